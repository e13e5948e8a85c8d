package app.splash.billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** The splash's purchase-update listener: the splash only restores purchases, so it just logs. */
public final class BillingListener implements PurchasesUpdatedListener {
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("ResumeBuilderPro", "SplashActivity onPurchasesUpdated: " + billingResult.getResponseCode());
    }
}
