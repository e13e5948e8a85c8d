package app.inapp;

import android.content.SharedPreferences;
import android.util.Log;

import adsapi.RewardListener;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;

import app.resume.UiUtils;

import rewards.EarnedReward;

public final class RewardEarnedListener implements RewardListener {
    public final InAppPurchaseActivity activity;

    public RewardEarnedListener(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void onUserEarnedReward(EarnedReward it) {
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        Log.d("ResumeBuilderPro", "User earned the reward.");
        App app = App.instance;
        Analytics.logEvent("InAppPurchase_rewardEarned");
        UiUtils.isVisible = true;
        Template template = inAppPurchaseActivity.template;
        if (template != null) {
            SharedPreferences.Editor edit = inAppPurchaseActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
            edit.putInt("unlockedTemplateRBP", template.id);
            edit.apply();
        }
        UiUtils.mutableStateTwo.setValue(Boolean.TRUE);
    }
}
