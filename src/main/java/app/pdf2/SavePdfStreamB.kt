/*
 * Saves a PdfDocument to a file and afterwards runs SetFlagTrueFourth on the main dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfStreamB(
    document: PdfDocument,
    file: File
) {
    val stream = FileOutputStream(file)
    // use closes the stream even if writeTo throws.
    stream.use { document.writeTo(it) }
    withContext(Dispatchers.Main) { SetFlagTrueFourth(2, null).invokeSuspend(Unit) }
}
