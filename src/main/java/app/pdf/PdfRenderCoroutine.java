/*
 * Coroutine body that reloads the activity's PDF file into the binding's viewer. invoke builds a
 * fresh instance for the continuation and runs invokeSuspend, which returns the PDFView once the
 * load has been requested. A finished load goes to the activity's pdfListener, and a failure goes
 * to ToastDismissCallback.
 */
package app.pdf;

import app.ui.binding.PdfViewerBinding;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;


public final class PdfRenderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final PdfViewerBinding binding;
    public final TemplateCreationActivity activity;

    public PdfRenderCoroutine(PdfViewerBinding bindingRef, TemplateCreationActivity owner, kotlin.coroutines.Continuation completion)
    {
        super(2, completion);
        binding = bindingRef;
        activity = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        Object scope = p1;
        // The PDFView returned by invokeSuspend is passed back to the caller as the result.
        return ((PdfRenderCoroutine) create(scope, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
    {
        return new PdfRenderCoroutine(binding, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        Object boundResult = result;

        kotlin.ResultKt.throwOnFailure(boundResult);
        PDFView targetView = binding.pdfView;
        // Clears the previous document so the same view can load the file afresh.
        targetView.recycle();
        TemplateCreationActivity activityRef = activity;
        File file = activityRef.pdfFile;
        // pdfFile must be set on the activity before this runs; otherwise no load is started.
        if (file == null)
        {
            a7.k_2.j("pdfFile");
            throw null;
        }

        PDFView.Configurator builder = targetView.fromFile(file);

        builder.onLoad(activityRef.pdfListener);

        T2.b_2 doneCallback = new ToastDismissCallback(activityRef);
        builder.onError(doneCallback);

        builder.enableAnnotationRendering(true);
        builder.load();
        // Returned right after load() is requested, so the document may not be rendered yet.
        return targetView;
    }
}
