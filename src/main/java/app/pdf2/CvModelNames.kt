/*
 * Extension properties and functions that read the CV model's fields under other names. Each
 * getter reads its field on every call and stores nothing, and several names share one field, such
 * as the four social-media names. Because they are extensions, a real member with the same name on
 * the model would take precedence over them.
 */
package app.pdf2

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo

// The writers read the CV's fields under these other names. The model holds no summary, no
// experience description and no website, so those read as empty.
val PersonalInfo.photoPath: String get() = profileImage
/**
 * Both photo names return profileImage, the path the exporters open as a File.
 */
val PersonalInfo.imagePath: String get() = profileImage
val PersonalInfo.phoneNumber: String get() = phone
val PersonalInfo.socialLink: String get() = socialMediaLink
val PersonalInfo.socialMediaHandle: String get() = socialMediaLink
val PersonalInfo.socialMediaUsername: String get() = socialMediaLink
val PersonalInfo.socialMediaUrl: String get() = socialMediaLink
/**
 * PersonalInfo.jobTitle and ProfessionalExperience.jobTitle are separate extensions, picked by the
 * receiver's type.
 */
val PersonalInfo.title: String get() = profession
val PersonalInfo.designation: String get() = profession
val PersonalInfo.jobTitle: String get() = profession
val PersonalInfo.location: String get() = address
val PersonalInfo.birthDate: String get() = dateOfBirth
val PersonalInfo.summary: String get() = ""
val Cv.certifications: ArrayList<AdditionalField> get() = certificates
val Cv.professionalExperience: ArrayList<ProfessionalExperience> get() = professionalExperiences
val Cv.experiences: ArrayList<ProfessionalExperience> get() = professionalExperiences
val Cv.ixderix: ArrayList<IxdeRix> get() = academicRecords
val Cv.ixdeRix: ArrayList<IxdeRix> get() = academicRecords
val Cv.website: String get() = ""
/**
 * The stored date text is returned as entered, with no month formatting.
 */
val ProfessionalExperience.startDate: String get() = joiningDate
val ProfessionalExperience.endDate: String get() = leavingDate
val ProfessionalExperience.jobTitle: String get() = jobRole
val ProfessionalExperience.title: String get() = jobRole
val ProfessionalExperience.description: String get() = ""
val IxdeRix.degree: String get() = degreeName
val IxdeRix.institute: String get() = instituteName
/**
 * When this is true the exporters print "Continue" in place of an end date.
 */
val IxdeRix.isContinue: Boolean get() = currentlyStudying
/**
 * value and name both read the same text.
 */
val AdditionalField.value: String get() = text
val AdditionalField.name: String get() = text
val ProfessionalExperience.positionName: String get() = jobRole
val ProfessionalExperience.jobProfile: String get() = jobRole
val ProfessionalExperience.company: String get() = companyName
/**
 * Returns joiningDate raw, unlike the exporters' formatting into a month abbreviation and year.
 */
fun ProfessionalExperience.startDateText(): String = joiningDate
val ProfessionalExperience.designation: String get() = jobRole
fun Cv.typeName(): String = CvTypeNames.typeName(this)
