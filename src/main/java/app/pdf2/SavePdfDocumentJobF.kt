/*
 * Writes this PdfDocument to the file, then switches to Dispatchers.Main to call notifyMainThread
 * after the stream closes.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun PdfDocument.savePdfDocumentJobF(file: File) {
    file.outputStream().use { writeTo(it) }
    withContext(Dispatchers.Main) { notifyMainThread() }
}
