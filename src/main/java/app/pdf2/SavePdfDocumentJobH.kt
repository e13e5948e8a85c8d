/*
 * Writes this PdfDocument into the file, overwriting it; use closes the stream even if writing
 * throws.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun PdfDocument.savePdfDocumentJobH(file: File) {
    file.outputStream().use { writeTo(it) }
    withContext(Dispatchers.Main) {  }
}
