/*
 * Window-insets listener that pads a view by the system bar insets, so the view's content sits
 * clear of those bars.
 */
package app.pdf;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener
{
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets)
    {
        int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
        a7.k_2.e(v, "v");
        {
            // Pads the view by the system bar insets (type mask 7).
            Insets bars = insets.getInsets(7);
            a7.k_2.d(bars, "getInsets(...)");
            // Replaces any earlier padding rather than adding to it, and each new insets dispatch
            // sets all four sides again.
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // The insets are returned unconsumed, so they still reach the view's children.
            return insets;
        }
    }
}
