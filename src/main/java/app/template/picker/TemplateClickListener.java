package app.template.picker;

import E2.l_2;

import kotlin.stdlib.obfuscated.k_2;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.g0_2;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.next.NextActivity;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.bumptech.glide.load.engine.t_2;
import com.bumptech.glide.o_2;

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
        int position = viewHolder.b();
        Template template = (Template) templateAdapter.m(position);
        // A selectedPosition of -1 means nothing is selected, so there is no previous item to
        // clear and redraw.
        int i = templateAdapter.selectedPosition;
        if (i != -1) {
            Template template2 = (Template) templateAdapter.m(i);
            template2.isSelected = false;
            templateAdapter.a.d(templateAdapter.selectedPosition, 1);
        }
        // This is stored before the -1 check, so a position of -1 leaves no selection recorded.
        templateAdapter.selectedPosition = position;
        if (position != -1) {
            NextActivity nextActivity = templateAdapter.clickTarget;
            // With no click target, the stored index still changes but the template is never
            // marked selected.
            if (nextActivity != null) {
                k_2.b(template);
                k_2.d(viewHolder.binding.cardRoot, "getRoot(...)");
                App app = App.instance;
                Analytics.logEvent("Next_templateClicked");
                // elapsedRealtime counts milliseconds since boot, so this branch runs only once
                // that count reaches 1000.
                if (SystemClock.elapsedRealtime() >= 1000) {
                    template.isSelected = true;
                    nextActivity.template = template;
                    ((o_2) ((o_2) com.bumptech.glide.b_2.b(nextActivity).c(nextActivity).l(template.previewResId).D(l_2.b()).d(t_2.a)).o()).z(nextActivity.getBinding().cv);
                    g0_2 activityAdapter = nextActivity.adapter;
                    if (activityAdapter != null) {
                        activityAdapter.a.d(position, 1);
                    } else {
                        // A null activity adapter ends here with a NullPointerException, after the
                        // template is already marked selected.
                        k_2.j("adapter");
                        throw null;
                    }
                }
            }
        }
    }
}
