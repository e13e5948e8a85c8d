/*
 * After a successful UMP update, logs the consent status and whether ads may be requested, both
 * read from the ConsentManager's consent information. The stored activity is not used, and no
 * consent form is shown from here.
 */
package app.consent;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;

/** The consent information was refreshed: its status is logged. */
public final class ConsentStatusListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager consentManager;
    public final Activity activity;

    public ConsentStatusListener(ConsentManager consentManager, Activity activity) {
        this.consentManager = consentManager;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("AdGlow", "consent status " + consentManager.consentInformation.getConsentStatus()
                + ", can request ads: " + consentManager.consentInformation.canRequestAds());
    }
}
