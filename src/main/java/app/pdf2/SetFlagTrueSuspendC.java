/*
 * Coroutine block whose body sets the shared UiUtils.mutableStateOne to true; n never returns
 * COROUTINE_SUSPENDED, so it completes at once.
 */
package app.pdf2;

import app.resume.UiUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetFlagTrueSuspendC extends S6.i implements Z6.p_2 {
    public SetFlagTrueSuspendC(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Makes a new instance for completion; with no captured state, the value argument plays no
     * part.
     */
    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
        return new SetFlagTrueSuspendC(2, completion);
    }

    /**
     * Creates an instance via i and runs n on it immediately with N6.o_2.a, returning that object.
     */
    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        ((SetFlagTrueSuspendC) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).n(N6.o_2.a);
        return N6.o_2.a;
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return N6.o_2.a;
    }
}
