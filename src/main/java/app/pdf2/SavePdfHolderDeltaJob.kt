/*
 * Writes the renderer's PDF document to the file, then switches to the main thread for one more
 * step.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfHolderDeltaJob(holder: CvPdfRenderer9, file: File) {
    val document = holder.pdfDocument
    FileOutputStream(file).use { outputStream ->
        document.writeTo(outputStream)
    }

    // Reached only after the write succeeds.
    withContext(Dispatchers.Main) {
        ClearFlagContinuation(2, null).invokeSuspend(Unit)
    }
}
