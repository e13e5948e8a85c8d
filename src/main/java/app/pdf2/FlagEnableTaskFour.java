/*
 * Packs one state update as a two-argument coroutine body. invoke builds a new instance through
 * create and runs invokeSuspend on it with Unit, so the update happens during the invoke call.
 */
package app.pdf2;

import app.resume.UiUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes Boolean.TRUE to UiUtils.mutableStateOne.setValue. It never suspends, so it
 * finishes within its first invokeSuspend call.
 */
public final class FlagEnableTaskFour extends suspending.SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * The first argument is cast to CoroutineScope, so passing any other object throws
     * ClassCastException. The scope itself is not stored.
     */
    @Override public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FlagEnableTaskFour) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
    public FlagEnableTaskFour(int arity, Continuation continuation) {
        super(arity, continuation);
    }
    /**
     * Arity 2 matches invoke's two arguments. obj is ignored because the body needs no captured
     * values.
     */
    @Override public final Continuation create(Continuation continuation, Object obj) {
        return new FlagEnableTaskFour(2, continuation);
    }
    /**
     * throwOnFailure rethrows when obj is a failed Result, so the flag is set only on a normal
     * start.
     */
    @Override public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int pendingCount = UiUtils.pendingCount;
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
