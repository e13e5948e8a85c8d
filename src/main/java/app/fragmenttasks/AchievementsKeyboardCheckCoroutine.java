/*
 * Suspend lambda that judges whether the soft keyboard is open over the achievements list panel
 * and passes true or false to AchievementsFragment.handleFocusChange. It compares the visible
 * display frame of the panel's root with the full height of the root view. create copies the
 * fragment and binding into a new instance, and invoke runs that copy with Unit as input.
 */
package app.fragmenttasks;

import android.graphics.Rect;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import app.ui.binding.ListPanelTwoBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AchievementsKeyboardCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final AchievementsFragment fragment;
   public final ListPanelTwoBinding binding;

   public AchievementsKeyboardCheckCoroutine(kotlin.coroutines.Continuation completion, AchievementsFragment fragment, ListPanelTwoBinding binding) {
      super(2, completion);
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((AchievementsKeyboardCheckCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      ListPanelTwoBinding currentBinding = this.binding;
      return new AchievementsKeyboardCheckCoroutine(completion, this.fragment, currentBinding);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      Rect rect = new Rect();
      ListPanelTwoBinding panel = this.binding;
      panel.root.getWindowVisibleDisplayFrame(rect);
      int height = this.binding.root.getRootView().getHeight();
      // Pixels of the root view lying below the visible frame; with height 2000 and rect.bottom
      // 1300 this is 700.
      double hiddenHeight = (double)(height - rect.bottom);
      // With height 2000 the threshold is 300, so 700 hidden pixels report true, while 100 hidden
      // pixels report false.
      double threshold = (double)height * 0.15D;
      // The keyboard counts as shown when it hides more than 15% of the root view.
      if(hiddenHeight > threshold) {
         AchievementsFragment.handleFocusChange(this.fragment, true);
      } else {
         AchievementsFragment.handleFocusChange(this.fragment, false);
      }

      return kotlin.Unit.INSTANCE;
   }
}
