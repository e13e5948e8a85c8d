package app.fragmenttasks;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import app.coroutines.Resumable;
import concurrency.TaskScope;
import core.Results;
import core.VoidResult;
import functions.BinaryFunction;
import suspending.SuspendBlock;

/**
 * This coroutine body only clears the loading flag on the fragment's resume view model. It never
 * suspends, so one invokeSuspend call completes it.
 */
public final class InterestsLoadingCoroutine extends SuspendBlock implements BinaryFunction {
    public final InterestsFragment fragment;

    public InterestsLoadingCoroutine(InterestsFragment interestsFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = interestsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it at once
        // with the unit result.
        return ((InterestsLoadingCoroutine) create((Resumable) continuation, (TaskScope) scope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new InterestsLoadingCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the loading flag is touched.
        Results.throwOnFailure(obj);
        this.fragment.getResumeViewModel().setLoading(false);
        return VoidResult.INSTANCE;
    }
}
