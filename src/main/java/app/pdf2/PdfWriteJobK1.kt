/*
 * Writes a PdfDocument into a file, then runs a follow-up step on the main dispatcher.
 */
package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteJobK1(
    document: PdfDocument,
    file: File
){
    FileOutputStream(file).use(document::writeTo)
    withContext(Dispatchers.Main){
        // invokeSuspend is called directly, so it runs inside this main-thread block before the
        // function returns.
        SetFlagCoroutine(2, null).invokeSuspend(Unit)
    }
}
