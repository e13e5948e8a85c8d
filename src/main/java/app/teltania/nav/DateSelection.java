/*
 * Observer callback that latches the fragment's hasLoaded flag to true when a true value arrives;
 * later false values never clear it, so the flag only moves from false to true.
 */
package app.teltania.nav;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelection implements Function1 {

    public final TeltaNiaFragment fragment;

    public DateSelection(TeltaNiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o1) {
        Boolean showNative = (Boolean) o1;
        TeltaNiaFragment f = fragment;

        Intrinsics.checkNotNullParameter(f, "this$0");

        // Once hasLoaded is true the short-circuit skips unboxing, so a null value no longer
        // throws.
        if (!f.hasLoaded && showNative) {
            f.hasLoaded = showNative;
        }

        return Unit.INSTANCE;
    }
}
