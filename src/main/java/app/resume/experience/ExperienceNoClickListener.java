/*
 * Handles the No button of the fragment's dialog. It closes the dialog, logs Experience_no, clears
 * the CV manager's unsaved flag and navigates up without saving.
 */
package app.resume.experience;

import android.view.View;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import kotlin.stdlib.obfuscated.Intrinsics;

import navigation.NavigationHelper;

public final class ExperienceNoClickListener implements View.OnClickListener {
    public final ExperienceFragment fragment;

    public ExperienceNoClickListener(ExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExperienceFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getDialog().dismiss();
        App app = App.instance;
        Analytics.logEvent("Experience_no");
        // Unlike the Yes path, nothing is saved here; the flag is only cleared.
        fragment.getCvManager().setUnsavedChanges(false);
        // Navigating up happens only while attached, so no nav controller is looked up for a
        // fragment that has left its host.
        if (fragment.isAttached) {
            NavigationHelper.findNavController(fragment).navigateUp();
        }
    }
}
