package app.ui.dialog;

import android.view.View;

import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;

/** The delete dialog's No on the drafts screen: closes the dialog and keeps the draft. */
public final class DismissDialogListener implements View.OnClickListener {
    public final EditResumeActivity activity;

    public DismissDialogListener(EditResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getLoadingDialog().dismiss();
    }
}
