/*
 * Handles purchase updates on the labor subscription screen. It acknowledges each purchase that is
 * not yet acknowledged and passes it, with LaborSubscriptionActivity, to LaborAcknowledgeListener,
 * which continues once the acknowledgement returns.
 */
package app.billing.subscription;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Iterator;
import java.util.List;

public final class LaborPurchaseListener implements PurchasesUpdatedListener {
    public final LaborSubscriptionActivity activity;

    public LaborPurchaseListener(LaborSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult result, List list) {
        int i = LaborSubscriptionActivity.ZERO_CODE;
        BillingResult billingResult = result;
        LaborSubscriptionActivity subscriptionActivity = this.activity;
        // Logged at error level with the list's text, which reads null when no list was given.
        Log.e("ResumeBuilderPro", "Billing -> onStart: " + list);
        // Any response code other than 0, or a null list, leaves every purchase untouched.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Null entries and purchases already acknowledged are skipped, so a repeated
                // update does not acknowledge the same purchase twice.
                if (purchase != null && !purchase.isAcknowledged()) {
                    BillingClient billingClient = subscriptionActivity.getBillingClient();
                    String purchaseToken = purchase.getPurchaseToken();
                    // A null token throws IllegalArgumentException and ends the loop, so purchases
                    // after it in the list are not acknowledged in that call.
                    if (purchaseToken != null) {
                        AcknowledgePurchaseParams listener = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                        Purchase purchase2 = purchase;
                        LaborAcknowledgeListener laborAcknowledgeListener = new LaborAcknowledgeListener(purchase2, subscriptionActivity);
                        billingClient.acknowledgePurchase(listener, laborAcknowledgeListener);
                    } else {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                }
            }
        }
    }
}
