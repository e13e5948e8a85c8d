/*
 * Gives iterators over a cv's skills list, as either a raw or a typed iterator.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.Iterator;

public abstract class CvIterators2 {
    public static Iterator cvIterator(Cv cv, String s) {
        Iterator<?> iterator = cv.getSkills().iterator();
        // The iterator is passed with s to the call here before it is returned.
        a7.k_2.d(iterator, s);
        return iterator;
    }

    /** The skills iterator under the name ResumePdfExportJob calls. */
    public static Iterator<AdditionalField> skillIterator(Cv cv, String s) {
        // Unlike cvIterator, this makes no call with s before returning.
        return cv.getSkills().iterator();
    }
}
