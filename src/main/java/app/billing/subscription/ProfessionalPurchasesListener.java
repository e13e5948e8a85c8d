/*
 * Handles the product details answer for the professional subscription screen. It replaces the
 * activity's productDetails list with the returned items and starts a SaveRequest coroutine on the
 * main dispatcher for each one. It then asks the billing client for in-app purchases, and that
 * answer goes to ProfessionalInAppPurchasesListener.
 */
package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

public final class ProfessionalPurchasesListener implements ProductDetailsResponseListener {
    public final ProfessionalSubscriptionActivity activity;

    public ProfessionalPurchasesListener(ProfessionalSubscriptionActivity professionalSubscriptionActivity) {
        this.activity = professionalSubscriptionActivity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        int tag = ProfessionalSubscriptionActivity.TAG;
        ProfessionalSubscriptionActivity professionalSubscriptionActivity = this.activity;
        a7.k_2.e(professionalSubscriptionActivity, "this$0");
        // The billing result is not consulted; the returned list is used whatever the response
        // code.
        a7.k_2.e(billingResult, "<unused var>");
        ArrayList arrayList2 = professionalSubscriptionActivity.productDetails;
        // Clearing before addAll makes the stored list mirror the latest response, so repeated
        // responses do not pile up duplicates.
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ProductDetails productDetails = (ProductDetails) it.next();
            // launch only schedules each SaveRequest on the main dispatcher, so the purchase query
            // below can start before any of them has run. Each launch gets its own new scope, tied
            // to no other job.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new SaveRequest(productDetails, professionalSubscriptionActivity, null));
        }
        BillingClient billingClient = professionalSubscriptionActivity.getBillingClient();
        QueryPurchasesParams.Builder queryParamsBuilder = QueryPurchasesParams.newBuilder();
        queryParamsBuilder.setProductType("inapp");
        billingClient.queryPurchasesAsync(queryParamsBuilder.build(), new ProfessionalInAppPurchasesListener(professionalSubscriptionActivity));
    }
}
