/*
 * Base fragment that wraps its host context and layout inflater in FragmentContextWrapper and
 * creates a FragmentComponentLazy component manager once per fragment. onAttach sets up the
 * wrapper through initializeComponentContext and then touches generatedComponent once, guarded by
 * injectionDone. getContext and onGetLayoutInflater both return wrapped contexts, so views and
 * callers see the wrapper and not the raw host.
 */
package com.ai.resumemaker.cvmaker.ui.teltania;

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

import helpers.CoroutineRunner;

public abstract class Hilt_TeltaNiaFragment extends Fragment implements GeneratedComponentManager {

    public FragmentContextWrapper componentContext;

    public boolean injected;

    /**
     * Volatile so that the double-checked lock in generatedComponent never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentLazy componentManager;

    public final Object componentLock = new Object();

    /**
     * Makes the onAttach setup run only once, even though both onAttach overloads can be called.
     */
    public boolean injectionDone = false;

    public Hilt_TeltaNiaFragment() {}

    public Hilt_TeltaNiaFragment(int layoutId) {
        super(2131558482);
    }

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
        // Before attach the host context is null; the method then returns null unless the injected
        // flag was already set.
        if (super.getContext() == null && !injected) {
            return null;
        }
        // Creates the wrapper lazily, so a call made before onAttach still gets one once a host
        // context exists.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.createFactoryFromFragment(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // Calling generatedComponent forces the component manager to be created; the returned
            // class is not used.
            generatedComponent().getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // Reattaching is only allowed when the wrapper made earlier unwraps to this same activity;
        // otherwise checkState throws with the message shown.
        Preconditions.checkState(
                componentContext == null || FragmentComponentLazy.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            generatedComponent().getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated by this fragment get the
        // wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Built once; later attaches keep the first wrapper and the first injected result.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            injected = CoroutineRunner.isInjectedContext(super.getContext());
        }
    }
}
