/*
 * Saves this PdfDocument into the file, and only after the stream closes calls notifyMainThread on
 * the main dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun PdfDocument.savePdfDocumentJobG(file: File) {
    file.outputStream().use { writeTo(it) }
    withContext(Dispatchers.Main) { notifyMainThread() }
}
