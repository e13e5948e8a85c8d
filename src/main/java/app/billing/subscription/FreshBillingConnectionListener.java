/*
 * Serves two roles through one untyped target field. As a Glide model loader factory it casts the
 * target to Resources and builds a ResourceLoader over the Uri-to-InputStream loader. As a billing
 * connection listener it casts the target to FreshSubscriptionActivity. After a successful setup
 * it requests details of the three fresher subscriptions and routes them to FreshProductsListener.
 * After a disconnect it reconnects until a counter on the activity reaches its limit.
 */
package app.billing.subscription;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public final class FreshBillingConnectionListener implements BillingClientStateListener, ModelLoaderFactory {
    /**
     * Must be Resources when Glide uses this object and FreshSubscriptionActivity when the billing
     * client does. Otherwise the first callback fails with ClassCastException.
     */
    public final Object target;

    public FreshBillingConnectionListener(Object target) {
        this.target = target;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new ResourceLoader((Resources)this.target, multiFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingSetupFinished(BillingResult billingResult) {
        FreshSubscriptionActivity subscriptionActivity = ((FreshSubscriptionActivity)this.target);
        // Any response code other than 0 ends here, with no query and no retry. Reconnection
        // happens only in onBillingServiceDisconnected.
        if (billingResult.getResponseCode() == 0) {
            Log.i("ResumeBuilderPro", "onBillingService Connected: Setup Connection");
            int i = FreshSubscriptionActivity.ZERO_CODE;
            QueryProductDetailsParams.Product.Builder weeklyBuilder = QueryProductDetailsParams.Product.newBuilder();
            weeklyBuilder.setProductId("offline_weekly_subscription_fresher");
            weeklyBuilder.setProductType("subs");
            QueryProductDetailsParams.Product weeklyProduct = weeklyBuilder.build();
            QueryProductDetailsParams.Product.Builder monthlyBuilder = QueryProductDetailsParams.Product.newBuilder();
            monthlyBuilder.setProductId("offline_monthly_subscription_fresher");
            monthlyBuilder.setProductType("subs");
            QueryProductDetailsParams.Product monthlyProduct = monthlyBuilder.build();
            QueryProductDetailsParams.Product.Builder yearlyBuilder = QueryProductDetailsParams.Product.newBuilder();
            yearlyBuilder.setProductId("offline_yearly_subscription_fresher");
            yearlyBuilder.setProductType("subs");
            // All three ids go into one request of type subs, so a single FreshProductsListener
            // callback receives the details that come back for them.
            List<QueryProductDetailsParams.Product> productList = Arrays.asList(weeklyProduct, monthlyProduct, yearlyBuilder.build());
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            paramsBuilder.setProductList(productList);
            QueryProductDetailsParams params = paramsBuilder.build();

            subscriptionActivity.getBillingClient().queryProductDetailsAsync(params, new FreshProductsListener(subscriptionActivity));

        } // END_IF

    } // END ON_BILLING_SETUP_FINISHED

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingServiceDisconnected() {
        Log.i("ResumeBuilderPro", "onBillingServiceDisconnected: Setup Connection Failed");
        FreshSubscriptionActivity subscriptionActivity = (FreshSubscriptionActivity)this.target;
        // sdkLevel serves as the reconnect counter. It lives on the activity, so the limit covers
        // every retry across the new listener instances. Starting from 0, disconnects one to
        // nineteen each start a new connection, and the twentieth does not.
        int attempts = subscriptionActivity.sdkLevel;
        subscriptionActivity.sdkLevel = attempts + 1;
        // Reconnect until the attempt limit is reached
        if (subscriptionActivity.sdkLevel < 20) {
            // A new listener with the same activity is passed, so a later disconnect lands here
            // again and keeps counting.
            subscriptionActivity.getBillingClient().startConnection(new FreshBillingConnectionListener(subscriptionActivity));
        }

    } // END ON_BILLING_SERVICE_DISCONNECTED
} // END CLASS
