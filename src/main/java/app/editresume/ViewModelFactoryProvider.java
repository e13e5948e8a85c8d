/*
 * Hands back the activity's default view-model factory on each call. A view-model lazy built with
 * these providers therefore creates its view model the standard ComponentActivity way.
 */
package app.editresume;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Gives a screen's default view-model factory to its view-model lazy. */
public class ViewModelFactoryProvider implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
