package app.ixderix.tasks

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment
import kotlinx.coroutines.CoroutineScope

/** After the academic screen has loaded, its records count as unchanged (as the other editors' loaders do). */
class IxdeRixRefreshCoroutine(private val fragment: IxdeRixFragment) {
    fun run(scope: CoroutineScope) {
        fragment.cvRepository.setUpdated(false)
    }
}
