/*
 * Runs as a coroutine body that sets PdfLayoutHelper.mutableStateOne to true and then returns
 * EmptyResult without suspending. invoke builds a fresh instance through create13, which keeps no
 * state, and runs it at once.
 */
package app.pdf2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import drawing.PdfLayoutHelper;
import lambdas.SuspendFunction2;
import results.EmptyResult;
import results.ResultChecks;
import suspending.SuspendBlock;

public final class SetFlagTrueJob extends SuspendBlock implements SuspendFunction2 {

    public SetFlagTrueJob(int arity, Continuation completion) {
        super(arity, completion);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // The continuation arrives as the second argument; the first goes to create13, which
        // ignores it.
        return ((SetFlagTrueJob) create13((Continuation) p2, p1)).invokeSuspend(EmptyResult.INSTANCE);
    }


    @Override
    public final Continuation create13(Continuation completion, Object value) {
        return new SetFlagTrueJob(2, completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        PdfLayoutHelper.mutableStateOne.setValue(Boolean.TRUE);
        return EmptyResult.INSTANCE;
    }
}
