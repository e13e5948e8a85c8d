/*
 * Handles the discard dialog's positive button: it dismisses the dialog, logs the choice and hands
 * the rest to the fragment's saveAcademicRecords.
 */
package records;

import android.view.View;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;

/** The discard dialog's "yes": dismisses it and saves the records. */
public final class DiscardConfirmListener implements View.OnClickListener {
    public final IxdeRixFragment fragment;

    public DiscardConfirmListener(IxdeRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getDialog().dismiss();
        Analytics.logEvent("Academic_yes");
        // Unlike the negative button, this neither clears the updated flag nor navigates; whatever
        // follows a save is up to saveAcademicRecords.
        this.fragment.saveAcademicRecords();
    }
}
