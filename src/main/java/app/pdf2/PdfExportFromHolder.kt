/*
 * Saves the holder's PDF document to outputFile, then runs EnableFlagSuspend on the main
 * dispatcher.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfExportFromHolder(
    private val holder: PdfCvRenderer,
    private val outputFile: File
) {
    suspend fun export() {
        // The use block closes the stream even if writeTo throws, and that exception also skips
        // the main-thread step.
        FileOutputStream(outputFile).use { holder.pdfDocument.writeTo(it) }
        withContext(Dispatchers.Main) { EnableFlagSuspend(2, null).invokeSuspend(Unit) }
    }
}
