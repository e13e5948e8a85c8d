/*
 * Counts down fifteen seconds on the splash screen, logging the remaining seconds each tick. It
 * then clears the activity's loading, waiting and pending flags and moves to the next screen,
 * unless navigation already happened or is blocked.
 */
package app.billing2;

import android.os.CountDownTimer;
import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

public final class SplashCountDownTimer extends CountDownTimer {
    public final StartActivity activity;

    public SplashCountDownTimer(StartActivity activity) {
        // Both values are milliseconds; onTick divides millisUntilFinished by 1000 with integer
        // division, so 14990 logs as 14.
        super(15000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        Log.d("AdGlow", "Splash Timer finished!");
        int i = StartActivity.defaultFlag;
        StartActivity startActivity = this.activity;
        // Stop waiting and leave the splash screen if nothing else has done so.
        startActivity.isLoading = false;
        startActivity.isWaiting = false;
        startActivity.isPending = false;
        // Setting hasNavigated before goToNextScreen keeps any other path that checks it from
        // navigating a second time.
        if (!startActivity.hasNavigated && !startActivity.isBlocked) {
            startActivity.hasNavigated = true;
            startActivity.goToNextScreen();
        }
        cancel();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Log.d("AdGlow", "Splash Seconds remaining: " + (millisUntilFinished / 1000));
    }
}
