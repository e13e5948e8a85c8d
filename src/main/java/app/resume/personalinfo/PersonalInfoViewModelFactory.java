/*
 * Resolves IxdeRixViewModel for PersonalInfoFragment through a ViewModelProvider built from the
 * activity's store, default factory and creation extras. Code scoped to the same activity
 * therefore gets the same instance.
 */
package app.resume.personalinfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;
import kotlin.reflect.KClass;

import app.resume.usecase.IxdeRixViewModel;

/**
 * Supplies the IxdeRixViewModel held in the fragment's activity's ViewModelStore rather
 * than the fragment's. The key is the default key prefix plus the class name, so repeated lookups
 * against the same activity reach the same stored entry.
 */
public final class PersonalInfoViewModelFactory implements kotlin.jvm.functions.Function0 {
    public final PersonalInfoFragment fragment;

    public PersonalInfoViewModelFactory(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity fragmentActivity = fragment.activity;
        // The activity must be set. When it is null, control jumps to the end, which ends in an
        // exception.
        if (fragmentActivity != null) {
            ViewModelStore viewModelStore = fragmentActivity.getViewModelStore();
            // The activity's default factory and extras are used only the first time the model is
            // built. Later lookups return the instance already held in the store.
            ViewModelProvider.Factory defaultViewModelProviderFactory = fragmentActivity.getDefaultViewModelProviderFactory();
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = fragmentActivity.getDefaultViewModelCreationExtras();
            a7.k_2.e(viewModelStore, "store");
            a7.k_2.e(defaultViewModelProviderFactory, "factory");
            a7.k_2.e(defaultViewModelCreationExtras, "defaultCreationExtras");
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
            // getQualifiedName() returns null for local and anonymous classes. That is the only
            // case that reaches the IllegalArgumentException below.
            String name = modelClass.getQualifiedName();
            if (name != null) {
                // Example: for a class named a.b.C, the key is
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.C". This is the same key
                // form ViewModelProvider.get(Class) builds, so both kinds of lookup meet at one
                // entry.
                return (IxdeRixViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), IxdeRixViewModel.class);
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        a7.k_2.j("activity");
        throw null;
    }
}
