/*
 * Supplies an app update manager for the home activity: each call to b creates a new one, using
 * the activity as its Context, so any caching is up to the caller.
 */
package app.home.listeners;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import android.content.Context;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

public final class AppUpdateManagerProvider implements Z6.a_2 {
    public final HomeActivity activity;

    public AppUpdateManagerProvider(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object b() {
        Context context = this.activity;
        int i = HomeActivity.DEFAULT_VALUE;
        // The update manager comes from the served app-update library.
        return AppUpdateManagerFactory.create(context);
    }
}
