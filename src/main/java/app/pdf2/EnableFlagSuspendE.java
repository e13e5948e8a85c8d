/*
 * Runs a coroutine body that never suspends. invoke builds a new instance bound to the caller's
 * continuation and starts it at once, and that body writes true into UiUtils.mutableStateOne.
 */
package app.pdf2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.resume.UiUtils;

// Coroutine body that sets the shared UI flag to true.
public final class EnableFlagSuspendE extends suspending.SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * p2 must be a Continuation or the cast fails; p1 goes to i, which ignores it, and the body
     * starts with Unit as its result.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((EnableFlagSuspendE) i((Continuation) p2, p1))
                .invokeSuspend(Unit.INSTANCE);
    }
    // Creates a fresh copy of this lambda for a new invocation.
    @Override
    public final Continuation i(final Continuation completion, final Object value) {
        return new EnableFlagSuspendE(2, completion);
    }
    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if $result holds a failure rather than a value.
        ResultKt.throwOnFailure($result);
        final int count = UiUtils.pendingCount;
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
    /**
     * invoke and i always pass arity 2.
     */
    public EnableFlagSuspendE(final int arity, final Continuation completion) {
        super(arity, completion);
    }
}
