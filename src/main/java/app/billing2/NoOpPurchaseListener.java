/*
 * Purchase-update listener handed to the builders in BillingClientInit and BillingClientInitAlt;
 * onPurchasesUpdated takes no action on the result or the purchase list it receives.
 */
package app.billing2;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class NoOpPurchaseListener implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(BillingResult result, List list) {
        int i = StartActivity.defaultFlag;
    }
}
