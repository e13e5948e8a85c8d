/*
 * Listens for connection results of the client from purchaseBillingLazy. When setup reports OK, it
 * queries "subs" purchases and passes the response to a SubscriptionPurchasesListener for the
 * activity, which updates the stored subscription flag and the splash UI. On disconnect it retries
 * through the activity's retryCount, creating a fresh listener for each new connection attempt.
 */
package app.splash.billing;

import kotlin.stdlib.obfuscated.Intrinsics;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

public final class SubscriptionConnectionListener implements BillingClientStateListener {

    public final SplashActivity activity;

    public final BillingClient billingClient;

    public SubscriptionConnectionListener(SplashActivity activity, BillingClient billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    @Override public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // Any code other than 0, the OK result, is dropped, so no purchase response from this
        // attempt reaches SubscriptionPurchasesListener.
        if (responseCode == 0) {
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            QueryPurchasesParams build = builder.setProductType("subs").build();
            SubscriptionPurchasesListener SubscriptionPurchasesListener = new SubscriptionPurchasesListener(this.activity);
            ((BillingClient) this.billingClient).queryPurchasesAsync(build, SubscriptionPurchasesListener);
        }
    }

    // Reconnects after a disconnect, at most 10 times.
    @Override public final void onBillingServiceDisconnected() {
        SplashActivity activity = this.activity;
        int i = activity.retryCount;
        // The check comes before the count is raised, so counts 0 through 9 pass. Starting from 0,
        // that gives 10 reconnects, after which retryCount stays at 10.
        if (i < 10) {
            i++;
            activity.retryCount = i;
            // The log shows the new count, from 1 to 10.
            Log.e("ResumeBuilderPro", "SplashActivity onBillingServiceDisconnected: connectionFailed RetryCount Subscription: " + i);
            Object obj = activity.purchaseBillingLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
            BillingClient client = (BillingClient) obj;
            Object obj2 = activity.purchaseBillingLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(obj2, "getValue(...)");
            SubscriptionConnectionListener subscriptionConnectionListener = new SubscriptionConnectionListener(activity, client);
            ((BillingClient) obj2).startConnection(subscriptionConnectionListener);
        }
    }

}
