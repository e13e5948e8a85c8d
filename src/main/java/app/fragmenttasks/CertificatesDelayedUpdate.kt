/*
 * Waits 300 ms, then calls CertificatesKeyboardVisibility with the fragment and binding on the
 * main dispatcher.
 */
package app.fragmenttasks

import app.ui.binding.ListPanelThreeBinding
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CertificatesDelayedUpdate(fragment: CertificatesFragment, adapter: ListPanelThreeBinding) {
   delay(300L)
   // Checked after the wait because the fragment may be removed meanwhile; then nothing runs.
   if (fragment.isAdded && fragment.view != null) {
      val dispatcher = Dispatchers.Main
      withContext(dispatcher) {
         CertificatesKeyboardVisibility(null, fragment, adapter).invoke(this, null)
      }
   }
}
