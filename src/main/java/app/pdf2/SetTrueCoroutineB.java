/*
 * Sets UiUtils.mutableStateOne to true and returns Unit, never suspending. invoke creates a new
 * instance for the continuation and calls invokeSuspend on it directly.
 */
package app.pdf2;

import app.continuations.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.functions.SuspendFunction2;
import app.resume.UiUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetTrueCoroutineB extends SuspendLambda implements SuspendFunction2 {
    public SetTrueCoroutineB(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((SetTrueCoroutineB) create((Continuation) p1, p0)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Ignores obj and returns a new arity-2 instance tied to the continuation.
        return new SetTrueCoroutineB(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so the state is only set on a successful
        // resume.
        ResultKt.throwOnFailure(obj);
        int marker = UiUtils.initMarker;
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
