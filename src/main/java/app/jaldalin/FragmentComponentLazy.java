/*
 * Lazily builds one FragmentComponent per Fragment from the object its host's a() returns, with
 * double-checked locking so only the first caller creates it. Creation needs the fragment to be
 * attached and its host to implement K6.b_2. unwrapContext separately walks a context's wrapper
 * chain.
 */
package app.jaldalin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.bootstrap.FragmentComponent;

import dagger.hilt.internal.Preconditions;

public final class FragmentComponentLazy implements K6.b_2 {
    public volatile FragmentComponent component;
    public final Object lock = new Object();
    public final Fragment fragment;

    public FragmentComponentLazy(Fragment fragment) {
        this.fragment = fragment;
    }

    // Walks down the wrapper chain until an Activity or a plain context is reached
    public static final Context unwrapContext(FragmentContextWrapper contextWrapper) {
        Context context;
        // Example: a FragmentContextWrapper whose base is an Activity returns that Activity; if no
        // Activity appears, the first context that isn't a ContextWrapper is returned.
        for (context = contextWrapper; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper) context)
                .getBaseContext()) {}
        return context;
    }

    @Override
    public final Object a() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public final FragmentComponent createComponent() {
        Fragment fragment = this.fragment;
        // getHost() is null while the fragment is not attached, so creation fails here instead of
        // going on to the host check.
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Preconditions.checkState(fragment.getHost() instanceof K6.b_2,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
        // The host activity's component becomes the parent.
        Object activityComponent = ((K6.b_2) fragment.getHost()).a();
        return new FragmentComponent(activityComponent);
    }
}
