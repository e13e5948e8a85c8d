package launching;

/** Kotlin's launch under the name this file uses (see helpers.CoroutineRunner). */
public class Launcher extends helpers.CoroutineRunner {
}
