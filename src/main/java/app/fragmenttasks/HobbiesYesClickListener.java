/*
 * Handles the "yes" button of the hobbies discard dialog: it dismisses the dialog, logs
 * Hobbies_yes, then saves the hobbies.
 */
package app.fragmenttasks;

import android.view.View;

import app.bootstrap.Analytics;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;

public final class HobbiesYesClickListener implements View.OnClickListener {

    public final HobbiesFragment fragment;

    public HobbiesYesClickListener(HobbiesFragment hobbiesFragment) {
        this.fragment = hobbiesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        HobbiesFragment hobbiesFragment = this.fragment;
        a7.k_2.e(hobbiesFragment, "this$0");
        hobbiesFragment.getDiscardDialog().dismiss();
        Analytics.logEvent("Hobbies_yes");
        // Runs after the dismiss, so the dialog is already closed when saving starts.
        hobbiesFragment.saveHobbies();
    }
}
