package app.editresume;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;

/** Hilt's injection hook of the drafts screen: runs once, and Hilt injects nothing here. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final EditResumeActivity activity;

    public ContextAvailableListener(EditResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            activity.a().getClass();
        }
    }
}
