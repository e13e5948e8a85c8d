/*
 * Copies every edit of the nameInput field into the city of the bound ProfessionalExperience. It
 * hides iconA, sets UiUtils.isReady and the view model's unsaved flag, and re-runs the bold-title
 * check. The before and after callbacks are empty.
 */
package experience;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.OrderFormBinding;
import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;

public final class DescriptionTextWatcher implements TextWatcher {
    public final ExperienceAdapter adapter;
    public final OrderFormBinding binding;
    public final ExperienceViewHolder holder;

    public DescriptionTextWatcher(ExperienceViewHolder experienceViewHolder, ExperienceAdapter experienceAdapter, OrderFormBinding orderFormBinding) {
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
        ExperienceViewHolder experienceViewHolder = this.holder;
        // -1 means the holder is unbound. The icon below is still hidden, but no entry is touched.
        int b2 = experienceViewHolder.getBindingAdapterPosition();
        OrderFormBinding orderFormBinding = this.binding;
        orderFormBinding.iconA.setVisibility(8);
        if (b2 != -1) {
            ExperienceAdapter experienceAdapter = this.adapter;
            ProfessionalExperience professionalExperience = (ProfessionalExperience) experienceAdapter.getCurrentList().get(b2);
            // The city is replaced on each keystroke. An emptied field stores an empty string,
            // which makes the entry count as incomplete.
            professionalExperience.setCity(String.valueOf(charSequence));
            UiUtils.isReady = true;
            experienceAdapter.viewModel.setUnsavedChanges(true);
            ExperienceAdapter.applyBoldIfComplete(professionalExperience, orderFormBinding.titleText);
        }
    }
}
