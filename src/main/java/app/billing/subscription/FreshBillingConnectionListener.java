package app.billing.subscription;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.w_2;
import com.android.billingclient.api.x_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;

import java.io.InputStream;

import z2.E_2;
import z2.F_2;
import z2.L_2;
import z2.M_2;

public final class FreshBillingConnectionListener implements BillingClientStateListener, F_2 {
    public final Object target;

    public FreshBillingConnectionListener(Object target) {
        this.target = target;
    }

    @Override // z2.F_2
    public E_2 e(L_2 multiFactory) {
        return new M_2((Resources)this.target, multiFactory.c(Uri.class, InputStream.class));
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingSetupFinished(BillingResult billingResult) {
        FreshSubscriptionActivity subscriptionActivity = ((FreshSubscriptionActivity)this.target);
        if (billingResult.a == 0) {
            Log.i("ResumeBuilderPro", "onBillingService Connected: Setup Connection");
            int i = FreshSubscriptionActivity.ZERO_CODE;
            N3.u_2 weeklyBuilder = new N3.u_2();
            weeklyBuilder.x = "offline_weekly_subscription_fresher";
            weeklyBuilder.y = "subs";
            x_2 weeklyProduct = weeklyBuilder.b();
            N3.u_2 monthlyBuilder = new N3.u_2();
            monthlyBuilder.x = "offline_monthly_subscription_fresher";
            monthlyBuilder.y = "subs";
            x_2 monthlyProduct = monthlyBuilder.b();
            N3.u_2 yearlyBuilder = new N3.u_2();
            yearlyBuilder.x = "offline_yearly_subscription_fresher";
            yearlyBuilder.y = "subs";
            ImmutableList productList = ImmutableList.of(weeklyProduct, monthlyProduct, yearlyBuilder.b());
            w_2 paramsBuilder = new w_2();
            paramsBuilder.c(productList);
            androidx.recyclerview.widget.c_2 params = paramsBuilder.b();

            subscriptionActivity.getBillingClient().queryProductDetailsAsync(params, new FreshProductsListener(subscriptionActivity));

        } // END_IF

    } // END ON_BILLING_SETUP_FINISHED

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingServiceDisconnected() {
        Log.i("ResumeBuilderPro", "onBillingServiceDisconnected: Setup Connection Failed");
        FreshSubscriptionActivity subscriptionActivity = (FreshSubscriptionActivity)this.target;
        int attempts = subscriptionActivity.sdkLevel;
        subscriptionActivity.sdkLevel = attempts + 1;
        // Reconnect until the attempt limit is reached
        if (subscriptionActivity.sdkLevel < 20) {
            subscriptionActivity.getBillingClient().startConnection(new FreshBillingConnectionListener(subscriptionActivity));
        }

    } // END ON_BILLING_SERVICE_DISCONNECTED
} // END CLASS
