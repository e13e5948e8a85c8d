/*
 * Writes the CvPdfRenderer7 source's document to a file, then calls SetFlagTrueSecond's
 * invokeSuspend directly on the main dispatcher.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfFromOwner(
    source: CvPdfRenderer7,
    file: File
) {
    FileOutputStream(file).use { source.pdfDocument.writeTo(it) }
    withContext(Dispatchers.Main) { SetFlagTrueSecond(2, null).invokeSuspend(Unit) }
}
