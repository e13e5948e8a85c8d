/*
 * Formats the joining-date field (cityInput) as the user types and records the date on the bound
 * entry. Each edit is cut to ten characters, run through formatDateInput at lengths 2 and 5, and
 * written back with setText. Because setText fires onTextChanged again, isFormatting makes that
 * nested call return immediately. The outer call then hides iconE, stores the joining date, raises
 * the unsaved flags and re-runs the bold check.
 */
package experience;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.OrderFormBinding;
import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;

public final class StartDateTextWatcher implements TextWatcher {
    public final ExperienceAdapter adapter;
    public final OrderFormBinding binding;
    /**
     * Set just before setText and cleared by the nested callback it causes. Without it, each
     * write-back would be formatted and stored twice.
     */
    public boolean isFormatting;
    public final ExperienceViewHolder holder;

    public StartDateTextWatcher(ExperienceViewHolder experienceViewHolder, ExperienceAdapter experienceAdapter, OrderFormBinding orderFormBinding) {
        this.holder = experienceViewHolder;
        this.binding = orderFormBinding;
        this.adapter = experienceAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Skips the change caused by the setText call below.
        if (this.isFormatting) {
            this.isFormatting = false;
            return;
        }
        OrderFormBinding orderFormBinding = this.binding;
        AppCompatEditText appCompatEditText = orderFormBinding.cityInput;
        ExperienceViewHolder experienceViewHolder = this.holder;
        // Example at length 5: "12/3" plus "4" gives "12/34" with start 4 and 0 removed. The
        // length-2 pass leaves it alone, and the length-5 pass appends "/", giving "12/34/".
        String formatDateInput = ExperienceViewHolder.formatDateInput(experienceViewHolder, ExperienceViewHolder.formatDateInput(experienceViewHolder, ExperienceViewHolder.limitToTenChars(experienceViewHolder, appCompatEditText), 2, i, i2), 5, i, i2);
        this.isFormatting = true;
        appCompatEditText.setText(formatDateInput);
        // setText resets the cursor, so it is placed after the last character again.
        appCompatEditText.setSelection(String.valueOf(appCompatEditText.getText()).length());
        orderFormBinding.iconE.setVisibility(8);
        int b2 = experienceViewHolder.getBindingAdapterPosition();
        if (b2 != -1) {
            ExperienceAdapter experienceAdapter = this.adapter;
            ProfessionalExperience professionalExperience = (ProfessionalExperience) experienceAdapter.getCurrentList().get(b2);
            // The joining date is stored even when incomplete, because the completeness check only
            // looks for a non-empty value.
            professionalExperience.setJoiningDate(String.valueOf(charSequence));
            UiUtils.isReady = true;
            experienceAdapter.viewModel.setUnsavedChanges(true);
            ExperienceAdapter.applyBoldIfComplete(professionalExperience, orderFormBinding.titleText);
        }
    }
}
