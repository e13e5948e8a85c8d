/*
 * Writes a PdfDocument to a file, then calls notifyMainThread on the main dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfStreamD(document: PdfDocument, file: File) {
    // The write runs on whatever dispatcher calls this function.
    FileOutputStream(file).use { stream ->
        document.writeTo(stream)
    }
    withContext(Dispatchers.Main) { notifyMainThread() }
}
