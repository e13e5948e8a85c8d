/*
 * Writes the PDF document to the file, then runs a flag step on the main thread.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfToFileJob(document: PdfDocument, file: File) {
    FileOutputStream(file).use { outputStream ->
        document.writeTo(outputStream)
    }

    // Suspends the caller until the main-thread block finishes.
    withContext(Dispatchers.Main) {
        SetFlagTrueJob(2, null).invokeSuspend(Unit)
    }
}
