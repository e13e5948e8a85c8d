/*
 * Coroutine body that starts one app-open ad request for an InterstitialAdManager. create copies
 * the manager, context and callback into a fresh instance and stores the passed scope on it, and
 * invoke chains create with invokeSuspend. invokeSuspend sets isDisabled, builds a default
 * AdRequest and leaves result handling to AppOpenLoadCallback, which clears the flag again.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.AppOpenLogger;

public final class AppOpenLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final Context context;
   public final InterstitialAdManager manager;
   public final Function1 callback;

   public AppOpenLoadSuspend(InterstitialAdManager manager, Context context, Function1 callback, Continuation completion) {
      super(2, completion);
      this.manager = manager;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((AppOpenLoadSuspend) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any state is changed.
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      this.manager.isDisabled = true;
      AdRequest request = new AdRequest.Builder().build();
      AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this.manager, this.callback);
      AppOpenLogger.append("App open ad loading..");
      AppOpenLogger.flush();
      AppOpenAd.load(this.context, this.manager.adUnitId, request, loadCallback);
      // The scope is cancelled right after the request starts. AppOpenAd.load reports its result
      // later through AppOpenLoadCallback, not through this coroutine.
      CoroutineScopeKt.cancel(coroutineScope, null);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AppOpenLoadSuspend task = new AppOpenLoadSuspend(this.manager, this.context, this.callback, completion);
      // invokeSuspend reads scope, so create must run first, as invoke does.
      task.scope = value;
      return task;
   }
}
