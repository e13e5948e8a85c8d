/*
 * Pads the view by the insets for type mask 7, so its content stays clear of those areas.
 */
package app.inapp;

import android.view.View;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public InsetsPaddingListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        Insets baseInsets = insets.getInsets(7);
        v.setPadding(baseInsets.left, baseInsets.top, baseInsets.right, baseInsets.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
