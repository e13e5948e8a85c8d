/*
 * Handles a tap on a template card. It reads the holder's current adapter position, takes the
 * Template at that position from the adapter, and passes it to the adapter's click listener
 * through OnTemplateClickListener.
 */
package template;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ai.resumemaker.cvmaker.ui.template.data.Template;

import runtime.RuntimeHelpers;

public final class TemplateClickListener implements View.OnClickListener {
    public final /* synthetic */ TemplateViewHolder viewHolder;
    public final /* synthetic */ TextBlockDrawer adapter;

    public /* synthetic */ TemplateClickListener(TemplateViewHolder TemplateViewHolder, TextBlockDrawer TextBlockDrawer) {
        this.viewHolder = TemplateViewHolder;
        this.adapter = TextBlockDrawer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TemplateViewHolder TemplateViewHolder = this.viewHolder;
        RuntimeHelpers.checkNotNullParameter(TemplateViewHolder, "this$0");
        TextBlockDrawer TextBlockDrawer = this.adapter;
        RuntimeHelpers.checkNotNullParameter(TextBlockDrawer, "this$1");
        int position = TemplateViewHolder.getBindingAdapterPosition();
        // -1 means the holder has no adapter position right now, for example while it is being
        // removed, so the tap is ignored.
        if (position != -1) {
            // The listener is stored as a Fragment and must implement OnTemplateClickListener for
            // the cast below to succeed; when it is unset the tap is dropped silently.
            Fragment listener = TextBlockDrawer.clickListener;
            if (listener != null) {
                Template template = (Template) TextBlockDrawer.getItemAt(position);
                RuntimeHelpers.checkNotNullExpressionValue(template, "access$getItem(...)");
                ((OnTemplateClickListener) listener).onTemplateSelected(template);
            }
        }
    }
}
