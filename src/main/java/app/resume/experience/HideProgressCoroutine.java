/*
 * A coroutine body that clears the unsaved-changes flag on the experience fragment's CV manager.
 * It never suspends, so invoke builds a fresh instance and runs it at once.
 */
package app.resume.experience;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

public final class HideProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExperienceFragment fragment;

    public HideProgressCoroutine(ExperienceFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create makes a new instance bound to the given continuation, so each run has its own
        // state.
        HideProgressCoroutine coroutine = (HideProgressCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutinejvm.SuspendBlock
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new HideProgressCoroutine(this.fragment, completion);
    }

    @Override // coroutinejvm.SuspendBlock
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the flag changes.
        ResultKt.throwOnFailure(result);
        // Only the CV manager flag is cleared. UiUtils.isReady keeps its value, so the Back key
        // listener can still open the dialog.
        this.fragment.getCvManager().setUnsavedChanges(false);
        return Unit.INSTANCE;
    }
}
