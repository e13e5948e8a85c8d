package app.teltania.nav

import app.ui.binding.ProgressCardBinding
import app.util.JobTracker
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TeltaNiaDelayTask(
    private val fragment: TeltaNiaFragment,
    private val repository: ProgressCardBinding
) {

    /**
     * Waits 300 ms, then runs KeyboardVisibilityCoroutine on the main thread only if the fragment
     * is still added and has its view.
     */
    suspend fun run(scope: CoroutineScope) {
        delay(300)

        if (fragment.isAdded && fragment.view != null) {
            withContext(Dispatchers.Main) {
                KeyboardVisibilityCoroutine(null, fragment, repository).invoke(this, null)
            }
        }

        // Reached whether or not the fragment was detached. Cancellation during the delay skips
        // it.
        JobTracker.finish(scope)
    }
}
