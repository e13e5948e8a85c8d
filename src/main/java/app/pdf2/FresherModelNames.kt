/*
 * Maps the field names the fresher writers expect onto the CV model's own fields, as extension
 * properties and functions that each return one stored value or hand on to a helper. Several names
 * read the same field: description, title, role and summary all give the desired role, so changing
 * one mapping leaves the others as they are. Only the trimmed-length helpers and resolveFileName
 * do any work of their own, and resolveFileName also creates the folder.
 */
package app.pdf2

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.FreshExperience
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo

// The fresher writers (ids 101-121) read the CV's fields under these other names. The model
// holds no second phone number, so that one reads as empty.
val PersonalInfo.alternatePhone: String get() = ""
fun Cv.getSkillList(): ArrayList<AdditionalField> = skills
val Cv.publications: ArrayList<AdditionalField> get() = certificates
val AdditionalField.title: String get() = text

/** The rating of a list entry. The model keeps none: a filled entry counts as rated 1, an empty one as 0. */
class LanguageRating(val ratingNumber: Int)

/**
 * An entry of "  " counts as blank, so it rates 0, while "French" rates 1.
 */
val AdditionalField.languageRating: LanguageRating get() = LanguageRating(if (text.isBlank()) 0 else 1)
val Cv.education: ArrayList<IxdeRix> get() = academicRecords
fun Cv.measureTrimmedNameLength(): Int = ResumeTextUtils.measureTrimmedNameLength(this)
/**
 * Gives the name of personalInfo.gender, as GenderLabel.of reads it.
 */
fun GenderLabel.label(cv: Cv): String = of(cv)
val AdditionalField.fieldValue: String get() = text
val PersonalInfo.profilePhotoPath: String get() = profileImage
val FreshExperience.description: String get() = desiredRole
val PersonalInfo.profileImagePath: String get() = profileImage
fun Cv.nameLength(): Int = ResumeTextUtils.measureTrimmedNameLength(this)
/**
 * This returns the whole fresh-experience entry, not the role text.
 */
val Cv.desiredRole: FreshExperience get() = freshExperience
val FreshExperience.title: String get() = desiredRole
val PersonalInfo.surname: String get() = lastName
val PersonalInfo.getSocialLinkText: String get() = socialMediaLink
val PersonalInfo.name: String get() = firstName
val Cv.ixdeRixList: ArrayList<IxdeRix> get() = academicRecords
val FreshExperience.role: String get() = desiredRole
val AdditionalField.x: String get() = text
val PersonalInfo.socialMediaLinkTxt: String get() = socialMediaLink
val PersonalInfo.socialUsername: String get() = socialMediaLink
val Cv.name: String get() = personalInfo.firstName
val PersonalInfo.socialMediaAccount: String get() = socialMediaLink
fun FreshExperience.description(): String = desiredRole
fun AdditionalField.getTrimmedLength(): Int = FieldTextUtils.getTrimmedLength(this)
fun Cv.socialLinkLength(): Int = ResumeTextUtils.socialLinkLength(this)
val Cv.jobInfo: FreshExperience get() = freshExperience
/**
 * As a side effect, this creates the directory and any missing parents before it returns the first
 * name.
 */
fun CvFileResolver.resolveFileName(directory: java.io.File, cv: Cv): String = resolve(directory, cv)
val FreshExperience.summary: String get() = desiredRole
/**
 * Trims only the string itself, so "  Ann " gives 3.
 */
fun String.measureTrimmedNameLength(): Int = trim().length
fun Cv.skills(): ArrayList<AdditionalField> = skills
fun Cv.hobbies(): ArrayList<AdditionalField> = hobbies
fun Cv.languages(): ArrayList<AdditionalField> = languages
fun Cv.certificates(): ArrayList<AdditionalField> = certificates
fun Cv.achievements(): ArrayList<AdditionalField> = achievements
fun Cv.interests(): ArrayList<AdditionalField> = interests
fun Cv.freshExperience(): FreshExperience = freshExperience
