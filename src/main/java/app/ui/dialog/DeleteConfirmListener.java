/*
 * Each click dismisses the activity's loading dialog, hands an IO-dispatcher scope and a deleting
 * lambda to F6.b_2.i, then shows the deleted toast, which does not wait on any result of that
 * hand-off.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.Toast;

import app.record.CvRecord;
import app.resume.usecase.UpdateResumeCoroutineKt;
import app.resume.usecase.IxdeRixViewModel;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The delete dialog's Yes on the drafts screen: closes the dialog and deletes the draft's row off
 * the main thread; the drafts list follows the table.
 */
public final class DeleteConfirmListener implements View.OnClickListener {
    public final EditResumeActivity activity;
    public final CvRecord record;

    public DeleteConfirmListener(EditResumeActivity activity, CvRecord record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        activity.getLoadingDialog().dismiss();
        // Read at click time and cast to IxdeRixViewModel, the type deleteResume takes.
        IxdeRixViewModel viewModel = (IxdeRixViewModel) activity.viewModel.getValue();
        // The lambda casts its scope and continuation back to their types and calls deleteResume
        // with that view model and the record given at construction.
        F6.b_2.i(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, (Function2) (scope, cont) ->
                UpdateResumeCoroutineKt.deleteResume((CoroutineScope) scope, viewModel, record, (Continuation) cont), 3);
        Toast.makeText(activity, R.string.saved_cvs_deleted, Toast.LENGTH_SHORT).show();
    }
}
