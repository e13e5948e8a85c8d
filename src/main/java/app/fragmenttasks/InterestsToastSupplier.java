/*
 * Supplier that creates, but does not show, a Toast with a fixed string resource on the interests
 * fragment's activity; the caller must call show. Duration 0 is Toast.LENGTH_SHORT, and a null
 * activity leads to a7.k_2.j then throw null.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.widget.Toast;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

public final class InterestsToastSupplier implements kotlin.jvm.functions.Function0 {

   public final InterestsFragment fragment;

   public InterestsToastSupplier(InterestsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      InterestsFragment interestsFragment = this.fragment;
      a7.k_2.e(interestsFragment, "this$0");
      Activity parentActivity = interestsFragment.activity;
      if(parentActivity == null) {
         a7.k_2.j("activity");
         throw null;
      }

      return Toast.makeText(parentActivity, 2132017352, 0);
   }
}
