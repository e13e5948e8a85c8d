/*
 * Context-available hook for TemplateCreationActivity that runs its setup step at most once per
 * activity instance.
 */
package app.pdf;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TemplateStateListener implements OnContextAvailableListener
{
    public final TemplateCreationActivity activity;

    public TemplateStateListener(TemplateCreationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context newState)
    {
        TemplateCreationActivity target = activity;
        // The flag is set before the call, so a second context callback, or a throw from the call,
        // never makes it run again on this instance.
        if (!target.injected)
        {
            target.injected = true;
            // Only the null check on the generated component is left.
            target.a().getClass();
        }
    }
}
