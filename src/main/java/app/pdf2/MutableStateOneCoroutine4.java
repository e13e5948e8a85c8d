/*
 * Coroutine body whose only effect is setting UiUtils.mutableStateOne to true before completing
 * with Done.INSTANCE; it has no suspension point. invoke builds a new instance with create from
 * the continuation and runs it right away.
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

public final class MutableStateOneCoroutine4 extends SuspendBlock implements BinaryFunction {

    public MutableStateOneCoroutine4(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MutableStateOneCoroutine4) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Arity 2 corresponds to the scope and continuation arguments of invoke; only the
        // continuation is kept.
        return new MutableStateOneCoroutine4(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.check(obj);
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return Done.INSTANCE;
    }
}
