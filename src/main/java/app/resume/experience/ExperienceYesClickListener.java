/*
 * Handles the Yes button of the fragment's dialog: it closes the dialog, logs Experience_yes, then
 * asks the fragment to save its experience data.
 */
package app.resume.experience;

import android.view.View;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class ExperienceYesClickListener implements View.OnClickListener {
    public final ExperienceFragment fragment;

    public ExperienceYesClickListener(ExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExperienceFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Dismissing first closes the sheet whatever saveExperience does next.
        fragment.getDialog().dismiss();
        App app = App.instance;
        Analytics.logEvent("Experience_yes");
        fragment.saveExperience();
    }
}
