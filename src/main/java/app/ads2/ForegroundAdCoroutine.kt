package app.ads2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits a second, then shows the ad on the current activity unless it is excluded.
private suspend fun InterstitialAdManager.foregroundAdCheck(scope: CoroutineScope) {
    delay(1000L)
    val activity = currentActivity
    // Skips the billing library's proxy activity, and also skips while a fragment is visible or
    // allowExcluded is set.
    if (activity != null && !AdsManager.excludedActivities.contains(activity)&& !InterstitialAdManager.isAnyFragmentVisible() && !InterstitialAdManager.allowExcluded && activity::class.java.name!="com.android.billingclient.api.ProxyBillingActivity") {
        loadAd(activity, null)
    }
    // Runs whether or not an ad was loaded.
    scope.cancel()
}

// Started by AppOpenLifecycleObserver when the app goes to the background.
fun InterstitialAdManager.launchForegroundAdCheck() {
    val scope = CoroutineScope(Dispatchers.Main)
    scope.launch { foregroundAdCheck(scope) }
}
