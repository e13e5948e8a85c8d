/*
 * Builds a cancelable Material alert dialog for PersonalInfoFragment. The dialog's context is the
 * fragment's activity, and its whole content is the root of the two-button panel binding read from
 * the fragment's dialogBinding.
 */
package app.resume.personalinfo;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.TwoButtonPanelBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;

public final class DialogFactory implements kotlin.jvm.functions.Function0 {
    public final PersonalInfoFragment fragment;

    public DialogFactory(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final Object invoke() {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        AppCompatActivity fragmentActivity = personalInfoFragment.activity;
        // The activity must be set before this runs. A null activity ends in an exception, and no
        // builder is created.
        if (fragmentActivity == null) {
            a7.k_2.j("activity");
            throw null;
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragmentActivity);
        Object value = personalInfoFragment.dialogBinding.getValue();
        TwoButtonPanelBinding dialogBinding = (TwoButtonPanelBinding) value;
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertParams = dialogBuilder;
        // The panel binding's root view becomes the dialog's entire content, so the buttons and
        // text come from that binding rather than from builder titles or buttons.
        alertParams.setView(dialogBinding.root);
        // With cancelable set to true, the back key can dismiss the dialog without going through
        // either panel button.
        alertParams.setCancelable(true);
        // create() builds the dialog without showing it, so the caller decides when show() runs.
        return dialogBuilder.create();
    }
}
