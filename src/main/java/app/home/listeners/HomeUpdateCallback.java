/*
 * Runs once the activity's context becomes available and calls a() only once per activity
 * instance, guarded by the injected flag.
 */
package app.home.listeners;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HomeUpdateCallback implements OnContextAvailableListener {
    public final HomeActivity activity;

    public HomeUpdateCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            // getClass only forces the a() call; its result is thrown away.
            this.activity.a().getClass();
        }
    }
}
