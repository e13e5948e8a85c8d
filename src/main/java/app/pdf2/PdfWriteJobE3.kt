/*
 * Saves a PdfDocument to a file, then calls invokeSuspend on a new SetSharedFlagFour on the main
 * dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobE3(
    document: PdfDocument,
    file: File
){
    // A failure in writeTo propagates to the caller after use closes the stream.
    FileOutputStream(file).use(document::writeTo)
    withContext(Dispatchers.Main){
        SetSharedFlagFour(2, null).invokeSuspend(Unit)
    }
}
