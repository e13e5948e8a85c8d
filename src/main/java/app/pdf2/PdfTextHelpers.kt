package app.pdf2

import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import java.io.File

// Small text helpers the writers call under these names.

/** "Mar".formatWithSeparator("2021", " ") gives "Mar 2021". */
fun String.formatWithSeparator(other: String, separator: String): String = this + separator + other

object MiscHelper {
    fun format(first: String, second: String, separator: String): String = first + separator + second
}

object GenderLabel {
    fun of(cv: Cv): String = cv.personalInfo.gender.name
}

object PhoneFormatter {
    fun format(cv: Cv): String = UiUtils.formatPhoneNumber(cv.personalInfo.phone)
}

object SocialLinkInfo {
    fun length(cv: Cv): Int = cv.personalInfo.socialMediaLink.trim().length
}

object SocialLinkText {
    fun equalTo(cv: Cv, text: String): Boolean = cv.personalInfo.socialMediaLink == text
}

/** Makes the CV folder and gives the first part of the file name, the first name. */
object CvFileResolver {
    fun resolve(directory: File, cv: Cv): String {
        directory.mkdirs()
        return cv.personalInfo.firstName
    }
}
