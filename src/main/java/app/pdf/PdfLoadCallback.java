package app.pdf;

import app.ui.binding.PdfViewerBinding;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import k7.Q_2;

/**
 * A false value does nothing. On true, pdfFile is loaded into the viewer at once if more than 1000
 * ms have passed since startTime. Otherwise loading goes through DelayedSaveCoroutine; for
 * example, startTime 400 ms ago takes the coroutine path.
 */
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
            if (System.currentTimeMillis() - owner.startTime > 1000L)
            {
                PDFView targetView = activityBinding.pdfView;
                targetView.p();
                File file = owner.pdfFile;
                // pdfFile must be set before a true value arrives; null throws through a7.k_2.j.
                if (file == null)
                {
                    a7.k_2.j("pdfFile");
                    throw null;
                }
                W2.a_2 paramsBuilder = new W2.a_2();
                paramsBuilder.x = file;
                com.github.barteksc.pdfviewer.i builder = new com.github.barteksc.pdfviewer.i(targetView, paramsBuilder);
                builder.b = owner.pdfListener;
                // DismissAndFinishCallback shows a toast, dismisses the loading dialog and
                // finishes the activity.
                builder.c = new DismissAndFinishCallback(owner);
                builder.e = true;
                builder.a();
            }
            else
            {
                F6.b_2.i(G.i.a(Q_2.b), null, new DelayedSaveCoroutine(activityBinding, owner, null), 3);
            }
        }
        return N6.o_2.a;
    }
}
