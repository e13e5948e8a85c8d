/*
 * Click handler for the no button of the achievements save dialog: it closes the dialog, logs the
 * Achievements_no event, clears the dirty flag on the fragment's CV store and then navigates up.
 */
package app.fragmenttasks;

import android.view.View;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import app.bootstrap.Analytics;

public final class AchievementsNoClickListener implements View.OnClickListener {

   public final AchievementsFragment fragment;

   public AchievementsNoClickListener(AchievementsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
    public final void onClick(View view) {
      AchievementsFragment achievementsFragmentThis = this.fragment;
      a7.k_2.e(achievementsFragmentThis, "this$0");
      achievementsFragmentThis.getSaveDialog().dismiss();
      App app = App.instance;
      Analytics.logEvent("Achievements_no");
      achievementsFragmentThis.getCvStore().setDirty(false);
      // Navigation is skipped when attached is false, but the dialog, event and flag changes above
      // have already happened.
      if(achievementsFragmentThis.attached) {
         androidx.navigation.fragment.NavHostFragment.findNavController(achievementsFragmentThis).navigateUp();
      }

   }
}
