package app.fragmenttasks;

import android.app.Activity;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;
import kotlin.reflect.KClass;

import app.resume.usecase.IxdeRixViewModel;

/**
 * Gets IxdeRixViewModel from the activity's ViewModelStore, so fragments of one activity
 * share a single instance.
 */
public final class InterestsViewModelSupplier implements kotlin.jvm.functions.Function0 {

   public final InterestsFragment fragment;

   public InterestsViewModelSupplier(InterestsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Activity parentActivity = this.fragment.activity;
      if(parentActivity == null) {
         a7.k_2.j("activity");
         throw null;
      }

      // The activity must be a ViewModelStoreOwner, or this cast throws.
      androidx.lifecycle.u0_2 owner = (androidx.lifecycle.u0_2)parentActivity;
      androidx.lifecycle.t0_2 store = owner.getViewModelStore();
      androidx.lifecycle.r0_2 factory;
      boolean hasDefaults;
      // Owners that provide defaults supply both the factory and the creation extras. Others fall
      // back to the shared defaults.
      if(hasDefaults = owner instanceof androidx.lifecycle.r_2) {
         factory = ((androidx.lifecycle.r_2)owner).getDefaultViewModelProviderFactory();
      } else {
         factory = k0.a_2.a;
      }

      j0.b_2 defaultExtras;
      if(hasDefaults) {
         defaultExtras = ((androidx.lifecycle.r_2)owner).getDefaultViewModelCreationExtras();
      } else {
         defaultExtras = j0.a_2.b;
      }
      a7.k_2.e(store, "store");
      a7.k_2.e(factory, "factory");
      a7.k_2.e(defaultExtras, "defaultCreationExtras");
      j0.f_2 provider = new j0.f_2(store, factory, defaultExtras);
		kotlin.reflect.KClass ModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
      String canonicalName = ModelClass.getQualifiedName();
      // Local and anonymous classes have no canonical name and are rejected.
      if(canonicalName != null) {
         // This matches ViewModelProvider's default key, so this lookup and a plain get() resolve
         // to the same instance.
         String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
         return (IxdeRixViewModel)provider.a(ModelClass, key);
      } else {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
   }
}
