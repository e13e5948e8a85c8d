package app.resume.personalinfo;

import app.ui.binding.ProfileFormBinding;

/** Watches the nationality field (the binding's zipInput): marks the form changed and hides its warning icon. */
public final class ZipTextWatcher extends FieldWarningWatcher {
    public ZipTextWatcher(ProfileFormBinding binding) {
        super(binding.refreshIcon);
    }
}
