package app.fragmenttasks;

import android.graphics.Rect;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;

import app.ui.binding.ListPanelThreeBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CertificatesKeyboardVisibility extends S6.i implements Z6.p_2 {
    public final ListPanelThreeBinding $this_addLayoutListener;

    public final CertificatesFragment this$0;

    public CertificatesKeyboardVisibility(final Q6.d_2 $completion, final CertificatesFragment this$0, final ListPanelThreeBinding $this_addLayoutListener) {
        super(2, $completion);
        this.$this_addLayoutListener = $this_addLayoutListener;
        this.this$0 = this$0;
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        final N6.o_2 unit = N6.o_2.a;
        ((CertificatesKeyboardVisibility) this.i((Q6.d_2) p2, (k7.E_2) p1)).n(unit);
        return unit;
    }

    @Override
    public final Q6.d_2 i(final Q6.d_2 completion, final Object o) {
        return new CertificatesKeyboardVisibility(completion, this.this$0, this.$this_addLayoutListener);
    }

    @Override
    public final Object n(final Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(o);
        final Rect r = new Rect();
        this.$this_addLayoutListener.root.getWindowVisibleDisplayFrame(r);
        final int h = this.$this_addLayoutListener.root.getRootView().getHeight();
        // The keyboard counts as shown once it hides more than 15% of the root view
        if (h - r.bottom > h * 0.15) {
            CertificatesFragment.requestViewFocus(this.this$0, true);
        }
        else {
            CertificatesFragment.requestViewFocus(this.this$0, false);
        }
        return N6.o_2.a;
    }
}
