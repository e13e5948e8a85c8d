/*
 * Waits 10 ms, then calls CertificatesResetCoroutine for the fragment on the main dispatcher,
 * passing the withContext scope and null.
 */
package app.fragmenttasks

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CertificatesLoader(fragment: CertificatesFragment) {
   delay(10L)
   val dispatcher = Dispatchers.Main
   withContext(dispatcher) {
      CertificatesResetCoroutine(fragment, null).invoke(this, null)
   }
}
