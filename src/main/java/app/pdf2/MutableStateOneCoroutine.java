/*
 * Coroutine body that never suspends: invokeSuspend sets UiUtils.mutableStateOne to true and
 * completes with Done.INSTANCE. invoke builds a fresh instance through create, ignoring the scope
 * argument, and runs it at once.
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

public final class MutableStateOneCoroutine extends SuspendBlock implements BinaryFunction {

    public MutableStateOneCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MutableStateOneCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Arity 2 matches the scope and continuation pair that invoke passes; nothing from the
        // scope is kept, so each run only sets the flag.
        return new MutableStateOneCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.check(obj);
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return Done.INSTANCE;
    }
}
