package runtime;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's exhaustive-when failure under this name; the number the callers pass is unused. */
public class IllegalEnumValueException extends NoWhenBranchMatchedException {
    public IllegalEnumValueException(int unused) {
        super();
    }
}
