package lambdas;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda under this name; see suspending.SuspendBlock. */
public abstract class SuspendLambda extends suspending.SuspendBlock {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
