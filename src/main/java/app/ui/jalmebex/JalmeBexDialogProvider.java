/*
 * Builds a cancelable Material alert dialog for JalmeBexActivity whose content is the root of the
 * two-button binding held by the activity's lazyHelper.
 */
package app.ui.jalmebex;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.binding.TwoButtonBinding;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

import functions.AppOpenResultCallback;

import runtime.RuntimeChecks;

public final class JalmeBexDialogProvider implements AppOpenResultCallback {
    public final JalmeBexActivity activity;

    public JalmeBexDialogProvider(JalmeBexActivity jalmeBexActivity) {
        this.activity = jalmeBexActivity;
    }

    @Override
    public final Object invoke() {
        final int i = JalmeBexActivity.DEFAULT_FLAG;
        JalmeBexActivity jalmeBexActivity = this.activity;
        MaterialAlertDialogBuilder insetBottomSheetDialog = new MaterialAlertDialogBuilder(jalmeBexActivity);
        insetBottomSheetDialog.setCancelable(true);
        TwoButtonBinding binding = (TwoButtonBinding) jalmeBexActivity.lazyHelper.getValue();
        // The binding from lazyHelper must be non-null; otherwise the check throws and names
        // getValue(...) as the source.
        RuntimeChecks.checkNotNullExpressionValue(binding, "getValue(...)");
        insetBottomSheetDialog.setView(binding.root);
        // create() only builds the dialog; showing it is left to the caller.
        return insetBottomSheetDialog.create();
    }
}
