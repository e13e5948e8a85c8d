/*
 * Resolves a shared object on demand for one of two owners. Kind 0 looks up the IxdeRixViewModel
 * in the ViewModelStore of the fragment's activity, not the fragment's own store, so fragments of
 * that activity get the same instance. The other kind hands out one InterstitialAdManager cached
 * in AdsManager.appOpenAdManager and creates it on first use.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ai.resumemaker.cvmaker.ads.appopen.AppOpenAdLoadingActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import app.ads2.AdsManager;
import app.ads2.InterstitialAdManager;
import app.resume.usecase.IxdeRixViewModel;
import kotlin.jvm.functions.Function0;
import runtime.Checks;

/**
 * Kind 0 resolves an IxdeRixViewModel for an AchievementsFragment owner. Any other kind
 * gets the AppOpenAdManager for an AppOpenAdLoadingActivity owner.
 */
public final class ViewModelProviderFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public ViewModelProviderFactory(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        Object ownerObject = this.owner;
        switch (this.kind) {
            case 0:
                Activity activity = ((AchievementsFragment) ownerObject).activity;
                if (activity == null) {
                    Checks.throwUninitialized("activity");
                    throw null;
                }
                // The activity is cast to ViewModelStoreOwner, so a host activity without a
                // ViewModelStore fails here with ClassCastException.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) activity;
                ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                // When the owner supplies a default factory and creation extras they are used;
                // otherwise a NewInstanceFactory with empty extras builds the model through its
                // no-argument constructor.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factory = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory();
                } else {
                    factory = new ViewModelProvider.NewInstanceFactory();
                }
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Checks.checkParameter(viewModelStore, "store");
                Checks.checkParameter(factory, "factory");
                Checks.checkParameter(creationExtras, "defaultCreationExtras");
                ViewModelProvider viewModelResolver = new ViewModelProvider(viewModelStore, factory, creationExtras);
                kotlin.reflect.KClass classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
                String canonicalName = classRef.getQualifiedName();
                if (canonicalName != null) {
                    // The key matches the default one ViewModelProvider.get(Class) uses,
                    // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the qualified class
                    // name, so other default lookups of IxdeRixViewModel in the same activity get
                    // this instance; a class without a qualified name, such as a local or
                    // anonymous one, is rejected below.
                    return (IxdeRixViewModel) viewModelResolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), IxdeRixViewModel.class);
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            default:
                int i = AppOpenAdLoadingActivity.DEFAULT_FLAG;
                AppOpenAdLoadingActivity appOpenAdLoadingActivity = (AppOpenAdLoadingActivity) ownerObject;
                InterstitialAdManager appOpenAdManagerProvider = AdsManager.appOpenAdManager;
                Application application = appOpenAdLoadingActivity.getApplication();
                Checks.checkExpression(application, "getApplication(...)");
                // The cached manager is returned if present; otherwise one is built from the
                // Application rather than the activity, with the ad id from loadingLazy and true,
                // and stored for later calls from any activity.
                return appOpenAdManagerProvider != null ? appOpenAdManagerProvider : (AdsManager.appOpenAdManager = new InterstitialAdManager(application, (String) appOpenAdLoadingActivity.loadingLazy.getValue(), true));
        }
    }
}
