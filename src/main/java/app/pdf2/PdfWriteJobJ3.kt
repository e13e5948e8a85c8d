/*
 * Saves a PdfDocument to a file, then switches to the main dispatcher for a follow-up call.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobJ3(
    document: PdfDocument,
    file: File
){
    // An existing file at this path is truncated before the document is written.
    FileOutputStream(file).use(document::writeTo)
    withContext(Dispatchers.Main){
        SetTrueCoroutineC(2, null).invokeSuspend(Unit)
    }
}
