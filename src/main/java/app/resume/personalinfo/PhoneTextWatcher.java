package app.resume.personalinfo;

import app.ui.binding.ProfileFormBinding;

/** Watches the email field (the binding's phoneInput): marks the form changed and hides its warning icon. */
public final class PhoneTextWatcher extends FieldWarningWatcher {
    public PhoneTextWatcher(ProfileFormBinding binding) {
        super(binding.closeIcon);
    }
}
