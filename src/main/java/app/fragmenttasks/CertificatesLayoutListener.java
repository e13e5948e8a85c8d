/*
 * On every global layout pass, launches a coroutine on the main dispatcher that runs
 * CertificatesDelayedUpdate with the held fragment and binding.
 */
package app.fragmenttasks;

import android.view.ViewTreeObserver;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;

import app.ui.binding.ListPanelThreeBinding;
import concurrency.DispatcherSet;
import launching.Launcher;
import scopes.ScopeFactory;

public final class CertificatesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ListPanelThreeBinding binding;
    public final CertificatesFragment fragment;

    public CertificatesLayoutListener(CertificatesFragment certificatesFragment, ListPanelThreeBinding listPanelThreeBinding) {
        this.fragment = certificatesFragment;
        this.binding = listPanelThreeBinding;
    }

    @Override
    public final void onGlobalLayout() {
        // A new scope is created on each call, so every layout pass starts its own coroutine, and
        // nothing here cancels an earlier one.
        Launcher.launch(ScopeFactory.create(DispatcherSet.main), null, (s, c) -> CertificatesDelayedUpdateKt.CertificatesDelayedUpdate(this.fragment, this.binding, (kotlin.coroutines.Continuation) c), 3);
    }
}
