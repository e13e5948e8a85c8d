/*
 * Waits 300 ms, then runs ExperienceKeyboardCoroutine on the main dispatcher with the
 * FilterListBinding, but only if the fragment is still added and its view exists.
 */
package app.resume.experience

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment
import app.ui.binding.FilterListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ExperienceCoroutine(fragment: ExperienceFragment, binding: FilterListBinding) {
    delay(300)

    if (fragment.isAdded && fragment.view != null) {
        withContext(Dispatchers.Main) {
            ExperienceKeyboardCoroutine(null, fragment, binding).invoke(this, null)
        }
    }
}
