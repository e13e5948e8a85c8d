/*
 * Renders one CV as a single 600 by 1000 point PDF page and saves it in the app's files directory.
 * The invoke operator draws two columns. A coloured left sidebar holds the photo, name, title,
 * contact rows and personal details. The right column holds academic records, professional
 * experience and an optional other-information block. Each column keeps its own running vertical
 * cursor, yCanvas for the sidebar and yCanvasAca for the right column, which every block reads for
 * its position and advances by the measured height of the StaticLayout it drew. After drawing, the
 * document goes to PdfWriteTaskThird on the IO dispatcher and is then closed.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resume.UiUtils
import app.fonts.FontLoader

/**
 * Holds the Activity, which supplies colours, drawables, fonts and the files directory, and the Cv
 * whose personal info, records and additional fields are drawn.
 */
class CvPdfWriter4(
    private val activity: Activity,
    private val cv: Cv
) {


    /**
     * Builds, draws and saves the whole page in one pass, so a call is written as writer(). It
     * suspends only at the end: the file write runs on Dispatchers.IO and the error path runs on
     * Dispatchers.Main. All drawing before that runs on the caller's dispatcher.
     */
    suspend operator fun invoke() {


        // The document gets exactly one page in this code, and that page is finished on both the
        // error path and the success path before the document is closed.
        val pdfDocument = PdfDocument()
        // Shared fill paint, recoloured before each rectangle. Later rectangles take whatever
        // colour was set last, so each colour assignment has to stay next to the drawRect calls
        // that depend on it.
        val paint = Paint()

        // Define the desired page width and height in points
        val pageWidth = 600
        // Page size in PostScript points (1/72 inch). Every x and y below is laid out against this
        // 600-wide canvas: the sidebar takes x 0 to 240 and the right column starts at x 260.
        val pageHeight = 1000

        // Create a page description and start the page
        val pageInfo1 = pdfDocument.startPage(
            PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
        )

        // Get the canvas to draw on

        try {
        // Everything from here to the catch draws onto this one canvas. If any step throws, the
        // catch still finishes the page and closes the document before passing the throwable back
        // to the caller.
        val cvCanvas = pageInfo1.canvas

        paint.color = activity.getColor(R.color.cname12)
        // Left sidebar: a strip from x 0 to 240 spanning the full canvas height. All the white
        // sidebar text below is drawn on top of it.
        cvCanvas.drawRect(0f, 0f, 240f, cvCanvas.height.toFloat(), paint)

        val imagePath = cv.personalInfo.photoPath
        // photoPath becomes a File only so exists() can be tested. An empty path gives a File that
        // does not exist, so the placeholder branch runs.
        val imageFile = File(imagePath)
        //draw circle
        val paint1 = Paint()
        paint1.color = activity.getColor(R.color.white)
        // White disc centred at (120, 110) with radius 62, so it spans x 58 to 182 and y 48 to
        // 172. The 120-point image box drawn later, at x 60 to 180 and y 50 to 170, sits inside it
        // with a 2-point margin on each side.
        cvCanvas.drawCircle(120f, 110f, 62f, paint1)
        // A missing or undecodable photo file falls back to a gender placeholder. Any gender other
        // than Male uses the female drawable.
        val photoBitmap = if (imageFile.exists()) BitmapFactory.decodeFile(imageFile.absolutePath) else null
        if (photoBitmap != null) {
            // save and restore bracket the draw, but no transform is applied. The destination Rect
            // scales the bitmap returned by UiUtils.cropToCircle, whatever its pixel size, into
            // the fixed 120 by 120 box centred on the disc.
            cvCanvas.save()
            val circularBitmap = UiUtils.cropToCircle(photoBitmap)
            val srcRect =
                Rect(0, 0, circularBitmap.width, circularBitmap.height)
            val dstRect = Rect(60,  50, 180,  170)
            cvCanvas.drawBitmap(circularBitmap, srcRect, dstRect, null)
            cvCanvas.restore()
        } else {
            // The chosen drawable goes through the same UiUtils.cropToCircle call and the same
            // 120-point destination box as a decoded photo, so both cases occupy the same spot on
            // the disc.
            val bitmap = when (cv.personalInfo.gender) {
                Gender.Male -> {
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.male
                    )
                }
                Gender.Female -> {
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.female
                    )
                }
                else -> {
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.female
                    )
                }
            }
            cvCanvas.save()
            val circularBitmap = UiUtils.cropToCircle(bitmap)
            val srcRect =
                Rect(0,  0, circularBitmap.width, circularBitmap.height)
            val dstRect = Rect(60,50, 180,  170)
            cvCanvas.drawBitmap(circularBitmap, srcRect, dstRect, null)
            cvCanvas.restore()
        }

        // Both font families are loaded once and shared by every paint below. Some paints use
        // openSansFont and robotoFont directly, and others use the styled typefaces created from
        // them.
        val openSansFont = FontLoader.loadFont(activity, R.font.open_sans)
        val robotoFont = FontLoader.loadFont(activity, R.font.roboto)

// Create typefaces
        val openSansBold = Typeface.create(openSansFont, Typeface.BOLD)
        val openSansRegular = Typeface.create(openSansFont, Typeface.NORMAL)
        val robotoRegular = Typeface.create(robotoFont, Typeface.NORMAL)

        // Name paint: 16-point bold Open Sans in white, anti-aliased like every text paint in this
        // method.
        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.textSize = 16f
        textPaint.color = activity.getColor(R.color.white)
        textPaint.typeface = openSansBold
        // Upper-cased with Locale.ENGLISH so the result does not depend on the device locale;
        // under a Turkish locale, for example, a plain i would otherwise become a dotted capital.
        // Empty first and last names still leave the single space between them.
        val name =
            "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}".uppercase(Locale.ENGLISH)
        // 200 points wide and centred, and placed at x 20, so its centre line is x 120, the same
        // as the photo disc. The 0.9 line-spacing multiplier tightens the gap between lines when a
        // long name wraps.
        val nameLayout =
            StaticLayout(
                name,
                textPaint,
                200,
                Layout.Alignment.ALIGN_CENTER,
                0.9f,
                1f,
                false
            )

        cvCanvas.save()
        // The name block starts at y 200, 28 points below the bottom of the disc at y 172.
        cvCanvas.translate(20f, 200f)
        nameLayout.draw(cvCanvas)
        cvCanvas.restore()
        // Title paint: 14-point Roboto. The title uses the same centred 200-wide box as the name
        // and is upper-cased with the same locale-independent rule.
        val titlePaint = TextPaint()
        titlePaint.isAntiAlias = true
        titlePaint.textSize = 14f
        titlePaint.color = activity.getColor(R.color.white)
        titlePaint.typeface = robotoFont
        val jobTitle = cv.personalInfo.jobTitle.uppercase(Locale.ENGLISH)
        val jobLayout = StaticLayout(
            jobTitle,
            titlePaint,
            200,
            Layout.Alignment.ALIGN_CENTER,
            1f,
            0f,
            false
        )
        cvCanvas.save() // Save the context
        //Contact Info
        var yCanvas = nameLayout.height + 5f + 200f
        cvCanvas.translate(20f, yCanvas)
        jobLayout.draw(cvCanvas)
        cvCanvas.restore()
        val headingPaint = TextPaint()
        headingPaint.isAntiAlias = true
        headingPaint.textSize = 15f
        headingPaint.color = activity.getColor(R.color.white)
        headingPaint.typeface = openSansRegular

        // Sidebar headings are 15-point Open Sans, left-aligned in the 200-point width, with 0.5
        // extra line spacing. They differ from the centred name and title above.
        val ContactheadingLayout = StaticLayout(
            "Contacts",
            headingPaint,
            200,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )

        cvCanvas.save()
        // The Contacts heading sits 20 points below the bottom of the title block.
        yCanvas = jobLayout.height + 20f + yCanvas
        cvCanvas.translate(20f, yCanvas)
        ContactheadingLayout.draw(cvCanvas)
        cvCanvas.restore()
        paint.color = activity.getColor(R.color.white)
        // Underline 1.5 points thick, from x 20 to 120, placed 3.5 points past the heading's
        // measured height. paint is switched to white first, because it still holds the sidebar
        // colour from the strip.
        cvCanvas.drawRect(
            20f,
            yCanvas + ContactheadingLayout.height + 3.5f,
            120f,
            yCanvas + ContactheadingLayout.height + 5f,
            paint
        )

        // The cursor now sits 5 points below the heading text, just past the underline. The phone
        // row adds another 15 points on top of this.
        yCanvas += ContactheadingLayout.height + 5f

        val contactBitmap =
            BitmapFactory.decodeResource(activity.resources, R.drawable.phone_call)
        val contactMatrix = Rect(0, 0, contactBitmap.width, contactBitmap.height)
        // Each icon is squeezed into a 15 by 15 box at x 20 to 35 whatever the drawable's size,
        // because the source Rect covers the whole bitmap. toInt truncates, so a cursor of 100.7
        // gives a box from y 115 to 130.
        val destRect = Rect(20, (yCanvas + 15f).toInt(), 35, ((yCanvas + 15f) + 15f).toInt())
        cvCanvas.drawBitmap(contactBitmap, contactMatrix, destRect, null)
        val  textPaint3 = TextPaint()
        textPaint3.isAntiAlias = true
        textPaint3.textSize = 11f
        textPaint3.color = activity.getColor(R.color.white)
        textPaint3.typeface = robotoRegular
        // The formatted number is laid out 175 points wide from x 45, so it ends at x 220 inside
        // the sidebar. A long value wraps onto more lines and pushes the later rows down by its
        // height.
        val phoneNumber = UiUtils.formatPhoneNumber(cv.personalInfo.phoneNumber)
        val phoneNumberLayout = StaticLayout(
            phoneNumber,
            textPaint3,
            175,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        cvCanvas.save()
        cvCanvas.translate(45f, yCanvas + 15f)
        phoneNumberLayout.draw(cvCanvas)
        cvCanvas.restore()
        // Moves the cursor to the top of the email row: the 15-point offset used by the phone row,
        // plus the phone text height, plus a 10-point gap.
        yCanvas = yCanvas + 15f + phoneNumberLayout.height + 10f

        val EmailBitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.email)
        // Unlike the phone row, the email icon and text are drawn at the cursor itself, with no
        // extra 15-point offset.
        val EmailDestRect = Rect(20, yCanvas.toInt(), 35, (yCanvas + 15f).toInt())
        cvCanvas.drawBitmap(
            EmailBitmap,
            Rect(0, 0, EmailBitmap.width, EmailBitmap.height),
            EmailDestRect,
            null
        )
        val textPaint4 = TextPaint()
        textPaint4.isAntiAlias = true
        textPaint4.textSize = 11f
        textPaint4.color = activity.getColor(R.color.white)
        textPaint4.typeface = robotoRegular
        val email = cv.personalInfo.email
        val emailLayout = StaticLayout(
            email,
            textPaint4,
            175,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        cvCanvas.save()
        cvCanvas.translate(45f, yCanvas)
        emailLayout.draw(cvCanvas)
        cvCanvas.restore()

        // Declared outside the block so that the gap after the contact rows can be measured from
        // whichever row was drawn last.
        var socialLayout: StaticLayout? = null

        // Draw Other Sociall Icons
        if (cv.personalInfo.socialMediaUrl.isNotEmpty() || cv.personalInfo.socialMediaUrl != "") {
            // A URL whose type is None draws nothing and leaves the cursor at the email row. A
            // type that reaches the else branch below gets no icon but still has its URL text
            // drawn.
            if (cv.personalInfo.socialMediaType != SocialMediaType.None) {
                // The cursor moves past the email row, by its height plus 10, only when a social
                // row will actually be drawn.
                yCanvas += emailLayout.height + 10f
                when (cv.personalInfo.socialMediaType) {
                    SocialMediaType.LinkedIn -> {
                        val socialBitmap = BitmapFactory.decodeResource(
                            activity.resources,
                            R.drawable.linkedin
                        )
                        val socialMatrix = Rect(0, 0, socialBitmap.width, socialBitmap.height)
                        val srcRectCv12 = Rect(20, yCanvas.toInt(), 35, (yCanvas + 15f).toInt())

                        cvCanvas.drawBitmap(socialBitmap, socialMatrix, srcRectCv12, null)

                    }

                    SocialMediaType.Facebook -> {
                        val socialBitmap =
                            BitmapFactory.decodeResource(activity.resources, R.drawable.facebook)
                        val socialMatrix = Rect(0, 0, socialBitmap.width, socialBitmap.height)
                        val srcRectCv12 = Rect(20, yCanvas.toInt(), 35, (yCanvas + 15f).toInt())

                        cvCanvas.drawBitmap(socialBitmap, socialMatrix, srcRectCv12, null)
                    }

                    SocialMediaType.Twitter -> {
                        val socialBitmap =
                            BitmapFactory.decodeResource(activity.resources, R.drawable.twitter)
                        val socialMatrix = Rect(0, 0, socialBitmap.width, socialBitmap.height)
                        val srcRectCv12 = Rect(20, yCanvas.toInt(), 35, (yCanvas + 15f).toInt())

                        cvCanvas.drawBitmap(socialBitmap, socialMatrix, srcRectCv12, null)
                    }

                    SocialMediaType.Instagram -> {
                        val socialBitmap =
                            BitmapFactory.decodeResource(activity.resources, R.drawable.insta)
                        val socialMatrix = Rect(0, 0, socialBitmap.width, socialBitmap.height)
                        val srcRectCv12 = Rect(20, yCanvas.toInt(), 35, (yCanvas + 15f).toInt())

                        cvCanvas.drawBitmap(socialBitmap, socialMatrix, srcRectCv12, null)
                    }
                    else -> {

                    }
                }

                val textPaint3 = TextPaint()
                textPaint3.textSize = 11f
                textPaint3.isAntiAlias = true
                textPaint3.color = activity.getColor(R.color.white)
                textPaint3.typeface = robotoRegular
                val social = cv.personalInfo.socialMediaUrl
                // The URL uses the same 175-wide column at x 45 as the phone and email. A long URL
                // wraps, and its full height counts in the gap below.
                socialLayout = StaticLayout(
                    social,
                    textPaint3,
                    175,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )
                cvCanvas.save()
                cvCanvas.translate(45f, yCanvas)
                socialLayout.draw(cvCanvas)
                cvCanvas.restore()


            }
        }


        // The cursor still points at the top of the last contact row, so adding that row's height
        // lands below it, and 50 more points separate contacts from Personal Info. For example, an
        // email row at y 300 with height 15 and no social row puts the heading at y 365.
        yCanvas += (if (socialLayout != null) {
            socialLayout.height
        } else {
            emailLayout.height
        }) + 50f


        val perCv14onalcv14inforcv12agecv12 = TextPaint()
        perCv14onalcv14inforcv12agecv12.textSize = 15f
        perCv14onalcv14inforcv12agecv12.isAntiAlias = true
        perCv14onalcv14inforcv12agecv12.color = activity.getColor(R.color.white)
        perCv14onalcv14inforcv12agecv12.typeface = openSansRegular
        // Same heading style as Contacts. Its underline runs from x 20 to 180, 1.5 points thick,
        // which is wider than the Contacts one.
        val perCv14onalcv14inforcv12agecv12headingLayout = StaticLayout(
            "Personal Info",
            perCv14onalcv14inforcv12agecv12,
            200,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )

        cvCanvas.save()
        cvCanvas.translate(20f, yCanvas)
        perCv14onalcv14inforcv12agecv12headingLayout.draw(cvCanvas)
        cvCanvas.restore()
        paint.color = activity.getColor(R.color.white)
        cvCanvas.drawRect(
            20f,
            yCanvas + perCv14onalcv14inforcv12agecv12headingLayout.height + 3f,
            180f,
            yCanvas + perCv14onalcv14inforcv12agecv12headingLayout.height + 4.5f,
            paint
        )


//       Date of Birth
        val dateOfBirthPaint = TextPaint()
        dateOfBirthPaint.textSize = 12f
        dateOfBirthPaint.isAntiAlias = true
        dateOfBirthPaint.color = activity.getColor(R.color.white)
        dateOfBirthPaint.typeface = openSansFont

        // Personal rows use two 100-point columns: labels at x 20 and values at x 120, so the
        // values end at x 220 inside the sidebar.
        val dateOfBirthPaintHeadingLayout = StaticLayout(
            "Date of Birth:",
            dateOfBirthPaint,
            100,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        cvCanvas.save() // Save the context
        // The first row starts 20 points below the heading's measured height, which leaves room
        // for the underline drawn at height plus 3.
        yCanvas = perCv14onalcv14inforcv12agecv12headingLayout.height + 20f + yCanvas
        cvCanvas.translate(20f, yCanvas)
        dateOfBirthPaintHeadingLayout.draw(cvCanvas)
        cvCanvas.restore()
        val dateOfBirthTxtPaint = TextPaint()
        dateOfBirthTxtPaint.isAntiAlias = true
        dateOfBirthTxtPaint.textSize = 12f
        dateOfBirthTxtPaint.color = activity.getColor(R.color.white)
        dateOfBirthTxtPaint.typeface = robotoFont
        val dateOfBirth = cv.personalInfo.dateOfBirth
        // Slashes become hyphens, so 12/05/1990 prints as 12-05-1990. Text in any other format is
        // shown as stored.
        val dateOfBirthTxt = StaticLayout(
            dateOfBirth.replace("/", "-"),
            dateOfBirthTxtPaint,
            100,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        cvCanvas.save()
        cvCanvas.translate(120f, yCanvas)
        dateOfBirthTxt.draw(cvCanvas)
        cvCanvas.restore()
        yCanvas = 8f + yCanvas + dateOfBirthTxt.height

        // Nationality Line
        if (cv.personalInfo.nationality.trim().isNotEmpty()) {
            // The whole nationality row is skipped for blank or whitespace-only input. In that
            // case the cursor does not move and Gender takes this row's place.
            val nationalityPaint = TextPaint()
            nationalityPaint.textSize = 12f
            nationalityPaint.isAntiAlias = true

            nationalityPaint.color = activity.getColor(R.color.white)
            nationalityPaint.typeface = openSansFont

            val nationalityLabelLayout = StaticLayout(
                "Nationality:",
                nationalityPaint,
                100,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )

            cvCanvas.save()
            cvCanvas.translate(20f, yCanvas)
            nationalityLabelLayout.draw(cvCanvas)
            cvCanvas.restore()

            val nationalityTxtPaint = TextPaint()

            nationalityTxtPaint.isAntiAlias = true
            nationalityTxtPaint.textSize = 12f
            nationalityTxtPaint.color = activity.getColor(R.color.white)

            nationalityTxtPaint.typeface = robotoFont

            val nationalityTxtLayout = StaticLayout(
                cv.personalInfo.nationality,
                nationalityTxtPaint,
                100,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )

            cvCanvas.save()
            cvCanvas.translate(120f, yCanvas)
            nationalityTxtLayout.draw(cvCanvas)
            cvCanvas.restore()
            yCanvas = 8f + yCanvas + nationalityTxtLayout.height

        }

        // Gender Line
        val genderPaint = TextPaint()
        genderPaint.textSize = 12f
        genderPaint.isAntiAlias = true

        genderPaint.color = activity.getColor(R.color.white)
        genderPaint.typeface = openSansFont

        val genderLabelLayout = StaticLayout(
            "Gender:",
            genderPaint,
            100,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        cvCanvas.save()
        cvCanvas.translate(20f, yCanvas)
        genderLabelLayout.draw(cvCanvas)
        cvCanvas.restore()
        val genderPaintHeadingLayout2 = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
            color = activity.getColor(R.color.white)
            typeface = robotoFont
        }

        // The text comes from the toString of cv.personalInfo.gender. Only the value's height
        // moves the cursor for the next row.
        val genderTxtLayout = StaticLayout(
            cv.personalInfo.gender.toString(),
            genderPaintHeadingLayout2,
            100,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        cvCanvas.save()
        cvCanvas.translate(120f, yCanvas)
        genderTxtLayout.draw(cvCanvas)
        cvCanvas.restore()
        // Label-style paint (12-point Open Sans) used for the Marital Status label below.
        val genderTxtPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
            color = activity.getColor(R.color.white)
            typeface = openSansFont
        }

        val maritalStatusHeadingPaint =
            StaticLayout(
                "Marital Status:",
                genderTxtPaint,
                100,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
        cvCanvas.save()
        // Marital status goes 8 points below the gender value's height, the same step used between
        // the earlier rows.
        yCanvas = genderTxtLayout.height + 8f + yCanvas
        cvCanvas.translate(20f, yCanvas)
        maritalStatusHeadingPaint.draw(cvCanvas)
        cvCanvas.restore()
        val maritalStatusTxtPaint = TextPaint()
        maritalStatusTxtPaint.isAntiAlias = true
        maritalStatusTxtPaint.textSize = 12f
        maritalStatusTxtPaint.color = activity.getColor(R.color.white)
        maritalStatusTxtPaint.typeface = robotoFont
        // Printed through toString, like gender. Copying it into maritalStatus leaves the text
        // unchanged.
        val rawMaritalStatus = cv.personalInfo.maritalStatus.toString()
        val maritalStatus = rawMaritalStatus

        val maritalStatusTxtLayout = StaticLayout(
            maritalStatus,
            maritalStatusTxtPaint,
            100,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        cvCanvas.save()
        cvCanvas.translate(120f, yCanvas)
        maritalStatusTxtLayout.draw(cvCanvas)
        cvCanvas.restore()

        // Address Line
        if (cv.personalInfo.address.trim().isNotEmpty()) {

            // Only a non-blank address adds a row. Otherwise the sidebar ends with marital status,
            // and its row height is never added to the cursor.
            val addressPaint3 = TextPaint()
            addressPaint3.textSize = 12f
            addressPaint3.isAntiAlias = true
            addressPaint3.color = activity.getColor(R.color.white)
            addressPaint3.typeface = openSansFont

            val addressHeadingLayout = StaticLayout(
                "Address:",
                addressPaint3,
                200,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )

            cvCanvas.save() // Save the context
            // The cursor steps over the marital status row here, inside the branch, because the
            // address is the only block drawn after it.
            yCanvas = maritalStatusTxtLayout.height + 8f + yCanvas
            cvCanvas.translate(20f, yCanvas)
            addressHeadingLayout.draw(cvCanvas)
            cvCanvas.restore()
            val addressPaint2 = TextPaint()
            addressPaint2.isAntiAlias = true
            addressPaint2.textSize = 12f
            addressPaint2.color = activity.getColor(R.color.white)
            addressPaint2.typeface = robotoFont
            val address = cv.personalInfo.address
            val addressTxtLayout = StaticLayout(
                address,
                addressPaint2,
                200,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            cvCanvas.save() // Save the context
            cvCanvas.translate(20f, 8f + yCanvas + addressHeadingLayout.height)
            addressTxtLayout.draw(cvCanvas)
            cvCanvas.restore()

            // Nothing in the sidebar reads yCanvas after this point.
            yCanvas = yCanvas + addressTxtLayout.height
        }




        val AcedmicHeadingPaint = TextPaint()
        AcedmicHeadingPaint.textSize = 15f
        AcedmicHeadingPaint.isAntiAlias = true
        AcedmicHeadingPaint.color =
            activity.getColor(R.color.text_view_color_three)
        AcedmicHeadingPaint.typeface = openSansRegular
        // The right column starts at x 260, and its first heading is pinned at y 20 regardless of
        // the sidebar cursor. Its headings use text_view_color_three.
        val acedmicHeadingLayout = StaticLayout(
            "ACADEMIC RECORD",
            AcedmicHeadingPaint,
            320,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )
        cvCanvas.save()
        cvCanvas.translate(260f, 20f)
        acedmicHeadingLayout.draw(cvCanvas)
        cvCanvas.restore()
        paint.color = activity.getColor(R.color.text_view_color_three)
        cvCanvas.drawRect(
            260f,
            20f + acedmicHeadingLayout.height + 3.5f,
            430f,
            20f + acedmicHeadingLayout.height + 4.5f,
            paint
        )


        // yCanvasAca is the right column's running cursor. The first record starts 10 points below
        // the heading's measured height, which is 5.5 points below the bottom of its 1-point
        // underline.
        var yCanvasAca = 20f + acedmicHeadingLayout.height + 10f

        // Declared outside the loop and reassigned on each pass. Only the institute line uses it.
        var degreeTxtPaint3 : TextPaint

        val iterator = cv.academicRecords.iterator()
        // An empty academicRecords list draws just the heading. The experience heading then
        // follows after its usual 10-point gap.
        while (iterator.hasNext()) {
            val item: IxdeRix = iterator.next()
            val degree = TextPaint()
            degree.textSize = 13.5f
            degree.isAntiAlias = true
            degree.color = activity.getColor(R.color.text_view_color_three)
            degree.typeface = openSansFont
            // Degree name and marks share one layout on two lines, 310 points wide from x 260. An
            // empty marks value still leaves the line break in the text.
            val degreeTxt = "${item.degreeName}\n${item.marks}"
            val degreeTxtDraw = StaticLayout(
                degreeTxt,
                degree, 310, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
            )

            cvCanvas.save()
            cvCanvas.translate(260f, yCanvasAca)
            degreeTxtDraw.draw(cvCanvas)
            cvCanvas.restore()
            degreeTxtPaint3 = TextPaint().apply {
                isAntiAlias = true
                textSize = 12f
                color = activity.getColor(R.color.text_view_color_two)
                typeface = robotoRegular
            }


            // The institute is limited to 190 points, so it ends at x 450, clear of the date
            // column that starts at x 470.
            val mDegreeTxtDraw = StaticLayout(
                item.instituteName,
                degreeTxtPaint3, 190, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
            )
            cvCanvas.save() // Save the context
            // The institute line sits 1 point under the degree block's measured height.
            yCanvasAca = degreeTxtDraw.height + 1f + yCanvasAca
            cvCanvas.translate(260f, yCanvasAca)
            mDegreeTxtDraw.draw(cvCanvas)
            cvCanvas.restore()
            val mDegreeTxtPaint2 = TextPaint()
            mDegreeTxtPaint2.isAntiAlias = true
            mDegreeTxtPaint2.textSize = 12f
            mDegreeTxtPaint2.color = activity.getColor(R.color.text_view_color_two)
            mDegreeTxtPaint2.typeface = robotoRegular

            // A start date needs at least three slash-separated parts. The second part goes to
            // UiUtils.getMonthAbbreviation and the third follows it, so 05/06/2018 prints as that
            // abbreviation for 06 followed by 2018. Fewer parts give an empty start, so the text
            // begins with " - ".
            val startInfo = item.startDate.split("/")
            val startPeriod = if (startInfo.isNotEmpty() && startInfo.size > 2) {
                "${UiUtils.getMonthAbbreviation(startInfo[1])} ${startInfo[2]}"
            } else {
                ""
            }

            // While currentlyStudying is set, the end date is ignored. The empty list makes the
            // end read Continue, and so does a stored end date with fewer than three parts.
            val endInfo = if (!item.currentlyStudying) {
                item.endDate.split("/")
            } else {
                listOf()
            }

            val endPeriod = if (endInfo.isNotEmpty() && endInfo.size > 2) {
                "${UiUtils.getMonthAbbreviation(endInfo[1])} ${endInfo[2]}"
            } else {
                "Continue"
            }

            val period = "$startPeriod - $endPeriod"

            val periodLayout = StaticLayout(
                period,
                mDegreeTxtPaint2,
                110,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )
            cvCanvas.save()
            // The period goes in the date column at x 470, 110 points wide, placed 2 points below
            // the top of the institute line.
            var mStarty = yCanvasAca + 2f
            cvCanvas.translate(470f, mStarty)
            periodLayout.draw(cvCanvas)
            cvCanvas.restore()
            // Worked example: a record starting at y 50 with a 34-point degree block puts the
            // institute at y 85 and the date at y 87. With a 16-point institute line, the next
            // record starts at y 105.
            yCanvasAca = mStarty + mDegreeTxtDraw.height + 2f
        }

        val PerCv14ExpHeadingPaint = TextPaint()
        PerCv14ExpHeadingPaint.textSize = 15f
        PerCv14ExpHeadingPaint.isAntiAlias = true
        PerCv14ExpHeadingPaint.color = activity.getColor(R.color.text_view_color_three)
        PerCv14ExpHeadingPaint.typeface = openSansRegular
        // The experience heading sits 10 points below wherever the academic records ended.
        yCanvasAca += 10f
        val perCv14ExperienceHeadingLayout = StaticLayout(
            "Professional Experience",
            PerCv14ExpHeadingPaint, 320,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )
        cvCanvas.save()
        cvCanvas.translate(260f, yCanvasAca)
        perCv14ExperienceHeadingLayout.draw(cvCanvas)
        cvCanvas.restore()
        paint.color = activity.getColor(R.color.text_view_color_three)
        // Underline from x 260 to 470. It also leaves paint set to text_view_color_three, and the
        // bullet dashes in the experience loop draw with that colour.
        cvCanvas.drawRect(
            260f,
            yCanvasAca + perCv14ExperienceHeadingLayout.height + 3.5f,
            470f,
            yCanvasAca + perCv14ExperienceHeadingLayout.height + 4.5f,
            paint
        )
        // A fixed 30-point step, not the heading's measured height, places the first experience
        // entry.
        yCanvasAca = yCanvasAca + 30f


        // Only PROFESSIONAL draws entries. For FRESHER and LABOR the heading and underline stay on
        // the page with nothing under them, and the cursor stays 30 points below the heading.
        when (cv.experienceType) {
            ExperienceType.PROFESSIONAL -> {
                var oPaint2_2 : TextPaint

                val iterator = cv.professionalExperiences.iterator()
                while (iterator.hasNext()) {
                    val item: ProfessionalExperience = iterator.next()
                    // A 7 by 1.5 point dash, from x 255 to 262 and 8.5 points below the entry top,
                    // marks each entry to the left of the designation, which starts at x 270.
                    cvCanvas.drawRect(
                        255f,
                        yCanvasAca + 8.5f,
                        262f,
                        yCanvasAca + 10f,
                        paint
                    )
                    val cv15aper = TextPaint()
                    cv15aper.textSize = 13.5f
                    cv15aper.isAntiAlias = true
                    cv15aper.color = activity.getColor(R.color.text_view_color_three)
                    cv15aper.typeface = openSansFont
                    val awardTxt = item.designation
                    // The designation is 180 points wide from x 270, so it ends at x 450, clear of
                    // the date column at x 470.
                    val oPaintS1_4 = StaticLayout(
                        awardTxt,
                        cv15aper, 180, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
                    )

                    cvCanvas.save()
                    cvCanvas.translate(270f, yCanvasAca)
                    oPaintS1_4.draw(cvCanvas)
                    cvCanvas.restore()
                    oPaint2_2 = TextPaint().apply {
                        isAntiAlias = true
                        textSize = 12f
                        color = activity.getColor(R.color.text_view_color_two)
                        typeface = robotoFont
                    }
                    val joiningDate = item.joiningDate
                    // String.split always returns at least one element. A joining date with no
                    // slash, such as 2019, is shown as written, and an empty one gives an empty
                    // start. Dates with three or more parts are formatted like the academic dates.
                    val start = if (joiningDate.split("/").isNotEmpty()) {
                        val dateSplits = joiningDate.split("/")
                        if (dateSplits.isNotEmpty() && dateSplits.size > 2) {
                            "${UiUtils.getMonthAbbreviation(dateSplits[1])} ${dateSplits[2]}"
                        } else if (dateSplits.isNotEmpty()) {
                            "$joiningDate"
                        } else {
                            ""
                        }

                    } else {
                        ""
                    }
                    val leavingDate = item.leavingDate
                    val leavingDateList = leavingDate.split("/")
                    // Only JobStatus.OpenToWork formats leavingDate; every other status prints
                    // Present. Under OpenToWork, a date without slashes is printed as stored, and
                    // an empty one gives an empty end, so the period ends in a bare dash.
                    val end = if (item.jobStatus == JobStatus.OpenToWork) {
                        if (leavingDateList.isNotEmpty() && leavingDateList.size > 2) {
                            "${UiUtils.getMonthAbbreviation(leavingDateList[1])} ${leavingDateList[2]}"
                        } else if (leavingDateList.isNotEmpty()) {
                            leavingDate
                        } else {
                            "Present"
                        }

                    } else {
                        "Present"
                    }
                    var period = "$start - $end"

                    val pDate = StaticLayout(
                        period,
                        oPaint2_2,
                        110, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
                    )
                    cvCanvas.save()
                    var mStarty = yCanvasAca + 2f
                    cvCanvas.translate(470f, mStarty)

                    pDate.draw(cvCanvas)
                    cvCanvas.restore()
                    val pDatePaint = TextPaint()
                    pDatePaint.isAntiAlias = true
                    pDatePaint.textSize = 12f
                    pDatePaint.color = activity.getColor(R.color.text_view_color_two)
                    pDatePaint.typeface = robotoRegular

                    // Company and city go on two lines only when city is non-blank. Otherwise the
                    // company name stands alone.
                    val streetStr =  if (item.city.trim().isNotEmpty()) {
                    "${item.companyName}\n${item.city}"
                } else {
                    item.companyName
                }

                    // 310 points wide from x 270, so this block also runs under the date column.
                    // The date sits level with the designation, above this block.
                    val streetTxt1Draw = StaticLayout(
                        streetStr,
                        pDatePaint,
                        310,
                        Layout.Alignment.ALIGN_NORMAL,
                        1f,
                        0.5f,
                        false
                    )
                    cvCanvas.save() // Save the context
                    // The date's y is the entry top plus 2, and this block starts at that y plus
                    // the designation height minus 1, so it lands 1 point below the designation.
                    // The next entry begins 3 points below this block.
                    yCanvasAca = oPaintS1_4.height - 1f + mStarty
                    cvCanvas.translate(270f, yCanvasAca)
                    streetTxt1Draw.draw(cvCanvas)
                    cvCanvas.restore()

                    yCanvasAca =
                        3f + yCanvasAca + streetTxt1Draw.height
                }
            }
            ExperienceType.FRESHER -> {

            }
            ExperienceType.LABOR -> {

            }
        }


        // A section is shown only when one of its entries has non-blank text
        var certificates = cv.certificates.isNotEmpty()
        // The flag starts from whether the list has any item. Each blank item then sets it false,
        // and the first non-blank item sets it true and stops the scan. So [" ", "Java"] ends
        // true, an all-blank list ends false, and an empty list never enters the loop and stays
        // false.
        val certificatesIterator = cv.certificates.iterator()
        while (certificatesIterator.hasNext()) {
            val item: AdditionalField = certificatesIterator.next()
            if (item.value != "" && item.value.trim().isNotEmpty()) {
                certificates = true
                break
            }
            certificates = false
        }
        // The same scan is repeated for achievements, languages, hobbies and skills, each on its
        // own list and with its own flag.
        var achievements = cv.achievements.isNotEmpty()
        val achievementsIterator = cv.achievements.iterator()
        while (achievementsIterator.hasNext()) {
            val item: AdditionalField = achievementsIterator.next()
            if (item.value != "" && item.value.trim().isNotEmpty()) {
                achievements = true
                break
            }
            achievements = false
        }
        var languages = cv.languages.isNotEmpty()
        val languagesIterator = cv.languages.iterator()
        while (languagesIterator.hasNext()) {
            val item: AdditionalField = languagesIterator.next()
            if (item.value != "" && item.value.trim().isNotEmpty()) {
                languages = true
                break
            }
            languages = false
        }
        var hobbies = cv.hobbies.isNotEmpty()
        val hobbiesIterator = cv.hobbies.iterator()
        while (hobbiesIterator.hasNext()) {
            val item: AdditionalField = hobbiesIterator.next()
            if (item.value != "" && item.value.trim().isNotEmpty()) {
                hobbies = true
                break
            }
            hobbies = false
        }
        var skills = cv.skills.isNotEmpty()
        val skillsIterator = cv.skills.iterator()
        while (skillsIterator.hasNext()) {
            val item: AdditionalField = skillsIterator.next()
            if (item.value != "" && item.value.trim().isNotEmpty()) {
                skills = true
                break
            }
            skills = false
        }
        // One non-blank list is enough to draw the Other Information heading. When all five lists
        // are blank or empty, the page ends after the experience entries.
        val showOtherSection = certificates || achievements || languages || hobbies || skills


        if (showOtherSection) {
        val oInfoHeadingPaint = TextPaint()
        oInfoHeadingPaint.textSize = 15f
        oInfoHeadingPaint.isAntiAlias = true
        oInfoHeadingPaint.color =
            activity.getColor(R.color.text_view_color_three)
        oInfoHeadingPaint.typeface = openSansRegular
        // A 10-point gap after the last experience entry, or after the experience heading when no
        // entries were drawn.
        yCanvasAca += 10f
        val otherInforHeadingLayout = StaticLayout(
            "Other Information",
            oInfoHeadingPaint,
            320,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )
            cvCanvas.save()
            cvCanvas.translate(260f, yCanvasAca)
            otherInforHeadingLayout.draw(cvCanvas)
            cvCanvas.restore()
            paint.color = activity.getColor(R.color.text_view_color_three)
            cvCanvas.drawRect(
                260f,
                yCanvasAca + otherInforHeadingLayout.height + 3.5f,
                430f,
                yCanvasAca + otherInforHeadingLayout.height + 4.5f,
                paint
            )
            // The first section heading starts 15 points below this heading's measured height.
            yCanvasAca = yCanvasAca + otherInforHeadingLayout.height + 15f

            // Each section's value layout is kept in a nullable variable outside its block, so a
            // later section can step over it. The !! reads below are reached only when the flag
            // that guarded the assignment is true.
            var layoutCertificates: StaticLayout? = null
            if (certificates) {
                val certificatesPaint = TextPaint()
                certificatesPaint.textSize = 13f
                certificatesPaint.isAntiAlias = true
                certificatesPaint.color = activity.getColor(R.color.text_view_color_three)
                certificatesPaint.typeface = openSansFont
                val certificatesHeadingLayout = StaticLayout(
                    "Certificates:",
                    certificatesPaint,
                    320,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )


                cvCanvas.save()
                cvCanvas.translate(260f, yCanvasAca)
                certificatesHeadingLayout.draw(cvCanvas)
                cvCanvas.restore()
                val certificatesTxtPaint3 = TextPaint().apply {
                    isAntiAlias = true
                    textSize = 12f
                    color = activity.getColor(R.color.text_view_color_two)
                    typeface = robotoFont
                }


                // Values are trimmed, blank ones are skipped, and ", " goes only between the
                // entries shown.
                var certificatesTxt = ""
                for (item in cv.certificates) {
                    if (item.value != "" && item.value.trim().isNotEmpty()) {
                        if (certificatesTxt.isNotEmpty()) certificatesTxt += ", "
                        certificatesTxt += item.value.trim()
                    }
                }
                layoutCertificates = StaticLayout(
                    certificatesTxt,
                    certificatesTxtPaint3,
                    320,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )
                cvCanvas.save() // Save the context
                // After each section, yCanvasAca is left at the top of its value text, not below
                // it. The next section adds that text's height plus 8 before drawing its own
                // heading.
                yCanvasAca = certificatesHeadingLayout.height + 3f + yCanvasAca
                cvCanvas.translate(260f, yCanvasAca)
                layoutCertificates.draw(cvCanvas)
                cvCanvas.restore()
            }

            var layoutAchievements: StaticLayout? = null

            if (achievements) {
                val achievementsPaint = TextPaint()
                achievementsPaint.textSize = 13f
                achievementsPaint.isAntiAlias = true
                achievementsPaint.color = activity.getColor(R.color.text_view_color_three)
                achievementsPaint.typeface = openSansFont

                val AchievementsHeadingLayout = StaticLayout(
                    "Achievements:",
                    achievementsPaint,
                    320,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )

                cvCanvas.save() // Save the context
                // Achievements steps over the certificates text only when certificates were drawn.
                // Otherwise it starts at the position left after the Other Information heading.
                if (certificates) {
                    yCanvasAca += layoutCertificates!!.height + 8f
                }
                cvCanvas.translate(260f, yCanvasAca)
                AchievementsHeadingLayout.draw(cvCanvas)
                cvCanvas.restore()

                val achievementsTxtPaint =
                    TextPaint().apply {
                        isAntiAlias = true
                        textSize = 12f
                        color = activity.getColor(R.color.text_view_color_two)
                        typeface = robotoFont
                    }
                var achievementsStr = ""
                for (item in cv.achievements) {
                    if (item.value != "" && item.value.trim().isNotEmpty()) {
                        if (achievementsStr.isNotEmpty()) achievementsStr += ", "
                        achievementsStr += item.value.trim()
                    }
                }
                layoutAchievements = StaticLayout(
                    achievementsStr,
                    achievementsTxtPaint, 320, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )
                cvCanvas.save() // Save the context
                yCanvasAca = AchievementsHeadingLayout.height + 3f + yCanvasAca
                cvCanvas.translate(260f, yCanvasAca)

                layoutAchievements.draw(cvCanvas)
                cvCanvas.restore()

            }

            var langauges: StaticLayout? = null
            if (languages) {
                val langaugesPaint = TextPaint()
                langaugesPaint.textSize = 13f
                langaugesPaint.isAntiAlias = true
                langaugesPaint.color = activity.getColor(R.color.text_view_color_three)
                langaugesPaint.typeface = openSansRegular
                val langaugesHeadingLayout = StaticLayout(
                    "Languages:",
                    langaugesPaint,
                    320,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )
                cvCanvas.save() // Save the context
                // The step picks the nearest drawn section above, checking achievements before
                // certificates, so only one earlier height is ever added. For example, with
                // certificates shown, achievements hidden and a 30-point certificates text,
                // Languages starts 38 points below the top of the certificates text.
                if (achievements) {
                    yCanvasAca += layoutAchievements!!.height + 8f
                } else if (certificates) {
                    yCanvasAca += layoutCertificates!!.height + 8f
                }

                cvCanvas.translate(260f, yCanvasAca)
                langaugesHeadingLayout.draw(cvCanvas)
                cvCanvas.restore()

                val langaugesTxtPaint =
                    TextPaint().apply {
                        isAntiAlias = true
                        textSize = 12f
                        color = activity.getColor(R.color.text_view_color_two)
                        typeface = robotoFont
                    }

                // Here too an entry that fails the check adds no separator.
                var langaugesStr = ""
                for (item in cv.languages) {
                    if (item.value != "" && item.value.trim().isNotEmpty()) {
                        if (langaugesStr.isNotEmpty()) langaugesStr += ", "
                        langaugesStr += item.value.trim()
                    }
                }
                langauges = StaticLayout(
                    langaugesStr,
                    langaugesTxtPaint, 320, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )
                cvCanvas.save() // Save the context
                yCanvasAca = langaugesHeadingLayout.height + 3f + yCanvasAca
                cvCanvas.translate(260f, yCanvasAca)
                langauges.draw(cvCanvas)
                cvCanvas.restore() // Restore the cvCanvas to its original state
            }


            var hobbiesLayout: StaticLayout? = null
            if (hobbies) {
                val hobbiesPaint = TextPaint()
                hobbiesPaint.textSize = 13f
                hobbiesPaint.isAntiAlias = true
                hobbiesPaint.color = activity.getColor(R.color.text_view_color_three)
                hobbiesPaint.typeface = openSansFont
                val hobbiesHeadingLayout = StaticLayout(
                    "Hobbies:",
                    hobbiesPaint,
                    320,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )
                cvCanvas.save() // Save the context
                // The same rule one level deeper: languages first, then achievements, then
                // certificates.
                if (languages) {
                    yCanvasAca += langauges!!.height + 8f
                } else {
                    if (achievements) {
                        yCanvasAca += layoutAchievements!!.height + 8f
                    } else if (certificates) {
                        yCanvasAca += layoutCertificates!!.height + 8f
                    }
                }
                cvCanvas.translate(260f, yCanvasAca)
                hobbiesHeadingLayout.draw(cvCanvas)
                cvCanvas.restore()

                // Hobby values use 13-point text, one point larger than the certificate,
                // achievement and language values.
                val hoppiesTxtPaint =
                   TextPaint().apply {
                        isAntiAlias = true
                        textSize = 13f
                        color = activity.getColor(R.color.text_view_color_two)
                        typeface = robotoFont
                    }
                var hobbiesStr = ""
                for (item in cv.hobbies) {
                    if (item.value != "" && item.value.trim().isNotEmpty()) {
                        if (hobbiesStr.isNotEmpty()) hobbiesStr += ", "
                        hobbiesStr += item.value.trim()
                    }
                }
                hobbiesLayout = StaticLayout(
                    hobbiesStr,
                    hoppiesTxtPaint, 320, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )
                cvCanvas.save() // Save the context

                yCanvasAca = hobbiesHeadingLayout.height + 3f + yCanvasAca
                cvCanvas.translate(260f, yCanvasAca)
                hobbiesLayout.draw(cvCanvas)
                cvCanvas.restore()
            }




            // Skills
            if (skills) {
                val singleNamePaint2 = TextPaint()
                singleNamePaint2.textSize = 13f
                singleNamePaint2.isAntiAlias = true
                singleNamePaint2.color = activity.getColor(R.color.text_view_color_three)
                singleNamePaint2.typeface = openSansRegular
                val singleNameDraw2 = StaticLayout(
                    "Skills:",
                    singleNamePaint2,
                    320,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )
                cvCanvas.save() // Save the context
                // Skills checks all four earlier sections, nearest first, so its heading lands 8
                // points below whichever value text was drawn last.
                if (hobbies) {
                    yCanvasAca += hobbiesLayout!!.height + 8f
                } else {
                    if (languages) {
                        yCanvasAca += langauges!!.height + 8f
                    } else if (achievements) {
                        yCanvasAca += layoutAchievements!!.height + 8f
                    } else if (certificates) {
                        yCanvasAca += layoutCertificates!!.height + 8f
                    }
                }

                cvCanvas.translate(260f, yCanvasAca)
                singleNameDraw2.draw(cvCanvas)
                cvCanvas.restore()

                val singleNameTxtPaint2 =
                    TextPaint().apply {
                        isAntiAlias = true
                        textSize = 13f
                        color = activity.getColor(R.color.text_view_color_two)
                        typeface = robotoFont
                    }
                var singleStr2 = ""
                for (item in cv.skills) {
                    if (item.value != "" && item.value.trim().isNotEmpty()) {
                        if (singleStr2.isNotEmpty()) singleStr2 += ", "
                        singleStr2 += item.value.trim()
                    }
                }
                val singleNameTxtDraw2 = StaticLayout(
                    singleStr2,
                    singleNameTxtPaint2, 320, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )
                cvCanvas.save() // Save the context
                // The skills text is placed at an offset from its heading rather than by moving
                // yCanvasAca. Skills is the last section, so the cursor is not read again.
                cvCanvas.translate(
                    260f,
                    yCanvasAca + singleNameDraw2.height + 3f
                )
                singleNameTxtDraw2.draw(cvCanvas)
                cvCanvas.restore()
            }
        }

        } catch (e: Throwable) {
            // On any failure while drawing, the started page is finished and the document closed,
            // and then the same throwable is rethrown. The file write below is never reached on
            // this path.
            pdfDocument.finishPage(pageInfo1)
            pdfDocument.close()
            throw e
        }

        // Reached only when all drawing succeeded. The page is finished here, before the document
        // is passed on for writing.
        pdfDocument.finishPage(pageInfo1)

        // Output goes to an Offline CV Maker folder inside the app's private files directory.
        // mkdirs returns false when the folder already exists as well as when creation fails, and
        // the code does not branch on that result.
        val folder = File(
            activity.filesDir.absolutePath, "Offline CV Maker"
        )
        folder.mkdirs()

        // The file name is the first name, a space, the last name and .pdf, so two CVs with the
        // same first and last names map to the same path.
        val fileName =
            cv.personalInfo.firstName + " " + (cv.personalInfo.lastName) + ".pdf"

        val cvFile = File(
            folder, fileName
        )

        try {
            // The PdfWriteTaskThird call, given the finished document and the target file, runs on
            // the IO dispatcher. withContext returns only after that call does, so the close below
            // always comes after it.
            withContext(Dispatchers.IO) {
                PdfWriteTaskThird(pdfDocument, cvFile)
            }
        } catch (e: Exception) {
            // An Exception from the write switches to the main dispatcher to run
            // ShowErrorToastTaskFour with the activity, and then prints the stack trace. Execution
            // then continues to the close.
            withContext(Dispatchers.Main) {
                ShowErrorToastTaskFour(activity, null).invokeSuspend(Unit)
            }
            e.printStackTrace()
        }

        // Closed last, after the write attempt has either returned or had its Exception handled
        // above.
        pdfDocument.close()

    }
}
