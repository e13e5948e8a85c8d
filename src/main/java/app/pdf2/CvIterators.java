package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.Iterator;

import kotlin.stdlib.obfuscated.k_2;

public abstract class CvIterators {
    /**
     * cv must not be null. The iterator handed to k_2.d is the same one returned.
     */
    public static Iterator cvIterator(Cv cv, String nameList) {
        Iterator it = cv.getAchievements().iterator();
        k_2.d(it, nameList);
        return it;
    }

    /** The achievements iterator under the name ResumePdfExportJob calls. */
    public static Iterator<AdditionalField> achievementIterator(Cv cv, String nameList) {
        return cvIterator(cv);
    }

    /** The achievements iterator, typed, for the writers that call it with the CV alone. */
    public static Iterator<AdditionalField> cvIterator(Cv cv) {
        return cv.getAchievements().iterator();
    }
}
