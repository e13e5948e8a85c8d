/*
 * Receives the result of acknowledging one purchase. It starts a PurchaseCheckCoroutine on a new
 * main-dispatcher scope only when the acknowledgement succeeded and the purchase is in the
 * purchased state. Each instance is tied to the single purchase and subscription screen that
 * PurchaseResultHandler built it with.
 */
package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import kotlinx.coroutines.Dispatchers;
import kotlin.stdlib.obfuscated.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/** Once a purchase is acknowledged and purchased, checks its products on the main dispatcher. */
public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final SubscriptionActivity activity;

    public PurchaseAcknowledgeListener(Purchase purchase, SubscriptionActivity activity) {
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        SubscriptionActivity self = activity;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is the billing OK code and purchase state 1 means purchased. Any other
        // combination does nothing.
        if (billingResult.getResponseCode() == 0 && purchase.getPurchaseState() == 1) {
            // A fresh scope is created for each call, so the coroutine can cancel it when finished
            // without touching other work. The check runs on the main thread, where it starts
            // activities.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseCheckCoroutine(purchase, self, null));
        }
    }
}
