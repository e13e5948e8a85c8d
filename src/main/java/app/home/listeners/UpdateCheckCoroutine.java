package app.home.listeners;

import W4.s_2;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

import k7.E_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import listeners.TaskFailureListener;

import w4.x_2;
import w4.z_2;

/**
 * Requests update info from the update service and attaches success and failure listeners that run
 * on the main executor.
 */
public final class UpdateCheckCoroutine extends S6.i implements Z6.p_2 {
    public Object scope;
    public final HomeActivity activity;

    public UpdateCheckCoroutine(HomeActivity homeActivity, Q6.d_2 continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        E_2 coroutineScope = (E_2) obj;
        // Creates a fresh instance bound to the given scope and runs it synchronously with Unit.
        UpdateCheckCoroutine updateCheckCoroutine = (UpdateCheckCoroutine) i((Q6.d_2) obj2, coroutineScope);
        N6.o_2 unit = N6.o_2.a;
        updateCheckCoroutine.n(unit);
        return unit;
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object obj) {
        UpdateCheckCoroutine updateCheckCoroutine = new UpdateCheckCoroutine(this.activity, continuation);
        updateCheckCoroutine.scope = obj;
        return updateCheckCoroutine;
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        E_2 coroutineScope = (E_2) this.scope;
        HomeActivity homeActivity = this.activity;
        Object value = homeActivity.navigationLazy.getValue();
        a7.k_2.d(value, "getValue(...)");
        com.google.android.play.core.appupdate.d_2 updateManager = (com.google.android.play.core.appupdate.d_2) value;
        String packageName = updateManager.b.getPackageName();
        W4.j_2 logger = com.google.android.play.core.appupdate.g_2.e;
        com.google.android.play.core.appupdate.g_2 service = updateManager.a;
        s_2 connection = service.a;
        z_2 task;
        // Requests the update info, or fails with error -9 when the service is unavailable
        if (connection == null) {
            Object[] args = {-9};
            logger.getClass();
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", W4.j_2.c((String) logger.x, "onError(%d)", args));
            }
            task = com.bumptech.glide.c_2.g(new X4.a_2(-9));
        } else {
            logger.a("requestUpdateInfo(%s)", packageName);
            w4.i taskSource = new w4.i();
            com.google.android.play.core.appupdate.e_2 request = new com.google.android.play.core.appupdate.e_2(service,
                    taskSource, packageName, taskSource);
            W4.n_2 runnable = new W4.n_2(connection, taskSource, taskSource, request);
            // The request runs on the connection's handler, so the task completes later and its
            // listeners may fire after this method returns.
            connection.a().post(runnable);
            task = taskSource.a;
        }
        a7.k_2.d(task, "getAppUpdateInfo(...)");
        w4.f_2 successListener = (new UpdateAvailabilityHandler(homeActivity))::g;
        x_2 mainExecutor = w4.j_2.a;
        // Success goes to UpdateAvailabilityHandler and failure goes to TaskFailureListener, both
        // on the main executor.
        task.e(mainExecutor, successListener);
        task.d(mainExecutor, new TaskFailureListener(1, homeActivity));
        G.i.b(coroutineScope);
        return N6.o_2.a;
    }
}
