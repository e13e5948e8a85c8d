package app.pdf;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import ui.activity.y_2;

import e.b_2;

public final class TemplateStateListener implements b_2
{
    public final TemplateCreationActivity activity;

    public TemplateStateListener(TemplateCreationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void a(y_2 newState)
    {
        TemplateCreationActivity target = activity;
        // The injected flag makes the component lookup run only on the first state change; later
        // calls do nothing.
        if (!target.injected)
        {
            target.injected = true;
            // Only the null check on the generated component is left.
            ((ActivityAdController) target.getActivityComponent()).getClass();
        }
    }
}
