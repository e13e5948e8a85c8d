/*
 * Neither method drops any entry: filter passes on whatever getHobbies returns, and fieldIterator
 * walks that same list.
 */
package fields;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.ArrayList;
import java.util.Iterator;

/** The CV's hobbies, as a list or an iterator. */
public class AdditionalFieldFilter {
    public static ArrayList<AdditionalField> filter(Cv cv) {
        return cv.getHobbies();
    }

    public static Iterator<AdditionalField> fieldIterator(Cv cv, String message) {
        return cv.getHobbies().iterator();
    }
}
