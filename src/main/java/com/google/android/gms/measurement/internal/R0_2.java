package com.google.android.gms.measurement.internal;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.File;

/** Makes the CV folder and gives the first part of the PDF's name, the first name. */
public class R0_2 {
    public static String b(File directory, Cv cv) {
        directory.mkdirs();
        return cv.getPersonalInfo().getFirstName();
    }
}
