package app.util;

import kotlinx.coroutines.CoroutineScope;

/** The scope helper under the name the editor's tasks use: finish is the closing cancel(). */
public final class JobTracker {
    public static void finish(CoroutineScope scope) {
        jobs.JobTracker.track(scope);
    }
}
