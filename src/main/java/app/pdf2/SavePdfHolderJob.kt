/*
 * Writes the renderer's PDF document to the file, then runs a flag step on the main thread.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfHolderJob(holder: PdfCvRenderer2, file: File) {
    val document = holder.pdfDocument
    // An I/O exception here propagates and skips the main-thread step.
    FileOutputStream(file).use { outputStream ->
        document.writeTo(outputStream)
    }

    withContext(Dispatchers.Main) {
        SetFlagContinuation(2, null).invokeSuspend(Unit)
    }
}
