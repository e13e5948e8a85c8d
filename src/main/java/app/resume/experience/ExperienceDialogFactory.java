/*
 * Builds the fragment's bottom sheet dialog when invoked. It is an InsetBottomSheetDialog on the
 * fragment's activity whose content is the root view of the two-button panel held by the
 * fragment's discardBinding$delegate.
 */
package app.resume.experience;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.TwoButtonPanelBinding;

import app.ui.dialog.InsetBottomSheetDialog;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import kotlin.jvm.functions.Function0;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class ExperienceDialogFactory implements Function0 {
    public final ExperienceFragment fragment;

    public ExperienceDialogFactory(ExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ExperienceFragment fragment = this.fragment;
        AppCompatActivity activity = fragment.activity;
        if (activity != null) {
            InsetBottomSheetDialog builder = new InsetBottomSheetDialog(activity);
            // A null value from the delegate fails here with the message getValue(...) before any
            // view is set.
            Object value = fragment.discardBinding$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            TwoButtonPanelBinding twoButtonPanelBinding = (TwoButtonPanelBinding) value;
            InsetBottomSheetDialog params = builder;
            params.setView(twoButtonPanelBinding.root);
            // With cancelable set, the user can dismiss the sheet without pressing either panel
            // button.
            params.setCancelable(true);
            // The configured builder is turned into the dialog that is returned; it is not shown
            // here.
            return builder.create();
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
