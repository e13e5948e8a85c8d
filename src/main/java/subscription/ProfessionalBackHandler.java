/*
 * Handles back on the professional subscription screen: it logs the press, then either opens home
 * with isFromSplash passed on, or just finishes the screen.
 */
package subscription;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;

/** Back on the professional paywall: home when it was opened from the splash, else close it. */
public final class ProfessionalBackHandler extends OnBackPressedCallback {
    public final ProfessionalSubscriptionActivity activity;

    public ProfessionalBackHandler(ProfessionalSubscriptionActivity activity) {
        // Passing true enables the callback at once, so it takes over back presses as soon as it
        // is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        Analytics.logEvent("ProfessionalSubscription_back");
        if (activity.getIntent().getBooleanExtra("isFromSplash", false)) {
            Intent intent = new Intent(activity, HomeActivity.class);
            // The flag is passed on to HomeActivity, and the finish call after it means back from
            // home does not return to the paywall.
            intent.putExtra("isFromSplash", true);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
