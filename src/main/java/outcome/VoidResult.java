package outcome;

/** Kotlin's Unit value under this name; see results.Done. */
public class VoidResult extends results.Done {
}
