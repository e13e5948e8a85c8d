/*
 * Waits 100 ms on the calling coroutine, then has AdsManager show an app-open ad whose id is read
 * from the launching intent.
 */
package ads.loading

import com.app.glow.ui.adLoading.AppOpenAdLoadingActivity
import app.ads2.AdsManager
import kotlinx.coroutines.delay

class AppOpenAdLoadingTask(
    private val activity: AppOpenAdLoadingActivity
) {
    suspend fun run() {
        delay(100L)
        AdsManager.showAppOpenAd(
            activity,
            activity.intent.getStringExtra("appOpenAdId").orEmpty(),
            ClearAdCacheAndFinish(activity)
        )
    }
}
