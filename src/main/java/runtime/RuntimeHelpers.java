package runtime;

import kotlin.stdlib.obfuscated.Intrinsics;

/** The Kotlin runtime checks, and Kotlin's String plus (null becomes "null"). */
public class RuntimeHelpers extends Intrinsics {
    public static String stringPlus(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
