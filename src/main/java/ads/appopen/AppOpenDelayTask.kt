/*
 * After a 100 ms pause, marks the loading activity as having shown its ad and shows the app open
 * ad; when that completes, the activity finishes and cached ads are cleared.
 */
package ads.appopen

import app.adcache.AdCache
import app.ads2.AdsManager
import app.ads2.InterstitialAdManager
import com.ai.resumemaker.cvmaker.ads.appopen.AppOpenAdLoadingActivity
import kotlinx.coroutines.delay

class AppOpenDelayTask(private val activity: AppOpenAdLoadingActivity) {

    suspend fun run() {
        delay(100L)
        activity.adShown = true
        AdsManager.showAppOpenAd(
            activity, (activity.adLoaderLazy.value as InterstitialAdManager).adUnitId,
            { activity.finish(); AdCache.loadedAds.clear() }
        )
    }
}
