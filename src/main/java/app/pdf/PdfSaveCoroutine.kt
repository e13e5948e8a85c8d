/*
 * Copies the rendered temporary PDF to the output path. On success, it stamps the activity's
 * resume with the save time and path, serialises its sections with Gson into a JalmeBex row, and
 * launches updateResume on IO. On failure, it dismisses the loading dialog and shows an error
 * toast on the main thread. Both outcomes cancel the receiver scope at the end; success first
 * switches to Main to run NavigateToSavedCoroutine.
 */
package app.pdf

import android.util.Log
import android.widget.Toast
import app.resume.usecase.IxdeRixViewModel
import app.resume.usecase.updateResume
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.room.data.JalmeBex
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

 suspend fun CoroutineScope.PdfSaveCoroutine(
    activity: TemplateCreationActivity,
    outputDirFile: Ref.ObjectRef<File>
) {
    val tempFilePath = activity.pdfFile.absolutePath
    var `in`: InputStream? = null
    var out: OutputStream? = null
    // Set only after the full copy, flush and close succeed; any exception leaves it false and
    // selects the error path below.
    var copied = false
    val outputPath = outputDirFile.element.absolutePath
    // Copy the generated PDF to the output location.
    try {
        val fileOutFile = File(outputPath)
        if (!fileOutFile.exists()) {
            fileOutFile.mkdirs()
        }
        `in` = FileInputStream(tempFilePath)
        out = FileOutputStream(outputPath)
        // Copies in 1 KB chunks. read returns -1 at end of stream, and only the count read is
        // written, so the last partial chunk is not padded.
        val buffer = ByteArray(1024)
        var read: Int
        while (`in`.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
        `in`.close()
        out.flush()
        out.close()
        copied = true
    } catch (fnfe1: FileNotFoundException) {
        Log.e("tag", fnfe1.toString())
    } catch (e: Exception) {
        Log.e("tag", e.toString())
    } finally {
        // A second close after the normal one does nothing harmful, and runCatching swallows close
        // errors so they do not hide the one already logged.
        runCatching { `in`?.close() }
        runCatching { out?.close() }
    }
    if (!copied) {
        withContext(Dispatchers.Main) {
            activity.loadingDialog.dismiss()
            Toast.makeText(activity, R.string.preview_pdf_error, Toast.LENGTH_SHORT).show()
        }
        // Cancels the receiver scope's job so the caller's coroutine stops after the error is
        // reported.
        cancel()
        return
    }

    activity.cv?.apply {
        // Epoch milliseconds as text; appended to id, it forms the new row's key, so separate
        // saves get separate keys unless they fall in the same millisecond.
        dateSaved = System.currentTimeMillis().toString()
        filePath = outputDirFile.element.absolutePath
        val viewModel = activity.backPressedCallback.value as IxdeRixViewModel
        val gson = Gson()


        // Each section is stored as a JSON string, and experienceType is stored by its enum name.
        val entity = JalmeBex(
            id + dateSaved,
            filePath,
            gson.toJson(academicRecords),
            gson.toJson(achievements),
            gson.toJson(certificates),
            dateSaved,
            experienceType.name,
            gson.toJson(freshExperience),
            gson.toJson(hobbies),
            gson.toJson(interests),
            gson.toJson(labourExperience),
            gson.toJson(languages),
            gson.toJson(personalInfo),
            gson.toJson(professionalExperiences),
            gson.toJson(skills)
        )


        // Runs in a new IO scope rather than the receiver, so the cancel() below does not stop it
        // and navigation does not wait for it.
        CoroutineScope(Dispatchers.IO).launch {

            updateResume(viewModel, entity)

        }
    }


    withContext(Dispatchers.Main) {
        // Navigation runs on the main thread right after the database update is handed off.
        NavigateToSavedCoroutine(activity, null).invokeSuspend(Unit)
    }
    cancel()
}
