/*
 * Serves two roles depending on the activity it was built with. As the billing client's purchase
 * listener for the subscription screen, it acknowledges each unacknowledged purchase and hands the
 * result to a PurchaseAcknowledgeListener. As an activity result callback for the home screen, it
 * opens the template screen whatever the result. Each role casts the stored activity to its own
 * screen class, so it must only be used in the role that matches.
 */
package app.billing.subscription;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;
import com.android.billingclient.api.Purchase;

import java.util.List;

import app.ads2.AdsManager;

import kotlin.stdlib.obfuscated.Intrinsics;

import androidx.activity.result.ActivityResultCallback;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Acknowledges unacknowledged purchases for the subscription screen and, as an activity result
 * callback of the home screen, opens the template screen.
 */
public final class PurchaseResultHandler implements PurchasesUpdatedListener, ActivityResultCallback {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public PurchaseResultHandler(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        SubscriptionActivity self = (SubscriptionActivity) activity;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Logs the number of purchases, or null when no list was delivered.
        Log.e("ResumeBuilderPro", "Billing -> onStart: " + (list != null ? list.size() : null));

        // Only an OK response (0) is handled. Cancelled or failed updates are ignored.
        if (billingResult.getResponseCode() == 0) {
            if (list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    // Already acknowledged purchases are skipped, so repeated updates do not
                    // acknowledge them again.
                    if (purchase != null && !purchase.isAcknowledged()) {
                        BillingClient billingClient = self.getBillingClient();
                        String token = purchase.getPurchaseToken();
                        // A missing token ends the whole loop with an exception, so any later
                        // purchases in the list are not acknowledged.
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                        billingClient.acknowledgePurchase(acknowledgeParams, new PurchaseAcknowledgeListener(purchase, self));
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult it = (ActivityResult) result;
        HomeActivity self = (HomeActivity) activity;
        // Navigate to the next screen
        Intent intent = new Intent(self, TemplateActivity.class);
        self.startActivity(intent);
        // Clears the shared interstitial flag, so code that checks it no longer treats an
        // interstitial as showing.
        AdsManager.isShowingInterstitial.set(false);
    }
}
