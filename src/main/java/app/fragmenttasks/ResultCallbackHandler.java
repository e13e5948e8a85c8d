/*
 * Serves two callbacks, and each one casts owner to a different type. As an activity result
 * callback it treats owner as a HobbiesFragment, sets UiUtils.pendingCount to -3 and navigates up
 * while the fragment is attached. As a billing purchases listener it treats owner as a
 * SubscriptionActivity and stores a purchased flag in shared preferences when a returned purchase
 * lists one of three offline plan products. An instance therefore works only for the callback that
 * matches its owner; the other callback throws ClassCastException.
 */
package app.fragmenttasks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;

import app.resume.UiUtils;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class ResultCallbackHandler implements androidx.activity.result.ActivityResultCallback, com.android.billingclient.api.PurchasesResponseListener {
    public final Object owner;

    public ResultCallbackHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object object) {
        ActivityResult result = (ActivityResult) object;
        HobbiesFragment fragment = (HobbiesFragment) this.owner;
        a7.k_2.e(fragment, "this$0");
        a7.k_2.e(result, "it");
        UiUtils.pendingCount = -3;
        if (fragment.attached) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
        }
    }

    @Override
    public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult result, List purchaseList) {
        int attempts = SubscriptionActivity.DEFAULT_ATTEMPTS;
        // owner must be the SubscriptionActivity here; it also serves as the Context for
        // preferences.
        Context context = (SubscriptionActivity) this.owner;
        a7.k_2.e(context, "this$0");
        a7.k_2.e(result, "<unused var>");
        a7.k_2.e(purchaseList, "purchaseList");
        // An empty list, or one holding only nulls, writes nothing and leaves any stored flag as
        // it was. The billing result code is never consulted.
        for (Purchase purchase : (List<Purchase>) purchaseList) {
            if (purchase == null) continue;
            for (String product : purchase.getProducts()) {
                if (product == null) continue;
                // only the known offline plans mark the subscription as purchased
                int hash = product.hashCode();
                // The hash narrows each product to at most one candidate name, and equals confirms
                // the match because distinct strings can share a hash. A product matching none of
                // the three hashes is skipped.
                if (hash == -1013119914) {
                    if (!product.equals("offline_yearly_subscription")) continue;
                } else if (hash != 1072867263) {
                    if (hash != 1953306859) continue;
                    if (!product.equals("offline_monthly_subscription")) continue;
                } else {
                    if (!product.equals("offline_weekly_subscription")) continue;
                }
                // Mode 0 is Context.MODE_PRIVATE. The flag is written once for each matching
                // product, and apply() saves it asynchronously.
                SharedPreferences.Editor editor = context.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                editor.putBoolean("subscriptionPurchasedRBP", true);
                editor.apply();
            }
        }
    }
}
