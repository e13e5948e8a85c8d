/*
 * Renders one résumé from a Cv object onto a single 600 by 1000 PDF page through Android's
 * PdfDocument canvas, then saves it in the app's private files folder. The write method draws in a
 * fixed order. First come the photo or a gender avatar, the name, the title and the contact rows.
 * Next are two side-by-side columns for personal details and academic records, then a full-width
 * professional experience block and an optional other-information block. Each text run is a
 * StaticLayout drawn after a canvas translate, and running y cursors carry the measured bottom of
 * one block to the top of the next. The page is written to disk on the IO dispatcher, and a
 * finally block closes the document.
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
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resume.UiUtils
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Holds the activity, which supplies resources, fonts, colours, the files folder and toasts, and
 * the cv whose fields are drawn. Each write call builds its own document, paints and layouts, so
 * no drawing state is kept between calls.
 */
internal class CvPdfWriter3(
    private val activity: Activity,
    private val cv: Cv
) {

    /**
     * Suspends only for the file write and the main-thread callbacks; all drawing runs on the
     * caller's dispatcher. Only one page is ever started, so content that reaches past the bottom
     * at 1000 is not carried onto a second page.
     */
    suspend fun write() {

        // Create a new PdfDocument
        val pdfDocument = PdfDocument()

        // Paint used for the rectangles
        val paint = Paint()

        // Define the dimensions of the PDF page (in pixels)
        val pageWidth = 600
        // Coordinates below are absolute on this page. The right edge used by the bands and the
        // avatar is 580, which leaves a 20 margin matching leftSpace on the left.
        val pageHeight = 1000

        // Create PageInfo and start a new page
        val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
        // startPage is called before the try, so the finally block always has a page it can finish
        // when drawing throws.
        val page = pdfDocument.startPage(pageInfo)
        try {

        // All drawing goes to this one canvas. Text blocks are placed by save, translate, draw and
        // restore, so each translate moves only the layout drawn right after it.
        val canvas = page.canvas

        // Define filepath of user pic and check if there is user pic
        val filePath: String = cv.personalInfo.photoPath
        val fileBitmap = File(filePath)
        // A photo path that points to no file falls through to the avatar branch below.
        val exists = fileBitmap.exists()
        // A file that exists but cannot be decoded makes decodeFile return null, and then the
        // avatar is drawn as for a missing file.
        val bitmap = if (exists) BitmapFactory.decodeFile(fileBitmap.path, BitmapFactory.Options()) else null
        if (bitmap != null) {

            canvas.save()
            // The photo goes through UiUtils.compressBitmap first. Whatever size comes back is
            // stretched into the same 135 by 155 box, x 445 to 580 and y 20 to 175, so the
            // bitmap's aspect ratio is not kept.
            val requiredBitmap = UiUtils.compressBitmap(bitmap)

            canvas.drawBitmap(
                requiredBitmap,
                Rect(0, 0, requiredBitmap.width, requiredBitmap.height),
                Rect(445, 20, 580, 175),
                null
            )

        } else {

            var bmp: Bitmap

            // With no usable photo, the avatar is picked by gender: Male gets the male image,
            // while Female and any other value get the female image.
            when (cv.personalInfo.gender) {
                Gender.Female -> {
                    bmp = BitmapFactory.decodeResource(activity.resources, R.drawable.female_avatar)
                }
                Gender.Male -> {
                    bmp = BitmapFactory.decodeResource(activity.resources, R.drawable.male_avatar)
                }
                else -> {
                    bmp = BitmapFactory.decodeResource(activity.resources, R.drawable.female_avatar)
                }
            }

            canvas.save()
            // The avatar uses the same destination box as the photo, so the top-right corner keeps
            // its shape whichever image is drawn.
            canvas.drawBitmap(
                bmp,
                Rect(0, 0, bmp.width, bmp.height),
                Rect(445, 20, 580, 175),
                null
            )

        }

        //Set up fonts for the pdf
        val custom = R.font.ithaca
        // ResourcesCompat.getFont returns a nullable Typeface, and Typeface.create with a null
        // family selects from the default family, so the four styles below can always be built.
        val typeface = ResourcesCompat.getFont(activity, custom)

        val custom2 = R.font.academy
        val secondTypeface = ResourcesCompat.getFont(activity, custom2)

        // Two families in two styles: bold styles the name, boldSecondTypeface the title, normal
        // the band headings, normalSecondTypeface the contact, institute and company texts, and
        // the plain families the labels and values.
        val bold = Typeface.create(
            typeface,
            Typeface.BOLD
        )
        val normal = Typeface.create(
            typeface,
            Typeface.NORMAL
        )
        val normalSecondTypeface = Typeface.create(
            secondTypeface,
            Typeface.NORMAL
        )
        val boldSecondTypeface = Typeface.create(
            secondTypeface,
            Typeface.BOLD
        )

        // Start writing the pdf
        // Define first text
        val leftSpace = 20f
        // y is the running top edge of the header block. Each layout drawn adds its measured
        // height, so the next one starts right below it.
        var y = 20f

        val nameTextPaint = TextPaint()
        nameTextPaint.isAntiAlias = true
        nameTextPaint.textSize = 25.0f
        nameTextPaint.color = activity.getColor(R.color.black)
        nameTextPaint.typeface = bold

        // The first and last names are joined with one space and upper-cased with the English
        // locale, so the result does not change with the device locale.
        val name: String = "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}".uppercase(Locale.ENGLISH)
        // At 400 wide from x 20 the name wraps before x 420, clear of the avatar box that starts
        // at 445; the title reuses this width.
        val namePageWidth = 400
        // A spacing multiplier of 0.9 packs wrapped name lines tighter than normal.
        // nameLayout.height grows with each wrapped line and pushes the title down.
        val nameLayout = StaticLayout(
            name,
            nameTextPaint,
            namePageWidth,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            1f,
            false
        )

        // Restoring after each translate puts the origin back at the page corner, so the absolute
        // coordinates used later still hold.
        canvas.save()
        canvas.translate(leftSpace, y)
        nameLayout.draw(canvas)
        canvas.restore()

        //define text paint for designation
        val designationTextPaint = TextPaint()
        designationTextPaint.isAntiAlias = true
        designationTextPaint.textSize = 18f
        designationTextPaint.color = activity.getColor(R.color.black)
        designationTextPaint.typeface = boldSecondTypeface

        //Get the designation title and set up textPaint
        val designation: String = cv.personalInfo.title.uppercase(Locale.ENGLISH)

        //Get layout for title
        val designationLayout = StaticLayout(
            designation,
            designationTextPaint,
            namePageWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        //Draw text to current canvas below the name
        canvas.save()
        // The title starts exactly at the name's measured bottom; for example, a name layout 30
        // high puts it at y 50.
        y += nameLayout.height
        canvas.translate(leftSpace, y)

        designationLayout.draw(canvas)
        canvas.restore()

        //Let's add the height of the layout and then draw the rectangle
        y += designationLayout.height

        //Draw the main rectangle line
        paint.color = activity.getColor(R.color.black)
        // The rule is 1.2 high, from 4.8 to 6 below the title's bottom, and runs from x 20 to 360.
        canvas.drawRect(leftSpace, y + 4.8f, 360f, y + 6f, paint)

        //Adding phone, email, social media link
        //add phone icon and number
        val phoneIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_call)
        // Contact rows start 20 below the title's bottom. The phone icon is scaled into a 12 by 12
        // square at x 30 to 42, and the text beside it starts at x 53.
        val phoneY = 20 + y
        canvas.drawBitmap(
            phoneIcon,
            Rect(0, 0, phoneIcon.width, phoneIcon.height),
            Rect(30, phoneY.toInt(), 42, (y + 32).toInt()),
            null
        )

        val phoneTextPaint = TextPaint()
        phoneTextPaint.isAntiAlias = true
        phoneTextPaint.textSize = 11f
        phoneTextPaint.color = activity.getColor(R.color.gray)
        phoneTextPaint.typeface = normalSecondTypeface

        // UiUtils.formatPhoneNumber supplies the shown text. At 300 wide from x 53, each contact
        // text wraps before x 353.
        val phoneText = UiUtils.formatPhoneNumber(cv.personalInfo.phoneNumber)
        val phoneLayout = StaticLayout(
            phoneText,
            phoneTextPaint,
            300,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        // The phone text's top is level with the icon's top at phoneY.
        canvas.save()
        canvas.translate(53f, phoneY)
        phoneLayout.draw(canvas)
        canvas.restore()

        //add email icon and email
        val emailY = phoneLayout.height + 10f + phoneY
        // The email row starts 10 below the phone text's bottom. Its icon box is 12 wide but only
        // 9 high, and the email text is drawn 2 below emailY.
        val emailIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_email)
        canvas.drawBitmap(
            emailIcon,
            Rect(0, 0, emailIcon.width, emailIcon.height),
            Rect(30, emailY.toInt(), 42, (9f + emailY).toInt()),
            null
        )

        val emailTextPaint = TextPaint()
        emailTextPaint.isAntiAlias = true
        emailTextPaint.textSize = 11f
        emailTextPaint.color = activity.getColor(R.color.gray)
        emailTextPaint.typeface = normalSecondTypeface

        val emailText = cv.personalInfo.email
        val emailLayout = StaticLayout(
            emailText,
            emailTextPaint,
            300,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        canvas.save()
        canvas.translate(53f, emailY + 2f)
        emailLayout.draw(canvas)
        canvas.restore()

        // y now marks the email text's bottom and moves again only if a social link is drawn.
        y = emailY + emailLayout.height

        //Let's add social media link
        if ((cv.personalInfo.socialLink.trim().isNotEmpty() || cv.personalInfo.socialLink != "") &&
            cv.personalInfo.socialMediaType != SocialMediaType.None) {

            // 7 of space separates the email row from the social row.
            y += 7

            //Let's add image
            val socialIconId: Int? = when (cv.personalInfo.socialMediaType) {
                // Each listed social type maps to its icon. Any other type yields null, which
                // skips the icon but still draws the link text.
                SocialMediaType.LinkedIn -> R.drawable.ic_linkedin
                SocialMediaType.Facebook -> R.drawable.ic_facebook
                SocialMediaType.Twitter -> R.drawable.ic_twitter
                SocialMediaType.Instagram -> R.drawable.ic_instagram
                else -> null
            }

            if (socialIconId != null) {
                val socialIcon = BitmapFactory.decodeResource(activity.resources, socialIconId)
                canvas.drawBitmap(
                    socialIcon,
                    Rect(0, 0, socialIcon.width, socialIcon.height),
                    Rect(30, y.toInt(), 42, (12 + y).toInt()),
                    null
                )
            }

            val socialTextPaint = TextPaint()
            socialTextPaint.isAntiAlias = true
            socialTextPaint.textSize = 11f
            socialTextPaint.color = activity.getColor(R.color.gray)
            socialTextPaint.typeface = normalSecondTypeface

            // The link is drawn as stored, untrimmed, at the same x 53 as the other contact texts.
            val socialLink: String = cv.personalInfo.socialLink

            val socialLayout = StaticLayout(
                socialLink,
                socialTextPaint,
                300,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false

            )

            //draw layout to current canvas
            canvas.save()
            canvas.translate(53f, y)

            socialLayout.draw(canvas)
            canvas.restore()

            // y ends at the link's bottom, the lowest point of the header block.
            y += socialLayout.height
        }

        //Draw rectangle before adding personal info
        paint.color = activity.getColor(R.color.light_blue)
        // The personal band sits at the fixed rows 180 to 220 rather than at y, so the header
        // block above has to end before 180 to stay clear of it.
        canvas.drawRect(20f, 180f, 260f, 220f, paint)

        //Draw the title
        val titleTextPaint = TextPaint()
        titleTextPaint.isAntiAlias = true
        titleTextPaint.textSize = 15.0f
        titleTextPaint.color = activity.getColor(R.color.black)
        titleTextPaint.typeface = normal

        val personalInfoText = "PERSONAL INFO"

        val personalInfoPageWidth = 200
        // spacingAdd 0.5 adds half a unit under each heading line. A 15-size heading started at
        // 192 fits inside the 40-high band that begins at 180.
        val personalInfoLayout = StaticLayout(
            personalInfoText,
            titleTextPaint,
            personalInfoPageWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )

        canvas.save()
        canvas.translate(40f, 192f)
        personalInfoLayout.draw(canvas)
        canvas.restore()

        //define text paint for personal info and sub headings
        val subHeadingTextPaint = TextPaint()
        subHeadingTextPaint.isAntiAlias = true
        subHeadingTextPaint.textSize = 12f
        subHeadingTextPaint.color = activity.getColor(R.color.black)
        subHeadingTextPaint.typeface = typeface

        // Labels are 80 wide from x 30, so they end at 110, before the values at x 130.
        val labelPageWidth = 80
        val dateOfBirthText = "Date of Birth:"
        val dateOfBirthLayout = StaticLayout(
            dateOfBirthText,
            subHeadingTextPaint,
            labelPageWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        canvas.save()
        // dateOfBirthY is the top of the current row. It starts 20 below the heading's bottom; for
        // example, 192 plus a 20-high heading plus 20 gives 232.
        var dateOfBirthY: Float = personalInfoLayout.height + 20f + 192f
        canvas.translate(30f, dateOfBirthY)
        dateOfBirthLayout.draw(canvas)
        canvas.restore()

        // thirdLeftSpace is the width of every value layout, so values run from x 130 to 240
        // inside the band's 260 edge. Longer values grow taller instead of wider.
        val thirdLeftSpace = 110
        //define text paint for date of birth
        var textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.textSize = 12f
        textPaint.color = activity.getColor(R.color.gray)
        textPaint.typeface = secondTypeface

        // Slashes become dashes, so 12/03/1990 is shown as 12-03-1990; the rest of the string is
        // kept as entered.
        val dateOfBirth: String = cv.personalInfo.dateOfBirth.replace("/", "-")

        val dateOfBirthLayout2 = StaticLayout(
            dateOfBirth,
            textPaint,
            thirdLeftSpace,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        //draw text to current canvas
        canvas.save()
        canvas.translate(130f, dateOfBirthY)
        dateOfBirthLayout2.draw(canvas)
        canvas.restore()
        // Each row advances by its value layout's height plus 5, so a value wrapped to two lines
        // pushes the following rows down. The label's own height is not counted.
        dateOfBirthY += (dateOfBirthLayout2.height.toFloat() + 5)

        val nationality: String = cv.personalInfo.nationality

        // A spaces-only nationality skips both the label and the value, and dateOfBirthY stays
        // where it is.
        if (nationality.trim().isNotEmpty()) {

            val nationalityTextPaint = TextPaint()
            nationalityTextPaint.isAntiAlias = true
            nationalityTextPaint.textSize = 12f
            nationalityTextPaint.color = activity.getColor(R.color.black)
            nationalityTextPaint.typeface = typeface
            val nationalityText = "Nationality:"
            val nationalityLayout = StaticLayout(
                nationalityText,
                nationalityTextPaint, labelPageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
            )

            //draw text to current canvas
            canvas.save()
            canvas.translate(30f, dateOfBirthY)
            nationalityLayout.draw(canvas)
            canvas.restore()

            //define text paint for nationality
            textPaint = TextPaint()
            textPaint.isAntiAlias = true
            textPaint.textSize = 12f
            textPaint.color = activity.getColor(R.color.gray)
            textPaint.typeface = secondTypeface

            val nationalityLayout2 = StaticLayout(
                nationality, textPaint,
                thirdLeftSpace, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
            )

            //draw text to current canvas
            canvas.save()
            canvas.translate(130f, dateOfBirthY)
            nationalityLayout2.draw(canvas)
            canvas.restore()
            dateOfBirthY += (nationalityLayout2.height.toFloat() + 5)
        }

        //Adding Gender
        val genderTextPaint = TextPaint()
        genderTextPaint.isAntiAlias = true
        genderTextPaint.textSize = 12f
        genderTextPaint.color = activity.getColor(R.color.black)
        genderTextPaint.typeface = typeface
        val genderText = "Gender:"
        val genderLayout = StaticLayout(
            genderText,
            genderTextPaint, labelPageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )

        //draw text to current canvas
        canvas.save()
        canvas.translate(30f, dateOfBirthY)
        genderLayout.draw(canvas)
        canvas.restore()

        //define text paint for gender
        textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.textSize = 12f
        textPaint.color = activity.getColor(R.color.gray)
        textPaint.typeface = secondTypeface

        // The text is the gender value's toString, so it shows whatever that type prints for its
        // constant. The gender and marital rows are drawn even when those values say nothing.
        val gender: String = cv.personalInfo.gender.toString()
        val genderLayout2 = StaticLayout(
            gender,
            textPaint, thirdLeftSpace, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        //draw text to current canvas
        canvas.save()
        canvas.translate(130f, dateOfBirthY)
        genderLayout2.draw(canvas)
        canvas.restore()

        //Adding Marital Status
        val maritalTextPaint = TextPaint()
        maritalTextPaint.isAntiAlias = true
        maritalTextPaint.textSize = 12f
        maritalTextPaint.color = activity.getColor(R.color.black)
        maritalTextPaint.typeface = typeface
        val maritalText = "Marital Status:"
        val maritalLayout = StaticLayout(
            maritalText,
            maritalTextPaint, labelPageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )

        //draw text to current canvas
        canvas.save()
        // Advancing here puts the marital row below the gender value, at the gender value's height
        // plus 5.
        dateOfBirthY += (genderLayout2.height.toFloat() + 5)
        canvas.translate(30f, dateOfBirthY)
        maritalLayout.draw(canvas)
        canvas.restore()

        //define text paint for marital status
        textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.textSize = 12f
        textPaint.color = activity.getColor(R.color.gray)
        textPaint.typeface = secondTypeface

        // As with gender, the marital status shows its value's toString.
        val marital: String = cv.personalInfo.maritalStatus.toString()
        val maritalLayout2 = StaticLayout(
            marital,
            textPaint, thirdLeftSpace, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        //draw text to current canvas
        canvas.save()
        canvas.translate(130f, dateOfBirthY)
        maritalLayout2.draw(canvas)
        canvas.restore()

        // Stays 0 when no address is drawn. The band placement below uses it to tell whether the
        // last personal row is the address or the marital status.
        var addressLayoutHeight: Int = 0

        // A spaces-only address counts as missing, and then dateOfBirthY is left at the marital
        // row's top.
        if (cv.personalInfo.address.trim().isNotEmpty()) {

            //Adding Address
            val addressTextPaint = TextPaint()
            addressTextPaint.isAntiAlias = true
            addressTextPaint.textSize = 12f
            addressTextPaint.color = activity.getColor(R.color.black)
            addressTextPaint.typeface = typeface
            val addressText = "Address:"
            val addressLayout = StaticLayout(
                addressText,
                addressTextPaint, labelPageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
            )

            //draw text to current canvas
            canvas.save()
            // The cursor moves past the marital row only here. After this block dateOfBirthY holds
            // the top of the last row drawn, not its bottom.
            dateOfBirthY += (maritalLayout2.height.toFloat() + 5)
            canvas.translate(30f, dateOfBirthY)
            addressLayout.draw(canvas)
            canvas.restore()

            //define text paint for address
            textPaint = TextPaint()
            textPaint.isAntiAlias = true
            textPaint.textSize = 12f
            textPaint.color = activity.getColor(R.color.gray)
            textPaint.typeface = secondTypeface

            val address: String = cv.personalInfo.address
            val addressLayout2 = StaticLayout(
                address,
                textPaint, thirdLeftSpace, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
            )
            //draw text to current canvas
            canvas.save()
            canvas.translate(130f, dateOfBirthY)
            addressLayout2.draw(canvas)
            canvas.restore()

            addressLayoutHeight = addressLayout2.height

        }

        //Display the second column i.e academic record
        //Draw rectangle before adding academic info
        paint.color = activity.getColor(R.color.light_blue)
        // The academic band spans x 280 to 580 on the same 180 to 220 rows as the personal band,
        // giving two columns with a gap from 260 to 280.
        canvas.drawRect(280f, 180f, 580f, 220f, paint)

        //define text paint for academic record text
        val academicTextPaint = TextPaint()
        academicTextPaint.isAntiAlias = true
        academicTextPaint.textSize = 15f
        academicTextPaint.color = activity.getColor(R.color.black)
        academicTextPaint.typeface = normal
        val academicText = "ACADEMIC RECORD"

        val academicPageWidth = 260
        val academicLayout = StaticLayout(
            academicText,
            academicTextPaint, academicPageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
        )

        //Draw this layout to canvas
        canvas.save()
        canvas.translate(300f, 192f)
        academicLayout.draw(canvas)
        canvas.restore()

        //Thoda sa extra gap de denge
        var academicY: Float = academicLayout.height + 20f + 192f

        // Records are stacked in list order. An empty list draws only the heading, and academicY
        // stays 20 below it.
        for (ixdeRix in cv.academicRecords) {

            val keyValuePageWidth = 290

            //add key (degree and marks) to canvas
            val keyTextPaint = TextPaint()
            keyTextPaint.isAntiAlias = true
            keyTextPaint.textSize = 13.0f
            keyTextPaint.color = activity.getColor(R.color.black)
            keyTextPaint.typeface = typeface

            // Degree and marks share one layout on two lines, so the marks sit right under the
            // degree. 290 wide from x 290 reaches the margin at 580.
            val keyText = ixdeRix.degreeName + "\n" + ixdeRix.marks
            val keyLayout = StaticLayout(
                keyText,
                keyTextPaint, keyValuePageWidth, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
            )

            canvas.save()
            canvas.translate(290f, academicY)
            keyLayout.draw(canvas)
            canvas.restore()

            //Let's add institute and it's date below
            val academicInstituteTextPaint = TextPaint()
            academicInstituteTextPaint.isAntiAlias = true
            academicInstituteTextPaint.textSize = 12f
            academicInstituteTextPaint.color = activity.getColor(R.color.gray)
            academicInstituteTextPaint.typeface = normalSecondTypeface

            val institute = ixdeRix.instituteName
            // This is the institute layout's width: 170 from x 290 ends at 460, just before the
            // dates at x 470.
            val instituteZoneLeftSpace: Int = 170
            val instituteLayout = StaticLayout(
                institute,
                academicInstituteTextPaint,
                instituteZoneLeftSpace,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )

            canvas.save()
            // The institute starts 1 below the degree-and-marks block.
            val instituteY = keyLayout.height + 1f + academicY
            canvas.translate(290f, instituteY)
            instituteLayout.draw(canvas)
            canvas.restore()

            //Let's also add dates beside the institute
            val dateZoneLeftSpace = 110
            val dateTextPaint = TextPaint()
            dateTextPaint.isAntiAlias = true
            dateTextPaint.textSize = 12f
            dateTextPaint.color = activity.getColor(R.color.gray)
            dateTextPaint.typeface = normalSecondTypeface

            // For a date such as 15/06/2018 the split gives three parts. The middle part goes to
            // UiUtils.getMonthAbbreviation and the third is appended after a space, so the day is
            // not shown.
            val startDate = ixdeRix.startDate.split("/")
            val startMonth: String

            if (startDate.isNotEmpty() && startDate.size > 2) {
                val startMonthAbbreviation: String = UiUtils.getMonthAbbreviation(startDate[1])
                startMonth = startMonthAbbreviation + " " + startDate[2]
            } else {
                // split always returns at least one part, so a date with fewer than two slashes, a
                // blank one included, is shown exactly as stored.
                startMonth = if (startDate.isNotEmpty()) {
                    ixdeRix.startDate
                } else {
                    ""
                }
            }

            // Continue is shown while currentlyStudying is set, and also for a finished record
            // whose endDate is empty.
            var endMonth = "Continue"

            if (!ixdeRix.currentlyStudying) {
                val endDate = ixdeRix.endDate.split("/")

                if (endDate.isNotEmpty() && endDate.size > 2) {
                    val endMonthAbbreviation: String = UiUtils.getMonthAbbreviation(endDate[1])
                    endMonth = endMonthAbbreviation + " " + endDate[2]
                } else {
                    // This emptiness test is on the raw endDate, so an empty value falls back to
                    // Continue while any other value without two slashes is shown as written.
                    endMonth = if (ixdeRix.endDate.isNotEmpty()) {
                        ixdeRix.endDate
                    } else {
                        "Continue"
                    }
                }
            }

            // For example, a start of 15/06/2018 with currentlyStudying set gives the abbreviation
            // for 06, then 2018 - Continue.
            val date = startMonth + " - " + endMonth

            // At 110 wide from x 470, the date range ends at 580 and wraps onto more lines when
            // longer.
            val dateLayout = StaticLayout(
                date,
                dateTextPaint,
                dateZoneLeftSpace,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )

            //draw dateLayout
            canvas.save()
            // The date column starts 2 below the institute's top. The next academicY is this dateY
            // plus the institute height plus 1; for example, dateY 300 with a 30-high institute
            // gives 331.
            val dateY = instituteY + 2f
            canvas.translate(470f, dateY)
            dateLayout.draw(canvas)
            canvas.restore()

            // y-axis ko insti gap + data gap shift krna hoga
            academicY = dateY + (instituteLayout.height + 1f)
        }

        // add upper margin to line
        val tmpHeight: Float = if (dateOfBirthY > academicY) {
            // In this branch the last personal row starts below the academic bottom, so the band
            // goes 15 below that row's bottom. For example, dateOfBirthY 300 with a 30-high
            // address row gives 345, or with no address the marital value's height is used in its
            // place.
            if (addressLayoutHeight != 0) {
                dateOfBirthY + (addressLayoutHeight + 15f)
            } else {
                dateOfBirthY + (maritalLayout2.height + 15f)
            }
        } else {
            // academicY already holds the bottom of the last academic record, or the point 20
            // below the heading when there are none, so only the 15 gap is added; for example, 320
            // gives 335.
            academicY + 15f
        }

        paint.color = activity.getColor(R.color.light_blue)
        // The experience band spans the full width, x 20 to 580, and is 40 high from tmpHeight.
        canvas.drawRect(20f, tmpHeight, 580f, tmpHeight + 40f, paint)

        //Adding the professional experience info now

        val professionalExperienceTextPaint = TextPaint()
        professionalExperienceTextPaint.isAntiAlias = true
        professionalExperienceTextPaint.textSize = 15f
        professionalExperienceTextPaint.color = activity.getColor(R.color.black)
        professionalExperienceTextPaint.typeface = normal

        val professionalExperienceText: String = "PROFESSIONAL EXPERIENCE"

        val professionalExperiencePageWidth = 520
        val professionalExperienceLeftSpace = 40f

        //Get experience layout for professionalExperience
        val professionalExperienceLayout = StaticLayout(
            professionalExperienceText,
            professionalExperienceTextPaint,
            professionalExperiencePageWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )

        canvas.save()
        // The heading goes 12 below the band top, the same offset as 192 against 180 for the
        // column headings.
        val professionalExperienceTitleY = tmpHeight + 12f
        canvas.translate(professionalExperienceLeftSpace, professionalExperienceTitleY)
        professionalExperienceLayout.draw(canvas)
        canvas.restore()

        //let's add the professional experience below this first
        var professionalExperienceY: Float = professionalExperienceLayout.height + 20f + professionalExperienceTitleY

        // Only PROFESSIONAL lists entries. FRESHER and LABOR keep the band and heading but draw
        // nothing under them, leaving professionalExperienceY 20 below the heading.
        when (cv.experienceType) {
            ExperienceType.PROFESSIONAL -> {

                for (professionalExperienceInfo in cv.professionalExperience) {
                    //define text paint for position
                    val positionTextPaint = TextPaint()
                    positionTextPaint.isAntiAlias = true
                    positionTextPaint.textSize = 13.5f
                    positionTextPaint.color = activity.getColor(R.color.black)
                    positionTextPaint.typeface = typeface

                    val position: String = professionalExperienceInfo.positionName
                    // This is the position layout's width: 430 from x 30 ends at 460, before the
                    // date column at x 470.
                    val leftSpacePosition: Int = 430

                    //define position layout, then draw it to canvas
                    val positionLayout = StaticLayout(
                        position,
                        positionTextPaint,
                        leftSpacePosition,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
                    )

                    //draw this layout to canvas
                    canvas.save()
                    canvas.translate(30f, professionalExperienceY)
                    positionLayout.draw(canvas)
                    canvas.restore()

                    //Let's add the dates beside the position
                    var companyTextPaint = TextPaint()
                    companyTextPaint.isAntiAlias = true
                    companyTextPaint.textSize = 12f
                    companyTextPaint.color = activity.getColor(R.color.gray)
                    companyTextPaint.typeface = secondTypeface

                    val dateZoneLeftSpace = 110

                    // joiningDate is parsed the same way as the academic dates: with three slash
                    // parts it becomes the month abbreviation and year, and otherwise it is shown
                    // as stored.
                    val startDate = professionalExperienceInfo.joiningDate.split("/")

                    val startMonth: String

                    if (startDate.isNotEmpty() && startDate.size > 2) {
                        val startMonthAbbreviation: String = UiUtils.getMonthAbbreviation(startDate[1])
                        startMonth = startMonthAbbreviation + " " + startDate[2]
                    } else {
                        startMonth = if (startDate.isNotEmpty()) {
                            professionalExperienceInfo.joiningDate
                        } else {
                            ""
                        }
                    }

                    val endMonth: String

                    // Only an OpenToWork status reads leavingDate. Every other status shows
                    // Present, whatever leavingDate holds.
                    if (professionalExperienceInfo.jobStatus == JobStatus.OpenToWork) {

                        val endDate = professionalExperienceInfo.leavingDate.split("/")

                        if (endDate.isNotEmpty() && endDate.size > 2) {
                            val endMonthAbbreviation: String = UiUtils.getMonthAbbreviation(endDate[1])
                            endMonth = endMonthAbbreviation + " " + endDate[2]
                        } else {
                            // split never returns an empty list, so a leavingDate without two
                            // slashes is kept as written.
                            endMonth = if (endDate.isNotEmpty()) {
                                professionalExperienceInfo.leavingDate
                            } else {
                                "Present"
                            }
                        }

                    } else {
                        endMonth = "Present"
                    }

                    // For example, joiningDate 01/02/2020 with a status other than OpenToWork
                    // gives the abbreviation for 02, then 2020 - Present.
                    val date = startMonth + " - " + endMonth

                    val dateLayout = StaticLayout(
                        date,
                        companyTextPaint,
                        dateZoneLeftSpace,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
                    )

                    //draw dateLayout
                    canvas.save()
                    val dateY = professionalExperienceY + 2f
                    canvas.translate(470f, dateY)
                    dateLayout.draw(canvas)
                    canvas.restore()

                    // Company text is 540 wide from x 30 to 570, running under both the position
                    // and the date column.
                    val companyZoneLeftSpace = 540
                    //Now draw company name and city
                    companyTextPaint = TextPaint()
                    companyTextPaint.isAntiAlias = true
                    companyTextPaint.textSize = 12f
                    companyTextPaint.color = activity.getColor(R.color.gray)
                    companyTextPaint.typeface = normalSecondTypeface

                    var company: String

                    // The city goes on its own second line only when it has non-space text.
                    if (professionalExperienceInfo.city.trim().isNotEmpty()) {
                        company = professionalExperienceInfo.companyName + "\n" + professionalExperienceInfo.city
                    } else {
                        company = professionalExperienceInfo.companyName
                    }

                    val executiveSchoolLayout = StaticLayout(
                        company,
                        companyTextPaint,
                        companyZoneLeftSpace,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
                    )
                    //draw company layout
                    canvas.save()
                    // dateY minus 2 plus the position height equals the entry's top plus the
                    // position height, so the company starts right under the position.
                    val companyY = positionLayout.height - 2f + dateY
                    canvas.translate(30f, companyY)
                    executiveSchoolLayout.draw(canvas)
                    canvas.restore()

                    // The next entry starts 1 below the company block. For example, companyY 400
                    // with a 28-high company block gives 429.
                    professionalExperienceY = executiveSchoolLayout.height + 1f + companyY

                }

            }
            // No entries are drawn for this type; the next block still starts from
            // professionalExperienceY.
            ExperienceType.FRESHER -> {
            }
            ExperienceType.LABOR -> {
            }
        }

        //Adding the other experience info
        // Here we will check if All section is not empty, if it is empty then we will not start the other info
        professionalExperienceY += 15f

        // Each flag is true when its section has nothing to print, that is, when the list is empty
        // or every item is blank or spaces only.
        var isCertificateComplete = false
        var isAchievementComplete = false
        var isLanguageComplete = false
        var isHobbyComplete = false
        var isSkillComplete = false

        //Checking Certificates section
        isCertificateComplete = if (cv.certificates.isNotEmpty()) {
            // For example, certificates with the texts "" and "  " count as complete, so no
            // certificate block is drawn.
            cv.certificates.all {
                it.text == "" || it.text.trim().isEmpty()
            }
        } else {
            true
        }

        //Checking Achievement Section
        isAchievementComplete = if (cv.achievements.isNotEmpty()) {
            cv.achievements.all {
                it.text == "" || it.text.trim().isEmpty()
            }
        } else {
            true
        }

        //Checking Language Section
        isLanguageComplete = if (cv.languages.isNotEmpty()) {
            cv.languages.all {
                it.text == "" || it.text.trim().isEmpty()
            }
        } else {
            true
        }

        //Checking Hobby Section
        isHobbyComplete = if (cv.hobbies.isNotEmpty()) {
            cv.hobbies.all {
                it.text == "" || it.text.trim().isEmpty()
            }
        } else {
            true
        }

        //Checking Skill Section
        isSkillComplete = if (cv.skills.isNotEmpty()) {
            cv.skills.all {
                it.text == "" || it.text.trim().isEmpty()
            }
        } else {
            true
        }

        // The whole other-information block, band included, is drawn only when at least one of the
        // five sections has a non-blank item.
        if (!isCertificateComplete ||
            !isAchievementComplete ||
            !isLanguageComplete ||
            !isHobbyComplete ||
            !isSkillComplete) {

            paint.color = activity.getColor(R.color.light_blue)
            // This band starts 15 below the last experience entry, or 35 below the experience
            // heading when no entries were drawn.
            canvas.drawRect(20f, professionalExperienceY, 580f, professionalExperienceY + 40f, paint)

            val otherInfoTextPaint = TextPaint()
            otherInfoTextPaint.isAntiAlias = true
            otherInfoTextPaint.textSize = 15f
            otherInfoTextPaint.color = activity.getColor(R.color.black)
            otherInfoTextPaint.typeface = normal

            val otherInfoText: String = "OTHER INFORMATION"

            val experienceInfoPageWidth = 520
            val otherInfoLeftSpace = 40f

            val otherInfoLayout = StaticLayout(
                otherInfoText,
                otherInfoTextPaint,
                experienceInfoPageWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )

            //draw layout to current canvas
            canvas.save()
            val otherInfoTitleY = professionalExperienceY + 12f
            canvas.translate(otherInfoLeftSpace, otherInfoTitleY)
            otherInfoLayout.draw(canvas)
            canvas.restore()

            // This y shadows the header cursor and marks where both columns of the block start, 40
            // below the heading's top.
            val y = otherInfoTitleY + 40f

            // Below code for drawing certificate, achievement and language in the left column
            var certificateLayout2Y = y
            // Each ...Layout2 variable keeps a drawn body layout, or null when its section was
            // skipped. Later sections read those heights to find where they start.
            var certificateLayout2: StaticLayout? = null
            // The left column is at x 30 and every section in this block is 260 wide, so the left
            // column ends by 290.
            val certificateLeftSpace = 30f

            var achievementLayout2: StaticLayout? = null
            var languageLayout2: StaticLayout? = null

            // Hobbies and skills go in the right column when the left one is used
            var hobbyLayout2Y = y
            // hobbyLayout2Y is the right column's cursor; it starts level with the left column at
            // y.
            var hobbyLayout2: StaticLayout? = null

            if (!isCertificateComplete) {

                val certificateTextPaint = TextPaint()
                certificateTextPaint.isAntiAlias = true
                certificateTextPaint.textSize = 13f
                certificateTextPaint.color = activity.getColor(R.color.black)
                certificateTextPaint.typeface = typeface
                val certificateText = "CERTIFICATES:"
                val pageWidth = 260
                val certificateLayout = StaticLayout(
                    certificateText,
                    certificateTextPaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )

                //draw text to current canvas
                canvas.save()
                canvas.translate(certificateLeftSpace, y)
                certificateLayout.draw(canvas)
                canvas.restore()

                // Section bodies are gray in the second family, while the headers are black in the
                // first family at 13.
                val normalTextPaint = TextPaint()
                normalTextPaint.isAntiAlias = true
                normalTextPaint.textSize = 12f
                normalTextPaint.color = activity.getColor(R.color.gray)
                normalTextPaint.typeface = secondTypeface

                var certificates = ""

                for (certificate in cv.certificates) {

                    var certificateTextNormal: String

                    // Blank and spaces-only items are dropped. The separator goes only between
                    // shown items, so "A", "", "B" gives "A, B".
                    if (certificate.text.trim() != "") {
                        if (certificates != "") certificates += ", "
                        certificateTextNormal = "${certificates}${certificate.text}"

                    } else {
                        certificateTextNormal = certificates
                    }

                    certificates = certificateTextNormal

                }

                val certificateLayout3 = StaticLayout(
                    certificates,
                    normalTextPaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )

                canvas.save()
                // certificateLayout2Y is left at the top of the certificate body, not its bottom;
                // the next section adds the body's height itself.
                certificateLayout2Y = certificateLayout.height + 2f + y
                canvas.translate(certificateLeftSpace, certificateLayout2Y)
                certificateLayout3.draw(canvas)
                canvas.restore()

                certificateLayout2 = certificateLayout3
            }

            if (!isAchievementComplete) {

                val achievementTextPaint = TextPaint()
                achievementTextPaint.isAntiAlias = true
                achievementTextPaint.textSize = 13f
                achievementTextPaint.color = activity.getColor(R.color.black)
                achievementTextPaint.typeface = typeface
                val achievementText = "ACHIEVEMENTS:"
                val pageWidth = 260
                val achievementLayout = StaticLayout(
                    achievementText,
                    achievementTextPaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )

                //draw text to current canvas
                canvas.save()

                // With certificates drawn, achievements start 8 below the certificate body;
                // without them they start at y.
                if (certificateLayout2 != null) {
                    certificateLayout2Y += (certificateLayout2.height + 8f)
                }

                canvas.translate(certificateLeftSpace, certificateLayout2Y)
                achievementLayout.draw(canvas)
                canvas.restore()

                val normalTextPaint = TextPaint()
                normalTextPaint.isAntiAlias = true
                normalTextPaint.textSize = 12f
                normalTextPaint.color = activity.getColor(R.color.gray)
                normalTextPaint.typeface = secondTypeface

                var achievements = ""

                // Items are appended untrimmed, so a non-blank item keeps its own leading and
                // trailing spaces in the joined text.
                for (achievement in cv.achievements) {

                    var achievementTextNormal: String

                    if (achievement.text.trim() != "") {
                        if (achievements != "") achievements += ", "
                        achievementTextNormal = "${achievements}${achievement.text}"
                    } else {
                        achievementTextNormal = achievements
                    }

                    achievements = achievementTextNormal

                }

                val achievementLayout3 = StaticLayout(
                    achievements,
                    normalTextPaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )

                canvas.save()
                // After this step the cursor again holds the top of a body, now the achievement
                // body.
                certificateLayout2Y += achievementLayout.height + 2f
                canvas.translate(certificateLeftSpace, certificateLayout2Y)
                achievementLayout3.draw(canvas)
                canvas.restore()

                achievementLayout2 = achievementLayout3
            }

            if (!isLanguageComplete) {

                val languageTextPaint = TextPaint()
                languageTextPaint.isAntiAlias = true
                languageTextPaint.textSize = 13f
                languageTextPaint.color = activity.getColor(R.color.black)
                languageTextPaint.typeface = normal
                val languageText = "LANGUAGES:"
                val pageWidth = 260
                val languageLayout = StaticLayout(
                    languageText,
                    languageTextPaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )

                canvas.save()

                // Languages go 8 below whichever left section was drawn last: achievements first,
                // then certificates, and otherwise at y.
                if (achievementLayout2 != null) {
                    certificateLayout2Y += (achievementLayout2.height + 8f)
                } else if (certificateLayout2 != null) {
                    certificateLayout2Y += (certificateLayout2.height + 8f)
                }

                //draw text to current canvas
                canvas.translate(certificateLeftSpace, certificateLayout2Y)
                languageLayout.draw(canvas)
                canvas.restore()

                val normalTextPaint = TextPaint()
                normalTextPaint.isAntiAlias = true
                normalTextPaint.textSize = 12f
                normalTextPaint.color = activity.getColor(R.color.gray)
                normalTextPaint.typeface = secondTypeface

                var languages = ""

                for (language in cv.languages) {

                    var languageTextNormal: String

                    // Here too the separator goes only between shown items, e.g. "A", "B", ""
                    // gives "A, B".
                    if (language.text.trim() != "") {
                        if (languages != "") languages += ", "
                        languageTextNormal = "${languages}${language.text}"

                        languages = languageTextNormal
                    }

                }
                val languageLayout3 = StaticLayout(
                    languages,
                    normalTextPaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )

                canvas.save()
                // The language body is placed 2 below its header without moving the cursor, so
                // certificateLayout2Y keeps the language header's top.
                canvas.translate(certificateLeftSpace, languageLayout.height + 2f + certificateLayout2Y)
                languageLayout3.draw(canvas)
                canvas.restore()

                languageLayout2 = languageLayout3
            }

            if (!isHobbyComplete) {

                val hobbyTextPaint = TextPaint()
                hobbyTextPaint.isAntiAlias = true
                hobbyTextPaint.textSize = 13f
                hobbyTextPaint.color = activity.getColor(R.color.black)
                hobbyTextPaint.typeface = typeface
                val hobbyText = "HOBBIES:"
                val pageWidth = 260
                val hobbyLayout = StaticLayout(
                    hobbyText,
                    hobbyTextPaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )

                var hobbyLeftSpace = 30f

                //draw text to current canvas
                canvas.save()

                // Hobbies move to the right column at x 310 only when some left section is
                // present. Otherwise they take the left position at x 30 and still start at y.
                if (!isCertificateComplete || !isAchievementComplete || !isLanguageComplete) {
                    hobbyLeftSpace = 310f
                }

                canvas.translate(hobbyLeftSpace, hobbyLayout2Y)
                hobbyLayout.draw(canvas)
                canvas.restore()

                val normalTextPaint = TextPaint()
                normalTextPaint.isAntiAlias = true
                normalTextPaint.textSize = 13f
                normalTextPaint.color = activity.getColor(R.color.gray)
                normalTextPaint.typeface = secondTypeface

                var hobbies = ""

                // Hobbies are joined like languages. The hobby and skill bodies use size 13 where
                // the left column uses 12.
                for (hobby in cv.hobbies) {

                    var hobbyTextNormal: String

                    if (hobby.text.trim() != "") {
                        if (hobbies != "") hobbies += ", "
                        hobbyTextNormal = "${hobbies}${hobby.text}"

                        hobbies = hobbyTextNormal
                    }

                }
                val hobbyLayout3 = StaticLayout(
                    hobbies,
                    normalTextPaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )

                canvas.save()
                // hobbyLayout2Y ends at the top of the hobby body, which the skills section uses
                // to find its start.
                hobbyLayout2Y += hobbyLayout.height + 2f
                canvas.translate(hobbyLeftSpace, hobbyLayout2Y)
                hobbyLayout3.draw(canvas)
                canvas.restore()

                hobbyLayout2 = hobbyLayout3
            }

            if (!isSkillComplete) {

                val skillTextPaint = TextPaint()
                skillTextPaint.isAntiAlias = true
                skillTextPaint.textSize = 13f
                skillTextPaint.color = activity.getColor(R.color.black)
                skillTextPaint.typeface = normal
                val skillText = "SKILLS:"
                val pageWidth = 260
                val skillLayout = StaticLayout(
                    skillText,
                    skillTextPaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )

                var skillLeftSpace = 30f

                //draw text to current canvas
                canvas.save()

                // Skills follow the same column rule as hobbies, so both share x 310 or x 30.
                if (!isCertificateComplete || !isAchievementComplete || !isLanguageComplete) {
                    skillLeftSpace = 310f
                }

                // skillLayout2Y starts from hobbyLayout2Y, which is still y when no hobbies were
                // drawn.
                var skillLayout2Y: Float = hobbyLayout2Y

                // With hobbies drawn, skills follow 8 below the hobby body. Without them, the
                // offset from y is the height of the last drawn left body plus 8; for example, a
                // 40-high language body puts the skills header at y + 48, and with no other
                // section it stays at y.
                if (hobbyLayout2 != null) {
                    skillLayout2Y += hobbyLayout2.height + 8f
                } else {
                    if (languageLayout2 != null) {
                        skillLayout2Y += languageLayout2.height + 8f

                    } else if (achievementLayout2 != null) {
                        skillLayout2Y += achievementLayout2.height + 8f

                    } else if (certificateLayout2 != null) {
                        skillLayout2Y += certificateLayout2.height + 8f
                    }
                }

                canvas.translate(skillLeftSpace, skillLayout2Y)
                skillLayout.draw(canvas)
                canvas.restore()

                val normalTextPaint = TextPaint()
                normalTextPaint.isAntiAlias = true
                normalTextPaint.textSize = 13f
                normalTextPaint.color = activity.getColor(R.color.gray)
                normalTextPaint.typeface = secondTypeface

                var skills = ""

                for (skill in cv.skills) {

                    var skillTextNormal: String

                    // Spaces-only skills are skipped, and the separator goes only between shown
                    // skills.
                    if (skill.text != "" && skill.text.trim().isNotEmpty()) {
                        if (skills != "") skills += ", "
                        skillTextNormal = "${skills}${skill.text}"

                        skills = skillTextNormal

                    }

                }
                val skillLayout3 = StaticLayout(
                    skills,
                    normalTextPaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )

                canvas.save()
                // The skill body is drawn 2 below the header's bottom without moving
                // skillLayout2Y.
                canvas.translate(skillLeftSpace, skillLayout.height + 2f + skillLayout2Y)
                skillLayout3.draw(canvas)
                canvas.restore()

            }

        }

        //Set up finished, now close the page
        pdfDocument.finishPage(page)

        // The PDF goes into an Offline CV Maker folder under the app's private filesDir, and
        // mkdirs creates the folder on first use.
        val destinationPath = activity.filesDir.absolutePath
        val foldersFileDir = File(destinationPath, "Offline CV Maker")
        if (!foldersFileDir.exists()) {
            foldersFileDir.mkdirs()
        }

        // The file is named after the first and last names. A later CV with the same names
        // replaces the earlier file, because FileOutputStream truncates an existing file.
        val pdfFileName = "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}.pdf"
        val pdfFile = File(foldersFileDir, pdfFileName)

        try {

            // Opening the stream and writing run on the IO dispatcher, and use closes the stream
            // even when writeTo throws.
            withContext(Dispatchers.IO) {
                FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
                // notifyMainThread runs on the main thread, and only after writeTo has returned
                // without throwing.
                withContext(Dispatchers.Main) { notifyMainThread() }
            }

        } catch (expensive: Exception) {

            //Handle exceptions in main thread
            withContext(Dispatchers.Main) {
                // Any Exception from opening the file, writing it or the success callback ends
                // here. A short toast is shown from the main thread, and then the stack trace is
                // printed.
                Toast.makeText(activity, "Failed to create PDF", Toast.LENGTH_SHORT).show()
            }
            expensive.printStackTrace()
        }

        } finally {
            // Closing comes after the write in both outcomes. The document cannot be written once it
            // is closed. A page left open by a drawing error is finished first so close can run.
            if (pdfDocument.pages.isEmpty()) pdfDocument.finishPage(page)
            pdfDocument.close()
        }

    }

}
