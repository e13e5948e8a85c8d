package coroutines;

/** Kotlin's dispatchers under the names these files use; see concurrency.DispatcherSet. */
public class DispatcherSet extends concurrency.DispatcherSet {
}
