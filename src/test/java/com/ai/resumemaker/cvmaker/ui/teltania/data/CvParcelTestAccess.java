package com.ai.resumemaker.cvmaker.ui.teltania.data;

/** Hands CvParcelTest's sample CV to tests in other packages. */
public class CvParcelTestAccess {
    public static Cv sampleCv() {
        return CvParcelTest.sampleCv();
    }
}
