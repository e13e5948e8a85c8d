/*
 * Renders a one-page resume from a Cv onto a 700 by 1000 PdfDocument page and saves it under the
 * app's files directory. All drawing shares one Paint and one canvas. The left column (x 30 to
 * 390) stacks the name, the job title and banded sections by adding each drawTextBox height to
 * currentY. A black sidebar from x 420 then holds the photo, contact rows tracked by a separate
 * textY cursor, and pill-headed skill, hobby and language lists; sections with empty lists are
 * skipped. The page is finished after all drawing, then written to a file on the IO dispatcher,
 * with the outcome reported on the main thread.
 */
package app.pdf2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.widget.Toast
import androidx.appcompat.widget.t_2
import androidx.core.content.res.ResourcesCompat
import androidx.datastore.preferences.protobuf.v_2
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.measurement.internal.R0_2
import formatting.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdflayout.PdfLayoutHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Builds and writes the whole document in one call. Drawing runs in the caller's coroutine
 * context; only the file write switches to Dispatchers.IO, and the notice or toast goes to
 * Dispatchers.Main. Everything lands on a single page, so any content whose cursor passes y 1000
 * falls outside the page.
 */
suspend fun resumePdfExporter3(activity: Activity, cv: Cv) {
    val pdfDocument = PdfDocument()
    val paint = Paint()
    // Page 1 is 700 by 1000. The sidebar triangle reaches canvas.width (700), and the edge strip
    // and sidebar span canvas.height (1000), so they follow this size.
    val pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
    val page = pdfDocument.startPage(pageInfo)
    // Every draw call below goes to this canvas until finishPage; writeTo needs the page finished
    // first.
    val canvas = page.canvas

    // centerX is only used as centerX + 210 = 390, the right edge of every left-column header
    // band. That matches the right edge of the date column (30 + 260 + 100).
    val centerX = 180f
    val edge1Height = canvas.height.toFloat()
    paint.color = activity.getColor(R.color.black)
    // Paints a 5-wide black strip down the full left edge. Later draws reuse this same Paint after
    // changing its color.
    canvas.drawRect(0f, 0f, 5f, edge1Height, paint)

    // ---------- below fonts require for this page
    val robotoRegular = ResourcesCompat.getFont(activity, R.font.roboto_regular)
    // Each font resource is wrapped by Typeface.create with a style. The BOLD variants ask for
    // bold on the medium and thin families, giving five typefaces that all the paints below share.
    val robotoMedium = ResourcesCompat.getFont(activity, R.font.roboto_medium)
    val robotoThin = ResourcesCompat.getFont(activity, R.font.roboto_thin)

    val robotoRegularTypeface = Typeface.create(robotoRegular, Typeface.NORMAL)
    val robotoMediumBoldTypeface = Typeface.create(robotoMedium, Typeface.BOLD)
    val robotoMediumTypeface = Typeface.create(robotoMedium, Typeface.NORMAL)
    val robotoThinTypeface = Typeface.create(robotoThin, Typeface.NORMAL)
    val robotoThinBoldTypeface = Typeface.create(robotoThin, Typeface.BOLD)


    // currentY is the left column's running top edge. Each drawTextBox call returns the height it
    // used, and that height plus a fixed gap is added here, so each section starts below the one
    // before. It is reset to 0 before the sidebar.
    var currentY = 0f
    var currentX = 0f

    currentX = 30f
    // Wrap width for the name line; starting at currentX 30, it ends at x 380.
    val left1Width = 350

    PdfLayoutHelper.createTextPaint(30f, activity.getColor(R.color.black), robotoMediumBoldTypeface)
        .apply {
            // The name block starts 40 below the page top.
            currentY += 40f
            // The name is first name, one space, then last name. In the 30-size bold font a long
            // name wraps inside 350, and the returned height plus 5 pushes the job title down.
            currentY += 5 + PdfLayoutHelper.drawTextBox(
                canvas,
                cv.personalInfo.fullName + " " + cv.personalInfo.lastName,
                this,
                currentX,
                currentY,
                left1Width,
                Layout.Alignment.ALIGN_NORMAL
            )
        }

    PdfLayoutHelper.createTextPaint(
        30f,
        activity.getColor(R.color.black),
        robotoThinBoldTypeface
    ).apply {

        // The job title wraps at 320 and is followed by a 35 gap, so the gray band below starts 35
        // under the title's last line.
        currentY += 35 + PdfLayoutHelper.drawTextBox(
            canvas,
            cv.personalInfo.jobTitle,
            this,
            currentX,
            currentY,
            320,
            Layout.Alignment.ALIGN_NORMAL
        )
    }

    // ...........................................................................Line Separator
    paint.color = activity.getColor(R.color.gray)
    // Header band: a gray rectangle from x 30 to 390, 32 tall, at the current cursor. The white
    // title is drawn over it, so the band must be drawn first.
    canvas.drawRect(currentX, currentY, centerX + 210, currentY + 32, paint)

    // Size 17 is used only for this academic heading; every later left-column heading uses 15.
    val textHeaderTintSize = 17f
    val titleTypeface = robotoRegularTypeface
    val headerTintLeft = 15

    // Moves the title 5.5 down into the 32-tall band.
    currentY += 5.5f
    PdfLayoutHelper.createTextPaint(textHeaderTintSize, Color.WHITE, titleTypeface).apply {
        // Indents the title 15 from the band's left edge, to x 45; currentX is set back to 30
        // right after.
        currentX += headerTintLeft
        // The returned height is ignored: the band's fixed height sets the spacing, not the
        // title's.
        PdfLayoutHelper.drawTextBox(
            canvas,
            "ACADEMIC RECORD",
            this,
            currentX,
            currentY,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
    }
    currentX = 30f
    // Together with the 5.5 above, the cursor ends 40.5 below the band's top, which is 8.5 below
    // its bottom edge.
    currentY += 35
    // Start drawing academic records

    val descriptionText = 11f
    // Kept in a variable so the experience title further down reuses the same 13-size black
    // regular paint.
    val recordTitlePaint = PdfLayoutHelper.createTextPaint(13f, Color.BLACK, robotoRegularTypeface)
    recordTitlePaint.apply {
        // Draws one block per record in fillSortedIxdeRix order. With an empty list, only the
        // header and the 10 gap below are drawn.
        for (i in cv.fillSortedIxdeRix()) {
            // The degree name wraps within 240 (x 30 to 270). Its height is held and added only
            // after the date is drawn, so both start at the same top.
            val nameHeight = PdfLayoutHelper.drawTextBox(
                canvas,
                i.degreeName,
                this,
                currentX,
                currentY,
                240,
                Layout.Alignment.ALIGN_NORMAL
            )
            // Dates are split on "/" and read as day/month/year. For "05/09/2019" the parts are
            // ["05","09","2019"], giving getMonthAbbreviation("09") + " 2019". A string with fewer
            // than three parts, such as "2019", is shown unchanged.
            PdfLayoutHelper.createTextPaint(10F, Color.BLACK, robotoRegularTypeface).apply {

                // Text box for end and start date
                val startDate = i.startDate.split("/")
                // Construct start and end date strings
                val startDateString =
                    startDate.takeIf { it.isNotEmpty() && it.size > 2 }
                        ?.let { PdfLayoutHelper.getMonthAbbreviation(it[1]) + " " + it[2] }
                        ?: if (startDate.isNotEmpty()) i.startDate else ""

                // A current course shows "Continue" without reading endDate. Otherwise the end
                // date goes through the same three-part rule as the start date.
                val endDateString =
                    // Construct end date string
                    if (i.currentlyStudying) "Continue"
                    else i.endDate.split("/").let { endDate ->
                        endDate.takeIf { it.isNotEmpty() && it.size > 2 }
                            ?.let { PdfLayoutHelper.getMonthAbbreviation(it[1]) + " " + it[2] }
                            ?: if (endDate.isNotEmpty()) i.endDate else "Continue"
                    }

                // Combine start and end date strings
                val dateText = "$startDateString - $endDateString"
                // The date column runs from x 290 to 390 and is right-aligned, so its right edge
                // lines up with the header band. With the name capped at x 270, the two do not
                // overlap; a date longer than 100 wide wraps within the column.
                PdfLayoutHelper.drawTextBox(
                    canvas,
                    dateText,
                    this,
                    currentX + 260,
                    currentY,
                    100,
                    Layout.Alignment.ALIGN_OPPOSITE
                )
            }
            // Moves below the degree name; the institute line starts there.
            currentY += nameHeight
            PdfLayoutHelper.createTextPaint(
                descriptionText,
                Color.BLACK,
                robotoThinBoldTypeface
            ).apply {
                // The institute name and then the marks each use the full 350 width and push the
                // cursor down by their heights. The marks add 5 more, which becomes the gap
                // between records.
                currentY += PdfLayoutHelper.drawTextBox(
                    canvas,
                    i.instituteName,
                    this,
                    currentX,
                    currentY,
                    350,
                    Layout.Alignment.ALIGN_NORMAL
                )
            }
            PdfLayoutHelper.createTextPaint(descriptionText, Color.BLACK, robotoMediumTypeface)
                .apply {
                    currentY += 5 + PdfLayoutHelper.drawTextBox(
                        canvas,
                        i.marks,
                        this,
                        currentX,
                        currentY,
                        350,
                        Layout.Alignment.ALIGN_NORMAL
                    )
                }

        }

        // A single 10 gap after the last record, before the experience band.
        currentY += 10
    }
    // The value returned by v_2.a for currentY and 32 is what drawRect below takes as the band's
    // bottom edge. The band's left edge is currentX, which is 30 again here.
    val lineHeight = v_2.a(activity, R.color.gray, paint, currentY, 32f)
    canvas.drawRect(currentX, currentY, centerX + 210, lineHeight, paint)

    // Moves 7 down inside the band for the 15-size title, compared with 5.5 for the larger
    // academic title.
    currentY += 7f
    // Create a text paint object for the work experience section(Title)
    PdfLayoutHelper.createTextPaint(15f, Color.WHITE, titleTypeface).apply {
        PdfLayoutHelper.drawTextBox(
            canvas,
            "EXPERIENCE",
            this,
            currentX + headerTintLeft,
            currentY,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
    }
    // Only cv.fillLastWorkExperience() is drawn in this section. It is called again for each field
    // rather than stored, so the title, text and dates match only if every call returns the same
    // entry.
    currentX = 30f
    currentY += 35

    // Draw work experience details
    currentY += PdfLayoutHelper.drawTextBox(
        canvas,
        cv.fillLastWorkExperience().title,
        recordTitlePaint,
        currentX,
        currentY,
        320,
        Layout.Alignment.ALIGN_NORMAL
    )

    // Create a text paint object for the work experience section(description)
    var descriptionHeight = 0
    // descriptionHeight is kept outside the apply so the date can be drawn at the same top before
    // the cursor moves past the description.
    PdfLayoutHelper.createTextPaint(
        descriptionText,
        Color.BLACK,
        robotoThinBoldTypeface
    ).apply {
        // additionalInfo is appended on a new line only when it holds more than whitespace, and
        // the untrimmed text is what gets appended. For example, "Led team" and "Remote" give "Led
        // team\nRemote".
        val text =
            cv.fillLastWorkExperience().description +
                    "${
                        if (
                            cv.fillLastWorkExperience().additionalInfo.trim().isNotEmpty()
                        ) {
                            "\n".plus(cv.fillLastWorkExperience().additionalInfo)
                        }
                        else ""
                    }"

        // Width 240 keeps the description left of the date column at x 290.
        descriptionHeight = PdfLayoutHelper.drawTextBox(
            canvas,
            text,
            this,
            currentX,
            currentY,
            240,
            Layout.Alignment.ALIGN_NORMAL
        )
    }


    // The experience date uses a 10-size thin bold paint, unlike the regular paint in the academic
    // rows.
    PdfLayoutHelper.createTextPaint(10f, Color.BLACK, robotoThinBoldTypeface).apply {

        // Text box for end and start date
        val startDate = cv.fillLastWorkExperience().startDate.split("/")
        // Construct start and end date strings
        val formattedStartDate =
            startDate.takeIf { it.isNotEmpty() && it.size > 2 }
                ?.let { PdfLayoutHelper.getMonthAbbreviation(it[1]) + " " + it[2] }
                ?: if (startDate.isNotEmpty()) cv.fillLastWorkExperience()
                    .startDate else ""
        // The end date is formatted only when jobStatus is JobStatus.OpenToWork; any other status
        // shows "Present". A formatted end date with fewer than three "/" parts is shown as the
        // raw string.
        val formattedEndDate = if (cv.fillLastWorkExperience()
                .jobStatus == JobStatus.OpenToWork
        ) cv.fillLastWorkExperience().endDate.split("/").let { endDate ->
            endDate.takeIf { it.isNotEmpty() && it.size > 2 }
                ?.let { PdfLayoutHelper.getMonthAbbreviation(it[1]) + " " + it[2] }
                ?: if (endDate.isNotEmpty()) cv.fillLastWorkExperience()
                    .endDate else "Present"
        }
        else "Present"


        val dateText = "$formattedStartDate - $formattedEndDate"
        // Uses the same right-aligned x 290 to 390 column as the academic dates, level with the
        // top of the description.
        PdfLayoutHelper.drawTextBox(
            canvas,
            dateText,
            this,
            currentX + 260,
            currentY,
            100,
            Layout.Alignment.ALIGN_OPPOSITE
        )
    }
    // The cursor moves by the description height alone, because the title height was already added
    // above.
    currentY += descriptionHeight

    // Create a text paint object for the certificate section
    PdfLayoutHelper.createTextPaint(15f, Color.WHITE, titleTypeface)
        .apply {

            // The certificate, achievement and interest blocks share one pattern: a 10 gap, a band
            // bottomed by v_2.a, the title 7 down and 15 in, 35 more, then one "• " bullet per
            // sorted entry with 5 after each. The emptiness check reads cv.certificates, while the
            // bullets come from cv.fillSortedCertificates().
            if (cv.certificates.isNotEmpty()) {
                currentY += 10
                var lineHeight =
                    v_2.a(activity, R.color.gray, paint, currentY, 32f)
                canvas.drawRect(currentX, currentY, centerX + 210, lineHeight, paint)

                currentY += 7
                PdfLayoutHelper.drawTextBox(
                    canvas,
                    "CERTIFICATE",
                    this,
                    currentX + headerTintLeft,
                    currentY,
                    300,
                    Layout.Alignment.ALIGN_NORMAL
                )
                // The title uses currentX + headerTintLeft without changing currentX, so currentX
                // stays at 30 for the bullets.
                currentX = 30f
                currentY += 35
                PdfLayoutHelper.createTextPaint(
                    12f,
                    Color.BLACK,
                    robotoMediumTypeface
                ).apply {
                    cv.fillSortedCertificates().forEach {
                        // Certificates wrap at 350, while achievements and interests below wrap at
                        // 360.
                        currentY += PdfLayoutHelper.drawTextBox(
                            canvas,
                            "• ".plus(it.value),
                            this,
                            currentX,
                            currentY,
                            350,
                            Layout.Alignment.ALIGN_NORMAL
                        )
                        currentY += 5
                    }
                }
            }
        }

    // Create a text paint object for the achievement section
    PdfLayoutHelper.createTextPaint(15f, Color.WHITE, titleTypeface)
        .apply {
            // Same layout as the certificate block. When cv.achievements is empty, the whole block
            // is skipped, band included, and the cursor does not move.
            if (cv.achievements.isNotEmpty()) {
                currentY += 10
                var lineHeight =
                    v_2.a(activity, R.color.gray, paint, currentY, 32f)
                canvas.drawRect(currentX, currentY, centerX + 210, lineHeight, paint)

                currentY += 7
                PdfLayoutHelper.drawTextBox(
                    canvas,
                    "ACHIEVEMENT",
                    this,
                    currentX + headerTintLeft,
                    currentY,
                    300,
                    Layout.Alignment.ALIGN_NORMAL
                )
                currentX = 30f
                currentY += 35
                PdfLayoutHelper.createTextPaint(
                    12f,
                    Color.BLACK,
                    robotoMediumTypeface
                ).apply {
                    cv.fillSortedAchievements().forEach {
                        currentY += PdfLayoutHelper.drawTextBox(
                            canvas,
                            "• ".plus(it.value),
                            this,
                            currentX,
                            currentY,
                            360,
                            Layout.Alignment.ALIGN_NORMAL
                        )
                        currentY += 5
                    }
                }
            }
        }

    // Create a text paint object for the interest section
    PdfLayoutHelper.createTextPaint(15f, Color.WHITE, titleTypeface).apply {
        // The heading text here is mixed case, "Interest", unlike the other, upper-case titles.
        if (cv.interests.isNotEmpty()) {
            currentY += 10
            var lineHeight =
                v_2.a(activity, R.color.gray, paint, currentY, 32f)
            canvas.drawRect(currentX, currentY, centerX + 210, lineHeight, paint)

            currentY += 7
            PdfLayoutHelper.drawTextBox(
                canvas,
                "Interest",
                this,
                currentX + headerTintLeft,
                currentY,
                300,
                Layout.Alignment.ALIGN_NORMAL
            )
            currentX = 30f
            currentY += 35
            PdfLayoutHelper.createTextPaint(
                12f, Color.BLACK, robotoMediumTypeface
            ).apply {
                cv.fillSortedInterests().forEach {
                    currentY += PdfLayoutHelper.drawTextBox(
                        canvas,
                        "• ".plus(it.value),
                        this,
                        currentX,
                        currentY,
                        360,
                        Layout.Alignment.ALIGN_NORMAL
                    )
                    currentY += 5
                }
            }
        }
    }

    // Social links appear only when a type other than None is chosen and the social link is
    // non-empty.
    if (
        (cv.personalInfo.socialLink.trim().isNotEmpty() || cv.personalInfo.socialLink != "")
        && cv.personalInfo.socialMediaType != SocialMediaType.None
    ) {
        // The band is drawn before the paint block; the title then sits 7 down and 15 in, like the
        // others.
        currentY += 10
        val lineHeight =
            v_2.a(activity, R.color.gray, paint, currentY, 32f)
        canvas.drawRect(currentX, currentY, centerX + 210, lineHeight, paint)
        PdfLayoutHelper.createTextPaint(15f, Color.WHITE, titleTypeface).apply {
            currentY += 7
            PdfLayoutHelper.drawTextBox(
                canvas,
                "SOCIAL LINKS",
                this,
                currentX + headerTintLeft,
                currentY,
                300,
                Layout.Alignment.ALIGN_NORMAL
            )
            currentX = 30f
            currentY += 35
            PdfLayoutHelper.createTextPaint(
                12f, Color.BLACK, robotoMediumTypeface
            ).apply {
                // This is the last item in the left column, so its height is not added to
                // currentY, which the sidebar resets to 0. The bullet is followed by two spaces
                // here.
                PdfLayoutHelper.drawTextBox(
                    canvas,
                    "•  ".plus(cv.personalInfo.socialLink),
                    this,
                    currentX,
                    currentY,
                    360,
                    Layout.Alignment.ALIGN_NORMAL
                )
            }
        }
    }

    // --------------------Rectangle sidebar
    currentX = 420f
    // Switches to the sidebar at x 420 and the top of the page. The sidebar is positioned from
    // here or from fixed numbers.
    currentY = 0f

    // Draws the sidebar from x 420 to the value returned by
    // ColorWidthHelper.applyColorAndGetWidth, over the full page height, using the shared paint as
    // it stands after that call.
    canvas.drawRect(currentX, currentY, ColorWidthHelper.applyColorAndGetWidth(
        activity,
        R.color.black,
        paint,
        canvas), canvas.height.toFloat(), paint)
    paint.color = Color.WHITE
    // Draw triangle shape
    PdfLayoutHelper.apply {
        // Triangle corners are (415, 0), (415, 210) and (700, 0). It starts 5 left of the sidebar
        // edge, overlapping it, and runs to the page's right edge.
        drawTriangle(
            canvas,
            currentX - 5f, currentY, currentX - 5f, currentY + 210, canvas.width.toFloat(), 0f, paint
        )
    }
    paint.color = activity.getColor(R.color.gray)
    // Gray disc centered at (560, 125) with radius 105, spanning x 455 to 665 and y 20 to 230. The
    // photo, cropped to a circle in the 200 by 200 box below, leaves a 5-wide gray ring.
    canvas.drawCircle(560f, 125f, 105f, paint)

    var storePath = cv.personalInfo.imagePath
    val file = File(storePath)
    // With no file at imagePath a bundled picture is used: the male one for Gender.Male, the
    // female one for every other value.
    // A photo file that cannot be decoded gets the bundled picture too.
    val bitmap: Bitmap? = if (file.exists()) FileInputStream(file).use { BitmapFactory.decodeStream(it) } else null
    if (bitmap != null) {
        // save and restore bracket the draw so canvas state returns to what it was; no transform
        // or clip is set between them.
        canvas.save()
        // The user photo goes through compressBitmap and then cropToCircle. The source rect covers
        // the whole result, so drawBitmap scales it into the box from (460, 25) to (660, 225).
        val compressBitmap = PdfLayoutHelper.cropToCircle(PdfLayoutHelper.compressBitmap(bitmap))
        canvas.drawBitmap(
            compressBitmap,
            Rect(0, 0, compressBitmap.width, compressBitmap.height),
            Rect(460, 25, 660, 225),
            null
        )
        canvas.restore()
    } else {
        // The bundled picture is chosen by gender; it is cropped to a circle but not passed
        // through compressBitmap.
        val picDrawable = when (cv.personalInfo.gender) {
            Gender.Male -> BitmapFactory.decodeResource(activity.resources, R.drawable.bg_male1)
            Gender.Female -> BitmapFactory.decodeResource(
                activity.resources,
                R.drawable.bg_female1
            )
            else -> BitmapFactory.decodeResource(
                activity.resources,
                R.drawable.bg_female1
            )
        }
        canvas.save()
        val compressBitmap = PdfLayoutHelper.cropToCircle(picDrawable)
        canvas.drawBitmap(
            compressBitmap,
            Rect(0, 0, compressBitmap.width, compressBitmap.height),
            Rect(460, 25, 660, 225),
            null
        )
        canvas.restore()
    }

    // -------------------------------------------------------------^^^^^^^^^^Image^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^

    val contactacntXs = 460f
    // currentY is still 0 here, so the contact pill starts at y 265, 35 below the bottom of the
    // photo disc at 230.
    currentY += 255 + 10
    // A rounded gray pill from x 450 to 600, 30 tall, with corner radius 20. The skills, hobbies
    // and languages headings reuse this shape.
    PdfLayoutHelper.drawRoundedRect(
        canvas,
        contactacntXs - 10,
        currentY,
        contactacntXs + 140,
        currentY + 30,
        20f,
        activity.getColor(R.color.gray)
    )
    PdfLayoutHelper.createTextPaint(15f, Color.WHITE, titleTypeface).apply {
        // The title is centered across the pill's 150 width, 6 down from its top.
        PdfLayoutHelper.drawTextBox(
            canvas,
            "CONTACT",
            this,
            contactacntXs - 10,
            currentY + 6,
            150,
            Layout.Alignment.ALIGN_CENTER
        )
    }

    // cashe carries the last drawTextBox height between paint blocks. A label's height moves textY
    // down to its value; from the email row on, the value's height then moves textY to the next
    // row.
    var cashe = 0

    val radius = 15f
    val rectWidth = 15f
    var bitmapdraws: Bitmap
    var bitmaps: Bitmap
    // textY is the contact rows' cursor. For the first row it is 265 + 6 + 40 = 311, used as the
    // icon's y before 3 is taken off for the label.
    var textY = currentY + 6 + 40
    PdfLayoutHelper.createTextPaint(11f, Color.WHITE, robotoMediumTypeface)
        .apply {
            // Each row loads its icon, tints it white and draws it in a gray circle of radius 15
            // at x 465. The label and value start at x 495 and wrap at 175.
            bitmaps = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_call)
            bitmapdraws = PdfLayoutHelper.tintBitmap(bitmaps, Color.WHITE)
            PdfLayoutHelper.drawCircleBitmap(
                canvas,
                bitmapdraws,
                activity.getColor(R.color.gray),
                contactacntXs + 5,
                textY,
                radius,
                rectWidth
            )
            // Raises the label 3 above the icon's y; for the first row the label top is 308.
            textY -= 3
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                "PHONE",
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )
        }

    PdfLayoutHelper.createTextPaint(
        descriptionText,
        Color.WHITE,
        robotoThinTypeface
    ).apply {
        // The value is drawn one label height below its label.
        textY += cashe
        PdfLayoutHelper.drawTextBox(
            canvas,
            t_2.a(cv),
            this,
            contactacntXs + 35,
            textY,
            175,
            Layout.Alignment.ALIGN_NORMAL
        )
        textY += cashe + 12
    }

    PdfLayoutHelper.createTextPaint(11f, Color.WHITE, robotoMediumTypeface)
        .apply {
            bitmaps = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_email)
            bitmapdraws = PdfLayoutHelper.tintBitmap(bitmaps, Color.WHITE)
            PdfLayoutHelper.drawCircleBitmap(
                canvas,
                bitmapdraws,
                activity.getColor(R.color.gray),
                contactacntXs + 5,
                textY,
                radius,
                rectWidth
            )
            textY -= 3
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                "EMAIL",
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )
        }

    PdfLayoutHelper.createTextPaint(descriptionText, Color.WHITE, robotoThinTypeface)
        .apply {
            // cashe is overwritten with the email's height, so textY moves past the value plus 12
            // to the next row's icon.
            textY += cashe
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                cv.personalInfo.email,
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )
            // For example, with a label at 400, a label height of 13 and a value height of 13, the
            // value sits at 413 and the next icon at 438.
            textY += cashe + 12
        }

    PdfLayoutHelper.createTextPaint(11f, Color.WHITE, robotoMediumTypeface)
        .apply {
            bitmaps = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_date)
            bitmapdraws = PdfLayoutHelper.tintBitmap(bitmaps, Color.WHITE)
            PdfLayoutHelper.drawCircleBitmap(
                canvas,
                bitmapdraws,
                activity.getColor(R.color.gray),
                contactacntXs + 5,
                textY,
                radius,
                rectWidth
            )
            textY -= 3
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                "DOB",
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )
        }

    PdfLayoutHelper.createTextPaint(descriptionText, Color.WHITE, robotoThinTypeface)
        .apply {
            textY += cashe
            // DateFormatter.format receives the whole cv with "/" and "-", and its result is drawn
            // as the DOB value.
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                DateFormatter.format(cv, "/", "-"),
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )
            textY += cashe + 12
        }

    PdfLayoutHelper.createTextPaint(11f, Color.WHITE, robotoMediumTypeface)
        .apply {
            bitmaps = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_location)
            bitmapdraws = PdfLayoutHelper.tintBitmap(bitmaps, Color.WHITE)
            PdfLayoutHelper.drawCircleBitmap(
                canvas,
                bitmapdraws,
                activity.getColor(R.color.gray),
                contactacntXs + 5,
                textY,
                radius,
                rectWidth
            )
            textY -= 3
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                "ADDRESS",
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )
        }

    PdfLayoutHelper.createTextPaint(descriptionText, Color.WHITE, robotoThinTypeface)
        .apply {
            textY += cashe
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                cv.personalInfo.address,
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )
            textY += cashe + 12
        }

    PdfLayoutHelper.createTextPaint(11f, Color.WHITE, robotoMediumTypeface)
        .apply {
            bitmaps = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_gender)
            bitmapdraws = PdfLayoutHelper.tintBitmap(bitmaps, Color.WHITE)
            PdfLayoutHelper.drawCircleBitmap(
                canvas,
                bitmapdraws,
                activity.getColor(R.color.gray),
                contactacntXs + 5,
                textY,
                radius,
                rectWidth
            )
            textY -= 3
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                "GENDER",
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )

        }

    PdfLayoutHelper.createTextPaint(descriptionText, Color.WHITE, robotoThinTypeface)
        .apply {
            textY += cashe
            // The gender value is cv.typeName(), not personalInfo.gender directly.
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                cv.typeName(),
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )
            textY += cashe + 12
        }

    PdfLayoutHelper.createTextPaint(11f, Color.WHITE, robotoMediumTypeface)
        .apply {
            bitmaps = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_nationality)
            bitmapdraws = PdfLayoutHelper.tintBitmap(bitmaps, Color.WHITE)
            PdfLayoutHelper.drawCircleBitmap(
                canvas,
                bitmapdraws,
                activity.getColor(R.color.gray),
                contactacntXs + 5,
                textY,
                radius,
                rectWidth
            )
            textY -= 3
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                "NATIONALITY",
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )
        }

    PdfLayoutHelper.createTextPaint(descriptionText, Color.WHITE, robotoThinTypeface)
        .apply {
            textY += cashe
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                cv.personalInfo.nationality,
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )
            textY += cashe + 12
        }

    PdfLayoutHelper.createTextPaint(11f, Color.WHITE, robotoMediumTypeface)
        .apply {
            bitmaps = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_married)
            bitmapdraws = PdfLayoutHelper.tintBitmap(bitmaps, Color.WHITE)
            PdfLayoutHelper.drawCircleBitmap(
                canvas,
                bitmapdraws,
                activity.getColor(R.color.gray),
                contactacntXs + 5,
                textY,
                radius,
                rectWidth
            )
            textY -= 3
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                "MARITAL STATUS",
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )

        }
    PdfLayoutHelper.createTextPaint(descriptionText, Color.WHITE, robotoThinTypeface)
        .apply {
            textY += cashe
            // Marital status shows the enum constant's declared name, with no mapping.
            cashe = PdfLayoutHelper.drawTextBox(
                canvas,
                cv.personalInfo.maritalStatus.name,
                this,
                contactacntXs + 35,
                textY,
                175,
                Layout.Alignment.ALIGN_NORMAL
            )
            // The last row adds 15 instead of 12; this becomes part of the gap before the skills
            // pill.
            textY += cashe + 15
        }

    // ---------------------------------------------------------------------------------Skills^^^^^^^^^^^^^^^^^^
    currentY = textY
    // Skills, hobbies and languages share one layout from currentY: a 10 gap, the pill and
    // centered title, 41 down (6 + 35), then "• " bullets at x 450 wrapping at 230, with 5 after
    // each. A block whose list is empty draws nothing and leaves the cursor alone.
    if (cv.skills.isNotEmpty()) {
        currentY += 10
        PdfLayoutHelper.drawRoundedRect(
            canvas,
            contactacntXs - 10,
            currentY,
            contactacntXs + 140,
            currentY + 30,
            20f,
            activity.getColor(R.color.gray)
        )
        PdfLayoutHelper.createTextPaint(15f, Color.WHITE, titleTypeface).apply {
            PdfLayoutHelper.drawTextBox(
                canvas,
                "SKILLS",
                this,
                contactacntXs - 10,
                currentY + 6,
                150,
                Layout.Alignment.ALIGN_CENTER
            )
        }

        currentY += 6 + 35
        PdfLayoutHelper.createTextPaint(12f, Color.WHITE, robotoMediumTypeface).apply {
            val scheme = cv.fillSortedSkills()
            scheme.forEach {
                // At x 450 with width 230, a bullet line can reach x 680, inside the page's 700
                // width.
                currentY += PdfLayoutHelper.drawTextBox(
                    canvas,
                    "• ".plus(it.value),
                    this,
                    contactacntXs - 10,
                    currentY,
                    230,
                    Layout.Alignment.ALIGN_NORMAL
                )
                currentY += 5
            }
        }
    }
    // --------------------------------------------------------------------^^^^^^^Hobbies^^^^^------------
    if (cv.hobbies.isNotEmpty()) {
        // Hobbies start 10 below wherever skills ended, or below the contact rows when there are
        // no skills.
        currentY += 10
        PdfLayoutHelper.drawRoundedRect(
            canvas,
            contactacntXs - 10,
            currentY,
            contactacntXs + 140,
            currentY + 30,
            20f,
            activity.getColor(R.color.gray)
        )
        PdfLayoutHelper.createTextPaint(15f, Color.WHITE, titleTypeface).apply {
            PdfLayoutHelper.drawTextBox(
                canvas,
                "HOBBIES",
                this,
                contactacntXs - 10,
                currentY + 6,
                150,
                Layout.Alignment.ALIGN_CENTER
            )
        }
        currentY += 6 + 35
        PdfLayoutHelper.createTextPaint(12f, Color.WHITE, robotoMediumTypeface)
            .apply {
                val scheme = cv.fillSortedHobbies()
                scheme.forEach {
                    currentY += PdfLayoutHelper.drawTextBox(
                        canvas,
                        "• ".plus(it.value),
                        this,
                        contactacntXs - 10,
                        currentY,
                        230,
                        Layout.Alignment.ALIGN_NORMAL
                    )
                    currentY += 5
                }
            }
    }
// --------------------------------------------------------Language^^^^^^^^^^^^^^-----------
    if (cv.languages.isNotEmpty()) {
        // Languages follow the same chain, so their top depends on both earlier blocks.
        currentY += 10
        PdfLayoutHelper.drawRoundedRect(
            canvas,
            contactacntXs - 10,
            currentY,
            contactacntXs + 140,
            currentY + 30,
            20f,
            activity.getColor(R.color.gray)
        )
        PdfLayoutHelper.createTextPaint(15f, Color.WHITE, titleTypeface).apply {
            PdfLayoutHelper.drawTextBox(
                canvas,
                "LANGUAGE",
                this,
                contactacntXs - 10,
                currentY + 6,
                150,
                Layout.Alignment.ALIGN_CENTER
            )
        }
        currentY += 6 + 35
        PdfLayoutHelper.createTextPaint(12f, Color.WHITE, robotoMediumTypeface)
            .apply {
                val scheme = cv.fillSortedLanguage()
                scheme.forEach {
                    currentY += PdfLayoutHelper.drawTextBox(
                        canvas,
                        "• ".plus(it.value),
                        this,
                        contactacntXs - 10,
                        currentY,
                        230,
                        Layout.Alignment.ALIGN_NORMAL
                    )
                    currentY += 5
                }
            }
    }
    // The page is finished before the write; the page canvas must not be drawn on after this.
    pdfDocument.finishPage(page)
    // Write PDF file
    val pdfDirPath =
        File(activity.filesDir.absolutePath, "Offline CV Maker")
    // The name joins the result of R0_2.b, a space, the last name and ".pdf"; FileOutputStream
    // replaces an existing file of that name.
    val fileNameWithoutExtension = (R0_2.b(pdfDirPath, cv) + " " +
            cv.personalInfo.lastName + ".pdf")
    val pdfFile = File(pdfDirPath, fileNameWithoutExtension)
    try {
        // Only the write runs on Dispatchers.IO. notifyMainThread then runs on Dispatchers.Main,
        // and only after writeTo has returned without throwing.
        withContext(Dispatchers.IO) {
            FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
            withContext(Dispatchers.Main) { notifyMainThread() }
        }
    } catch (e: Exception) {
        // Any Exception from opening or writing the file, or from notifyMainThread, lands here. A
        // toast is shown on the main thread and the stack trace is printed; the function then
        // carries on to close and returns normally.
        withContext(Dispatchers.Main) {
            Toast.makeText(activity, "Failed to save PDF", Toast.LENGTH_SHORT).show()
        }
        e.printStackTrace()
    }
    // Close runs after either outcome and releases the document. It must come after writeTo, which
    // cannot be used on a closed document.
    pdfDocument.close()
}
