/*
 * Each of the three methods passes a Kotlin Result value to ResultKt.throwOnFailure, which
 * rethrows the stored exception when the Result is a failure.
 */
package results;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure under the names these lambdas use. */
public class ResultChecks {
    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
