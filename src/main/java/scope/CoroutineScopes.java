package scope;

/** Kotlin's CoroutineScope(context) factory under the name these files use; see scopes.JobTracker. */
public class CoroutineScopes extends scopes.JobTracker {
}
