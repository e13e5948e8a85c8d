/*
 * After three seconds, marks the splash ad dismissed and consent checked, then lets the splash
 * activity move to its next screen.
 */
package ads.appopen

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity
import kotlinx.coroutines.delay

class SplashDelayTask(
    private val activity: SplashActivity
) {
    suspend fun run() {
        delay(3000L)
        activity.isAdDismissed = true
        activity.isConsentChecked = true
        activity.navigateToNextScreen()
    }
}
