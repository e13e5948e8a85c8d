// Stand-in for the User Messaging Platform (UMP consent SDK), not the real SDK: it is not served here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
