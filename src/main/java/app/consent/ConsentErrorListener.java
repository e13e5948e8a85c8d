/*
 * Logs the code and message of a failed UMP consent-information refresh under the AdGlow tag. The
 * ConsentManager reference is kept but never read or changed, so this listener neither retries nor
 * falls back.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** The consent information could not be refreshed: the error is logged. */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager consentManager;

    public ConsentErrorListener(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("AdGlow", "consent update failed: " + error.getErrorCode() + " " + error.getMessage());
    }
}
