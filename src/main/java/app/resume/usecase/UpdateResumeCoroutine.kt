package app.resume.usecase

import app.resume.db.DraftResumeDeleteTask
import app.resume.db.ResumeDaoImpl
import database.AchievementIterators
import app.record.CvRecord
import jobs.JobTracker
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a [DraftResumeDeleteTask] for [data] against the resume database, then hands this scope to
 * [JobTracker.track].
 */
suspend fun CoroutineScope.deleteResume(layoutDrawer: LayoutDrawer, data: CvRecord) {
    // The cast throws ClassCastException if the repository's DAO is any other implementation.
    val dao = layoutDrawer.repository.resumeDao as ResumeDaoImpl
    AchievementIterators.runInTransaction(dao.database, DraftResumeDeleteTask(dao, data))
    // Reached only after the transaction call returns; if it throws, this scope is not tracked.
    JobTracker.track(this)
}
