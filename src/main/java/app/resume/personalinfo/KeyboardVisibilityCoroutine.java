package app.resume.personalinfo;

import android.graphics.Rect;

import app.ui.binding.ProfileFormBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;

/**
 * Decides whether the soft keyboard is showing by comparing the visible window frame with the root
 * view's height, then reports the result through handleFocusChange.
 */
public final class KeyboardVisibilityCoroutine extends S6.i implements Z6.p_2 {
    public final ProfileFormBinding binding;
    public final PersonalInfoFragment fragment;

    public KeyboardVisibilityCoroutine(Q6.d_2 continuation, PersonalInfoFragment personalInfoFragment, ProfileFormBinding profileFormBinding) {
        super(2, continuation);
        this.binding = profileFormBinding;
        this.fragment = personalInfoFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        k7.E_2 coroutineScope = (k7.E_2) obj;
        return ((KeyboardVisibilityCoroutine) i((Q6.d_2) obj2, coroutineScope)).n(N6.o_2.a);
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object obj) {
        return new KeyboardVisibilityCoroutine(continuation, fragment, binding);
    }

    @Override
    public final Object n(Object obj) {
        N6.o_2 unit;
        N6.j_2.b(obj);
        Rect rect = new Rect();
        ProfileFormBinding profileFormBinding = binding;
        profileFormBinding.rootLayout.getWindowVisibleDisplayFrame(rect);
        // Example: a root height of 2000 with a visible bottom of 1600 leaves 400 hidden, above
        // 300, so it counts as shown. A bottom of 1800 leaves 200, so it counts as hidden.
        int height = profileFormBinding.rootLayout.getRootView().getHeight();
        // the keyboard counts as shown when it covers more than 15% of the root view
        if (height - rect.bottom > height * 0.15d) {
            PersonalInfoFragment.handleFocusChange(fragment, true);
            unit = N6.o_2.a;
        } else {
            PersonalInfoFragment.handleFocusChange(fragment, false);
            unit = N6.o_2.a;
        }
        return unit;
    }
}
