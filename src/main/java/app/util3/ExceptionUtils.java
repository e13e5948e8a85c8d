package app.util3;

/** Kotlin's Result.throwOnFailure under this name; see results.ResultChecks. */
public class ExceptionUtils extends results.ResultChecks {
}
