/*
 * Writes a PdfDocument into a file, then runs a follow-up step on the main dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobI4(
    document: PdfDocument,
    file: File
){
    // use closes the stream even when writeTo throws, so the main-thread step is skipped.
    FileOutputStream(file).use(document::writeTo)
    withContext(Dispatchers.Main){
        SetTrueCoroutineB(2, null).invokeSuspend(Unit)
    }
}
