/*
 * Writes a PdfDocument into a file, then runs a follow-up step on the main dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobN4(
    document: PdfDocument,
    file: File
){
    FileOutputStream(file).use(document::writeTo)
    // The caller resumes only after this main-thread call returns.
    withContext(Dispatchers.Main){
        SetFlagTrueAction(2, null).invokeSuspend(Unit)
    }
}
