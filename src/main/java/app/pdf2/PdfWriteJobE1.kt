/*
 * Saves the holder's pdfDocument into a file, then switches to the main dispatcher for a follow-up
 * call.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobE1(
    holder: CvPdfRenderer,
    file: File
){
    val doc = holder.pdfDocument
    // The stream is closed by use whether writeTo succeeds or throws.
    FileOutputStream(file).use(doc::writeTo)
    withContext(Dispatchers.Main){
        SetSharedFlagTwo(2, null).invokeSuspend(Unit)
    }
}
