/*
 * Callback fed with an internet-availability flag that shows the binding's summaryText view only
 * while offline: true hides it with GONE, freeing its layout space, and false makes it visible.
 */
package app.teltania.nav;

import android.view.View;

import app.ui.binding.ProgressCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdAreaVisibilityUpdater implements Function1 {

    public final ProgressCardBinding binding;

    public AdAreaVisibilityUpdater(ProgressCardBinding binding) {
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o1) {
        // Unboxing fails with NullPointerException if a null value is delivered.
        boolean isInternetAvailable = (Boolean) o1;
        ProgressCardBinding b = binding;

        Intrinsics.checkNotNullParameter(b, "$this_apply");

        View mtvAdArea = b.summaryText;
        Intrinsics.checkNotNullExpressionValue(mtvAdArea, "mtvAdArea");
        mtvAdArea.setVisibility(isInternetAvailable ? View.GONE : View.VISIBLE);

        return Unit.INSTANCE;
    }
}
