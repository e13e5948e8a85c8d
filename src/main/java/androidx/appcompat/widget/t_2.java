package androidx.appcompat.widget;

import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

/** The CV's phone number as the PDF shows it. */
public class t_2 {
    public static String a(Cv cv) {
        return UiUtils.formatPhoneNumber(cv.getPersonalInfo().getPhone());
    }
}
