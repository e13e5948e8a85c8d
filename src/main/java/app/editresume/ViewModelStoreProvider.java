/*
 * Returns the activity's own ViewModelStore on each call. View models obtained through it live as
 * long as the activity's store does, across configuration changes.
 */
package app.editresume;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/** Gives a screen's view-model store to its view-model lazy. */
public class ViewModelStoreProvider implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
