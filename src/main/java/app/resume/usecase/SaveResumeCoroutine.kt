package app.resume.usecase

import com.ai.resumemaker.cvmaker.room.data.JalmeBex
import jobs.JobTracker
import kotlinx.coroutines.CoroutineScope

/**
 * Saves [resume] through the repository, then hands this scope to [JobTracker.track].
 */
suspend fun CoroutineScope.saveResume(layoutDrawer: LayoutDrawer, resume: JalmeBex, returnId: String) {
    // If this throws, the next line is skipped and the scope is not tracked.
    layoutDrawer.repository.saveResume(resume, returnId)
    JobTracker.track(this)
}
