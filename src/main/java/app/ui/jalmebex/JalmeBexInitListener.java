package app.ui.jalmebex;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

import contextaware.ContextAvailableListener;

import ui.activity.ActivityHost;

/**
 * Runs component injection when the activity's context becomes available.
 */
public final class JalmeBexInitListener implements ContextAvailableListener {
    public final JalmeBexActivity activity;

    public JalmeBexInitListener(JalmeBexActivity jalmeBexActivity) {
        this.activity = jalmeBexActivity;
    }

    @Override  // contextaware.ContextAvailableListener
    public final void onAvailable(ActivityHost host) {
        // The injected flag limits injection to the first call, even if the context becomes
        // available again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((JalmeBexInjector) this.activity.generatedComponent()).getClass();
        }
    }
}
