package ads.appopen

import android.app.Activity
import com.google.android.gms.internal.ads.R8
import jobs.JobTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.Logger
import app.base.a_2
import app.base.b_2

class AppOpenAdLoadTask(
    private val activity: Activity,
    private val viewModel: ActivityAdController,
    private val callback: NoOpBooleanCallback
) {
    suspend fun run(scope: CoroutineScope) {
        delay(1000L)
        // A null ad unit id becomes an empty string instead of skipping the load.
        val adUnit = viewModel.adUnitId ?: ""
        val builder = a_2()
        val request = b_2(builder)
        R8.b(
            activity,
            adUnit,
            request,
            AppOpenLoadCallback(viewModel, callback)
        )
        Logger.log("AppOpenAdManager", "loadAppOpenAd: App open ad loading..")

        // Tracking follows the load request right away and does not wait for AppOpenLoadCallback.
        JobTracker.track(scope)
    }
}
