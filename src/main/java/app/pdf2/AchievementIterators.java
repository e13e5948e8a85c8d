package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.Iterator;

/** The achievements iterator of CvIterators under this name. */
public class AchievementIterators extends CvIterators {
    public static Iterator achievementIterator(Cv cv, String message) {
        return cvIterator(cv, message);
    }
}
