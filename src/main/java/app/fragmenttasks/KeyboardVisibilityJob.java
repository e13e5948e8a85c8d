package app.fragmenttasks;

import android.graphics.Rect;

import app.ui.binding.ButtonListItemBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KeyboardVisibilityJob extends S6.i implements Z6.p_2 {
    public final LanguagesFragment fragment;
    public final ButtonListItemBinding binding;

    public KeyboardVisibilityJob(Q6.d_2 continuation, LanguagesFragment languagesFragment, ButtonListItemBinding buttonListItemBinding) {
        super(2, continuation);
        this.binding = buttonListItemBinding;
        this.fragment = languagesFragment;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((KeyboardVisibilityJob) this.i((Q6.d_2) continuation, (k7.E_2) scope)).n(N6.o_2.a);
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object value) {
        ButtonListItemBinding buttonListItemBinding = this.binding;
        LanguagesFragment languagesFragment = this.fragment;
        return new KeyboardVisibilityJob(continuation, languagesFragment, buttonListItemBinding);
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);
        Rect rect = new Rect();
        ButtonListItemBinding buttonListItemBinding = this.binding;
        buttonListItemBinding.rootLayout.getWindowVisibleDisplayFrame(rect);
        int n = buttonListItemBinding.rootLayout.getRootView().getHeight();
        double d = n;
        double d2 = rect.bottom;
        double d3 = (double) n;
        d3 *= 0.15;
        LanguagesFragment languagesFragment = this.fragment;
        // the keyboard counts as shown when it covers more than 15% of the root view
        if (d - d2 > d3) {
            LanguagesFragment.handleFocusChange(languagesFragment, true);
        } else {
            LanguagesFragment.handleFocusChange(languagesFragment, false);
        }
        return N6.o_2.a;
    }
}
