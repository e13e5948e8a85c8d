package com.google.android.gms.internal.play_billing;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

/** The name of the CV's marital status. */
public class U1_2 {
    public static String b(Cv cv) {
        return cv.getPersonalInfo().getMaritalStatus().name();
    }
}
