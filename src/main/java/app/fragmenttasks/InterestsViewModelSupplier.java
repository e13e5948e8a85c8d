/*
 * Resolves IxdeRixViewModel through a ViewModelProvider built by hand from the interests
 * fragment's activity: its store, a factory and creation extras. The activity's own defaults are
 * used when it offers them, otherwise NewInstanceFactory and empty extras. The lookup key joins
 * the library's default key prefix with the class's qualified name, the same key that
 * ViewModelProvider.get(Class) uses.
 */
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

      // Fails with ClassCastException if the activity is not a ViewModelStoreOwner.
      androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner)parentActivity;
      androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
      androidx.lifecycle.ViewModelProvider.Factory factory;
      boolean hasDefaults;
      if(hasDefaults = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
         factory = ((androidx.lifecycle.HasDefaultViewModelProviderFactory)owner).getDefaultViewModelProviderFactory();
      } else {
         factory = new androidx.lifecycle.ViewModelProvider.NewInstanceFactory();
      }

      androidx.lifecycle.viewmodel.CreationExtras defaultExtras;
      // The same instanceof result picks the extras, so factory and extras come from the same
      // source.
      if(hasDefaults) {
         defaultExtras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
      } else {
         defaultExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
      }
      a7.k_2.e(store, "store");
      a7.k_2.e(factory, "factory");
      a7.k_2.e(defaultExtras, "defaultCreationExtras");
      androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, defaultExtras);
		kotlin.reflect.KClass ModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
      String canonicalName = ModelClass.getQualifiedName();
      // getQualifiedName is null only for local and anonymous classes, which cannot be keyed;
      // IxdeRixViewModel is a named top-level class, so the key branch is the one taken.
      if(canonicalName != null) {
         String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
         return (IxdeRixViewModel)provider.get(key, IxdeRixViewModel.class);
      } else {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
   }
}
