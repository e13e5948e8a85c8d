/*
 * Waits 300 ms, then calls SkillsKeyboardCoroutine with the fragment and binding on the main
 * dispatcher.
 */
package app.fragmenttasks

import app.ui.binding.ButtonRecyclerItemBinding
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SkillsDelayedUpdate(fragment: SkillsFragment, adapter: ButtonRecyclerItemBinding) {
   delay(300L)
   // Checked after the wait because the fragment may be removed meanwhile; then nothing runs.
   if (fragment.isAdded && fragment.view != null) {
      val dispatcher = Dispatchers.Main
      withContext(dispatcher) {
         SkillsKeyboardCoroutine(null, fragment, adapter).invoke(this, null)
      }
   }
}
