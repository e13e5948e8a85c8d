/*
 * Stores the drawer's PDF document in the file, then runs a follow-up step on the main thread.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfHolderGammaJob(holder: PdfStyledPageDrawer, file: File) {
    val document = holder.pdfDocument
    // The write runs on the caller's dispatcher, not on Main.
    FileOutputStream(file).use { outputStream ->
        document.writeTo(outputStream)
    }

    withContext(Dispatchers.Main) {
        FlagSetContinuation(2, null).invokeSuspend(Unit)
    }
}
