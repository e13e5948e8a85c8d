package ads.loading;

import android.view.View;

import com.app.glow.ui.adLoading.AdLoadingActivity;

import P.M_2;
import P.u1_2;

/**
 * Pads the view by the insets taken from the window insets, then passes the same insets on
 * unchanged.
 */
public final class AdLoadingInsetsListener implements M_2 {
    @Override
    public final u1_2 c(View v, u1_2 insets) {
        int i = AdLoadingActivity.INITIAL_VALUE;
        a7.k_2.e(v, "v");
        H.e_2 insets2 = insets.a.f(7);
        a7.k_2.d(insets2, "getInsets(...)");
        v.setPadding(insets2.a, insets2.b, insets2.c, insets2.d);
        return insets;
    }
}
