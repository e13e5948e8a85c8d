/*
 * A two-argument suspend block that sets UiUtils.mutableStateOne to Boolean.TRUE and completes at
 * once with VoidResult.INSTANCE, without suspending. invoke builds a fresh instance bound to the
 * given continuation through create and runs its invokeSuspend directly.
 */
package app.pdf2;

import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;
import outcome.ResultChecks;
import outcome.VoidResult;
import suspension.SuspendBlock;

import app.resume.UiUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetFlagCoroutine extends SuspendBlock implements TwoArgFunction {

    public SetFlagCoroutine(int arity, Continuation completion) {
       super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
       CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
       // A failed resume value is rethrown here, before the flag is touched.
       ResultChecks.throwIfFailure(result);
       UiUtils.mutableStateOne.setValue(Boolean.TRUE);
       return VoidResult.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
       return new SetFlagCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
       return ((SetFlagCoroutine)create((Continuation)completion, scope)).invokeSuspend(VoidResult.INSTANCE);
    }
}
