package ads.loading

import com.app.glow.ui.adLoading.AdLoadingActivity
import app.ads2.AdsManager
import app.adcache.AdUnitIds
import kotlinx.coroutines.delay

class AdLoadingActivityTask(
    private val activity: AdLoadingActivity
) {
    suspend fun run() {
        // A null current id leaves the activity's existing adUnitID in place.
        AdUnitIds.getActiveAdUnitId()?.let { activity.adUnitId = it }
        // Give an ad that is already known for this unit a moment before loading starts
        if (AdUnitIds.loadedAds.containsKey(activity.adUnitId)) {
            delay(1000L)
        }
        // loadJob is started before the interstitial request is made.
        activity.loadJob.start()
        AdsManager.loadInterstitial(activity, activity.adUnitId, AdLoadingTimeoutCallback(activity))
    }
}
