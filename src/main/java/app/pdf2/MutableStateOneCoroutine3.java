/*
 * Sets UiUtils.mutableStateOne to true inside a coroutine body that finishes without ever
 * suspending and returns Done.INSTANCE. invoke goes through create to get a fresh instance for the
 * given continuation and executes it immediately.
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

public final class MutableStateOneCoroutine3 extends SuspendBlock implements BinaryFunction {

    public MutableStateOneCoroutine3(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MutableStateOneCoroutine3) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call yields a new instance, so no state carries over between runs; the scope passed
        // in is not used.
        return new MutableStateOneCoroutine3(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.check(obj);
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return Done.INSTANCE;
    }
}
