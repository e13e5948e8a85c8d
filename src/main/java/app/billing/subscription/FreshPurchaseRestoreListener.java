/*
 * Restores the fresher purchase flag from purchases the user already owns. Each purchase in state
 * 1 is checked, and every product id passing the a7.k_2.a test against a fresher subscription id
 * sets subscriptionPurchasedFresherRBP to true in ResumeBuilderProPrefs. FreshProductsListener
 * starts this query after loading product details.
 */
package app.billing.subscription;

import android.content.SharedPreferences;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;

public final class FreshPurchaseRestoreListener implements PurchasesResponseListener {
    public final FreshSubscriptionActivity activity;

    public FreshPurchaseRestoreListener(FreshSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchaseList) {
        int i = FreshSubscriptionActivity.ZERO_CODE;
        FreshSubscriptionActivity subscriptionActivity = this.activity;
        // The billing result is not inspected; the list is walked as given, and an empty list
        // changes nothing.
        Iterator it = purchaseList.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // Null entries and purchases in any state other than 1 are skipped.
            if (purchase != null && purchase.getPurchaseState() == 1) {
                Iterator it2 = purchase.getProducts().iterator();
                while (it2.hasNext()) {
                    String productId = (String) it2.next();
                    // Each matching id writes true to the same key. The flag is never cleared
                    // here, so an earlier true stays even when this query returns no matching
                    // purchase.
                    if (a7.k_2.a(productId, "offline_weekly_subscription_fresher")) {
                        // FreshPurchaseCheckCoroutine writes this same file and key after a new
                        // purchase is acknowledged.
                        SharedPreferences.Editor editor = subscriptionActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                        editor.putBoolean("subscriptionPurchasedFresherRBP", true);
                        editor.apply();
                    }
                    if (a7.k_2.a(productId, "offline_monthly_subscription_fresher")) {
                        SharedPreferences.Editor editor2 = subscriptionActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                        editor2.putBoolean("subscriptionPurchasedFresherRBP", true);
                        editor2.apply();
                    }
                    if (a7.k_2.a(productId, "offline_yearly_subscription_fresher")) {
                        SharedPreferences.Editor editor3 = subscriptionActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                        editor3.putBoolean("subscriptionPurchasedFresherRBP", true);
                        editor3.apply();
                    }
                }
            }
        }
    }
}
