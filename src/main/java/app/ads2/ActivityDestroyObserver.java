/*
 * Removes an activity from AdsManager.excludedActivities once it is destroyed.
 * AdsManager.excludeActivity registers one instance per newly added activity, and the observer
 * detaches itself after that single cleanup, so it runs only once.
 */
package app.ads2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityDestroyObserver implements LifecycleEventObserver {
   public final AppCompatActivity activity;

   public ActivityDestroyObserver(AppCompatActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_DESTROY) {
         AdsManager.excludedActivities.remove(this.activity);
         source.getLifecycle().removeObserver(this);
      }

   }
}
