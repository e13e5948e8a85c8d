package scopes;

/** Kotlin's CoroutineScope(context) factory under the name these files use; see scope.Scopes. */
public class ScopeFactory extends scope.Scopes {
}
