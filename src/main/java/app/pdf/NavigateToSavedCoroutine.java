/*
 * Runs as a one-shot coroutine body. invoke creates a fresh instance bound to the given
 * continuation and runs invokeSuspend once, and that body does all its work synchronously with no
 * suspension point.
 */
package app.pdf;

import android.content.Intent;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;


/**
 * Coroutine body that dismisses the loading dialog and opens JalmeBexActivity marked
 * isFromTemplateCreation. It then finishes this activity and every activity below it in the task.
 */
public final class NavigateToSavedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final TemplateCreationActivity activity;

    public NavigateToSavedCoroutine(TemplateCreationActivity owner, kotlin.coroutines.Continuation completion)
    {
        super(2, completion);
        activity = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        Object scope = p1;
        // create copies only the activity; the scope argument is not kept.
        NavigateToSavedCoroutine coroutine = (NavigateToSavedCoroutine) create(scope, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned, which matches what the body
        // itself returns when it does not throw.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
    {
        return new NavigateToSavedCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        Object obj = result;

        // Rethrows if the coroutine was resumed with a failure, so none of the steps below run
        // after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
        TemplateCreationActivity target = activity;

        // The dialog is closed before the new activity starts and before this activity is
        // finished.
        target.getLoadingDialog().dismiss();

        Intent savedIntent = new Intent(target, JalmeBexActivity.class);
        savedIntent.putExtra("isFromTemplateCreation", true);
        target.startActivity(savedIntent);

        // Called after startActivity, so the launch request has already been made when the
        // activities in the stack are finished.
        target.finishAffinity();
        return kotlin.Unit.INSTANCE;
    }
}
