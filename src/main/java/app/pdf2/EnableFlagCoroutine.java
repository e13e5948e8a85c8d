/*
 * Runs straight through with no suspension points: n hands its result to N6.j_2.b, sets
 * UiUtils.mutableStateOne to Boolean.TRUE and returns N6.o_2.a. f does not run the receiver
 * itself; it asks i for a new instance and runs n on that one.
 */
package app.pdf2;

import app.resume.UiUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EnableFlagCoroutine extends S6.i implements Z6.p_2 {
    public EnableFlagCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * The value argument is ignored, and the arity of each new instance is always 2.
     */
    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new EnableFlagCoroutine(2, continuation);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((EnableFlagCoroutine) i((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).n(N6.o_2.a);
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
