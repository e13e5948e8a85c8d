/*
 * A coroutine body that sets UiUtils.mutableStateOne to true and finishes without suspending.
 * invoke uses create to build a fresh instance bound to the completion continuation, then runs its
 * invokeSuspend with Unit. create ignores its value argument, so each launch gets its own state.
 */
package app.pdf2;

import app.resume.UiUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFlagTrueThird extends SuspendLambda implements Function2<Object, Object, Object> {


    public SetFlagTrueThird(int i, Continuation continuation) {

        super(i, continuation);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {

        return ((SetFlagTrueThird) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {

        return new SetFlagTrueThird(2, completion);
    }


    @Override
    public final Object invokeSuspend(Object $result) {

        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If the coroutine is resumed with a failure result, the error is rethrown here and the
        // flag is left unchanged.
        ResultKt.throwOnFailure($result);

        int i = UiUtils.pendingCount;

        UiUtils.mutableStateOne.setValue(Boolean.TRUE);

        return Unit.INSTANCE;
    }
}
