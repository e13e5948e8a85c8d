/*
 * Checks once per run whether the soft keyboard appears open over the form and passes the answer
 * to ExperienceFragment.handleFocusChange. invoke creates a fresh instance through create and runs
 * invokeSuspend directly, because the body never suspends.
 */
package app.resume.experience;

import android.graphics.Rect;

import app.ui.binding.FilterListBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ExperienceKeyboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterListBinding binding;
    public final ExperienceFragment fragment;

    public ExperienceKeyboardCoroutine(Continuation completion, ExperienceFragment fragment, FilterListBinding binding) {
        super(2, completion);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ExperienceKeyboardCoroutine coroutine = (ExperienceKeyboardCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutinejvm.SuspendBlock
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        FilterListBinding binding = this.binding;
        return new ExperienceKeyboardCoroutine(completion, this.fragment, binding);
    }

    @Override // coroutinejvm.SuspendBlock
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the failure is rethrown before any view is
        // read.
        ResultKt.throwOnFailure(result);
        Rect rect = new Rect();
        // rect receives the window area not covered by system UI such as the keyboard; its bottom
        // marks where visible content ends.
        this.binding.root.getWindowVisibleDisplayFrame(rect);
        int height = this.binding.root.getRootView().getHeight();
        // Example: a 2000 px root whose visible frame ends at 1400 hides 600 px, which exceeds the
        // 300 px threshold, so true is passed. A frame ending at 1900 hides 100 px, so false is
        // passed.
        double hiddenHeight = height - rect.bottom;
        double threshold = height * 0.15d;
        // The keyboard counts as shown when it hides more than 15% of the root view
        if (hiddenHeight > threshold) {
            ExperienceFragment.handleFocusChange(this.fragment, true);
        } else {
            ExperienceFragment.handleFocusChange(this.fragment, false);
        }
        return Unit.INSTANCE;
    }
}
