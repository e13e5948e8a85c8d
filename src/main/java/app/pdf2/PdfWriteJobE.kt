/*
 * Writes the holder's pdfDocument to a file, then runs a follow-up step on the main dispatcher.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobE(
    holder: CvPdfRenderer3,
    file: File
){
    val doc = holder.pdfDocument
    // FileOutputStream replaces any existing content of the file before writeTo fills it.
    FileOutputStream(file).use(doc::writeTo)
    withContext(Dispatchers.Main){
        SetSharedFlagOne(2, null).invokeSuspend(Unit)
    }
}
