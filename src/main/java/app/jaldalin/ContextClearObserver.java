/*
 * Drops both inflaters held by a FragmentContextWrapper once its fragment reaches ON_DESTROY, so
 * the wrapper stops holding them after the fragment is gone.
 */
package app.jaldalin;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ContextClearObserver implements LifecycleEventObserver {
    public final FragmentContextWrapper context;

    public ContextClearObserver(FragmentContextWrapper fragmentContextWrapper) {
        this.context = fragmentContextWrapper;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event is ignored, and after clearing, a later inflater request rebuilds the
        // inflater from the base context.
        if (event == Lifecycle.Event.ON_DESTROY) {
            FragmentContextWrapper fragmentContextWrapper = this.context;
            fragmentContextWrapper.baseInflater = null;
            fragmentContextWrapper.cachedInflater = null;
        }
    }
}
