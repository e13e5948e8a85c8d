/*
 * Waits 10 ms, then runs InterestsLoadingCoroutine on the main dispatcher without first checking
 * that the fragment is still added.
 */
package app.fragmenttasks

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun InterestsCoroutine(fragment: InterestsFragment) {
    delay(10)

    // Continue on the main dispatcher
    withContext(Dispatchers.Main) {
        InterestsLoadingCoroutine(fragment, null).invoke(this, null)
    }
}
