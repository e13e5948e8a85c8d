package app.resume.personalinfo;

import app.ui.binding.ProfileFormBinding;

/** Watches the address field (the binding's nameInput): marks the form changed and hides its warning icon. */
public final class NameTextWatcher extends FieldWarningWatcher {
    public NameTextWatcher(ProfileFormBinding binding) {
        super(binding.avatarIcon);
    }
}
