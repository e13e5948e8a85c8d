/*
 * Clears UiUtils.isReady after a 50 ms suspending pause.
 */
package app.ixderix.tasks

import app.resume.UiUtils
import kotlinx.coroutines.delay

class FlagResetTask {

    suspend fun run() {
        delay(50)
        UiUtils.isReady = false
    }
}
