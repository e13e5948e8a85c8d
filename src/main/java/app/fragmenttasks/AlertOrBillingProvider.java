/*
 * Supplies one of two objects, picked by type. With 0 it builds a cancelable alert dialog around a
 * SkillsFragment's discard panel. With any other value it builds a Play Billing client for an
 * InAppPurchaseActivity. target is cast to the class that the branch expects, so a mismatched pair
 * fails with ClassCastException when invoke runs.
 */
package app.fragmenttasks;

import androidx.appcompat.app.AppCompatActivity;

import app.inapp.UnacknowledgedPurchaseHandler;
import app.ui.binding.TwoButtonPanelBinding;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

public final class AlertOrBillingProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch in invoke: 0 takes the dialog branch and every other value takes the
     * billing branch.
     */
    public final int type;

    /**
     * A SkillsFragment when type is 0, otherwise an InAppPurchaseActivity.
     */
    public final Object target;

    public AlertOrBillingProvider(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                SkillsFragment skillsFragment = (SkillsFragment) this.target;
                AppCompatActivity activity = skillsFragment.activity;
                // A null activity keeps the method from returning a dialog.
                if (activity == null) {
                    a7.k_2.j("activity");
                    throw null;
                }
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
                // The root of the panel from discardBinding becomes the dialog's content view.
                Object value = skillsFragment.discardBinding.getValue();
                a7.k_2.d(value, "getValue(...)");
                com.google.android.material.dialog.MaterialAlertDialogBuilder params = builder;
                params.setView(((TwoButtonPanelBinding) value).root);
                // The dialog is cancelable, so the back key can dismiss it without a button press.
                params.setCancelable(true);
                return builder.create();
            default:
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) this.target;
                // Pending purchases are enabled for one-time products only.
                com.android.billingclient.api.PendingPurchasesParams pendingParams = com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                // The activity is the builder's context. The UnacknowledgedPurchaseHandler is
                // bound to that same activity and must be set before build() makes the client.
                com.android.billingclient.api.BillingClient.Builder billingBuilder = com.android.billingclient.api.BillingClient.newBuilder(inAppPurchaseActivity);
                billingBuilder.enablePendingPurchases(pendingParams);
                billingBuilder.setListener(new UnacknowledgedPurchaseHandler(inAppPurchaseActivity));
                // build() returns a client that is not yet connected, so the caller must start its
                // connection before making billing calls.
                return billingBuilder.build();
        }
    }
}
