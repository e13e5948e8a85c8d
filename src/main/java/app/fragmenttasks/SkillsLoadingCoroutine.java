package app.fragmenttasks;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.Resumable;
import concurrency.TaskScope;
import core.Results;
import core.UnitValue;
import functions.SuspendFunction2;
import suspending.SuspendingLambda;

/**
 * Coroutine body that marks the SkillsFragment's CV manager inactive. It never suspends, so it
 * returns Unit on its first resume.
 */
public final class SkillsLoadingCoroutine extends SuspendingLambda implements SuspendFunction2 {
    public final SkillsFragment fragment;

    public SkillsLoadingCoroutine(SkillsFragment skillsFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = skillsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke builds a fresh instance through create and runs it at once; the scope
        // argument is cast but not stored.
        return ((SkillsLoadingCoroutine) create((Resumable) continuation, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new SkillsLoadingCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, so setActive is skipped in that case.
        Results.throwOnFailure(obj);
        this.fragment.getCvManager().setActive(false);
        return UnitValue.INSTANCE;
    }
}
