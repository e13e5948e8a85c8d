/*
 * Click handler that opens a resume. It resolves the tapped record, stores the converted result of
 * CvRecord.withId as the activity's cv, and then either launches the ad screen or starts
 * NextActivity directly. UiUtils.lastTimestamp is the shared tap counter that chooses between the
 * two, and the adapter's activity reference is cleared afterwards on both paths.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import kotlin.stdlib.obfuscated.k_2;

import app.bootstrap.Analytics;
import app.cvdata.CvSerializer;
import app.record.CvRecord;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;
import com.ai.resumemaker.cvmaker.ui.next.NextActivity;
import com.app.glow.ui.adLoading.AdLoadingActivity;

import app.resume.UiUtils;

public final class OpenResumeClickListener implements View.OnClickListener {
    public final ResumeViewHolder holder;

    public final ResumeAdapter adapter;

    public OpenResumeClickListener(ResumeViewHolder holder, ResumeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ResumeViewHolder holder = this.holder;
        k_2.e(holder, "this$0");
        ResumeAdapter adapter = this.adapter;
        k_2.e(adapter, "this$1");
        int position = holder.getBindingAdapterPosition();
        if (position != -1) {
            EditResumeActivity activity = adapter.activity;
            if (activity != null) {
                CvRecord record = (CvRecord) adapter.getCurrentList().get(position);
                k_2.d(record, "access$getItem(...)");
                App app = App.instance;
                Analytics.logEvent("EditResume_view");
                // withId receives the current epoch milliseconds as text, and its result, not the
                // listed record, becomes activity.cv.
                CvRecord copy = CvRecord.withId(record, String.valueOf(System.currentTimeMillis()));
                activity.localeHelper.getClass();
                activity.cv = CvSerializer.toCv(copy);
                // Every few opens a non-subscriber sees an ad before the resume.
                if (UiUtils.lastTimestamp > 3L && !activity.getSharedPreferences("ResumeBuilderProPrefs", 0)
                        .getBoolean("subscriptionPurchasedRBP", false)) {
                    // Worked count: opens with the counter at 0 to 3 go straight to NextActivity
                    // and add 1, so the fifth consecutive open sees 4, takes this branch and
                    // resets to 0.
                    UiUtils.lastTimestamp = 0L;
                    Intent intent = new Intent(activity, AdLoadingActivity.class);
                    intent.putExtra("adId", activity.getString(2132017356));
                    // This path starts no NextActivity itself; it only launches through
                    // resultLauncher, with activity.cv already set.
                    activity.resultLauncher.launch(intent);
                } else {
                    Intent intent = new Intent(activity, NextActivity.class);
                    intent.putExtra("cv", activity.cv);
                    activity.startActivity(intent);
                    UiUtils.lastTimestamp += 1L;
                }
                // Once this is null, the open and delete listeners return early for as long as it
                // stays null.
                activity.getAdapter().activity = null;
            }
        }
    }
}
