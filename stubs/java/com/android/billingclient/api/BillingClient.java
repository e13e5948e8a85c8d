// Stand-in for Google Play Billing, not the real library: it is not served here. Nothing is ever bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A Play Billing client with no store behind it. Setup answers OK; product and purchase queries
 * answer OK with empty lists; a purchase flow answers BILLING_UNAVAILABLE and yields no purchase;
 * acknowledging answers ITEM_NOT_OWNED. All answers are posted on the main thread.
 * Only a test's own call to {@link #putTestProduct} or {@link #putTestPurchase} puts anything in
 * the store; no app code calls them.
 */
public class BillingClient {
    private static final List<ProductDetails> testProducts = new ArrayList<>();
    private static final List<Object[]> testPurchases = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(Builder builder) {
        this.purchasesUpdatedListener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** FOR TESTS ONLY: the store offers this product (ProductDetails JSON) until clearTestStore. */
    public static synchronized void putTestProduct(String productDetailsJson) throws JSONException {
        testProducts.add(new ProductDetails(productDetailsJson));
    }

    /**
     * FOR TESTS ONLY: puts a purchase of productType ("subs" or "inapp") in the store. If owned,
     * purchase queries return it at once; otherwise the next billing flow for one of its products
     * answers OK and hands it to the PurchasesUpdatedListener, and it is owned from then on.
     */
    public static synchronized void putTestPurchase(String productType, Purchase purchase, boolean owned) {
        testPurchases.add(new Object[] {productType, purchase, owned});
    }

    /** FOR TESTS ONLY: empties the store again. */
    public static synchronized void clearTestStore() {
        testProducts.clear();
        testPurchases.clear();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                for (ProductDetails details : testProducts) {
                    if (details.getProductId().equals(product.productId) && details.getProductType().equals(product.productType)) {
                        found.add(details);
                    }
                }
            }
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Object[] entry : testPurchases) {
                if (entry[0].equals(params.productType) && (Boolean) entry[2]) {
                    owned.add((Purchase) entry[1]);
                }
            }
        }
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        synchronized (BillingClient.class) {
            for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
                for (Object[] entry : testPurchases) {
                    Purchase purchase = (Purchase) entry[1];
                    if (!(Boolean) entry[2] && purchase.getProducts().contains(item.productDetails.getProductId())) {
                        entry[2] = true;
                        BillingResult ok = result(BillingResponseCode.OK, "");
                        post(() -> purchasesUpdatedListener.onPurchasesUpdated(ok, Collections.singletonList(purchase)));
                        return ok;
                    }
                }
            }
        }
        return result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available here (stand-in).");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase acknowledged = null;
        synchronized (BillingClient.class) {
            for (Object[] entry : testPurchases) {
                Purchase purchase = (Purchase) entry[1];
                if ((Boolean) entry[2] && params.purchaseToken.equals(purchase.getPurchaseToken())) {
                    purchase.markAcknowledged();
                    acknowledged = purchase;
                }
            }
        }
        BillingResult answer = !ready ? disconnected() : acknowledged != null
                ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected: call startConnection first.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(this);
        }
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }
}
