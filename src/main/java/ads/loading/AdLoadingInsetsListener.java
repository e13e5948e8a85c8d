/*
 * Sets the view's padding on all four sides to the insets selected by mask 7, replacing any
 * padding it had. It then returns the insets object it was given, unchanged.
 */
package ads.loading;

import android.view.View;

import com.app.glow.ui.adLoading.AdLoadingActivity;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AdLoadingInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int i = AdLoadingActivity.INITIAL_VALUE;
        a7.k_2.e(v, "v");
        Insets insets2 = insets.getInsets(7);
        a7.k_2.d(insets2, "getInsets(...)");
        v.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
        return insets;
    }
}
