package app.billing.subscription;

import android.view.View;

import graphics.Insets;
import insets.InsetsCompat;
import insets.JsonReaderAdapter;
import kotlin.stdlib.obfuscated.Intrinsics;

/** Pads the view by the system bar insets (type mask 7) it receives. */
public final class InsetsPaddingListener implements JsonReaderAdapter {
    @Override
    public final InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Insets systemBars = insets.impl.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
