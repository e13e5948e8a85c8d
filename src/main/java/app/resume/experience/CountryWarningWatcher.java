/*
 * Text watcher for the country field of the experience form. On any change it hides that field's
 * warning icon, sets the UiUtils ready flag shared across screens and marks the fragment's CV as
 * edited; the other two callbacks are empty.
 */
package app.resume.experience;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import app.ui.binding.ScrollSpinnerFormBinding;
import app.resume.UiUtils;
import runtime.NullChecks;

public final class CountryWarningWatcher implements TextWatcher {
    public final ScrollSpinnerFormBinding binding;
    public final ExperienceFragment fragment;

    public CountryWarningWatcher(ExperienceFragment fragment, ScrollSpinnerFormBinding binding) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        View view = binding.iconC;
        NullChecks.checkNotNullValue(view, "acivCountryLabourWarning");
        // 8 is View.GONE, so the icon stops taking space until it is shown again elsewhere.
        view.setVisibility(8);
        int pendingCount = UiUtils.pendingCount;
        UiUtils.isReady = true;
        // Text set from code also triggers this, so loading saved data marks the CV edited as
        // well.
        fragment.getCvManager().setEdited(true);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
