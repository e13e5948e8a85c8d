package appopen;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;

/**
 * The splash's app-open ad loader, as the splash uses it: built with the activity and cancelled
 * when the activity is destroyed. Nothing in the app starts it (the splash shows the app-open ad
 * through AdsManager), so there is no pending load for cancel() to stop.
 */
public final class AppOpenAdLoader {
    public final SplashActivity activity;

    public AppOpenAdLoader(SplashActivity activity) {
        this.activity = activity;
    }

    public void cancel() {
    }
}
