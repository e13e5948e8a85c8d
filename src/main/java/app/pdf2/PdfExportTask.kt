/*
 * Renders one CV onto a single 700 by 1000 PDF page and saves it under the app's files directory.
 * run draws onto the page canvas in a fixed order: background blocks, the header name and title,
 * the profile photo, then a left column tracked by leftColumnY and a right column tracked by
 * rightColumnY. The height returned by each PdfLayoutHelper.drawTextBox call is added to the
 * running y, so blocks stack down their column. After finishPage the document is written on the IO
 * dispatcher, an Exception during the write runs a toast action on the main dispatcher, and the
 * document is closed last.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfDocument.PageInfo
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.pdf2.pdfutil.PdfLayoutHelper
import app.pdf2.ColorWidthHelper.applyColorAndGetWidth
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.measurement.internal.R0_2
import androidx.appcompat.widget.t_2
import androidx.recyclerview.widget.K_2
import dates.DateFormatter
import app.fonts.FontLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

/**
 * The Activity supplies colors, fonts, drawables and the files directory, and the Cv supplies
 * every drawn value. Each call to run builds and closes its own PdfDocument.
 */
internal class PdfExportTask(
    private val activity: Activity,
    private val cv: Cv,
) {
    /**
     * Must be called from a coroutine. Drawing runs on the caller's dispatcher; only the file
     * write moves to Dispatchers.IO and the failure action to Dispatchers.Main. The page canvas is
     * usable only between startPage and finishPage, so any new drawing has to stay before the
     * finishPage call.
     */
    suspend fun run() {
        val pdfDocument = PdfDocument()
        val paint = Paint()
        // Page size is 700 by 1000 and the page number is 1. Every x and y below, such as 55, 440
        // and 460, is an absolute coordinate within this size, and canvas.height is 1000.
        val pageInfo = PageInfo.Builder(700, 1000, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas
        var heightOffset = 0
        // Fixed spacing added after each section separator and after the social link row.
        val gap = 10

        val boldfont = FontLoader.load(activity, R.font.montserrat_bold)
        val regularfont = FontLoader.load(activity, R.font.roboto_regular)
        val italicfont = FontLoader.load(activity, R.font.roboto_italic)

        // Five typefaces come from the three loaded fonts. headerFont is used for section and
        // degree titles; regularBoldFont for the name and the info labels; mainFont for marks;
        // lighterFont for school, company and info values; italicBoldFont for the job title,
        // degree, list items and contact text.
        val headerFont = Typeface.create(boldfont, Typeface.NORMAL)
        val regularBoldFont = Typeface.create(regularfont, Typeface.BOLD)
        val mainFont = Typeface.create(regularfont, Typeface.NORMAL)
        val lighterFont = Typeface.create(italicfont, Typeface.NORMAL)
        val italicBoldFont = Typeface.create(italicfont, Typeface.BOLD)

        // Background shapes
        // Left strip
        paint.color = activity.getColor(R.color.pdf2Dark)
        // Full-height strip 30 wide at the left edge, using the pdf2Dark color set just above.
        canvas.drawRect(0f, 0f, 30f, canvas.height.toFloat(), paint)

        // Right column background
        canvas.drawRect(440f, 0f, applyColorAndGetWidth(activity, R.color.pdf2LightDark, paint, canvas).toFloat(), canvas.height.toFloat(), paint)

        // Top-left block
        canvas.drawRect(0f, 0f, 80f, 190f, paint)

        // Header band
        canvas.drawRect(50f, 30f, applyColorAndGetWidth(activity, R.color.pdf2Dark, paint, canvas).toFloat() - 25, 170f, paint)

        // Header band over the right column
        canvas.drawRect(440f, 31f, applyColorAndGetWidth(activity, R.color.pdf2LightDark, paint, canvas).toFloat() - 26, 169f, paint)

        // Accent strip between the columns
        paint.color = activity.getColor(R.color.pdf2ThemeColor)
        // Drawn after the header band, so it covers x 420 to 440 of that band at the same 30 to
        // 170 height, directly left of the right column's band that starts at 440.
        canvas.drawRect(420f, 30f, 440f, 170f, paint)

        // Header section
        val personalInfoFirstName = PdfLayoutHelper.createTextPaint(
            textSize = 25f,
            color = activity.getColor(R.color.pdf2LightDark),
            typeface = regularBoldFont
        )

        // The name box starts at (70, 60) and wraps at 350, so it ends at x 420, where the accent
        // strip begins. Its returned height becomes the offset for the title.
        heightOffset = PdfLayoutHelper.drawTextBox(
            canvas,
            "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}",
            personalInfoFirstName,
            70f,
            60f,
            350,
            Layout.Alignment.ALIGN_NORMAL
        )
        // The title starts 60 below the top plus the name's returned height. For example, a
        // one-line name returning 30 puts the title at y 90.
        heightOffset = PdfLayoutHelper.drawTextBox(
            canvas,
            cv.personalInfo.title,
            PdfLayoutHelper.createTextPaint(
                textSize = 20f,
                color = activity.getColor(R.color.pdf2LightDark),
                typeface = italicBoldFont
            ),
            70f,
            heightOffset.toFloat() + 60f,
            350,
            Layout.Alignment.ALIGN_NORMAL
        )

        // Circle centre (570, 100) with radius 55 spans 515 to 625. The photo rect below spans 518
        // to 622 and 48 to 152, which is the same centre with a half-width of 52. This leaves a
        // 3-point theme-color ring around the photo.
        val radius = 55f
        paint.color = activity.getColor(R.color.pdf2ThemeColor)
        canvas.drawCircle(570f, 100f, radius, paint)

        // Only the existence of the file is checked before decoding. BitmapFactory.decodeStream
        // returns null for data it cannot decode, and a null result falls through to the bundled
        // image.
        val imageFile = File(cv.personalInfo.photoPath)

        // A stored photo is used only if the file at photoPath exists and decodes. Otherwise a
        // bundled image is chosen by gender.
        val originalBitmap = if (imageFile.exists()) FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) } else null
        if (originalBitmap != null) {

            canvas.save()

            // Compress Bitmap
            val compressed = PdfLayoutHelper.compressBitmap(bitmap = originalBitmap)

            // Create circular cropped bitmap

            val circularBitmap = PdfLayoutHelper.cropToCircle(compressed)

            // Source rect (full bitmap)
            val src = android.graphics.Rect(0, 0, circularBitmap.width, circularBitmap.height)
            // drawBitmap scales the whole source rect into this 104 by 104 destination, so the
            // size produced by compressing and cropping does not change the size on the page.
            val dst = android.graphics.Rect(518, 48, 622, 152)

            canvas.drawBitmap(circularBitmap, src, dst, null)

            canvas.restore()
        } else {
            // Any gender other than Male or Female falls to the else branch, which uses the same
            // image as Female.
            val defaultProfileImage = when (cv.personalInfo.gender) {

                Gender.Male -> BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.male_profile_pdf2
                )

                Gender.Female -> BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.female_profile_pdf2
                )

                else -> BitmapFactory.decodeResource(activity.resources, R.drawable.female_profile_pdf2)


            }


            canvas.save()
            // Create circular cropped bitmap
            val circularBitmap = PdfLayoutHelper.cropToCircle(defaultProfileImage)
            // Source rect (full bitmap)
            val src = android.graphics.Rect(0, 0, circularBitmap.width, circularBitmap.height)
            // Same destination rect as the stored photo, so both sources sit inside the identical
            // ring.
            val dst = android.graphics.Rect(518, 48, 622, 152)
            canvas.drawBitmap(circularBitmap, src, dst, null)
            canvas.restore()
        }


        // Left section - Academic Record
        var leftColumnY = 220

        // One underlined 17-point paint is shared by all left-column section headings, so a change
        // here restyles all of them.
        val titlePaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 17f
            flags = flags or Paint.UNDERLINE_TEXT_FLAG
            color = activity.getColor(R.color.black)
            typeface = headerFont
        }

        // The left column starts at y 220, below the header blocks that end at 190. The heading's
        // returned height is added, plus a fixed 8 on the next line.
        leftColumnY += PdfLayoutHelper.drawTextBox(
            canvas,
            "ACADEMIC RECORD",
            titlePaint,
            55f,
            leftColumnY.toFloat(),
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        leftColumnY += 8

        val degreeTitlePaint = PdfLayoutHelper.createTextPaint(
            textSize = 13f,
            color = activity.getColor(R.color.black),
            typeface = headerFont
        )
        val degreeDurationPaint = PdfLayoutHelper.createTextPaint(
            textSize = 12f,
            color = activity.getColor(R.color.black),
            typeface = italicBoldFont
        )
        val schoolNamePaint = PdfLayoutHelper.createTextPaint(
            textSize = 11f,
            color = activity.getColor(R.color.grey),
            typeface = lighterFont
        )


        // Each record uses three rows. The institute name spans the full 360 width. The degree
        // sits on the left with the date range drawn on the same row at the right. The marks come
        // last. Only the institute, degree and marks heights advance leftColumnY, so the date
        // range's own height is never added.
        for (value in cv.academicRecords) {
            leftColumnY += PdfLayoutHelper.drawTextBox(
                canvas,
                value.instituteName,
                degreeTitlePaint,
                55f,
                leftColumnY.toFloat(),
                360,
                Layout.Alignment.ALIGN_NORMAL
            )

            // Degree
            val degreePlaceY = PdfLayoutHelper.drawTextBox(
                canvas,
                value.degreeName,
                degreeDurationPaint,
                55f,
                leftColumnY.toFloat(),
                245,
                Layout.Alignment.ALIGN_NORMAL
            )

            // A date such as "12/03/2020" splits into three fields: the second field goes to
            // getMonthAbbreviation, and the third follows after a space. A value with fewer than
            // three fields, such as "2020", is printed unchanged.
            val start = if (value.startDate.split("/").isNotEmpty()
                && value.startDate.split("/").size > 2
            ) {
                PdfLayoutHelper.getMonthAbbreviation(value.startDate.split("/")[1]) + " " + value.startDate.split(
                    "/"
                )[2]
            } else {
                if (value.startDate.split("/").isNotEmpty()) {
                    value.startDate
                } else {
                    ""
                }
            }
            // When currentlyStudying is true, "Continue" replaces endDate whatever endDate holds.
            // Otherwise endDate is formatted with the same rule as the start date.
            val end = if (value.currentlyStudying) {
                "Continue"
            } else {
                if (value.endDate.split("/").isNotEmpty() && value.endDate.split("/").size > 2) {
                    PdfLayoutHelper.getMonthAbbreviation(value.endDate.split("/")[1]) + " " + value.endDate.split(
                        "/"
                    )[2]
                } else {
                    if (value.endDate.split("/").isNotEmpty()) {
                        value.endDate
                    } else {
                        "Continue"
                    }
                }
            }

            // The box starts at x 315 with width 100 and ALIGN_OPPOSITE, so the range is
            // right-aligned against x 415. The degree box ends at 55 + 245 = 300, leaving 15
            // points between the two.
            PdfLayoutHelper.drawTextBox(
                canvas,
                "$start - $end",
                schoolNamePaint,
                55f + 260,
                leftColumnY.toFloat(),
                100,
                Layout.Alignment.ALIGN_OPPOSITE
            )

            // The degree height is added only after the date range is drawn, so both use the same
            // y.
            leftColumnY += degreePlaceY

            val degreeMarks = PdfLayoutHelper.createTextPaint(
                textSize = 11f,
                color = Color.BLACK,
                typeface = mainFont
            )

            // Marks wrap at 100 wide. The extra 8 separates this record from the next one.
            leftColumnY += (PdfLayoutHelper.drawTextBox(
                canvas,
                value.marks,
                degreeMarks,
                55f,
                leftColumnY.toFloat(),
                100,
                Layout.Alignment.ALIGN_NORMAL
            ) + 8)
        }



        // Professional Experience Section
        leftColumnY += 2

        // A 1-point separator line from x 55 to 430 in pdf2Grey, drawn with the outer Paint.
        paint.color = activity.getColor(R.color.pdf2Grey)
        canvas.drawRect(
            55f,
            leftColumnY.toFloat(),
            430f,
            leftColumnY.toFloat() + 1f,
            paint
        )


        leftColumnY += gap
        // This heading is drawn for every experience type. For FRESHER and LABOR no entries follow
        // it.
        leftColumnY += PdfLayoutHelper.drawTextBox(
            canvas,
            "PROFESSIONAL EXPERIENCE",
            titlePaint,
            55f,
            leftColumnY.toFloat(),
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        leftColumnY += 8

        //// Job Details
        when (cv.experienceType) {

            ExperienceType.PROFESSIONAL -> {
                // Inside this loop, paint names a new TextPaint for each entry and shadows the
                // outer Paint. The separators drawn after the loop still use the outer Paint.
                for (value in cv.professionalExperiences) {

                    /////////// Title
                    val paint = TextPaint().apply {
                        textSize = 13f
                        isFakeBoldText = true
                    }

                    // paint is passed to the helper before the StaticLayout is built from it, so
                    // the layout measures the text with paint as the helper leaves it.
                    val jobExperienceText = ExperienceTextHelper.styleAndGetExperienceText(
                        activity,
                        R.color.black,
                        paint,
                        regularfont,
                        value
                    )

                    // Wraps at 360 wide with a 0.9 spacing multiplier and 0.5 extra spacing. Its
                    // height places the company row below it.
                    val jobExperience = StaticLayout(
                        jobExperienceText,
                        paint, 360,
                        Layout.Alignment.ALIGN_NORMAL,
                        0.9f, 0.5f, false
                    )

                    /////////// Below Section
                    val paint2 = K_2.a(
                        canvas,
                        55f,
                        leftColumnY.toFloat(),
                        jobExperience,
                        canvas
                    )

                    // The object returned by the call above serves as the paint for the
                    // company-name layout, so it has to be styled before that StaticLayout is
                    // built.
                    paint2.applyStyle(
                        isFakeBoldText = true,
                        textSize = 11f,
                        context = activity,
                        textColor = R.color.grey,
                    )

                    // Set after applyStyle, so lighterFont replaces any typeface that call leaves
                    // on the paint.
                    paint2.typeface = lighterFont

                    // The city goes on its own second line only when it is non-blank after
                    // trimming. For example, a city of "  " gives just the company name.
                    val companyName = if (value.city.trim().isNotEmpty()) {
                        "${value.companyName}\n${value.city}"
                    } else {
                        value.companyName
                    }

                    // Width 255 keeps the company text within x 55 to 310, left of the date column
                    // that starts at 315.
                    val companyNameLayout = StaticLayout(
                        companyName,
                        paint2,
                        255,
                        Layout.Alignment.ALIGN_NORMAL,
                        0.9f, 0.5f, false
                    )

                    /////////// Right section
                    canvas.save()

                    // Called with the company layout at x 55, just below the title (leftColumnY
                    // plus the title layout's height). The object it returns is styled and used as
                    // the paint for the date range.
                    val paint3 = LayoutDrawHelper.drawLayoutAt(
                        canvas,
                        55f,
                        leftColumnY.toFloat() + jobExperience.height,
                        companyNameLayout,
                        canvas,
                    )

                    paint3.applyStyle(
                        isFakeBoldText = true,
                        textSize = 11f,
                        context = activity,
                        textColor = R.color.grey,
                    )

                    paint3.typeface = lighterFont

                    // Uses the same three-field rule as the academic dates. For example,
                    // "01/06/2019" becomes the abbreviation of "06" followed by " 2019".
                    val startDate =
                        if (value.joiningDate.split("/").isNotEmpty()
                            && value.joiningDate.split("/").size > 2
                        ) {
                            PdfLayoutHelper.getMonthAbbreviation(value.joiningDate.split("/")[1]) + " " + value.joiningDate.split(
                                "/"
                            )[2]
                        } else {
                            if (value.joiningDate.split("/").isNotEmpty()) value.joiningDate
                            else ""
                        }

                    // leavingDate is read only when jobStatus is OpenToWork. Every other status
                    // shows "Present", even if a leaving date is stored.
                    val endDate = if (value.jobStatus == JobStatus.OpenToWork) {
                        if (value.leavingDate.split("/").isNotEmpty()
                            && value.leavingDate.split("/").size > 2
                        ) {
                            PdfLayoutHelper.getMonthAbbreviation(value.leavingDate.split("/")[1]) + " " + value.leavingDate.split(
                                "/"
                            )[2]
                        } else {
                            if (value.leavingDate.split("/").isNotEmpty()) value.leavingDate
                            else "Present"
                        }
                    } else "Present"

                    // Width 100 with ALIGN_OPPOSITE right-aligns the range within its box, with
                    // 1.0 line spacing.
                    val companyJobDuration = StaticLayout(
                        "$startDate - $endDate",
                        paint3,
                        100,
                        Layout.Alignment.ALIGN_OPPOSITE,
                        1.0f, 0.5f, false
                    )

                    // StaticLayout.draw draws at the canvas origin. The translate moves that
                    // origin to (315, the company row), so the range lands against x 415 on the
                    // company row. restore removes the translation before later drawing.
                    canvas.save()
                    canvas.translate(
                        260 + 55f,
                        leftColumnY.toFloat() + jobExperience.height
                    )
                    companyJobDuration.draw(canvas)
                    canvas.restore()
                    // The entry advances by the title and company heights plus 8. The date range's
                    // height is not counted.
                    leftColumnY += (jobExperience.height + companyNameLayout.height + 8)


                }
            }

            // No entries are drawn for these types; only the heading above appears.
            ExperienceType.FRESHER, ExperienceType.LABOR -> {


            }

        }


        // Shared by the certificate and achievement bullet lists.
        val textImportant = PdfLayoutHelper.createTextPaint(
            textSize = 12f,
            color = Color.BLACK,
            typeface = italicBoldFont
        )

        // When there are no certificates, the whole section is skipped, including its separator
        // and heading.
        if (cv.certificates.isNotEmpty()) {
            // Certificates are separated from the section above by 2, while achievements use 5.
            leftColumnY += 2

            paint.color = activity.getColor(R.color.pdf2Grey)
            canvas.drawRect(
                55f,
                leftColumnY.toFloat(),
                430f,
                leftColumnY.toFloat() + 1f,
                paint
            )


            leftColumnY += gap
            leftColumnY += PdfLayoutHelper.drawTextBox(
                canvas,
                "OTHER CERTIFICATION",
                titlePaint,
                55f,
                leftColumnY.toFloat(),
                300,
                Layout.Alignment.ALIGN_NORMAL
            )
            leftColumnY += 8


            for (value in cv.certificates) {

                // Each certificate is a bullet line wrapped at 360, followed by 5 points of
                // spacing.
                leftColumnY += PdfLayoutHelper.drawTextBox(
                    canvas,
                    "•  ${value.name}",
                    textImportant,
                    55f,
                    leftColumnY.toFloat(),
                    360,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 5

            }
        }


        if (cv.achievements.isNotEmpty()) {
            leftColumnY += 5

            paint.color = activity.getColor(R.color.pdf2Grey)
            canvas.drawRect(
                55f,
                leftColumnY.toFloat(),
                430f,
                leftColumnY.toFloat() + 1f,
                paint
            )


            leftColumnY += gap
            // This heading wraps at 360, while the other left headings wrap at 300.
            leftColumnY += PdfLayoutHelper.drawTextBox(
                canvas,
                "ACHIEVEMENT",
                titlePaint,
                55f,
                leftColumnY.toFloat(),
                360,
                Layout.Alignment.ALIGN_NORMAL
            )
            leftColumnY += 8


            cv.achievements.forEach { value ->
                leftColumnY += PdfLayoutHelper.drawTextBox(
                    canvas,
                    "•  ${value.name}",
                    textImportant,
                    55f,
                    leftColumnY.toFloat(),
                    360,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 5
            }
        }


        // Right section - Personal Information
        val infoLabelPaint = PdfLayoutHelper.createTextPaint(
            textSize = 11f,
            color = activity.getColor(R.color.pdf2ThemeColor),
            typeface = regularBoldFont
        )
        // Values use the same size and color as the labels but in the lighter typeface.
        val infoValuePaint = PdfLayoutHelper.createTextPaint(
            textSize = 11f,
            color = activity.getColor(R.color.pdf2ThemeColor),
            typeface = lighterFont
        )

        // The right column starts at y 200, higher than the left column's 220. The two y counters
        // never affect each other.
        var rightColumnY = 200
        // The label's returned height is discarded. Only the value on the same row advances
        // rightColumnY, so a label taller than its value would run into the next row.
        PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = "DATE OF BIRTH:",
            paint = infoLabelPaint,
            x = 460f,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 100,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )

        // The value sits at x 560 with width 120, ending at 680. The extra 6 separates the info
        // rows.
        rightColumnY += PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = DateFormatter.format(cv, "/", "-"),
            paint = infoValuePaint,
            x = 460f + 100,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 120,
            alignment = Layout.Alignment.ALIGN_NORMAL
        ) + 6


        PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = "NATIONALITY:",
            paint = infoLabelPaint,
            x = 460f,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 100,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )

        rightColumnY += PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = cv.personalInfo.nationality,
            paint = infoValuePaint,
            x = 460f + 100,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 120,
            alignment = Layout.Alignment.ALIGN_NORMAL
        ) + 6

        PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = "GENDER:",
            paint = infoLabelPaint,
            x = 460f,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 100,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )

        // The gender row shows the result of cv.typeName(), not personalInfo.gender.
        rightColumnY += PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = cv.typeName(),
            paint = infoValuePaint,
            x = 460f + 100,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 120,
            alignment = Layout.Alignment.ALIGN_NORMAL
        ) + 6

        PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = "MARITAL STATUS:",
            paint = infoLabelPaint,
            x = 460f,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 100,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )

        // The enum constant's name is printed exactly as declared.
        rightColumnY += PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = cv.personalInfo.maritalStatus.name,
            paint = infoValuePaint,
            x = 460f + 100,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 120,
            alignment = Layout.Alignment.ALIGN_NORMAL
        ) + 6

        PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = "ADDRESS:",
            paint = infoLabelPaint,
            x = 460f,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 100,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )

        // The extra 12 after the address, instead of 6, separates the info rows from the CONTACT
        // INFO heading.
        rightColumnY += PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = cv.personalInfo.address,
            paint = infoValuePaint,
            x = 460f + 100,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 120,
            alignment = Layout.Alignment.ALIGN_NORMAL
        ) + 12

        val sectionTitlePaint = PdfLayoutHelper.createTextPaint(
            textSize = 17f,
            color = activity.getColor(R.color.pdf2Dark),
            typeface = headerFont
        )

        // Right-column headings wrap at 215, from x 460 to 675. The extra 4 is the space before
        // the rule line.
        rightColumnY += PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = "CONTACT INFO",
            paint = sectionTitlePaint,
            x = 460f,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 215,
            alignment = Layout.Alignment.ALIGN_NORMAL
        ) + 4

        // A 1-point rule from x 460 to the width returned by the call, drawn with the outer Paint
        // as that call leaves it.
        canvas.drawRect(
            460f,
            rightColumnY.toFloat(),
            applyColorAndGetWidth(
                activity,
                R.color.pdf2Dark,
                paint,
                canvas
            ).toFloat(),
            rightColumnY.toFloat() + 1,
            paint
        )
        rightColumnY += gap

        // Each contact row starts with an 18 by 18 icon, tinted black on a theme-colored circle,
        // at x 460 and the row's y.
        PdfLayoutHelper.drawCircleBitmap(
            canvas = canvas,
            bitmap = PdfLayoutHelper.tintBitmap(
                source = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_call_pdf2),
                color = activity.getColor(R.color.black),
            ),
            color = activity.getColor(R.color.pdf2ThemeColor),
            x = 460f,
            y = rightColumnY.toFloat(),
            bitmapWidth = 18f,
            bitmapHeight = 18f,
        )

        // White text for the contact rows and the four bullet lists below.
        val contactTextPaint = PdfLayoutHelper.createTextPaint(
            textSize = 12f,
            color = Color.WHITE,
            typeface = italicBoldFont
        )

        // Contact text starts at x 490, 30 right of the icon column, and wraps at 185 so it ends
        // at 675. Each contact row then adds 20.
        rightColumnY += (PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = t_2.a(cv),
            paint = contactTextPaint,
            x = 490f,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 185,
            alignment = Layout.Alignment.ALIGN_NORMAL
        ) + 20)


        PdfLayoutHelper.drawCircleBitmap(
            canvas = canvas,
            bitmap = PdfLayoutHelper.tintBitmap(
                source = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_email_pdf2),
                color = activity.getColor(R.color.black),
            ),
            color = activity.getColor(R.color.pdf2ThemeColor),
            x = 460f,
            y = rightColumnY.toFloat(),
            bitmapWidth = 18f,
            bitmapHeight = 18f,
        )


        rightColumnY += (PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = cv.personalInfo.email,
            paint = contactTextPaint,
            x = 490f,
            y = rightColumnY.toFloat(),
            oldMaxWidth = 185,
            alignment = Layout.Alignment.ALIGN_NORMAL
        ) + 20)


        // Whitespace-only links pass this test, because the second check rejects only the exact
        // empty string.
        if ((cv.personalInfo.socialMediaLink.trim().isNotEmpty() || cv.personalInfo.socialMediaLink != "")
            && cv.personalInfo.socialMediaType != SocialMediaType.None
        ) {

            // Types without a branch here draw no icon, but the link text below is still drawn for
            // them.
            when (cv.personalInfo.socialMediaType) {

                SocialMediaType.LinkedIn -> {
                    PdfLayoutHelper.drawCircleBitmap(
                        canvas = canvas,
                        bitmap = PdfLayoutHelper.tintBitmap(
                            source = PdfLayoutHelper.drawableToBitmap(
                                activity,
                                R.drawable.ic_linkedin_pdf2
                            ),
                            color = activity.getColor(R.color.black),
                        ),
                        color = activity.getColor(R.color.pdf2ThemeColor),
                        x = 460f,
                        y = rightColumnY.toFloat(),
                        bitmapWidth = 18f,
                        bitmapHeight = 18f,
                    )

                }

                SocialMediaType.Facebook -> {
                    PdfLayoutHelper.drawCircleBitmap(
                        canvas = canvas,
                        bitmap = PdfLayoutHelper.tintBitmap(
                            source = PdfLayoutHelper.drawableToBitmap(
                                activity,
                                R.drawable.ic_facebook_pdf2
                            ),
                            color = activity.getColor(R.color.black),
                        ),
                        color = activity.getColor(R.color.pdf2ThemeColor),
                        x = 460f,
                        y = rightColumnY.toFloat(),
                        bitmapWidth = 18f,
                        bitmapHeight = 18f,
                    )

                }

                SocialMediaType.Twitter -> {
                    PdfLayoutHelper.drawCircleBitmap(
                        canvas = canvas,
                        bitmap = PdfLayoutHelper.tintBitmap(
                            source = PdfLayoutHelper.drawableToBitmap(
                                activity,
                                R.drawable.ic_twitter_pdf2
                            ),
                            color = activity.getColor(R.color.black),
                        ),
                        color = activity.getColor(R.color.pdf2ThemeColor),
                        x = 460f,
                        y = rightColumnY.toFloat(),
                        bitmapWidth = 18f,
                        bitmapHeight = 18f,
                    )

                }

                SocialMediaType.Instagram -> {
                    PdfLayoutHelper.drawCircleBitmap(
                        canvas = canvas,
                        bitmap = PdfLayoutHelper.tintBitmap(
                            source = PdfLayoutHelper.drawableToBitmap(
                                activity,
                                R.drawable.ic_instagram_pdf2
                            ),
                            color = activity.getColor(R.color.black),
                        ),
                        color = activity.getColor(R.color.pdf2ThemeColor),
                        x = 460f,
                        y = rightColumnY.toFloat(),
                        bitmapWidth = 18f,
                        bitmapHeight = 18f,
                    )

                }

                else -> {}
            }

            // The social row adds only gap (10) after its text, compared with 20 for the phone and
            // email rows.
            rightColumnY += (PdfLayoutHelper.drawTextBox(
                canvas = canvas,
                text = cv.personalInfo.socialMediaLink,
                paint = contactTextPaint,
                x = 490f,
                y = rightColumnY.toFloat(),
                oldMaxWidth = 185,
                alignment = Layout.Alignment.ALIGN_NORMAL
            ) + gap)
        }

        // Languages, hobbies, skills and interests follow the same pattern. Each is skipped when
        // empty. Otherwise it draws a heading plus 4, a rule plus gap, then bullet lines each plus
        // 5.
        if (cv.languages.isNotEmpty()) {

            rightColumnY += (PdfLayoutHelper.drawTextBox(
                canvas = canvas,
                text = "LANGUAGE",
                paint = sectionTitlePaint,
                x = 460f,
                y = rightColumnY.toFloat(),
                oldMaxWidth = 215,
                alignment = Layout.Alignment.ALIGN_NORMAL
            ) + 4)

            canvas.drawRect(
                460f,
                rightColumnY.toFloat(),
                applyColorAndGetWidth(
                    activity,
                    R.color.pdf2Dark,
                    paint,
                    canvas
                ).toFloat(),
                rightColumnY.toFloat() + 1,
                paint
            )
            rightColumnY += gap

            for (value in cv.languages) {
                rightColumnY += (PdfLayoutHelper.drawTextBox(
                    canvas = canvas,
                    text = "•  ${value.name}",
                    paint = contactTextPaint,
                    x = 460f,
                    y = rightColumnY.toFloat(),
                    oldMaxWidth = 215,
                    alignment = Layout.Alignment.ALIGN_NORMAL
                ) + 5)
            }

            // Trailing 6 before the next section. Interests, drawn last, add none.
            rightColumnY += 6
        }
        if (cv.hobbies.isNotEmpty()) {

            rightColumnY += PdfLayoutHelper.drawTextBox(
                canvas = canvas,
                text = "HOBBIES",
                paint = sectionTitlePaint,
                x = 460f,
                y = rightColumnY.toFloat(),
                oldMaxWidth = 215,
                alignment = Layout.Alignment.ALIGN_NORMAL
            ) + 4

            canvas.drawRect(
                460f,
                rightColumnY.toFloat(),
                applyColorAndGetWidth(
                    activity,
                    R.color.pdf2Dark,
                    paint,
                    canvas
                ).toFloat(),
                rightColumnY.toFloat() + 1,
                paint
            )
            rightColumnY += gap

            for (value in cv.hobbies) {
                rightColumnY += (PdfLayoutHelper.drawTextBox(
                    canvas = canvas,
                    text = "•  ${value.name}",
                    paint = contactTextPaint,
                    x = 460f,
                    y = rightColumnY.toFloat(),
                    oldMaxWidth = 215,
                    alignment = Layout.Alignment.ALIGN_NORMAL
                ) + 5)
            }

            rightColumnY += 6
        }


        // Skills use the same heading, rule and bullet spacing as languages and hobbies.
        if (cv.skills.isNotEmpty()) {


            rightColumnY += (PdfLayoutHelper.drawTextBox(
                canvas = canvas,
                text = "SKILLS",
                paint = sectionTitlePaint,
                x = 460f,
                y = rightColumnY.toFloat(),
                oldMaxWidth = 215,
                alignment = Layout.Alignment.ALIGN_NORMAL
            ) + 4)

            canvas.drawRect(
                460f,
                rightColumnY.toFloat(),
                applyColorAndGetWidth(
                    activity,
                    R.color.pdf2Dark,
                    paint,
                    canvas
                ).toFloat(),
                rightColumnY.toFloat() + 1,
                paint
            )
            rightColumnY += gap

            for (value in cv.skills) {
                rightColumnY += (PdfLayoutHelper.drawTextBox(
                    canvas = canvas,
                    text = "•  ${value.name}",
                    paint = contactTextPaint,
                    x = 460f,
                    y = rightColumnY.toFloat(),
                    oldMaxWidth = 215,
                    alignment = Layout.Alignment.ALIGN_NORMAL
                ) + 5)
            }

            rightColumnY += 6

        }

        // The last right-column section. No spacing is added after its items because nothing is
        // drawn below them.
        if (cv.interests.isNotEmpty()) {

            rightColumnY += PdfLayoutHelper.drawTextBox(
                canvas = canvas,
                text = "INTEREST",
                paint = sectionTitlePaint,
                x = 460f,
                y = rightColumnY.toFloat(),
                oldMaxWidth = 215,
                alignment = Layout.Alignment.ALIGN_NORMAL
            ) + 4

            canvas.drawRect(
                460f,
                rightColumnY.toFloat(),
                applyColorAndGetWidth(
                    activity,
                    R.color.pdf2Dark,
                    paint,
                    canvas
                ).toFloat(),
                rightColumnY.toFloat() + 1,
                paint
            )
            rightColumnY += gap

            for (value in cv.interests) {
                rightColumnY += (PdfLayoutHelper.drawTextBox(
                    canvas = canvas,
                    text = "•  ${value.name}",
                    paint = contactTextPaint,
                    x = 460f,
                    y = rightColumnY.toFloat(),
                    oldMaxWidth = 215,
                    alignment = Layout.Alignment.ALIGN_NORMAL
                ) + 5)
            }
        }

        // Ends the only page. The canvas must not be drawn on after this call.
        pdfDocument.finishPage(page)

        // The output folder is a subdirectory named "Offline CV Maker" under the app's private
        // files directory.
        val docsFolder = File(
            activity.filesDir.absolutePath,
            "Offline CV Maker"
        )
        // The file name is the call's result, a space, the last name and ".pdf". Two CVs that
        // produce the same name map to the same File.
        val file = File(
            docsFolder,
            R0_2.b(docsFolder, cv) + " " + cv.personalInfo.lastName + ".pdf"
        )

        // Only the write runs on Dispatchers.IO. Any Exception from it first runs the toast action
        // on the main dispatcher, and then the stack trace is printed.
        try {
            withContext(Dispatchers.IO) {
                PdfExportToFile(pdfDocument, file).export()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ShowToastActionAlt(activity, null).invokeSuspend(Unit)
            }
            e.printStackTrace()
        }


        // The catch handles every Exception from the write, so this close runs whether or not the
        // export failed that way.
        pdfDocument.close()

    }
}
