/*
 * Ignores the ActivityResult itself and chooses by the isFromSplash extra of the intent that
 * started the purchase screen.
 */
package app.transport.scheduling;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;

/** After the back-press interstitial: home when the screen came from the splash, else back. */
public final class EventCleanupTask implements ActivityResultCallback<ActivityResult> {
    public final InAppPurchaseActivity activity;

    public EventCleanupTask(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A missing extra reads as false, so a screen started without it just finishes.
        if (activity.getIntent().getBooleanExtra("isFromSplash", false)) {
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.putExtra("isFromSplash", true);
            // This branch starts home without finishing the purchase screen.
            activity.startActivity(intent);
        } else {
            activity.finish();
        }
    }
}
