/*
 * Renders a CV as a single 700 by 1000 PDF page and saves it under the app's files directory. It
 * paints the background, header band and white card, then the photo or a gender icon, then the
 * name and profession. Next it fills a left column (academic records, experience, certificates,
 * achievements, interests, social link) and a right column (contact rows, skills, hobbies,
 * languages). One mutable y cursor drives the layout: each value returned by drawTextBox is added
 * to y so the next block starts below it, and y is reset to 180 when the right column begins. Once
 * the page is finished, the document is written on the IO dispatcher, a toast is shown on the main
 * dispatcher if writing throws, and the document is closed.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import androidx.core.content.res.ResourcesCompat
import app.resume.pdfutil.compressBitmap
import app.resume.pdfutil.createTextPaint
import app.resume.pdfutil.drawCircleBitmap
import app.resume.pdfutil.drawRoundedRect
import app.resume.pdfutil.drawTextBox
import app.resume.pdfutil.drawTriangle
import app.resume.pdfutil.drawableToBitmap
import app.resume.pdfutil.getMonthAbbreviation
import app.resume.pdfutil.tintBitmap
import app.resume.pdfutil.toCircleBitmap
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

/**
 * Suspends only for the file write and the error toast; all drawing happens on the caller's thread
 * before the first withContext.
 */
suspend fun cvPdfGenerator3(activity: Activity, cv: Cv) {
    val pdfDocument = PdfDocument() // create a new document
    // One Paint is reused for every filled shape, and its colour is changed just before each use,
    // so each rectangle takes whatever colour was set last.
    val paint = Paint()
    // create a page description
    val pageInfo = PdfDocument.PageInfo.Builder(
        700,
        1000,
        1
    ).create()
    // start a page
    val page = pdfDocument.startPage(pageInfo)
    val canvas = page.canvas
    // Fills the whole page with the background colour first, so later shapes are painted over it.
    canvas.drawRect(
        0f,
        0f,
        canvas.width.toFloat(),
        canvas.height.toFloat(),
        paint.apply { color = activity.getColor(R.color.resume_2_bg_color) }
    )
    // Header band across the top 200 units; its colour stays on the paint and is reused by the
    // triangle below.
    canvas.drawRect(
        0f,
        0f,
        canvas.width.toFloat(),
        200f,
        paint.apply { color = activity.getColor(R.color.resume_2_top_right_bg_color) }
    )
    // Drawn with the paint still holding the header colour, the wedge from (0,200) down to (0,280)
    // and across to (700,200) extends the band diagonally below its bottom edge.
    canvas.drawTriangle(
        0f, 200f,  // First point
        0f, 280f, // Second point
        canvas.width.toFloat(), 200f, // Third point
        paint)
    // White card from x 30 to 670 and y 160 to 975 with corner radius 20. It starts at 160, so it
    // overlaps the bottom 40 units of the header band.
    canvas.drawRoundedRect(
        30f,
        160f,
        canvas.width - 30f,
        canvas.height - 25f,
        20f,
        Color.WHITE,
    )
    paint.color = activity.getColor(R.color.resume_2_accent_color)
    // The accent circle is centred at (130,80) with radius 60, spanning 70 to 190 horizontally and
    // 20 to 140 vertically.
    canvas.drawCircle(130f, 80f, 60f, paint)
    // When no photo file exists or it cannot be decoded, the gender icon is drawn in the same
    // circle instead.
    val photoFile = File(cv.personalInfo.photoPath)
    // A missing file gives null, and decodeStream also yields null when the file cannot be
    // decoded, so both cases reach the gender icon branch.
    val photoBitmap = if (photoFile.exists()) FileInputStream(photoFile).use {
        BitmapFactory.decodeStream(it)
    } else null
    if (photoBitmap != null) {
        canvas.save()
        // The photo is compressed and cropped to a circle before drawing.
        val bitmap =
            photoBitmap.compressBitmap().toCircleBitmap()
        // The destination Rect(75,25,185,135) is 110 by 110 and centred on (130,80), so a 5-unit
        // ring of the 120-wide accent circle stays visible around the image.
        canvas.drawBitmap(
            bitmap,
            Rect(0,0,bitmap.width,bitmap.height),
            Rect(75, 25, 185, 135),
            null
        )
        canvas.restore()
    } else {
        // Picks a bundled icon by gender and draws it into the same rectangle as the photo.
        val bitmap =
            when (cv.personalInfo.gender) {
                Gender.Male -> {
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.male_android_icon
                    )
                }

                Gender.Female -> {
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.female_android_icon
                    )
                }

                else -> {
                    // Any gender other than Male or Female uses the female icon.
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.female_android_icon
                    )
                }
            }
        canvas.save()
        val croppedBitmap = bitmap.toCircleBitmap()
        canvas.drawBitmap(
            croppedBitmap,
            Rect(0, 0, croppedBitmap.width, croppedBitmap.height),
            Rect(75, 25, 185, 135),
            null
        )
        canvas.restore()
    }

    // The `!!` throws a NullPointerException if a font resource cannot be loaded, which ends
    // generation before anything is saved.
    val markazietxtregular =
        ResourcesCompat.getFont(activity, R.font.montserrat_regular)!!
    val markazietxtitlic = ResourcesCompat.getFont(activity, R.font.montserrat_medium)!!
    val barlowtextmedium = ResourcesCompat.getFont(activity, R.font.barlow_medium)!!
    // Two weights are made from each loaded font: regular/normal for body text, medium/bold for
    // the name, and barlow bold for sub-headings and dates.
    val markazitxtregular = Typeface.create(markazietxtregular, Typeface.NORMAL)
    val markaziTextItalic = Typeface.create(markazietxtitlic, Typeface.BOLD)
    val HobbiesTexttypeface = Typeface.create(markazietxtitlic, Typeface.NORMAL)
    val phoneTypeface = Typeface.create(barlowtextmedium, Typeface.NORMAL)
    val barlowtextregularTypFace =
        Typeface.create(barlowtextmedium, Typeface.BOLD)
    // The name uses a 30-unit accent-coloured paint in the right part of the header, from x 220
    // with width 430.
    val nameTextPaint = createTextPaint(
        30f,
        activity.getColor(R.color.resume_2_accent_color),
        markaziTextItalic
    )
    // The name box starts at y 30, so adding 30 plus a 5-unit gap to its returned height gives the
    // profession's top. For example, a returned height of 37 places the profession at 72.
    val resultHeight = drawTextBox(
        canvas,
        cv.personalInfo.fullName + " " + cv.personalInfo.lastName,
        nameTextPaint,
        220f,
        30f,
        430,
        Layout.Alignment.ALIGN_NORMAL
    ) + 30 + 5f
    val profeTextPaint = createTextPaint(
        30f,
        activity.getColor(R.color.resume_primary_color),
        barlowtextregularTypFace
    )
    // The profession's height is not kept, because the column layout below restarts from a fixed y
    // of 180.
    drawTextBox(
        canvas,
        cv.personalInfo.profession,
        profeTextPaint,
        220f,
        resultHeight,
        430,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The left column starts at 180, inside the white card, which begins at 160.
    var y = 180f
    paint.apply { color = activity.getColor(R.color.resume_2_accent_color) }
    // Section header pattern: an accent bar from x 55 to 392 with height 32, a 3-unit gap, then a
    // 5-unit stripe from 395 to 400 in the icon colour. The same shapes repeat for every
    // left-column section.
    canvas.drawRect(
        55f,
        y,
        392f,
        y + 32,
        paint
    )
    paint.color = activity.getColor(R.color.resume_icon)
    canvas.drawRect(
        395f,
        y,
        400f,
        y + 32,
        paint
    )
    var txtPaint = createTextPaint(
        18f,
        Color.WHITE,
        markazitxtregular
    )
    // The title sits 5 units below the bar top, and the following step moves y to 222, 42 units
    // below the bar's top edge.
    y += 5
    drawTextBox(
        canvas,
        "ACADEMIC RECORD",
        txtPaint,
        55f + 10f,
        y,
        300,
        Layout.Alignment.ALIGN_NORMAL
    )
    y += 37f
    val recordTitlePaint = createTextPaint(
        13f,
        Color.BLACK,
        markazitxtregular
    )
    // For each record, the degree and date range share one row, then the institute and marks stack
    // beneath the degree.
    cv.academicRecords.forEach {
        // The degree box is 235 wide from x 55; its height h is kept so the date can sit on the
        // same row before y moves.
        val h = drawTextBox(
            canvas,
            it.degreeName,
            recordTitlePaint,
            65f - 10f,
            y,
            235,
            Layout.Alignment.ALIGN_NORMAL
        )
        txtPaint = createTextPaint(
            10f,
            Color.BLACK,
            markazitxtregular
        )
        // Dates are read as day/month/year. "12/03/2020" splits into three parts and becomes the
        // year followed by the abbreviation of "03". A value with fewer than three parts, such as
        // "2020" or an empty string, is shown as entered.
        val sp = it.startDate.split("/")
        val startYear = if (sp.isNotEmpty() && sp.size > 2) {
            val month = getMonthAbbreviation(sp[1])
            "${sp[2]} $month"
        } else if (sp.isNotEmpty()) {
            it.startDate
        } else {
            ""
        }
        val ep = it.endDate.split("/")
        // The currentlyStudying flag overrides any stored end date and shows "Continue".
        val endYear =
            if (it.currentlyStudying) {
                "Continue"
            } else if (ep.isNotEmpty() && ep.size > 2) {
                val month = getMonthAbbreviation(ep[1])
                "${ep[2]} $month"
            } else if (ep.isNotEmpty()) {
                it.endDate
            } else {
                "Continue"
            }
        val endTime = "$startYear - $endYear"
        // The date box runs from x 300 with width 100 and is right-aligned, so its text ends at x
        // 400, flush with the header stripe.
        drawTextBox(
            canvas,
            endTime,
            txtPaint,
            55f + 245,
            y,
            100,
            Layout.Alignment.ALIGN_OPPOSITE
        )
        txtPaint = createTextPaint(
            11f,
            Color.BLACK,
            barlowtextregularTypFace
        )
        // y advances by the degree height only after the date is drawn, which keeps the date on
        // the degree's row.
        y += h
        y += drawTextBox(
            canvas,
            it.instituteName,
            txtPaint,
            65f - 10f,
            y,
            250,
            Layout.Alignment.ALIGN_NORMAL
        )
        txtPaint = createTextPaint(
            11f,
            Color.BLACK,
            HobbiesTexttypeface
        )
        // The extra 5 units separate one record from the next.
        y += drawTextBox(
            canvas,
            it.marks,
            txtPaint,
            65f - 10f,
            y,
            250,
            Layout.Alignment.ALIGN_NORMAL
        ) + 5f
    }
    // Experience header, placed 10 units below the last record.
    paint.apply { color = activity.getColor(R.color.resume_2_accent_color) }
    canvas.drawRect(
        55f,
        y + 10f,
        392f,
        y + 10f + 32,
        paint
    )
    paint.color = activity.getColor(R.color.resume_icon)
    canvas.drawRect(
        395f,
        y + 10f,
        400f,
        y + 10f + 32,
        paint
    )
    // The title is drawn 7 units inside the bar, and the 33 added after it puts the job title 40
    // units below the bar's top.
    y += 10f + 7f
    txtPaint = createTextPaint(
        15f,
        Color.WHITE,
        markazitxtregular
    )
    drawTextBox(
        canvas,
        "EXPERIENCE",
        txtPaint,
        55f + 10f,
        y,
        300,
        Layout.Alignment.ALIGN_NORMAL
    )
    y += 33f
    // A single experience entry is drawn here, not a list.
    val h = drawTextBox(
        canvas,
        cv.labourExperience.jobTitle,
        recordTitlePaint,
        65f - 10f,
        y,
        345,
        Layout.Alignment.ALIGN_NORMAL
    )
    txtPaint = createTextPaint(
        11f,
        Color.BLACK,
        barlowtextregularTypFace
    )
    // The location is placed on a second line only when it is non-blank after trimming; otherwise
    // only the company name is drawn.
    val h2 = drawTextBox(
        canvas,
        if (cv.labourExperience.location.trim().isNotEmpty()) {
            "${cv.labourExperience.companyName}\n${cv.labourExperience.location}"
        } else {
            cv.labourExperience.companyName
        },
        txtPaint,
        65f - 10f,
        y + h,
        250,
        Layout.Alignment.ALIGN_NORMAL
    )
    txtPaint = createTextPaint(
        10f,
        Color.BLACK,
        barlowtextregularTypFace
    )
    // The start date is parsed the same way as academic dates: three slash-separated parts become
    // year plus month abbreviation, and anything else is shown as entered.
    val sp = cv.labourExperience.startDate.split("/")
    val startYear =
        if (sp.isNotEmpty() && sp.size > 2) {
            val month = getMonthAbbreviation(sp[1])
            "${sp[2]} $month"
        } else if (sp.isNotEmpty()) {
            cv.labourExperience.startDate
        } else {
            ""
        }
    // Any status other than OpenToWork ignores the stored end date and shows "Present".
    val ep = cv.labourExperience.endDate.split("/")
    // only a finished job (open to work) shows its end date
    val endYear =
        if (cv.labourExperience.status != JobStatus.OpenToWork) {
            "Present"
        } else if (ep.isNotEmpty() && ep.size > 2) {
            val month = getMonthAbbreviation(ep[1])
            "${ep[2]} $month"
        } else if (ep.isNotEmpty()) {
            cv.labourExperience.endDate
        } else {
            "Present"
        }
    val endTime = "$startYear - $endYear"
    // Placed at y + h, so the date range shares the company line rather than the job title line.
    drawTextBox(
        canvas,
        endTime,
        txtPaint,
        55f + 245,
        y + h,
        100,
        Layout.Alignment.ALIGN_OPPOSITE
    )
    // Moves below the job title, company block and a 5-unit gap in one step, since neither box
    // advanced y itself.
    y += h + h2 + 5f
    // These two paints are shared by the certificate, achievement, interest and social-link
    // sections.
    val paintTextTitle = createTextPaint(
        15f,
        Color.WHITE,
        markazitxtregular
    )
    val paintString = createTextPaint(
        12f,
        Color.BLACK,
        HobbiesTexttypeface
    )
    // Each optional section is skipped entirely when its list is empty, so no empty header is
    // drawn; each adds 10 units before its bar.
    if (cv.certificates.isNotEmpty()) {
        y += 10f
        paint.apply {
            color = activity.getColor(R.color.resume_2_accent_color)
        }
        canvas.drawRect(
            55f,
            y,
            392f,
            y + 32,
            paint
        )
        paint.color = activity.getColor(R.color.resume_icon)
        canvas.drawRect(
            395f, y,
            400f, y + 32,
            paint
        )
        y += 7f
        drawTextBox(
            canvas,
            "CERTIFICATE",
            paintTextTitle,
            55f + 10f,
            y,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        y += 33f
        // Each item is a bullet line up to 345 wide, followed by 5 units of spacing.
        cv.certificates.forEach { certificate ->
            y += drawTextBox(
                canvas,
                "• ${certificate.name}",
                paintString,
                65f - 10f,
                y,
                345,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5f
        }
    }
    // Same layout as certificates, for achievements.
    if (cv.achievements.isNotEmpty()) {
        y += 10f
        paint.apply { color = activity.getColor(R.color.resume_2_accent_color) }
        canvas.drawRect(
            55f,
            y,
            392f,
            y + 32,
            paint
        )
        paint.color = activity.getColor(R.color.resume_icon)
        canvas.drawRect(
            395f, y,
            400f, y + 32,
            paint
        )
        y += 7f
        drawTextBox(
            canvas,
            "ACHIEVEMENT",
            paintTextTitle,
            55f + 10f,
            y,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        y += 33f
        cv.achievements.forEach { achievement ->
            y += drawTextBox(
                canvas,
                "• ${achievement.name}",
                paintString,
                65f - 10f,
                y,
                345,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5f
        }
    }
    // Same layout as certificates, for interests.
    if (cv.interests.isNotEmpty()) {
        y += 10f
        paint.apply { color = activity.getColor(R.color.resume_2_accent_color) }
        canvas.drawRect(
            55f,
            y,
            392f,
            y + 32,
            paint
        )
        paint.color = activity.getColor(R.color.resume_icon)
        canvas.drawRect(
            395f, y,
            400f, y + 32,
            paint
        )
        y += 7f
        drawTextBox(
            canvas,
            "INTEREST",
            paintTextTitle,
            55f + 10f,
            y,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        y += 33f
        cv.interests.forEach { interest ->
            y += drawTextBox(
                canvas,
                "• ${interest.name}",
                paintString,
                65f - 10f,
                y,
                345,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5f
        }
    }
    // Drawn when either a non-zero trimmed name length or a non-empty link is present, and only if
    // a social media type other than None is set.
    if ((cv.socialLinkTrimmedNameLength() > 0 || cv.personalInfo.socialLink != "") &&
        cv.personalInfo.socialMediaType != SocialMediaType.None
    ) {
        y += 10f
        paint.apply { color = activity.getColor(R.color.resume_2_accent_color) }
        canvas.drawRect(
            55f,
            y,
            392f,
            y + 32,
            paint
        )
        paint.color = activity.getColor(R.color.resume_icon)
        canvas.drawRect(
            395f, y,
            400f, y + 32,
            paint
        )
        y += 7f
        drawTextBox(
            canvas,
            "SOCIAL LINKS",
            paintTextTitle,
            55f + 10f,
            y,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        // The link is drawn 33 units below the title, and y is not advanced afterwards because it
        // is reassigned just below for the right column.
        drawTextBox(
            canvas,
            "•  ${cv.personalInfo.socialLink}",
            paintString,
            65f - 10f,
            y + 33f,
            345,
            Layout.Alignment.ALIGN_NORMAL
        )
    }
    // The right column starts at the same top, 180, as the left column.
    y = 180f
    paint.color = activity.getColor(R.color.resume_2_accent_color)
    // Right header bar from x 430 to 637 (page width minus 63), then a 3-unit gap, then a stripe
    // from 640 to 645.
    canvas.drawRect(
        430f,
        y,
        canvas.width.toFloat() - 63,
        y + 32,
        paint
    )
    paint.color = activity.getColor(R.color.resume_icon)
    canvas.drawRect(
        canvas.width.toFloat() - 60,
        y,
        canvas.width.toFloat() - 55,
        y + 32,
        paint
    )
    // The 17-unit white paint assigned to txtPaint here is also used later for the SKILLS, HOBBIES
    // and LANGUAGE titles, because txtPaint is not reassigned after this point.
    y += 6f
    txtPaint = createTextPaint(
        17f,
        Color.WHITE,
        markazitxtregular
    )
    drawTextBox(
        canvas,
        "CONTACT",
        txtPaint,
        430f + 10f,
        y,
        210,
        Layout.Alignment.ALIGN_NORMAL
    )
    // Labels and values use separate 11-unit paints: medium for the label, barlow for the value.
    var contactPaintTxt = createTextPaint(
        11f,
        Color.BLACK,
        HobbiesTexttypeface
    )
    val phonePaint = createTextPaint(
        11f,
        Color.BLACK,
        phoneTypeface
    )
    // Each contact row draws a white-tinted icon on an accent circle at x 445, then a label and a
    // value stacked at x 475, 170 wide.
    y += 40f
    val phoneBitmap = drawableToBitmap(
        activity,
        R.drawable.resume_2_mobile_icon
    )
    canvas.drawCircleBitmap(
        tintBitmap(phoneBitmap, Color.WHITE),
        color = activity.getColor(R.color.resume_2_accent_color),
        445f,
        y,
        15f,
        15f
    )
    // The label starts 3 units above the icon's y, and the label and value heights plus a 15-unit
    // gap move y to the next row.
    y -= 3f
    val phoneLabelHeight = drawTextBox(
        canvas,
        "PHONE",
        contactPaintTxt,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    )
    y += phoneLabelHeight
    val phoneValueHeight = drawTextBox(
        canvas,
        PhoneFormatter.format(cv),
        phonePaint,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    )
    // the number's row is advanced by the number's height
    y += phoneValueHeight + 15f
    // The email row follows the same icon, label and value pattern as the phone row.
    val emailBitmap = drawableToBitmap(
        activity,
        R.drawable.resume_email_icon
    )
    canvas.drawCircleBitmap(
        tintBitmap(emailBitmap, Color.WHITE),
        color = activity.getColor(R.color.resume_2_accent_color),
        445f,
        y,
        15f,
        15f
    )
    y -= 3f
    y += drawTextBox(
        canvas,
        "EMAIL",
        contactPaintTxt,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    )
    y += drawTextBox(
        canvas,
        cv.personalInfo.email,
        phonePaint,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    ) + 15f
    // The date of birth row reuses the same pattern with the cart icon; its value comes from
    // cv.formatDate("/", "-").
    val cartBitmap = drawableToBitmap(
        activity,
        R.drawable.resume_2_cart_icon
    )
    canvas.drawCircleBitmap(
        tintBitmap(cartBitmap, Color.WHITE),
        color = activity.getColor(R.color.resume_2_accent_color),
        445f,
        y,
        15f,
        15f
    )
    y -= 3f
    y += drawTextBox(
        canvas,
        "DOB",
        contactPaintTxt,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The value's height plus 15 units leaves a gap before the address row.
    y += drawTextBox(
        canvas,
        cv.formatDate("/", "-"),
        phonePaint,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    ) + 15f
    val locationBitmap = drawableToBitmap(
        activity,
        R.drawable.resume_location_icon
    )
    canvas.drawCircleBitmap(
        tintBitmap(locationBitmap, Color.WHITE),
        color = activity.getColor(R.color.resume_2_accent_color),
        445f,
        y,
        15f,
        15f
    )
    y -= 3f
    y += drawTextBox(
        canvas,
        "ADDRESS",
        contactPaintTxt,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    )
    y += drawTextBox(
        canvas,
        cv.personalInfo.address,
        phonePaint,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    ) + 15f
    val genderBitmap = drawableToBitmap(
        activity,
        R.drawable.resume_gender_icon
    )
    canvas.drawCircleBitmap(
        tintBitmap(genderBitmap, Color.WHITE),
        color = activity.getColor(R.color.resume_2_accent_color),
        445f,
        y,
        15f,
        15f
    )
    y -= 3f
    y += drawTextBox(
        canvas,
        "GENDER",
        contactPaintTxt,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The gender text comes from GenderLabel.format(cv), not from the enum name.
    y += drawTextBox(
        canvas,
        GenderLabel.format(cv),
        phonePaint,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    ) + 15f
    val nationalityBitmap = drawableToBitmap(
        activity,
        R.drawable.resume_nationality_icon
    )
    canvas.drawCircleBitmap(
        tintBitmap(nationalityBitmap, Color.WHITE),
        color = activity.getColor(R.color.resume_2_accent_color),
        445f,
        y,
        15f,
        15f
    )
    y -= 3f
    y += drawTextBox(
        canvas,
        "NATIONALITY",
        contactPaintTxt,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    )
    y += drawTextBox(
        canvas,
        cv.personalInfo.nationality,
        phonePaint,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    ) + 15f
    val martialStatusBitmap = drawableToBitmap(
        activity,
        R.drawable.resume_2_martial_status_icon
    )
    canvas.drawCircleBitmap(
        tintBitmap(martialStatusBitmap, Color.WHITE),
        color = activity.getColor(R.color.resume_2_accent_color),
        445f,
        y,
        15f,
        15f
    )
    y -= 3f
    y += drawTextBox(
        canvas,
        "MARITAL STATUS",
        contactPaintTxt,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The last contact row adds only 12 units, so the skills header sits closer to it than the
    // 15-unit gap between contact rows.
    y += drawTextBox(
        canvas,
        cv.personalInfo.maritalStatus.name,
        phonePaint,
        475f,
        y,
        170,
        Layout.Alignment.ALIGN_NORMAL
    ) + 12f
    // Skills, hobbies and languages each draw their header only when their list is non-empty.
    // Hobbies and languages add 5 units before the bar, while skills starts directly at y.
    if (cv.skills.isNotEmpty()) {
        paint.color = activity.getColor(R.color.resume_2_accent_color)
        canvas.drawRect(
            430f,
            y,
            canvas.width.toFloat() - 63,
            y + 32,
            paint
        )
        paint.color = activity.getColor(R.color.resume_icon)
        canvas.drawRect(
            canvas.width.toFloat() - 60,
            y,
            canvas.width.toFloat() - 55,
            y + 32,
            paint
        )
        y += 6f
        drawTextBox(
            canvas,
            "SKILLS",
            txtPaint,
            430f + 10f,
            y,
            215,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Entries start 41 units below the bar top (6 plus 35), at x 430, 225 wide, each followed
        // by 5 units.
        y += 35f
        contactPaintTxt = createTextPaint(
            11f,
            Color.BLACK,
            HobbiesTexttypeface
        )
        cv.skills.forEach { skill ->
            y += drawTextBox(
                canvas,
                "•  ${skill.name}",
                contactPaintTxt,
                430f,
                y,
                225,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5f
        }
    }
    // Same layout as skills, for hobbies.
    if (cv.hobbies.isNotEmpty()) {
        y += 5f
        paint.color = activity.getColor(R.color.resume_2_accent_color)
        canvas.drawRect(
            430f,
            y,
            canvas.width.toFloat() - 63,
            y + 32,
            paint
        )
        paint.color = activity.getColor(R.color.resume_icon)
        canvas.drawRect(
            canvas.width.toFloat() - 60,
            y,
            canvas.width.toFloat() - 55,
            y + 32,
            paint
        )
        y += 6f
        drawTextBox(
            canvas,
            "HOBBIES",
            txtPaint,
            430f + 10f,
            y,
            215,
            Layout.Alignment.ALIGN_NORMAL
        )
        y += 35f
        contactPaintTxt = createTextPaint(
            11f,
            Color.BLACK,
            HobbiesTexttypeface
        )
        cv.hobbies.forEach { hobby ->
            y += drawTextBox(
                canvas,
                "•  ${hobby.name}",
                contactPaintTxt,
                430f,
                y,
                225,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5f
        }
    }
    // Same layout as skills, for languages.
    if (cv.languages.isNotEmpty()) {
        y += 5f
        paint.color = activity.getColor(R.color.resume_2_accent_color)
        canvas.drawRect(
            430f,
            y,
            canvas.width.toFloat() - 63,
            y + 32,
            paint
        )
        paint.color = activity.getColor(R.color.resume_icon)
        canvas.drawRect(
            canvas.width.toFloat() - 60,
            y,
            canvas.width.toFloat() - 55,
            y + 32,
            paint
        )
        y += 6f
        drawTextBox(
            canvas,
            "LANGUAGE",
            txtPaint,
            430f + 10f,
            y,
            215,
            Layout.Alignment.ALIGN_NORMAL
        )
        y += 35f
        contactPaintTxt = createTextPaint(
            11f,
            Color.BLACK,
            HobbiesTexttypeface
        )
        cv.languages.forEach { language ->
            y += drawTextBox(
                canvas,
                "•  ${language.name}",
                contactPaintTxt,
                430f,
                y,
                225,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5f
        }
    }
    // Drawing is complete here, and the page is finished before the document is written, following
    // the PdfDocument start, draw, finish, write, close order.
    pdfDocument.finishPage(page)
    val fileName: String
    // The output path is filesDir/"Offline CV Maker"/"<id> <lastName>.pdf".
    val rootDirectory = File(activity.filesDir.absolutePath, "Offline CV Maker")
    // The file name's id comes from resolveNewFileId on the output directory, followed by a space,
    // the CV's last name and ".pdf".
    val id = rootDirectory.resolveNewFileId(cv)
    fileName = "$id ${cv.personalInfo.lastName}.pdf"
    val pdfPath = File(rootDirectory, fileName)
    // Writing runs on the IO dispatcher. Any Exception it throws is caught, so the function still
    // reaches the close call.
    try {
        withContext(Dispatchers.IO) {
            pdfDocument.savePdfDocument(
                outputFile = pdfPath
            )
        }
    } catch (e: Exception) {
        // The toast is posted on the main dispatcher because it touches the UI, and the stack
        // trace is printed after it.
        withContext(Dispatchers.Main) {
            activity.showPdfErrorToast()
        }
        e.printStackTrace()
    }
    // Closing releases the document on both the success path and the caught-failure path.
    pdfDocument.close()
}
