/*
 * Handles the connection outcome of a Play Billing client for the start screen. When setup
 * succeeds, it asks for the user's one-time ("inapp") purchases and passes the answer to a
 * PurchaseAndConfigHandler built for the same activity. On disconnection, it bumps an attempt
 * counter held on the activity and starts a new connection with a fresh listener of this class, so
 * each retry goes through the same success path.
 */
package app.billing2;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.Lazy;

public final class InAppSetupListener implements BillingClientStateListener {
    public final StartActivity activity;
    public final BillingClient billingClient;

    public InAppSetupListener(StartActivity activity, BillingClient billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK code. Any other setup result is ignored
        // here: no purchase query runs and no retry is made from this method.
        if (billingResult.getResponseCode() == 0) {
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            builder.setProductType("inapp");
            QueryPurchasesParams build = builder.build();
            PurchaseAndConfigHandler purchaseAndConfigHandler = new PurchaseAndConfigHandler(this.activity);

            this.billingClient.queryPurchasesAsync(build, purchaseAndConfigHandler);
        }
    }

    // Reconnects as long as fewer than 20 attempts have been counted on the activity.
    @Override
    public final void onBillingServiceDisconnected() {
        StartActivity activity = this.activity;
        // The counter is incremented before the test. Starting from 0, the 20th disconnection is
        // the first that does not reconnect, and the counter keeps rising on later calls.
        if (++activity.timeoutSeconds < 20) {
            Lazy billingClientLazy = activity.billingClientLazy;
            BillingClient billingClient = (BillingClient) billingClientLazy.getValue();

            BillingClient connectingClient = (BillingClient) billingClientLazy.getValue();
            // The new listener is bound to the client taken from the activity's lazy holder, the
            // same holder whose client is reconnected here.
            connectingClient.startConnection(new InAppSetupListener(activity, billingClient));
        }
    }
}
