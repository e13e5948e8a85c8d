/*
 * Holds the fragment and its binding so that every global layout callback can pass both to
 * PersonalInfoCoroutine.
 */
package app.resume.personalinfo;

import android.view.ViewTreeObserver;

import app.ui.binding.ProfileFormBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;

/** On each layout pass, checks the keyboard after 300 ms (PersonalInfoCoroutine), as the other editors do. */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PersonalInfoFragment fragment;
    public final ProfileFormBinding binding;

    public GlobalLayoutListener(PersonalInfoFragment fragment, ProfileFormBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onGlobalLayout() {
        // The lambda ignores its first argument and hands its continuation to
        // PersonalInfoCoroutine, together with the stored fragment and binding. Dispatchers.IO is
        // the dispatcher given to G.i.a.
        F6.b_2.i(G.i.a(kotlinx.coroutines.Dispatchers.getIO()), null, (s, c) -> PersonalInfoCoroutineKt.PersonalInfoCoroutine(this.fragment, this.binding, (kotlin.coroutines.Continuation) c), 3);
    }
}
