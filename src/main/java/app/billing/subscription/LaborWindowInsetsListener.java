/*
 * Pads a view by the window insets selected with type mask 7, so its content sits inside those
 * areas. It returns the same insets object unchanged.
 */
package app.billing.subscription;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;

import androidx.core.graphics.Insets;

public final class LaborWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = LaborSubscriptionActivity.ZERO_CODE;
        View v = view;
        Insets insets = windowInsetsCompat.getInsets(7);
        // Setting all four sides replaces any padding the view already had, including padding set
        // in its layout.
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsetsCompat;
    }
}
