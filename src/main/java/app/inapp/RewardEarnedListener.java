/*
 * Reacts to a completed rewarded ad on the in-app purchase screen. It logs the event, marks the
 * reward through UiUtils.isVisible, stores the current template's id as the unlocked template and
 * signals UiUtils.mutableStateTwo.
 */
package app.inapp;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;

import app.resume.UiUtils;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final InAppPurchaseActivity activity;

    public RewardEarnedListener(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void onUserEarnedReward(RewardItem it) {
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        Log.d("ResumeBuilderPro", "User earned the reward.");
        App app = App.instance;
        Analytics.logEvent("InAppPurchase_rewardEarned");
        // RewardedAdFullScreenCallback checks this on dismissal to open the template, and
        // BackPressCallback lets the user leave without an ad while it is true.
        UiUtils.isVisible = true;
        Template template = inAppPurchaseActivity.template;
        if (template != null) {
            SharedPreferences.Editor edit = inAppPurchaseActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
            // A single int key holds one id, so a later reward replaces the earlier template id.
            edit.putInt("unlockedTemplateRBP", template.id);
            edit.apply();
        }
        UiUtils.mutableStateTwo.setValue(Boolean.TRUE);
    }
}
