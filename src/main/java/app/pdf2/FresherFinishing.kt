package app.pdf2

import android.app.Activity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The finishing steps of the fresher writers under the names they call (see PdfFinishing.kt).

/** The generic "could not save" toast. */
fun notifyToastCoroutine(activity: Activity) = activity.showPdfErrorToast()

/** The error toast under the name the id-119 writer calls. */
fun showToast(activity: Activity) = activity.showPdfErrorToast()

/** savePdfFromHolder for the holder the id-119 writer hands it: writes the file, then raises the flag. */
suspend fun savePdfFromHolder(owner: ResumeTemplateTwoRenderer, file: File) {
    FileOutputStream(file).use { owner.pdfDocument.writeTo(it) }
    withContext(Dispatchers.Main) { notifyMainThread() }
}

/** Writes the holder's document to the file, then raises the flag on the main thread. */
suspend fun SavePdfHolder(holder: CvPdfRenderer9, file: File) {
    FileOutputStream(file).use { holder.pdfDocument.writeTo(it) }
    withContext(Dispatchers.Main) { notifyMainThread() }
}

/** ResumePdfRenderer's save step: writes the holder's document to the file, then raises the flag. */
fun PdfWriteJob(holder: CvPdfRenderer3, file: File): suspend () -> Unit = { holder.pdfDocument.savePdfToFile(file) }

/** The error toast under the name the id-106 writer calls. */
fun showErrorCoroutine(activity: Activity) = ShowErrorCoroutine(activity, null).invokeSuspend(Unit)
