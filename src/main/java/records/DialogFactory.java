/*
 * Builds the academic editor's discard dialog around the panel binding the fragment's delegate
 * supplies, for use as a lazy initializer.
 */
package records;

import app.ui.binding.TwoButtonPanelBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

/** The academic screen's discard dialog around its two-button panel (as the other editors'). */
public final class DialogFactory implements Function0<Object> {
    public final IxdeRixFragment fragment;

    public DialogFactory(IxdeRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TwoButtonPanelBinding binding = (TwoButtonPanelBinding) this.fragment.discardDialogBinding$delegate.getValue();
        // setCancelable(true) lets a back press dismiss the dialog without running either button's
        // listener.
        return new MaterialAlertDialogBuilder(this.fragment.activity).setView(binding.root).setCancelable(true).create();
    }
}
