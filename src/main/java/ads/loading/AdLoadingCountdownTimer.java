/*
 * Drives a ten-second countdown for an AdLoadingActivity that ticks once per second. When it runs
 * out, it marks the activity as having requested its ad. It closes the activity straight away only
 * if that activity is currently resumed.
 */
package ads.loading;

import android.os.CountDownTimer;
import android.util.Log;

import com.app.glow.ui.adLoading.AdLoadingActivity;

public final class AdLoadingCountdownTimer extends CountDownTimer {
    public final AdLoadingActivity activity;

    public AdLoadingCountdownTimer(AdLoadingActivity adLoadingActivity) {
        super(10000L, 1000L);
        this.activity = adLoadingActivity;
    }

    @Override
    public final void onFinish() {
        Log.d("AdGlow", "Load Interstitial Timer finished!");
        AdLoadingActivity adLoadingActivity = this.activity;
        // This is set before the resumed check, so it holds whether or not the activity finishes
        // here.
        adLoadingActivity.adLoadRequested = true;
        if (adLoadingActivity.resumed) {
            adLoadingActivity.finish();
        }
        cancel();
    }

    @Override
    public final void onTick(long j) {
        // j is in milliseconds, so a tick at 7400 logs 7.
        Log.d("AdGlow", "Load Interstitial Seconds remaining: " + j / 1000);
    }
}
