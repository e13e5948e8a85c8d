package app.billing.subscription;

import P.M_2;
import P.u1_2;

import android.view.View;

import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;

import H.e_2;

public final class LaborWindowInsetsListener implements M_2 {
    @Override // P.M_2
    public final u1_2 c(View view, u1_2 windowInsetsCompat) {
        int i = LaborSubscriptionActivity.ZERO_CODE;
        View v = view;
        e_2 insets = windowInsetsCompat.a.f(7);
        v.setPadding(insets.a, insets.b, insets.c, insets.d);
        return windowInsetsCompat;
    }
}
