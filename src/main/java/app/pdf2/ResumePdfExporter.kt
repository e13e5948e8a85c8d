/*
 * Draws a one-page 600 by 1000 PDF résumé from a Cv and saves it. The suspend function first fills
 * the shared PdfCvRenderer with a new document, fonts and page. It then lays everything out by
 * changing r's position fields (cursorY, leftMargin, contentWidth, lineSpacing, sectionGap and the
 * metric fields) before each draw and each helper call, so the order of those assignments decides
 * where every item lands. The left column gets a band, a circular photo or gender drawable, a
 * rounded panel of icon, label and value contact rows, and the skills, hobbies and languages
 * lists; the right column gets the uppercased name, academic records, desired role and the
 * optional certificate, achievement, social link and interest sections. Finally the page is
 * finished, written through PdfExportFromHolder on the IO dispatcher with a toast on failure, and
 * the document is closed.
 */
package app.pdf2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.datastore.preferences.protobuf.g_2
import app.text.TextStyleHelper as UiUtils
import app.pdf2.PdfCvRenderer.drawSidebarFields as drawAdditionalFields
import app.pdf2.PdfCvRenderer.drawSidebarHeading as drawSectionHeader
import app.pdf2.PdfCvRenderer.drawSectionHeading as drawTitle
import app.pdf2.PdfCvRenderer.drawBulletList as drawListItems
import app.fonts.loadFont
import app.utils.PdfLayoutHelper
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.h00
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ResumePdfExporter(
    r: PdfCvRenderer,
    activity: Activity,
    cv: Cv
) {
    // A fresh PdfDocument is made on every call and kept on r, and r is the object handed to the
    // export step at the end.
    r.pdfDocument = PdfDocument()
    r.paint = Paint()
    r.paint = Paint()

    // The `!!` makes a null result from loadFont throw NullPointerException, so a missing font
    // aborts the export before any page is started.
    r.robotoBold = loadFont(activity, R.font.roboto)!!
    r.robotoMedium = loadFont(activity, R.font.roboto_bold)!!
    r.robotoCondensedLight = loadFont(activity, R.font.roboto_italic)!!


    // Typeface.create derives style variants from the loaded families. robotoMediumBold is used
    // for the name, robotoMediumNormal for the contact labels and robotoCondensedLightNormal for
    // most body text.
    r.robotoMediumBold = Typeface.create(r.robotoMedium, Typeface.BOLD)
    r.robotoMediumNormal = Typeface.create(r.robotoMedium, Typeface.NORMAL)
    r.robotoCondensedLightNormal = Typeface.create(r.robotoCondensedLight, Typeface.NORMAL)
    r.robotoLightNormal = Typeface.create(r.robotoBold, Typeface.NORMAL)
    // One page, numbered 1, sized 600 by 1000; every hard-coded coordinate below assumes this
    // size.
    r.pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
    r.resumePage = r.pdfDocument.startPage(r.pageInfo)
    r.canvas = r.resumePage.canvas
    // metricU is the canvas height, 1000 for this page, and it is used later to size the sidebar
    // panel.
    r.metricU = r.canvas.height.toFloat()
    r.metricS = 39f
    r.sectionGap = 30f
    // Worked values: metricX = 117 and metricV = 108 give the photo centre, and metricW = 78 is
    // its half-size. From these, maxX = 39, maxY = 195, metricZ = 186 and metricY = 30.
    r.metricX = 234f / 2f
    r.metricV = 156f / 2f + 30f

    r.metricW = 156f / 2f
    // lineSpacing, contentWidth, cursorY and leftMargin here build on whatever values r held on
    // entry, so their results depend on the renderer's starting state.
    r.lineSpacing = 156f + r.cursorY
    r.contentWidth = 156f + r.leftMargin
    r.cursorY += r.sectionGap
    r.leftMargin += r.metricS
    r.maxX = r.metricX - r.metricW
    r.maxY = r.metricX + r.metricW
    r.metricZ = r.metricV + r.metricW
    r.metricY = r.metricV - r.metricW


    r.paint.color = r.activity.getColor(R.color.primaryBorder)
    // The band runs from y 52 (30 - 8 + 30) to y 167 (30 + 186 - 19 - 30). Its right edge at 117 +
    // 600 = 717 reaches past the page width, so the band fills out to the right page edge.
    r.canvas.drawRect(
        0f,
        r.metricY - 8 + r.sectionGap,
        r.metricX + r.canvas.width,
        r.metricY + r.metricZ - 19 - r.sectionGap, r.paint
    )

    // The photo path comes straight from the CV's personal info; a path with no file behind it
    // falls through to the gender drawable.
    val file = File(r.cv.personalInfo.imagePath)

    // Circle border paint
    val borderPaint = Paint().apply {
        color = r.activity.getColor(R.color.primaryBorder)
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    var bitmap: Bitmap
    // The ring is centred at (117, 108) with radius 78 + 10 = 88. The photo box below, Rect(33,
    // 24, 201, 192), has the same centre and a 168-wide square, so the image radius is 84 and the
    // ring sits 4 units outside it.
    r.canvas.drawCircle(r.metricX, r.metricV, (r.metricW) + 10, borderPaint)

    // A photo file that cannot be decoded gets the same drawable as a missing one.
    val photo: Bitmap? = if (file.exists()) FileInputStream(file).use { BitmapFactory.decodeStream(it) } else null
    if (photo != null) {
        r.canvas.save()
        // The result of cropToCircle, not the decoded file, is what gets scaled into the fixed
        // destination box.
        bitmap = PdfLayoutHelper.cropToCircle(photo)
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        val dst = Rect(33, 24, 201, 192)
        r.canvas.drawBitmap(bitmap, src, dst, null)
        r.canvas.restore()
    } else {
        // Male picks the male drawable; Female and every other gender value fall back to the
        // female drawable.
        bitmap = when (r.cv.personalInfo.gender) {
            Gender.Female -> BitmapFactory.decodeResource(
                r.activity.resources,
                R.drawable.ic_female_character
            )

            Gender.Male -> BitmapFactory.decodeResource(
                r.activity.resources,
                R.drawable.ic_male_character
            )

            else -> BitmapFactory.decodeResource(
                r.activity.resources,
                R.drawable.ic_female_character
            )
        }

        r.canvas.save()
        // The drawable goes through the same crop and the same destination box as a real photo, so
        // both cases occupy an identical spot inside the ring.
        bitmap = PdfLayoutHelper.cropToCircle(bitmap)
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        val dst = Rect(33, 24, 201, 192)
        r.canvas.drawBitmap(bitmap, src, dst, null)
        r.canvas.restore()
    }



    borderPaint.style = Paint.Style.FILL

    // Path.addRoundRect takes x and y radius pairs per corner, so all eight entries at 25 give
    // four equal round corners.
    val radii = floatArrayOf(
        25f, 25f,  // top-left radius
        25f, 25f,  // top-right radius
        25f, 25f,  // bottom-right radius
        25f, 25f   // bottom-left radius
    )
    val path = Path()
    r.sectionGap = 50f
    r.metricS = 50f
    r.rightInset = 50f
    // Worked values: boxTop = 186 + 50 = 236 and boxBottom = 1000 + 236 = 1236. The panel
    // therefore runs past the page bottom, and only its top corners show rounded.
    val boxTop = r.metricZ + 50f
    val boxBottom = r.metricU + boxTop
    r.paint.style = Paint.Style.FILL
    r.paint.color = r.activity.getColor(R.color.primaryBorder)
    // The horizontal extent is x 15 to 284 - 50 - 15 = 219, using the rightInset of 50 set just
    // above.
    path.addRoundRect(
        RectF(
            0f + 15f,
            boxTop,
            284f - r.rightInset - 15f,
            boxBottom
        ), radii, Path.Direction.CW
    )
    r.canvas.drawPath(path, r.paint)
    // These fields are reset before the heading call, so it draws with cursorY = 256 (236 + 20),
    // leftMargin = 39 and contentWidth = 195.
    r.sectionGap = 20f
    r.metricS = 0f
    r.rightInset = 0f
    r.cursorY = boxTop + 20f
    r.leftMargin = r.maxX + 0f
    r.contentWidth = r.maxY - 0f
    r.lineSpacing = 27f
    drawSectionHeader(r, "CONTACT")

    r.sectionGap = 20f
    r.metricS = 0f
    r.cursorY += 20f
    r.leftMargin += 0f
    r.contentWidth = 25f
    r.lineSpacing = 25f
    // Labels and values share size 11 and white colour and differ only in typeface.
    val titlePaint = PdfLayoutHelper.createTextPaint(
        11f,
        Color.WHITE,
        r.robotoMediumNormal,
    )
    var textPaint = PdfLayoutHelper.createTextPaint(
        11f,
        Color.WHITE,
        r.robotoCondensedLightNormal,
    )
    // This overrides the sidebar leftMargin of 39. Each contact icon sits at x 35 and its text at
    // 35 + 30 = 65 in a 150-wide box.
    r.leftMargin = 35f
    // The phone icon is 18 by 18. The later rows use 15 by 15 icons and lift their label by 3
    // units to line it up with the smaller icon.
    PdfLayoutHelper.drawCircleBitmap(
        r.canvas,
        PdfLayoutHelper.tintBitmap(
            PdfLayoutHelper.drawableToBitmap(
                r.activity,
                R.drawable.ic_mobile_number
            ), r.colorHeading
        ), r.activity.getColor(
            R.color.theme_background
        ), r.leftMargin, r.cursorY, 18f, 18f
    )
    val offset = 30f
    // drawTextBox returns the height it used. Adding that height minus 2 puts the value just under
    // its label.
    var lastTextHeight =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            "PHONE",
            titlePaint,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    r.cursorY += (lastTextHeight - 2f)
    val str = androidx.appcompat.widget.t_2.a(r.cv)
    PdfLayoutHelper.drawTextBox(
        r.canvas,
        str,
        textPaint,
        r.leftMargin + offset,
        r.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The label height, not the value height, advances the cursor here
    r.cursorY += (lastTextHeight + 15).toFloat()
    // textPaint2 and the later textPaintN values are the same TextPaint object, not copies, so
    // every value row shares one paint.
    val textPaint2 =
        textPaint
    PdfLayoutHelper.drawCircleBitmap(
        r.canvas,
        PdfLayoutHelper.tintBitmap(
            PdfLayoutHelper.drawableToBitmap(
                r.activity,
                R.drawable.ic_email2
            ), r.colorHeading
        ), r.activity.getColor(
            R.color.theme_background
        ), r.leftMargin, r.cursorY, 15f, 15f
    )
    r.cursorY -= 3f
    val lastTextHeight2 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            "EMAIL",
            titlePaint,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    r.cursorY += (lastTextHeight2 - 2f)
    val textHeight3 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            r.cv.personalInfo.email,
            textPaint2,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    // From the email row on, the cursor moves by the value's own height plus 15, so a wrapped
    // value pushes the next row down.
    r.cursorY += (textHeight3 + 15).toFloat()
    val textPaint3 =
        textPaint2
    PdfLayoutHelper.drawCircleBitmap(
        r.canvas,
        PdfLayoutHelper.tintBitmap(
            PdfLayoutHelper.drawableToBitmap(
                r.activity,
                (R.drawable.ic_date_of_birth)
            ), r.colorHeading
        ), r.activity.getColor(
            R.color.theme_background
        ), r.leftMargin, r.cursorY, 15f, 15f
    )
    r.cursorY -= 3f

    val lastTextHeight3 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            "DOB",
            titlePaint,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    r.cursorY += (lastTextHeight3 - 2f)
    // Slashes become dashes before drawing, so 12/05/1999 is shown as 12-05-1999.
    val textHeight4 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            r.cv.personalInfo.dateOfBirth.replace(
                "/",
                "-"
            ), textPaint3, r.leftMargin + offset, r.cursorY, 150, Layout.Alignment.ALIGN_NORMAL
        )
    r.cursorY += (textHeight4 + 15).toFloat()
    val textPaint4 =
        textPaint3
    PdfLayoutHelper.drawCircleBitmap(
        r.canvas,
        PdfLayoutHelper.tintBitmap(
            PdfLayoutHelper.drawableToBitmap(
                r.activity,
                (R.drawable.ic_address)
            ), r.colorHeading
        ), r.activity.getColor(
            R.color.theme_background
        ), r.leftMargin, r.cursorY, 15f, 15f
    )
    r.cursorY -= 3f

    val lastTextHeight4 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            "ADDRESS",
            titlePaint,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    r.cursorY += (lastTextHeight4 - 2f)
    val textHeight5 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            r.cv.personalInfo.address,
            textPaint4,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    r.cursorY += (textHeight5 + 15).toFloat()
    val textPaint5 =
        textPaint4
    PdfLayoutHelper.drawCircleBitmap(
        r.canvas,
        PdfLayoutHelper.tintBitmap(
            PdfLayoutHelper.drawableToBitmap(
                r.activity,
                (R.drawable.ic_gender)
            ), r.colorHeading
        ), r.activity.getColor(
            R.color.theme_background
        ), r.leftMargin, r.cursorY, 15f, 15f
    )
    r.cursorY -= 3f

    val lastTextHeight5 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            "GENDER",
            titlePaint,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    r.cursorY += (lastTextHeight5 - 2f)
    val textHeight6 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            CvTypeNames.typeName(r.cv),
            textPaint5,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    r.cursorY += (textHeight6 + 15).toFloat()
    val textPaint6 =
        textPaint5
    PdfLayoutHelper.drawCircleBitmap(
        r.canvas,
        PdfLayoutHelper.tintBitmap(
            PdfLayoutHelper.drawableToBitmap(
                r.activity,
                (R.drawable.ic_nationality)
            ), r.colorHeading
        ), r.activity.getColor(
            R.color.theme_background
        ), r.leftMargin, r.cursorY, 15f, 15f
    )
    r.cursorY -= 3f

    val lastTextHeight6 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            "NATIONALITY",
            titlePaint,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    r.cursorY += (lastTextHeight6 - 2f)
    val textHeight7 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            r.cv.personalInfo.nationality,
            textPaint6,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    r.cursorY += (textHeight7 + 15).toFloat()
    val textPaint7 =
        textPaint6
    PdfLayoutHelper.drawCircleBitmap(
        r.canvas,
        PdfLayoutHelper.tintBitmap(
            PdfLayoutHelper.drawableToBitmap(
                r.activity,
                (R.drawable.ic_marital_status)
            ), r.colorHeading
        ), r.activity.getColor(
            R.color.theme_background
        ), r.leftMargin, r.cursorY, 15f, 15f
    )
    r.cursorY -= 3f
    val lastTextHeight7 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            "MARITAL STATUS",
            titlePaint,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    r.cursorY += (lastTextHeight7 - 2f)
    val textHeight8 =
        PdfLayoutHelper.drawTextBox(
            r.canvas,
            com.google.android.gms.internal.play_billing.U1_2.b(r.cv),
            textPaint7,
            r.leftMargin + offset,
            r.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    // The last contact row adds 12 instead of 15 before the list sections start.
    r.cursorY += (textHeight8 + 12).toFloat()
    // This restores the sidebar column (x 39, width 195) that the contact rows replaced with x 35.
    r.leftMargin = r.maxX
    r.contentWidth = r.maxY
    r.lineSpacing = 27f
    var isShown = false
    // The loop stops at the first skill whose value passes both checks. An empty list, or one in
    // which no entry passes, leaves isShown false, and then neither the heading nor the list is
    // drawn.
    val iterator: Iterator<AdditionalField> = cv.skills.iterator()
    while (true) {
        if (!iterator.hasNext()) {
            break
        }
        val additionalField: AdditionalField = iterator.next()

        if (!(h00.c(additionalField.value, "")) && (androidx.fragment.app.x_2.a(additionalField.value) != 0)) {
            isShown = true
            break
        }
    }
    val isSkillShow = isShown
    if (isSkillShow) {
        drawSectionHeader(r, "SKILLS")
        drawAdditionalFields(
            r,
            cv.skills
        )
    }
    // The same column values are set again before each sidebar section, so each section starts
    // from the sidebar column whatever the previous call left behind.
    r.leftMargin = r.maxX
    r.contentWidth = r.maxY
    r.lineSpacing = 27f

    var isShown2 = false
    for (additionalField2: AdditionalField in cv.hobbies) {
        if (!(h00.c(additionalField2.value, "")) && (androidx.fragment.app.x_2.a(additionalField2.value) != 0)) {


            isShown2 = true
            break
        }
    }
    if (isShown2) {
        drawSectionHeader(r, "HOBBIES")
        drawAdditionalFields(
            r,
            cv.hobbies
        )
    }
    r.leftMargin = r.maxX
    r.contentWidth = r.maxY
    r.lineSpacing = 27f
    // The languages check walks the languages list, like the two checks above
    var isShown3 = cv.languages.isNotEmpty()
    for (additionalField3: AdditionalField in cv.languages) {
        if (!(h00.c(additionalField3.value, "")) && (androidx.fragment.app.x_2.a(additionalField3.value) != 0)) {
            isShown3 = true
            break
        }
        // A failing entry resets the flag, and a passing entry sets it and stops the loop. For
        // example [fail, pass] ends true and [pass, fail] ends true, while [fail, fail] ends
        // false, matching the other sections.
        isShown3 = false
    }
    if (isShown3) {
        drawSectionHeader(r, "LANGUAGES")
        drawAdditionalFields(
            r,
            cv.languages
        )
    }
    r.sectionGap = 0f
    r.itemGap = 22f
    r.lineSpacing = 27f
    r.contentWidth = (600) - r.leftMargin - 30f
    r.metricS = 30f
    // The right column starts at y 30 (metricY), level with the top of the photo area.
    r.cursorY = r.metricY
    r.leftMargin = 264f
    // Locale.ENGLISH keeps uppercasing independent of the device locale, so letters such as i do
    // not pick up locale-specific forms.
    val line = r.cv.personalInfo.firstName.uppercase(Locale.ENGLISH) + " " +
        com.google.android.gms.internal.play_billing.V1_2.a(r.cv, Locale.ENGLISH, "toUpperCase(...)")
    val textPaint9 = g_2.a(18f, true)
    textPaint9.color = r.colorName
    textPaint9.typeface = r.robotoMediumBold
    // The name wraps at 310 wide, and the 0.8 spacing multiplier pulls wrapped lines closer
    // together.
    val staticLayout = StaticLayout(
        line,
        textPaint9,
        310,
        Layout.Alignment.ALIGN_NORMAL,
        0.8f,
        0.0f,
        false
    )
    r.canvas.save()
    // StaticLayout draws at the origin, so the canvas is moved to (264 + 30, 108 - 22) = (294, 86)
    // and restored right after.
    r.canvas.translate(r.leftMargin + r.metricS, r.metricV - r.itemGap)
    staticLayout.draw(r.canvas)
    r.canvas.restore()
    // cursorY becomes 30 + 186 = 216, and the 10 added next brings it to 226, below the header
    // band.
    r.cursorY += 0 + r.metricZ
    r.sectionGap = 10f
    r.cursorY += 10f
    r.lineSpacing = 27f
    r.contentWidth = (600) - r.leftMargin - 30f
    val borderPaint2 = Paint().apply {
        color = r.activity.getColor(2131099675)
    }

    // The fill starts at x 234 and runs from the current cursorY down and right past the page
    // edges, behind the lower right column.
    r.canvas.drawRect(
        234f,
        r.cursorY, r.leftMargin + 600, r.cursorY + 1000, borderPaint2
    )
    borderPaint2.color = r.activity.getColor(R.color.primaryBorder)

    // borderPaint2 is reused with the border colour for a strip at x 580 to 600. Its top is passed
    // as 1000 and its bottom as 930.
    r.canvas.drawRect(
        600f - 20f,
        1000f,
        600f,
        1000f - 70f, borderPaint2
    )
    drawTitle(r, "ACADEMIC RECORD")
    r.sectionGap = 15f
    r.cursorY += 15f
    // For each record, the degree name (width 200) and the date range (x 470, width 125) start at
    // the same y. Only the degree layout's height moves the cursor before the institute and marks
    // lines.
    for (ixdeRix: IxdeRix in r.cv.academicRecords) {
        val degreePaint = g_2.a(13f, true)
        degreePaint.color = r.colorTitle
        degreePaint.typeface = r.robotoMedium
        val valueOf =
            ixdeRix.degreeName
        val staticLayout2 = StaticLayout(
            valueOf,
            degreePaint,
            200,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        r.canvas.save()
        r.canvas.translate(r.leftMargin, r.cursorY)
        staticLayout2.draw(r.canvas)
        r.canvas.restore()
        val startDate: String = ixdeRix.startDate
        val textPaint11 = TextPaint()
        // The typeface is set after applyTextStyle, so this assignment is the one that takes
        // effect.
        UiUtils.applyTextStyle(textPaint11, true, 12f, r.activity, R.color.theme_text3)
        textPaint11.typeface = r.robotoCondensedLightNormal
        // split always returns at least one element, so any date with fewer than three parts,
        // including an empty string, is shown as is. For example, 05/2020 stays unchanged, while
        // 12/05/2020 takes its month from "05" and passes "2020" with it to W0_2.a.
        val startDateList = startDate.split("/")
        val formattedStartDate: String
        if (startDateList.isNotEmpty() && startDateList.size > 2) {
            val month = PdfLayoutHelper.getMonthAbbreviation(startDateList[1])
            formattedStartDate =
                com.google.android.gms.measurement.internal.W0_2.a(startDateList[2], month, " ")
        } else {
            formattedStartDate = if (startDateList.isNotEmpty()) startDate else ""
        }

        // A record marked as currently studying keeps "Continue" as its end. Otherwise the end
        // date is formatted by the same three-part rule as the start date.
        var formattedEndDate = "Continue"
        if (!ixdeRix.currentlyStudying) {
            val endDate = ixdeRix.endDate
            val endDateList = endDate.split("/")
            if (endDateList.isNotEmpty() && endDateList.size > 2) {
                val month = PdfLayoutHelper.getMonthAbbreviation(endDateList[1])
                formattedEndDate =
                    com.google.android.gms.measurement.internal.W0_2.a(endDateList[2], month, " ")
            } else {
                formattedEndDate = if (endDateList.isNotEmpty()) endDate else "Continue"
            }
        }
        val staticLayout3 = StaticLayout(
            formattedStartDate + " - " + formattedEndDate,
            textPaint11,
            125,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.5f,
            false
        )
        r.canvas.save()
        r.canvas.translate(470f, r.cursorY)
        staticLayout3.draw(r.canvas)
        r.canvas.restore()
        // The date layout's height is not added, so the next line's position depends on the degree
        // text alone.
        r.cursorY += staticLayout2.height

        val textPaint12 = g_2.a(12f, true)
        textPaint12.color = r.activity.getColor(R.color.theme_text3)
        textPaint12.typeface = r.robotoCondensedLightNormal
        val str12 = ixdeRix.instituteName
        val instituteLayout = StaticLayout(
            str12,
            textPaint12,
            350,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        r.canvas.save()
        r.canvas.translate(r.leftMargin, r.cursorY)
        instituteLayout.draw(r.canvas)
        r.canvas.restore()
        r.cursorY += instituteLayout.height
        r.metricS = 150f

        val textPaint13 = g_2.a(12f, true)
        textPaint13.color = r.activity.getColor(R.color.theme_text3)
        textPaint13.typeface = r.robotoCondensedLightNormal
        val str13 =
            ixdeRix.marks
        val marksLayout = StaticLayout(
            str13,
            textPaint13,
            350,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        r.canvas.save()
        r.canvas.translate(r.leftMargin, r.cursorY)
        marksLayout.draw(r.canvas)
        r.canvas.restore()
        r.sectionGap = 5f
        // Each record ends 5 units below its marks line, and the next record starts there.
        r.cursorY = r.cursorY + marksLayout.height + r.sectionGap
    }
    drawTitle(r, "DESIRED ROLE")
    r.sectionGap = 5f
    r.cursorY += 5f
    val textPaint17 = g_2.a(12f, true)
    textPaint17.color = r.colorText
    textPaint17.typeface = r.robotoCondensedLightNormal

    val str16 = r.cv.freshExperience.desiredRole
    // The width is 600 - 264 - 0 = 336, since rightInset was reset to 0 in the sidebar setup.
    val staticLayout5 = StaticLayout(
        str16,
        textPaint17,
        ((600) - r.leftMargin.toInt() - r.rightInset).toInt(),
        Layout.Alignment.ALIGN_NORMAL,
        0.9f,
        0.5f,
        false
    )
    r.canvas.save()
    r.canvas.translate(r.leftMargin, r.cursorY)
    staticLayout5.draw(r.canvas)
    r.canvas.restore()
    r.cursorY += staticLayout5.height

    var isShown4 = false
    // Certificates, achievements and interests use the same "any entry passes" test as the sidebar
    // lists, and they are drawn as bullet lists in the right column.
    for (additionalField4: AdditionalField in cv.certificates) {
        if (!(h00.c(additionalField4.value, "")) && (androidx.fragment.app.x_2.a(additionalField4.value) != 0)) {
            isShown4 = true
            break
        }
    }

    if (isShown4) {
        drawTitle(r, "CERTIFICATE")
        drawListItems(
            r,
            cv.certificates
        )
    }
    var isShown5 = false
    for (additionalField5: AdditionalField in cv.achievements) {
        if (!(h00.c(additionalField5.value, "")) && (androidx.fragment.app.x_2.a(additionalField5.value) != 0)) {
            isShown5 = true
            break
        }
    }
    if (isShown5) {
        drawTitle(r, "ACHIEVEMENTS")
        drawListItems(
            r,
            cv.achievements
        )
    }

    // The section is skipped when the social media type is None, or when the CV name is empty and
    // q0_2.c returns true for the CV and "".
    if (!((cv.name.length <= 0 && androidx.lifecycle.q0_2.c(cv, "")) ||
            cv.personalInfo.socialMediaType == SocialMediaType.None)
    ) {
        drawTitle(r, "SOCIAL LINKS")
        r.sectionGap = 10f
        r.cursorY += 10f
        val rendererCv = r.cv
        // The same test is repeated against r.cv rather than the cv parameter, and only the icon
        // depends on it; the account text below is drawn whenever the outer test passes.
        if (!((rendererCv.name.length <= 0 && androidx.lifecycle.q0_2.c(rendererCv, "")) ||
                rendererCv.personalInfo.socialMediaType == SocialMediaType.None)
        ) {
            val bitmap2: Bitmap
            // These set a 20 by 20 icon box at (leftMargin, cursorY), and the float edges are
            // truncated to ints for the Rect.
            r.contentWidth = 20f
            r.lineSpacing = 20f
            // LinkedIn, Facebook, Twitter and Instagram each get their own icon. Any other type
            // draws no icon, but the account text is still drawn.
            when (rendererCv.personalInfo.socialMediaType) {
                SocialMediaType.LinkedIn -> {
                    bitmap2 = BitmapFactory.decodeResource(r.activity.resources, R.drawable.ic_linkedin)
                    val src = Rect(0, 0, bitmap2.width, bitmap2.height)
                    val dst = Rect(
                        r.leftMargin.toInt(),
                        r.cursorY.toInt(),
                        (r.leftMargin + r.contentWidth).toInt(),
                        (r.cursorY + r.lineSpacing).toInt()
                    )
                    r.canvas.drawBitmap(bitmap2, src, dst, null)
                }

                SocialMediaType.Facebook -> {
                    bitmap2 = BitmapFactory.decodeResource(r.activity.resources, R.drawable.ic_facebook)
                    val src = Rect(0, 0, bitmap2.width, bitmap2.height)
                    val dst = Rect(
                        r.leftMargin.toInt(),
                        r.cursorY.toInt(),
                        (r.leftMargin + r.contentWidth).toInt(),
                        (r.cursorY + r.lineSpacing).toInt()
                    )
                    r.canvas.drawBitmap(bitmap2, src, dst, null)
                }

                SocialMediaType.Twitter -> {
                    bitmap2 = BitmapFactory.decodeResource(r.activity.resources, R.drawable.ic_twitter)
                    val src = Rect(0, 0, bitmap2.width, bitmap2.height)
                    val dst = Rect(
                        r.leftMargin.toInt(),
                        r.cursorY.toInt(),
                        (r.leftMargin + r.contentWidth).toInt(),
                        (r.cursorY + r.lineSpacing).toInt()
                    )
                    r.canvas.drawBitmap(bitmap2, src, dst, null)
                }

                SocialMediaType.Instagram -> {
                    bitmap2 = BitmapFactory.decodeResource(r.activity.resources, R.drawable.ic_insta)
                    val src = Rect(0, 0, bitmap2.width, bitmap2.height)
                    val dst = Rect(
                        r.leftMargin.toInt(),
                        r.cursorY.toInt(),
                        (r.leftMargin + r.contentWidth).toInt(),
                        (r.cursorY + r.lineSpacing).toInt()
                    )
                    r.canvas.drawBitmap(bitmap2, src, dst, null)
                }

                else -> {}
            }
        }
        // metricS becomes 20 + 10 = 30, so the account text starts at x 294, 10 units right of the
        // icon. It sits 4 units below the icon's top, and its width is 600 - 264 - 10 = 326.
        r.metricS = r.contentWidth + 10
        r.sectionGap = 4f
        r.cursorY += 4f
        r.rightInset = 10f
        val p167 = g_2.a(12f, true)
        p167.color = r.activity.getColor(R.color.theme_text3)
        p167.typeface = r.robotoCondensedLightNormal
        val socialMediaAccount = rendererCv.personalInfo.socialMediaAccount
        val staticLayout6 = StaticLayout(
            socialMediaAccount,
            p167,
            ((600) - r.leftMargin.toInt() - r.rightInset).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        r.canvas.save()
        r.canvas.translate(r.leftMargin + r.metricS, r.cursorY)
        staticLayout6.draw(r.canvas)
        r.canvas.restore()
        // Only the text height advances the cursor. The 20-unit icon height is not added.
        r.cursorY += staticLayout6.height

    }
    var isShown6 = false
    for (additionalField6: AdditionalField in cv.interests) {
        if (!(h00.c(additionalField6.value, "")) && (androidx.fragment.app.x_2.a(additionalField6.value) != 0)) {
            isShown6 = true
            break
        }
    }
    if (isShown6) {
        drawTitle(r, "INTEREST")
        drawListItems(
            r,
            cv.interests
        )
    }

    // The page has to be finished before the document is written out, so every drawing call must
    // come before this line.
    r.pdfDocument.finishPage(r.resumePage)
    val cvDirectory = File(activity.filesDir.absolutePath, "Offline CV Maker")
    // The file name is the result of R0_2.b for the directory and CV, followed by a space, the
    // last name and ".pdf".
    val fileName = com.google.android.gms.measurement.internal.R0_2.b(cvDirectory, cv) + " " +
        cv.personalInfo.lastName + ".pdf"
    val file2 = File(cvDirectory, fileName)

    try {
        // Writing runs on the IO dispatcher. Any Exception from it shows the toast on the main
        // dispatcher and prints the stack trace instead of propagating.
        withContext(Dispatchers.IO) { PdfExportFromHolder(r, file2).export() }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { ShowToastAction(activity, null).invokeSuspend(Unit) }
        e.printStackTrace()
    }

    // close runs after both the success path and the caught-exception path, freeing the document
    // held on r.
    r.pdfDocument.close()
}
