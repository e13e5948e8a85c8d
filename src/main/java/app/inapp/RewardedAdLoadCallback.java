package app.inapp;

import android.util.Log;

import adsapi.LoadError;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.google.android.gms.internal.ads.Ai;

import app.ads.rewarded.AdLoaderBase;

public final class RewardedAdLoadCallback extends AdLoaderBase {
    public final InAppPurchaseActivity activity;

    public RewardedAdLoadCallback(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        Log.e("ResumeBuilderPro", adError + " " + adError.detail);
        App app = App.instance;
        Analytics.logEvent("InAppPurchase_rewardedFailed");
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        inAppPurchaseActivity.purchaseTimer.cancel();
        inAppPurchaseActivity.rewardedAd = null;
        inAppPurchaseActivity.getLoadingDialog().dismiss();
        inAppPurchaseActivity.getBinding().rewardButton.setOnClickListener(inAppPurchaseActivity);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Ai ad = (Ai) obj;
        App app = App.instance;
        Analytics.logEvent("InAppPurchase_rewardedLoaded");
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        inAppPurchaseActivity.purchaseTimer.cancel();
        inAppPurchaseActivity.rewardedAd = ad;
        InAppPurchaseActivity.showRewardedAd(inAppPurchaseActivity);
    }
}
