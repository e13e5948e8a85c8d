/*
 * Turns the system bar insets a view receives into that view's padding, so its content is laid out
 * clear of the bars.
 */
package app.billing.subscription;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.stdlib.obfuscated.Intrinsics;

/** Pads the view by the system bar insets (type mask 7) it receives. */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Insets systemBars = insets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // The insets are returned unconsumed, so they continue to be dispatched to child views.
        return insets;
    }
}
