package app.ads2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tracking.JobTracker

// Waits a second, then shows the ad on the current activity unless it is excluded.
private suspend fun InterstitialAdManager.foregroundAdCheck(scope: CoroutineScope) {
    delay(1000L)
    val activity = currentActivity
    // Skips the billing library's proxy activity, and also skips while a fragment is visible or
    // allowExcluded is set.
    if (activity != null && !AdExclusions.excludedActivities.contains(activity)&& !InterstitialAdManager.isAnyFragmentVisible() && !InterstitialAdManager.allowExcluded && activity::class.java.name!="com.android.billingclient.api.ProxyBillingActivity") {
        loadAd(activity, null)
    }
    // Runs whether or not an ad was loaded.
    JobTracker.release(scope)
}
