package ads.appopen;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;

/**
 * Runs once the premium status is known (the consent and purchase checks are done): the splash
 * tries its app-open ad now if it is started, or in onStart; every outcome ends in navigation.
 */
public final class SplashAdCallback {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    public void invoke(Boolean premium) {
        activity.isConsentChecked = true;
        activity.showSplashAdIfReady();
    }
}
