/*
 * Saves the CvPdfRendererA holder's PDF document to outputFile, then runs EnableFlagSuspendE on
 * the main dispatcher.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfExportFromSource(
    private val holder: CvPdfRendererA,
    private val outputFile: File
) {
    suspend fun export() {
        // FileOutputStream creates or truncates the file and throws if it cannot be opened, before
        // anything is written.
        FileOutputStream(outputFile).use { holder.pdfDocument.writeTo(it) }
        withContext(Dispatchers.Main) { EnableFlagSuspendE(2, null).invokeSuspend(Unit) }
    }
}
