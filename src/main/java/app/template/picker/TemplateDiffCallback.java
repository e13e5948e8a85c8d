/*
 * Tells ListAdapter how to compare the old and new template lists. Two items count as the same
 * when Template.equals holds, and their contents count as the same when their ids are equal.
 */
package app.template.picker;

import androidx.recyclerview.widget.DiffUtil;

import com.ai.resumemaker.cvmaker.ui.template.data.Template;

public final class TemplateDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Template template = (Template) obj;
        Template template2 = (Template) obj2;
        return template.equals(template2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Template template = (Template) obj;
        Template template2 = (Template) obj2;
        return template.id == template2.id;
    }
}
