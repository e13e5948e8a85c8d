/*
 * Fetches IxdeRixViewModel from the skills fragment's host activity. It builds a ViewModelProvider
 * from the activity's store, default factory and creation extras, then asks for the instance by
 * the default key. The first request creates the instance and later ones get the same one.
 */
package app.fragmenttasks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.resume.usecase.IxdeRixViewModel;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;
import kotlin.reflect.KClass;

/**
 * Returns the IxdeRixViewModel held in the host activity's store. It lives as long as the
 * activity and is shared by fragments that fetch it the same way.
 */
public final class SkillsViewModelProvider implements kotlin.jvm.functions.Function0 {

    public final SkillsFragment fragment;

    public SkillsViewModelProvider(SkillsFragment skillsFragment) {
        this.fragment = skillsFragment;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity activity = this.fragment.activity;
        // A null activity keeps the method from returning a view model.
        if (activity == null) {
            a7.k_2.j("activity");
            throw null;
        }
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = activity.getDefaultViewModelCreationExtras();
        a7.k_2.e(viewModelStore, "store");
        a7.k_2.e(factory, "factory");
        a7.k_2.e(defaultCreationExtras, "defaultCreationExtras");
        // The activity's own factory and extras are used, so construction matches other default
        // lookups on that activity.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultCreationExtras);
        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
        // Null for local and anonymous classes, which can't form a key; the method throws instead.
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the default provider key, so it matches
        // ViewModelProvider(activity).get(IxdeRixViewModel.class).
        return (IxdeRixViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), IxdeRixViewModel.class);
    }
}
