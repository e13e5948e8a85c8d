/*
 * Builds one of two objects on demand for the host activity, chosen by the case number fixed at
 * construction: case 0 returns a Play Billing client for a ProfessionalSubscriptionActivity, and
 * any other case returns a cancelable Material dialog for an EditResumeActivity. Each branch casts
 * the stored activity to its own type, so the host must match the case or b() throws
 * ClassCastException.
 */
package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;

import app.fragmenttasks.MultiCallback;
import app.ui.binding.TwoButtonBinding;

public final class BillingClientFactory implements Z6.a_2 {

    public final int caseId;
    public final androidx.appcompat.app.AppCompatActivity host;

    public BillingClientFactory(androidx.appcompat.app.AppCompatActivity activity, int caseId) {
        this.caseId = caseId;
        this.host = activity;
    }

    @Override
    public final Object b() {

        // Only 0 is matched explicitly; every other value, negative ones included, takes the
        // dialog branch.
        switch (this.caseId) {
            case 0:
            {
                ProfessionalSubscriptionActivity professionalSubscriptionActivity = (ProfessionalSubscriptionActivity) host;
                int tag = ProfessionalSubscriptionActivity.TAG;
                com.android.billingclient.api.PendingPurchasesParams purchasesUpdatedListener = com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                com.android.billingclient.api.BillingClient.Builder builder = com.android.billingclient.api.BillingClient.newBuilder(professionalSubscriptionActivity);
                // Pending purchases must be enabled before build(), because the Play Billing
                // builder refuses to build a client without it.
                builder.enablePendingPurchases(purchasesUpdatedListener);
                // Purchase updates from this client go to a MultiCallback built with 1 and the
                // same activity.
                builder.setListener(new MultiCallback(1, professionalSubscriptionActivity));
                return builder.build();
            }
            default: {
                int defaultZero = EditResumeActivity.DEFAULT_ZERO;
                EditResumeActivity activity = (EditResumeActivity) this.host;
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
                com.google.android.material.dialog.MaterialAlertDialogBuilder params = builder;
                params.setCancelable(true);
                // The dialog shows the root view of the binding held in the activity's
                // fileHelperDelegate, so it reuses that existing binding and does not inflate a
                // new one.
                TwoButtonBinding twoButtonBinding = (TwoButtonBinding) activity.fileHelperDelegate.getValue();
                a7.k_2.d(twoButtonBinding, "getValue(...)");
                params.setView(twoButtonBinding.root);
                return builder.create();
            }
        }
    }
}
