/*
 * Context-available listener that runs its body at most once per activity instance, guarded by the
 * activity's injected flag.
 */
package app.teltania.nav;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Local wrapper for injection
public final class ResumeLoadListener implements OnContextAvailableListener {
    public final TeltaNiaActivity activity;

    public ResumeLoadListener(TeltaNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        TeltaNiaActivity a = activity;
        if (!a.injected) {
            // The flag is set first so later notifications skip this block; the getClass call
            // makes the cast run, which throws ClassCastException if the component is not a
            // SaveRequest.
            a.injected = true;
            ((SaveRequest) a.generatedComponent()).getClass();
        }
    }
}
