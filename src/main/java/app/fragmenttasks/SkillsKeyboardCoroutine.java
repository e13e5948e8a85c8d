/*
 * Runs once without suspending to decide whether the keyboard is open over the skills screen's
 * layout, then passes the answer to SkillsFragment.handleFocusChange. invoke builds a fresh
 * coroutine with create from the stored fragment and binding and runs invokeSuspend at once, so no
 * state carries over between runs.
 */
package app.fragmenttasks;

import android.graphics.Rect;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import app.ui.binding.ButtonRecyclerItemBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SkillsKeyboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ButtonRecyclerItemBinding binding;
    public final SkillsFragment fragment;

    public SkillsKeyboardCoroutine(Continuation continuation, SkillsFragment skillsFragment, ButtonRecyclerItemBinding buttonRecyclerItemBinding) {
        super(2, continuation);
        this.binding = buttonRecyclerItemBinding;
        this.fragment = skillsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SkillsKeyboardCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ButtonRecyclerItemBinding buttonRecyclerItemBinding = this.binding;
        return new SkillsKeyboardCoroutine(continuation, this.fragment, buttonRecyclerItemBinding);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any measuring happens.
        ResultKt.throwOnFailure(obj);
        Rect rect = new Rect();
        ButtonRecyclerItemBinding buttonRecyclerItemBinding = this.binding;
        buttonRecyclerItemBinding.rootLayout.getWindowVisibleDisplayFrame(rect);
        int height = buttonRecyclerItemBinding.rootLayout.getRootView().getHeight();
        // The gap between the root view's height and the bottom of the visible window frame is how
        // much of the screen is covered from below.
        double d = height - rect.bottom;
        // E.g. a height of 2000 gives a threshold of 300: a visible bottom at 1400 leaves a gap of
        // 600 and reports true, while a bottom at 1900 leaves 100 and reports false.
        double threshold = height * 0.15d;
        SkillsFragment skillsFragment = this.fragment;
        // the keyboard counts as shown when it covers more than 15% of the root view
        if (d > threshold) {
            SkillsFragment.handleFocusChange(skillsFragment, true);
        } else {
            SkillsFragment.handleFocusChange(skillsFragment, false);
        }
        return Unit.INSTANCE;
    }
}
