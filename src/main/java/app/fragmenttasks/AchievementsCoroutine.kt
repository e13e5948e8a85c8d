/*
 * Waits 300 ms, then, only if the fragment is still added and has a view, runs
 * AchievementsKeyboardCheckCoroutine on the main dispatcher with the given binding.
 */
package app.fragmenttasks

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment
import app.ui.binding.ListPanelTwoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AchievementsCoroutine(fragment: AchievementsFragment, binding: ListPanelTwoBinding) {
    delay(300)

    if (fragment.isAdded && fragment.view != null) {
        withContext(Dispatchers.Main) {
            AchievementsKeyboardCheckCoroutine(null, fragment, binding).invoke(this, null)
        }
    }
}
