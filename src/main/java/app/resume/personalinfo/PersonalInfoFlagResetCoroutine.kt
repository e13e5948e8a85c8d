/*
 * After 50 ms, sets the shared UiUtils.isReady flag back to false.
 */
package app.resume.personalinfo

import app.resume.UiUtils
import kotlinx.coroutines.delay

suspend fun PersonalInfoFlagResetCoroutine() {
    delay(50)
    UiUtils.isReady = false
}
