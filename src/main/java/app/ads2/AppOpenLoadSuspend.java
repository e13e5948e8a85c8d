package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.R8;

import app.start.consent.ConsentResultCallback;
import k7.E_2;
import unnamed.AppOpenLogger;

/**
 * Suspendable task that starts one app-open ad load for manager.adUnitId, reporting the result
 * through callback.
 */
public final class AppOpenLoadSuspend extends S6.i implements Z6.p_2 {
   public Object scope;
   public final Context context;
   public final InterstitialAdManager manager;
   public final ConsentResultCallback callback;

   public AppOpenLoadSuspend(InterstitialAdManager manager, Context context, ConsentResultCallback callback, Q6.d_2 completion) {
      super(2, completion);
      this.manager = manager;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final Object f(Object value, Object completion) {
      return ((AppOpenLoadSuspend) this.i((Q6.d_2) completion, (E_2) value)).n(N6.o_2.a);
   }

   @Override
   public final Object n(Object result) {
      N6.j_2.b(result);
      E_2 coroutineScope = (E_2) this.scope;
      // isDisabled stays true until AppOpenLoadCallback clears it on success or failure.
      this.manager.isDisabled = true;
      o3.f_2 requestBuilder = new o3.f_2();
      o3.g_2 request = new o3.g_2(requestBuilder);
      AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this.manager, this.callback);
      AppOpenLogger.append("App open ad loading..");
      AppOpenLogger.flush();
      R8.b(this.context, this.manager.adUnitId, request, loadCallback);
      G.i.b(coroutineScope);
      return N6.o_2.a;
   }

   /**
    * Builds a fresh task for each run with the same manager, context and callback, storing value
    * as its scope.
    */
   @Override
   public final Q6.d_2 i(Q6.d_2 completion, Object value) {
      AppOpenLoadSuspend task = new AppOpenLoadSuspend(this.manager, this.context, this.callback, completion);
      task.scope = value;
      return task;
   }
}
