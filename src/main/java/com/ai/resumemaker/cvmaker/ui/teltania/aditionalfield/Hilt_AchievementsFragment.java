/*
 * Hilt base for AchievementsFragment: it gives the fragment a lazily created
 * FragmentComponentManager and a FragmentContextWrapper around its context. generatedComponent
 * builds the manager once under double-checked locking on componentLock, and the volatile field
 * makes the built instance visible to other threads. Both onAttach overloads create the wrapper
 * and then, guarded by injected, fetch the component a single time. getContext and
 * onGetLayoutInflater hand out the wrapper in place of the plain host context.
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

public abstract class Hilt_AchievementsFragment extends Fragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean hasComponentContext;
    public final Object componentLock = new Object();

    /**
     * The outer null check skips the lock once the manager exists; the inner check stops two
     * threads that both passed the first from creating two managers.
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
        // injected turns true on the first attach, so reattaching the same instance does not
        // repeat this step; the cast throws ClassCastException if the subclass is not
        // AchievementsFragment.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            AchievementsFragment fragment = (AchievementsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different Activity, that is, when this
        // instance is attached to a new host.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            AchievementsFragment fragment = (AchievementsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and initComponentContext recorded
        // none; otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated for this fragment use the
        // wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // Runs once; later calls keep the first wrapper and the F6.b_2.g result stored in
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
     * Starts false; field initializers run before any constructor body, so its place at the end of
     * the class does not matter.
     */
    public boolean injected = false;
}
