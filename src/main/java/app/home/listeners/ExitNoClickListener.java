/*
 * Handles the No button of the exit dialog: it closes only the dialog, leaving the activity
 * running, and logs the Home_exitNo analytics event.
 */
package app.home.listeners;

import android.view.View;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

public final class ExitNoClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ExitNoClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = HomeActivity.DEFAULT_VALUE;
        this.activity.getDialog().dismiss();
        App app = App.instance;
        Analytics.logEvent("Home_exitNo");
    }
}
