/*
 * Builds a cancelable inset bottom-sheet dialog for the languages fragment whose content is the
 * root of its two-button panel binding.
 */
package app.fragmenttasks;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.TwoButtonPanelBinding;
import app.ui.dialog.InsetBottomSheetDialog;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import kotlin.jvm.functions.Function0;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class LanguagesBindingDialogProvider implements Function0 {
    public final LanguagesFragment owner;

    public LanguagesBindingDialogProvider(LanguagesFragment languagesFragment) {
        this.owner = languagesFragment;
    }

    @Override
    public final Object invoke() {
        LanguagesFragment languagesFragment = this.owner;
        AppCompatActivity activity = languagesFragment.activity;
        // A null activity throws an uninitialized-property error, so this must run only after the
        // fragment's activity is assigned.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        InsetBottomSheetDialog insetBottomSheetDialog = new InsetBottomSheetDialog(activity);
        Object value = languagesFragment.discardBinding.getValue();
        // Throws if the delegate yields null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        TwoButtonPanelBinding twoButtonPanelBinding = (TwoButtonPanelBinding) value;
        // Both alertParams fields are set before create(), so the dialog is built with them. The
        // binding root is taken from discardBinding.
        InsetBottomSheetDialog params = insetBottomSheetDialog;
        params.setView(twoButtonPanelBinding.root);
        params.setCancelable(true);
        // A new dialog object is built each time invoke runs.
        return insetBottomSheetDialog.create();
    }
}
