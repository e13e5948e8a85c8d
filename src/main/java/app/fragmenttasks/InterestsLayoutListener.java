/*
 * Global layout listener for the interests list panel: each layout pass gives F6.b_2.i a lambda
 * calling InterestsFragmentCoroutineKt.InterestsFragmentCoroutine with the fragment and
 * ListPanelBinding, plus a value that G.i.a builds from the IO dispatcher.
 */
package app.fragmenttasks;

import android.view.ViewTreeObserver;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import app.ui.binding.ListPanelBinding;

public final class InterestsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

   public final ListPanelBinding binding;
   public final InterestsFragment fragment;

   public InterestsLayoutListener(InterestsFragment fragment, ListPanelBinding binding) {
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onGlobalLayout() {
      InterestsFragment frame = this.fragment;
      ListPanelBinding host = this.binding;
      F6.b_2.i(G.i.a(kotlinx.coroutines.Dispatchers.getIO()), null, (s, c) -> InterestsFragmentCoroutineKt.InterestsFragmentCoroutine(frame, host, (kotlin.coroutines.Continuation) c), 3);
   }
}
