package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

/** The length of the CV's first name without its outer blanks, as ResumeTextUtils measures it. */
public class CvTextLengths {
    public static int trimmedNameLength(Cv cv) {
        return ResumeTextUtils.measureTrimmedNameLength(cv);
    }
}
