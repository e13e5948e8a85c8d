/*
 * Waits 800 ms in 100 ms steps before showing an app open ad. On finishing, it marks the activity
 * as ready to show the ad. If the activity has started, it shows the ad for the id in the
 * launching intent and passes FinishAndClearAdCache as the callback.
 */
package ads.loading;

import android.os.CountDownTimer;
import android.util.Log;

import app.ads2.AdsManager;

import com.app.glow.ui.adLoading.AppOpenAdLoadingActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenAdCountdownTimer extends CountDownTimer {
    public final AppOpenAdLoadingActivity activity;

    public AppOpenAdCountdownTimer(AppOpenAdLoadingActivity appOpenAdLoadingActivity) {
        super(800L, 100L);
        this.activity = appOpenAdLoadingActivity;
    }

    @Override
    public final void onFinish() {
        Log.d("AdGlow", "Show App Open Ad Timer finished!");
        AppOpenAdLoadingActivity appOpenAdLoadingActivity = this.activity;
        appOpenAdLoadingActivity.shouldShowAd = true;
        if (appOpenAdLoadingActivity.started) {
            AtomicBoolean atomicBoolean = AdsManager.isShowingInterstitial;
            String stringExtra = appOpenAdLoadingActivity.getIntent().getStringExtra("appOpenAdId");
            if (stringExtra == null) {
                // A missing intent extra falls back to an empty id rather than null.
                stringExtra = "";
            }
            AdsManager.showAppOpenAd(appOpenAdLoadingActivity, stringExtra, new FinishAndClearAdCache(appOpenAdLoadingActivity));
        }
        cancel();
    }

    @Override
    public final void onTick(long j) {
        // j is divided by 100, so a tick at 650 ms remaining logs 6.
        Log.d("AdGlow", "Show App Open Ad Seconds remaining: " + j / 100);
    }
}
