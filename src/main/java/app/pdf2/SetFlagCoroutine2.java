/*
 * A coroutine body that sets UiUtils.mutableStateOne to true. f builds a fresh instance through i
 * for the given continuation and runs its n with Unit, which sets the flag and returns Unit
 * without suspending.
 */
package app.pdf2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.resume.UiUtils;

public final class SetFlagCoroutine2 extends S6.i implements Z6.p_2 {

    public SetFlagCoroutine2(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        SetFlagCoroutine2 coroutine = (SetFlagCoroutine2)i((kotlin.coroutines.Continuation) obj2,coroutineScope);
        kotlin.Unit unit = N6.o_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each copy is built with 2, whatever this instance received.
        return new SetFlagCoroutine2(2, continuation);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        int pendingCount = UiUtils.pendingCount;
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return N6.o_2.a;
    }
}
