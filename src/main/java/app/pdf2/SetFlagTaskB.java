/*
 * Coroutine body that, when run, sets UiUtils.mutableStateOne to TRUE and finishes with Unit
 * without suspending.
 */
package app.pdf2;

import app.resume.UiUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Passes TRUE to UiUtils.mutableStateOne. No code in this class ever passes FALSE.
 */
public final class SetFlagTaskB extends S6.i implements Z6.p_2 {
    public SetFlagTaskB(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SetFlagTaskB(2, continuation);
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        SetFlagTaskB task = (SetFlagTaskB) i((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = N6.o_2.a;
        task.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        int stable = UiUtils.stable;
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return N6.o_2.a;
    }
}
