package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.Iterator;

public abstract class CvIteratorHelper {
    /**
     * Always iterates the CV's languages; message goes to a7.k_2.d along with the iterator.
     */
    public static Iterator iteratorOf(Cv cv, String message) {
        Iterator iterator = cv.getLanguages().iterator();
        a7.k_2.d(iterator, message);
        return iterator;
    }
}
