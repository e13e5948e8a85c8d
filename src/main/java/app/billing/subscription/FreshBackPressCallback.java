/*
 * Handles the system back action on the fresher subscription screen. It logs an analytics event
 * and closes the screen, first opening HomeActivity when the screen was started with the
 * isFromSplash extra.
 */
package app.billing.subscription;

import android.content.Intent;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;

import app.bootstrap.Analytics;
import androidx.activity.OnBackPressedCallback;

public final class FreshBackPressCallback extends OnBackPressedCallback {
    public final FreshSubscriptionActivity activity;

    public FreshBackPressCallback(FreshSubscriptionActivity activity) {
        // Passing true registers the callback as enabled, so it intercepts back presses as soon as
        // it is added.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        App companion = App.instance;
        Analytics.logEvent("FreshSubscription_back");
        FreshSubscriptionActivity subscriptionActivity = this.activity;
        // A missing extra counts as false. When it is true, the flag is passed on to HomeActivity
        // before this screen finishes.
        if (subscriptionActivity.getIntent().getBooleanExtra("isFromSplash", false)) {
            Intent intent = new Intent(subscriptionActivity, HomeActivity.class);
            intent.putExtra("isFromSplash", true);
            subscriptionActivity.startActivity(intent);
            subscriptionActivity.finish();
        } else {
            subscriptionActivity.finish();
        }
    }
}
