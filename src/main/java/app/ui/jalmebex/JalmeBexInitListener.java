/*
 * Runs when the activity's context becomes available; the injected flag makes every call after the
 * first a no-op.
 */
package app.ui.jalmebex;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class JalmeBexInitListener implements OnContextAvailableListener {
    public final JalmeBexActivity activity;

    public JalmeBexInitListener(JalmeBexActivity jalmeBexActivity) {
        this.activity = jalmeBexActivity;
    }

    @Override  // contextaware.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            // The result of a() is only null-checked through getClass(), so a null there throws
            // NullPointerException.
            this.activity.a().getClass();
        }
    }
}
