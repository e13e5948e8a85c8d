/*
 * A suspend lambda that compares the root view's height with the bottom of the visible window
 * frame, then tells the LanguagesFragment through handleFocusChange whether the soft keyboard
 * counts as shown. invoke builds a fresh copy through create and runs invokeSuspend on it with
 * Unit. That run finishes in a single pass without suspending and always returns Unit.
 */
package app.fragmenttasks;

import android.graphics.Rect;

import app.ui.binding.ButtonListItemBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KeyboardVisibilityJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LanguagesFragment fragment;
    public final ButtonListItemBinding binding;

    public KeyboardVisibilityJob(kotlin.coroutines.Continuation continuation, LanguagesFragment languagesFragment, ButtonListItemBinding buttonListItemBinding) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, continuation);
        this.binding = buttonListItemBinding;
        this.fragment = languagesFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((KeyboardVisibilityJob) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ButtonListItemBinding buttonListItemBinding = this.binding;
        LanguagesFragment languagesFragment = this.fragment;
        return new KeyboardVisibilityJob(continuation, languagesFragment, buttonListItemBinding);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the incoming result before any view is read.
        kotlin.ResultKt.throwOnFailure(result);
        Rect rect = new Rect();
        ButtonListItemBinding buttonListItemBinding = this.binding;
        buttonListItemBinding.rootLayout.getWindowVisibleDisplayFrame(rect);
        int n = buttonListItemBinding.rootLayout.getRootView().getHeight();
        double d = n;
        double d2 = rect.bottom;
        double d3 = (double) n;
        // Example: with a root height of 2000 the threshold is 300. A visible bottom of 1400
        // leaves a gap of 600 and reports true, while a bottom of 1800 leaves 200 and reports
        // false. A gap exactly equal to the threshold reports false because the test is strict.
        d3 *= 0.15;
        LanguagesFragment languagesFragment = this.fragment;
        // the keyboard counts as shown when it covers more than 15% of the root view
        if (d - d2 > d3) {
            LanguagesFragment.handleFocusChange(languagesFragment, true);
        } else {
            LanguagesFragment.handleFocusChange(languagesFragment, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
