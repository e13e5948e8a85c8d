/*
 * Resolves objects for two owners according to kind. Kind 0 performs the same lookup a
 * ViewModelProvider does for IxdeRixViewModel, scoped to the fragment's activity rather than the
 * fragment, so every caller sharing that activity gets the same instance. Any other kind creates a
 * new ConsentManager on every call.
 */
package app.fragmenttasks;

import android.app.Activity;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;
import kotlin.reflect.KClass;

import app.consent.ConsentManager;
import app.consent.ConsentManagerBuilder;
import app.resume.usecase.IxdeRixViewModel;
import kotlin.jvm.functions.Function0;
import runtime.RuntimeHelpers;

/**
 * kind 0 fetches the IxdeRixViewModel from the fragment's activity store. Any other kind
 * builds a new ConsentManager for a HomeActivity.
 */
public final class ViewModelFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CertificatesFragment fragment = (CertificatesFragment) target;
                Activity activity = fragment.activity;
                if (activity != null) {
                    // The activity is cast to ViewModelStoreOwner without a check, so an activity
                    // that does not own a store fails here with a ClassCastException.
                    androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) activity;
                    androidx.lifecycle.ViewModelStore viewModelStore = owner.getViewModelStore();
                    boolean hasDefaults = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory;
                    androidx.lifecycle.ViewModelProvider.Factory factory;
                    // Owners that provide defaults supply both the factory and the creation
                    // extras. Otherwise a NewInstanceFactory, which needs a no-argument
                    // constructor, is used with empty extras.
                    if (hasDefaults) {
                        factory = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                    } else {
                        factory = new androidx.lifecycle.ViewModelProvider.NewInstanceFactory();
                    }
                    androidx.lifecycle.viewmodel.CreationExtras creationExtras = hasDefaults ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                    androidx.lifecycle.ViewModelProvider viewModelProvider = new androidx.lifecycle.ViewModelProvider(viewModelStore, factory, creationExtras);
                    KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
                    String className = modelClass.getQualifiedName();
                    // getQualifiedName returns null for local and anonymous classes, and such
                    // classes cannot form a stable key.
                    if (className == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key follows the library's default form, a prefix plus the qualified
                    // class name, so this lookup finds the same instance as a plain get(Class)
                    // call on the same store.
                    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className);
                    return (IxdeRixViewModel) viewModelProvider.get(key, IxdeRixViewModel.class);
                }
                RuntimeHelpers.throwUninitialized("activity");
                throw null;
            default:
                HomeActivity homeActivity = (HomeActivity) target;
                // Nothing is cached here, so each invoke builds a fresh ConsentManager around a
                // new builder.
                return new ConsentManager(new ConsentManagerBuilder(homeActivity));
        }
    }
}
