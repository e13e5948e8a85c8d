/*
 * Handles the dialog's negative button for JalmeBexActivity.
 */
package app.ui.jalmebex;

import android.view.View;

import app.bootstrap.Analytics;
import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

import runtime.RuntimeChecks;

/**
 * Dismisses the confirmation dialog and logs JalmeBex_no, leaving resume data untouched.
 */
public final class NoClickListener implements View.OnClickListener {
    public final JalmeBexActivity activity;

    public NoClickListener(JalmeBexActivity jalmeBexActivity) {
        this.activity = jalmeBexActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int i = JalmeBexActivity.DEFAULT_FLAG;
        JalmeBexActivity jalmeBexActivity = this.activity;
        RuntimeChecks.checkNotNullParameter(jalmeBexActivity, "this$0");
        // Bumps the shared UiUtils.lastTimestamp counter by one, the same step YesClickListener
        // takes, before the dialog closes.
        ++UiUtils.lastTimestamp;
        jalmeBexActivity.getDialog().dismiss();
        App app = App.instance;
        // The event goes through the static Analytics.log, so it is recorded even after the dialog
        // is gone.
        Analytics.log("JalmeBex_no");
    }
}
