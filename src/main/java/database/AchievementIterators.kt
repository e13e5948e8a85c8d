package database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's suspending transaction runner under the name the use cases call. */
object AchievementIterators {
    suspend fun <R> runInTransaction(db: RoomDatabase, task: Callable<R>): R = CoroutinesRoom.execute(db, true, task)
}
