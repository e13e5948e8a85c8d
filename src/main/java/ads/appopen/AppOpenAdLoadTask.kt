/*
 * Loads an app open ad after a one-second pause, using the manager's ad unit id, and reports the
 * result through AppOpenLoadCallback, which gets both the manager and the Boolean callback.
 */
package ads.appopen

import android.app.Activity
import app.ads2.AppOpenLoadCallback
import app.ads2.InterstitialAdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import jobs.JobTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.Logger

class AppOpenAdLoadTask(
    private val activity: Activity,
    private val viewModel: InterstitialAdManager,
    private val callback: (Boolean) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        delay(1000L)
        val adUnit = viewModel.adUnitId ?: ""
        val request = AdRequest.Builder().build()
        // The load call returns at once and its result arrives later in the callback, so the log
        // below runs before loading finishes.
        AppOpenAd.load(
            activity,
            adUnit,
            request,
            AppOpenLoadCallback(viewModel, callback)
        )
        Logger.log("AppOpenAdManager", "loadAppOpenAd: App open ad loading..")

        JobTracker.track(scope)
    }
}
