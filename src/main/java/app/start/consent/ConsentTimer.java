/*
 * A 13-second countdown that ticks every second and logs its progress. On expiry it marks consent
 * as obtained, flags the consent manager's form as showing, and reports a "timeout" failure if the
 * start activity is visible.
 */
package app.start.consent;

import android.os.CountDownTimer;
import android.util.Log;

import app.consent.ConsentManager;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

public final class ConsentTimer extends CountDownTimer {
   public final StartActivity activity;

   public ConsentTimer(StartActivity activity) {
      super(13000L, 1000L);
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
	   Log.d("AdGlow", "Consent Timer finished!");

      StartActivity activity = this.activity;
      activity.isConsentObtained = true;
      ConsentManager manager = activity.consentInformation;
      if (manager != null) {
         manager.formShowing = true;
      }

      if (activity.isVisible) {
         activity.handleConsentFailure("timeout");
      }

      this.cancel();
   }

   @Override
   public final void onTick(long millisUntilFinished) {
	   // Integer division floors, so 12999 ms remaining logs 12.
	   Log.d("AdGlow", "Consent Seconds remaining: " + millisUntilFinished / 1000);
   }
}
