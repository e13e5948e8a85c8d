/*
 * Copies the picked image stream into the fragment's imageFile on the calling dispatcher, then
 * runs SaveDataCoroutine on the main dispatcher with the ten profile strings. Both streams are
 * closed first, and any I/O exception propagates to the caller, skipping the save step.
 */
package app.resume.personalinfo

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PersonalInfoImageCopy(fragment: PersonalInfoFragment, inputStream: InputStream?, finalFullName: String, finalEmail: String, finalPhone: String, finalAddress: String, finalLinkedIn: String, finalWebsite: String, finalSummary: String, finalObjective: String, finalNationality: String, finalDateOfBirth: String) {
    // Save profile image off the main thread
    val profileImageFile = fragment.imageFile
    // Opening the file creates or truncates it, so a null input stream leaves an empty image file
    // and the save step still runs.
    val outputStream = FileOutputStream(profileImageFile)
    try {
        if (inputStream != null) {
            val buffer = ByteArray(8 * 1024)
            var read: Int
            var total = 0L
            // read returns -1 at end of stream, which ends the loop; each chunk written is at most
            // 8 KB.
            while (inputStream.read(buffer).also { read = it } >= 0) {
                outputStream.write(buffer, 0, read)
                total += read.toLong()
            }
        }
    } finally {
        // The nested finally closes the output stream even if closing the input stream throws.
        try {
            inputStream?.close()
        } finally {
            outputStream.close()
        }
    }

    // After copying the image, continue on the main thread
    withContext(Dispatchers.Main) {
        app.resume.personalinfo.SaveDataCoroutine(fragment,
            finalFullName, finalEmail, finalPhone, finalAddress,
            finalLinkedIn, finalWebsite, finalSummary, finalObjective,
            finalNationality, finalDateOfBirth, null
        ).invoke(this, null)
    }
}
