package ads.appopen

import androidx.recyclerview.widget.f0_2
import com.ai.resumemaker.cvmaker.ads.appopen.AppOpenAdLoadingActivity
import kotlinx.coroutines.delay

class AppOpenDelayTask(private val activity: AppOpenAdLoadingActivity) {

    suspend fun run() {
        delay(100L)
        // Set before the show call, so the flag is already true while showAppOpenAd runs.
        activity.adShown = true
        activity.adLoaderLazy.value.showAppOpenAd(
            activity,
            f0_2(activity)
        )
    }
}
