/*
 * Kotlin suspend lambda of two arguments that sets the certificates fragment's resume view model
 * editing flag to false. invoke builds a fresh instance through create with the given
 * continuation, runs invokeSuspend with Unit directly and returns Unit.
 */
package app.fragmenttasks;

import kotlin.coroutines.Continuation;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CertificatesResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CertificatesFragment fragment;

  public CertificatesResetCoroutine(CertificatesFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope scope = (CoroutineScope) obj;
    CertificatesResetCoroutine coroutine = (CertificatesResetCoroutine) create(scope, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    // Each copy shares the same fragment; only the continuation differs.
    return new CertificatesResetCoroutine(fragment, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the incoming value is a failure result, before any state changes.
    ResultKt.throwOnFailure(obj);
    // The body never suspends, so it returns Unit rather than COROUTINE_SUSPENDED.
    fragment.getResumeViewModel().setEditing(false);
    return Unit.INSTANCE;
  }
}
