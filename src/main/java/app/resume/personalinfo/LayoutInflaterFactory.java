/*
 * Supplies a new two-button panel binding each time it is invoked, inflated with the layout
 * inflater of PersonalInfoFragment's activity.
 */
package app.resume.personalinfo;

import android.app.Activity;

import app.ui.binding.TwoButtonPanelBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;

public final class LayoutInflaterFactory implements kotlin.jvm.functions.Function0 {
    public final PersonalInfoFragment fragment;

    public LayoutInflaterFactory(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final Object invoke() {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        a7.k_2.e(personalInfoFragment, "this$0");
        Activity activity = personalInfoFragment.activity;
        // A null activity ends in an exception before anything is inflated.
        if (activity == null) {
            a7.k_2.j("activity");
            throw null;
        }
        // Every call inflates a new set of views. This class caches nothing, so repeated calls
        // yield separate bindings.
        return TwoButtonPanelBinding.inflate(activity.getLayoutInflater());
    }
}
