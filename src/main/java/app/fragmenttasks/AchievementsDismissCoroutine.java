package app.fragmenttasks;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine whose body only clears the CV store's dirty flag. It never suspends, so it finishes on
 * its first resume.
 */
public final class AchievementsDismissCoroutine extends S6.i implements Z6.p_2 {

   public final AchievementsFragment fragment;


   public AchievementsDismissCoroutine(AchievementsFragment fragment, Q6.d_2 completion) {
      super(2,completion);
      this.fragment = fragment;
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((AchievementsDismissCoroutine) i((Q6.d_2) p2,(k7.E_2) p1)).n(N6.o_2.a);
   }

   @Override
   public final Q6.d_2 i(Q6.d_2 completion, Object value) {

      // Each launch gets a fresh instance, and the incoming value is ignored.
      return new AchievementsDismissCoroutine(fragment, completion);

   }

   @Override
   public final Object n(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      N6.j_2.b(result);
      this.fragment.getCvStore().setDirty(false);
      return N6.o_2.a;
   }
}
