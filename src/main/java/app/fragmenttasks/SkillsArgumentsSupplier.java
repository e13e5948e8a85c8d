/*
 * Lambda supplier with two modes chosen by kind. Kind 0 returns the SkillsFragment's arguments
 * Bundle and throws IllegalStateException when it has none; any other kind builds a
 * SavedStateViewModelFactory from a ComponentActivity's application, the activity itself as owner
 * and its intent extras.
 */
package app.fragmenttasks;

import android.os.Bundle;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

public final class SkillsArgumentsSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final Object target;


  public final int kind;

   public SkillsArgumentsSupplier(int kind, Object target) {
     super(0);
      this.kind = kind;
      this.target = target;

   }

   @Override
   public final Object invoke() {

      switch(kind) {

      case 0:

         androidx.fragment.app.Fragment context = (SkillsFragment)target;
         Bundle args = context.getArguments();
         if(args != null) {
            return args;
         } else {

            throw new IllegalStateException("Fragment " + context + " has null arguments");
         }
      default:
         androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity)target;
         // A missing intent gives null default arguments instead of a NullPointerException.
         return new androidx.lifecycle.SavedStateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
      }
   }
}
