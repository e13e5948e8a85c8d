package app.consent;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** Called when the privacy options form closes: the form is no longer showing; an error is logged. */
public final class PrivacyFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager consentManager;
    public final Activity activity;

    public PrivacyFormDismissListener(ConsentManager consentManager, Activity activity) {
        this.consentManager = consentManager;
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        consentManager.formShowing = false;
        if (error != null) {
            Log.w("AdGlow", "privacy options form: " + error.getErrorCode() + " " + error.getMessage());
        }
    }
}
