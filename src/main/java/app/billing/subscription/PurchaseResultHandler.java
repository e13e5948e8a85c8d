package app.billing.subscription;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;
import com.android.billingclient.api.Purchase;

import java.util.List;

import app.ads2.AdsManager;

import kotlin.stdlib.obfuscated.Intrinsics;

import result.ActivityResultCallback;

/**
 * Acknowledges unacknowledged purchases for the subscription screen and, as an activity result
 * callback of the home screen, opens the template screen.
 */
public final class PurchaseResultHandler implements com.android.billingclient.api.v_2, ActivityResultCallback {
    public final androidx.appcompat.app.r_2 activity;

    public PurchaseResultHandler(androidx.appcompat.app.r_2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.android.billingclient.api.n_2 billingResult, List list) {
        SubscriptionActivity self = (SubscriptionActivity) activity;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.e("ResumeBuilderPro", "Billing -> onStart: " + (list != null ? list.size() : null));

        if (billingResult.a == 0) {
            if (list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    if (purchase != null && !purchase.c.optBoolean("acknowledged", true)) {
                        com.android.billingclient.api.f_2 billingClient = self.getBillingClient();
                        String token = purchase.c();
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        com.android.billingclient.api.a_2 acknowledgeParams = new com.android.billingclient.api.a_2();
                        acknowledgeParams.x = token;
                        billingClient.a(acknowledgeParams, new PurchaseAcknowledgeListener(purchase, self));
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult it = (ActivityResult) result;
        HomeActivity self = (HomeActivity) activity;
        // Navigate to the next screen
        Intent intent = new Intent(self, TemplateActivity.class);
        self.startActivity(intent);
        AdsManager.showingInterstitial.set(false);
    }
}
