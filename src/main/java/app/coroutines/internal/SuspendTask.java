package app.coroutines.internal;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda under this name; see suspending.SuspendBlock. */
public abstract class SuspendTask extends suspending.SuspendBlock {
    public SuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
