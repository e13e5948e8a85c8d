/*
 * Sets the shared PdfLayoutHelper.mutableStateOne flag to true when this coroutine body runs;
 * nothing else is read or changed.
 */
package app.pdf2;

import N6.j_2;
import N6.o_2;
import kotlin.coroutines.Continuation;
import S6.i;
import Z6.p_2;
import kotlinx.coroutines.CoroutineScope;
import pdfhelper.PdfLayoutHelper;

public final class SetFlagContinuationThree extends i implements p_2 {
    public SetFlagContinuationThree(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        // Creates a new instance bound to the given continuation and runs n on it directly, so
        // nothing carries over between runs.
        return ((SetFlagContinuationThree) i((Continuation) continuation, (CoroutineScope) coroutineScope)).n(o_2.a);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new SetFlagContinuationThree(2, continuation);
    }

    @Override
    public final Object n(Object obj) {
        j_2.b(obj);
        PdfLayoutHelper.mutableStateOne.setValue(Boolean.TRUE);
        return o_2.a;
    }
}
