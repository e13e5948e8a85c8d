/*
 * Writes a PdfDocument to a file, then runs a follow-up step on the main dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobD4(
    document: PdfDocument,
    file: File
){
    // If writeTo throws, use still closes the stream and the main-thread step is skipped.
    FileOutputStream(file).use(document::writeTo)
    withContext(Dispatchers.Main){
        UpdateFlagCoroutineAlt(2, null).invokeSuspend(Unit)
    }
}
