/*
 * A coroutine body that sets UiUtils.mutableStateOne to true and completes without suspending.
 * invoke builds a fresh instance bound to the given continuation and runs its body at once with
 * Unit.
 */
package app.pdf2;

import app.continuations.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.functions.SuspendFunction2;
import app.resume.UiUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetTrueCoroutine extends SuspendLambda implements SuspendFunction2 {
    public SetTrueCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((SetTrueCoroutine) create((Continuation) p1, p0)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The obj argument is ignored, and each instance is built with arity 2 and the given
        // continuation.
        return new SetTrueCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, before the state is touched.
        ResultKt.throwOnFailure(obj);
        int marker = UiUtils.initMarker;
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
