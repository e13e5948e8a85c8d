/*
 * Gives the experience fragment a lazily built component and a wrapped context. generatedComponent
 * builds one FragmentComponentLazy under double-checked locking. The attach callbacks create the
 * FragmentContextWrapper once, store the F6.b_2.g result for the base context, and run the
 * injection step once. getContext and onGetLayoutInflater hand out that wrapper instead of the raw
 * context, and the default ViewModel factory goes through ViewUtils.createFactoryFromFragment.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.experience;


import app.util.ViewUtils;

import app.jaldalin.FragmentComponentLazy;
import app.jaldalin.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ExperienceFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built instance
     * published by another thread.
     */
    public volatile FragmentComponentLazy componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentLazy(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // When the fragment has no host context, callers get null instead of a wrapper, unless the
        // flag stored by setupComponentContext is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        setupComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return ViewUtils.createFactoryFromFragment(this, defaultFactory);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupComponentContext();
        // One-time injection through the generated component.
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            ExperienceFragment fragment = (ExperienceFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        FragmentContextWrapper wrapper = new FragmentContextWrapper(inflater, this);
        // Views inflated with the returned inflater see the wrapper as their context.
        return inflater.cloneInContext(wrapper);
    }

    public final void setupComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both,
        // including the repeat call from the other onAttach.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = F6.b_2.g(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // A second attach must come from the activity the existing wrapper holds, so a retained
        // fragment reattached to a new activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentLazy.unwrapContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentContext();
        // One-time injection through the generated component.
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            ExperienceFragment fragment = (ExperienceFragment) this;
            injector.getClass();
        }
    }
}
