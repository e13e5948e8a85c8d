/*
 * Saves the PDF document into the file and then runs a step on the main thread.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfToFileGammaJob(document: PdfDocument, file: File) {
    // The write happens on whatever dispatcher called this function.
    FileOutputStream(file).use { outputStream ->
        document.writeTo(outputStream)
    }

    withContext(Dispatchers.Main) {
        ResetFlagContinuation(2, null).invokeSuspend(Unit)
    }
}
