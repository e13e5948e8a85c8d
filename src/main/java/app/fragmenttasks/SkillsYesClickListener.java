/*
 * Handles the "yes" button of the skills dialog: it dismisses the dialog, logs Skills_yes, then
 * calls saveFields.
 */
package app.fragmenttasks;

import android.view.View;

import app.bootstrap.Analytics;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

public final class SkillsYesClickListener implements View.OnClickListener {

    public final SkillsFragment fragment;

    public SkillsYesClickListener(SkillsFragment skillsFragment) {
        this.fragment = skillsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        SkillsFragment skillsFragment = this.fragment;
        a7.k_2.e(skillsFragment, "this$0");
        skillsFragment.getDialog().dismiss();
        Analytics.logEvent("Skills_yes");
        // Runs after the dismiss, so the dialog is closed before saving starts.
        skillsFragment.saveFields();
    }
}
