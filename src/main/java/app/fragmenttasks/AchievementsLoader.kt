/*
 * Waits 10 ms, then calls AchievementsDismissCoroutine for the fragment on the main dispatcher,
 * passing the withContext scope and null.
 */
package app.fragmenttasks

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AchievementsLoader(fragment: AchievementsFragment) {
   delay(10L)
   val dispatcher = Dispatchers.Main
   withContext(dispatcher) {
      AchievementsDismissCoroutine(fragment, null).invoke(this, null)
   }
}
