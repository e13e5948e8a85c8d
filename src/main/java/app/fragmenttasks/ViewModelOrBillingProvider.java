/*
 * Provider whose kind 0 returns the IxdeRixViewModel scoped to the languages fragment's activity;
 * other kinds build a billing client for SplashActivity. The model is looked up in the activity's
 * store under a fixed key, so fragments sharing that activity get the same instance.
 */
package app.fragmenttasks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStore;

import app.resume.usecase.IxdeRixViewModel;
import app.splash.billing.BillingListener;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;
import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;
import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;

import kotlin.stdlib.obfuscated.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ViewModelOrBillingProvider implements Function0 {

  public final int kind;
  public final Object owner;

  public ViewModelOrBillingProvider(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    // kind 0 returns an IxdeRixViewModel. Any other kind configures a builder for
    // SplashActivity.
    if (kind == 0) {
      AppCompatActivity activity = ((LanguagesFragment) owner).activity;
      // A null activity throws an uninitialized-property error before any lookup.
      if (activity == null) {
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
      }
      // The store, factory and extras all come from the activity, so the model lives as long as
      // the activity's store rather than the fragment.
      ViewModelStore store = activity.getViewModelStore();
      androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
      CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullParameter(store, "store");
      Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
      Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
      ViewModelProvider viewModelProvider = new ViewModelProvider(store, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
      KClass modelClass = Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
      // The qualified name is null for local or anonymous classes, which leads to the exception
      // below.
      String largeSource = modelClass.getQualifiedName();
      if (largeSource != null) {
        // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class's full
        // name. A later call with the same key and class gets the existing instance from the store
        // instead of a new one.
        return (IxdeRixViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(largeSource), IxdeRixViewModel.class);
      }
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    SplashActivity splashActivity = (SplashActivity) owner;
    int requestCode = SplashActivity.requestCode;
    // The splash activity serves as the builder's context.
    BillingClient.Builder builder = BillingClient.newBuilder(splashActivity);
    // Options and listener are set on the builder before build() is called.
    builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
    builder.setListener(new BillingListener());
    // A new client is built on every invoke and is not connected here.
    return builder.build();
  }
}
