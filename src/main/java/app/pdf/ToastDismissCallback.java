/*
 * PDF error callback used by PdfRenderCoroutine. It shows a short toast from a string resource,
 * closes the activity's loading dialog and finishes the activity.
 */
package app.pdf;

import android.widget.Toast;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import T2.b_2;

public final class ToastDismissCallback implements b_2
{
    public final TemplateCreationActivity activity;

    public ToastDismissCallback(TemplateCreationActivity owner)
    {
        activity = owner;
    }

    @Override
    public final void a()
    {
        TemplateCreationActivity owner = activity;
        Toast toast = Toast.makeText(owner, 2132017518, 0);
        toast.show();
        int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
        // The toast is shown first and is not tied to the activity window, so it stays visible
        // after the activity finishes.
        owner.getLoadingDialog().dismiss();
        owner.finish();
    }
}
