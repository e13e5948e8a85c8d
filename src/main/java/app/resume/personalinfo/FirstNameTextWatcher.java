/*
 * Watches a text field and, on every change, marks the form as edited through the shared static
 * UiUtils.isReady flag and hides the binding's searchIcon view.
 */
package app.resume.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.binding.ProfileFormBinding;
import app.resume.UiUtils;

public final class FirstNameTextWatcher implements TextWatcher {
    public final ProfileFormBinding binding;

    public FirstNameTextWatcher(ProfileFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        UiUtils.isReady = true;
        View warningView = this.binding.searchIcon;
        // Visibility 8 is View.GONE, so the view also stops taking layout space.
        warningView.setVisibility(8);
    }
}
