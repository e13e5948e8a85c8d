/*
 * Runs as a coroutine body that flips PdfLayoutHelper.mutableStateOne to true. It then completes
 * immediately with the Unit value, without returning the suspended marker.
 */
package app.pdf2;

import app.pdf.PdfLayoutHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import N6.j_2;
import N6.o_2;
import kotlin.coroutines.Continuation;
import S6.i;
import Z6.p_2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagContinuationC extends i implements p_2 {



    @Override
    public final Object f(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
            // i discards its value argument and wraps only the completion, so f always runs a
            // fresh copy. It feeds that copy Unit as the result.
            SetFlagContinuationC setFlagContinuationC = (SetFlagContinuationC) i((Continuation) completion, coroutineScope);
            kotlin.Unit unit = o_2.a;
            setFlagContinuationC.n(unit);
            return unit;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        return new SetFlagContinuationC(2, completion);
    }

    @Override
    public final Object n(Object result) {

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            j_2.b(result);
            int pendingCount = PdfLayoutHelper.pendingCount;
            // This assignment is the only change the body makes to shared state, and no code here
            // clears the flag again.
            PdfLayoutHelper.mutableStateOne.setValue(Boolean.TRUE);
            return o_2.a;

    }

    public SetFlagContinuationC(int i, Continuation continuation) {
        super(i, continuation);
    }

}
