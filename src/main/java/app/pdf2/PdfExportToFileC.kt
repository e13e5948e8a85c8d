/*
 * Writes a PdfDocument to outputFile, then runs EnableFlagSuspendD on the main dispatcher.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfExportToFileC(
    private val document: android.graphics.pdf.PdfDocument,
    private val outputFile: File
) {
    suspend fun export() {
        val stream = FileOutputStream(outputFile)
        stream.use { document.writeTo(it) }
        // Reached only after writeTo returns normally, by which point use has already closed the
        // stream.
        withContext(Dispatchers.Main) { EnableFlagSuspendD(2, null).invokeSuspend(Unit) }
    }
}
