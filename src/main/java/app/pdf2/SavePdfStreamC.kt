/*
 * Saves a PdfDocument to a file, then runs SetFlagTaskA on the main dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfStreamC(document: PdfDocument, file: File) {
    val stream = FileOutputStream(file)
    stream.use { document.writeTo(it) }
    // Reached only after a successful write, because an exception from writeTo propagates and
    // skips this step.
    withContext(Dispatchers.Main) { SetFlagTaskA(2, null).invokeSuspend(Unit) }
}
