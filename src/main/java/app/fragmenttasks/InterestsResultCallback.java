/*
 * Activity result callback for the interests fragment that ignores the result's content: it sets
 * UiUtils.pendingCount to -3 and navigates up if the fragment is still attached. The counter is
 * written before the attached check, so it changes even when navigation is skipped.
 */
package app.fragmenttasks;

import androidx.activity.result.ActivityResult;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import app.resume.UiUtils;

public final class InterestsResultCallback implements androidx.activity.result.ActivityResultCallback {

   public final InterestsFragment fragment;

   public InterestsResultCallback(InterestsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      ActivityResult activityResult = (ActivityResult) result;
      InterestsFragment interestFragmentThis = this.fragment;
      a7.k_2.e(interestFragmentThis, "this$0");
      a7.k_2.e(activityResult, "it");
      UiUtils.pendingCount = -3;
      if(interestFragmentThis.attached) {
         androidx.navigation.fragment.NavHostFragment.findNavController(interestFragmentThis).navigateUp();
      }

   }
}
