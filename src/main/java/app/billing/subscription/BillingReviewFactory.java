package app.billing.subscription;

import android.content.Context;

import billing.BillingClientParams;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;

import functions.AppOpenResultCallback;

/**
 * Lazily creates the subscription screen's billing client (kind 0) or the home screen's review
 * manager (any other kind).
 */
public final class BillingReviewFactory implements AppOpenResultCallback {
    public final int kind;
    public final androidx.appcompat.app.r_2 activity;

    public BillingReviewFactory(androidx.appcompat.app.r_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SubscriptionActivity self = (SubscriptionActivity) activity;
                // Build the Play Billing client with this screen's purchase listener
                BillingClientParams params = new BillingClientParams();
                com.android.billingclient.api.c_2 builder = new com.android.billingclient.api.c_2(self);
                builder.a = params;
                builder.c = new PurchaseResultHandler(self);
                return builder.a();
            default:
                Context hostActivity = (HomeActivity) activity;
                Context appContext = hostActivity.getApplicationContext();
                if (appContext == null) appContext = hostActivity;
                return com.google.android.play.core.review.ReviewManagerFactory.create(appContext);
        }
    }
}
