/*
 * Keeps the labour experience's job status in the Cv matched to a spinner. A selection that
 * matches the stored status is ignored. Any other selection flags unsaved changes, shows or hides
 * an info card and writes the matching JobStatus.
 */
package app.resume.experience;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ScrollSpinnerFormBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus;

import app.resume.UiUtils;

import kotlin.stdlib.obfuscated.Intrinsics;

import text.StringsJvm;

public final class JobStatusSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ScrollSpinnerFormBinding binding;
    public final ExperienceFragment fragment;

    public JobStatusSpinnerListener(ExperienceFragment fragment, ScrollSpinnerFormBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ExperienceFragment experienceFragment = this.fragment;
        Cv cv = experienceFragment.cv;
        Object selectedItem = null;
        if (cv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cv");
            throw null;
        }
        String name = cv.getLabourExperience().getJobStatus().name();
        // A null adapterView leaves selectedItem null, which compares as the text "null".
        if (adapterView != null) {
            selectedItem = adapterView.getItemAtPosition(position);
        }
        // Spaces are removed and case is ignored, so an item "Open To Work" becomes "OpenToWork"
        // and matches a stored OpenToWork.
        if (StringsJvm.equals(name, StringsJvm.replace(String.valueOf(selectedItem), " ", ""), true)) {
            // Reselecting the stored status therefore flags no unsaved changes.
            return;
        }
        // Both flags are set: isReady for the Back key check and the CV manager's unsaved flag.
        UiUtils.isReady = true;
        experienceFragment.getCvManager().setUnsavedChanges(true);
        ScrollSpinnerFormBinding scrollSpinnerFormBinding = this.binding;
        View inputView = scrollSpinnerFormBinding.zipInput;
        View cardView = scrollSpinnerFormBinding.infoCard;
        // Position 1 maps to Present, 2 to OpenToWork, and any other position, including 0, to
        // JobStatus.JobStatus. Only position 2 shows infoCard.
        if (position != 1) {
            if (position != 2) {
                cardView.setVisibility(8);
                Cv cv2 = experienceFragment.cv;
                if (cv2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cv");
                    throw null;
                }
                cv2.getLabourExperience().setJobStatus(JobStatus.JobStatus);
                // For positions other than 2, a focused zipInput hides the soft keyboard. zipInput
                // is the field saved as the leaving date. The activity must be assigned, or this
                // throws.
                if (inputView.hasFocus()) {
                    AppCompatActivity activity = experienceFragment.activity;
                    if (activity != null) {
                        UiUtils.hideKeyboard(activity);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                return;
            }
            // 0 is View.VISIBLE and 8 is View.GONE: position 2 shows infoCard and removes iconF.
            cardView.setVisibility(0);
            scrollSpinnerFormBinding.iconF.setVisibility(8);
            Cv cv3 = experienceFragment.cv;
            if (cv3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cv");
                throw null;
            }
            cv3.getLabourExperience().setJobStatus(JobStatus.OpenToWork);
            return;
        }
        cardView.setVisibility(8);
        Cv cv4 = experienceFragment.cv;
        if (cv4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cv");
            throw null;
        }
        cv4.getLabourExperience().setJobStatus(JobStatus.Present);
        if (inputView.hasFocus()) {
            AppCompatActivity activity2 = experienceFragment.activity;
            if (activity2 != null) {
                UiUtils.hideKeyboard(activity2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
