/*
 * Handles a tap on a template card. It clears isSelected on the previously selected template and
 * rebinds it, then stores the tapped position as selectedPosition. When the adapter has an
 * activity, it also logs an analytics event, marks the tapped template, stores it on the activity,
 * loads its preview into the activity's zoomImage and asks the activity's adapter to rebind that
 * row. Each view holder gets its own instance, which keeps both the holder and the adapter.
 */
package app.template.picker;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.stdlib.obfuscated.k_2;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.next.NextActivity;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public final class TemplateClickListener implements View.OnClickListener {
    public final TemplateViewHolder holder;
    public final TemplateAdapter adapter;

    public TemplateClickListener(TemplateViewHolder templateViewHolder, TemplateAdapter templateAdapter) {
        this.holder = templateViewHolder;
        this.adapter = templateAdapter;
    }

    @Override
    public final void onClick(View view) {
        TemplateViewHolder viewHolder = this.holder;
        k_2.e(viewHolder, "this$0");
        TemplateAdapter templateAdapter = this.adapter;
        k_2.e(templateAdapter, "this$1");
        // Example: item 2 is selected and item 5 is tapped. Item 2 gets isSelected false and is
        // rebound, selectedPosition becomes 5, and item 5 is marked and rebound. If the position
        // is -1, template stays null and no template is marked.
        int position = viewHolder.getBindingAdapterPosition();
        Template template = position != -1 ? (Template) templateAdapter.getCurrentList().get(position) : null;
        int i = templateAdapter.selectedPosition;
        if (i != -1) {
            Template template2 = (Template) templateAdapter.getCurrentList().get(i);
            template2.isSelected = false;
            templateAdapter.notifyItemChanged(templateAdapter.selectedPosition);
        }
        // This is set even when position is -1, so the next click skips the clearing step.
        templateAdapter.selectedPosition = position;
        if (position != -1) {
            NextActivity nextActivity = templateAdapter.activity;
            // With no activity, the stored index still changes but the template is never marked
            // selected.
            if (nextActivity != null) {
                k_2.b(template);
                k_2.d(viewHolder.binding.cardRoot, "getRoot(...)");
                App app = App.instance;
                Analytics.logEvent("Next_templateClicked");
                // elapsedRealtime counts milliseconds since boot, so this check passes once the
                // device has been up for at least one second.
                if (SystemClock.elapsedRealtime() >= 1000) {
                    template.isSelected = true;
                    nextActivity.template = template;
                    Glide.with(nextActivity).load(template.previewResId).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(nextActivity.getBinding().zoomImage);
                    // The row is refreshed through the activity's adapter field, not through this
                    // adapter; when that field is null, this branch ends by throwing.
                    RecyclerView.Adapter activityAdapter = nextActivity.adapter;
                    if (activityAdapter != null) {
                        activityAdapter.notifyItemChanged(position);
                    } else {
                        k_2.j("adapter");
                        throw null;
                    }
                }
            }
        }
    }
}
