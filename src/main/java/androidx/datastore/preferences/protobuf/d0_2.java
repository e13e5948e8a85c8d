package androidx.datastore.preferences.protobuf;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;

import kotlin.text.StringsKt;

/** The text of a list entry without its outer blanks, for a bullet line. */
public class d0_2 {
    public static String b(AdditionalField field) {
        return StringsKt.trim(field.text).toString();
    }
}
