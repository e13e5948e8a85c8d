/*
 * Reacts to a Boolean signal by reloading the activity's PDF file into its viewer. When the value
 * is true and more than a second has passed since the activity's startTime, the reload happens
 * here. When it is true but sooner, a lambda calling DelayedSaveCoroutine is passed along with the
 * IO dispatcher. A false value does nothing.
 */
package app.pdf;

import app.ui.binding.PdfViewerBinding;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

public final class PdfLoadCallback implements Z6.l_2
{
    public final TemplateCreationActivity activity;

    public PdfLoadCallback(TemplateCreationActivity owner)
    {
        activity = owner;
    }

    @Override
    public final Object g(Object value)
    {
        Boolean flag = (Boolean) value;
        int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
        TemplateCreationActivity owner = activity;
        PdfViewerBinding activityBinding = owner.getBinding();
        if (flag.booleanValue())
        {
            // Example: a startTime of 10000 and a current time of 10800 give 800, which is not
            // over 1000, so the delayed path runs. At 11001 the reload happens here.
            if (System.currentTimeMillis() - owner.startTime > 1000L)
            {
                PDFView targetView = activityBinding.pdfView;
                // Drops the viewer's current document before the file is loaded again.
                targetView.recycle();
                File file = owner.pdfFile;
                if (file == null)
                {
                    a7.k_2.j("pdfFile");
                    throw null;
                }
                PDFView.Configurator builder = targetView.fromFile(file);
                builder.onLoad(owner.pdfListener);
                // On a load error, the activity shows a toast, closes its loading dialog and
                // finishes.
                builder.onError(new DismissAndFinishCallback(owner));
                builder.enableAnnotationRendering(true);
                builder.load();
            }
            else
            {
                F6.b_2.i(G.i.a(Dispatchers.getIO()), null, (kotlin.jvm.functions.Function2) (scope, cont) -> DelayedSaveCoroutineKt.DelayedSaveCoroutine((kotlinx.coroutines.CoroutineScope) scope, activityBinding, owner, (kotlin.coroutines.Continuation) cont), 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
