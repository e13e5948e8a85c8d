/*
 * Writes a PdfDocument to outputFile, then runs EnableFlagSuspendC on the main dispatcher.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfExportToFileB(
    private val document: android.graphics.pdf.PdfDocument,
    private val outputFile: File
) {
    suspend fun export() {
        val stream = FileOutputStream(outputFile)
        // The write runs on whichever dispatcher calls export; only the final step is moved to
        // Main.
        stream.use { document.writeTo(it) }
        withContext(Dispatchers.Main) { EnableFlagSuspendC(2, null).invokeSuspend(Unit) }
    }
}
