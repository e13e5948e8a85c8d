/*
 * Waits 10 ms, then switches to the main dispatcher to run HideProgressCoroutine for the fragment;
 * no attachment check is made.
 */
package app.resume.experience

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ExperienceLaunchCoroutine(fragment: ExperienceFragment) {
    delay(10)

    // Continue on the main dispatcher
    withContext(Dispatchers.Main) {
        HideProgressCoroutine(fragment, null).invoke(this, null)
    }
}
