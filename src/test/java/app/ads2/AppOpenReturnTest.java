/*
 * Brings up the app as a device would: it runs the startup provider, lets the splash run, then
 * builds home. It checks that a stop and return starts nothing while the ad cache is empty. It
 * then checks that a return with an ad cached under the manager's unit starts
 * AppOpenAdLoadingActivity. The cache and AdsManager.appOpenAdManager are static, so the @After
 * resets both.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;
import com.app.glow.ui.adLoading.AppOpenAdLoadingActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.adcache.AdCache;

/** The app-open observer hears the app leave and come back once the manifest's startup provider runs. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenReturnTest {

    /**
     * Without this, the cached ad and the manager reference would outlive this test.
     */
    @After
    public void clearCache() {
        AdCache.loadedAds.clear();
        AdsManager.appOpenAdManager = null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void comingBackOpensACachedAppOpenAdAndOtherwiseStaysOnHome() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The host creates the manifest's providers; Robolectric does so only when asked.
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            if (info.name.equals("androidx.startup.InitializationProvider")) {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(info.name), info.authority);
            }
        }
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Reading the lazy value makes the splash create its manager; its adUnitId is the key the
        // cached ad is put under below.
        InterstitialAdManager manager = (InterstitialAdManager) splash.get().appOpenAdManagerLazy.getValue();
        // Four seconds of main-looper time lets the splash's delayed work run before the splash is
        // torn down.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        splash.pause().stop().destroy();
        // Drops the starts recorded during the splash, so later checks see only what happens after
        // home is built.
        Shadows.shadowOf((android.app.Application) app).clearNextStartedActivities();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();

        // With nothing cached, leaving and coming back must start no activity.
        assertNull(backAndForth(home));

        home.pause().stop();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The ad goes into the cache only while home is stopped, so it is there on the return that
        // follows.
        AdCache.loadedAds.put(manager.adUnitId, new CachedAd());
        home.restart().resume();
        Intent opened = Shadows.shadowOf(home.get()).getNextStartedActivity();
        assertEquals(AppOpenAdLoadingActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * Stops the activity, idles three seconds of main-looper time, restarts and resumes it, and
     * returns the next started intent recorded for it, or null when nothing was started.
     */
    private static Intent backAndForth(ActivityController<? extends Activity> activity) {
        activity.pause().stop();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.restart().resume();
        return Shadows.shadowOf(activity.get()).getNextStartedActivity();
    }

    /** An app-open ad as a fill puts it in the cache. */
    private static final class CachedAd extends AppOpenAd {
        @Override
        public String getAdUnitId() {
            return AdsManager.appOpenAdManager.adUnitId;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        }

        @Override
        public void show(Activity activity) {
        }
    }
}
