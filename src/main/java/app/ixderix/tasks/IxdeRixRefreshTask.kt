/*
 * After a 10 ms pause, runs IxdeRixRefreshCoroutine on the main dispatcher with no attachment
 * check, then calls JobTracker.finish(scope) once that block returns.
 */
package app.ixderix.tasks

import app.util.JobTracker
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class IxdeRixRefreshTask(
    private val fragment: IxdeRixFragment
) {

    suspend fun run(scope: CoroutineScope) {
        delay(10)
        withContext(Dispatchers.Main) {
            IxdeRixRefreshCoroutine(fragment).run(this)
        }

        JobTracker.finish(scope)
    }
}
