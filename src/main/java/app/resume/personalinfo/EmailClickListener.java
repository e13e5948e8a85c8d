package app.resume.personalinfo;

import android.view.View;

import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;

/** The date-of-birth field opens the date picker, which writes the chosen date into it. */
public final class EmailClickListener implements View.OnClickListener {
    public final PersonalInfoFragment fragment;

    public EmailClickListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UiUtils.showDatePicker(this.fragment.activity, view);
    }
}
