package app.pdf2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.resume.UiUtils;

/**
 * Coroutine body that sets UiUtils.mutableStateOne to TRUE. f builds a fresh instance through i
 * and runs n on it at once, returning N6.o_2.a.
 */
public final class SetFlagCoroutine2 extends S6.i implements Z6.p_2 {

    public SetFlagCoroutine2(int i, Q6.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        k7.E_2 coroutineScope = (k7.E_2) obj;
        SetFlagCoroutine2 coroutine = (SetFlagCoroutine2)i((Q6.d_2) obj2,coroutineScope);
        N6.o_2 unit = N6.o_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object obj) {
        // Copies get arity 2 whatever value the original instance was constructed with.
        return new SetFlagCoroutine2(2, continuation);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        int pendingCount = UiUtils.pendingCount;
        UiUtils.mutableStateOne.h(Boolean.TRUE);
        return N6.o_2.a;
    }
}
