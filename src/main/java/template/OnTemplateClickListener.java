/*
 * Callback contract through which the Template picked from the list is delivered.
 */
package template;

import com.ai.resumemaker.cvmaker.ui.template.data.Template;

public interface OnTemplateClickListener {
    void onTemplateSelected(Template template);
}
