/*
 * Writes the holder's pdfDocument to a file, then runs a follow-up step on the main dispatcher.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobL(
    holder: CvPdfRenderer6,
    file: File
){
    val doc = holder.pdfDocument
    // If writeTo throws, use still closes the stream and the main-thread step never runs.
    FileOutputStream(file).use(doc::writeTo)
    withContext(Dispatchers.Main){
        SetFlagCoroutineThree(2, null).invokeSuspend(Unit)
    }
}
