/*
 * A suspend block taking a scope and a continuation that sets UiUtils.mutableStateOne to
 * Boolean.TRUE and finishes immediately with VoidResult.INSTANCE. Calling invoke makes a new
 * instance through create and runs invokeSuspend on it in the same call.
 */
package app.pdf2;

import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;
import outcome.ResultChecks;
import outcome.VoidResult;
import suspension.SuspendBlock;

import app.resume.UiUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetFlagCoroutineThree extends SuspendBlock implements TwoArgFunction {

    public SetFlagCoroutineThree(int arity, Continuation completion) {
       super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
       CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
       ResultChecks.throwIfFailure(result);
       UiUtils.mutableStateOne.setValue(Boolean.TRUE);
       return VoidResult.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
       // The value argument is not used; every call gets its own instance with arity 2.
       return new SetFlagCoroutineThree(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
       return ((SetFlagCoroutineThree)create((Continuation)completion, scope)).invokeSuspend(VoidResult.INSTANCE);
    }
}
