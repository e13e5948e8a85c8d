/*
 * A suspend lambda for the achievements screen that clears the dirty flag on the fragment's CV
 * store and finishes at once without suspending. invoke makes a fresh copy through create, bound
 * to the same fragment and the given continuation, and runs its body with Unit as the starting
 * result.
 */
package app.fragmenttasks;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AchievementsDismissCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final AchievementsFragment fragment;


   public AchievementsDismissCoroutine(AchievementsFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2,completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((AchievementsDismissCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {

      return new AchievementsDismissCoroutine(fragment, completion);

   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the result carries a failure this throws before the store is touched, so the dirty flag
      // is only cleared on a normal resume.
      kotlin.ResultKt.throwOnFailure(result);
      this.fragment.getCvStore().setDirty(false);
      return kotlin.Unit.INSTANCE;
   }
}
