/*
 * Writes this PdfDocument into the file on the caller's dispatcher, overwriting existing content
 * and closing the stream.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun PdfDocument.savePdfDocumentJobA(file: File) {
    file.outputStream().use { writeTo(it) }
    withContext(Dispatchers.Main) {  }
}
