package adcallbacks;

import app.ads2.AdShowCallback;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

/** The start screen's app-open ad has closed or could not show: the screen moves on. */
public final class ShowAdCallback implements AdShowCallback {
    public final StartActivity activity;

    public ShowAdCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        activity.showOpenAdThenNavigate();
    }
}
