/*
 * Writes the PDF document to the file, then switches to the main thread for a further step.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfToFileDeltaJob(document: PdfDocument, file: File) {
    FileOutputStream(file).use { outputStream ->
        document.writeTo(outputStream)
    }

    // Runs only once the stream has closed without error.
    withContext(Dispatchers.Main) {
        ResumeFlagContinuation(2, null).invokeSuspend(Unit)
    }
}
