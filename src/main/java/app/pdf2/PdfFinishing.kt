package app.pdf2

import android.app.Activity
import android.content.Context
import android.graphics.pdf.PdfDocument
import android.widget.Toast
import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The finishing step of the writers: the preview (TemplateCreationActivity) waits on
// UiUtils.pdfState, the same LiveData as mutableStateOne, and then opens
// <filesDir>/Offline CV Maker/<first> <last>.pdf.

/** Tells the preview that the PDF is written; call it on the main thread. */
fun notifyMainThread() {
    UiUtils.mutableStateOne.value = true
}

/** Writes the document to the file, then raises the flag on the main thread. */
suspend fun PdfDocument.savePdfToFile(file: File) {
    FileOutputStream(file).use { writeTo(it) }
    withContext(Dispatchers.Main) { notifyMainThread() }
}

/** The generic "could not save" toast. */
fun Context.showPdfErrorToast() {
    Toast.makeText(this, R.string.preview_pdf_error, Toast.LENGTH_SHORT).show()
}
