package app.resume.personalinfo;

import app.ui.binding.ProfileFormBinding;

/** Watches the profession field (the binding's countryInput): marks the form changed and hides its warning icon. */
public final class CountryTextWatcher extends FieldWarningWatcher {
    public CountryTextWatcher(ProfileFormBinding binding) {
        super(binding.helpIcon);
    }
}
