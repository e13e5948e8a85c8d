/*
 * Builds one of two services for the activity it holds, picked by kind. Kind 0 gives a Play
 * Billing client whose purchase updates go to a PurchaseResultHandler for the subscription screen.
 * Any other kind gives an in-app review manager for the home screen. The kind set at construction
 * must match the activity's real class, because each branch casts to that screen type.
 */
package app.billing.subscription;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;

import functions.AppOpenResultCallback;

/**
 * Lazily creates the subscription screen's billing client (kind 0) or the home screen's review
 * manager (any other kind).
 */
public final class BillingReviewFactory implements AppOpenResultCallback {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public BillingReviewFactory(androidx.appcompat.app.AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SubscriptionActivity self = (SubscriptionActivity) activity;
                // Build the Play Billing client with this screen's purchase listener
                PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                BillingClient.Builder builder = BillingClient.newBuilder(self);
                // The billing library requires pending purchases to be enabled on the builder
                // before build is called.
                builder.enablePendingPurchases(params);
                builder.setListener(new PurchaseResultHandler(self));
                return builder.build();
            default:
                Context hostActivity = (HomeActivity) activity;
                Context appContext = hostActivity.getApplicationContext();
                // Falls back to the activity itself when there is no application context, so the
                // review manager always receives a non-null context.
                if (appContext == null) appContext = hostActivity;
                return com.google.android.play.core.review.ReviewManagerFactory.create(appContext);
        }
    }
}
