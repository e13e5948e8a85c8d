/*
 * Static helpers for reading an edit text as trimmed text and for iterating a Cv's academic
 * records.
 */
package app.resume.experience;

import androidx.appcompat.widget.AppCompatEditText;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;

import java.util.Iterator;

import kotlin.stdlib.obfuscated.Intrinsics;

import text.StringSplitter;

public abstract class FormUtils {
    public static String getTrimmedText(AppCompatEditText editText) {
        // String.valueOf turns a null Editable into the text "null", so the result is never null.
        return StringSplitter.trim(String.valueOf(editText.getText())).toString();
    }

    public static Iterator<IxdeRix> cvIterator(Cv cv, String message) {
        Iterator<IxdeRix> iterator = cv.getAcademicRecords().iterator();
        // The caller's message is used if the records list returns a null iterator.
        Intrinsics.checkNotNullExpressionValue(iterator, message);
        return iterator;
    }

    /** The academic records iterator under the name ResumePdfExportJob calls. */
    public static Iterator<IxdeRix> ixdeRixIterator(Cv cv, String message) {
        return cvIterator(cv, message);
    }
}
