/*
 * Waits 300 ms, then runs IxdeRixPanelCoroutine on the main dispatcher only if the fragment is
 * still added and has a view, and finally reports the scope to JobTracker.finish.
 */
package app.ixderix.tasks

import app.ui.binding.ListPanelBinding
import app.util.JobTracker
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class IxdeRixDetachCheckTask(
    private val fragment: IxdeRixFragment,
    private val repository: ListPanelBinding
) {

    suspend fun run(scope: CoroutineScope) {
        // The check follows the 300 ms pause, so it reflects the fragment's state after
        // the wait.
        delay(300)

        if (fragment.isAdded && fragment.view != null) {
            withContext(Dispatchers.Main) {
                IxdeRixPanelCoroutine(fragment, repository).run(this)
            }
        }

        // Reached even when the panel step is skipped, but not if the delay or that step throws.
        JobTracker.finish(scope)
    }
}
