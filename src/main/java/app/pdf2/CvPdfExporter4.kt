/*
 * Renders a Cv into a single-page PDF with the Android PdfDocument canvas and saves it in the
 * app's private files directory. One suspend call, export, does all the work. It opens a 600 by
 * 1000 page and draws a header with photo, name, job title and a shaded contact band. It then
 * stacks the academic, experience, personal and other-information sections downward by carrying a
 * running y offset. Each text block is a StaticLayout drawn after a save and translate of the
 * canvas, and its measured height decides where the next block starts. After drawing, the page is
 * finished, the bytes are written on the IO dispatcher, and success or an error toast is reported
 * on the main dispatcher.
 */
package app.pdf2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.utils.formatPhoneNumber
import app.utils.getCircularBitmap
import app.utils.getMonthAbbreviation
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the activity, used for resources, fonts, colours, the files directory and toasts, and the
 * Cv whose fields supply every printed value; an instance does nothing until export is called.
 */
class CvPdfExporter4(
    private val activity: Activity,
    private val cv: Cv
) {
    /**
     * Builds, writes and closes one PDF per call. Drawing runs on whatever dispatcher the caller
     * uses; only the file write moves to Dispatchers.IO, and the success callback and failure
     * toast move to Dispatchers.Main. A write failure is caught and reported rather than thrown,
     * while an exception during drawing propagates to the caller after the finally block has
     * closed the document.
     */
    suspend fun export() {
        val pdfDocument = PdfDocument()
        val paint = Paint()
        // The page is 600 wide and 1000 tall in PDF points with page number 1; every coordinate
        // below is an absolute position on this one page, and all sections are drawn onto it.
        val pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
        // The page stays open until finishPage further down; its canvas can only be drawn on while
        // the page is open, so every drawing step must come before that call.
        val page = pdfDocument.startPage(pageInfo)
        try {
        val canvas = page.canvas
        val alignment = Layout.Alignment.ALIGN_NORMAL

        // x is the left margin of the body sections; y starts at 270, just below the contact band
        // that ends at 250, and only grows as sections are drawn.
        val x = 30f
        var y = 270f
        // The path is wrapped in a File only to test whether something exists there; a path with
        // no file behind it goes to the default avatar branch.
        val photo = File(cv.personalInfo.imagePath)

        // Profile photo, or a default avatar by gender, cropped to a circle
        if (photo.exists()) {
            canvas.save()
            // The file can exist yet fail to decode, in which case decodeFile returns null and the
            // avatar drawable is used instead: male only for Gender.Male, female for any other
            // value.
            val bitmap = BitmapFactory.decodeFile(photo.absolutePath) ?: BitmapFactory.decodeResource(activity.resources, if (cv.personalInfo.gender == Gender.Male) R.drawable.male else R.drawable.female)
            val circularBitmap = bitmap!!.getCircularBitmap()
            // Whatever the source size, the circular bitmap is scaled into a fixed 120 by 120 box
            // spanning 20 to 140 on both axes.
            canvas.drawBitmap(circularBitmap, Rect(0, 0, circularBitmap.width, circularBitmap.height), Rect(20, 20, 20 + 120, 20 + 120), null)
            canvas.restore()
        } else {
            // The same avatar rule as the fallback above applies: the male drawable only for
            // Gender.Male, and the female drawable for Female and for any other gender value.
            val personImg: Bitmap = when (cv.personalInfo.gender) {
                Gender.Male -> BitmapFactory.decodeResource(activity.resources, R.drawable.male)
                Gender.Female -> BitmapFactory.decodeResource(activity.resources, R.drawable.female)
                else -> BitmapFactory.decodeResource(activity.resources, R.drawable.female)
            }
            canvas.save()
            val circularImg = personImg.getCircularBitmap()
            canvas.drawBitmap(circularImg, Rect(0, 0, circularImg.width, circularImg.height), Rect(20, 20, 20 + 120, 20 + 120), null)
            canvas.restore()
        }

        // The fonts are loaded synchronously from resources; Typeface.create with a null family
        // falls back to the default family, so the styled variants below still yield a usable
        // typeface.
        val robotoMedium = ResourcesCompat.getFont(activity, R.font.roboto_medium)
        val robotoBlack = ResourcesCompat.getFont(activity, R.font.roboto_black)
        val robotoRegular = ResourcesCompat.getFont(activity, R.font.roboto_regular)
        // Five variants come from three fonts. The name uses roboto_black with BOLD, the job title
        // uses bold regular, and the contact rows and values use plain regular. Academic Record
        // uses medium and the other headings use black. Some paints below assign the raw
        // robotoBlack or robotoRegular font directly instead of these wrappers.
        val titleTypeface = Typeface.create(robotoMedium, Typeface.NORMAL)
        val nameTypeface = Typeface.create(robotoBlack, Typeface.BOLD)
        val robotoBlackTypeface = Typeface.create(robotoBlack, Typeface.NORMAL)
        val robotoRegularTypeface = Typeface.create(robotoRegular, Typeface.NORMAL)
        val robotoBoldTypeface = Typeface.create(robotoRegular, Typeface.BOLD)

        val personName = TextPaint().apply {
            isAntiAlias = true
            textSize = 25f
            color = activity.getColor(R.color.colorBlack)
            typeface = nameTypeface
        }
        // The full name is firstName, a space and lastName, wrapped at 420 points with a 0.9
        // line-spacing multiplier plus 0.4 extra, so a long name takes several lines and pushes
        // the job title down.
        val personNameLayout = StaticLayout(cv.personalInfo.firstName + " " + cv.personalInfo.lastName, personName, 420, alignment, 0.9f, 0.4f, false)
        canvas.save()
        // The name block starts at x 160, to the right of the photo box that ends at 140, and 30
        // points from the top.
        canvas.translate(20 * 8f, 30f)
        personNameLayout.draw(canvas)
        canvas.restore()

        val jobPaint = TextPaint()
        jobPaint.isAntiAlias = true
        jobPaint.textSize = 20f
        jobPaint.color = activity.getColor(R.color.colorBlack)
        jobPaint.typeface = robotoBoldTypeface
        val jobLayout = StaticLayout(cv.personalInfo.jobTitle, jobPaint, 420, alignment, 0f, 0f, false)

        canvas.save()
        // The job title is placed at 35 plus the measured name height; a name of height h occupies
        // 30 to 30 + h, so the title starts 5 points under it, at the same x of 160.
        canvas.translate(20 * 8f, personNameLayout.height + 5f + 30f)
        jobLayout.draw(canvas)
        canvas.restore()

        // Contact band behind phone, e-mail and social profile
        paint.color = activity.getColor(R.color.divider_dark)
        // This full-width rectangle from y 160 to 250 is filled with the divider colour; the
        // phone, e-mail and social rows are drawn on top of it, so it must be drawn first.
        canvas.drawRect(0f, 160f, canvas.width.toFloat(), 250f, paint)

        //------------Phone_info
        val phoneY = 175f
        // Each contact row has a 12 by 12 icon at x 60 to 72 and its text at x 85 with a 495-point
        // width, ending at 580, 20 points inside the page edge; the phone row starts at y 175,
        // inside the band.
        val load_phone = BitmapFactory.decodeResource(activity.resources, R.drawable.phone)
        val src_phone = Rect(0, 0, load_phone.width, load_phone.height)

        val dest_phone = Rect(60, phoneY.toInt(), 72, (12 + phoneY).toInt())
        canvas.drawBitmap(load_phone, src_phone, dest_phone, null)

        val paintPhone = TextPaint()
        paintPhone.isAntiAlias = true
        paintPhone.textSize = 12f
        paintPhone.color = activity.getColor(R.color.colorBlack)
        paintPhone.typeface = robotoRegularTypeface
        // The phone is printed exactly as formatPhoneNumber returns it.
        val phone = formatPhoneNumber(cv.personalInfo.phone)
        val staticLayout_phone = StaticLayout(phone, paintPhone, 495, alignment, 1.0f, 0.0f, false)
        canvas.save()
        canvas.translate(85f, phoneY)
        staticLayout_phone.draw(canvas)
        canvas.restore()

        //------------Email_info
        val emailY = dest_phone.height() + 10f + phoneY
        // Rows are spaced by icon height plus 10, so e-mail starts at 175 + 12 + 10 = 197 and a
        // social row at 197 + 12 + 10 = 219, both still above the band's lower edge at 250.
        val load_email = BitmapFactory.decodeResource(activity.resources, R.drawable.email)
        val src_email = Rect(0, 0, load_email.width, load_email.height)

        val dest_email = Rect(60, emailY.toInt(), 72, (emailY + 12f).toInt())
        canvas.drawBitmap(load_email, src_email, dest_email, null)

        val paintEmail = TextPaint()
        paintEmail.isAntiAlias = true
        paintEmail.textSize = 12f
        paintEmail.color = activity.getColor(R.color.colorBlack)
        paintEmail.typeface = robotoRegularTypeface
        val email = cv.personalInfo.email
        val staticLayout_email = StaticLayout(email, paintEmail, 495, alignment, 1.0f, 0.0f, false)
        canvas.save()
        canvas.translate(85f, emailY)
        staticLayout_email.draw(canvas)
        canvas.restore()

        //------------Social_Profile
        if ((cv.personalInfo.socialMediaLink.trim().length > 0 && cv.personalInfo.socialMediaLink != "") && cv.personalInfo.socialMediaType != SocialMediaType.None) {
            // Reached only when the link has non-whitespace text and the type is not None; the y
            // position follows the same 12 + 10 step from the e-mail row.
            val socialY = dest_email.height() + 10f + emailY
            // Only LinkedIn, Facebook, Twitter and Instagram have icons; any other type leaves
            // load_globe null, so the link text is drawn at x 85 with an empty icon slot.
            val load_globe = when (cv.personalInfo.socialMediaType) {
                SocialMediaType.LinkedIn -> BitmapFactory.decodeResource(activity.resources, R.drawable.linkedin)
                SocialMediaType.Facebook -> BitmapFactory.decodeResource(activity.resources, R.drawable.facebook)
                SocialMediaType.Twitter -> BitmapFactory.decodeResource(activity.resources, R.drawable.twitter)
                SocialMediaType.Instagram -> BitmapFactory.decodeResource(activity.resources, R.drawable.instagram)
                else -> null
            }
            if (load_globe != null) {

                val src_globe = Rect(0, 0, load_globe.width, load_globe.height)

                val dest_globe = Rect(60, socialY.toInt(), 72, (12 + socialY).toInt())
                canvas.drawBitmap(load_globe, src_globe, dest_globe, null)
            }

            val social = TextPaint()
            social.isAntiAlias = true
            social.textSize = 12f
            social.color = activity.getColor(R.color.colorBlack)
            social.typeface = robotoRegularTypeface

            // The link is printed as stored, untrimmed.
            val social_media = cv.personalInfo.socialMediaLink
            val staticLayout_social = StaticLayout(social_media, social, 495, alignment, 1.0f, 0.0f, false)

            canvas.save()
            canvas.translate(85f, socialY)
            staticLayout_social.draw(canvas)
            canvas.restore()
        }
        //------------academic records
        var paintGrid3 = TextPaint()
        paintGrid3.isAntiAlias = true
        paintGrid3.textSize = 16f
        paintGrid3.color = activity.getColor(R.color.colorBlack)
        paintGrid3.typeface = titleTypeface

        // The heading is drawn 540 wide at the left margin. The rule under it is a 1-point-tall
        // filled rectangle from x 30 to 300, placed 3.5 points below the heading's measured
        // height. Experience and Other Information repeat this pattern, and Personal Info uses a
        // 6.5-point gap.
        val staticLayout_education = StaticLayout("Academic Record", paintGrid3, 540, alignment, 1.0f, 0.5f, false)

        canvas.save()
        canvas.translate(x, y)
        staticLayout_education.draw(canvas)
        canvas.restore()
        // The shared paint still carries the band colour from the contact band, so it is switched
        // to black before the rule is drawn.
        paint.color = activity.getColor(R.color.colorBlack)
        canvas.drawRect(x, y + staticLayout_education.height + 3.5f, 6 * 50f, y + staticLayout_education.height + 4.5f, paint)

        // The first record starts 15 points below the heading; with an empty list, y stays here
        // and Experience follows directly.
        y += staticLayout_education.height + 15
        // Records are drawn in list order, each as a left column of degree, marks and institute
        // plus a date column at x 450; after the loop, y lies just below the last institute block.
        for (education in cv.academicRecords) {
            val paintDegnameGrid3 = TextPaint()
            paintDegnameGrid3.isAntiAlias = true
            paintDegnameGrid3.textSize = 14f
            paintDegnameGrid3.color = activity.getColor(R.color.colorBlack)
            paintDegnameGrid3.typeface = robotoBlack
            // The newline forces the degree name and the marks onto separate lines that share one
            // paint.
            val s = education.degreeName + "\n" + education.marks
            val degnameGrid3Layout = StaticLayout(s, paintDegnameGrid3, 540, alignment, 0.9f, 0.5f, false)
            canvas.save()
            canvas.translate(x, y)
            degnameGrid3Layout.draw(canvas)
            canvas.restore()

            val paintInstitute = TextPaint()
            paintInstitute.isAntiAlias = true
            paintInstitute.textSize = 13f
            paintInstitute.color = activity.getColor(R.color.colorBlack)
            paintInstitute.typeface = robotoRegularTypeface
            val institut = education.instituteName + ""
            // The 400-point width keeps the institute clear of the date column, since 30 + 400 =
            // 430 is below 450.
            val instituteLayout = StaticLayout(institut, paintInstitute, 400, alignment, 0.9f, 0.5f, false)

            canvas.save()
            // The institute starts directly under the measured height of the degree and marks
            // block.
            val instituteY = y + degnameGrid3Layout.height
            canvas.translate(x, instituteY)
            instituteLayout.draw(canvas)
            canvas.restore()

            val paintDurationGrid3 = TextPaint()
            paintDurationGrid3.isAntiAlias = true
            paintDurationGrid3.textSize = 13f
            paintDurationGrid3.color = activity.getColor(R.color.colorBlack)
            paintDurationGrid3.typeface = robotoRegularTypeface
            // Dates are split on slashes. With more than two parts, the third part and
            // getMonthAbbreviation of the second part are joined, and the first part is dropped.
            // For example, "05/03/2020" becomes "2020 " followed by the result for "03". A value
            // with fewer parts, such as "2020", is printed as entered.
            val startDateYear = education.startDate.split("/")
            val startDateFormat = if (startDateYear.isNotEmpty() && startDateYear.size > 2) {
                startDateYear[2] + " " + startDateYear[1].getMonthAbbreviation()
            } else {
                if (startDateYear.isNotEmpty()) education.startDate else ""
            }
            // When currentlyStudying is true, the end date is ignored and "Continue" is shown,
            // through a lambda that is invoked at once and only yields that string; otherwise the
            // end date goes through the same slash rule as the start date.
            val endDateFormat: String = if (education.currentlyStudying.not()) {
                val endDateYear = education.endDate.split("/")
                if (endDateYear.isNotEmpty() && endDateYear.size > 2) {
                    endDateYear[2] + " " + endDateYear[1].getMonthAbbreviation()
                } else {
                    if (endDateYear.isNotEmpty()) education.endDate else "Continue"
                }
            } else ({
                "Continue"
            })()
            // The start and end texts are joined with " - " and wrapped in a 120-point column, so
            // a long range wraps within x 450 to 570.
            val s1 = startDateFormat + " - " + endDateFormat
            val paintGpaGrid3Layout = StaticLayout(s1, paintDurationGrid3, 120, alignment, 1.0f, 0.5f, false)
            canvas.save()
            // The date column is aligned 2 points below the top of the institute line rather than
            // with the degree.
            val durationY = instituteY + 2f
            canvas.translate(450f, durationY)
            paintGpaGrid3Layout.draw(canvas)
            canvas.restore()

            // The next record starts 3 points below the institute block, measured from durationY;
            // the date column's own height is not part of the step. For example, durationY 300 and
            // an institute height of 17 give a next y of 320.
            y = durationY + (instituteLayout.height + 3f)
        }
        //------------experience
        paintGrid3 = TextPaint()
        paintGrid3.isAntiAlias = true
        paintGrid3.textSize = 16f
        paintGrid3.color = activity.getColor(R.color.colorBlack)
        paintGrid3.typeface = robotoBlackTypeface
        val experienceGrid3Layout = StaticLayout("Experience", paintGrid3, 540, alignment, 1.0f, 0.5f, false)

        canvas.save()
        // This adds 10 extra points between the last academic record and the Experience heading.
        y += 10f
        canvas.translate(x, y)
        experienceGrid3Layout.draw(canvas)
        canvas.restore()
        paint.color = activity.getColor(R.color.colorBlack)
        canvas.drawRect(x, y + experienceGrid3Layout.height + 3.5f, 6 * 50f, y + experienceGrid3Layout.height + 4.5f, paint)

        y += experienceGrid3Layout.height + 15
        val paintGrid31 = TextPaint()
        paintGrid31.isAntiAlias = true
        paintGrid31.textSize = 14f
        paintGrid31.color = activity.getColor(R.color.colorBlack)
        paintGrid31.typeface = robotoBlack
        // Only the single labourExperience entry is drawn; its job title wraps at 400, leaving
        // room for the dates at x 450.
        val experienceGrid3Layout1 = StaticLayout(cv.labourExperience.jobTitle, paintGrid31, 400, alignment, 1.0f, 0.5f, false)
        canvas.save()
        canvas.translate(x, y)
        experienceGrid3Layout1.draw(canvas)
        canvas.restore()

        val paintGrid32 = TextPaint()
        paintGrid32.isAntiAlias = true
        paintGrid32.textSize = 13f
        paintGrid32.color = activity.getColor(R.color.colorBlack)
        paintGrid32.typeface = robotoRegular
        // Start dates follow the same slash rule as the academic records, with "Present" in place
        // of "Continue".
        val startDateExperiece = cv.labourExperience.startDate.split("/")
        val startDateExperieceFormat = if (startDateExperiece.isNotEmpty() && startDateExperiece.size > 2) {
            startDateExperiece[2] + " " + startDateExperiece[1].getMonthAbbreviation()
        } else {
            if (startDateExperiece.isNotEmpty()) cv.labourExperience.startDate else ""
        }
        // An end date is shown only for someone open to work; otherwise the job is ongoing
        val endDateExperieceFormat = if (cv.labourExperience.jobStatus == JobStatus.OpenToWork) {
            val endDateExperiece = cv.labourExperience.endDate.split("/")
            if (endDateExperiece.isNotEmpty() && endDateExperiece.size > 2) {
                endDateExperiece[2] + " " + endDateExperiece[1].getMonthAbbreviation()
            } else {
                if (endDateExperiece.isNotEmpty()) cv.labourExperience.endDate else "Present"
            }
        } else ({
            "Present"
        })()
        val s2 = startDateExperieceFormat + " - " + endDateExperieceFormat
        val durationExperience = StaticLayout(s2, paintGrid32, 120, alignment, 1.0f, 0.5f, false)
        canvas.save()
        // x + 420 = 450, the same date column as in Academic Record, aligned with the top of the
        // job title.
        canvas.translate(x + 420, y)
        durationExperience.draw(canvas)
        canvas.restore()

        val companyPaint = TextPaint()
        companyPaint.isAntiAlias = true
        companyPaint.textSize = 13f
        companyPaint.color = activity.getColor(R.color.colorBlack)
        companyPaint.typeface = robotoRegularTypeface

        // The location is appended after "/ " only when it has non-whitespace text; a company A in
        // city B prints as "A/ B", and a blank location leaves just the company name.
        val allExperienceTitle = if (cv.labourExperience.location.trim().isNotEmpty()) {
            cv.labourExperience.companyName + "/ " + cv.labourExperience.location
        } else {
            cv.labourExperience.companyName
        }

        val experienceList = StaticLayout(allExperienceTitle, companyPaint, 540, alignment, 1.0f, 0.5f, false)
        canvas.save()
        // The company line sits 2 points under the job title's measured height; y now points at
        // this line, and the next section steps down from it.
        y += experienceGrid3Layout1.height + 2f
        canvas.translate(x, y)
        experienceList.draw(canvas)
        canvas.restore()

        //------------personal info
        paintGrid3 = TextPaint()
        paintGrid3.isAntiAlias = true
        paintGrid3.textSize = 16f
        paintGrid3.color = activity.getColor(R.color.colorBlack)
        paintGrid3.typeface = robotoBlackTypeface
        val personalInfoGrid3Layout = StaticLayout("Personal Info", paintGrid3, 540, alignment, 1.0f, 0.5f, false)

        canvas.save()
        // Personal Info starts 15 points below the company line's measured height.
        y += experienceList.height + 15f
        canvas.translate(x, y)
        personalInfoGrid3Layout.draw(canvas)
        canvas.restore()
        paint.color = activity.getColor(R.color.colorBlack)
        // Here the rule sits 6.5 to 7.5 points below the heading, lower than in the other
        // sections.
        canvas.drawRect(x, y + personalInfoGrid3Layout.height + 6.5f, 6 * 50f, y + personalInfoGrid3Layout.height + 7.5f, paint)

        val birthText = TextPaint()
        birthText.isAntiAlias = true
        birthText.textSize = 14f
        birthText.color = activity.getColor(R.color.colorBlack)
        birthText.typeface = robotoBlack
        // Rows use two columns: a 150-wide label at the left margin and a 370-wide value at x 200,
        // so values span x 200 to 570.
        val birthLayout = StaticLayout("Date of Birth:", birthText, 150, alignment, 1.0f, 0f, false)

        canvas.save()
        // The first row starts 15 points below the heading.
        y += personalInfoGrid3Layout.height + 15f
        canvas.translate(x, y)
        birthLayout.draw(canvas)
        canvas.restore()

        val birthValuePaint = TextPaint()
        birthValuePaint.isAntiAlias = true
        birthValuePaint.textSize = 13f
        birthValuePaint.color = activity.getColor(R.color.colorBlack)
        birthValuePaint.typeface = robotoRegularTypeface
        // The date of birth is printed as stored, without the slash splitting used for other
        // dates.
        val birthValueLayout = StaticLayout(cv.personalInfo.dateOfBirth, birthValuePaint, 370, alignment, 1.0f, 0.5f, false)
        canvas.save()
        canvas.translate(200f, y)
        birthValueLayout.draw(canvas)
        canvas.restore()
        // Each row advances y by its value layout's height plus 7, so a wrapped value pushes all
        // later rows down.
        y += birthValueLayout.height + 7f

        val nationality = cv.personalInfo.nationality
        // The nationality row appears only when it has non-whitespace text; otherwise the Gender
        // row moves up to take its place.
        if (nationality.trim().length > 0) {

            val nationalityPaint = TextPaint()
            nationalityPaint.isAntiAlias = true
            nationalityPaint.textSize = 14f
            nationalityPaint.color = activity.getColor(R.color.colorBlack)
            nationalityPaint.typeface = robotoBlack
            val nationalityLayout = StaticLayout("Nationality:", nationalityPaint, 150, alignment, 1.0f, 0f, false)
            canvas.save()
            canvas.translate(x, y)
            nationalityLayout.draw(canvas)
            canvas.restore()

            val grid3NationalityPaint = TextPaint()
            grid3NationalityPaint.isAntiAlias = true
            grid3NationalityPaint.textSize = 13f
            grid3NationalityPaint.color = activity.getColor(R.color.colorBlack)
            grid3NationalityPaint.typeface = robotoRegularTypeface
            val nationalityValueLayout = StaticLayout(nationality, grid3NationalityPaint, 370, alignment, 1.0f, 0.5f, false)
            canvas.save()
            canvas.translate(200f, y)
            nationalityValueLayout.draw(canvas)
            canvas.restore()

            y += nationalityValueLayout.height + 7f
        }
        val genderPaint = TextPaint()
        genderPaint.isAntiAlias = true
        genderPaint.textSize = 14f
        genderPaint.color = activity.getColor(R.color.colorBlack)
        genderPaint.typeface = robotoBlack
        val genderLayout = StaticLayout("Gender:", genderPaint, 150, alignment, 1.0f, 0f, false)
        canvas.save()
        canvas.translate(x, y)
        genderLayout.draw(canvas)
        canvas.restore()

        val grid3gendePaint = TextPaint()
        grid3gendePaint.isAntiAlias = true
        grid3gendePaint.textSize = 13f
        grid3gendePaint.color = activity.getColor(R.color.colorBlack)
        grid3gendePaint.typeface = robotoRegularTypeface
        // The enum constant's name is printed as is, so Gender.Male appears as "Male".
        val s3 = cv.personalInfo.gender.name
        val gendeermarray = StaticLayout(s3, grid3gendePaint, 370, alignment, 1.0f, 0.5f, false)
        canvas.save()
        canvas.translate(200f, y)
        gendeermarray.draw(canvas)
        canvas.restore()

        val genderPaintTitle = TextPaint()
        genderPaintTitle.isAntiAlias = true
        genderPaintTitle.textSize = 14f
        genderPaintTitle.color = activity.getColor(R.color.colorBlack)
        genderPaintTitle.typeface = robotoBlack

        val girglayout = StaticLayout("Marital Status:", genderPaintTitle, 150, alignment, 1.0f, 0f, false)
        canvas.save()
        // y is advanced here, between save and translate, by the gender value height plus 7; save
        // and restore affect only the canvas, not y.
        y += gendeermarray.height + 7f
        canvas.translate(x, y)
        girglayout.draw(canvas)
        canvas.restore()

        val maritalPaint = TextPaint()
        maritalPaint.isAntiAlias = true
        maritalPaint.textSize = 13f
        maritalPaint.color = activity.getColor(R.color.colorBlack)
        maritalPaint.typeface = robotoRegularTypeface
        // Marital status also prints its enum constant's name.
        val maritalLayout = StaticLayout(cv.personalInfo.maritalStatus.name, maritalPaint, 370, alignment, 1.0f, 0.5f, false)
        canvas.save()
        canvas.translate(200f, y)
        maritalLayout.draw(canvas)
        canvas.restore()
        y += maritalLayout.height + 7f

        // The address row appears only when the address has non-whitespace text, and it wraps
        // within 370 points like the other values.
        if (cv.personalInfo.address.trim().isNotEmpty()) {
            val grid3adressPaint = TextPaint()
            grid3adressPaint.isAntiAlias = true
            grid3adressPaint.textSize = 14f
            grid3adressPaint.color = activity.getColor(R.color.colorBlack)
            grid3adressPaint.typeface = robotoBlack
            val adressMarginLayout = StaticLayout("Address:", grid3adressPaint, 150, alignment, 1.0f, 0f, false)
            canvas.save()
            canvas.translate(x, y)
            adressMarginLayout.draw(canvas)
            canvas.restore()

            val Grid3AdressPaintmarray = TextPaint()
            Grid3AdressPaintmarray.isAntiAlias = true
            Grid3AdressPaintmarray.textSize = 13f
            Grid3AdressPaintmarray.color = activity.getColor(R.color.colorBlack)
            Grid3AdressPaintmarray.typeface = robotoRegularTypeface
            val adressLayout = StaticLayout(cv.personalInfo.address, Grid3AdressPaintmarray, 370, alignment, 1.0f, 0f, false)
            canvas.save()
            canvas.translate(200f, y)
            adressLayout.draw(canvas)
            canvas.restore()
            y += adressLayout.height + 7f
        }
        // This 8-point gap is added whether or not Other Information is drawn.
        y += 8
        // A section is shown only if at least one of its entries has non-blank text
        val certificatesFor = cv.certificates.any { it.text != "" && it.text.trim().length != 0 }
        val achievementsFor = cv.achievements.any { it.text != "" && it.text.trim().length != 0 }
        val languagesFor = cv.languages.any { it.text != "" && it.text.trim().length != 0 }
        val hobbiesFor = cv.hobbies.any { it.text != "" && it.text.trim().length != 0 }
        val skillsFor = cv.skills.any { it.text != "" && it.text.trim().length != 0 }
        // The heading is drawn only if at least one of the five lists qualifies; each subsection
        // then checks its own flag, so with only skills filled the heading is followed by just the
        // Skills row.
        if (certificatesFor || achievementsFor || languagesFor || hobbiesFor || skillsFor) {

            paintGrid3 = TextPaint()
            paintGrid3.isAntiAlias = true
            paintGrid3.textSize = 16f
            paintGrid3.color = activity.getColor(R.color.colorBlack)
            paintGrid3.typeface = robotoBlackTypeface
            val layout = StaticLayout("Other Information", paintGrid3, 540, alignment, 1.0f, 0.5f, false)

            canvas.save()
            canvas.translate(x, y)
            layout.draw(canvas)
            canvas.restore()
            paint.color = activity.getColor(R.color.colorBlack)
            canvas.drawRect(x, y + layout.height + 3.5f, 6 * 50f, y + layout.height + 4.5f, paint)
            y += layout.height + 15
            if (certificatesFor) {
                val marginCertificatesPaint = TextPaint()
                marginCertificatesPaint.isAntiAlias = true
                marginCertificatesPaint.textSize = 14f
                marginCertificatesPaint.color = activity.getColor(R.color.colorBlack)
                marginCertificatesPaint.typeface = robotoBlack
                val Certificates = StaticLayout("Certificates:", marginCertificatesPaint, 150, alignment, 1.0f, 0f, false)
                canvas.save()
                canvas.translate(x, y)
                Certificates.draw(canvas)
                canvas.restore()

                val grid3Certificatespaint = TextPaint()
                grid3Certificatespaint.isAntiAlias = true
                grid3Certificatespaint.textSize = 13f
                grid3Certificatespaint.color = activity.getColor(R.color.colorBlack)
                grid3Certificatespaint.typeface = robotoRegularTypeface
                val certificatesMarray = cv.certificates
                var strPRoffessonal = ""
                // Entries with non-blank text are joined with ", " in list order; blank entries
                // add neither text nor a separator.
                certificatesMarray.forEach { field ->
                    if (field.text != "" && field.text.trim().length > 0) {
                        if (strPRoffessonal.isNotEmpty()) {
                            strPRoffessonal += ", "
                        }
                        strPRoffessonal += field.text
                    }
                }

                val professionalLayout = StaticLayout(strPRoffessonal, grid3Certificatespaint, 370, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                canvas.save()
                // Each value starts 5 points below its label's top, and y then moves 5 points past
                // the value, so each subsection takes its value height plus 10.
                y += 5f
                canvas.translate(200f, y)
                professionalLayout.draw(canvas)
                canvas.restore()
                y += professionalLayout.height + 5f
            }
            if (achievementsFor) {
                val achievementsMarginPaint = TextPaint()
                achievementsMarginPaint.isAntiAlias = true
                achievementsMarginPaint.textSize = 14f
                achievementsMarginPaint.color = activity.getColor(R.color.colorBlack)
                achievementsMarginPaint.typeface = robotoBlack
                val achivements = StaticLayout("Achievements:", achievementsMarginPaint, 150, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                canvas.save()
                canvas.translate(x, y)
                achivements.draw(canvas)
                canvas.restore()

                val grid3AcheivementsPaint = TextPaint()
                grid3AcheivementsPaint.isAntiAlias = true
                grid3AcheivementsPaint.textSize = 13f
                grid3AcheivementsPaint.color = activity.getColor(R.color.colorBlack)
                grid3AcheivementsPaint.typeface = robotoRegular
                val achievementMarray = cv.achievements
                var strAchivements = ""
                // Achievements use the same joining rule, so entries "x", "" and "y" give "x, y".
                achievementMarray.forEach { field ->
                    if (field.text != "" && field.text.trim().length > 0) {
                        if (strAchivements.isNotEmpty()) {
                            strAchivements += ", "
                        }
                        strAchivements += field.text
                    }
                }
                val achivementsLayout = StaticLayout(strAchivements, grid3AcheivementsPaint, 370, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                canvas.save()
                // Achievements use the same 5-before and 5-after spacing as certificates.
                y += 5f
                canvas.translate(200f, y)
                achivementsLayout.draw(canvas)
                canvas.restore()
                y += achivementsLayout.height + 5f
            }
            if (languagesFor) {
                val languagePaint = TextPaint()
                languagePaint.isAntiAlias = true
                languagePaint.textSize = 14f
                languagePaint.color = activity.getColor(R.color.colorBlack)
                languagePaint.typeface = robotoBlack
                val languageL = StaticLayout("Languages:", languagePaint, 150, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                canvas.save()
                canvas.translate(x, y)
                languageL.draw(canvas)
                canvas.restore()

                val grid3LanguagePaint = TextPaint()
                grid3LanguagePaint.isAntiAlias = true
                grid3LanguagePaint.textSize = 13f
                grid3LanguagePaint.color = activity.getColor(R.color.colorBlack)
                grid3LanguagePaint.typeface = robotoRegularTypeface

                val languageArray = cv.languages
                var strLanguages = ""
                // Here, as for certificates and achievements, the separator is added only between
                // entries with text.
                languageArray.forEach { field ->
                    if (field.text != "" && field.text.trim().length > 0) {
                        if (strLanguages.isNotEmpty()) {
                            strLanguages += ", "
                        }
                        strLanguages += field.text
                    }
                }
                val languageL2 = StaticLayout(strLanguages, grid3LanguagePaint, 370, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                canvas.save()
                y += 5f
                canvas.translate(200f, y)
                languageL2.draw(canvas)
                canvas.restore()
                y += languageL2.height + 5f
            }
            if (hobbiesFor) {
                val hobbiesMarginPaint = TextPaint()
                hobbiesMarginPaint.isAntiAlias = true
                hobbiesMarginPaint.textSize = 14f
                hobbiesMarginPaint.color = activity.getColor(R.color.colorBlack)
                hobbiesMarginPaint.typeface = robotoBlack

                val Hobbies = StaticLayout("Hobbies:", hobbiesMarginPaint, 150, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                canvas.save()
                canvas.translate(x, y)
                Hobbies.draw(canvas)
                canvas.restore()

                val grid3HobbiesPaint = TextPaint()
                grid3HobbiesPaint.isAntiAlias = true
                grid3HobbiesPaint.textSize = 13f
                grid3HobbiesPaint.color = activity.getColor(R.color.colorBlack)
                grid3HobbiesPaint.typeface = robotoRegularTypeface

                val hobbiesMLeft = cv.hobbies
                var strHobbies = ""
                hobbiesMLeft.forEach { field ->
                    if (field.text != "" && field.text.trim().length > 0) {
                        if (strHobbies.isNotEmpty()) {
                            strHobbies += ", "
                        }
                        strHobbies += field.text
                    }
                }
                val hobbiesLayout = StaticLayout(strHobbies, grid3HobbiesPaint, 370, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                canvas.save()
                y += 5f
                canvas.translate(200f, y)
                hobbiesLayout.draw(canvas)
                canvas.restore()
                y += hobbiesLayout.height + 5f
            }
            if (skillsFor) {
                val skillsPaint = TextPaint()
                skillsPaint.isAntiAlias = true
                skillsPaint.textSize = 14f
                skillsPaint.color = activity.getColor(R.color.colorBlack)
                skillsPaint.typeface = robotoBlack

                val skillsL = StaticLayout("Skills:", skillsPaint, 150, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                canvas.save()
                canvas.translate(x, y)
                skillsL.draw(canvas)
                canvas.restore()

                val grid3SkillsPaint = TextPaint()
                grid3SkillsPaint.isAntiAlias = true
                grid3SkillsPaint.textSize = 13f
                grid3SkillsPaint.color = activity.getColor(R.color.colorBlack)
                grid3SkillsPaint.typeface = robotoRegularTypeface
                val skillsMView = cv.skills
                var strSkills = ""
                skillsMView.forEach { field ->
                    if (field.text != "" && field.text.trim().length > 0) {
                        if (strSkills.isNotEmpty()) {
                            strSkills += ", "
                        }
                        strSkills += field.text
                    }
                }
                val skillsLayout = StaticLayout(strSkills, grid3SkillsPaint, 370, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                canvas.save()
                // Skills is the last subsection, so the 5-point offset is applied only in the
                // translate and y is not advanced afterward.
                canvas.translate(200f, y + 5f)
                skillsLayout.draw(canvas)
                canvas.restore()
            }
        }
        // The page must be finished before writeTo; afterward pages holds one entry, which the
        // finally block checks.
        pdfDocument.finishPage(page)
        // Output goes to a fixed subfolder of the app's internal files directory; mkdirs returns
        // false when the folder already exists, and its result is not used.
        val cvDir = File(activity.filesDir.absolutePath, "Offline CV Maker")
        cvDir.mkdirs()
        // The file name is fileName, a space, lastName and ".pdf"; exporting again with the same
        // values replaces the earlier file, because FileOutputStream truncates by default.
        val file = File(cvDir, cv.fileName + " " + cv.personalInfo.lastName + ".pdf")
        try {
            // Only the write runs on the IO dispatcher; use closes the stream even if writeTo
            // throws.
            withContext(Dispatchers.IO) {
                FileOutputStream(file).use { pdfDocument.writeTo(it) }
                // notifyMainThread is reached only after writeTo returns normally, and it runs on
                // the main dispatcher.
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            // Any exception from the write or from notifyMainThread ends up here; the user sees a
            // short toast on the main thread, and the stack trace is printed.
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }
        } finally {
            // Runs however the export ends, which frees the document's native resources in every
            // case; a page left open by a failed drawing step is finished first, as close throws
            // while a page is open.
            if (pdfDocument.pages.isEmpty()) pdfDocument.finishPage(page)
            pdfDocument.close()
        }
    }
}
