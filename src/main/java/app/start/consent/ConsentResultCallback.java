/*
 * Callback that receives a Boolean outcome for the start screen. On true it stops the activity's
 * countdown and marks the ad ready when the shared BooleanRef flag is set, then shows the app-open
 * ad if consent is already finished. On false it launches AdditionalFieldIterator work on the IO
 * dispatcher. The consentHelper job is cancelled in both cases.
 */
package app.start.consent;

import kotlin.jvm.internal.Ref;

import helpers.CoroutineRunner;
import functions.Callable1;
import jobs.JobTracker;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ConsentResultCallback implements Callable1 {
   public final Ref.BooleanRef state;
   public final StartActivity activity;
   public final Job consentHelper;

   public ConsentResultCallback(Ref.BooleanRef state, StartActivity activity, Job consentHelper) {
      this.state = state;
      this.activity = activity;
      this.consentHelper = consentHelper;
   }

   @Override
   public final Object invoke(Object result) {
      // Unboxing means a null result throws NullPointerException before either branch runs.
      boolean succeeded = (Boolean) result;
      int defaultFlag = StartActivity.defaultFlag;
      Ref.BooleanRef state = this.state;
      StartActivity activity = this.activity;
      Job consentHelper = this.consentHelper;
      if (succeeded) {
         // Without the flag, a true result only cancels consentHelper and leaves the countdown
         // running.
         if (state.element) {
            activity.countdownTimer.cancel();
            activity.isAdReady = true;
            if (activity.isConsentFinished) {
               activity.isDialogShown = true;
               activity.showAppOpenAdIfReady();
            }
         }

         consentHelper.cancel((java.util.concurrent.CancellationException) null);
      } else {
         consentHelper.cancel((java.util.concurrent.CancellationException) null);
         CoroutineRunner.launch(
                 JobTracker.scopeOf(Dispatchers.getIO()),
                 null, new AdditionalFieldIterator(activity, null),
                 3);
      }

      return kotlin.Unit.INSTANCE;
   }
}
