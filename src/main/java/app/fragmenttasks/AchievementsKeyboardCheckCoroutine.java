package app.fragmenttasks;

import android.graphics.Rect;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import app.ui.binding.ListPanelTwoBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Compares the visible window frame with the root view's height and tells the fragment whether the
 * keyboard is shown.
 */
public final class AchievementsKeyboardCheckCoroutine extends S6.i implements Z6.p_2 {

   public final AchievementsFragment fragment;
   public final ListPanelTwoBinding binding;

   public AchievementsKeyboardCheckCoroutine(Q6.d_2 completion, AchievementsFragment fragment, ListPanelTwoBinding binding) {
      super(2, completion);
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((AchievementsKeyboardCheckCoroutine) i((Q6.d_2) p2,(k7.E_2) p1)).n(N6.o_2.a);
   }

   @Override
   public final Q6.d_2 i(Q6.d_2 completion, Object value) {
      ListPanelTwoBinding currentBinding = this.binding;
      return new AchievementsKeyboardCheckCoroutine(completion, this.fragment, currentBinding);
   }

   @Override
   public final Object n(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      N6.j_2.b(result);
      Rect rect = new Rect();
      ListPanelTwoBinding panel = this.binding;
      // The visible frame is only meaningful after layout, which is why this runs from a layout
      // listener.
      panel.root.getWindowVisibleDisplayFrame(rect);
      int height = this.binding.root.getRootView().getHeight();
      // Example: height 2000 and rect.bottom 1600 give 400 hidden, which is above the 300
      // threshold, so true. A bottom of 1800 gives 200, so false.
      double hiddenHeight = (double)(height - rect.bottom);
      double threshold = (double)height * 0.15D;
      // The keyboard counts as shown when it hides more than 15% of the root view.
      if(hiddenHeight > threshold) {
         AchievementsFragment.handleFocusChange(this.fragment, true);
      } else {
         AchievementsFragment.handleFocusChange(this.fragment, false);
      }

      return N6.o_2.a;
   }
}
