package app.splash.billing;

import app.billing.QueryParamsBuilder;
import kotlin.stdlib.obfuscated.Intrinsics;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.y_2;

public final class SubscriptionConnectionListener implements g_2 {

    public final SplashActivity activity;

    public final f_2 billingClient;

    public SubscriptionConnectionListener(SplashActivity activity, f_2 billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    @Override public final void f(n_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            QueryParamsBuilder builder = new QueryParamsBuilder();
            builder.productType = "subs";
            y_2 build = builder.build();
            SubscriptionPurchasesListener SubscriptionPurchasesListener = new SubscriptionPurchasesListener(this.activity);
            ((f_2) this.billingClient).e(build, SubscriptionPurchasesListener);
        }
    }

    // Reconnects after a disconnect, at most 10 times.
    @Override public final void h() {
        SplashActivity activity = this.activity;
        int i = activity.retryCount;
        if (i < 10) {
            i++;
            activity.retryCount = i;
            Log.e("ResumeBuilderPro", "SplashActivity onBillingServiceDisconnected: connectionFailed RetryCount Subscription: " + i);
            Object obj = activity.purchaseBillingLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
            f_2 client = (f_2) obj;
            Object obj2 = activity.purchaseBillingLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(obj2, "getValue(...)");
            SubscriptionConnectionListener subscriptionConnectionListener = new SubscriptionConnectionListener(activity, client);
            ((f_2) obj2).f(subscriptionConnectionListener);
        }
    }

}
