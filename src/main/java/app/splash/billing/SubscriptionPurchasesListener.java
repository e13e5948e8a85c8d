/*
 * Handles the subscription purchase query started on the splash screen. On an OK response it
 * passes four subscription keys to resetBooleanPreference. It then sets subscriptionPurchasedRBP
 * to true for each purchase in state 1 that lists any of twelve known subscription product IDs.
 * Whatever the response code, it then posts TRUE to splashLiveData, posts the stored flag to
 * Logger.state, and shows or hides the title text from that flag. On a failed query no key is
 * touched, so the value stored earlier drives the UI.
 */
package app.splash.billing;

import kotlin.stdlib.obfuscated.Intrinsics;
import app.logging.Logger;
import app.resume.AppUtils;
import app.ui.binding.TwoConstraintBinding;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;

public final class SubscriptionPurchasesListener implements PurchasesResponseListener {

    public final SplashActivity activity;

    public SubscriptionPurchasesListener(SplashActivity activity) {
        this.activity = activity;
    }

    // Resets the subscription flags, sets them again from the active purchases and updates the splash UI.
    @Override public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult1");
        Intrinsics.checkNotNullParameter(list, "list");
        int responseCode = billingResult.getResponseCode();
        // Only code 0, the OK result, rewrites the stored flags; other codes fall through to the
        // UI updates at the end.
        if (responseCode == 0) {
            // Logs the purchase count and the whole list before any flag changes.
            Log.e("ResumeBuilderPro", list.size() + " size Subscription");
            Log.e("ResumeBuilderPro", String.valueOf(list));
            // These resets run before the loop. The loop writes only true and only to
            // subscriptionPurchasedRBP, so the professional, fresher and labor keys are never set
            // here.
            AppUtils.resetBooleanPreference(splashActivity, "subscriptionPurchasedRBP");
            AppUtils.resetBooleanPreference(splashActivity, "subscriptionPurchasedProfessionalRBP");
            AppUtils.resetBooleanPreference(splashActivity, "subscriptionPurchasedFresherRBP");
            AppUtils.resetBooleanPreference(splashActivity, "subscriptionPurchasedLaborRBP");
            // true ^ isEmpty() is the same as !isEmpty().
            if (true ^ list.isEmpty()) {
                Iterator it = list.iterator();
                // i is the zero-based position of the purchase, used only in the log line; k holds
                // the next position.
                int i = 0;
                while (it.hasNext()) {
                    int k = i + 1;

                    Purchase purchase = (Purchase) it.next();
                    // The original JSON of every purchase is logged, whatever its state.
                    String data = purchase.getOriginalJson();
                    Log.e("ResumeBuilderPro", data);
                    Log.e("ResumeBuilderPro", "SplashActivity Subscription index ".concat("" + i));
                    Log.e("ResumeBuilderPro", "Details -> " + purchase.getProducts());
                    // Purchases in any state other than 1 are logged but set nothing.
                    if (purchase.getPurchaseState() == 1) {
                        // All twelve checks write the same key with the same value, so a purchase
                        // matching several IDs has the same effect as one matching a single ID.
                        // For example, products [offline_monthly_subscription_fresher] set
                        // subscriptionPurchasedRBP to true. Product IDs must match exactly,
                        // because contains compares whole strings.
                        if (purchase.getProducts().contains("offline_weekly_subscription")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                        if (purchase.getProducts().contains("offline_monthly_subscription")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                        if (purchase.getProducts().contains("offline_yearly_subscription")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                        if (purchase.getProducts().contains("offline_weekly_subscription_professional")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                        if (purchase.getProducts().contains("offline_monthly_subscription_profession")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                        if (purchase.getProducts().contains("offline_yearly_subscription_profession")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                        if (purchase.getProducts().contains("offline_weekly_subscription_fresher")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                        if (purchase.getProducts().contains("offline_monthly_subscription_fresher")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                        if (purchase.getProducts().contains("offline_yearly_subscription_fresher")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                        if (purchase.getProducts().contains("offline_weekly_subscription_labor")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                        if (purchase.getProducts().contains("offline_monthly_subscription_labor")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                        if (purchase.getProducts().contains("offline_yearly_subscription_labor")) {
                            SharedPrefsHelper.savePreference(splashActivity, "ResumeBuilderProPrefs", 0, "subscriptionPurchasedRBP", true);
                        }
                    }
                    i = k;
                }
            } else {
                AppUtils.resetBooleanPreference(splashActivity, "subscriptionPurchasedRBP");
                AppUtils.resetBooleanPreference(splashActivity, "subscriptionPurchasedProfessionalRBP");
                AppUtils.resetBooleanPreference(splashActivity, "subscriptionPurchasedFresherRBP");
                AppUtils.resetBooleanPreference(splashActivity, "subscriptionPurchasedLaborRBP");
            }
        }
        // This line is reached for every response code, after the flag writes. savePreference uses
        // apply, so the in-memory value is already updated when it is read below.
        splashActivity.splashLiveData.postValue(Boolean.TRUE);
        // This post and the title line that follows both read the flag again: when it is true,
        // titleText becomes GONE (8), otherwise VISIBLE (0).
        Logger.state.postValue(splashActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false));
        ((TwoConstraintBinding) splashActivity.bindingLazy.getValue()).titleText.setVisibility(splashActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false) ? 8 : 0);
    }

}
