/*
 * Handles purchase updates for the in-app purchase screen by acknowledging listed purchases that
 * are not yet acknowledged, through the activity's BillingClient. Each acknowledgement reports
 * back to its own AcknowledgePurchaseListener, which may unlock the current template.
 */
package app.inapp;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Iterator;
import java.util.List;

public final class UnacknowledgedPurchaseHandler implements PurchasesUpdatedListener {
    public final InAppPurchaseActivity activity;

    public UnacknowledgedPurchaseHandler(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        // Any response code other than 0, or a null list, ends the update with no action.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Acknowledge every purchase that has not been acknowledged yet.
                if (purchase != null && !purchase.isAcknowledged()) {
                    com.android.billingclient.api.BillingClient billingClient = inAppPurchaseActivity.getBillingClient();
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken == null) {
                        // A purchase without a token throws here and ends the loop, so purchases
                        // later in the list are not acknowledged in this call.
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    com.android.billingclient.api.AcknowledgePurchaseParams params = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken).build();
                    // A new listener per purchase lets the callback check that purchase's own
                    // state and product.
                    billingClient.acknowledgePurchase(params, new AcknowledgePurchaseListener(inAppPurchaseActivity, purchase));
                }
            }
        }
    }
}
