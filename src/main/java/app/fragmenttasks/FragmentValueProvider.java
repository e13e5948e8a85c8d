/*
 * Supplies a value on demand, chosen by type, from one of two fragments. The hobbies branch wraps
 * the panel from dialogBinding in a cancelable Material alert dialog. The experience branch
 * fetches IxdeRixViewModel from the host activity's ViewModelStore, using the activity's default
 * factory and creation extras. The fragment is cast to the class the branch expects, so type and
 * fragment must agree.
 */
package app.fragmenttasks;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.resume.usecase.IxdeRixViewModel;
import app.ui.binding.TwoButtonPanelBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;
import kotlin.reflect.KClass;

/**
 * Lazily supplied value chosen by type. 0 builds the hobbies dialog from a HobbiesFragment. Any
 * other value returns the IxdeRixViewModel scoped to an ExperienceFragment's host activity.
 */
public final class FragmentValueProvider implements kotlin.jvm.functions.Function0 {

    public final int type;

    public final Fragment fragment;

    public FragmentValueProvider(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                HobbiesFragment hobbiesFragment = (HobbiesFragment) this.fragment;
                // A null activity keeps the method from returning, in this branch and in the other
                // one.
                Activity activity = hobbiesFragment.activity;
                if (activity == null) {
                    a7.k_2.j("activity");
                    throw null;
                }
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
                // The root of the panel from dialogBinding becomes the dialog's content view.
                Object value = hobbiesFragment.dialogBinding.getValue();
                a7.k_2.d(value, "getValue(...)");
                com.google.android.material.dialog.MaterialAlertDialogBuilder params = builder;
                params.setView(((TwoButtonPanelBinding) value).root);
                // The dialog is cancelable, so the back key dismisses it without a button choice.
                params.setCancelable(true);
                return builder.create();
            default:
                AppCompatActivity hostActivity = ((ExperienceFragment) this.fragment).activity;
                if (hostActivity == null) {
                    a7.k_2.j("activity");
                    throw null;
                }
                // The activity's store is used rather than the fragment's, so every fragment of
                // this activity that asks with the same key gets the same instance, and it lives
                // as long as the activity.
                ViewModelStore viewModelStore = hostActivity.getViewModelStore();
                ViewModelProvider.Factory factory = hostActivity.getDefaultViewModelProviderFactory();
                CreationExtras defaultCreationExtras = hostActivity.getDefaultViewModelCreationExtras();
                a7.k_2.e(viewModelStore, "store");
                a7.k_2.e(factory, "factory");
                a7.k_2.e(defaultCreationExtras, "defaultCreationExtras");
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultCreationExtras);
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
                // getQualifiedName is null for local and anonymous classes, which can't form a
                // key, so the lookup fails fast with IllegalArgumentException.
                String canonicalName = modelClass.getQualifiedName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key uses the default provider key format, so it matches
                // ViewModelProvider(activity).get(IxdeRixViewModel.class).
                return (IxdeRixViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), IxdeRixViewModel.class);
        }
    }
}
