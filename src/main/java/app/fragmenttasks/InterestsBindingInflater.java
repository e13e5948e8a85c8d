/*
 * Supplier that inflates a new TwoButtonPanelBinding with the layout inflater of the interests
 * fragment's activity on each invoke. A null activity leads to a7.k_2.j and then throw null, which
 * raises NullPointerException if that call returns.
 */
package app.fragmenttasks;

import android.app.Activity;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import app.ui.binding.TwoButtonPanelBinding;

public final class InterestsBindingInflater implements kotlin.jvm.functions.Function0 {

   public final InterestsFragment fragment;

   public InterestsBindingInflater(InterestsFragment fragment) {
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

      return TwoButtonPanelBinding.inflate(parentActivity.getLayoutInflater());
   }
}
