/*
 * Handles the discard dialog's negative button: it closes the dialog, logs the choice, clears the
 * repository's updated flag and leaves the screen.
 */
package records;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;

/** The discard dialog's "no": dismisses it and leaves without saving. */
public final class DiscardCancelListener implements View.OnClickListener {
    public final IxdeRixFragment fragment;

    public DiscardCancelListener(IxdeRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getDialog().dismiss();
        Analytics.logEvent("Academic_no");
        // The updated flag is cleared before leaving, so the abandoned edits no longer mark the CV
        // as changed.
        this.fragment.getCvRepository().setUpdated(false);
        // When the fragment is no longer attached, navigation is skipped and the dialog is only
        // dismissed.
        if (this.fragment.attached) {
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
    }
}
