/*
 * Repeats the splash delay steps: after three seconds it sets both splash flags to true and starts
 * navigation onward.
 */
package ads.appopen

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity
import kotlinx.coroutines.delay

class SplashTimeoutTask(
    private val activity: SplashActivity
) {
    suspend fun run() {
        delay(3000L)
        activity.isAdDismissed = true
        activity.isConsentChecked = true
        activity.navigateToNextScreen()
    }
}
