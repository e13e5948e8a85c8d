/*
 * Click handler for a resume card's delete control. It finds the tapped record through the
 * holder's current adapter position, logs an analytics event, and wires the two buttons of the
 * activity's dialog binding to DismissDialogListener and DeleteConfirmListener before showing the
 * dialog. It does nothing while the adapter's activity is null, which OpenResumeClickListener
 * causes after an open.
 */
package app.resume.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import kotlin.stdlib.obfuscated.k_2;

import app.bootstrap.Analytics;
import app.record.CvRecord;
import app.ui.binding.TwoButtonBinding;
import app.ui.dialog.DeleteConfirmListener;
import app.ui.dialog.DismissDialogListener;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;

import app.resume.UiUtils;

public final class DeleteResumeClickListener implements View.OnClickListener {
    public final ResumeViewHolder holder;

    public final ResumeAdapter adapter;

    public DeleteResumeClickListener(ResumeViewHolder holder, ResumeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ResumeViewHolder holder = this.holder;
        k_2.e(holder, "this$0");
        ResumeAdapter adapter = this.adapter;
        k_2.e(adapter, "this$1");
        int position = holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound to an item,
        // so get(position) would throw.
        if (position != -1) {
            EditResumeActivity activity = adapter.activity;
            if (activity != null) {
                CvRecord record = (CvRecord) adapter.getCurrentList().get(position);
                k_2.d(record, "access$getItem(...)");
                App app = App.instance;
                Analytics.logEvent("EditResume_delete");
                Window window = activity.getLoadingDialog().getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Object value = activity.fileHelperDelegate.getValue();
                k_2.d(value, "getValue(...)");
                TwoButtonBinding binding = (TwoButtonBinding) value;
                binding.firstButton.setOnClickListener(new DismissDialogListener(activity));
                // The record is captured at click time and handed to DeleteConfirmListener, so
                // later list changes do not alter which record it receives.
                binding.secondButton.setOnClickListener(new DeleteConfirmListener(activity, record));
                activity.getLoadingDialog().show();
                // This is the same counter OpenResumeClickListener checks, so delete taps also
                // bring the next ad closer.
                UiUtils.lastTimestamp += 1L;
            }
        }
    }
}
