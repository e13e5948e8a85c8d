/*
 * Hands back an iterator over the list that the CV's getInterests returns, walking its entries in
 * that list's order.
 */
package com.google.android.gms.internal.ads;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.Iterator;

/** An iterator over the CV's interests. */
public class f0_2 {
    public static Iterator<AdditionalField> a(Cv cv, String message) {
        return cv.getInterests().iterator();
    }
}
