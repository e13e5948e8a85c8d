/*
 * Returns a kind-selected service object: for kind 0, a toast built on the CertificatesFragment's
 * activity; for any other kind, the ConnectivityManager system service of a SplashActivity.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;
import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function0;
import runtime.RuntimeHelpers;

public final class ServiceProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ServiceProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CertificatesFragment fragment = (CertificatesFragment) target;
                Activity activity = fragment.activity;
                if (activity != null) {
                    // Duration 0 is Toast.LENGTH_SHORT. The toast is only created here, and
                    // showing it is up to the caller.
                    return Toast.makeText(activity, 2132017232, 0);
                }
                // Reached when the fragment's activity is not set yet; the throw null then ends
                // the branch.
                RuntimeHelpers.throwUninitialized("activity");
                throw null;
            default:
                Context context = (SplashActivity) target;
                // The class-based getSystemService returns null when no such service exists, and
                // that null passes through the cast unchanged.
                Object systemService = context.getSystemService(ConnectivityManager.class);
                return (ConnectivityManager) systemService;
        }
    }
}
