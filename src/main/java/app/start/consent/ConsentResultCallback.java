package app.start.consent;

import N6.o_2;

import kotlin.stdlib.obfuscated.q_2;

import app.coroutine.CoroutineRunner;
import app.func.Callable1;
import app.job.JobTracker;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;
import com.google.common.reflect.e_2;

import dispatch.DispatcherHolder;

import k7.D0_2;
import k7.Q_2;

import scheduling.Scheduler;

/**
 * Handles the boolean outcome reported by the consent step.
 */
public final class ConsentResultCallback implements Callable1 {
   public final q_2 state;
   public final StartActivity activity;
   public final D0_2 consentHelper;

   public ConsentResultCallback(q_2 state, StartActivity activity, D0_2 consentHelper) {
      this.state = state;
      this.activity = activity;
      this.consentHelper = consentHelper;
   }

   @Override
   public final Object invoke(Object result) {
      // Unboxing means a null result throws here.
      boolean succeeded = (Boolean) result;
      int defaultFlag = StartActivity.defaultFlag;
      q_2 state = this.state;
      StartActivity activity = this.activity;
      D0_2 consentHelper = this.consentHelper;
      if (succeeded) {
         // Success stops the countdown and marks the ad ready only when the shared state flag is
         // set.
         if (state.x) {
            activity.countdownTimer.cancel();
            activity.isAdReady = true;
            // The app-open ad is shown now only if consent has already finished. Otherwise the ad
            // just stays marked ready.
            if (activity.isConsentFinished) {
               activity.isDialogShown = true;
               activity.showAppOpenAdIfReady();
            }
         }

         e_2.a(consentHelper);
      } else {
         // On failure the helper gets the same call, then a background job is launched for the
         // activity.
         e_2.a(consentHelper);
         Scheduler scheduler = Q_2.a;
         // The job is launched without waiting for it, and invoke returns right after.
         CoroutineRunner.launch(
                 JobTracker.create(DispatcherHolder.dispatcher),
                 null, new AdditionalFieldIterator(activity, null),
                 3);
      }

      return o_2.a;
   }
}
