/*
 * Coroutine body that decides whether the soft keyboard is showing by comparing the window's
 * visible frame with the root view's height, then passes the answer to the certificates fragment's
 * static handleFocusChange. invoke builds a fresh copy through create, which carries over the same
 * fragment and binding, runs its body at once and returns Unit.
 */
package app.fragmenttasks;

import android.graphics.Rect;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;

import app.ui.binding.ListPanelThreeBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CertificatesKeyboardVisibility extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ListPanelThreeBinding $this_addLayoutListener;

    public final CertificatesFragment this$0;

    public CertificatesKeyboardVisibility(final kotlin.coroutines.Continuation $completion, final CertificatesFragment this$0, final ListPanelThreeBinding $this_addLayoutListener) {
        super(2, $completion);
        this.$this_addLayoutListener = $this_addLayoutListener;
        this.this$0 = this$0;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((CertificatesKeyboardVisibility) this.create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation completion) {
        return new CertificatesKeyboardVisibility(completion, this.this$0, this.$this_addLayoutListener);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; invoke always passes Unit, so that path
        // does not fail when started through invoke.
        kotlin.ResultKt.throwOnFailure(o);
        final Rect r = new Rect();
        this.$this_addLayoutListener.root.getWindowVisibleDisplayFrame(r);
        // Example: a root height of 2000 and a visible bottom of 1400 leave 600 pixels hidden,
        // above the 300 threshold, so true is passed; a bottom of 1900 hides only 100, so false is
        // passed.
        final int h = this.$this_addLayoutListener.root.getRootView().getHeight();
        // The keyboard counts as shown once it hides more than 15% of the root view
        if (h - r.bottom > h * 0.15) {
            CertificatesFragment.handleFocusChange(this.this$0, true);
        }
        else {
            CertificatesFragment.handleFocusChange(this.this$0, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
