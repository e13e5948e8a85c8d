/*
 * Global layout listener for the achievements list panel: on every layout pass it hands F6.b_2.i a
 * lambda that calls AchievementsCoroutineKt.AchievementsCoroutine with the fragment and binding,
 * together with a value that G.i.a builds from the IO dispatcher.
 */
package app.fragmenttasks;

import android.view.ViewTreeObserver;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import app.ui.binding.ListPanelTwoBinding;

public final class AchievementsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

   public final AchievementsFragment fragment;
	public final ListPanelTwoBinding binding;

   public AchievementsLayoutListener(AchievementsFragment fragment, ListPanelTwoBinding binding) {
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onGlobalLayout() {
      AchievementsFragment fragment = this.fragment;
      ListPanelTwoBinding binding = this.binding;
      // Fields are copied into locals first, so the lambda captures the fragment and binding
      // themselves rather than this listener.
      F6.b_2.i(G.i.a(kotlinx.coroutines.Dispatchers.getIO()), null, (s, c) -> AchievementsCoroutineKt.AchievementsCoroutine(fragment, binding, (kotlin.coroutines.Continuation) c), 3);
   }
}
