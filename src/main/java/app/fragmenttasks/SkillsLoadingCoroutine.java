/*
 * Marks the skills screen's CV manager inactive as the whole body of a one-shot coroutine that
 * never suspends. invoke makes a new instance through create, bound to the same fragment, and runs
 * invokeSuspend with Unit; each run clears the flag again, so repeated runs leave the same result.
 */
package app.fragmenttasks;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SkillsLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SkillsFragment fragment;

    public SkillsLoadingCoroutine(SkillsFragment skillsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = skillsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SkillsLoadingCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SkillsLoadingCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in is rethrown before the flag is touched, so the manager keeps
        // its state in that case.
        ResultKt.throwOnFailure(obj);
        this.fragment.getCvManager().setActive(false);
        return Unit.INSTANCE;
    }
}
