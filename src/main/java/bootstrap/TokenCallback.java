package bootstrap;

import android.util.Log;

import app.bootstrap.EventSink;

import com.google.android.gms.tasks.Task;

/** Takes the finished messaging-token task and logs the token, or why there is none. */
public final class TokenCallback implements EventSink {
    @Override
    public void accept(Object event) {
        Task task = (Task) event;
        if (task.isSuccessful()) {
            Log.d("ResumeBuilderPro", "Messaging token: " + task.getResult());
        } else {
            Log.w("ResumeBuilderPro", "Messaging token unavailable", task.getException());
        }
    }
}
