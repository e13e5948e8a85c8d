package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

/** The name of the CV's gender, as GenderLabel gives it. */
public class GenderFormatter {
    public static String format(Cv cv) {
        return GenderLabel.INSTANCE.of(cv);
    }
}
