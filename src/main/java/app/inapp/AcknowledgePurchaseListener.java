/*
 * Handles the Billing library's acknowledgement callback for one purchase made on the in-app
 * purchase screen. When that purchase matches the screen's current template, it launches
 * SaveTemplateCoroutine to record the unlock and leave the screen.
 */
package app.inapp;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;


import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;


import kotlinx.coroutines.CoroutineScopeKt;

public final class AcknowledgePurchaseListener implements AcknowledgePurchaseResponseListener {
    public final InAppPurchaseActivity activity;
    public final Purchase purchase;

    public AcknowledgePurchaseListener(InAppPurchaseActivity inAppPurchaseActivity, Purchase purchase) {
        this.activity = inAppPurchaseActivity;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult it) {
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        Template template = inAppPurchaseActivity.template;
        // With no template on the activity nothing is unlocked; the BillingResult passed in is not
        // inspected either way.
        if (template != null) {
            Purchase purchase = this.purchase;
            // Requires purchase state 1 and compares only the first product id of the purchase
            // with the template's inAppId.
            if (purchase.getPurchaseState() == 1 && Objects.equals(purchase.getProducts().get(0), template.inAppId)) {
                // Launched on a new main-dispatcher scope, so the preference write and the
                // activity navigation run on the main thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new SaveTemplateCoroutine(inAppPurchaseActivity, template, null));
            }
        }
    }
}
