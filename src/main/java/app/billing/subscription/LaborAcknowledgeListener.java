/*
 * Handles the result of acknowledging one labor subscription purchase. LaborPurchaseListener
 * builds it with the purchase and LaborSubscriptionActivity. When the acknowledgement returns
 * response code 0 and the purchase is in state 1, it launches LaborPurchaseCheckCoroutine with
 * them on a new main-dispatcher scope.
 */
package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LaborAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final LaborSubscriptionActivity activity;

    public LaborAcknowledgeListener(Purchase purchase, LaborSubscriptionActivity activity) {
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        int i = LaborSubscriptionActivity.ZERO_CODE;
        BillingResult billingResult = result;
        LaborSubscriptionActivity subscriptionActivity = this.activity;
        // The state check uses the Purchase held since onPurchasesUpdated and is not refreshed
        // after acknowledging. If either test fails, nothing is launched.
        if (billingResult.getResponseCode() == 0 && this.purchase.getPurchaseState() == 1) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new LaborPurchaseCheckCoroutine(this.purchase, subscriptionActivity, null));
        }
    }
}
