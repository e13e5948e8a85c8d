/*
 * Wraps a fragment's context so that layout inflater requests get an inflater cloned onto this
 * wrapper, while other services come from the base context. Both constructors register a
 * ContextClearObserver that nulls the inflater fields on destroy.
 */
package app.jaldalin;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class FragmentContextWrapper extends ContextWrapper {
    public LayoutInflater cachedInflater;
    public LayoutInflater baseInflater;

    public FragmentContextWrapper(Context context, Fragment fragment) {
        super((Context) Objects.requireNonNull(context));
        fragment.getLifecycle().addObserver(new ContextClearObserver(this));
    }

    /**
     * Uses the given inflater's context as the base and keeps the inflater itself as the source
     * for cloning.
     */
    public FragmentContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super((Context) Objects.requireNonNull(((LayoutInflater) Objects.requireNonNull(layoutInflater)).getContext()));
        fragment.getLifecycle().addObserver(new ContextClearObserver(this));
        this.baseInflater = layoutInflater;
    }

    @Override
    public final Object getSystemService(String name) {
        if (!"layout_inflater".equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (this.cachedInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            // The clone is cached, so later calls return the same inflater until the observer
            // clears it.
            this.cachedInflater = this.baseInflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }
}
