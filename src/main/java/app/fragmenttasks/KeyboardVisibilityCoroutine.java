/*
 * Coroutine body that decides whether the soft keyboard is showing on the hobbies screen and
 * passes that to HobbiesFragment.handleFocusChange. It compares the window's visible frame with
 * the root view's height. invoke builds a fresh instance through create and runs the body once
 * with Unit.
 */
package app.fragmenttasks;

import android.graphics.Rect;

import app.ui.binding.ListPanelBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;

public final class KeyboardVisibilityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ListPanelBinding binding;

    public final HobbiesFragment fragment;

    public KeyboardVisibilityCoroutine(kotlin.coroutines.Continuation continuation, HobbiesFragment hobbiesFragment, ListPanelBinding binderResult) {
        super(2, continuation);
        this.binding = binderResult;
        this.fragment = hobbiesFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        KeyboardVisibilityCoroutine coroutine = (KeyboardVisibilityCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The new instance keeps the same binding and fragment; the value argument is not used.
        ListPanelBinding binderResult = this.binding;
        return new KeyboardVisibilityCoroutine(continuation, this.fragment, binderResult);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Rect rect = new Rect();
        ListPanelBinding binderResult = this.binding;
        // Fills rect with the part of the window not covered by system UI such as the keyboard.
        binderResult.root.getWindowVisibleDisplayFrame(rect);
        int height = binderResult.root.getRootView().getHeight();
        // Space below the visible frame's bottom edge, taken as the keyboard's height.
        double hiddenHeight = height - rect.bottom;
        // Example: a 2000-pixel root with rect.bottom at 1200 hides 800 pixels, which is more than
        // 300, so true is passed. With rect.bottom at 1950, only 50 pixels are hidden and false is
        // passed.
        double threshold = height * 0.15;
        HobbiesFragment hobbiesFragment = this.fragment;
        // The keyboard counts as shown when it hides more than 15% of the root view.
        if (hiddenHeight > threshold) {
            HobbiesFragment.handleFocusChange(hobbiesFragment, true);
        } else {
            HobbiesFragment.handleFocusChange(hobbiesFragment, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
