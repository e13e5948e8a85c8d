package app.home.listeners;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * The review request finished: on success the review flow is launched; either way the review is
 * marked as asked, so Home does not ask again.
 */
public final class ReviewCompletionListener implements OnCompleteListener<ReviewInfo> {
    public final HomeActivity activity;

    public ReviewCompletionListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ((ReviewManager) activity.reviewManagerLazy.getValue()).launchReviewFlow(activity, task.getResult());
        }
        activity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit().putBoolean("showReviewRBP", true).apply();
    }
}
