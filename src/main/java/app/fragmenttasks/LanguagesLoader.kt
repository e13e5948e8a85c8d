/*
 * Waits 10 ms, then calls LanguagesLoadingState on the main dispatcher, passing the withContext
 * scope and null.
 */
package app.fragmenttasks

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun LanguagesLoader(fragment: LanguagesFragment) {
   delay(10L)
   val dispatcher = Dispatchers.Main
   withContext(dispatcher) {
      LanguagesLoadingState(fragment, null).invoke(this, null)
   }
}
