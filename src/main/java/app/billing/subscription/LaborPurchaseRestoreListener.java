/*
 * Restores the labor purchase flag from purchases the user already owns. For each purchase in
 * state 1, every product id passing the a7.k_2.a test against the weekly, monthly or yearly labor
 * id sets subscriptionPurchasedLaborRBP to true in ResumeBuilderProPrefs. LaborProductsListener
 * starts this query once product details arrive.
 */
package app.billing.subscription;

import android.content.SharedPreferences;

import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LaborPurchaseRestoreListener implements PurchasesResponseListener {
    public final LaborSubscriptionActivity activity;

    public LaborPurchaseRestoreListener(LaborSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = LaborSubscriptionActivity.ZERO_CODE;
        LaborSubscriptionActivity subscriptionActivity = this.activity;
        // The billing result is ignored and the list is used as given; an empty list leaves the
        // preferences unchanged.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // Null entries and purchases in any state other than 1 are skipped.
            if (purchase != null && purchase.getPurchaseState() == 1) {
                List<String> productIdList = purchase.getProducts();
                Iterator it2 = productIdList.iterator();
                while (it2.hasNext()) {
                    String productId = (String) it2.next();
                    // The key differs from the fresher key in the same preferences file, so the
                    // two screens' purchase flags are stored separately.
                    if (a7.k_2.a(productId, "offline_weekly_subscription_labor")) {
                        // Only true is ever written, so a flag set earlier stays set even when
                        // this query finds no match. apply saves in the background.
                        SharedPreferences.Editor editor = subscriptionActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                        editor.putBoolean("subscriptionPurchasedLaborRBP", true);
                        editor.apply();
                    }
                    if (a7.k_2.a(productId, "offline_monthly_subscription_labor")) {
                        SharedPreferences.Editor editor2 = subscriptionActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                        editor2.putBoolean("subscriptionPurchasedLaborRBP", true);
                        editor2.apply();
                    }
                    if (a7.k_2.a(productId, "offline_yearly_subscription_labor")) {
                        SharedPreferences.Editor editor3 = subscriptionActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                        editor3.putBoolean("subscriptionPurchasedLaborRBP", true);
                        editor3.apply();
                    }
                }
            }
        }
    }
}
