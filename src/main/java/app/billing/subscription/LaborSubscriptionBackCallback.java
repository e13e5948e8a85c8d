/*
 * Handles back on the labor subscription screen: it logs an analytics event first. If the screen
 * was started with isFromSplash set, it opens HomeActivity and passes that flag on; otherwise it
 * simply finishes.
 */
package app.billing.subscription;

import android.content.Intent;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;

import app.bootstrap.Analytics;

public final class LaborSubscriptionBackCallback extends androidx.activity.OnBackPressedCallback {
    public final LaborSubscriptionActivity activity;

    public LaborSubscriptionBackCallback(LaborSubscriptionActivity laborSubscriptionActivity) {
        // Passing true enables the callback at once, so it takes over back presses as soon as it
        // is registered.
        super(true);
        this.activity = laborSubscriptionActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        App app = App.instance;
        Analytics.logEvent("LaborSubscription_back");
        LaborSubscriptionActivity laborSubscriptionActivity = this.activity;
        if (laborSubscriptionActivity.getIntent().getBooleanExtra("isFromSplash", false)) {
            Intent intent = new Intent(laborSubscriptionActivity, (Class<?>) HomeActivity.class);
            intent.putExtra("isFromSplash", true);
            laborSubscriptionActivity.startActivity(intent);
            laborSubscriptionActivity.finish();
        } else {
            laborSubscriptionActivity.finish();
        }
    }
}
