package app.resume.usecase

import app.resume.db.ResumeDaoImpl
import app.resume.db.JalmeBexInsertTask
import com.ai.resumemaker.cvmaker.room.data.JalmeBex
import database.AchievementIterators
import jobs.JobTracker
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a [JalmeBexInsertTask] for [resume] against the resume database, then hands this scope to
 * [JobTracker.track].
 */
suspend fun CoroutineScope.updateResume(layoutDrawer: LayoutDrawer, resume: JalmeBex) {
    // The cast throws ClassCastException if the repository's DAO is any other implementation.
    val dao = layoutDrawer.repository.resumeDao as ResumeDaoImpl
    AchievementIterators.runInTransaction(dao.database, JalmeBexInsertTask(dao, resume))
    // Reached only after the transaction call returns; if it throws, this scope is not tracked.
    JobTracker.track(this)
}
