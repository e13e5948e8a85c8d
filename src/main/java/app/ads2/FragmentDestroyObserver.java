/*
 * Fragment counterpart of ActivityDestroyObserver. On ON_DESTROY it removes its fragment from
 * AdsManager.excludedFragments and detaches itself, so each registration cleans up exactly once.
 */
package app.ads2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentDestroyObserver implements LifecycleEventObserver {
   public final Fragment fragment;

   public FragmentDestroyObserver(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_DESTROY) {
         AdsManager.excludedFragments.remove(this.fragment);
         source.getLifecycle().removeObserver(this);
      }

   }
}
