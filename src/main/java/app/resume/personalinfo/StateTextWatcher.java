package app.resume.personalinfo;

import app.ui.binding.ProfileFormBinding;

/** Watches the phone field (the binding's stateInput): marks the form changed and hides its warning icon. */
public final class StateTextWatcher extends FieldWarningWatcher {
    public StateTextWatcher(ProfileFormBinding binding) {
        super(binding.infoIcon);
    }
}
