/*
 * Global-layout listener that, on every layout pass of the tree it is attached to, passes to
 * F6.b_2.i a value built by G.i.a from the IO dispatcher, together with a lambda that builds a new
 * TeltaNiaDelayTask for the fragment and binding and runs it with the supplied scope and
 * continuation.
 */
package app.teltania.nav;

import android.view.ViewTreeObserver;

import app.ui.binding.ProgressCardBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TeltaNiaFragment fragment;
    public final ProgressCardBinding binding;

    public KeyboardLayoutListener(TeltaNiaFragment fragment, ProgressCardBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        TeltaNiaFragment f = fragment;
        ProgressCardBinding b = binding;

        Intrinsics.checkNotNullParameter(b, "$this_apply");

        F6.b_2.i(
                G.i.a(kotlinx.coroutines.Dispatchers.getIO()),
                null,
                (s, c) -> new TeltaNiaDelayTask(f, b).run((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c),
                3
        );
    }
}
