/*
 * Writes the holder's pdfDocument to a file, then runs a follow-up step on the main dispatcher.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobI0(
    holder: CvPdfRenderer4,
    file: File
){
    val doc = holder.pdfDocument
    FileOutputStream(file).use(doc::writeTo)
    // The function suspends here until the main-thread call returns.
    withContext(Dispatchers.Main){
        SetTrueCoroutine(2, null).invokeSuspend(Unit)
    }
}
