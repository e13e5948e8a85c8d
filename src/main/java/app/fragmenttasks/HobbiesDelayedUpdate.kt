package app.fragmenttasks

import app.ui.binding.BinderResult
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun HobbiesDelayedUpdate(fragment: HobbiesFragment, adapter: BinderResult) {
   delay(300L)
   // Checked after the 300 ms wait, so a fragment detached meanwhile skips
   // KeyboardVisibilityCoroutine.
   if (!fragment.isDetached) {
      val dispatcher = Dispatchers.Main
      withContext(dispatcher) {
         KeyboardVisibilityCoroutine(fragment, adapter)
      }
   }
}
