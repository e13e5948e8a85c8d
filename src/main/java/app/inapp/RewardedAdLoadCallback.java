/*
 * Receives the outcome of a rewarded ad load started by LoadRewardedAdCoroutine, and both outcomes
 * cancel the activity's purchaseTimer first. On failure it clears the ad, closes the loading
 * dialog and restores the second card's click handler. On success it stores the ad and shows it
 * through InAppPurchaseActivity.showRewardedAd.
 */
package app.inapp;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;



public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final InAppPurchaseActivity activity;

    public RewardedAdLoadCallback(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("ResumeBuilderPro", adError + " " + adError.getMessage());
        App app = App.instance;
        Analytics.logEvent("InAppPurchase_rewardedFailed");
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        // Cancelling stops purchaseTimer from finishing after the load has already ended.
        inAppPurchaseActivity.purchaseTimer.cancel();
        inAppPurchaseActivity.rewardedAd = null;
        inAppPurchaseActivity.getLoadingDialog().dismiss();
        inAppPurchaseActivity.getBinding().secondCard.setOnClickListener(inAppPurchaseActivity);
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        App app = App.instance;
        Analytics.logEvent("InAppPurchase_rewardedLoaded");
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        inAppPurchaseActivity.purchaseTimer.cancel();
        // Stored on the activity before the show call, which receives only the activity.
        inAppPurchaseActivity.rewardedAd = ad;
        InAppPurchaseActivity.showRewardedAd(inAppPurchaseActivity);
    }
}
