package app.inapp;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.v_2;

import java.util.Iterator;
import java.util.List;

public final class UnacknowledgedPurchaseHandler implements v_2 {
    public final InAppPurchaseActivity activity;

    public UnacknowledgedPurchaseHandler(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void a(n_2 billingResult, List list) {
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        if (billingResult.a == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Acknowledge every purchase that has not been acknowledged yet.
                if (purchase != null && !purchase.c.optBoolean("acknowledged", true)) {
                    com.android.billingclient.api.f_2 billingClient = inAppPurchaseActivity.getBillingClient();
                    String purchaseToken = purchase.c();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    com.android.billingclient.api.a_2 params = new com.android.billingclient.api.a_2();
                    params.x = purchaseToken;
                    billingClient.a(params, new AcknowledgePurchaseListener(inAppPurchaseActivity, purchase));
                }
            }
        }
    }
}
