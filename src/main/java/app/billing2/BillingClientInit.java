package app.billing2;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

import Z6.a_2;

public final class BillingClientInit implements a_2 {
    public final StartActivity activity;

    public BillingClientInit(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final Object b() {
        StartActivity context = this.activity;
        int i = StartActivity.stableFlag;
        com.android.billingclient.api.c_2 builder = new com.android.billingclient.api.c_2(context);
        builder.a = new A5.b_2();
        builder.c = new NoOpPurchaseListener();
        return builder.a();
    }
}
