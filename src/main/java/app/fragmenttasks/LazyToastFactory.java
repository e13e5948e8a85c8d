/*
 * Creates one of three objects on demand, chosen by kind, each built from the owner cast to the
 * matching type: a saved-data Toast for an AchievementsFragment, a BillingClient for a
 * LaborSubscriptionActivity, and the linear_ad_row binding for an AppOpenAdLoadingActivity. Each
 * call builds a fresh object and nothing is cached here.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ads.appopen.AppOpenAdLoadingActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;
import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;
import com.android.billingclient.api.BillingClient;

import app.billing.subscription.LaborPurchaseListener;
import app.ads.nativelayout.LinearAdRowBinding;
import kotlin.jvm.functions.Function0;
import com.android.billingclient.api.PendingPurchasesParams;
import runtime.Checks;

public final class LazyToastFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyToastFactory(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AchievementsFragment achievementsFragment = (AchievementsFragment) this.owner;
                Checks.checkParameter(achievementsFragment, "this$0");
                Activity activity = achievementsFragment.activity;
                if (activity != null) {
                    // Duration 0 is Toast.LENGTH_SHORT; the toast is only created, so the caller
                    // has to call show on it.
                    return Toast.makeText(activity, R.string.data_saved_successfully, 0);
                }
                Checks.throwUninitialized("activity");
                throw null;
            case 1:
                LaborSubscriptionActivity laborSubscriptionActivity = (LaborSubscriptionActivity) this.owner;
                int i = LaborSubscriptionActivity.ZERO_CODE;
                PendingPurchasesParams config = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                BillingClient.Builder builder = BillingClient.newBuilder(laborSubscriptionActivity);
                // Pending purchases are enabled for one-time products and LaborPurchaseListener
                // receives purchase updates; the returned client is not yet connected, so
                // startConnection must be called before use.
                builder.enablePendingPurchases(config);
                builder.setListener(new LaborPurchaseListener(laborSubscriptionActivity));
                return builder.build();
            default:
                int flag = AppOpenAdLoadingActivity.DEFAULT_FLAG;
                // The row is inflated without a parent and left unattached, so the caller decides
                // where it goes.
                View inflate = ((AppOpenAdLoadingActivity) this.owner).getLayoutInflater().inflate(R.layout.linear_ad_row, null, false);
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                // The root must be a LinearLayoutCompat, and the same view is passed for both
                // binding slots.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                return new LinearAdRowBinding(linearLayoutCompat, linearLayoutCompat);
        }
    }
}
