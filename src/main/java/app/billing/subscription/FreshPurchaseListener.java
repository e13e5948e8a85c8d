package app.billing.subscription;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Iterator;
import java.util.List;

public final class FreshPurchaseListener implements PurchasesUpdatedListener, w4.a_2 {
    public final Object target;

    public FreshPurchaseListener(Object target) {
        this.target = target;
    }

    @Override // w4.a_2
    public Object d(w4.z_2 input) {
        ((Runnable)this.target).run();
        return com.bumptech.glide.c_2.h(null);
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        int i = FreshSubscriptionActivity.ZERO_CODE;
        FreshSubscriptionActivity subscriptionActivity = (FreshSubscriptionActivity) this.target;
        Log.e("ResumeBuilderPro", "Billing -> onStart: " + list);
        if (billingResult.a == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase != null && !purchase.c.optBoolean("acknowledged", true)) {
                    BillingClient billingClient = subscriptionActivity.getBillingClient();
                    String purchaseToken = purchase.c();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                    params.x = purchaseToken;
                    billingClient.acknowledgePurchase(params, new FreshAcknowledgeListener(purchase, subscriptionActivity));
                }
            }
        }
    }
}
