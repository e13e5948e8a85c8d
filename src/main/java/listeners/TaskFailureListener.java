package listeners;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** A Play task's failure listener: the failed request is logged, and the screen goes on. */
public final class TaskFailureListener implements OnFailureListener {
    public final int kind;
    public final Activity activity;

    public TaskFailureListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("ResumeBuilderPro", activity.getClass().getSimpleName() + ": task " + kind + " failed: " + e.getMessage());
    }
}
