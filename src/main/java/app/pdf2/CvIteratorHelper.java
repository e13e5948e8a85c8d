/*
 * Returns an iterator over the CV's language entries after passing it, with message, to a7.k_2.d.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.Iterator;

public abstract class CvIteratorHelper {
    public static Iterator<AdditionalField> iteratorOf(Cv cv, String message) {
        Iterator<AdditionalField> iterator = cv.getLanguages().iterator();
        a7.k_2.d(iterator, message);
        return iterator;
    }
}
