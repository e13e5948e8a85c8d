/*
 * Draws a CV onto one 700-by-1000 PDF page and saves it as a file in the app's files directory.
 * The page has two columns. The dark left column holds the name, photo, contact rows, skills and
 * interests. The right column holds headed sections for academic records, experience,
 * certificates, achievements, social links, hobbies and languages. Each column keeps its own
 * vertical cursor: finalTextY on the left and finalRightYAxis on the right. Each cursor moves down
 * by the heights returned from drawTextBox or StaticLayout plus fixed gaps, so every block's
 * position depends on everything drawn above it. The page is finished before the file is written
 * on the IO dispatcher, and the document is closed in every case.
 */
@file:JvmName("CvPdfExporter2")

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
import android.text.StaticLayout
import android.widget.Toast
import app.fonts.FontLoader
import app.formatting.DateFormatter
import app.pdfutils.compressBitmap
import app.pdfutils.createTextPaint
import app.pdfutils.cropToCircle
import app.pdfutils.drawIcon
import app.pdfutils.drawRoundedRect
import app.pdfutils.drawTextBox
import app.pdfutils.getBitmapFromVector
import app.pdfutils.getMonthAbbreviation
import app.pdfutils.measureTextSize
import app.pdfutils.tintBitmap
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This is suspend because it switches dispatchers to write the file and to report back. All canvas
 * drawing runs on the caller's dispatcher, and only the file write moves to IO. Callers must
 * invoke it from a coroutine that has the activity available.
 */
suspend fun exportCvToPdf2(
    activity: Activity,
    cv: Cv,
) {
    // The document is closed in the finally block at the end, so it must not be used after this
    // function returns.
    val pdfDocument = PdfDocument()
    val paint = Paint()
    val pageNumber = 1
    // This value is reused as the page width below, giving a 700-wide page.
    val pageCount = 700
    // Define page dimensions
    val pageWidth = pageCount
    val pageHeight = 1000
    // Only page 1 is ever started, so the whole CV is laid out within these 700 by 1000 units.
    val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
    val page = pdfDocument.startPage(pageInfo)
    val canvas = page.canvas
    // This is the top edge of the right column's first heading bar. It is independent of the left
    // column's cursor.
    val rightStartY = 40f

    // One Paint is shared by every rectangle and circle fill. Its color is reassigned before each
    // fill because each draw uses whatever color was set last.
    paint.color = activity.getColor(R.color.dark_gray)
    // The left column spans x 0 to 290. Right-column content starts at halfWidth + 30 = 320, and
    // its headings start at halfWidth + 40 = 330.
    val halfWidth = 290f
    // Draw the background rectangle covering the left column of the page
    canvas.drawRect(0f, 0f, halfWidth, canvas.height.toFloat(), paint)
    // Load fonts
    val headingFont = FontLoader.load(activity, R.font.montserrat)
    val bodyFont = FontLoader.load(activity, R.font.oswald_medium)
    val emailFont = FontLoader.load(activity, R.font.sf_pro)

    val headingTypefaceRegular =
        Typeface.create(headingFont, Typeface.NORMAL)
    val bodyTypefaceBold =
        Typeface.create(bodyFont, Typeface.BOLD)
    val bodyTypefaceRegular =
        Typeface.create(bodyFont, Typeface.NORMAL)
    val emailRegular =
        Typeface.create(emailFont, Typeface.NORMAL)
    // This bold face comes from the sf_pro font, not the body font. It is used for the last name,
    // institute names and experience titles.
    val boldTypeface =
        Typeface.create(emailFont, Typeface.BOLD)

    //Text 1
    val textPaint1 =
        createTextPaint(25f, activity.getColor(R.color.medium_gray), bodyTypefaceBold)

    val firstName = cv.personalInfo.firstName

    val textPaint2 =
        createTextPaint(25f, activity.getColor(R.color.medium_gray), boldTypeface)

    val lastName = cv.personalInfo.lastName

    // Measure text to dynamically adjust layout
    val (textWidth1, textHeight1) = measureTextSize(firstName, textPaint1)
    // These measured heights are used only to size the rounded shape behind the name. The name
    // text itself is positioned by drawTextBox's return values.
    val (textWidth2, textHeight2) = measureTextSize(lastName, textPaint2)

    // RECTANGLE
    val rectLeft = 30f
    // The top is set above the page edge, so the upper part of the shape lies outside the canvas
    // and only its lower part shows.
    val rectTop = -200f
    val rectRight = halfWidth - 30
    // The bottom grows with the name heights. If both names measure 30 high, the bottom is 30 + 30
    // + 20 + 240 = 320.
    val rectBottom = textHeight1 + textHeight2 + 20 + (120 * 2f).toInt()
    // finalTextY is the left column's cursor. It starts at 20 for the first name.
    var finalTextY = 20f
    // After this shape, the first name is drawn at y 20. The cursor is then set to (not increased
    // by) the returned value plus 25. The last name is drawn at that cursor, and the cursor then
    // grows by its returned value plus 120. The result becomes the photo circle's centre.
    drawRoundedRect(
        canvas,
        rectLeft,
        rectTop,
        rectRight,
        rectBottom,
        200f,
        activity.getColor(R.color.light_gray)
    )

    // TEXT 1
    finalTextY = drawTextBox(
        canvas,
        firstName,
        textPaint1,
        40f,
        finalTextY,
        (rectRight - rectLeft - 20).toInt(),
        Layout.Alignment.ALIGN_CENTER
    ) + 5 + 20f
    // TEXT 2
    finalTextY += drawTextBox(
        canvas,
        lastName,
        textPaint2,
        40f,
        finalTextY,
        (rectRight - rectLeft - 20).toInt(),
        Layout.Alignment.ALIGN_CENTER
    ) + 120f

    //circle bg
    paint.color = activity.getColor(R.color.medium_gray)
    // The centre is at x 145, which is half the left column's width. A radius-100 medium-gray disc
    // is drawn first and a radius-96 light-gray disc on top of it, which leaves a 4-unit ring.
    canvas.drawCircle(
        halfWidth * 0.5f,
        finalTextY,
        100f,
        paint
    )
    //circle border
    paint.color = activity.getColor(R.color.light_gray)
    canvas.drawCircle(
        halfWidth * 0.5f,
        finalTextY,
        (100f - 4f),
        paint
    )

    // If the file is missing, or BitmapFactory cannot decode it and returns null, the default
    // avatar branch is used.
    val file = File(cv.personalInfo.imagePath)
    // The input stream is closed by use, even if decoding throws.
    val photoBitmapRaw: Bitmap? = if (file.exists()) FileInputStream(file).use { BitmapFactory.decodeStream(it) } else null
    if (photoBitmapRaw != null) {
        //PHOTO IMAGE
        canvas.save()
        //Compress Bitmap
        val bitmap = compressBitmap(photoBitmapRaw)

        // The circular crop is scaled into a 180-by-180 box spanning x 55 to 235, which is
        // rectRight 260 minus 25. That box is centred on x 145 and sits inside the 192-wide inner
        // disc.
        val photoBitmap = cropToCircle(bitmap)
        val bitmapLeft = 55
        canvas.drawBitmap(
            photoBitmap,
            Rect(0, 0, photoBitmap.width, photoBitmap.height),
            Rect(bitmapLeft, finalTextY.toInt() - 90, (rectRight - 25).toInt(), finalTextY.toInt() + 90),
            null
        )
        canvas.restore()
    } else {
        //DEFAULT IMAGE
        val defaultBitmap: Bitmap = when (cv.personalInfo.gender) {
            // Male gets the male vector. Female, and every other value including a null gender,
            // gets the female vector.
            Gender.Male -> {
                getBitmapFromVector(activity, R.drawable.ic_male_user_vector)
            }

            Gender.Female -> {
                getBitmapFromVector(activity, R.drawable.ic_female_user_vector)
            }

            else -> {
                getBitmapFromVector(activity, R.drawable.ic_female_user_vector)
            }
        }
        canvas.save()
        // The vector bitmap gets the same circular crop and the same 180-by-180 destination box as
        // a real photo, so both branches occupy the same space.
        val photoBitmap = cropToCircle(defaultBitmap)

        val bitmapLeft = 55
        canvas.drawBitmap(
            photoBitmap,
            Rect(0, 0, photoBitmap.width, photoBitmap.height),
            Rect(bitmapLeft, finalTextY.toInt() - 90, (rectRight - 25).toInt(), finalTextY.toInt() + 90),
            null
        )
        canvas.restore()
    }
    //Heading RECTANGLE
    finalTextY += 130f
    // The bar starts 130 below the circle centre, which is the radius of 100 plus a 30 gap. It
    // spans x 30 to 250 and is 32 high.
    val newRectLeft = 30f
    val newRectTop = finalTextY
    val newRectRight = newRectLeft + 220
    val newRectBottom = finalTextY + 32 // Text block height
    paint.color = activity.getColor(R.color.light_gray)
    canvas.drawRect(
        newRectLeft, newRectTop, newRectRight, newRectBottom, paint
    )
    //HEADING TEXT
    finalTextY += 6f
    // This paint is reused later for the ACADEMIC RECORD heading in the right column.
    val heading1TextPaint = createTextPaint(17f, Color.WHITE, headingTypefaceRegular)
    // The return value is ignored here. The cursor is moved by fixed amounts instead: 6 before the
    // text and 45 after, so the first contact row starts 51 below the bar's top.
    drawTextBox(
        canvas,
        "CONTACT",
        heading1TextPaint,
        25f + 5,
        finalTextY,
        (newRectRight - newRectLeft).toInt(),
        Layout.Alignment.ALIGN_CENTER
    )
    //CONTACT DETAILS TEXT
    val contactDetailsTextPaint = createTextPaint(11f, Color.WHITE, bodyTypefaceRegular)
    val contactDetailsTextPaintValue = createTextPaint(11f, Color.WHITE, emailRegular)
    // Labels and values start at x 70, which leaves room for the 15-wide icons drawn at x 40.
    val contactDetailXAxis = 30f + 40f
    finalTextY += 45f

    // PHONE
    val phoneIcon = R.drawable.ic_phone_vector
    // Each contact row repeats the same pattern. A light-gray-tinted icon on a medium-gray
    // background is drawn at the cursor. The cursor then moves up 3 for the label, down by the
    // label height minus 2 for the value, and down by the value height plus 15 before the next
    // row.
    drawIcon(
        canvas,
        tintBitmap(getBitmapFromVector(activity, phoneIcon), activity.getColor(R.color.light_gray)),
        activity.getColor(R.color.medium_gray),
        40f,
        finalTextY,
        15f,
        15f
    )
    // Lifting the label by 3 lines its text up with the 15-high icon drawn at the unadjusted
    // cursor.
    finalTextY -= 3f
    val phoneHeadingHeight = drawTextBox(
        canvas,
        "PHONE",
        contactDetailsTextPaint,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The value starts 2 above the label's returned height, pulling the two lines tighter.
    finalTextY += phoneHeadingHeight - 2f
    // The phone text is whatever the call with cv returns. It is laid out at width 190, so long
    // values wrap and push the rows below down.
    val phoneValueHeight = drawTextBox(
        canvas,
        androidx.appcompat.widget.t_2.a(cv),
        contactDetailsTextPaintValue,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The phone row advances by the value height
    finalTextY += phoneValueHeight + 15f

    // EMAIL
    drawIcon(
        canvas,
        tintBitmap(getBitmapFromVector(activity, R.drawable.ic_email_vector), activity.getColor(R.color.light_gray)),
        activity.getColor(R.color.medium_gray),
        40f,
        finalTextY,
        15f,
        15f
    )
    finalTextY -= 3f
    // Worked example: a label returning 13 and a value returning 13 move the cursor by -3 + 11 +
    // 13 + 15 = 36.
    finalTextY += drawTextBox(
        canvas,
        "EMAIL",
        contactDetailsTextPaint,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f
    finalTextY += drawTextBox(
        canvas,
        cv.personalInfo.email,
        contactDetailsTextPaintValue,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) + 15f

    // DOB
    drawIcon(
        canvas,
        tintBitmap(getBitmapFromVector(activity, R.drawable.ic_calender_vector), activity.getColor(R.color.light_gray)),
        activity.getColor(R.color.medium_gray),
        40f,
        finalTextY,
        15f,
        15f
    )
    finalTextY -= 3f
    finalTextY += drawTextBox(
        canvas,
        "DOB",
        contactDetailsTextPaint,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f
    // The date text comes from DateFormatter with the cv and the two separator strings given here.
    finalTextY += drawTextBox(
        canvas,
        DateFormatter.format(cv, "/", "-"),
        contactDetailsTextPaintValue,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) + 15f

    // ADDRESS
    drawIcon(
        canvas,
        tintBitmap(getBitmapFromVector(activity, R.drawable.ic_location_vector), activity.getColor(R.color.light_gray)),
        activity.getColor(R.color.medium_gray),
        40f,
        finalTextY,
        15f,
        15f
    )
    finalTextY -= 3f
    finalTextY += drawTextBox(
        canvas,
        "ADDRESS",
        contactDetailsTextPaint,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f
    finalTextY += drawTextBox(
        canvas,
        cv.personalInfo.address,
        contactDetailsTextPaintValue,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) + 15f

    // GENDER
    drawIcon(
        canvas,
        tintBitmap(getBitmapFromVector(activity, R.drawable.ic_gender_vector), activity.getColor(R.color.light_gray)),
        activity.getColor(R.color.medium_gray),
        40f,
        finalTextY,
        15f,
        15f
    )
    finalTextY -= 3f
    finalTextY += drawTextBox(
        canvas,
        "GENDER",
        contactDetailsTextPaint,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f
    // The !! makes a non-null gender a precondition of this row. A null gender throws
    // NullPointerException here, even though the avatar choice above accepts null.
    finalTextY += drawTextBox(
        canvas,
        cv.personalInfo.gender!!.name,
        contactDetailsTextPaintValue,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) + 15f

    // NATIONALITY
    drawIcon(
        canvas,
        tintBitmap(getBitmapFromVector(activity, R.drawable.ic_flag_vector), activity.getColor(R.color.light_gray)),
        activity.getColor(R.color.medium_gray),
        40f,
        finalTextY,
        15f,
        15f
    )
    finalTextY -= 3f
    finalTextY += drawTextBox(
        canvas,
        "NATIONALITY",
        contactDetailsTextPaint,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f
    finalTextY += drawTextBox(
        canvas,
        cv.personalInfo.nationality,
        contactDetailsTextPaintValue,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) + 15f

    // MARITAL STATUS
    drawIcon(
        canvas,
        tintBitmap(getBitmapFromVector(activity, R.drawable.ic_relationship_vector), activity.getColor(R.color.light_gray)),
        activity.getColor(R.color.medium_gray),
        40f,
        finalTextY,
        15f,
        15f
    )
    finalTextY -= 3f
    finalTextY += drawTextBox(
        canvas,
        "MARITAL STATUS",
        contactDetailsTextPaint,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f
    // The last contact row ends with a 12 gap instead of 15, before the optional sections.
    finalTextY += drawTextBox(
        canvas,
        cv.personalInfo.maritalStatus.toString(),
        contactDetailsTextPaintValue,
        contactDetailXAxis,
        finalTextY,
        190,
        Layout.Alignment.ALIGN_NORMAL
    ) + 12f

    // The skills block is drawn only when there is at least one skill. It shows a 32-high
    // light-gray bar with a centred heading, then one bullet per skill.
    if (cv.skills.isNotEmpty()) {
        // RECTANGLE
        val newRectLeft = 30f
        val newRectTop = finalTextY
        val newRectRight = newRectLeft + 220
        val newRectBottom = finalTextY + 32 // Text block height
        paint.color = activity.getColor(R.color.light_gray)
        canvas.drawRect(
            newRectLeft,
            newRectTop,
            newRectRight,
            newRectBottom,
            paint
        )

        //TEXT
        finalTextY += 6f
        // This local paint shadows the outer textPaint2 used for the last name. It is used only
        // inside this block.
        val textPaint2 = createTextPaint(17f, Color.WHITE, headingTypefaceRegular)
        drawTextBox(
            canvas,
            "SKILLS",
            textPaint2,
            25f + 5,
            finalTextY,
            (newRectRight - newRectLeft).toInt(),
            Layout.Alignment.ALIGN_CENTER
        )
        // The first bullet starts 41 below the bar's top (6 + 35). The heading's own height is not
        // used.
        finalTextY += 35f
        val skillValuesPaint = createTextPaint(12f, Color.WHITE, bodyTypefaceRegular)
        // Each bullet is drawn at x 30 with width 200. Longer values wrap, and the cursor moves by
        // the wrapped height plus 5.
        for (skill in cv.skills) {
            finalTextY += drawTextBox(
                canvas,
                "\u2022 ${skill.value}",
                skillValuesPaint,
                30f,
                finalTextY,
                200,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5f
        }
    }
    // This 10 gap is added whether or not the skills block was drawn.
    finalTextY += 10f
    // Interests use exactly the skills layout. With both lists empty, the left column ends after
    // the contact rows plus 10.
    if (cv.interests.isNotEmpty()) {
        // RECTANGLE
        val newRectLeft = 30f
        val newRectTop = finalTextY
        val newRectRight = newRectLeft + 220
        val newRectBottom = finalTextY + 32 // Text block height
        paint.color = activity.getColor(R.color.light_gray)
        canvas.drawRect(
            newRectLeft,
            newRectTop,
            newRectRight,
            newRectBottom,
            paint
        )

        //TEXT
        finalTextY += 6f
        val textPaint2 = createTextPaint(17f, Color.WHITE, headingTypefaceRegular)
        drawTextBox(
            canvas,
            "INTERESTS",
            textPaint2,
            25f + 5,
            finalTextY,
            (newRectRight - newRectLeft).toInt(),
            Layout.Alignment.ALIGN_CENTER
        )
        finalTextY += 35f
        val skillValuesPaint = createTextPaint(12f, Color.WHITE, bodyTypefaceRegular)
        for (interest in cv.interests) {
            finalTextY += drawTextBox(
                canvas,
                "\u2022 ${interest.value}",
                skillValuesPaint,
                30f,
                finalTextY,
                200,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5f
        }
    }

    //RIGHT PAGE

    //Heading RECTANGLE with a small accent block at its right end
    var newheadingRectLeft = halfWidth + 30
    // The first right-hand heading bar runs from x 320 to canvas.width - 33 = 667. It is followed
    // by a 5-wide accent strip from 670 to 675 in a separate fill color, and every right-hand
    // section heading repeats this pair.
    var newheadingRectTop = rightStartY
    paint.color = activity.getColor(R.color.light_gray)
    var newheadingRectRight = canvas.width - 33f
    var newheadingRectBottom = rightStartY + 32 // Text block height
    canvas.drawRect(
        newheadingRectLeft,
        newheadingRectTop,
        newheadingRectRight,
        newheadingRectBottom,
        paint
    )
    paint.color = activity.getColor(2131099715)
    canvas.drawRect(
        canvas.width - 30f,
        newheadingRectTop,
        canvas.width - 25f,
        newheadingRectBottom,
        paint
    )
    // Heading text starts at x 330, 10 units inside the bar's left edge.
    val rightXAxis = halfWidth + 40
    // 45.5 is rightStartY plus 5.5, which places the heading text inside the 32-high bar.
    val rightYAxis = 45.5f
    // This cursor starts below the heading at 45.5 + heading height + 15. It then moves down
    // through the right column independently of finalTextY.
    var finalRightYAxis = rightYAxis + drawTextBox(
        canvas,
        "ACADEMIC RECORD",
        heading1TextPaint,
        rightXAxis,
        rightYAxis,
        300,
        Layout.Alignment.ALIGN_NORMAL
    ) + 15f

    //ACADEMIC RECORD
    val collegeNamePaint = createTextPaint(13f, Color.BLACK, headingTypefaceRegular)
    val degreeNamePaint = createTextPaint(11f, Color.BLACK, boldTypeface)
    val collegeDurationNamePaint = createTextPaint(10f, Color.BLACK, headingTypefaceRegular)
    val cgpaNamePaint = createTextPaint(11f, Color.BLACK, bodyTypefaceRegular)
    // For each record, the degree name is drawn on the left (x 320, width 225) and the date range
    // on the right (x 565, width 100, right-aligned). Below them come the institute name on the
    // left and the marks text on the right.
    for (ixdeRix in cv.academicRecords) {
        val degreeHeight = drawTextBox(
            canvas,
            ixdeRix.degreeName,
            collegeNamePaint,
            halfWidth + 30,
            finalRightYAxis,
            225,
            Layout.Alignment.ALIGN_NORMAL
        )

        //DURATION COLLEGE DATES
        val getStartDate = ixdeRix.startDate
        var finalStartDate = ""
        // A date with at least three slash-separated parts is rewritten as third part, a space,
        // then the month abbreviation of the second part. For example, "12/03/2020" becomes "2020
        // " followed by getMonthAbbreviation("03"). Any date with fewer parts is shown unchanged.
        val splitStartDate = getStartDate.split("/")
        if (splitStartDate.isNotEmpty()) {
            // Check if we have day, month and year
            if (splitStartDate.size > 2) {
                // The month value as a string
                val month = splitStartDate[1]
                val monthName = getMonthAbbreviation(month)
                finalStartDate =
                    "${splitStartDate[2]} $monthName"
            } else {
                finalStartDate = ixdeRix.startDate
            }
        }
        val getLastDate = ixdeRix.endDate
        // When currentlyStudying is true, the end date is not read and the range ends in
        // "Continue".
        var finalLastDate = "Continue"
        if (!ixdeRix.currentlyStudying) {
            val splitLastDate = getLastDate.split("/")
            if (splitLastDate.isNotEmpty()) {
                // Check if we have day, month and year
                if (splitLastDate.size > 2) {
                    // The month value as a string
                    val month = splitLastDate[1]
                    val monthName = getMonthAbbreviation(month)
                    finalLastDate =
                        "${splitLastDate[2]} $monthName"
                } else {
                    finalLastDate = ixdeRix.endDate
                }
            }
        }
        val date = "$finalStartDate - $finalLastDate"
        // The date box's height is ignored. The row advances by the degree name's height only, so
        // a wrapped date can run into the next line.
        drawTextBox(
            canvas,
            date,
            collegeDurationNamePaint,
            halfWidth + 30 + 245,
            finalRightYAxis,
            100,
            Layout.Alignment.ALIGN_OPPOSITE
        )

        // The institute line starts 4 below the degree name. The marks are drawn beside it at x
        // 565 with normal alignment.
        finalRightYAxis += degreeHeight + 4f
        val instituteHeight = drawTextBox(
            canvas,
            ixdeRix.instituteName,
            degreeNamePaint,
            halfWidth + 30,
            finalRightYAxis,
            225,
            Layout.Alignment.ALIGN_NORMAL
        )

        //CGPA
        drawTextBox(
            canvas,
            ixdeRix.marks,
            cgpaNamePaint,
            halfWidth + 30 + 245,
            finalRightYAxis,
            100,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Records are separated by the institute height plus 18. With no records, the experience
        // heading follows directly under the academic heading.
        finalRightYAxis += instituteHeight + 18f
    }

    // RECTANGLE
    newheadingRectLeft = halfWidth + 30
    // The experience heading bar is drawn unconditionally at the current right-hand cursor.
    newheadingRectTop = finalRightYAxis
    paint.color = activity.getColor(R.color.light_gray)
    newheadingRectRight = canvas.width - 33f
    newheadingRectBottom = finalRightYAxis + 32 // Text block height
    canvas.drawRect(
        newheadingRectLeft,
        newheadingRectTop,
        newheadingRectRight,
        newheadingRectBottom,
        paint
    )
    paint.color = activity.getColor(2131099715)
    canvas.drawRect(
        canvas.width - 30f,
        newheadingRectTop,
        canvas.width - 25f,
        newheadingRectBottom,
        paint
    )
    // A 7 offset puts the heading text inside the bar. The cursor then moves by the text height
    // plus 18.
    finalRightYAxis += 7f
    //TEXT
    val textPaint3 = createTextPaint(15f, Color.WHITE, headingTypefaceRegular)
    finalRightYAxis += drawTextBox(
        canvas,
        "EXPERIENCE",
        textPaint3,
        rightXAxis,
        finalRightYAxis,
        300,
        Layout.Alignment.ALIGN_NORMAL
    )
    finalRightYAxis += 18f

    //EXPERIENCE COMPANY DESCRIPTION
    finalRightYAxis += drawTextBox(
        canvas,
        cv.labourExperience.description,
        collegeNamePaint,
        halfWidth + 30,
        finalRightYAxis,
        345,
        Layout.Alignment.ALIGN_NORMAL
    )

    // The experience description is drawn before the title line, at full right-column width 345 (x
    // 320 to 665).
    finalRightYAxis += 4f

    //EXPERIENCE COMPANY TITLE
    val companyDesTitlePaint = createTextPaint(12f, Color.BLACK, boldTypeface)
    val experienceCompanyNamePaint = createTextPaint(12f, Color.BLACK, boldTypeface)
    // This snapshot equals finalRightYAxis, because nothing moves the cursor before the title and
    // dates are drawn. Both therefore share one top edge.
    val newStartYAxis = finalRightYAxis

    //EXPERIENCE COMPANY DATES
    val getStartDate = cv.labourExperience.startDate
    var finalStartDate = ""
    val splitStartDate = getStartDate.split("/")
    if (splitStartDate.isNotEmpty()) {
        // Check if we have day, month and year
        if (splitStartDate.size > 2) {
            // The month value as a string
            val month = splitStartDate[1]
            val monthName = getMonthAbbreviation(month)
            finalStartDate = "${splitStartDate[2]} $monthName"
        } else {
            finalStartDate = cv.labourExperience.startDate
        }
    }
    val getLastDate = cv.labourExperience.endDate
    // "Present" is kept unless jobStatus is OpenToWork. Only then is the end date parsed with the
    // same three-part rule as the start date, or used as-is.
    var finalLastDate = "Present"
    val splitLastDate = getLastDate.split("/")
    if (cv.labourExperience.jobStatus == JobStatus.OpenToWork) {
        if (splitLastDate.isNotEmpty()) {
            // Check if we have day, month and year
            if (splitLastDate.size > 2) {
                // The month value as a string
                val month = splitLastDate[1]
                val monthName = getMonthAbbreviation(month)
                finalLastDate = "${splitLastDate[2]} $monthName"
            } else {
                finalLastDate = cv.labourExperience.endDate
            }
        }
    }
    val datesArray = finalStartDate + " - " + finalLastDate

    // A company name that is empty or all whitespace leaves the title alone. Otherwise the title
    // becomes "jobTitle/ company".
    val companyMode = cv.labourExperience.company.trim().isNotEmpty()

    // Append the company to the job title when one is given
    val jobTitleText: String =
        if (companyMode) "${cv.labourExperience.jobTitle}/ ${cv.labourExperience.company}"
        else cv.labourExperience.jobTitle

    // The width of 225 makes the title wrap before the dates column at x 565.
    val companyDesTitle: Int = drawTextBox(
        canvas,
        jobTitleText,
        companyDesTitlePaint,
        halfWidth + 30,
        newStartYAxis,
        225,
        Layout.Alignment.ALIGN_NORMAL
    )

    drawTextBox(
        canvas,
        datesArray,
        experienceCompanyNamePaint,
        halfWidth + 30 + 245,
        finalRightYAxis,
        100,
        Layout.Alignment.ALIGN_OPPOSITE
    )
    // Only the title's height moves the cursor. The dates box's height is not considered.
    finalRightYAxis += companyDesTitle

    //CERTIFICATES
    val textPaint = createTextPaint(15f, Color.WHITE, headingTypefaceRegular)
    // This black 12-size paint is shared by the certificate, achievement, hobby, language and
    // social link entries.
    val achievementValuesPaint = createTextPaint(12f, Color.BLACK, bodyTypefaceRegular)

    // The certificates block is drawn only for a non-empty list. It is preceded by a 15 gap, a
    // heading bar with accent strip, and the heading text plus 18.
    if (cv.certificates.isNotEmpty()) {
        finalRightYAxis += 15f
        newheadingRectLeft = halfWidth + 30
        newheadingRectTop = finalRightYAxis
        paint.color = activity.getColor(R.color.light_gray)
        newheadingRectRight = canvas.width - 33f
        newheadingRectBottom = finalRightYAxis + 32 // Text block height
        canvas.drawRect(
            newheadingRectLeft,
            newheadingRectTop,
            newheadingRectRight,
            newheadingRectBottom,
            paint
        )
        paint.color = activity.getColor(2131099715)
        canvas.drawRect(
            canvas.width - 30f,
            newheadingRectTop,
            canvas.width - 25f,
            newheadingRectBottom,
            paint
        )
        finalRightYAxis += 7f
        //TEXT
        finalRightYAxis += drawTextBox(
            canvas,
            "CERTIFICATE",
            textPaint,
            rightXAxis,
            finalRightYAxis,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        finalRightYAxis += 18f
        val newStartXAxis = halfWidth + 30
        for (certificate in cv.certificates) {
            val canvasWidth = 300
            // Each entry is laid out directly with a StaticLayout 300 wide, using line spacing
            // 1.0, no extra spacing and no font padding. It is drawn by translating the canvas to
            // the entry's top-left corner.
            val layout = StaticLayout(
                "\u2022 ${certificate.value}",
                achievementValuesPaint,
                canvasWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )
            // save and restore wrap the translate, so each entry's translate starts from the
            // untransformed origin rather than accumulating.
            canvas.save()
            canvas.translate(newStartXAxis, finalRightYAxis)
            layout.draw(canvas)
            canvas.restore()
            // Entries advance by the wrapped layout height plus 5.
            finalRightYAxis += layout.height + 5f
        }

    }
    // ACHIEVEMENT & ACTIVITIES
    if (cv.achievements.isNotEmpty()) {
        // Achievements repeat the certificate layout but with a 10 gap before the heading instead
        // of 15.
        finalRightYAxis += 10f
        // RECTANGLE
        newheadingRectLeft = halfWidth + 30
        newheadingRectTop = finalRightYAxis
        paint.color = activity.getColor(R.color.light_gray)
        newheadingRectRight = canvas.width - 33f
        newheadingRectBottom = finalRightYAxis + 32 // Text block height
        canvas.drawRect(
            newheadingRectLeft,
            newheadingRectTop,
            newheadingRectRight,
            newheadingRectBottom,
            paint
        )
        paint.color = activity.getColor(2131099715)
        canvas.drawRect(
            canvas.width - 30f,
            newheadingRectTop,
            canvas.width - 25f,
            newheadingRectBottom,
            paint
        )
        finalRightYAxis += 7f
        //TEXT
        finalRightYAxis += drawTextBox(
            canvas,
            "ACHIEVEMENT",
            textPaint,
            rightXAxis,
            finalRightYAxis,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        finalRightYAxis += 18f
        val newStartXAxis = halfWidth + 30
        for (achievement in cv.achievements) {
            val canvasWidth = 300
            val layout = StaticLayout(
                "\u2022 ${achievement.value}",
                achievementValuesPaint,
                canvasWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )
            canvas.save()
            canvas.translate(newStartXAxis, finalRightYAxis)
            layout.draw(canvas)
            canvas.restore()
            finalRightYAxis += layout.height + 5f
        }
    }
    // SOCIAL LINKS
    if ((cv.personalInfo.socialMediaLink.trim().isNotEmpty() && cv.personalInfo.socialMediaLink != "") && (cv.personalInfo.socialMediaType != SocialMediaType.None)) {
        // This section needs a non-blank socialMediaLink and a type other than None. The bullet is
        // followed by an extra 13 (5 + 4 + 4) before the next section.
        finalRightYAxis += 10f
        // RECTANGLE
        newheadingRectLeft = halfWidth + 30
        newheadingRectTop = finalRightYAxis
        paint.color = activity.getColor(R.color.light_gray)
        newheadingRectRight = canvas.width - 33f
        newheadingRectBottom = finalRightYAxis + 32 // Text block height
        canvas.drawRect(
            newheadingRectLeft,
            newheadingRectTop,
            newheadingRectRight,
            newheadingRectBottom,
            paint
        )
        paint.color = activity.getColor(2131099715)
        canvas.drawRect(
            canvas.width - 30f,
            newheadingRectTop,
            canvas.width - 25f,
            newheadingRectBottom,
            paint
        )
        finalRightYAxis += 7f
        //TEXT
        finalRightYAxis += drawTextBox(
            canvas,
            "SOCIAL LINKS",
            textPaint,
            rightXAxis,
            finalRightYAxis,
            370,
            Layout.Alignment.ALIGN_NORMAL
        )
        finalRightYAxis += 18f
        //VALUES
        finalRightYAxis += drawTextBox(
            canvas,
            "\u2022  ${cv.personalInfo.socialLink}",
            achievementValuesPaint,
            halfWidth + 30,
            finalRightYAxis,
            345,
            Layout.Alignment.ALIGN_NORMAL
        ) + 5f + 4f + 4f
    }

    // Hobbies get no leading gap of their own. The bar starts right at the cursor left by the
    // previous section.
    if (cv.hobbies.isNotEmpty()) {
        // RECTANGLE
        newheadingRectLeft = halfWidth + 30
        newheadingRectTop = finalRightYAxis
        paint.color = activity.getColor(R.color.light_gray)
        newheadingRectRight = canvas.width - 33f
        newheadingRectBottom = finalRightYAxis + 32 // Text block height
        canvas.drawRect(
            newheadingRectLeft,
            newheadingRectTop,
            newheadingRectRight,
            newheadingRectBottom,
            paint
        )
        paint.color = activity.getColor(2131099715)
        canvas.drawRect(
            canvas.width - 30f,
            newheadingRectTop,
            canvas.width - 25f,
            newheadingRectBottom,
            paint
        )
        finalRightYAxis += 7f
        //TEXT
        finalRightYAxis += drawTextBox(
            canvas,
            "HOBBIES",
            textPaint,
            rightXAxis,
            finalRightYAxis,
            370,
            Layout.Alignment.ALIGN_NORMAL
        )
        finalRightYAxis += 18f
        val newStartXAxis = halfWidth + 30
        val canvasWidth = 300
        for (hobby in cv.hobbies) {
            val layout = StaticLayout(
                "\u2022 ${hobby.value}",
                achievementValuesPaint,
                canvasWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )
            canvas.save()
            canvas.translate(newStartXAxis, finalRightYAxis)
            layout.draw(canvas)
            canvas.restore()
            finalRightYAxis += layout.height + 5f
        }
    }

    // This 10 gap is added whether or not hobbies were drawn.
    finalRightYAxis += 10f
    if (cv.languages.isNotEmpty()) {
        // RECTANGLE
        newheadingRectLeft = halfWidth + 30
        newheadingRectTop = finalRightYAxis
        paint.color = activity.getColor(R.color.light_gray)
        newheadingRectRight = canvas.width - 33f
        newheadingRectBottom = finalRightYAxis + 32 // Text block height
        canvas.drawRect(
            newheadingRectLeft,
            newheadingRectTop,
            newheadingRectRight,
            newheadingRectBottom,
            paint
        )
        paint.color = activity.getColor(2131099715)
        canvas.drawRect(
            canvas.width - 30f,
            newheadingRectTop,
            canvas.width - 25f,
            newheadingRectBottom,
            paint
        )
        // The LANGUAGE heading's returned height is ignored. The first bullet starts at a fixed 42
        // below the bar's top (7 + 35).
        finalRightYAxis += 7f
        //TEXT
        drawTextBox(
            canvas,
            "LANGUAGE",
            textPaint,
            rightXAxis,
            finalRightYAxis,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        finalRightYAxis += 35f
        val newStartXAxis = halfWidth + 30
        val canvasWidth = 300
        for (language in cv.languages) {
            val layout = StaticLayout(
                "\u2022 ${language.value}",
                achievementValuesPaint,
                canvasWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )
            canvas.save()
            canvas.translate(newStartXAxis, finalRightYAxis)
            layout.draw(canvas)
            canvas.restore()
            finalRightYAxis += layout.height + 5f
        }
    }

    // The page must be finished before writeTo, and nothing is drawn after this point.
    pdfDocument.finishPage(page)

    // The output folder sits inside the app's private files directory.
    val baseDirectory = File(activity.filesDir.absolutePath, "Offline CV Maker")
    // The file name is the result of the call with baseDirectory and cv, then a space, the last
    // name and ".pdf".
    val fileName = StringBuilder()
        .append(com.google.android.gms.measurement.internal.R0_2.b(baseDirectory, cv)).append(" ")
        .append(cv.personalInfo.lastName).append(".pdf").toString()
    // Set the path where you want to save the PDF file
    val directory = File(baseDirectory, fileName)
    // Write PDF to file
    try {
        // The write runs on the IO dispatcher and the stream is closed by use. notifyMainThread is
        // called on Main only after writeTo returns without throwing.
        withContext(Dispatchers.IO) {
            FileOutputStream(directory).use { pdfDocument.writeTo(it) }
            withContext(Dispatchers.Main) { notifyMainThread() }
        }
    } catch (e: Exception) {
        // Any Exception from the write or from the notification is caught here. A short toast is
        // then shown on the main thread.
        withContext(Dispatchers.Main) {
            Toast.makeText(activity, "Failed to save PDF", Toast.LENGTH_SHORT).show()
        }
        // The stack trace is printed after the toast. The exception is not rethrown, so callers
        // cannot tell that saving failed.
        e.printStackTrace()
    } finally {
        // Close the document
        pdfDocument.close()
    }
}
