package app.resume.personalinfo;

import app.ui.binding.ProfileFormBinding;

/** Watches the last name field (the binding's cityInput): marks the form changed and hides its warning icon. */
public final class CityTextWatcher extends FieldWarningWatcher {
    public CityTextWatcher(ProfileFormBinding binding) {
        super(binding.menuIcon);
    }
}
