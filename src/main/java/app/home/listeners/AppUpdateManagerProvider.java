package app.home.listeners;

import S3.t_2;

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
        t_2 component;
        // Lazily creates the shared update component
        synchronized (com.google.android.play.core.appupdate.b_2.class) {
            if (com.google.android.play.core.appupdate.b_2.a == null) {
                // The application context is preferred so the cached component does not hold this
                // activity. The given context is the fallback when it is null.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                A2.c_2 module = new A2.c_2(applicationContext);
                com.google.android.play.core.appupdate.b_2.a = new t_2(module);
            }
            component = com.google.android.play.core.appupdate.b_2.a;
        }
        // The component is created once under the class lock, but each call asks its provider for
        // the update manager.
        return (com.google.android.play.core.appupdate.d_2) ((W4.c_2) component.x).a();
    }
}
