/*
 * Tells DiffUtil how to compare two Template entries during a list update: identity by equals,
 * unchanged contents by equal id.
 */
package template;

import androidx.recyclerview.widget.DiffUtil;

import com.ai.resumemaker.cvmaker.ui.template.data.Template;

public final class TemplateDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((Template) obj).equals((Template) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Contents count as unchanged whenever the ids match, whatever the other fields hold.
        return ((Template) obj).id == ((Template) obj2).id;
    }
}
