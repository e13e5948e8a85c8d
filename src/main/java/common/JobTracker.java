package common;

/** Kotlin's CoroutineScope(context) factory under the name these files use; see scopes.JobTracker. */
public class JobTracker extends scopes.JobTracker {
}
