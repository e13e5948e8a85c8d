/*
 * Click handler for PersonalInfoFragment. It dismisses the fragment's dialog, logs a
 * "PersonalInfo_no" event, clears the loading flag in the CV view model and then navigates up.
 */
package app.resume.personalinfo;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import app.bootstrap.Analytics;
import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;

public final class NegativeClickListener implements View.OnClickListener {
    public final PersonalInfoFragment fragment;

    public NegativeClickListener(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        a7.k_2.e(personalInfoFragment, "this$0");
        personalInfoFragment.getDialog().dismiss();
        App app = App.instance;
        Analytics.logEvent("PersonalInfo_no");
        // setLoading(false) runs before the attached check, so the flag is cleared even when no
        // navigation follows.
        personalInfoFragment.getCvRepository().setLoading(false);
        // Navigating up is done only while the fragment's attached flag is set. Otherwise the
        // click just closes the dialog and resets loading.
        if (personalInfoFragment.attached) {
            NavHostFragment.findNavController(personalInfoFragment).navigateUp();
        }
    }
}
