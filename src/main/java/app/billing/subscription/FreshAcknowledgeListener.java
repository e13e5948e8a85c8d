package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import k7.Q_2;

public final class FreshAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final FreshSubscriptionActivity activity;

    public FreshAcknowledgeListener(Purchase purchase, FreshSubscriptionActivity activity) {
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        int i = FreshSubscriptionActivity.ZERO_CODE;
        BillingResult billingResult = result;
        FreshSubscriptionActivity subscriptionActivity = this.activity;
        if (billingResult.a == 0 && this.purchase.b() == 1) {
            r7.e_2 value = Q_2.a;
            F6.b_2.i(G.i.a(p7.s_2.a), null, new FreshPurchaseCheckCoroutine(this.purchase, subscriptionActivity, null), 3);
        }
    }
}
