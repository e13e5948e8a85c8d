/*
 * Follows a rewarded ad while it is on screen; once the ad shows, the loading dialog is dismissed.
 * A failure to show, or a dismissal while a template is set, clears the stored ad and restores the
 * second card's click handler. After such a dismissal it navigates only when UiUtils.isVisible is
 * true. With isFromNext it goes to template creation, otherwise to TeltaNiaActivity, and it
 * finishes the purchase screen in both cases.
 */
package app.inapp;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import app.resume.TemplateLauncher;
import app.resume.UiUtils;





public final class RewardedAdFullScreenCallback extends FullScreenContentCallback {
    public final InAppPurchaseActivity activity;

    public RewardedAdFullScreenCallback(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ResumeBuilderPro", "Ad was dismissed.");
        App app = App.instance;
        Analytics.logEvent("InAppPurchase_rewardedDismissed");
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        Template template = inAppPurchaseActivity.template;
        if (template != null) {
            // Clearing the ad makes the next LoadRewardedAdCoroutine run load a new ad instead of
            // showing this one again.
            inAppPurchaseActivity.rewardedAd = null;
            inAppPurchaseActivity.getBinding().secondCard.setOnClickListener(inAppPurchaseActivity);
            // Stays false unless RewardEarnedListener ran after LoadRewardedAdCoroutine reset it;
            // when false, the user stays on this screen.
            if (UiUtils.isVisible) {
                if (inAppPurchaseActivity.getIntent().getBooleanExtra("isFromNext", false)) {
                    Cv cv = (Cv) inAppPurchaseActivity.getIntent().getParcelableExtra("cv");
                    if (cv != null) {
                                        // The launcher runs only when a cv extra exists. The
                                        // TemplateCreationActivity intent below is started either
                                        // way, carrying the cv or null.
                                        TemplateLauncher.startTemplateCreation(inAppPurchaseActivity, cv, template, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
                    }
                    Intent intent = new Intent(inAppPurchaseActivity, TemplateCreationActivity.class);
                    intent.putExtra("cv", cv);
                    intent.putExtra("template", template);
                    inAppPurchaseActivity.startActivity(intent);
                    inAppPurchaseActivity.finish();
                    return;
                }
                // hideSave is passed as false, and experienceType is copied from this screen's own
                // intent.
                Intent intent2 = new Intent(inAppPurchaseActivity, TeltaNiaActivity.class);
                intent2.putExtra("template", template);
                intent2.putExtra("hideSave", false);
                intent2.putExtra("experienceType", inAppPurchaseActivity.getIntent().getStringExtra("experienceType"));
                inAppPurchaseActivity.startActivity(intent2);
                inAppPurchaseActivity.finish();
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("ResumeBuilderPro", "Ad failed to show.\n" + adError);
        App app = App.instance;
        Analytics.logEvent("InAppPurchase_rewardedFailedShow");
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        // Same reset as on dismissal, so the next tap starts a fresh load.
        inAppPurchaseActivity.rewardedAd = null;
        inAppPurchaseActivity.getBinding().secondCard.setOnClickListener(inAppPurchaseActivity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("ResumeBuilderPro", "Ad showed fullscreen content.");
        App app = App.instance;
        Analytics.logEvent("InAppPurchase_rewardedShown");
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        // Closes the loading dialog shown by LoadRewardedAdCoroutine once the ad covers the
        // screen.
        this.activity.getLoadingDialog().dismiss();
    }
}
