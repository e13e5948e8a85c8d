package app.pdf;

import app.ui.binding.PdfViewerBinding;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import k7.E_2;

/**
 * Coroutine that loads pdfFile into the binding's PDFView. It uses the same builder steps as
 * PdfLoadCallback's immediate path, with ToastDismissCallback as builder.c.
 */
public final class PdfRenderCoroutine extends S6.i implements Z6.p_2
{
    public final PdfViewerBinding binding;
    public final TemplateCreationActivity activity;

    public PdfRenderCoroutine(PdfViewerBinding bindingRef, TemplateCreationActivity owner, Q6.d_2 completion)
    {
        super(2, completion);
        binding = bindingRef;
        activity = owner;
    }

    @Override
    public final Object f(Object p1, Object p2)
    {
        E_2 scope = (E_2) p1;
        // Each run builds a fresh instance bound to the given completion and starts it with Unit.
        return ((PdfRenderCoroutine) i((Q6.d_2) p2, scope)).n(N6.o_2.a);
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 completion, Object value)
    {
        return new PdfRenderCoroutine(binding, activity, completion);
    }

    @Override
    public final Object n(Object result)
    {
        Object boundResult = result;

        N6.j_2.b(boundResult);
        PDFView targetView = binding.pdfView;
        targetView.p();
        TemplateCreationActivity activityRef = activity;
        File file = activityRef.pdfFile;
        // pdfFile must be set before this coroutine runs; null throws through a7.k_2.j.
        if (file == null)
        {
            a7.k_2.j("pdfFile");
            throw null;
        }

        W2.a_2 paramsBuilder = new W2.a_2();
        paramsBuilder.x = file;
        com.github.barteksc.pdfviewer.i builder = new com.github.barteksc.pdfviewer.i(targetView, paramsBuilder);

        builder.b = activityRef.pdfListener;

        T2.b_2 doneCallback = new ToastDismissCallback(activityRef);
        builder.c = doneCallback;

        builder.e = true;
        builder.a();
        // Returns the PDFView, not Unit, so the coroutine's result is the view that was loaded.
        return targetView;
    }
}
