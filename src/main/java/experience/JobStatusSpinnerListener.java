/*
 * Records the job status chosen in a row's spinner on the bound entry, and shows or hides
 * summaryCard to match. Position 1 sets Present, position 2 sets OpenToWork and shows the card,
 * and every other position sets JobStatus.JobStatus. Every selection except the placeholder label
 * raises both unsaved flags. Unlike the text watchers, it looks up the entry with
 * getAbsoluteAdapterPosition.
 */
package experience;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OrderFormBinding;
import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;

public final class JobStatusSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ExperienceAdapter adapter;
    public final OrderFormBinding binding;
    public final ExperienceViewHolder holder;

    public JobStatusSpinnerListener(ExperienceViewHolder experienceViewHolder, ExperienceAdapter experienceAdapter, OrderFormBinding orderFormBinding) {
        this.holder = experienceViewHolder;
        this.adapter = experienceAdapter;
        this.binding = orderFormBinding;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        ExperienceViewHolder experienceViewHolder = this.holder;
        // An unbound holder has no entry to update, so the selection is ignored.
        int position = experienceViewHolder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ExperienceAdapter experienceAdapter = this.adapter;
        ProfessionalExperience professionalExperience = (ProfessionalExperience) experienceAdapter.getCurrentList().get(position);
        // Logs the current status and the chosen label at error level, before anything changes.
        Log.e("ResumeBuilderPro",
                "onItemSelected: " + professionalExperience.getJobStatus().name() + " :: "
                + h7.o_2.n(String.valueOf(adapterView != null ? adapterView.getItemAtPosition(i) : null), " ", ""));
        // The placeholder entry of the spinner changes nothing.
        if ("JobStatus".equalsIgnoreCase(h7.o_2.n(String.valueOf(adapterView != null ? adapterView.getItemAtPosition(i) : null), " ", ""))) {
            return;
        }
        UiUtils.isReady = true;
        experienceAdapter.viewModel.setUnsavedChanges(true);
        OrderFormBinding orderFormBinding = this.binding;
        Activity activity = experienceAdapter.activity;
        View view3 = orderFormBinding.zipInput;
        View view4 = orderFormBinding.summaryCard;
        // Positions follow the order of the adapter's string array. applyBoldIfComplete is not
        // called here, so the title weight reflects the new status only after the next field edit
        // or bind.
        if (i == 1) {
            view4.setVisibility(8);
            professionalExperience.setJobStatus(JobStatus.Present);
            // The keyboard is hidden only when the leaving-date field (zipInput) has focus.
            if (view3.hasFocus()) {
                UiUtils.hideKeyboard(activity);
            }
        } else if (i != 2) {
            view4.setVisibility(8);
            professionalExperience.setJobStatus(JobStatus.JobStatus);
            if (view3.hasFocus()) {
                UiUtils.hideKeyboard(activity);
            }
        } else {
            // Showing the card also hides iconF, the same marker that the leaving-date watcher
            // hides.
            view4.setVisibility(0);
            orderFormBinding.iconF.setVisibility(8);
            professionalExperience.setJobStatus(JobStatus.OpenToWork);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
