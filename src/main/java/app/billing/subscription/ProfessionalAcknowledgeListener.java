/*
 * Handles the store's answer to acknowledging one purchase. Only an OK answer, for a purchased
 * item whose products include one of three fixed professional plan ids, has any effect: it saves
 * the professional flag in the app's preferences, then restarts on the home screen and closes the
 * paywall's task stack.
 */
package app.billing.subscription;

import android.content.Intent;
import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Arrays;

/**
 * Once a professional purchase is acknowledged and purchased, sets its subscription flag and opens
 * the home screen as a new task.
 */
public final class ProfessionalAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final ProfessionalSubscriptionActivity activity;

    public ProfessionalAcknowledgeListener(Purchase purchase, ProfessionalSubscriptionActivity activity) {
        this.purchase = purchase;
        this.activity = activity;
    }

    /**
     * Returns true as soon as any product id in the purchase is in the fixed list of three; a
     * purchase with no product ids gives false.
     */
    static boolean isProfessionalPlan(Purchase purchase) {
        for (String productId : purchase.getProducts()) {
            if (Arrays.asList("offline_weekly_subscription_professional", "offline_monthly_subscription_profession",
                    "offline_yearly_subscription_profession").contains(productId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // A pending purchase, or any answer code other than 0, changes nothing and opens nothing.
        if (billingResult.getResponseCode() == 0 && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                && isProfessionalPlan(purchase)) {
            // Mode 0 is private to the app, and apply writes the flag in the background, so this
            // callback does not wait for the disk.
            activity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit()
                    .putBoolean("subscriptionPurchasedProfessionalRBP", true).apply();
            Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            // finishAffinity closes this activity and those below it in the same task, so pressing
            // back does not return to the paywall.
            activity.finishAffinity();
        }
    }
}
