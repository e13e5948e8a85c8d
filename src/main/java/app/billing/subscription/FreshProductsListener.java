package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Iterator;

import k7.Q_2;

public final class FreshProductsListener implements ProductDetailsResponseListener {
    public final FreshSubscriptionActivity activity;

    public FreshProductsListener(FreshSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        int i = FreshSubscriptionActivity.ZERO_CODE;
        FreshSubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.purchases.clear();
        subscriptionActivity.purchases.addAll(arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ProductDetails productDetails = (ProductDetails) it.next();
            r7.e_2 default1 = Q_2.a;
            F6.b_2.i(G.i.a(p7.s_2.a), null, new FreshProductDetailsCoroutine(productDetails, subscriptionActivity, null), 3);
        }
        BillingClient billingClient = subscriptionActivity.getBillingClient();
        W2.a_2 queryParams = new W2.a_2();
        queryParams.x = "inapp";
        billingClient.queryPurchasesAsync(queryParams.b(), new FreshPurchaseRestoreListener(subscriptionActivity));
    }
}
