/*
 * Mirrors the one-time purchase listener for subscriptions. A successful setup queries the "subs"
 * purchases and passes them to SubscriptionPurchasesListener, which records the subscription flags
 * for the start activity. A lost connection retries through the activity's own retryAttempts
 * counter and its purchaseBillingLazy client, and each retry brings a new listener of this class.
 */
package app.billing2;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.Lazy;

public final class SubsSetupListener implements BillingClientStateListener {

    public final StartActivity activity;
    public final BillingClient billingClient;

    public SubsSetupListener(StartActivity activity, BillingClient billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Only the OK response code (0) leads to the query; failed setups fall through without a
        // query or a retry.
        if (billingResult.getResponseCode() == 0) {
            BillingClient client = this.billingClient;
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            builder.setProductType("subs");
            QueryPurchasesParams params = builder.build();
            SubscriptionPurchasesListener purchasesListener = new SubscriptionPurchasesListener(this.activity);
            client.queryPurchasesAsync(params, purchasesListener);
        }
    }

    // Reconnects at most 10 times, logging each attempt.
    @Override
    public final void onBillingServiceDisconnected() {
        StartActivity activity = this.activity;
        int attempts = activity.retryAttempts;
        // The stored count is compared before it grows, so from 0 the attempts logged are 1
        // through 10 and an 11th disconnection does nothing. This counter is separate from the
        // timeoutSeconds counter the in-app listener uses.
        if (attempts < 10) {
            attempts++;
            activity.retryAttempts = attempts;
            StringBuilder strb = new StringBuilder("SplashActivity onBillingServiceDisconnected: connectionFailed RetryCount Subscription: ");
            strb.append(attempts);
            String str = strb.toString();
            Log.e("ResumeBuilderPro", str);
            Lazy billingLazy = activity.purchaseBillingLazy;
            BillingClient billingClient = (BillingClient) billingLazy.getValue();

            BillingClient connectingClient = (BillingClient) billingLazy.getValue();
            connectingClient.startConnection(new SubsSetupListener(activity, billingClient));
        }
    }
}
