/*
 * Turns the result of a subscription purchase query into stored entitlement flags and refreshes
 * the start screen. On a successful query it clears four tier flags, then sets a tier's flag for
 * each purchased item whose product ids include that tier's weekly, monthly or yearly id. Whatever
 * the result, it then posts TRUE to the activity's consentLiveData and shows or hides the
 * binding's title text according to the stored base flag. Because the flags are reset first, a
 * subscription that no longer appears in the list ends up false after the query.
 */
package app.billing2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;

import app.resume.AppUtils;
import app.ui.binding.CoordinatorTextBinding;

public final class SubscriptionPurchasesListener implements PurchasesResponseListener {
    public final StartActivity activity;

    public SubscriptionPurchasesListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult1, List list) {
        StartActivity activity = this.activity;
        // A failed query skips the reset and the loop, leaving flags from earlier runs untouched,
        // but the screen update below still runs.
        if (billingResult1.getResponseCode() == 0) {
            Log.e("ResumeBuilderPro", list.size() + " size Subscription");
            Log.e("ResumeBuilderPro", list + "");
            // Clearing all four flags before looking at the list makes the result reflect only the
            // purchases returned now.
            AppUtils.resetBooleanPreference(activity,"subscriptionPurchasedRBP");
            AppUtils.resetBooleanPreference(activity,"subscriptionPurchasedProfessionalRBP");
            AppUtils.resetBooleanPreference(activity,"subscriptionPurchasedFresherRBP");
            AppUtils.resetBooleanPreference(activity,"subscriptionPurchasedLaborRBP");
             if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                // index is used only in the log lines; it counts every purchase, purchased or not.
                int index = 0;
                while (iterator.hasNext()) {
                    int currentIndex = index + 1;
                    Purchase purchase = (Purchase) iterator.next();
                    Log.e("ResumeBuilderPro", purchase.getOriginalJson());
                    Log.e("ResumeBuilderPro", "SplashActivity Subscription index " + index);
                    Log.e("ResumeBuilderPro", "Details -> " + purchase.getProducts());
                    // State 1 is the billing library's PURCHASED state; pending or unspecified
                    // purchases set no flag.
                    if (purchase.getPurchaseState() == 1) {
                        // Each tier's three period ids map to one flag. The checks are
                        // independent, so a purchase listing ids from several tiers sets every
                        // matching flag.
                        if (purchase.getProducts().contains("offline_weekly_subscription"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedRBP",true);
                        if (purchase.getProducts().contains("offline_monthly_subscription"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedRBP",true);
                        if (purchase.getProducts().contains("offline_yearly_subscription"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedRBP",true);
                        if (purchase.getProducts().contains("offline_weekly_subscription_professional"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedProfessionalRBP",true);
                        if (purchase.getProducts().contains("offline_monthly_subscription_profession"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedProfessionalRBP",true);
                        if (purchase.getProducts().contains("offline_yearly_subscription_profession"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedProfessionalRBP",true);
                        if (purchase.getProducts().contains("offline_weekly_subscription_fresher"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedFresherRBP",true);
                        if (purchase.getProducts().contains("offline_monthly_subscription_fresher"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedFresherRBP",true);
                        if (purchase.getProducts().contains("offline_yearly_subscription_fresher"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedFresherRBP",true);
                        if (purchase.getProducts().contains("offline_weekly_subscription_labor"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedLaborRBP",true);
                        if (purchase.getProducts().contains("offline_monthly_subscription_labor"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedLaborRBP",true);
                        if (purchase.getProducts().contains("offline_yearly_subscription_labor"))
                            UiUtils.saveBooleanPreference(activity, "ResumeBuilderProPrefs", Context.MODE_PRIVATE, "subscriptionPurchasedLaborRBP",true);
                    }
                    index = currentIndex;
                }
            } else {
                // An empty list leaves every tier flag false.
                AppUtils.resetBooleanPreference(activity,"subscriptionPurchasedRBP");
                AppUtils.resetBooleanPreference(activity,"subscriptionPurchasedProfessionalRBP");
                AppUtils.resetBooleanPreference(activity,"subscriptionPurchasedFresherRBP");
                AppUtils.resetBooleanPreference(activity,"subscriptionPurchasedLaborRBP");
            }
        }
            StartActivity  activity1 = activity;
            // postValue hands the value to the main thread, so it works from the billing callback
            // thread; it is posted even when the query failed.
            activity1.consentLiveData.postValue(Boolean.TRUE);
            StartActivity start = activity1;
            View subscriptionView = ((CoordinatorTextBinding) start.getBinding()).titleText;
            // Only the base subscriptionPurchasedRBP flag decides visibility: when it is true the
            // title text is GONE, otherwise VISIBLE. The professional, fresher and labor flags do
            // not affect it.
            boolean isPurchased = activity.getSharedPreferences("ResumeBuilderProPrefs", Context.MODE_PRIVATE)
                    .getBoolean("subscriptionPurchasedRBP", false);
            subscriptionView.setVisibility(isPurchased ? View.GONE : View.VISIBLE);

    }
}
