/*
 * Writes the PdfPainter700's document to a file, then calls notifyMainThread on the main
 * dispatcher after the stream closes.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfFromAltOwner(
    owner: PdfPainter700,
    file: File
) {
    FileOutputStream(file).use { owner.pdfDocument.writeTo(it) }
    withContext(Dispatchers.Main) { notifyMainThread() }
}
