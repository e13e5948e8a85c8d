package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;

import app.fragmenttasks.MultiCallback;
import app.ui.binding.TwoButtonBinding;

public final class BillingClientFactory implements Z6.a_2 {

    public final int caseId;
    public final androidx.appcompat.app.r_2 host;

    public BillingClientFactory(androidx.appcompat.app.r_2 activity, int caseId) {
        this.caseId = caseId;
        this.host = activity;
    }

    @Override
    public final Object b() {

        switch (this.caseId) {
            case 0:
            {
                ProfessionalSubscriptionActivity professionalSubscriptionActivity = (ProfessionalSubscriptionActivity) host;
                int tag = ProfessionalSubscriptionActivity.TAG;
                A5.b_2 purchasesUpdatedListener = new A5.b_2();
                com.android.billingclient.api.c_2 builder = new com.android.billingclient.api.c_2(professionalSubscriptionActivity);
                builder.a = purchasesUpdatedListener;
                builder.c = new MultiCallback(1, professionalSubscriptionActivity);
                return builder.a();
            }
            default: {
                int defaultZero = EditResumeActivity.DEFAULT_ZERO;
                EditResumeActivity activity = (EditResumeActivity) this.host;
                H4.b_2 builder = new H4.b_2(activity);
                androidx.appcompat.app.j_2 params = builder.a;
                params.f = true;
                TwoButtonBinding twoButtonBinding = (TwoButtonBinding) activity.fileHelperDelegate.getValue();
                a7.k_2.d(twoButtonBinding, "getValue(...)");
                params.j = twoButtonBinding.root;
                return builder.a();
            }
        }
    }
}
