/*
 * A coroutine body that sets UiUtils.mutableStateOne to true. invoke makes a fresh instance
 * through create and runs its body at once with Unit, so the flag is set on the calling thread
 * without suspending.
 */
package app.pdf2;

import kotlin.coroutines.Continuation;
import app.coroutines.jvm.SuspendLambda;
import app.functions.Function2;
import app.util3.ExceptionUtils;
import kotlin.Unit;

import app.resume.UiUtils;

public final class UpdateFlagCoroutine extends SuspendLambda implements Function2 {

    public UpdateFlagCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateFlagCoroutine coroutine = (UpdateFlagCoroutine) this.create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Arity is fixed at 2 whatever value this instance was built with, and the value argument
        // is ignored.
        return new UpdateFlagCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ExceptionUtils.throwOnFailure(result);
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
