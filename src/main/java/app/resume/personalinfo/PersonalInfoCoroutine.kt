/*
 * Waits 300 ms, then, only while the fragment is added and has a view, runs
 * KeyboardVisibilityCoroutine on the main dispatcher with the profile form binding.
 */
package app.resume.personalinfo

import app.ui.binding.ProfileFormBinding
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun PersonalInfoCoroutine(fragment: PersonalInfoFragment, binding: ProfileFormBinding) {
    delay(300)

    if (fragment.isAdded && fragment.view != null) {
        withContext(Dispatchers.Main) {
            KeyboardVisibilityCoroutine(null, fragment, binding).invoke(this, null)
        }
    }
}
