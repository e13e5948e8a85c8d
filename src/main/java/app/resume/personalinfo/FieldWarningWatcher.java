package app.resume.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.resume.UiUtils;

/**
 * The personal-info fields' watcher, as FirstNameTextWatcher: any edit marks the form changed and
 * hides the field's warning icon, if it has one.
 */
public class FieldWarningWatcher implements TextWatcher {
    public final View warning;

    public FieldWarningWatcher(View warning) {
        this.warning = warning;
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
        if (this.warning != null) {
            this.warning.setVisibility(View.GONE);
        }
    }
}
