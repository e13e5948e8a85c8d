/*
 * Inflates the two-button layout binding with the activity's own LayoutInflater each time it is
 * invoked.
 */
package app.ui.jalmebex;

import android.app.Activity;

import app.ui.binding.TwoButtonBinding;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

import functions.AppOpenResultCallback;

import runtime.RuntimeChecks;

public final class JalmeBexInflaterProvider implements AppOpenResultCallback {
    public final JalmeBexActivity activity;

    public JalmeBexInflaterProvider(JalmeBexActivity jalmeBexActivity) {
        this.activity = jalmeBexActivity;
    }

    @Override
    public final Object invoke() {
        final int i = JalmeBexActivity.DEFAULT_FLAG;
        Activity activity = this.activity;
        // The activity is checked for null before its inflater is read, and the error names it
        // this$0.
        RuntimeChecks.checkNotNullParameter(activity, "this$0");
        return TwoButtonBinding.inflate(activity.getLayoutInflater());
    }
}
