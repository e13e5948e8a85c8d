/*
 * Hilt base for CertificatesFragment: it supplies a FragmentComponentManager, created lazily, and
 * a FragmentContextWrapper around the fragment's context. generatedComponent creates the manager
 * once, using a volatile field and a lock on componentLock so concurrent callers share a single
 * instance. Both onAttach overloads build the wrapper first, then use injected so the component is
 * fetched only on the first attach. getContext and onGetLayoutInflater expose the wrapper in place
 * of the plain host context.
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

public abstract class Hilt_CertificatesFragment extends Fragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean hasComponentContext;
    public final Object componentLock = new Object();

    /**
     * The unsynchronized check avoids locking after creation; the second check inside the lock
     * prevents a duplicate manager when two threads race.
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
        // injected is set before the fetch, so later attaches of this instance skip it; the cast
        // throws ClassCastException for any subclass other than CertificatesFragment.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            CertificatesFragment fragment = (CertificatesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the existing wrapper belongs to another Activity, meaning the same instance was
        // attached to a second host.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            CertificatesFragment fragment = (CertificatesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Null only when neither the fragment nor initComponentContext has a context; otherwise
        // the wrapper is built on demand and returned.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapper as their context through this cloned inflater.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // Built once; the first wrapper and its F6.b_2.g result in hasComponentContext are kept
        // for later calls.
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
     * False at construction; initializers run before the constructor body wherever the field is
     * declared.
     */
    public boolean injected = false;
}
