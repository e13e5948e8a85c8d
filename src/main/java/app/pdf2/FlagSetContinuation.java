package app.pdf2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import pdfhelper.PdfLayoutHelper;

/**
 * Coroutine block that sets PdfLayoutHelper.mutableStateOne to true and finishes without
 * suspending.
 */
public final class FlagSetContinuation extends S6.i implements Z6.p_2 {

    public FlagSetContinuation(int arity, Q6.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 completion, Object value) {
        return new app.pdf2.FlagSetContinuation(2, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        k7.E_2 scope = (k7.E_2) p1;
        FlagSetContinuation continuation = (app.pdf2.FlagSetContinuation) i((Q6.d_2) p2, scope);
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
