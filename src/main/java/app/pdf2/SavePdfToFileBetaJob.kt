/*
 * Saves the passed PDF document to the file and afterwards runs one step on the main thread.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfToFileBetaJob(document: PdfDocument, file: File) {
    // Creates the file, or truncates it if it already exists.
    FileOutputStream(file).use { outputStream ->
        document.writeTo(outputStream)
    }

    withContext(Dispatchers.Main) {
        SetFlagContinuationD(2, null).invokeSuspend(Unit)
    }
}
