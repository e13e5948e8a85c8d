/*
 * Error callback for a PDF load started from PdfLoadCallback. It shows a short toast from a string
 * resource, closes the activity's loading dialog and then finishes the activity.
 */
package app.pdf;

import android.widget.Toast;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import T2.b_2;

public final class DismissAndFinishCallback implements b_2
{
    public final TemplateCreationActivity activity;

    public DismissAndFinishCallback(TemplateCreationActivity owner)
    {
        activity = owner;
    }

    @Override
    public final void a()
    {
        int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
        TemplateCreationActivity owner = activity;
        Toast toast = Toast.makeText(owner, 2132017518, 0);
        toast.show();
        owner.getLoadingDialog().dismiss();
        owner.finish();
    }
}
