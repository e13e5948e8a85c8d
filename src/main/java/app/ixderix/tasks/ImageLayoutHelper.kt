package app.ixderix.tasks

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment
import kotlinx.coroutines.CoroutineScope

/** After a row is added on the academic screen, the Cv counts as changed. */
class ImageLayoutHelper(private val fragment: IxdeRixFragment) {
    fun run(scope: CoroutineScope) {
        fragment.cvRepository.setUpdated(true)
    }
}
