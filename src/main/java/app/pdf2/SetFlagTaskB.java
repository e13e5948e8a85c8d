package app.pdf2;

import app.resume.UiUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Passes TRUE to UiUtils.flagState. No code in this class ever passes FALSE.
 */
public final class SetFlagTaskB extends S6.i implements Z6.p_2 {
    public SetFlagTaskB(int arity, Q6.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object obj) {
        // The arity is fixed at 2 here, whatever value the first instance was given.
        return new SetFlagTaskB(2, continuation);
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        k7.E_2 coroutineScope = (k7.E_2) obj;
        // Runs the body on a fresh copy; the returned unit is not a suspension marker.
        SetFlagTaskB task = (SetFlagTaskB) i((Q6.d_2) continuation, coroutineScope);
        N6.o_2 unit = N6.o_2.a;
        task.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        int stable = UiUtils.stable;
        UiUtils.flagState.h(Boolean.TRUE);
        return N6.o_2.a;
    }
}
