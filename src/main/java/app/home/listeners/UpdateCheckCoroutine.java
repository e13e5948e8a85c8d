/*
 * Coroutine body that asks the app update manager for update info and hands the answer to
 * UpdateAvailabilityHandler on the main thread. It does not wait for the answer: it registers
 * success and failure listeners on the Task, then cancels its own scope and returns at once.
 * UpdateResultListener starts it on the main dispatcher.
 */
package app.home.listeners;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import listeners.TaskFailureListener;

public final class UpdateCheckCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeActivity activity;

    /**
     * The continuation is not kept, because invoke runs to the end in one pass without suspending.
     */
    public UpdateCheckCoroutine(HomeActivity homeActivity, Continuation<?> continuation) {
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        HomeActivity homeActivity = this.activity;
        Object value = homeActivity.navigationLazy.getValue();
        a7.k_2.d(value, "getValue(...)");
        AppUpdateManager updateManager = (AppUpdateManager) value;
        Task task = updateManager.getAppUpdateInfo();
        a7.k_2.d(task, "getAppUpdateInfo(...)");
        OnSuccessListener successListener = (new UpdateAvailabilityHandler(homeActivity))::g;
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(mainExecutor, successListener);
        task.addOnFailureListener(mainExecutor, new TaskFailureListener(1, homeActivity));
        // Cancelling the scope does not detach the listeners, which belong to the Task and still
        // fire when it finishes.
        CoroutineScopeKt.cancel(coroutineScope, null);
        return Unit.INSTANCE;
    }
}
