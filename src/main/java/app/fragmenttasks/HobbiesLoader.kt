/*
 * Waits 10 ms, then calls HobbiesLoadingCoroutine on the main dispatcher, passing the withContext
 * scope and null.
 */
package app.fragmenttasks

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun HobbiesLoader(fragment: HobbiesFragment) {
   delay(10L)
   val dispatcher = Dispatchers.Main
   withContext(dispatcher) {
      HobbiesLoadingCoroutine(fragment, null).invoke(this, null)
   }
}
