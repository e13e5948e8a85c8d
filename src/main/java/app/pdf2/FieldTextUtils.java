/*
 * Measures an additional field's getField() value as the String length of StringSplitter.trim's
 * result.
 */
package app.pdf2;

import app.text.StringSplitter;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;

public abstract class FieldTextUtils {
    public static int getTrimmedLength(AdditionalField additionalField) {
        return StringSplitter.trim(additionalField.getField()).toString().length();
    }
}
