package app.pdf2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import pdfhelper.PdfLayoutHelper;

/**
 * Coroutine block that sets PdfLayoutHelper.mutableStateOne to true, the same value the other flag
 * blocks set, without suspending.
 */
public final class ResumeFlagContinuation extends S6.i implements Z6.p_2 {

    public ResumeFlagContinuation(int arity, Q6.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 completion, Object value) {
        return new ResumeFlagContinuation(2, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        k7.E_2 scope = (k7.E_2) p1;
        ResumeFlagContinuation continuation = (ResumeFlagContinuation) i((Q6.d_2) p2, scope);
        N6.o_2 unit = N6.o_2.a;
        continuation.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);
        int pendingCount = PdfLayoutHelper.pendingCount;
        PdfLayoutHelper.mutableStateOne.setValue(Boolean.TRUE);
        return N6.o_2.a;
    }
}
