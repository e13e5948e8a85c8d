/*
 * Answers a query of the user's existing purchases. Each listed purchase that is non-null, in the
 * PURCHASED state and accepted by ProfessionalAcknowledgeListener.isProfessionalPlan sets the
 * professional subscription flag in the app's preferences. Nothing here clears the flag, so a
 * purchase missing from the answer leaves an earlier true in place.
 */
package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/** Restores the professional subscription flag from the purchases the billing answer lists. */
public final class ProfessionalInAppPurchasesListener implements PurchasesResponseListener {
    public final ProfessionalSubscriptionActivity activity;

    public ProfessionalInAppPurchasesListener(ProfessionalSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // The billing result's code is not read, and an empty purchase list writes nothing.
        for (Purchase purchase : purchases) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && ProfessionalAcknowledgeListener.isProfessionalPlan(purchase)) {
                // Mode 0 is Context.MODE_PRIVATE. apply() writes in the background, and several
                // matching purchases only rewrite the same true.
                activity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit()
                        .putBoolean("subscriptionPurchasedProfessionalRBP", true).apply();
            }
        }
    }
}
