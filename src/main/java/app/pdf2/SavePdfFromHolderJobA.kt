/*
 * Writes the renderer's pdfDocument into the file, then calls notifyMainThread on Dispatchers.Main
 * once the stream has closed.
 */
package app.pdf2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun ResumeTemplateOneRenderer.savePdfFromHolderJobA(file: File) {
    file.outputStream().use { pdfDocument.writeTo(it) }
    withContext(Dispatchers.Main) { notifyMainThread() }
}
