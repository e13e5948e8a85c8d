/*
 * Turns a CV into the declared name of its gender constant, such as "Female".
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

public abstract class CvTypeNames {

    public static String typeName(final Cv cv) {
        return cv.getPersonalInfo().getGender().name();
    }
}
