/*
 * Connects the labour paywall to Play Billing. A successful setup requests details for three
 * subscription products and passes the answer to LaborProductsListener. A lost connection is
 * logged and reconnected with a fresh listener, and the tries are counted in the activity's
 * sdkLevel.
 */
package app.billing.subscription;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Arrays;
import java.util.List;

/**
 * The labour paywall's billing setup listener: the billing half of the merged
 * BillingWriterListener, whose other halves are AdMob and measurement internals that are not
 * served (that class stays out of the build).
 */
public final class LaborBillingConnectionListener implements BillingClientStateListener {
    public final LaborSubscriptionActivity activity;

    public LaborBillingConnectionListener(LaborSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.i("ResumeBuilderPro", "onBillingServiceDisconnected: Setup Connection Failed");
        // Retry the connection, giving up after 20 attempts
        if (++activity.sdkLevel < 20) {
            // The count is raised before the test, so starting from 0, the twentieth disconnect
            // stops the retries; at most 19 new listeners start, and all of them share the
            // activity's sdkLevel.
            activity.getBillingClient().startConnection(new LaborBillingConnectionListener(activity));
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // 0 is the billing library's OK response code; any other setup result leaves the query
        // unsent.
        if (billingResult.getResponseCode() == 0) {
            Log.i("ResumeBuilderPro", "onBillingService Connected: Setup Connection");
            // The weekly, monthly and yearly labour plans are all asked for in a single request.
            List<QueryProductDetailsParams.Product> productList = Arrays.asList(
                    product("offline_weekly_subscription_labor"),
                    product("offline_monthly_subscription_labor"),
                    product("offline_yearly_subscription_labor"));
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            activity.getBillingClient().queryProductDetailsAsync(params, new LaborProductsListener(activity));
        }
    }

    /**
     * Builds one query entry for a product id, typed as "subs" so that the store looks it up as a
     * subscription.
     */
    static QueryProductDetailsParams.Product product(String productId) {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build();
    }
}
