package app.resume.personalinfo;

import app.ui.binding.ProfileFormBinding;

/** Watches the date of birth field (the binding's emailInput): marks the form changed and hides its warning icon. */
public final class EmailTextWatcher extends FieldWarningWatcher {
    public EmailTextWatcher(ProfileFormBinding binding) {
        super(binding.deleteIcon);
    }
}
