/*
 * Waits one second, runs PdfRenderCoroutine on the main dispatcher, then cancels the receiver
 * scope so the calling coroutine ends.
 */
package app.pdf

import app.ui.binding.PdfViewerBinding
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

 suspend fun CoroutineScope.DelayedSaveCoroutine(
    pdfBinding: PdfViewerBinding,
    activity: TemplateCreationActivity
) {

    delay(1000L)
    withContext(Dispatchers.Main) {
        PdfRenderCoroutine(pdfBinding, activity, null).invokeSuspend(Unit)
    }
    cancel()
}
