/*
 * Waits 300 ms, then calls KeyboardVisibilityJob with the fragment and binding on the main
 * dispatcher.
 */
package app.fragmenttasks

import app.ui.binding.ButtonListItemBinding
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun LanguagesDelayedUpdate(fragment: LanguagesFragment, adapter: ButtonListItemBinding) {
   delay(300L)
   // Checked after the wait because the fragment may be removed meanwhile; then nothing runs.
   if (fragment.isAdded && fragment.view != null) {
      val dispatcher = Dispatchers.Main
      withContext(dispatcher) {
         KeyboardVisibilityJob(null, fragment, adapter).invoke(this, null)
      }
   }
}
