/*
 * Lazily supplies one of two objects, chosen by the type code fixed at construction. Code 0 treats
 * the fragment as a HobbiesFragment and inflates a TwoButtonPanelBinding with its activity's
 * layout inflater. Any other code treats the fragment as an ExperienceFragment and builds an
 * ExperienceAdapter from its activity and its CV view model. The code and the fragment's class
 * must agree, or the cast throws ClassCastException.
 */
package app.fragmenttasks;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.resume.usecase.IxdeRixViewModel;
import experience.ExperienceAdapter;
import app.ui.binding.TwoButtonPanelBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

public final class BinderProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Fragment fragment;

    public BinderProvider(Fragment fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                HobbiesFragment hobbiesFragment = (HobbiesFragment) this.fragment;
                a7.k_2.e(hobbiesFragment, "this$0");
                Activity activity = hobbiesFragment.activity;
                if (activity != null) {
                    return TwoButtonPanelBinding.inflate(activity.getLayoutInflater());
                }
                a7.k_2.j("activity");
                throw null;
            }
            default:
        }
        // Reached for every code except 0, negative ones included, so the fragment must be an
        // ExperienceFragment here.
        ExperienceFragment experienceFragment = (ExperienceFragment) this.fragment;
        androidx.appcompat.app.AppCompatActivity activity = experienceFragment.activity;
        if (activity != null) {
            IxdeRixViewModel viewModel = experienceFragment.getCvManager();
            return new ExperienceAdapter(activity, viewModel);
        }
        // A null activity gives no result on either branch; the method ends in an exception
        // instead.
        a7.k_2.j("activity");
        throw null;
    }
}
