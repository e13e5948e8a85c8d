package app.pdf2

import android.graphics.pdf.PdfDocument
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.LaborExperience
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo
import formatting.DateFormatter
import java.io.File

// The labour writers read the CV's fields under these other names. The labour entry holds no
// description, so that reads as empty.
val LaborExperience.jobTitle: String get() = jobRole
val LaborExperience.designation: String get() = jobRole
val LaborExperience.company: String get() = companyName
val LaborExperience.location: String get() = city
val LaborExperience.companyLocation: String get() = city
val LaborExperience.startDate: String get() = joiningDate
val LaborExperience.endDate: String get() = leavingDate
val LaborExperience.status: JobStatus get() = jobStatus
val LaborExperience.description: String get() = ""
val PersonalInfo.tagline: String get() = profession
val PersonalInfo.socialLinks: String get() = socialMediaLink
val Cv.academics: ArrayList<IxdeRix> get() = academicRecords
val Cv.languageList: ArrayList<AdditionalField> get() = languages
val Cv.winFrame: LaborExperience get() = labourExperience
/** The first part of the file name; the last name follows it. */
val Cv.fileName: String get() = personalInfo.firstName

fun Cv.formatDate(from: String, to: String): String = DateFormatter.format(this, from, to)
fun Cv.socialLinkTrimmedNameLength(): Int = personalInfo.socialMediaLink.trim().length
fun GenderLabel.format(cv: Cv): String = of(cv)

/** Makes the CV folder and gives the first part of the file name, as CvFileResolver does. */
fun File.resolveNewFileId(cv: Cv): String = CvFileResolver.resolve(this, cv)

/** Writes the document to the file, then raises the preview flag on the main thread. */
suspend fun PdfDocument.savePdfDocument(outputFile: File) = savePdfToFile(outputFile)

object CvSocialLinks {
    fun count(cv: Cv): Int = SocialLinkInfo.length(cv)
}

object SocialLinkUtils {
    fun linkLength(cv: Cv): Int = SocialLinkInfo.length(cv)
}

/** The labour entry as a work-experience block: the company under the title, the city below it. */
class LastWorkExperience(val title: String, val description: String, val additionalInfo: String,
                         val startDate: String, val endDate: String, val jobStatus: JobStatus)

fun Cv.fillLastWorkExperience(): LastWorkExperience = with(labourExperience) {
    LastWorkExperience(jobRole, companyName, city, joiningDate, leavingDate, jobStatus)
}

// The lists of a section, only the entries that hold text, in the order entered.
fun Cv.fillSortedIxdeRix(): List<IxdeRix> = academicRecords
fun Cv.fillSortedSkills(): List<AdditionalField> = skills.filter { it.text.isNotBlank() }
fun Cv.fillSortedCertificates(): List<AdditionalField> = certificates.filter { it.text.isNotBlank() }
fun Cv.fillSortedAchievements(): List<AdditionalField> = achievements.filter { it.text.isNotBlank() }
fun Cv.fillSortedInterests(): List<AdditionalField> = interests.filter { it.text.isNotBlank() }
fun Cv.fillSortedHobbies(): List<AdditionalField> = hobbies.filter { it.text.isNotBlank() }
fun Cv.fillSortedLanguage(): List<AdditionalField> = languages.filter { it.text.isNotBlank() }
