/*
 * Deferred factory that looks up IxdeRixViewModel through a ViewModelProvider built from the
 * activity's own store, default factory and default creation extras.
 */
package app.pdf;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.resume.usecase.IxdeRixViewModel;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

/**
 * Returns the activity-scoped IxdeRixViewModel. Repeated calls on the same activity return
 * one instance while its ViewModelStore lives.
 */
public final class TemplateViewModelProvider implements Z6.a_2
{
    public final TemplateCreationActivity activity;

    public TemplateViewModelProvider(TemplateCreationActivity owner)
    {
        activity = owner;
    }

    @Override
    public final Object b()
    {
        Object result;
        int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
        TemplateCreationActivity owner = activity;
        ViewModelStore store = owner.getViewModelStore();
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = owner.getDefaultViewModelCreationExtras();
        a7.k_2.e(store, "store");
        a7.k_2.e(factory, "factory");
        a7.k_2.e(extras, "defaultCreationExtras");
        // The store decides sharing: any other caller that uses this activity's store and the same
        // key gets the same instance.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);

        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName != null)
        {
            // The key is the one ViewModelProvider uses by default for a class, so
            // get(IxdeRixViewModel.class) on the same store yields this same instance.
            result = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), IxdeRixViewModel.class);
            return result;
        }

        // Reached only when the class has no qualified name, as is the case for local and
        // anonymous classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
