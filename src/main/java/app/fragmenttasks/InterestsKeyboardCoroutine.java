package app.fragmenttasks;

import android.graphics.Rect;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import app.coroutines.Resumable;
import app.ui.binding.InterestsLayoutBinding;
import concurrency.TaskScope;
import core.Results;
import core.VoidResult;
import functions.BinaryFunction;
import suspending.SuspendBlock;

/**
 * Decides from the window's visible frame whether the soft keyboard is open, and reports the
 * result to the fragment.
 */
public final class InterestsKeyboardCoroutine extends SuspendBlock implements BinaryFunction {
    public final InterestsLayoutBinding binding;
    public final InterestsFragment fragment;

    public InterestsKeyboardCoroutine(Resumable continuation, InterestsFragment interestsFragment, InterestsLayoutBinding interestsLayoutBinding) {
        super(2, continuation);
        this.binding = interestsLayoutBinding;
        this.fragment = interestsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InterestsKeyboardCoroutine) create((Resumable) continuation, (TaskScope) scope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        Resumable coroutine = new InterestsKeyboardCoroutine(continuation, this.fragment, this.binding);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        Rect visibleFrame = new Rect();
        // The visible frame excludes the area under the keyboard, so the root height minus the
        // frame bottom is the covered part.
        this.binding.parent.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = this.binding.parent.getRootView().getHeight();
        // The keyboard counts as shown when it hides more than 15% of the root view
        if (rootHeight - visibleFrame.bottom > rootHeight * 0.15d) {
            // For example, a 2000 px root with frame bottom 1400 has 600 px covered, which is over
            // 300, so true. A bottom of 1900 covers 100 px and gives false.
            InterestsFragment.handleFocusChange(this.fragment, true);
        } else {
            InterestsFragment.handleFocusChange(this.fragment, false);
        }
        return VoidResult.INSTANCE;
    }
}
