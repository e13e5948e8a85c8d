/*
 * Handles the Yes button of the exit dialog: it closes the dialog, logs Home_exitYes, finishes
 * every activity in the task and then ends the process.
 */
package app.home.listeners;

import android.view.View;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

public final class ExitYesClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ExitYesClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = HomeActivity.DEFAULT_VALUE;
        HomeActivity homeActivity = this.activity;
        homeActivity.getDialog().dismiss();
        App app = App.instance;
        Analytics.logEvent("Home_exitYes");
        // finishAffinity closes this activity and those below it in the task before the process is
        // stopped.
        homeActivity.finishAffinity();
        System.exit(0);
        // System.exit does not return, so this throw is reached only if it somehow does.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
