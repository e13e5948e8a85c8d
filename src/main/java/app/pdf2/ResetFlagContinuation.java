/*
 * A coroutine body that completes without suspending. f obtains a new instance from i and
 * immediately runs n on it. n stores true in PdfLayoutHelper.mutableStateOne and returns Unit.
 */
package app.pdf2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import pdfhelper.PdfLayoutHelper;

public final class ResetFlagContinuation extends S6.i implements Z6.p_2 {

    public ResetFlagContinuation(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
        // The value is unused; only the completion goes to the copy, since the body has no fields.
        return new ResetFlagContinuation(2, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        ResetFlagContinuation continuation = (ResetFlagContinuation) i((kotlin.coroutines.Continuation) p2, scope);
        kotlin.Unit unit = N6.o_2.a;
        continuation.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);
        int pendingCount = PdfLayoutHelper.pendingCount;
        // This stores true, not false, despite the class name.
        PdfLayoutHelper.mutableStateOne.setValue(Boolean.TRUE);
        return N6.o_2.a;
    }
}
