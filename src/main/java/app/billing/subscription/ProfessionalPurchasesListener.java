package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProfessionalPurchasesListener implements com.android.billingclient.api.t_2 {
    public final ProfessionalSubscriptionActivity activity;

    public ProfessionalPurchasesListener(ProfessionalSubscriptionActivity professionalSubscriptionActivity) {
        this.activity = professionalSubscriptionActivity;
    }

    @Override
    public final void c(com.android.billingclient.api.n_2 billingResult, ArrayList arrayList) {
        int tag = ProfessionalSubscriptionActivity.TAG;
        ProfessionalSubscriptionActivity professionalSubscriptionActivity = this.activity;
        a7.k_2.e(professionalSubscriptionActivity, "this$0");
        a7.k_2.e(billingResult, "<unused var>");
        ArrayList arrayList2 = professionalSubscriptionActivity.productDetails;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            com.android.billingclient.api.s_2 productDetails = (com.android.billingclient.api.s_2) it.next();
            r7.e_2 dispatcher = k7.Q_2.a;
            F6.b_2.i(G.i.a(p7.s_2.a), null, new SaveRequest(productDetails, professionalSubscriptionActivity, null), 3);
        }
        com.android.billingclient.api.f_2 billingClient = professionalSubscriptionActivity.getBillingClient();
        W2.a_2 queryParamsBuilder = new W2.a_2();
        queryParamsBuilder.x = "inapp";
        billingClient.e(queryParamsBuilder.b(), new ProfessionalInAppPurchasesListener(professionalSubscriptionActivity));
    }
}
