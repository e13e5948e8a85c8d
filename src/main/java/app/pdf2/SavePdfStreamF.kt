/*
 * Writes a PdfDocument to a file, then calls notifyMainThread on the main dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfStreamF(document: PdfDocument, file: File) {
    // If writeTo throws, use still closes the stream, and the exception skips the notification.
    FileOutputStream(file).use { stream ->
        document.writeTo(stream)
    }
    withContext(Dispatchers.Main) { notifyMainThread() }
}
