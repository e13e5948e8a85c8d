/*
 * Decides what back does on the subscription screen. On the first press while ads are enabled, it
 * records in preferences that the subscription ad was shown and launches the ad loading screen
 * through the activity's purchaseLauncher. Later presses, or any press while ads are off, go home
 * if the screen came from the splash screen and otherwise just finish it. The callback is
 * constructed enabled, so it intercepts back as soon as it is registered.
 */
package app.billing.subscription;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.app.glow.ui.adLoading.AdLoadingActivity;

import ads.AdFlags;
import app.bootstrap.Analytics;
import app.resume.UiUtils;
import androidx.activity.OnBackPressedCallback;

/**
 * Back press on the subscription screen: shows an ad once, returns home when opened from the
 * splash screen, or else just closes.
 */
public final class SubscriptionBackHandler extends OnBackPressedCallback {
    public final SubscriptionActivity activity;

    public SubscriptionBackHandler(SubscriptionActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        App instance = App.instance;
        Analytics.logEvent("Subscription_back");

        SubscriptionActivity self = activity;
        boolean isFromSplash = self.getIntent().getBooleanExtra("isFromSplash", false);

        if (!self.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("isSubscriptionAdShownRBP", false) && AdFlags.enabled) {
            int pendingCount = UiUtils.pendingCount;
            // With AdFlags.count at 1 this stores 0, while the splash branch below stores 1. This
            // branch always stores one less.
            UiUtils.lastTimestamp = 2 - AdFlags.count - 1L;
            SharedPreferences.Editor edit = self.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
            edit.putBoolean("isSubscriptionAdShownRBP", true);
            edit.apply();
            Intent intent = new Intent(self, AdLoadingActivity.class);
            // Ad unit id string resource
            intent.putExtra("adId", self.getString(2132017358));

            self.purchaseLauncher.launch(intent);
        } else if (isFromSplash) {
            int pendingCount = UiUtils.pendingCount;
            UiUtils.lastTimestamp = 2 - AdFlags.count;
            Intent intent = new Intent(self, HomeActivity.class);
            intent.putExtra("isFromSplash", true);
            self.startActivity(intent);
            self.finishAffinity();
        } else {
            self.finish();
        }
    }
}
