/*
 * Writes pdfDocument to the given file, then calls notifyMainThread on the main dispatcher.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CvPdfRendererB.saveToFile(file: File) {
    FileOutputStream(file).use { pdfDocument.writeTo(it) }
    // Skipped if writing throws; use closes the stream either way.
    withContext(Dispatchers.Main) { notifyMainThread() }
}
