package com.google.android.gms.internal.ads;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;

/**
 * The splash's end of the app-open ad: called when the ad closed or could not be shown. The
 * splash is then ready to move on; it moves now if started, else in onStart.
 */
public final class yB {
    public final SplashActivity activity;

    public yB(SplashActivity activity) {
        this.activity = activity;
    }

    public void c() {
        activity.hasAdClosed = true;
        activity.isReadyToNavigate = true;
        if (activity.isStarted) {
            activity.navigateToNextScreen();
        }
    }
}
