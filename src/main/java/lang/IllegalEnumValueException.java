package lang;

import kotlin.NoWhenBranchMatchedException;

/** Thrown by an enum switch's unreachable default branch (Kotlin's NoWhenBranchMatchedException). */
public final class IllegalEnumValueException extends NoWhenBranchMatchedException {
    public IllegalEnumValueException(int unused) {
        super();
    }
}
