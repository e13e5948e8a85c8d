package app.ui.jalmebex;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;
import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

import app.jalmebex.ui.JalmeBexAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Takes a deleted saved CV out of the shown list at once, on the main thread. The database's own
 * update of the list follows when the row is gone.
 */
public final class RemoveResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalmeBex resume;
    public final JalmeBexActivity activity;

    public RemoveResumeTask(JalmeBex resume, JalmeBexActivity activity, Continuation completion) {
        super(2, completion);
        this.resume = resume;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveResumeTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoveResumeTask(resume, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        activity.resumes.remove(resume);
        ((JalmeBexAdapter) activity.adapter$delegate.getValue()).notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
