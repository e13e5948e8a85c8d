package suspension;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda under this name; see suspending.SuspendBlock. */
public abstract class SuspendBlock extends suspending.SuspendBlock {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
