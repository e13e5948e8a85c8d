/*
 * Listens for global layout passes of the hobbies screen. On each pass it hands F6.b_2.i a value
 * built from the IO dispatcher and a lambda that calls HobbiesDelayedUpdate with the fragment and
 * its list-panel binding.
 */
package app.fragmenttasks;

import android.view.ViewTreeObserver;

import app.ui.binding.ListPanelBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;

public final class HobbiesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HobbiesFragment fragment;

    public final ListPanelBinding binding;

    public HobbiesLayoutListener(HobbiesFragment hobbiesFragment, ListPanelBinding binderResult) {
        this.fragment = hobbiesFragment;
        this.binding = binderResult;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        HobbiesFragment hobbiesFragment = this.fragment;
        ListPanelBinding binderResult = this.binding;
        // The fields are copied to locals for the lambda. Layout passes can fire many times, and
        // each pass makes a new call.
        F6.b_2.i(G.i.a(kotlinx.coroutines.Dispatchers.getIO()), null, (s, c) -> HobbiesDelayedUpdateKt.HobbiesDelayedUpdate(hobbiesFragment, binderResult, (kotlin.coroutines.Continuation) c), 3);
    }
}
