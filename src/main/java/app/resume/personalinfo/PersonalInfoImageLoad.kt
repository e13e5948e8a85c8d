/*
 * Opens the fragment's imageUri through the activity's content resolver, copies it to the image
 * file on the IO dispatcher via PersonalInfoImageCopy, and logs any failure instead of rethrowing.
 * The Java-facing launcher below starts this work in a supplied scope.
 */
package app.resume.personalinfo

import android.util.Log
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun PersonalInfoImageLoad(fragment: PersonalInfoFragment, finalFullName: String, finalEmail: String, finalPhone: String, finalAddress: String, finalLinkedIn: String, finalWebsite: String, finalSummary: String, finalObjective: String, finalNationality: String, finalDateOfBirth: String) {
    try {
        // This open runs on the caller's dispatcher; a URI that cannot be opened throws
        // FileNotFoundException before any copy starts.
        val inputStream = fragment.activity.contentResolver.openInputStream(fragment.imageUri)

        // IO-bound: copy stream to destination file
        withContext(Dispatchers.IO) {
            PersonalInfoImageCopy(
                fragment, inputStream, finalFullName, finalEmail, finalPhone, finalAddress,
                finalLinkedIn, finalWebsite, finalSummary, finalObjective,
                finalNationality, finalDateOfBirth
            )
        }
    } catch (e: FileNotFoundException) {
        // Both handlers log under the same tag, so a failed open or copy ends here and the save
        // step is skipped.
        Log.e("ResumeBuilderPro", "savePersonalInfo: ${e.message}", e)
    } catch (e: Exception) {
        Log.e("ResumeBuilderPro", "savePersonalInfo: ${e.message}", e)
    }
}

/** Launches [PersonalInfoImageLoad] in [scope], for the Java caller. */
fun launchPersonalInfoImageLoad(scope: CoroutineScope, fragment: PersonalInfoFragment, a: String, b: String, c: String, d: String, e: String, f: String, g: String, h: String, i: String, j: String) =
    scope.launch { PersonalInfoImageLoad(fragment, a, b, c, d, e, f, g, h, i, j) }
