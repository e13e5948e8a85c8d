/*
 * Writes the holder's PDF document to the file, then runs a flag step on the main thread.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfHolderAltJob(holder: PdfSectionWriter, file: File) {
    val document = holder.pdfDocument
    FileOutputStream(file).use { outputStream ->
        document.writeTo(outputStream)
    }

    // Skipped if writing the document throws.
    withContext(Dispatchers.Main) {
        SetFlagContinuationC(2, null).invokeSuspend(Unit)
    }
}
