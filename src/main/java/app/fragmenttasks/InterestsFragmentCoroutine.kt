/*
 * Waits 300 ms and, if the fragment is still added with a view, runs InterestsKeyboardCoroutine on
 * the main dispatcher.
 */
package app.fragmenttasks

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment
import app.ui.binding.ListPanelBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun InterestsFragmentCoroutine(fragment: InterestsFragment, binding: ListPanelBinding) {
    delay(300)

    // The check comes after the delay because the fragment can be detached during those 300 ms.
    if (fragment.isAdded && fragment.view != null) {
        withContext(Dispatchers.Main) {
            InterestsKeyboardCoroutine(null, fragment, binding).invoke(this, null)
        }
    }
}
