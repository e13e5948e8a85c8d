/*
 * Coroutine body that measures how much of the form's window lies below the visible display frame
 * and reports to PersonalInfoFragment.handleFocusChange whether the keyboard is up. invoke makes a
 * fresh copy through create and runs it once. The body has no suspension point, so it completes
 * within that single call.
 */
package app.resume.personalinfo;

import android.graphics.Rect;

import app.ui.binding.ProfileFormBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;

public final class KeyboardVisibilityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileFormBinding binding;
    public final PersonalInfoFragment fragment;

    public KeyboardVisibilityCoroutine(kotlin.coroutines.Continuation continuation, PersonalInfoFragment personalInfoFragment, ProfileFormBinding profileFormBinding) {
        super(2, continuation);
        this.binding = profileFormBinding;
        this.fragment = personalInfoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // The new instance is started with Unit as its resume value and returns Unit.
        return ((KeyboardVisibilityCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new KeyboardVisibilityCoroutine(continuation, fragment, binding);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit;
        // If the resume value carries a failure, it is rethrown here, before any view is read.
        kotlin.ResultKt.throwOnFailure(obj);
        Rect rect = new Rect();
        ProfileFormBinding profileFormBinding = binding;
        // rect receives the part of the window left visible. When a keyboard covers the window,
        // its bottom edge moves up.
        profileFormBinding.rootLayout.getWindowVisibleDisplayFrame(rect);
        // The root view's full height is the reference, so the difference below is the number of
        // pixels hidden beneath the visible frame.
        int height = profileFormBinding.rootLayout.getRootView().getHeight();
        // the keyboard counts as shown when it covers more than 15% of the root view
        if (height - rect.bottom > height * 0.15d) {
            // Example: root height 2000 and rect.bottom 1200 give 800 hidden pixels, above the 300
            // threshold, so true is passed. A rect.bottom of 1900 gives 100, so false is passed.
            PersonalInfoFragment.handleFocusChange(fragment, true);
            unit = kotlin.Unit.INSTANCE;
        } else {
            PersonalInfoFragment.handleFocusChange(fragment, false);
            unit = kotlin.Unit.INSTANCE;
        }
        return unit;
    }
}
