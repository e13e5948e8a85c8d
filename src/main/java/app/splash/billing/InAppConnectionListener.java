/*
 * Listens for the billing client's connection result on the splash screen. When setup reports OK,
 * it queries one-time "inapp" purchases and hands the response to a PurchaseResultHandler for the
 * activity. On disconnect it raises the activity's pendingCount and, while the count stays under
 * 20, starts a new connection with a fresh listener. The counter lives on the activity, so every
 * listener created for that activity shares one retry budget.
 */
package app.splash.billing;

import app.fragmenttasks.PurchaseResultHandler;
import kotlin.stdlib.obfuscated.Intrinsics;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

public final class InAppConnectionListener implements BillingClientStateListener {

    public final SplashActivity activity;

    public final BillingClient billingClient;

    public InAppConnectionListener(SplashActivity activity, BillingClient billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    @Override public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // Code 0 is the library's OK result; any other code is dropped, with no query and no
        // retry.
        if (responseCode == 0) {
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            QueryPurchasesParams build = builder.setProductType("inapp").build();
            PurchaseResultHandler purchaseHandler = new PurchaseResultHandler(this.activity);
            ((BillingClient) this.billingClient).queryPurchasesAsync(build, purchaseHandler);
        }
    }

    // Reconnects after a disconnect, at most 20 times.
    @Override public final void onBillingServiceDisconnected() {
        SplashActivity activity = this.activity;
        // The count is raised before the comparison, so a count starting at 0 allows 19 reconnects
        // and the twentieth disconnect stops.
        activity.pendingCount++;
        if (activity.pendingCount < 20) {
            // Both reads take the client from consentBillingLazy: one is kept by the new listener
            // for its later purchase query, the other starts the connection.
            Object obj = activity.consentBillingLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
            BillingClient client = (BillingClient) obj;
            Object obj2 = activity.consentBillingLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(obj2, "getValue(...)");
            ((BillingClient) obj2).startConnection(new InAppConnectionListener(activity, client));
        }
    }

}
