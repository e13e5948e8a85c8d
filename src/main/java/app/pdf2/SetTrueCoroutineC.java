/*
 * Completes at once after setting UiUtils.mutableStateOne to true, with no suspension point. Each
 * invoke builds a new instance from the continuation and runs its body with Unit.
 */
package app.pdf2;

import app.continuations.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.functions.SuspendFunction2;
import app.resume.UiUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetTrueCoroutineC extends SuspendLambda implements SuspendFunction2 {
    public SetTrueCoroutineC(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((SetTrueCoroutineC) create((Continuation) p1, p0)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // A fresh arity-2 instance per call, with obj unused.
        return new SetTrueCoroutineC(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, leaving the state untouched in that case.
        ResultKt.throwOnFailure(obj);
        int marker = UiUtils.initMarker;
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
