/*
 * Bundles three unrelated callbacks behind one owner object. a() reacts to a failed PDF load by
 * showing a toast, closing the loading dialog and finishing the activity. onActivityResult moves
 * the fragment on to the achievements screen once a launched activity returns. then() turns a
 * completed task whose result is a Bundle into the string that Bundle reports. A cancellation, a
 * task exception, a missing Bundle or an error entry ends in an exception instead.
 */
package app.pdf;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.resume.UiUtils;
import app.teltania.nav.ActionToAchievementsFragment;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

/**
 * One class serves three callback interfaces, and target's type depends on the method called:
 * TemplateCreationActivity for a(), TeltaNiaFragment for onActivityResult(), any non-null owner for
 * then(). A mismatched
 * owner throws ClassCastException.
 */
public final class MultiCallbackHandler implements T2.b_2, Continuation, ActivityResultCallback
{
    public final Object target;

    public MultiCallbackHandler(Object owner)
    {
        target = owner;
    }

    @Override
    public final void a()
    {
        int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
        TemplateCreationActivity activity = (TemplateCreationActivity) target;
        Toast toast = Toast.makeText(activity, 2132017518, 0);
        toast.show();
        activity.getLoadingDialog().dismiss();
        activity.finish();
    }

    @Override
    public void onActivityResult(Object value)
    {
        ActivityResult result = (ActivityResult) value;
        TeltaNiaFragment fragment = (TeltaNiaFragment) target;
        // Only the arrival of the result matters; its result code and data are never read.
        a7.k_2.e(result, "it");
        // Written before the activity check, so the count changes even when the activity turns out
        // to be null.
        UiUtils.pendingCount = -3;
        Activity activity = fragment.activity;
        if (activity == null)
        {
            a7.k_2.j("activity");
            throw null;
        }
        else
        {
            // Clears the flag on the host activity's intent, so later reads of isFromOptions see
            // false.
            activity.getIntent().putExtra("isFromOptions", false);
            // The action carries the fragment's resumeData to the achievements destination.
            TeltaNiaFragment.navigateIfCurrent(fragment, new ActionToAchievementsFragment(fragment.resumeData));
        }
        return;
    }

    @Override
    public Object then(Task task) throws java.io.IOException
    {
        Object api = target;
        // This forces a NullPointerException if target is null. The value is not used otherwise.
        api.getClass();

        Object candidate;
        // The task's public getters each read under the task's own lock.
        synchronized (task)
        {
            // Throws IllegalStateException unless the task has finished.
            com.google.android.gms.common.internal.Preconditions.checkState(task.isComplete(), "Task is not yet complete");
            // A canceled task is reported before any exception or result is read.
            if (task.isCanceled())
            {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }

            Throwable errorCandidate = task.getException();
            if (errorCandidate != null)
            {
                // An IOException failure is rethrown as is. Any other failure is wrapped in
                // RuntimeExecutionException.
                if (java.io.IOException.class.isInstance(errorCandidate))
                {
                    throw java.io.IOException.class.cast(errorCandidate);
                }
                java.lang.Exception taskException = task.getException();
                if (taskException != null)
                {
                    throw new RuntimeExecutionException(taskException);
                }
            }

            // Reached only when the task finished without an exception.
            candidate = task.getResult();
        }

        Bundle basePackage = (Bundle) candidate;
        // A missing Bundle is treated as the service being unavailable.
        if (basePackage == null)
        {
            throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
        }

        Bundle valuePackage = basePackage;
        // Keys are checked in the order registration_id, unregistered, error, and the first one
        // present decides the outcome. Example: a Bundle holding both registration_id "abc" and
        // error "RST" returns "abc".
        Object resultValue = valuePackage.getString("registration_id");
        if (resultValue != null)
        {
            return resultValue;
        }

        String errorValue = valuePackage.getString("unregistered");
        // An unregistered value is returned as a normal result, not as a failure.
        if (errorValue != null)
        {
            return errorValue;
        }

        Object candidate2 = valuePackage.getString("error");
        // Example: error "RST" throws INSTANCE_ID_RESET, while error "TIMEOUT" throws an
        // IOException whose message is TIMEOUT.
        if ("RST".equals(candidate2))
        {
            throw new java.io.IOException("INSTANCE_ID_RESET");
        }

        if (candidate2 != null)
        {
            throw new java.io.IOException((String) candidate2);
        }

        // When none of the three keys is present, the whole Bundle is logged with a new Throwable
        // for a stack trace, and the call fails as unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: " + valuePackage, new Throwable());
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }
}
