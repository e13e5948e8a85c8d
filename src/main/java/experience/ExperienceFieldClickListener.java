/*
 * Opens the UiUtils date picker for the clicked view, using the adapter's activity.
 * ExperienceViewHolder sets one instance on the joining-date field and one on the leaving-date
 * field.
 */
package experience;

import android.view.View;

import app.resume.UiUtils;

public final class ExperienceFieldClickListener implements View.OnClickListener {
    public final ExperienceAdapter adapter;

    public ExperienceFieldClickListener(ExperienceAdapter experienceAdapter) {
        this.adapter = experienceAdapter;
    }

    @Override
    public final void onClick(View view) {
        ExperienceAdapter experienceAdapter = this.adapter;
        a7.k_2.e(experienceAdapter, "this$0");
        int i = UiUtils.pendingCount;
        a7.k_2.b(view);
        UiUtils.showDatePicker(experienceAdapter.activity, view);
    }
}
