/*
 * Builds the interests screen's bottom-sheet dialog when asked. It creates an
 * InsetBottomSheetDialog on the fragment's activity, sets the root of the fragment's lazily held
 * TwoButtonPanelBinding as its view, and returns the created dialog.
 */
package app.fragmenttasks;

import android.app.Activity;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import app.ui.binding.TwoButtonPanelBinding;
import app.ui.dialog.InsetBottomSheetDialog;
import kotlin.jvm.functions.Function0;
import runtime.RuntimeHelpers;

public final class InterestsDialogFactory implements Function0 {
    public final InterestsFragment fragment;

    public InterestsDialogFactory(InterestsFragment interestsFragment) {
        this.fragment = interestsFragment;
    }

    @Override
    public final Object invoke() {
        InterestsFragment interestsFragment = this.fragment;
        Activity activity = interestsFragment.activity;
        if (activity == null) {
            RuntimeHelpers.throwUninitialized("activity");
            throw null;
        }
        InsetBottomSheetDialog builder = new InsetBottomSheetDialog(activity);
        // Reading dialogBinding.getValue() here forces the binding to exist before the dialog is
        // built.
        TwoButtonPanelBinding binding = (TwoButtonPanelBinding) interestsFragment.dialogBinding.getValue();
        InsetBottomSheetDialog params = builder;
        params.setView(binding.root);
        // With setCancelable(true), back presses and touches outside the sheet can dismiss it.
        params.setCancelable(true);
        return builder.create();
    }
}
