/*
 * Inflates a TwoButtonPanelBinding with the CertificatesFragment's activity inflater, and fails
 * when that activity has not been set.
 */
package app.fragmenttasks;

import android.app.Activity;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;

import app.ui.binding.TwoButtonPanelBinding;
import kotlin.jvm.functions.Function0;
import runtime.RuntimeHelpers;

public final class CertificatesDialogBindingFactory implements Function0 {
    public final CertificatesFragment fragment;

    public CertificatesDialogBindingFactory(CertificatesFragment certificatesFragment) {
        this.fragment = certificatesFragment;
    }

    @Override
    public final Object invoke() {
        CertificatesFragment certificatesFragment = this.fragment;
        Activity activity = certificatesFragment.activity;
        // The activity field is read at invoke time, so this must run after the fragment has
        // stored its activity.
        if (activity != null) {
            return TwoButtonPanelBinding.inflate(activity.getLayoutInflater());
        }
        // The throw null ends the branch and is reached only if the helper returns instead of
        // throwing.
        RuntimeHelpers.throwUninitialized("activity");
        throw null;
    }
}
