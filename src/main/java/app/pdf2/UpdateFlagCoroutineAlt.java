/*
 * Sets UiUtils.mutableStateOne to true when run as a coroutine. invoke creates a new instance with
 * arity 2 and runs its body immediately, so the write happens on whichever thread calls invoke.
 */
package app.pdf2;

import kotlin.coroutines.Continuation;
import app.coroutines.jvm.SuspendLambda;
import app.functions.Function2;
import app.util3.ExceptionUtils;
import kotlin.Unit;

import app.resume.UiUtils;

public final class UpdateFlagCoroutineAlt extends SuspendLambda implements Function2 {

    public UpdateFlagCoroutineAlt(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateFlagCoroutineAlt coroutine = (UpdateFlagCoroutineAlt) this.create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is not used, and the arity passed to this instance is not carried
        // over.
        return new UpdateFlagCoroutineAlt(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ExceptionUtils.throwOnFailure(result);
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
