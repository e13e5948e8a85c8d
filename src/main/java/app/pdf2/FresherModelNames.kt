package app.pdf2

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo

// The fresher writers (ids 101-121) read the CV's fields under these other names. The model
// holds no second phone number, so that one reads as empty.
val PersonalInfo.alternatePhone: String get() = ""
fun Cv.getSkillList(): ArrayList<AdditionalField> = skills
