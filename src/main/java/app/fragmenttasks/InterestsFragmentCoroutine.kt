package app.fragmenttasks

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment
import app.ui.binding.InterestsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun InterestsFragmentCoroutine(fragment: InterestsFragment, binding: InterestsBinding) {
    delay(300)

    // Re-check attachment after the 300 ms wait, since the fragment may have been detached
    // meanwhile.
    if (!fragment.isDetached) {
        withContext(Dispatchers.Main) {
            InterestsKeyboardCoroutine(fragment, binding)
        }
    }
}
