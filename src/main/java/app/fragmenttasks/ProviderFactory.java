/*
 * Supplies kind-selected objects for two screens. For kind 0 it builds an adapter from the
 * CertificatesFragment's activity, a string resource and the fragment's resume view model. For any
 * other kind it returns the splash screen's ad manager, which is kept in a static field after the
 * first call.
 */
package app.fragmenttasks;

import android.app.Application;
import android.content.Context;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;
import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;

import app.ads2.AdsManager;
import app.ads2.InterstitialAdManager;
import app.resume.fields.AdditionalFieldAdapter;
import kotlin.jvm.functions.Function0;
import runtime.RuntimeHelpers;

/**
 * kind 0 builds an AdditionalFieldAdapter for a CertificatesFragment. Any other kind
 * gets the app-open ad manager (AdsManager.appOpenAdManager, created on first use) for a SplashActivity.
 */
public final class ProviderFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderFactory(int kind, Object target) {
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
                // The fragment's activity also serves as the adapter's Context, so it must be set
                // before invoke.
                Context context = fragment.activity;
                if (context == null) {
                    RuntimeHelpers.throwUninitialized("activity");
                    throw null;
                }
                // The string is resolved when invoke runs, using the context's current resources.
                String string = context.getString(2132017300);
                return new AdditionalFieldAdapter(context, string, fragment.getResumeViewModel());
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                InterstitialAdManager appOpenAdManagerProvider = AdsManager.appOpenAdManager;
                Application application = splashActivity.getApplication();
                String string2 = splashActivity.getString(2132017207);
                // A stored manager is reused when present. Otherwise a new one is stored in
                // AdsManager.appOpenAdManager and returned, so later calls get that same instance.
                // The application and string are fetched even when they end up unused.
                return appOpenAdManagerProvider != null ? appOpenAdManagerProvider : (AdsManager.appOpenAdManager = new InterstitialAdManager(application, string2, true));
        }
    }
}
