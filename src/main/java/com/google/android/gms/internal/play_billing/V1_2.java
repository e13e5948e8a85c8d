package com.google.android.gms.internal.play_billing;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.Locale;

/** The CV's last name in capitals of the given locale. */
public class V1_2 {
    public static String a(Cv cv, Locale locale, String message) {
        return cv.getPersonalInfo().getLastName().toUpperCase(locale);
    }
}
