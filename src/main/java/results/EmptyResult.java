package results;

/** Kotlin's Unit value under this name; see results.Done. */
public class EmptyResult extends results.Done {
}
