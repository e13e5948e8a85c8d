/*
 * Reacts to every change in the watched text by hiding an icon on the same form and marking the CV
 * as having unsaved changes. It sets both the shared UiUtils.isReady flag and the fragment's CV
 * manager flag.
 */
package app.resume.experience;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.binding.ScrollEditFormBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import kotlin.stdlib.obfuscated.Intrinsics;

import app.resume.UiUtils;

public final class DesiredRoleTextWatcher implements TextWatcher {
    public final ScrollEditFormBinding binding;
    public final ExperienceFragment fragment;

    public DesiredRoleTextWatcher(ScrollEditFormBinding binding, ExperienceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        View acivDesiredRoleFresherWarning = this.binding.iconLeft;
        Intrinsics.checkNotNullExpressionValue(acivDesiredRoleFresherWarning, "acivDesiredRoleFresherWarning");
        // 8 is View.GONE, so the icon also gives up its layout space.
        acivDesiredRoleFresherWarning.setVisibility(8);
        int pendingCount = UiUtils.pendingCount;
        // ExperienceBackKeyListener checks isReady, so after any edit a Back press opens the
        // discard dialog instead of leaving.
        UiUtils.isReady = true;
        this.fragment.getCvManager().setUnsavedChanges(true);
    }
}
