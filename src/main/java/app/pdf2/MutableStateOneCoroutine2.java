/*
 * Runs as a suspend block with no suspension point, setting UiUtils.mutableStateOne to true and
 * returning Done.INSTANCE. Calling invoke creates a new instance bound to the given continuation
 * and runs its body straight away.
 */
package app.pdf2;

import kotlin.coroutines.Continuation;
import functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.resume.UiUtils;
import results.Done;
import results.ResultChecks;
import suspending.SuspendBlock;
import kotlinx.coroutines.CoroutineScope;

public final class MutableStateOneCoroutine2 extends SuspendBlock implements BinaryFunction {

    public MutableStateOneCoroutine2(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MutableStateOneCoroutine2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is dropped; the new instance carries only the continuation and the
        // fixed arity of 2.
        return new MutableStateOneCoroutine2(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.check(obj);
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return Done.INSTANCE;
    }
}
