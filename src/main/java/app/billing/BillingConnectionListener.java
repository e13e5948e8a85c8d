/*
 * Connects the template purchase screen to Play Billing. A good setup queries the template's INAPP
 * product by its inAppId and stores the answer in the activity's productDetailsList. It then
 * starts one UpdatePriceCoroutine per product on the main dispatcher. On a disconnect, the same
 * listener is reused and the tries are counted in the activity's rewardAttempts.
 */
package app.billing;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

import app.inapp.UpdatePriceCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Billing connection of the template purchase screen: once connected it asks for the template's
 * one-time product and shows its price; a lost connection is retried up to 20 times.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final InAppPurchaseActivity activity;

    public BillingConnectionListener(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Nothing is queried without an OK setup and a chosen template, because the product id
        // comes from template.inAppId.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || activity.template == null) {
            return;
        }
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(activity.template.inAppId).setProductType(BillingClient.ProductType.INAPP).build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build();
        activity.getBillingClient().queryProductDetailsAsync(params, (result, productDetailsList) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            // Clearing before adding keeps only the latest answer, so a repeated query does not
            // stack duplicate entries.
            activity.productDetailsList.clear();
            activity.productDetailsList.addAll(productDetailsList);
            for (ProductDetails productDetails : productDetailsList) {
                // Each product gets its own launch in a new scope bound to the main dispatcher,
                // and the activity and that product are handed to UpdatePriceCoroutine.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new UpdatePriceCoroutine(activity, productDetails, null));
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The counter lives on the activity and nothing here resets it; starting from 0, it allows
        // 20 reconnects, and after that further disconnects are ignored.
        if (activity.rewardAttempts < 20) {
            activity.rewardAttempts++;
            activity.getBillingClient().startConnection(this);
        }
    }
}
