package runtime;

import kotlin.stdlib.obfuscated.Intrinsics;

/** The Kotlin runtime checks under this name. */
public class RuntimeChecks extends Intrinsics {
}
