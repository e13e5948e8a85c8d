/*
 * Writes the given PDF document to the file, then runs a flag step on the main thread.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfToFileAltJob(document: PdfDocument, file: File) {
    // use closes the stream even if writeTo throws.
    FileOutputStream(file).use { outputStream ->
        document.writeTo(outputStream)
    }

    withContext(Dispatchers.Main) {
        SetFlagContinuationB(2, null).invokeSuspend(Unit)
    }
}
