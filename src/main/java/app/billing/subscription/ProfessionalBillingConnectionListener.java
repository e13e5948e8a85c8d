package app.billing.subscription;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Arrays;

/**
 * The professional paywall's billing setup listener: the billing half of the merged
 * app.billing.BillingHelper, whose other halves are AdMob and measurement internals that are not
 * served (that class stays out of the build).
 */
public final class ProfessionalBillingConnectionListener implements BillingClientStateListener {
    public final ProfessionalSubscriptionActivity activity;

    public ProfessionalBillingConnectionListener(ProfessionalSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // 0 is the Play Billing OK response code; any other result is ignored, with no retry here.
        if (billingResult.getResponseCode() == 0) {
            Log.i("ResumeBuilderPro", "onBillingService Connected: Setup Connection");
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Arrays.asList(
                    LaborBillingConnectionListener.product("offline_weekly_subscription_professional"),
                    LaborBillingConnectionListener.product("offline_monthly_subscription_profession"),
                    LaborBillingConnectionListener.product("offline_yearly_subscription_profession"))).build();
            activity.getBillingClient().queryProductDetailsAsync(params, new ProfessionalPurchasesListener(activity));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.i("ResumeBuilderPro", "onBillingServiceDisconnected: Setup Connection Failed");
        // The counter lives on the activity, so it survives across listener instances; the 20th
        // disconnect stops retrying.
        if (++activity.connectionAttempts < 20) {
            activity.getBillingClient().startConnection(new ProfessionalBillingConnectionListener(activity));
        }
    }
}
