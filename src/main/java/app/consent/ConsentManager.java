package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** The app's hold on UMP consent: this app's consent information, and whether a consent form is up. */
public final class ConsentManager {
    public final ConsentInformation consentInformation;
    public boolean formShowing;

    public ConsentManager(ConsentManagerBuilder builder) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(builder.activity);
    }
}
