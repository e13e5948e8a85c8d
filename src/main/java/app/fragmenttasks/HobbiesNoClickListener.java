/*
 * Handles the "no" button of the hobbies discard dialog: it dismisses the dialog, logs Hobbies_no,
 * clears the repository's loading flag and navigates up without saving.
 */
package app.fragmenttasks;

import android.view.View;

import app.bootstrap.Analytics;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;

public final class HobbiesNoClickListener implements View.OnClickListener {

    public final HobbiesFragment fragment;

    public HobbiesNoClickListener(HobbiesFragment hobbiesFragment) {
        this.fragment = hobbiesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        HobbiesFragment hobbiesFragment = this.fragment;
        a7.k_2.e(hobbiesFragment, "this$0");
        hobbiesFragment.getDiscardDialog().dismiss();
        Analytics.logEvent("Hobbies_no");
        hobbiesFragment.getCvRepository().setLoading(false);
        // Navigation is attempted only while the attached flag is set, so a detached fragment does
        // not ask for a nav controller.
        if (hobbiesFragment.attached) {
            androidx.navigation.fragment.NavHostFragment.findNavController(hobbiesFragment).navigateUp();
        }
    }
}
