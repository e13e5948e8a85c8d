package app.pdf2;

import app.pdf.PdfLayoutHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import N6.j_2;
import N6.o_2;
import Q6.d_2;
import S6.i;
import Z6.p_2;
import k7.E_2;

/**
 * Coroutine body that passes Boolean.TRUE to PdfLayoutHelper.mutableStateOne and finishes in one
 * step without suspending.
 */
public final class SetFlagContinuation extends i implements p_2 {



    @Override
    public final Object f(Object scope, Object completion) {
        E_2 coroutineScope = (E_2) scope;
            // Each start builds a fresh instance, so nothing carries over between runs.
            SetFlagContinuation setFlagContinuation = (SetFlagContinuation) i((d_2) completion, coroutineScope);
            o_2 unit = o_2.a;
            setFlagContinuation.n(unit);
            return unit;
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        // The value argument is ignored; only the completion is kept.
        return new SetFlagContinuation(2, completion);
    }

    @Override
    public final Object n(Object result) {

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            j_2.b(result);
            int pendingCount = PdfLayoutHelper.pendingCount;
            PdfLayoutHelper.mutableStateOne.h(Boolean.TRUE);
            // Every path returns o_2.a, never the suspended marker.
            return o_2.a;

    }

    public SetFlagContinuation(int i, d_2 continuation) {
        super(i, continuation);
    }

}
