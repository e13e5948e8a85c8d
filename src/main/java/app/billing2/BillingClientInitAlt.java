/*
 * Produces through b() the same kind of billing client as BillingClientInit: a new builder per
 * call on the stored StartActivity, pending one-time purchases enabled, purchase updates sent to a
 * NoOpPurchaseListener, and no connection started.
 */
package app.billing2;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

import Z6.a_2;

public final class BillingClientInitAlt implements a_2 {
    public final StartActivity activity;

    public BillingClientInitAlt(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final Object b() {
        StartActivity context = this.activity;
        int i = StartActivity.defaultFlag;
        com.android.billingclient.api.BillingClient.Builder builder = com.android.billingclient.api.BillingClient.newBuilder(context);
        builder.enablePendingPurchases(com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        builder.setListener(new NoOpPurchaseListener());
        return builder.build();
    }
}
