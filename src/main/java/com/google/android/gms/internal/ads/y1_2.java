package com.google.android.gms.internal.ads;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;

/** Whether a list entry's text equals the given text. */
public class y1_2 {
    public static boolean b(AdditionalField field, String text) {
        return field.text.equals(text);
    }
}
