/*
 * Saves the drawer's PDF document to the file, then runs a flag step on the main thread.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfHolderBetaJob(holder: PdfPageDrawer, file: File) {
    val document = holder.pdfDocument
    // Overwrites any existing content, and the stream closes even if writing fails.
    FileOutputStream(file).use { outputStream ->
        document.writeTo(outputStream)
    }

    withContext(Dispatchers.Main) {
        SetFlagCoroutine2(2, null).invokeSuspend(Unit)
    }
}
