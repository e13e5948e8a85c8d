/*
 * Writes a PdfDocument to outputFile, then runs EnableFlagSuspendB on the main dispatcher.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfExportToFile(
    private val document: android.graphics.pdf.PdfDocument,
    private val outputFile: File
) {
    suspend fun export() {
        // Opening creates or truncates the file, throwing if the path cannot be opened.
        val stream = FileOutputStream(outputFile)
        stream.use { document.writeTo(it) }
        withContext(Dispatchers.Main) { EnableFlagSuspendB(2, null).invokeSuspend(Unit) }
    }
}
