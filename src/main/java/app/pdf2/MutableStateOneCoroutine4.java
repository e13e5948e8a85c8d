package app.pdf2;

import continuations.ResumeHandle;
import functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.resume.UiUtils;
import results.Done;
import results.ResultChecks;
import suspending.SuspendBlock;
import tasks.TaskScope;

/**
 * Sets UiUtils.mutableStateOne to true and returns right away, with no suspension point.
 */
public final class MutableStateOneCoroutine4 extends SuspendBlock implements BinaryFunction {

    public MutableStateOneCoroutine4(int i, ResumeHandle continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MutableStateOneCoroutine4) create((ResumeHandle) obj2, (TaskScope) obj)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object obj) {
        // Arity 2 is fixed here, independent of the constructor argument used earlier.
        return new MutableStateOneCoroutine4(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.check(obj);
        // The update is global: anything observing mutableStateOne sees true afterwards.
        UiUtils.mutableStateOne.update(Boolean.TRUE);
        return Done.INSTANCE;
    }
}
