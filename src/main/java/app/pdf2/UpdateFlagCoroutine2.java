/*
 * Runs to completion in one step: n passes its result to N6.j_2.b, sets UiUtils.mutableStateOne to
 * Boolean.TRUE and returns N6.o_2.a. f hands the work to a fresh instance from i, so the receiver
 * itself is never run.
 */
package app.pdf2;

import app.resume.UiUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateFlagCoroutine2 extends S6.i implements Z6.p_2 {
    public UpdateFlagCoroutine2(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * The value is unused, and the arity of every instance built here is 2.
     */
    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new UpdateFlagCoroutine2(2, continuation);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((UpdateFlagCoroutine2) i((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).n(N6.o_2.a);
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);
        int pendingCount = UiUtils.pendingCount;
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return N6.o_2.a;
    }
}
