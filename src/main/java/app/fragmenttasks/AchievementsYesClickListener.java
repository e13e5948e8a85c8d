/*
 * Click handler for the yes button of the achievements save dialog: it closes the dialog, logs the
 * Achievements_yes event and calls saveAchievements on the fragment. It does not touch the dirty
 * flag or navigate itself.
 */
package app.fragmenttasks;

import android.view.View;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import app.bootstrap.Analytics;

public final class AchievementsYesClickListener implements View.OnClickListener {

   public final AchievementsFragment fragment;

   public AchievementsYesClickListener(AchievementsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
    public final void onClick(View view) {
      AchievementsFragment achievementsFragmentThis = this.fragment;
      a7.k_2.e(achievementsFragmentThis, "this$0");
      // Dismissing first means the dialog is already closed even if saveAchievements throws.
      achievementsFragmentThis.getSaveDialog().dismiss();
      App app = App.instance;
      Analytics.logEvent("Achievements_yes");
      achievementsFragmentThis.saveAchievements();
   }
}
