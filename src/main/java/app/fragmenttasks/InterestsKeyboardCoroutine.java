/*
 * Coroutine body that checks whether the soft keyboard is covering the interests list panel and
 * reports the answer to the fragment through handleFocusChange. It measures once per run and never
 * suspends. create copies the fragment and binding into a fresh instance, and invoke runs create
 * and then invokeSuspend directly.
 */
package app.fragmenttasks;

import android.graphics.Rect;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import kotlin.coroutines.Continuation;
import app.ui.binding.ListPanelBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InterestsKeyboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListPanelBinding binding;
    public final InterestsFragment fragment;

    public InterestsKeyboardCoroutine(Continuation continuation, InterestsFragment interestsFragment, ListPanelBinding interestsLayoutBinding) {
        super(2, continuation);
        this.binding = interestsLayoutBinding;
        this.fragment = interestsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance so every launch has its own state, then runs the body
        // with Unit as the resumed value.
        return ((InterestsKeyboardCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Continuation coroutine = new InterestsKeyboardCoroutine(continuation, this.fragment, this.binding);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, it is rethrown here before any view work.
        ResultKt.throwOnFailure(obj);
        Rect visibleFrame = new Rect();
        // The visible frame leaves out the area hidden by the keyboard, so its bottom edge rises
        // when the keyboard shows.
        this.binding.root.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = this.binding.root.getRootView().getHeight();
        // The keyboard counts as shown when it hides more than 15% of the root view
        if (rootHeight - visibleFrame.bottom > rootHeight * 0.15d) {
            // Example: with a root height of 2000 and a visible bottom of 1200, 800 pixels are
            // hidden, which is above the 300 threshold, so true is passed. A bottom of 1900 hides
            // only 100, so false is passed.
            InterestsFragment.handleFocusChange(this.fragment, true);
        } else {
            InterestsFragment.handleFocusChange(this.fragment, false);
        }
        return Unit.INSTANCE;
    }
}
