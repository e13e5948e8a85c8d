package runtime;

/**
 * The Kotlin runtime checks under the simple name the files use, outside the kotlin.* packages:
 * Robolectric loads kotlin.* classes outside its sandbox, so a kotlin.* method that names an
 * Android type (the view lookups) cannot link there.
 */
public class Intrinsics extends RuntimeHelpers {
}
