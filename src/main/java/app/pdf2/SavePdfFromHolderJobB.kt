/*
 * Saves the renderer's pdfDocument to the file, overwriting existing content; use closes the
 * stream on any outcome.
 */
package app.pdf2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun ResumeTemplateTwoRenderer.savePdfFromHolderJobB(file: File) {
    file.outputStream().use { pdfDocument.writeTo(it) }
    withContext(Dispatchers.Main) {  }
}
