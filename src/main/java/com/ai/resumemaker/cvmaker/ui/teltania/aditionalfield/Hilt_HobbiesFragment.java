/*
 * Hilt base for HobbiesFragment: it holds a lazily made FragmentComponentManager and wraps the
 * fragment's context in a FragmentContextWrapper. generatedComponent uses double-checked locking
 * on componentLock with a volatile field, so exactly one manager is created and published. Each
 * onAttach overload first creates the wrapper, then fetches the component once, as tracked by
 * injected. getContext and onGetLayoutInflater return the wrapper instead of the plain host
 * context.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield;

import app.jaldalin.FragmentContextWrapper;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_HobbiesFragment extends Fragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean hasComponentContext;
    public final Object componentLock = new Object();

    /**
     * Skips the lock once the manager exists; the check repeated inside the lock keeps racing
     * threads from each creating one.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        // The flag flips on the first attach, so a later attach does not repeat the fetch; casting
        // to HobbiesFragment throws ClassCastException for any other subclass.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            HobbiesFragment fragment = (HobbiesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the wrapper was made for a different Activity than the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            HobbiesFragment fragment = (HobbiesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Null only if the fragment has no context and no wrapper context was recorded; otherwise
        // it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and stores the F6.b_2.g result in
        // hasComponentContext.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            hasComponentContext = F6.b_2.g(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Initialized to false before any constructor body runs, whatever its position in the class.
     */
    public boolean injected = false;
}
