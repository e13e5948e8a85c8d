/*
 * Writes a PdfDocument into a file, then runs a follow-up step on the main dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobE2(
    document: PdfDocument,
    file: File
){
    FileOutputStream(file).use(document::writeTo)
    // Reached only after writeTo returned normally and the stream was closed.
    withContext(Dispatchers.Main){
        SetSharedFlagThree(2, null).invokeSuspend(Unit)
    }
}
