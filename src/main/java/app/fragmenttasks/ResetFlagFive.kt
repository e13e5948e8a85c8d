/*
 * Waits 50 ms, then clears the shared UiUtils.isReady flag.
 */
package app.fragmenttasks

import app.resume.UiUtils
import kotlinx.coroutines.delay

suspend fun ResetFlagFive() {
   delay(50L)
   UiUtils.isReady = false
}
