package app.fragmenttasks;

import android.graphics.Rect;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.Resumable;
import app.ui.binding.ButtonRecyclerItemBinding;
import concurrency.TaskScope;
import core.Results;
import core.UnitValue;
import functions.SuspendFunction2;
import suspending.SuspendingLambda;

/**
 * Decides whether the soft keyboard looks open and passes the result to
 * SkillsFragment.handleFocusChange.
 */
public final class SkillsKeyboardCoroutine extends SuspendingLambda implements SuspendFunction2 {
    public final ButtonRecyclerItemBinding binding;
    public final SkillsFragment fragment;

    public SkillsKeyboardCoroutine(Resumable continuation, SkillsFragment skillsFragment, ButtonRecyclerItemBinding buttonRecyclerItemBinding) {
        super(2, continuation);
        this.binding = buttonRecyclerItemBinding;
        this.fragment = skillsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SkillsKeyboardCoroutine) create((Resumable) continuation, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        ButtonRecyclerItemBinding buttonRecyclerItemBinding = this.binding;
        return new SkillsKeyboardCoroutine(continuation, this.fragment, buttonRecyclerItemBinding);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        Rect rect = new Rect();
        ButtonRecyclerItemBinding buttonRecyclerItemBinding = this.binding;
        // The visible frame's bottom marks where the window stops being visible; the gap up to the
        // root height is the covered part.
        buttonRecyclerItemBinding.rootLayout.getWindowVisibleDisplayFrame(rect);
        int height = buttonRecyclerItemBinding.rootLayout.getRootView().getHeight();
        // Example: root height 2000 and visible bottom 1400 leave 600 hidden. The threshold is
        // 300, so this counts as open. 200 hidden would count as closed.
        double d = height - rect.bottom;
        double threshold = height * 0.15d;
        SkillsFragment skillsFragment = this.fragment;
        // the keyboard counts as shown when it covers more than 15% of the root view
        if (d > threshold) {
            SkillsFragment.handleFocusChange(skillsFragment, true);
        } else {
            SkillsFragment.handleFocusChange(skillsFragment, false);
        }
        return UnitValue.INSTANCE;
    }
}
