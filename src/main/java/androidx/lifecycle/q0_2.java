package androidx.lifecycle;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

/** Whether the CV's social media link equals the given text. */
public class q0_2 {
    public static boolean c(Cv cv, String text) {
        return cv.getPersonalInfo().getSocialMediaLink().equals(text);
    }
}
