/*
 * Diff callback for the adapter that uses AdditionalField.equals both for item identity and for
 * contents. An item whose equals result changes is therefore treated as removed and re-inserted,
 * not updated.
 */
package app.resume.fields;

import app.util.ViewUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;

public final class AdditionalFieldDiffCallback extends ViewUtils {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AdditionalField first = (AdditionalField) obj;
        AdditionalField second = (AdditionalField) obj2;
        return first.equals(second);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AdditionalField first = (AdditionalField) obj;
        AdditionalField second = (AdditionalField) obj2;
        return first.equals(second);
    }
}
