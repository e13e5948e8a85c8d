/*
 * Resumes a coroutine continuation when a Play services Task completes. An exception resumes it
 * with a failure, a cancelled task cancels it, and otherwise it resumes with the task's result.
 */
package app.jaldalin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

public final class TaskContinuationListener implements OnCompleteListener {
    public Object continuation;

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        // The exception is checked before isCanceled, so a task with an exception never cancels;
        // continuation must be a CancellableContinuation or each branch's cast fails.
        if (exception == null) {
            if (task.isCanceled()) {
                ((CancellableContinuation) this.continuation).cancel(null);
            } else {
                ((CancellableContinuation) this.continuation).resumeWith(task.getResult());
            }
        } else {
            ((CancellableContinuation) this.continuation).resumeWith(ResultKt.createFailure(exception));
        }
    }
}
