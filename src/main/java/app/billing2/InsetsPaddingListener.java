package app.billing2;

import H.e_2;
import P.M_2;
import P.u1_2;

import android.view.View;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

public final class InsetsPaddingListener implements M_2 {
    @Override
    public final u1_2 c(View view, u1_2 insetsCompat) {
        int i = StartActivity.stableFlag;
        // Pad the view by the system bar insets.
        e_2 insets = insetsCompat.a.f(7);
        view.setPadding(insets.a, insets.b, insets.c, insets.d);
        return insetsCompat;
    }
}
