/*
 * Serves three callback roles, and host must have the type the role casts to. As an N5.a_2 it
 * clears the AtomicReference held by the object it wraps. As an activity-result callback on a
 * HomeActivity it opens EditResumeActivity. As a product-details listener on a
 * SubscriptionActivity it stores the products, starts one price coroutine per product and then
 * queries subscription purchases.
 */
package app.ui.callback;

import app.billing.subscription.SubscriptionPriceCoroutine;

import kotlin.stdlib.obfuscated.k_2;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import app.ads2.AdsManager;

import app.fragmenttasks.ResultCallbackHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Dispatchers;

public final class SubscriptionCallback implements N5.a_2, ProductDetailsResponseListener, ActivityResultCallback {
    public final Object host;

    public SubscriptionCallback(Object host) {
        this.host = host;
    }

    @Override
    public void a(N5.b_2 provider) {
        // The host is a library copy's deferred hand-off (ActionBarDelegate, left out of the
        // build), which passes itself here.
        Object host = this.host;
        host.getClass();
        // A non-null value from the provider ends in ClassCastException; only a null value leads
        // to the reference being cleared.
        if (provider.get() != null) {
            throw new ClassCastException();
        } else {
            // Its field "host" holds the reference; it is read by name as the class is not built.
            try {
                ((AtomicReference) host.getClass().getField("host").get(host)).set(null);
            } catch (ReflectiveOperationException e) {
                // Reflection failures, such as host having no public field named host, surface as
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult it = (ActivityResult) o;
        int i = HomeActivity.DEFAULT_VALUE;
        HomeActivity host = (HomeActivity) this.host;
        k_2.e(host, "this$0");
        k_2.e(it, "it");
        // The interstitial flag is reset only after the editor activity has been started.
        host.startActivity(new Intent((Context) host, EditResumeActivity.class));
        AdsManager.isShowingInterstitial.set(false);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        int i = SubscriptionActivity.DEFAULT_ATTEMPTS;
        SubscriptionActivity host = (SubscriptionActivity) this.host;
        k_2.e(host, "this$0");
        // Clearing before addAll replaces the earlier products instead of appending to them, so
        // repeated responses don't pile up. billingResult is never checked, so the list is used
        // whatever the response code.
        host.productDetails.clear();
        host.productDetails.addAll(list);
        // Elements are assumed to be ProductDetails. One price coroutine is launched per product,
        // so they run concurrently.
        for (ProductDetails product : (List<ProductDetails>) list) {
            // Each coroutine is launched on the main dispatcher and not awaited, so prices may
            // arrive after the purchase query below has started.
            F6.b_2.i(G.i.a(Dispatchers.getMain()), null, new SubscriptionPriceCoroutine(host, product, null), 3);
        }
        BillingClient billingClient = host.getBillingClient();
        // The query asks for "subs" purchases and answers asynchronously to a
        // ResultCallbackHandler bound to the same activity, by which time productDetails has
        // already been refilled.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new ResultCallbackHandler(host));
    }
}
