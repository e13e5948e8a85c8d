/*
 * Waits 50 ms, then sets the shared UiUtils.isReady flag to false.
 */
package app.fragmenttasks

import app.resume.UiUtils
import kotlinx.coroutines.delay

suspend fun DelayedFlagReset() {
    delay(50)
    UiUtils.isReady = false
}
