package app.resume.personalinfo;

import android.view.View;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;

/** The discard dialog's "yes" (as NegativeClickListener's "no"): dismisses it and saves the form. */
public final class PositiveClickListener implements View.OnClickListener {
    public final PersonalInfoFragment fragment;

    public PositiveClickListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getDialog().dismiss();
        Analytics.logEvent("PersonalInfo_yes");
        this.fragment.save();
    }
}
