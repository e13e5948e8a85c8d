/*
 * Gives a fragment subclass a lazily built Hilt component manager, a context wrapped around the
 * fragment, and a guard so the component is requested only once. generatedComponent creates a
 * single FragmentComponentManager under componentLock. Both onAttach overloads build the wrapper,
 * then request the component once, using injected as the guard. getContext and onGetLayoutInflater
 * give out FragmentContextWrapper instances tied to this fragment instead of the raw host context.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.ixderix;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.jaldalin.FragmentContextWrapper;


public abstract class Hilt_IxdeRixFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager
     * once another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextFixEnabled is false;
        // otherwise it builds or reuses the wrapper, even over a null base.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            (generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so views inflated for this fragment get the wrapper as their
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper and contextFixEnabled are set together once; later calls keep both
        // unchanged.
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(base, this);
            this.contextFixEnabled = F6.b_2.g(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext;
        FragmentContextWrapper wrapper = this.contextWrapper;
        // On first attach the wrapper is null, so the check passes; on a later attach it passes
        // only if the wrapper still resolves to this same activity.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            (generatedComponent()).getClass();
        }
    }
}
