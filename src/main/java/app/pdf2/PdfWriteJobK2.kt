/*
 * Saves a PdfDocument to a file, then calls invokeSuspend on a new SetFlagCoroutineTwo on the main
 * dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobK2(
    document: PdfDocument,
    file: File
){
    FileOutputStream(file).use(document::writeTo)
    // Reached only once writeTo has finished and use has closed the stream.
    withContext(Dispatchers.Main){
        SetFlagCoroutineTwo(2, null).invokeSuspend(Unit)
    }
}
