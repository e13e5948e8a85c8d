/*
 * Pads a view by the insets selected with the mask passed to getInsets, then passes the same
 * insets object on unchanged.
 */
package app.billing2;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        int i = StartActivity.defaultFlag;
        // Pad the view by the system bar insets.
        Insets insets = insetsCompat.getInsets(7);
        // setPadding replaces any padding the view already had, including padding from its layout,
        // each time insets are applied.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return insetsCompat;
    }
}
