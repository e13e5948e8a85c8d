/*
 * Takes over the back action on the in-app purchase screen. It logs the back press, then either
 * leaves the screen directly or sends the user through an interstitial ad by launching
 * AdLoadingActivity with the activity's resultLauncher.
 */
package app.inapp;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.app.glow.ui.adLoading.AdLoadingActivity;

import app.resume.UiUtils;

public final class BackPressCallback extends OnBackPressedCallback {
    public final InAppPurchaseActivity activity;

    public BackPressCallback(InAppPurchaseActivity inAppPurchaseActivity) {
        // Passing true enables the callback from creation, so it intercepts back presses as soon
        // as it is registered.
        super(true);
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        App app = App.instance;
        Analytics.logEvent("InAppPurchase_back");
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        // Leaves without an ad when the purchased flag in ResumeBuilderProPrefs is set, when
        // UiUtils.isVisible is true, or when retryCount is negative; the ad is shown only when all
        // three fail.
        if (inAppPurchaseActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false) || UiUtils.isVisible || UiUtils.retryCount < 0) {
            if (inAppPurchaseActivity.getIntent().getBooleanExtra("isFromSplash", false)) {
                Intent intent = new Intent(inAppPurchaseActivity, HomeActivity.class);
                intent.putExtra("isFromSplash", true);
                inAppPurchaseActivity.startActivity(intent);
            } else {
                inAppPurchaseActivity.finish();
            }
            // Incremented only on this direct-exit path, never when the ad screen is launched.
            UiUtils.retryCount++;
            return;
        }
        Intent intent2 = new Intent(inAppPurchaseActivity, AdLoadingActivity.class);
        intent2.putExtra("adId", inAppPurchaseActivity.getString(R.string.interstitial_onBack));
        inAppPurchaseActivity.resultLauncher.launch(intent2);
    }
}
