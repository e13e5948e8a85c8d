/*
 * Waits 10 ms, then calls SkillsLoadingCoroutine on the main dispatcher, passing the withContext
 * scope and null.
 */
package app.fragmenttasks

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SkillsLoader(fragment: SkillsFragment) {
   delay(10L)
   val dispatcher = Dispatchers.Main
   withContext(dispatcher) {
      SkillsLoadingCoroutine(fragment, null).invoke(this, null)
   }
}
