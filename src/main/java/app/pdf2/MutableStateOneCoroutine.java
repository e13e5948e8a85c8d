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
 * Sets UiUtils.mutableStateOne to true and completes at once, without suspending.
 */
public final class MutableStateOneCoroutine extends SuspendBlock implements BinaryFunction {

    public MutableStateOneCoroutine(int i, ResumeHandle continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MutableStateOneCoroutine) create((ResumeHandle) obj2, (TaskScope) obj)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object obj) {
        // Arity is always 2 here, whatever value the constructor was given.
        return new MutableStateOneCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.check(obj);
        // Writes the shared state, so every observer of mutableStateOne sees true afterwards.
        UiUtils.mutableStateOne.update(Boolean.TRUE);
        return Done.INSTANCE;
    }
}
