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

import U5.B_2;

import w4.z_2;

/**
 * One class serves three callback interfaces, and target's type depends on the method called:
 * TemplateCreationActivity for a(), TeltaNiaFragment for b(), B_2 for d(). A mismatched
 * owner throws ClassCastException.
 */
public final class MultiCallbackHandler implements T2.b_2, w4.a_2, f.b_2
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
    public void b(Object value)
    {
        ActivityResult result = (ActivityResult) value;
        TeltaNiaFragment fragment = (TeltaNiaFragment) target;
        a7.k_2.e(result, "it");
        // Same steps as ResumeResultCallback, but this one navigates to the achievements screen.
        UiUtils.pendingCount = -3;
        Activity activity = fragment.activity;
        if (activity == null)
        {
            a7.k_2.j("activity");
            throw null;
        }
        else
        {
            activity.getIntent().putExtra("isFromOptions", false);
            TeltaNiaFragment.navigateIfCurrent(fragment, new ActionToAchievementsFragment(fragment.resumeData));
        }
        return;
    }

    @Override
    public Object d(z_2 task) throws java.io.IOException
    {
        B_2 api = (B_2) target;
        // This forces a NullPointerException if target is null. The B_2 value is not used
        // otherwise.
        api.getClass();

        Object candidate;
        // The task's completion fields are read under its lock, so the complete, canceled, error
        // and result fields are seen together.
        synchronized (task.a)
        {
            // Precondition: the task must already be complete. This method never waits for it.
            O4.b_2.j("Task is not yet complete", task.c);
            if (task.d)
            {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }

            Throwable errorCandidate = task.f;
            if (errorCandidate != null)
            {
                // An IOException failure is rethrown as is. Any other failure is wrapped in
                // w4.g_2.
                if (java.io.IOException.class.isInstance(errorCandidate))
                {
                    throw java.io.IOException.class.cast(errorCandidate);
                }
                java.lang.Exception taskException = task.f;
                if (taskException != null)
                {
                    throw new w4.g_2(taskException);
                }
            }

            candidate = task.e;
        }

        Bundle basePackage = (Bundle) candidate;
        // A missing result Bundle is reported as SERVICE_NOT_AVAILABLE.
        if (basePackage == null)
        {
            throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
        }

        Bundle valuePackage = basePackage;
        // Keys are checked in order: registration_id, then unregistered, then error. The first
        // non-null value wins, so a Bundle with both an ID and an error returns the ID.
        Object resultValue = valuePackage.getString("registration_id");
        if (resultValue != null)
        {
            return resultValue;
        }

        String errorValue = valuePackage.getString("unregistered");
        if (errorValue != null)
        {
            return errorValue;
        }

        Object candidate2 = valuePackage.getString("error");
        // "RST" maps to INSTANCE_ID_RESET. Any other error string becomes the IOException message.
        if ("RST".equals(candidate2))
        {
            throw new java.io.IOException("INSTANCE_ID_RESET");
        }

        if (candidate2 != null)
        {
            throw new java.io.IOException((String) candidate2);
        }

        // A Bundle with none of the three keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE.
        Log.w("FirebaseMessaging", "Unexpected response: " + valuePackage, new Throwable());
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }
}
