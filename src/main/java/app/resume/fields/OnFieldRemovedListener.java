/*
 * Callback that receives the AdditionalField whose remove icon was tapped.
 */
package app.resume.fields;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;

public interface OnFieldRemovedListener {
    void onFieldRemoved(AdditionalField additionalField);
}
