/*
 * Receives the product details for the fresher subscriptions and stores them on the activity. It
 * starts one FreshProductDetailsCoroutine per product to show its price. It then queries existing
 * purchases so FreshPurchaseRestoreListener can restore the saved purchase flag.
 */
package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FreshProductsListener implements ProductDetailsResponseListener {
    public final FreshSubscriptionActivity activity;

    public FreshProductsListener(FreshSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        int i = FreshSubscriptionActivity.ZERO_CODE;
        FreshSubscriptionActivity subscriptionActivity = this.activity;
        // The list is replaced rather than appended to, so a repeated response leaves one entry
        // per returned product instead of duplicates. The billing result is not checked first.
        subscriptionActivity.purchases.clear();
        subscriptionActivity.purchases.addAll(arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ProductDetails productDetails = (ProductDetails) it.next();
            // Each product gets its own scope on the main dispatcher, so its price view is written
            // on the main thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new FreshProductDetailsCoroutine(productDetails, subscriptionActivity, null));
        }
        BillingClient billingClient = subscriptionActivity.getBillingClient();
        QueryPurchasesParams.Builder queryParams = QueryPurchasesParams.newBuilder();
        queryParams.setProductType("inapp");
        // The purchase query starts right after the coroutines are launched, without waiting for
        // them, and asks for type inapp.
        billingClient.queryPurchasesAsync(queryParams.build(), new FreshPurchaseRestoreListener(subscriptionActivity));
    }
}
