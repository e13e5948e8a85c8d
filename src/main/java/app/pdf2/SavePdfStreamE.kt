/*
 * Writes a PdfDocument to a file and then calls notifyMainThread on the main dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfStreamE(document: PdfDocument, file: File) {
    val stream = FileOutputStream(file)
    stream.use { document.writeTo(it) }
    // Runs only after use has closed the stream.
    withContext(Dispatchers.Main) { notifyMainThread() }
}
