package app.splash.billing;

import app.billing.QueryParamsBuilder;
import app.fragmenttasks.PurchaseResultHandler;
import kotlin.stdlib.obfuscated.Intrinsics;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.y_2;

public final class InAppConnectionListener implements g_2 {

    public final SplashActivity activity;

    public final f_2 billingClient;

    public InAppConnectionListener(SplashActivity activity, f_2 billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    @Override public final void f(n_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            QueryParamsBuilder builder = new QueryParamsBuilder();
            builder.productType = "inapp";
            y_2 build = builder.build();
            PurchaseResultHandler purchaseHandler = new PurchaseResultHandler(this.activity);
            ((f_2) this.billingClient).e(build, purchaseHandler);
        }
    }

    // Reconnects after a disconnect, at most 20 times.
    @Override public final void h() {
        SplashActivity activity = this.activity;
        activity.pendingCount++;
        if (activity.pendingCount < 20) {
            Object obj = activity.consentBillingLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
            f_2 client = (f_2) obj;
            Object obj2 = activity.consentBillingLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(obj2, "getValue(...)");
            ((f_2) obj2).f(new InAppConnectionListener(activity, client));
        }
    }

}
