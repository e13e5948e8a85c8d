/*
 * Serves two roles through one untyped target. As a Play services Task continuation, it runs the
 * target as a Runnable and returns a finished task. As the billing purchases-updated listener, it
 * casts the target to FreshSubscriptionActivity. It acknowledges each purchase not yet
 * acknowledged and gives it to FreshAcknowledgeListener.
 */
package app.billing.subscription;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Iterator;
import java.util.List;

public final class FreshPurchaseListener implements PurchasesUpdatedListener, Continuation {
    public final Object target;

    public FreshPurchaseListener(Object target) {
        this.target = target;
    }

    @Override
    public Object then(Task input) {
        ((Runnable)this.target).run();
        // The input task's result is not read. The returned task is already complete, with a null
        // result.
        return Tasks.forResult(null);
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        int i = FreshSubscriptionActivity.ZERO_CODE;
        FreshSubscriptionActivity subscriptionActivity = (FreshSubscriptionActivity) this.target;
        Log.e("ResumeBuilderPro", "Billing -> onStart: " + list);
        // Nothing happens unless the response code is 0 and a list is present.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase != null && !purchase.isAcknowledged()) {
                    BillingClient billingClient = subscriptionActivity.getBillingClient();
                    String purchaseToken = purchase.getPurchaseToken();
                    // A null token throws and ends the loop, so purchases later in the list are
                    // not acknowledged in this call.
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                    billingClient.acknowledgePurchase(params, new FreshAcknowledgeListener(purchase, subscriptionActivity));
                }
            }
        }
    }
}
