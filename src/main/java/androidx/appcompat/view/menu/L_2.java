/*
 * Hands back an iterator over the certificate entries the CV holds, for callers that walk them one
 * by one.
 */
package androidx.appcompat.view.menu;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.Iterator;

/** An iterator over the CV's certificates. */
public class L_2 {
    public static Iterator<AdditionalField> b(Cv cv, String message) {
        return cv.getCertificates().iterator();
    }
}
