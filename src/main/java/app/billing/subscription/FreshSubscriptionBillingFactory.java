package app.billing.subscription;

import billing.BillingClientParams;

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
        BillingClientParams params = new BillingClientParams();
        com.android.billingclient.api.c_2 builder = new com.android.billingclient.api.c_2(self);
        builder.a = params;
        builder.c = new FreshPurchaseListener(self);
        return builder.a();
    }
}
