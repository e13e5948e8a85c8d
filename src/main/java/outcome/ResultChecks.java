package outcome;

/** Kotlin's Result.throwOnFailure under this name; see results.ResultChecks. */
public class ResultChecks extends results.ResultChecks {
}
