package app.pdf;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.resume.usecase.IxdeRixViewModel;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import com.google.android.gms.internal.play_billing.n1_2;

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
        j0.b_2 extras = owner.getDefaultViewModelCreationExtras();
        a7.k_2.e(store, "store");
        a7.k_2.e(factory, "factory");
        a7.k_2.e(extras, "defaultCreationExtras");
        j0.f_2 provider = new j0.f_2(store, factory, extras);

        a7.e_2 modelClass = a7.t_2.a(IxdeRixViewModel.class);
        String canonicalName = n1_2.b(modelClass);
        if (canonicalName != null)
        {
            // This uses the same default key as ViewModelProvider.get, so other code asking this
            // activity's store for the class gets the same model.
            result = provider.a(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            return result;
        }

        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
