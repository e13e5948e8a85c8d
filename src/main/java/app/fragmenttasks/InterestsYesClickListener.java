/*
 * Click handler for the yes button of the interests discard dialog: it dismisses the dialog, logs
 * the Interests_yes event and calls saveInterests on the fragment, in that order, so the dialog is
 * closed before saving starts.
 */
package app.fragmenttasks;

import android.view.View;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import app.bootstrap.Analytics;

public final class InterestsYesClickListener implements View.OnClickListener {

   public final InterestsFragment fragment;

   public InterestsYesClickListener(InterestsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
    public final void onClick(View view) {
      InterestsFragment fragmentInterest = this.fragment;
      a7.k_2.e(fragmentInterest, "this$0");
      fragmentInterest.getDiscardDialog().dismiss();
      App app = App.instance;
      Analytics.logEvent("Interests_yes");
      fragmentInterest.saveInterests();
   }
}
