/*
 * Coroutine body that checks whether more than 15% of the root view's height lies below the
 * window's visible frame and passes the answer to TeltaNiaFragment.handleFocusChange. invoke
 * builds a fresh copy through create and runs it at once, and since the body never suspends, one
 * pass returns Unit.
 */
package app.teltania.nav;

import android.graphics.Rect;

import app.ui.binding.ProgressCardBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class KeyboardVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProgressCardBinding binding;
    public final TeltaNiaFragment fragment;

    public KeyboardVisibilityCoroutine(Continuation completion, TeltaNiaFragment fragment, ProgressCardBinding binding) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, completion);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        return ((KeyboardVisibilityCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new KeyboardVisibilityCoroutine(continuation, fragment, binding);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(result);

        ProgressCardBinding b = binding;
        Rect rect = new Rect();
        b.rootLayout.getWindowVisibleDisplayFrame(rect);

        int screenHeight = b.rootLayout.getRootView().getHeight();
        // Worked case: a root height of 2000 gives a threshold of 300, so a visible bottom of 1200
        // hides 800 and reports true, while a bottom of 1900 hides 100 and reports false.
        if ((double) (screenHeight - rect.bottom) > (double) screenHeight * 0.15) {
            TeltaNiaFragment.handleFocusChange(fragment, true);
        } else {
            TeltaNiaFragment.handleFocusChange(fragment, false);
        }

        return Unit.INSTANCE;
    }
}
