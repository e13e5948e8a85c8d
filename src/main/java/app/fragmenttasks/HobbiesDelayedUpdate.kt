/*
 * Waits 300 ms, then calls KeyboardVisibilityCoroutine with the fragment and binding on the main
 * dispatcher.
 */
package app.fragmenttasks

import app.ui.binding.ListPanelBinding
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun HobbiesDelayedUpdate(fragment: HobbiesFragment, adapter: ListPanelBinding) {
   delay(300L)
   // Checked after the wait because the fragment may be removed meanwhile; then nothing runs.
   if (fragment.isAdded && fragment.view != null) {
      val dispatcher = Dispatchers.Main
      withContext(dispatcher) {
         KeyboardVisibilityCoroutine(null, fragment, adapter).invoke(this, null)
      }
   }
}
