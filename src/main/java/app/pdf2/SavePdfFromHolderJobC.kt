/*
 * Writes the renderer's pdfDocument to the file, then runs notifyMainThread on the main dispatcher
 * after closing.
 */
package app.pdf2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun CvPageRenderer.savePdfFromHolderJobC(file: File) {
    file.outputStream().use { pdfDocument.writeTo(it) }
    withContext(Dispatchers.Main) { notifyMainThread() }
}
