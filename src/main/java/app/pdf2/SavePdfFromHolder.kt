/*
 * Writes the PdfPainter600's document to a file, then runs SetFlagTaskB on the main dispatcher; a
 * write failure skips that step.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfFromHolder(
    owner: PdfPainter600,
    file: File
) {
    FileOutputStream(file).use { owner.pdfDocument.writeTo(it) }
    withContext(Dispatchers.Main) { SetFlagTaskB(2, null).invokeSuspend(Unit) }
}
