package N6;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure under this name. */
public class j_2 {
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
