/*
 * Renders one Cv as a single-page, two-column PDF with Android's PdfDocument and saves it under
 * the app's files directory. write() draws everything on one 700 by 1000 canvas. The left column
 * is a coloured panel holding the photo, the contact rows and the bulleted lists. The right column
 * holds the name, academic records, experience, certificates, achievements and social link. Each
 * column keeps its own running y value (nextBlockY on the left, nextY on the right), which grows
 * by each drawTextBox call's returned value, used as the block's height, plus fixed gaps. After
 * drawing, the page is finished, the bytes are written on the IO dispatcher, and the document is
 * closed whether drawing or saving fails.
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
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import androidx.appcompat.widget.t_2
import androidx.datastore.preferences.protobuf.v_2
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.measurement.internal.R0_2
import com.google.android.gms.measurement.internal.W0_2
import app.fonts.FontLoader
import formatting.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdfutil.PdfLayoutHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Holds the activity and the Cv whose fields fill the page. The activity supplies resources,
 * colours, fonts, the files directory and the failure toast. Each write() call builds a new
 * PdfDocument for this resume.
 */
class PdfResumeWriter(
    private val activity: Activity,
    private val resume: Cv
) {

    /**
     * Suspends only around the file write and the main-thread callbacks, so all drawing runs on
     * the caller's dispatcher. A drawing failure is rethrown after the document is closed. A save
     * failure is reported with a toast and is not rethrown.
     */
    suspend fun write() {
        val document = PdfDocument()
        val paint = Paint()
        var pageInfo: PdfDocument.Page
        // Every hard-coded x and y below assumes a page 700 wide and 1000 high, so changing these
        // two values does not move or scale any content.
        val a4Width  = 700
        val a4Height = 1000

        // Only this one page, number 1, is ever started, so content whose y runs past 1000 falls
        // outside the page rather than flowing onto a second one.
        pageInfo = document.startPage(PdfDocument.PageInfo.Builder(a4Width, a4Height, 1).create())
        // Everything drawn from here to the catch is guarded, so a failure still finishes the page
        // and closes the document before the error propagates.
        try {
        val page = pageInfo.canvas
        // Background for the left column in purple_200, the same colour as the inner circle below,
        // so the ring around the photo blends into the panel.
        PdfLayoutHelper.drawRoundedRect(
            page,
            40f,
            20f,
            300f,
            page.height.toFloat() + 500,
            230f,
            activity.getColor(R.color.purple_200)
        )

        // Draw outer circle
        paint.color = activity.getColor(R.color.grey)
        // The grey circle (radius 105) and the purple circle (radius 100) share the centre (170,
        // 150), which leaves a 5-unit grey ring around the photo.
        page.drawCircle(170f, 150f, 105f, paint)

        // Draw inner circle
        paint.color = activity.getColor(R.color.purple_200)
        page.drawCircle(170f, 150f, 100f, paint)

        val file = File(resume.personalInfo.photoPath)
        // When no file exists at photoPath, or it does not decode, a bundled picture chosen by
        // gender is used instead.
        val imageBitmap = if (file.exists()) FileInputStream(file).use { BitmapFactory.decodeStream(it) } else null
        if (imageBitmap != null) {
            page.save()

            // The photo is compressed and then cropped to a circle. The destination square,
            // 75..265 by 55..245, is 190 wide and centred on (170, 150), so its 95-unit radius
            // sits inside the 100-unit purple circle.
            val compressedImage = PdfLayoutHelper.compressBitmap(imageBitmap)
            val circularImage = PdfLayoutHelper.cropToCircle(compressedImage)
            val srcRect = Rect(0, 0, circularImage.width, circularImage.height)
            val desRect = Rect(75, 55, 265, 245)
            page.drawBitmap(circularImage, srcRect, desRect, null)
            page.restore()
        } else {

            // Gender.Male selects the male picture; Female and every other value select the female
            // picture.
            val bitmap = when (resume.personalInfo.gender) {
                Gender.Male -> {
                    BitmapFactory.decodeResource(activity.resources, R.drawable.male)
                }

                Gender.Female -> {
                    BitmapFactory.decodeResource(activity.resources, R.drawable.female)
                }

                else -> {
                    BitmapFactory.decodeResource(activity.resources, R.drawable.female)
                }
            }
            page.save()
            // The bundled picture is cropped but not compressed, then drawn into the same 190-unit
            // square a real photo would use.
            val circularImage = PdfLayoutHelper.cropToCircle(bitmap)
            val srcRect = Rect(0, 0, circularImage.width, circularImage.height)
            val desRect = Rect(75, 55, 265, 245)
            page.drawBitmap(circularImage, srcRect, desRect, null)
            page.restore()
        }

        // Fonts
        val baseTypeface = FontLoader.load(activity, R.font.barriecito_regular)
        val dancingScript = FontLoader.load(activity, R.font.cormorant_infant_bold)
        val italicTypeface = FontLoader.load(activity, R.font.cormorant_infant_bold_italic)
        // Styled typefaces built from the loaded fonts. The normal barriecito style serves
        // right-column headings, dates and the job title. The cormorant_infant_bold font in bold
        // serves headlines and the first name, and in normal style serves labels, bullets and
        // marks. The bold-italic font in normal style serves contact values, and in bold serves
        // the last name, institute, company and experience date.
        val baseTypefaceRegular = Typeface.create(baseTypeface, Typeface.NORMAL)
        val headlineTypeface = Typeface.create(dancingScript, Typeface.BOLD)
        val bodyTypeface = Typeface.create(dancingScript, Typeface.NORMAL)
        val italicTypefaceRegular = Typeface.create(italicTypeface, Typeface.NORMAL)
        val bodyTypeface2 = Typeface.create(italicTypeface, Typeface.BOLD)


        // White, underlined, size-16 paint shared by CONTACT and the SKILLS, HOBBIES, LANGUAGE and
        // INTEREST headings on the left panel.
        val headlinePaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 16f
            flags = flags or Paint.UNDERLINE_TEXT_FLAG
            color = Color.WHITE
            typeface = headlineTypeface
        }
        // CONTACT is centred in a 260-wide box starting at x 20, so it is centred over x 20..280
        // at y 270.
        var currentY = PdfLayoutHelper.drawTextBox(
            page,
            "CONTACT",
            headlinePaint,
            20f,
            270f,
            260,
            Layout.Alignment.ALIGN_CENTER
        )

        val bodyPaint = PdfLayoutHelper.createTextPaint(
            sizeSp = 11f,
            color = Color.WHITE,
            typeface = bodyTypeface
        )
        val bodyPaint2 = PdfLayoutHelper.createTextPaint(
            sizeSp = 11f,
            color = Color.WHITE,
            typeface = italicTypefaceRegular
        )
        // Contact-row geometry: icons sit at x 80 (iconSpacing + 30) with size 15, text starts at
        // x 110, and the first row's top is y 300, which is 30 below the CONTACT heading.
        val iconTintColor = Color.WHITE
        val iconSize = 15f
        val iconSpacing = 50f
        val textOffsetX = 30f + 80f
        var nextBlockY =270f+30f

        // Every contact row repeats one pattern: load a drawable as a bitmap, tint it white, draw
        // it in a grey circle at the row's y, then draw the label and the value under it. drawable
        // and tintedBitmap are reassigned for each row.
        var drawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_phone)
        var tintedBitmap = PdfLayoutHelper.tintBitmap(drawable, iconTintColor)
        PdfLayoutHelper.drawCircleBitmap(page, tintedBitmap,
            activity.getColor(R.color.grey),
            iconSpacing+30f, nextBlockY, iconSize, iconSize)
        // The label's returned value is kept in currentY and reused as the value line's offset, so
        // the value starts at nextBlockY - 3 + label height, just under the label.
        currentY = PdfLayoutHelper.drawTextBox(
            page,
            "PHONE",
            bodyPaint,
            textOffsetX,
            nextBlockY-3,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Worked advance for this row: with a label height of 15, nextBlockY moves from 300 to 300
        // + 30 - 3 + 10 = 337.
        PdfLayoutHelper.drawTextBox(
            page,
            t_2.a(resume),
            bodyPaint2,
            textOffsetX,
            nextBlockY - 3 + currentY,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        // The block advances by twice the label height, not by the value height
        nextBlockY += (currentY * 2 - 3).toFloat()+10

        // Each label is drawn 3 units above the icon's top
        currentY = -3
        // From EMAIL on, currentY starts at -3 and accumulates the label height and then the value
        // height. The value is drawn at nextBlockY - 3 + label height, and currentY ends at the
        // bottom of the value.
        drawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_maill)
        tintedBitmap = PdfLayoutHelper.tintBitmap(drawable, iconTintColor)
        PdfLayoutHelper.drawCircleBitmap(page, tintedBitmap,
            activity.getColor(R.color.grey),
            iconSpacing+30f, nextBlockY, iconSize, iconSize)
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            "EMAIL",
            bodyPaint,
            textOffsetX,
            nextBlockY-3,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            resume.personalInfo.email,
            bodyPaint2,
            textOffsetX,
            nextBlockY+currentY,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        // The row advance is label height + value height - 3 + 10. For example, 15 and 30 (a
        // two-line value) give 52, so a wrapped value pushes later rows down.
        nextBlockY += (currentY).toFloat()+10

        currentY = -3
        drawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_calendar)
        tintedBitmap = PdfLayoutHelper.tintBitmap(drawable, iconTintColor)
        PdfLayoutHelper.drawCircleBitmap(page, tintedBitmap,
            activity.getColor(R.color.grey),
            iconSpacing+30f, nextBlockY, iconSize, iconSize)
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            "DOB",
            bodyPaint,
            textOffsetX,
            nextBlockY-3,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            DateFormatter.format(resume, "/", "-"),
            bodyPaint2,
            textOffsetX,
            nextBlockY+currentY,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        nextBlockY += (currentY).toFloat()+10

        currentY = -3
        drawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_location)
        tintedBitmap = PdfLayoutHelper.tintBitmap(drawable, iconTintColor)
        PdfLayoutHelper.drawCircleBitmap(page, tintedBitmap,
            activity.getColor(R.color.grey),
            iconSpacing+30f, nextBlockY, iconSize, iconSize)
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            "ADDRESS",
            bodyPaint,
            textOffsetX,
            nextBlockY-3,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            resume.personalInfo.address,
            bodyPaint2,
            textOffsetX,
            nextBlockY+currentY,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        nextBlockY += (currentY).toFloat()+10

        currentY = -3
        drawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_person)
        tintedBitmap = PdfLayoutHelper.tintBitmap(drawable, iconTintColor)
        PdfLayoutHelper.drawCircleBitmap(page, tintedBitmap,
            activity.getColor(R.color.grey),
            iconSpacing+30f, nextBlockY, iconSize, iconSize)
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            "GENDER",
            bodyPaint,
            textOffsetX,
            nextBlockY-3,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            CvTypeNames.typeName(resume),
            bodyPaint2,
            textOffsetX,
            nextBlockY+currentY,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        nextBlockY += (currentY).toFloat()+10

        currentY = -3
        drawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_nation)
        tintedBitmap = PdfLayoutHelper.tintBitmap(drawable, iconTintColor)
        PdfLayoutHelper.drawCircleBitmap(page, tintedBitmap,
            activity.getColor(R.color.grey),
            iconSpacing+30f, nextBlockY, iconSize, iconSize)
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            "NATIONALITY",
            bodyPaint,
            textOffsetX,
            nextBlockY-3,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            resume.personalInfo.nationality,
            bodyPaint2,
            textOffsetX,
            nextBlockY+currentY,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        nextBlockY += (currentY).toFloat()+10

        currentY = -3
        drawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_heart)
        tintedBitmap = PdfLayoutHelper.tintBitmap(drawable, iconTintColor)
        PdfLayoutHelper.drawCircleBitmap(page, tintedBitmap,
            activity.getColor(R.color.grey),
            iconSpacing+30f, nextBlockY, iconSize, iconSize)
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            "MARITAL STATUS",
            bodyPaint,
            textOffsetX,
            nextBlockY-3,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Shows the enum constant's declared name as-is, with no mapping to display text.
        currentY += PdfLayoutHelper.drawTextBox(
            page,
            resume.personalInfo.maritalStatus.name,
            bodyPaint2,
            textOffsetX,
            nextBlockY+currentY,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        // The last row adds 15 to currentY, which already carries the -3, so the gap before the
        // list sections is 12 instead of the 7 between contact rows.
        nextBlockY += (currentY + 15).toFloat()

        // The four list sections share one shape, and each is skipped entirely, with no space
        // reserved, when its list is empty. A heading is centred over x 20..300, followed by a
        // fixed 22-unit step. Then one bullet per item is drawn at x 80, 220 wide, each advancing
        // by its returned height plus 5.
        if (resume.skills.isNotEmpty()){
            currentY = PdfLayoutHelper.drawTextBox(
                page,
                "SKILLS",
                headlinePaint,
                20f,
                nextBlockY,
                280,
                Layout.Alignment.ALIGN_CENTER
            )
            // The step after a heading is the fixed 22, not the heading's returned value, so
            // changing the heading paint size does not change the spacing here.
            nextBlockY += (22).toFloat()
            val bodyPaint3 = PdfLayoutHelper.createTextPaint(
                sizeSp = 12f,
                color = Color.WHITE,
                typeface = bodyTypeface
            )
            for(skill in resume.skills){
                currentY = PdfLayoutHelper.drawTextBox(
                    page,
                    "• ${skill.value}",
                    bodyPaint3,
                    70f+10f,
                    nextBlockY,
                    220,
                    Layout.Alignment.ALIGN_NORMAL
                )
                nextBlockY += (currentY + 5).toFloat()
            }
        }
        // Gaps before headings differ: 10 before HOBBIES and LANGUAGE, 5 before INTEREST, and none
        // before SKILLS, which follows the contact block's own 12-unit gap.
        if (resume.hobbies.isNotEmpty()){
            nextBlockY += (10).toFloat()
            currentY = PdfLayoutHelper.drawTextBox(
                page,
                "HOBBIES",
                headlinePaint,
                20f,
                nextBlockY,
                280,
                Layout.Alignment.ALIGN_CENTER
            )
            nextBlockY += (22).toFloat()
            val bodyPaint3 = PdfLayoutHelper.createTextPaint(
                sizeSp = 12f,
                color = Color.WHITE,
                typeface = bodyTypeface
            )
            for(hobby in resume.hobbies){
                currentY = PdfLayoutHelper.drawTextBox(
                    page,
                    "• ${hobby.value}",
                    bodyPaint3,
                    70f+10f,
                    nextBlockY,
                    220,
                    Layout.Alignment.ALIGN_NORMAL
                )
                nextBlockY += (currentY + 5).toFloat()
            }
        }
        if (resume.languages.isNotEmpty()){
            nextBlockY += (10).toFloat()
            currentY = PdfLayoutHelper.drawTextBox(
                page,
                "LANGUAGE",
                headlinePaint,
                20f,
                nextBlockY,
                280,
                Layout.Alignment.ALIGN_CENTER
            )
            nextBlockY += (22).toFloat()
            val bodyPaint3 = PdfLayoutHelper.createTextPaint(
                sizeSp = 12f,
                color = Color.WHITE,
                typeface = bodyTypeface
            )
            for(language in resume.languages){
                currentY = PdfLayoutHelper.drawTextBox(
                    page,
                    "• ${language.value}",
                    bodyPaint3,
                    70f+10f,
                    nextBlockY,
                    220,
                    Layout.Alignment.ALIGN_NORMAL
                )
                nextBlockY += (currentY + 5).toFloat()
            }
        }
        if (resume.interests.isNotEmpty()){
            nextBlockY += (5).toFloat()
            currentY = PdfLayoutHelper.drawTextBox(
                page,
                "INTEREST",
                headlinePaint,
                20f,
                nextBlockY,
                280,
                Layout.Alignment.ALIGN_CENTER
            )
            nextBlockY += (22).toFloat()
            val bodyPaint3 = PdfLayoutHelper.createTextPaint(
                sizeSp = 12f,
                color = Color.WHITE,
                typeface = bodyTypeface
            )
            for(interest in resume.interests){
                currentY = PdfLayoutHelper.drawTextBox(
                    page,
                    "• ${interest.value}",
                    bodyPaint3,
                    70f+10f,
                    nextBlockY,
                    220,
                    Layout.Alignment.ALIGN_NORMAL
                )
                nextBlockY += (currentY + 5).toFloat()
            }
        }


        val titleTextPaint = PdfLayoutHelper.createTextPaint(
            sizeSp = 30f,
            color = activity.getColor(2131099715),
            typeface = headlineTypeface
        )
        // The right column starts with the first name at x 340 (150 + 190) and y 50. Its 320-wide
        // box ends at x 660, so long names wrap inside the page.
        var detailedY2 = 50f
        var nextY= PdfLayoutHelper.drawTextBox(
            page,
            resume.personalInfo.firstName,
            titleTextPaint,
            150f + 190f,
            detailedY2,
            320,
            Layout.Alignment.ALIGN_NORMAL
        ) + 5f + detailedY2
        // apply changes the typeface on titleTextPaint itself, so from here that paint draws in
        // bodyTypeface2. Worked example: heights of 40 and 40 give nextY = 40 + 5 + 50 = 95 after
        // the first name, then 40 + 40 + 95 = 175 as the top of the academic bar.
        nextY= PdfLayoutHelper.drawTextBox(
            page,
            resume.personalInfo.lastName,
            titleTextPaint.apply { typeface = bodyTypeface2 },
            150f + 190f,
            nextY,
            320,
            Layout.Alignment.ALIGN_NORMAL
        ) + 40f + nextY




        val titleTextPaintHeading = PdfLayoutHelper.createTextPaint(
            sizeSp = 17f,
            color = Color.BLACK,
            typeface = baseTypefaceRegular
        )

        // Heading bars are grey rectangles starting at x 330 with their top at nextY. The academic
        // bar is 32 high and ends at x 505, and its text is inset to x 340 and 5.5 down.
        paint.color = activity.getColor(R.color.grey)
        page.drawRect(150f + 180f, nextY, 505f, nextY+32f , paint)
        detailedY2 = nextY + 5.5f
        // After this line, nextY = heading height + 15 + (bar top + 5.5), so the first record
        // starts 15 below the heading text's bottom.
        nextY= PdfLayoutHelper.drawTextBox(
            page,
            "ACADEMIC RECORD",
            titleTextPaintHeading,
            160f + 180f,
            detailedY2,
            300,
            Layout.Alignment.ALIGN_NORMAL
        ) + 15f + detailedY2

        // Each record takes up to three rows: the degree name with its date range on the same row,
        // then the institute, then the marks. Each row starts at the previous row's y plus that
        // row's returned height, and records are separated by 5.
        val ixdeRix = resume.academicRecords.iterator()
        while (ixdeRix.hasNext()) {
            val record = ixdeRix.next()
            val titleTextPaintSubHeading = PdfLayoutHelper.createTextPaint(
                sizeSp = 13f,
                color = Color.BLACK,
                typeface = baseTypefaceRegular
            )

            var atX = 150f+180f // Page x position
            var nextY2 = PdfLayoutHelper.drawTextBox(
                page,
                record.degreeName,
                titleTextPaintSubHeading,
                atX,
                nextY,
                220,
                Layout.Alignment.ALIGN_NORMAL
            )

            val timePaint = PdfLayoutHelper.createTextPaint(
                sizeSp = 10f,
                color = Color.BLACK,
                typeface = baseTypefaceRegular
            )

            // Dates are split on '/' and need at least three parts. Index 1 goes through
            // getMonthAbbreviation and index 2 is the year, both passed to W0_2.a; index 0 is
            // ignored. For example, "05/03/2021" yields the month part "03" and the year "2021".
            // With fewer parts the text is shown as typed.
            val splitStartDate = record.startDate.split("/")
            val formattedStartDate: String = if (splitStartDate.isNotEmpty() && splitStartDate.size > 2) {
                val month = PdfLayoutHelper.getMonthAbbreviation(splitStartDate[1])
                val year = splitStartDate[2]
                W0_2.a(year, month, " ")
            } else {
                if (splitStartDate.isNotEmpty()) record.startDate else ""
            }

            // The end text defaults to "Continue" and endDate is parsed only when
            // currentlyStudying is false. An endDate with fewer than three parts is shown as
            // typed.
            var formattedEndDate = "Continue"
            if(!record.currentlyStudying){
                val splitEndDate = record.endDate.split("/")
                formattedEndDate = if (splitEndDate.isNotEmpty() && splitEndDate.size > 2) {
                    val month = PdfLayoutHelper.getMonthAbbreviation(splitEndDate[1])
                    val year = splitEndDate[2]
                    W0_2.a(year, month, " ")
                } else {
                    if (splitEndDate.isNotEmpty()) record.endDate else "Continue"
                }
            }

            val date =
                "$formattedStartDate - $formattedEndDate"

            // The date sits at x 570 in a 100-wide box aligned opposite, so it ends flush at x 670
            // on the degree's row. The degree's 220 width (330..550) leaves a 20-unit gap before
            // it.
            atX = 150f +180f + 240f
            PdfLayoutHelper.drawTextBox(
                page,
                date,
                timePaint,
                atX,
                nextY,
                100,
                Layout.Alignment.ALIGN_OPPOSITE
            )

            atX = 150f +180f
            // nextY2 still holds the degree name's returned height here, so the institute is
            // placed directly below the degree name.
            nextY += nextY2
            nextY2 = PdfLayoutHelper.drawTextBox(
                page,
                record.instituteName,
                PdfLayoutHelper.createTextPaint(
                    sizeSp = 11f,
                    color = Color.BLACK,
                    typeface = bodyTypeface2
                ),
                atX,
                nextY,
                220,
                Layout.Alignment.ALIGN_NORMAL
            )

            nextY += nextY2
            nextY2 = PdfLayoutHelper.drawTextBox(
                page,
                record.marks,
                PdfLayoutHelper.createTextPaint(
                    sizeSp = 11f,
                    color = Color.BLACK,
                    typeface = bodyTypeface
                ),
                atX,
                nextY,
                220,
                Layout.Alignment.ALIGN_NORMAL
            )
            nextY = nextY2 + 5 + nextY

        }


        // Adds 10 units of space between the last academic record and the EXPERIENCE bar.
        nextY += 10f

        val titleTextPaintHeading2 = PdfLayoutHelper.createTextPaint(
            sizeSp = 15f,
            color = Color.BLACK,
            typeface = baseTypefaceRegular
        )

        // The experience bar runs from x 330 to 438, narrower than the academic bar's 505. Its
        // text is inset to x 340 and 7 down.
        page.drawRect(150f + 180f, nextY, 193f + 245f, v_2.a(activity, R.color.grey, paint, nextY, 32f) , paint)
        detailedY2 = nextY + 7f
        PdfLayoutHelper.drawTextBox(
            page,
            "EXPERIENCE",
            titleTextPaintHeading2,
            160f + 180f,
            detailedY2,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        // The experience block starts 37 below the heading text's top (30 + 7), a fixed step
        // independent of the heading's height.
        nextY = detailedY2 + 30f + 7f


        // Only the single labourExperience entry is drawn. Its job title is 340 wide, and nextY
        // moves below it.
        nextY += PdfLayoutHelper.drawTextBox(
            page,
            resume.labourExperience.jobTitle,
            PdfLayoutHelper.createTextPaint(
                sizeSp = 13f,
                color = Color.BLACK,
                typeface = baseTypefaceRegular
            ),
            150f +180f,
            nextY,
            340,
            Layout.Alignment.ALIGN_NORMAL
        )

        // Company and location are joined with a newline only when location has non-blank text, so
        // a blank location adds no empty second line.
        val experienceLocation = if(resume.labourExperience.location.trim().isNotEmpty()) "${resume.labourExperience.companyName}\n${resume.labourExperience.location}" else  resume.labourExperience.companyName
        val nextY2 = PdfLayoutHelper.drawTextBox(
            page,
            experienceLocation,
            PdfLayoutHelper.createTextPaint(
                sizeSp = 11f,
                color = Color.BLACK,
                typeface = bodyTypeface2
            ),
            150f + 180f,
            nextY,
            240,
            Layout.Alignment.ALIGN_NORMAL
        )
        val titleTextPaintSubHeading2 = PdfLayoutHelper.createTextPaint(
            sizeSp = 10f,
            color = Color.BLACK,
            typeface = bodyTypeface2
        )

        // The start date uses the same three-part parsing as the academic dates.
        val experienceStartDate = resume.labourExperience.startDate.split("/")
        val experienceStartFormattedDate: String = if (experienceStartDate.isNotEmpty() && experienceStartDate.size > 2) {
            val month = PdfLayoutHelper.getMonthAbbreviation(experienceStartDate[1])
            val year = experienceStartDate[2]
            W0_2.a(year, month, " ")
        } else {
            if (experienceStartDate.isNotEmpty()) resume.labourExperience.startDate else ""
        }

        // The end text stays "Present" unless jobStatus is OpenToWork. Only then is endDate
        // parsed, and a short endDate is shown as typed.
        var experienceEndFormattedDate = "Present"
        if(resume.labourExperience.jobStatus==JobStatus.OpenToWork){
            val experienceEndDate = resume.labourExperience.endDate.split("/")
            experienceEndFormattedDate = if (experienceEndDate.isNotEmpty() && experienceEndDate.size > 2) {
                val month = PdfLayoutHelper.getMonthAbbreviation(experienceEndDate[1])
                val year = experienceEndDate[2]
                W0_2.a(year, month, " ")
            } else {
                if (experienceEndDate.isNotEmpty()) resume.labourExperience.endDate else "Present"
            }
        }

        val experienceDate =
            "$experienceStartFormattedDate - $experienceEndFormattedDate"

        detailedY2 = nextY
        PdfLayoutHelper.drawTextBox(
            page,
            experienceDate,
            titleTextPaintSubHeading2,
            150f + 180f +240f,
            detailedY2,
            100,
            Layout.Alignment.ALIGN_OPPOSITE
        )
        // detailedY2 is the y where the company block began, so nextY moves to that block's
        // bottom. The date box at x 570 shares the company's row.
        nextY = nextY2 + detailedY2

        val titleTextPaintHeading3 = PdfLayoutHelper.createTextPaint(
            sizeSp = 15f,
            color = Color.BLACK,
            typeface = baseTypefaceRegular
        )

        val titleTextPaintHeading4 = PdfLayoutHelper.createTextPaint(
            sizeSp = 12f,
            color = Color.BLACK,
            typeface = bodyTypeface
        )

        // The certificate bar's top is 10 below nextY, with the text 17 below it and items 37
        // below the text top. For example, nextY 600 gives the bar at 610, the text at 617 and the
        // first item at 654.
        if (resume.certificates.isNotEmpty()){
            page.drawRect(150f + 180f, nextY + 10f, 193f + 245f, v_2.a(activity, R.color.grey, paint,  nextY + 10f, 32f ), paint)
            detailedY2 = nextY + 10f + 7f
            PdfLayoutHelper.drawTextBox(
                page,
                "CERTIFICATE",
                titleTextPaintHeading3,
                160f + 180f,
                detailedY2,
                300,
                Layout.Alignment.ALIGN_NORMAL
            )
            nextY = detailedY2 + 30f + 7f

            var certificationloop = resume.certificates.iterator()
            while (certificationloop.hasNext()) {
                val cert = certificationloop.next()
                val text = "•  ${cert.value}"

                // Create StaticLayout to enable multi-line text
                val staticLayout = StaticLayout(
                    text,
                    titleTextPaintHeading4,
                    300,    // width
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,  // line spacing multiplier
                    0f,    // line spacing add
                    false  // include font padding
                )

                // Save canvas state before translation
                page.save()

                // Translate to the position where we want to draw
                page.translate(150f + 180f, nextY)

                // Draw the static layout
                staticLayout.draw(page)

                // Restore canvas to previous state
                page.restore()

                // Update nextY for the next text block
                nextY += staticLayout.height + 5
            }
        }


        // Same layout as certificates, except the bar starts 5 below nextY and spans x 330..450.
        if (resume.achievements.isNotEmpty()){

            page.drawRect(150f + 180f, nextY+5, 295f + 155f, v_2.a(activity, R.color.grey, paint, nextY+5, 32f), paint)
            detailedY2 = nextY + 5+ 7f
            PdfLayoutHelper.drawTextBox(
                page,
                "ACHIEVEMENT",
                titleTextPaintHeading3,
                160f + 180f,
                detailedY2,
                300,
                Layout.Alignment.ALIGN_NORMAL
            )
            nextY = detailedY2 + 30f + 7f
            var achievementloop = resume.achievements.iterator()
            while (achievementloop.hasNext()) {
                val achievement = achievementloop.next()

                // Create StaticLayout to enable multi-line text
                val staticLayout = StaticLayout(
                    "•  ${achievement.value}",
                    titleTextPaintHeading4,
                    300,    // width
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,  // line spacing multiplier
                    0f,    // line spacing add
                    false  // include font padding
                )

                // Save canvas state before translation
                page.save()

                // Translate to the position where we want to draw
                page.translate(150f + 180f, nextY)

                // Draw the static layout
                staticLayout.draw(page)

                // Restore canvas to previous state
                page.restore()

                // Update nextY for the next text block
                nextY += staticLayout.height + 5

            }
        }

        val socialLink = resume.personalInfo.socialLink
        // Passing either text test is enough, so any link other than the empty string qualifies.
        // The social media type must also differ from None.
        if ((socialLink.trim().isNotEmpty() || socialLink != "") && resume.personalInfo.socialMediaType != SocialMediaType.None){

            page.drawRect(150f + 180f, nextY+5, 290f + 155f, v_2.a(activity, R.color.grey, paint, nextY+5, 32f ), paint)
            detailedY2 = nextY + 5+ 7f
            PdfLayoutHelper.drawTextBox(
                page,
                "SOCIAL LINKS",
                titleTextPaintHeading3,
                160f + 180f,
                detailedY2,
                340,
                Layout.Alignment.ALIGN_NORMAL
            )


            // The link is drawn 38 below the heading text. nextY is not advanced because nothing
            // else is drawn on the page.
            PdfLayoutHelper.drawTextBox(
                page,
                "•  ${resume.personalInfo.socialLink}",
                titleTextPaintHeading4,
                150f + 180f,
                detailedY2 + 38f,
                300,
                Layout.Alignment.ALIGN_NORMAL
            )
        }


        } catch (t: Throwable) {
            // The page opened by startPage is finished before close, so the document is not closed
            // with a page still open. The caught Throwable is then rethrown unchanged.
            document.finishPage(pageInfo)
            document.close()
            throw t
        }

        // Finish the page
        document.finishPage(pageInfo)

        // Determine the directory path where the PDF file will be saved
        val directoryPath = File(activity.filesDir.absolutePath, "Offline CV Maker")
        // Determine the file name
        val fileName = R0_2.b(directoryPath, resume)
        // The file name is R0_2.b's result, a space, the full last name and ".pdf". For example,
        // "CV_1" with the last name "Doe" gives "CV_1 Doe.pdf".
        var filenamePlusFirstAlphabetOfLastName = "$fileName ${resume.personalInfo.lastName}.pdf"
        val filePath = File(directoryPath, filenamePlusFirstAlphabetOfLastName)
        try {
            // Writing runs on the IO dispatcher. The main-thread notification is nested inside, so
            // it runs only after writeTo completes without throwing.
            withContext(Dispatchers.IO) {
                FileOutputStream(filePath).use { document.writeTo(it) }
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            // Any Exception from opening the file, writing, or the notification lands here. The
            // toast must be shown on Main, and the document is still closed afterwards.
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Failed to save the PDF", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }

        // Reached after both a successful and a failed save, so on these paths the document is
        // closed exactly once.
        document.close()
    }
}
