/*
 * Key listener for the achievements fragment that opens its discard dialog when the back key is
 * released and consumes that event, but only while UiUtils.isReady is set; any other key or state
 * is left unconsumed.
 */
package app.fragmenttasks;

import android.view.KeyEvent;
import android.view.View;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import app.resume.UiUtils;

public final class AchievementsKeyListener implements View.OnKeyListener {

   public final AchievementsFragment fragment;

   public AchievementsKeyListener(AchievementsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      AchievementsFragment fragment = this.fragment;
      a7.k_2.e(fragment, "this$0");
      // In KeyEvent, 4 is KEYCODE_BACK and 1 is ACTION_UP, so the dialog opens once per press, on
      // release.
      if(keyCode == 4 && event.getAction() == 1) {
         if(UiUtils.isReady) {
            fragment.showDiscardDialog();
            return true;
         }
      }

      return false;
   }
}
