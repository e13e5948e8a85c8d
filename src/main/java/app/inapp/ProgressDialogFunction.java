/*
 * Builds the non-cancelable loading dialog for the in-app purchase screen. It inflates
 * dialog_layout into an InsetBottomSheetDialog and returns the created dialog from invoke.
 */
package app.inapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;

import app.ui.dialog.InsetBottomSheetDialog;

import functions.AppOpenResultCallback;

import runtime.RuntimeHelpers;

public final class ProgressDialogFunction implements AppOpenResultCallback {
    public final InAppPurchaseActivity activity;

    public ProgressDialogFunction(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final Object invoke() {
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        InsetBottomSheetDialog insetBottomSheetDialog = new InsetBottomSheetDialog(inAppPurchaseActivity);
        // Inflated without a parent and left unattached; the dialog receives the root as its view.
        View inflate = inAppPurchaseActivity.getLayoutInflater().inflate(R.layout.dialog_layout, (ViewGroup) null, false);
        // The text view is only checked for presence; its text is left as the layout defines it.
        TextView textView = (TextView) RuntimeHelpers.findChildViewById(R.id.textView, inflate);
        if (textView != null) {
            // The cast requires the layout's root to be a LinearLayoutCompat; any other root
            // throws ClassCastException.
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
            insetBottomSheetDialog.setView(linearLayoutCompat);
            insetBottomSheetDialog.setCancelable(false);
            return insetBottomSheetDialog.create();
        }
        // Reached only when textView is absent; the message gives the resource name of the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.textView)));
    }
}
