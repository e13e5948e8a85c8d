/*
 * Gives a rewarded ad load ten seconds and logs the whole seconds left on each one-second tick. On
 * expiry it clears the rewarded ad, dismisses the loading dialog and restores the second card's
 * click handler.
 */
package app.inapp;

import android.os.CountDownTimer;
import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;

public final class LoadAdTimer extends CountDownTimer {
    public final InAppPurchaseActivity activity;

    public LoadAdTimer(InAppPurchaseActivity inAppPurchaseActivity) {
        super(10000, 1000);
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void onFinish() {
        Log.d("AdGlow", "Load Rewarded Ad Timer finished!");
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        inAppPurchaseActivity.rewardedAd = null;
        inAppPurchaseActivity.getLoadingDialog().dismiss();
        inAppPurchaseActivity.getBinding().secondCard.setOnClickListener(inAppPurchaseActivity);
        cancel();
    }

    @Override
    public final void onTick(long j) {
        // Example: 7400 ms remaining logs 7, because integer division truncates.
        Log.d("AdGlow", "Load Rewarded Ad Seconds remaining: " + (j / 1000));
    }
}
