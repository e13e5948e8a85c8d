package coroutines;

/** Kotlin's launch under this name; see helpers.CoroutineRunner. */
public class CoroutineRunner extends helpers.CoroutineRunner {
}
