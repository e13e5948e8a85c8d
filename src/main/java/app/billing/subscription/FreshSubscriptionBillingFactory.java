/*
 * Creates a Play Billing client for the fresh subscription screen each time invoke runs. Purchase
 * updates go to a FreshPurchaseListener bound to the same activity. It follows the same steps as
 * the kind-0 branch of BillingReviewFactory, with a different listener.
 */
package app.billing.subscription;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;

import functions.AppOpenResultCallback;

/** Lazily creates the fresh subscription screen's billing client. */
public final class FreshSubscriptionBillingFactory implements AppOpenResultCallback {
    public final FreshSubscriptionActivity activity;

    public FreshSubscriptionBillingFactory(FreshSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Build the Play Billing client with this screen's purchase listener
        FreshSubscriptionActivity self = activity;
        PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        BillingClient.Builder builder = BillingClient.newBuilder(self);
        // This must be set before build, since the billing library rejects a builder without
        // pending purchase support.
        builder.enablePendingPurchases(params);
        builder.setListener(new FreshPurchaseListener(self));
        return builder.build();
    }
}
