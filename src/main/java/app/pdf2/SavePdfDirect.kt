/*
 * Writes a PdfDocument to a file on the caller's dispatcher, then switches to the main dispatcher
 * to run SetFlagTrueThird.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfDirect(
    document: PdfDocument,
    file: File
) {
    val stream = FileOutputStream(file)
    stream.use { document.writeTo(it) }
    withContext(Dispatchers.Main) { SetFlagTrueThird(2, null).invokeSuspend(Unit) }
}
