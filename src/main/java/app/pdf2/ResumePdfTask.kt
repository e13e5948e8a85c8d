/*
 * Draws a one-page 600 by 1000 résumé from a Cv onto an Android PdfDocument, then writes it to a
 * file under the app's files directory. The work is done by one suspend extension on
 * CvPdfRendererA. It lays out the page by mutating the receiver's shared layout fields, such as
 * cursorY, marginLeft, lineWidth, rowHeight, gapBefore, paddingTop and marginRight, and sets them
 * just before each call to the receiver's drawing helpers. The order is fixed: fonts, page setup,
 * decorative bands, photo, a left sidebar with contact details and optional skills, hobbies and
 * languages, then a right column with name, education, desired role and optional sections. The
 * page is then finished and exported on the IO dispatcher, and a finally block closes the document
 * on every path.
 */
package app.pdf2

import android.app.Activity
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
import androidx.appcompat.widget.t_2
import androidx.datastore.preferences.protobuf.g_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import app.resume.UiUtils
import bitmaps.BitmapMerger
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.h00
import com.google.android.gms.measurement.internal.R0_2
import com.google.android.gms.measurement.internal.W0_2
import dates.DateFormatter
import app.fonts.FontLoader
import paints.PaintStyler
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers

/**
 * Drawing runs on the caller's dispatcher, and only the file write moves to Dispatchers.IO. Some
 * parts read the cv and activity parameters, such as the optional sections and the output path.
 * Others read the receiver's own cv and activity fields, such as the photo, contact rows, name,
 * education and desired role.
 */
suspend fun CvPdfRendererA.resumePdfTask(activity: Activity, cv: Cv) {
    // The document is created before the try so that the finally block can always close it.
    // pageOpen is declared outside the try for the same reason.
    this.pdfDocument = PdfDocument()
    var pageOpen = false
    try {
    this.paint = Paint()
    this.paint = Paint()
    // Each font is unwrapped with !!, so a null from FontLoader throws NullPointerException. The
    // finally then closes the document without a page having been started.
    this.robotoBold = FontLoader.loadFont(activity, R.font.roboto_mediumitalic)!!
    this.robotoMedium = FontLoader.loadFont(activity, R.font.roboto_bold)!!
    this.robotoCondensedLight = FontLoader.loadFont(activity, R.font.roboto_thin)!!

    this.robotoMediumBold = Typeface.create(robotoMedium, Typeface.BOLD)
    this.robotoMediumNormal = Typeface.create(robotoMedium, Typeface.NORMAL)
    this.robotoCondensedLightNormal = Typeface.create(robotoCondensedLight, Typeface.NORMAL)
    Typeface.create(robotoBold, Typeface.NORMAL)


    // The page is 600 wide and 1000 high and carries page number 1. Every hard-coded coordinate
    // below assumes this size.
    val pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
    this.resumePage = pdfDocument.startPage(pageInfo)
    pageOpen = true
    this.canvas = resumePage.canvas
    // Here a4Full is the canvas height, 1000, and it becomes paddingBottom, which later sets the
    // sidebar panel's height.
    val a4Full = canvas.height.toFloat()

    this.paddingBottom = a4Full
    this.paddingTop = 39f

    // With margin 40, leftColWidth is 117, halfPhoto is 78 and topMargin is 118.
    val margin = 40f
    this.gapBefore = margin
    val leftColWidth = 234f / 2f
    val halfPhoto = 156f / 2f

    val topMargin = halfPhoto + margin

    // The photo circle is centred at (columnGap, bulletIndent) = (117, 118) with base radius
    // lineSpacing = 78. The derived values are scaleFactor 117 − 78 = 39 and textScale 117 + 78 =
    // 195, which become the sidebar's left edge and width. footerHeight is 118 + 78 = 196 and
    // headerHeight is 118 − 78 = 40.
    this.columnGap = leftColWidth
    this.bulletIndent = topMargin
    this.lineSpacing = halfPhoto
    this.rowHeight = 156f + cursorY
    this.lineWidth = 156f + marginLeft
    this.cursorY = cursorY + margin
    this.marginLeft = marginLeft + 39f
    this.scaleFactor = leftColWidth - halfPhoto
    this.textScale = leftColWidth + halfPhoto
    this.footerHeight = topMargin + halfPhoto
    this.headerHeight = topMargin - halfPhoto

    paint.color = subtleColor
    // This is the header band in subtleColor. It runs from x 117 to 117 + 600 = 717, which the
    // page clips at 600. Vertically it spans 40 − 8 + 30 = 62 down to 40 + 196 − 19 − 30 = 187.
    // The name is later drawn in white inside this band.
    canvas.drawRect(
        columnGap,
        headerHeight - 8f + 30,
        columnGap + canvas.width,
        headerHeight + footerHeight - 19f - 30,
        paint
    )



    paint.color = accentColor
    // This is the top accent bar, covering the left half of the page, x 0 to 300 and y 0 to 20.
    canvas.drawRect(
        0f,
        0f,
        canvas.width / 2f + 0f,
        20f,
        paint
    )

    // This is the right accent strip, x 580 to 600, reaching from the top down to half the page
    // height, 500. The education dates and the name layout are sized to end at x 580 so they do
    // not run into it.
    canvas.drawRect(
        600f - 20f,
        0f,
        (600f - 20f) + 20,
        canvas.height / 2f + 0f,
        paint
    )
    // This is the bottom accent bar, y 990 to 1000, starting at mid-page, x 300. Its right edge of
    // 900 lies beyond the page and is clipped.
    canvas.drawRect(
        canvas.width / 2f,
        1000f - 10f,
        canvas.width / 2f + 600f,
        (1000f - 10f) + 10f,
        paint
    )

    val rendererCv = this.cv
    val rendererActivity = this.activity
    val imageFile = File(rendererCv.personalInfo.imagePath)
    val borderpint = Paint()
    borderpint.color = rendererActivity.getColor(R.color.primaryColor)
    borderpint.style = Paint.Style.STROKE
    borderpint.strokeWidth = 2.0f



    // An outer ring is drawn in primaryColor with a 2 px stroke and radius 78 + 10 = 88. A filled
    // disc of radius 86 in personalInfoBackgroundColor then covers its inner side, so only a thin
    // border remains around the photo.
    canvas.drawCircle(
        columnGap,
        bulletIndent,
        lineSpacing + 10f,
        borderpint
    )
    borderpint.color = rendererActivity.getColor(R.color.personalInfoBackgroundColor)
    borderpint.style = Paint.Style.FILL
    canvas.drawCircle(
        columnGap,
        bulletIndent,
        lineSpacing + 8f,
        borderpint
    )
    // When the file is missing, photo is null. BitmapFactory.decodeStream also returns null for
    // data it cannot decode, so an unreadable file falls back to the default drawable as well. The
    // use block closes the stream in both cases.
    val photo = if (imageFile.exists()) FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) } else null
    if (photo != null) { // Check if image file exists and decodes
        canvas.save()

        val newBitmpat = BitmapMerger.merge(photo, photo)

        val sourceRect = Rect(0, 0, newBitmpat.width, newBitmpat.height)
        // The destination square spans 33 to 201 and 34 to 202. That is 168 px on a side, centred
        // on (33 + 84, 34 + 84) = (117, 118), the same centre as the rings. The half-size of 84
        // stays inside the 86 px disc.
        val destRect = Rect(33, 34, 201, 202)
        canvas.drawBitmap(newBitmpat, sourceRect, destRect, null)

        canvas.restore()
    } else {

        // Only Gender.Male selects the man drawable. Female and every other value select the woman
        // drawable.
        val bitmap = when (rendererCv.personalInfo.gender) {
            Gender.Male -> {
                BitmapFactory.decodeResource(rendererActivity.resources, R.drawable.man)

            }

            Gender.Female -> {
                BitmapFactory.decodeResource(rendererActivity.resources, R.drawable.woman)

            }

            else -> {
                BitmapFactory.decodeResource(rendererActivity.resources, R.drawable.woman)

            }
        }

        canvas.save()
        val bitmap2 = UiUtils.getCircularBitmap(bitmap)

        val sourceRect = Rect(0, 0, bitmap2.width, bitmap2.height)
        // This uses the same destination square as the photo branch, so the placeholder sits in
        // the same ring.
        val destRect = Rect(33, 34, 201, 202)
        canvas.drawBitmap(bitmap2, sourceRect, destRect, null)

        canvas.restore()
    }





    borderpint.style = Paint.Style.FILL


    // For addRoundRect these are four x/y radius pairs in clockwise corner order. The top corners
    // get radius 100 and the bottom corners get radius 25.
    val rad = floatArrayOf(
        100f, 100f, // top-left x, y
        100f, 100f, // top-right x, y
        25f, 25f,   // bottom-right x, y
        25f, 25f    // bottom-left x, y
    )

    val path = Path()

    // rectangle area for the shape
    this.gapBefore = 50f
    this.paddingTop = 50f
    this.marginRight = 50f
    // The panel's top is footerHeight + gapBefore = 196 + 50 = 246. Its bottom is paddingBottom +
    // top = 1000 + 246 = 1246, which lies past the page's bottom edge. As a result, only the
    // rounded top corners show and the panel runs off the page.
    val top = footerHeight + gapBefore
    val height = paddingBottom + top

    paint.style = Paint.Style.FILL
    paint.color = accentColor


    // The panel spans x 15 to 284 − 50 − 15 = 219. It is filled with accentColor, which is why the
    // contact icons below are tinted with accentColor on a personalInfoBackgroundColor circle.
    path.addRoundRect(
        RectF(
            15f + 0f,
            top,
            284f - marginRight - 15f,
            height
        ),
        rad,
        Path.Direction.CW
    )

    canvas.drawPath(path, paint)


    this.gapBefore = 30f
    this.paddingTop = 0f
    this.marginRight = 0f
    // The sidebar layout starts 30 px below the panel top, at 246 + 30 = 276. Its column runs from
    // x 39 with width 195. These fields are the receiver state in place when drawCenteredHeading
    // runs, because the call passes only the title.
    this.cursorY = top + 30f
    this.marginLeft = scaleFactor + 0f
    this.lineWidth = textScale - 0f
    this.rowHeight = 27f
    drawCenteredHeading("CONTACT")


    this.gapBefore = 10f
    this.paddingTop = 0f
    this.cursorY = cursorY + 10f
    this.marginLeft = marginLeft + 0f
    this.lineWidth = 25f
    this.rowHeight = 25f

    val nameBox = UiUtils.createTextPaint(11f, Color.WHITE, robotoMediumNormal)
    val numberBox = UiUtils.createTextPaint(11f, Color.WHITE, robotoCondensedLightNormal)
    val iconSize = 15f


    // This overrides the column edge just set. Contact icons sit at x 35, and their text boxes
    // start 30 px to the right, at x 65, and are 150 px wide.
    this.marginLeft = 25f + 10f
    // Each contact row draws a 15 by 15 icon at the current cursorY, then a label, then the value
    // beneath it. The row pattern repeats for phone, email, date of birth, address, gender,
    // nationality and marital status.
    UiUtils.drawCircleBitmap(
        canvas,
        UiUtils.tintBitmap(
            UiUtils.drawableToBitmap(rendererActivity, R.drawable.telephone),
            accentColor
        ), rendererActivity.getColor(R.color.personalInfoBackgroundColor),
        marginLeft,
        cursorY,
        iconSize,
        iconSize,
    )

    // phone text box
    val phoneLabelHeight = UiUtils.drawTextBox(
        canvas,
        "PHONE",
        nameBox,
        marginLeft + 30f,
        cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The cursor moves down by the label's returned height minus 2, so the value sits 2 px closer
    // under its label.
    this.cursorY = phoneLabelHeight - 2f + cursorY


    val phone = t_2.a(rendererCv)
    val phoneHeight = UiUtils.drawTextBox(
        canvas,
        phone,
        numberBox,
        marginLeft + 30f,
        cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )

    // A 15 px gap separates each row from the next icon. For example, with cursorY 300 and a 13 px
    // value, the next icon lands at 328.
    this.cursorY = cursorY + (phoneHeight + 15).toFloat()

    UiUtils.drawCircleBitmap(
        canvas,
        UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.email), accentColor),
        rendererActivity.getColor(R.color.personalInfoBackgroundColor),
        marginLeft, cursorY, iconSize, iconSize
    )

    // 2) email
    this.cursorY = cursorY - 3f
    // The argument cursorY is read before the assignment, so the label is drawn at the raised
    // position, 3 px above the icon's top. The cursor then advances by the label height minus 2.
    // For example, 328 becomes 325, and with a 13 px label it becomes 336.
    this.cursorY = UiUtils.drawTextBox(
        canvas,
        "EMAIL",
        nameBox,
        marginLeft + 30f,
        cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f + cursorY
    val Email = rendererCv.personalInfo.email
    val emailHeight = UiUtils.drawTextBox(
        canvas,
        Email,
        numberBox,
        marginLeft + 30f,
        cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    this.cursorY = cursorY + (emailHeight + 15).toFloat()


    UiUtils.drawCircleBitmap(
        canvas,
        UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.birthday_cake), accentColor),
        rendererActivity.getColor(R.color.personalInfoBackgroundColor),
        marginLeft, cursorY, iconSize, iconSize
    )
    this.cursorY = cursorY - 3f
    this.cursorY = UiUtils.drawTextBox(
        canvas,
        "DOB",
        nameBox,
        marginLeft + 30f,
        cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f + cursorY
    val path1 = DateFormatter.formatDate(rendererCv, "/", "-")
    val nameHeight =
        UiUtils.drawTextBox(
            canvas,
            path1,
            numberBox,
            marginLeft + 30f,
            cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    this.cursorY = cursorY + (nameHeight + 15).toFloat()




    UiUtils.drawCircleBitmap(
        canvas,
        UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.location), accentColor),
        rendererActivity.getColor(R.color.personalInfoBackgroundColor),
        marginLeft, cursorY, iconSize, iconSize
    )
    this.cursorY = cursorY - 3f

    this.cursorY = UiUtils.drawTextBox(
        canvas,
        "ADDRESS",
        nameBox,
        marginLeft + 30f,
        cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f + cursorY
    val address = rendererCv.personalInfo.address
    val addressHeight = UiUtils.drawTextBox(
        canvas,
        address,
        numberBox,
        marginLeft + 30f,
        cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    this.cursorY = cursorY + (addressHeight + 15).toFloat()
    UiUtils.drawCircleBitmap(
        canvas,
        UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.male), accentColor),
        rendererActivity.getColor(R.color.personalInfoBackgroundColor),
        marginLeft, cursorY, iconSize, iconSize
    )
    this.cursorY = cursorY - 3f

    this.cursorY = UiUtils.drawTextBox(
        canvas,
        "GENDER",
        nameBox,
        marginLeft + 30f,
        cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f + cursorY
    var resultGenderText: String = GenderLabel.label(rendererCv)
    val GenderHeight =
        UiUtils.drawTextBox(
            canvas,
            resultGenderText,
            numberBox,
            marginLeft + 30f,
            cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    this.cursorY = cursorY + (GenderHeight + 15).toFloat()




    UiUtils.drawCircleBitmap(
        canvas,
        UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.nationality), accentColor),
        rendererActivity.getColor(R.color.personalInfoBackgroundColor),
        marginLeft, cursorY, iconSize, iconSize
    )
    this.cursorY = cursorY - 3f

    this.cursorY = UiUtils.drawTextBox(
        canvas,
        "NATIONALITY",
        nameBox,
        marginLeft + 30f,
        cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f + cursorY
    val nation = rendererCv.personalInfo.nationality
    val NATIONHeight =
        UiUtils.drawTextBox(
            canvas,
            nation,
            numberBox,
            marginLeft + 30f,
            cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    this.cursorY = cursorY + (NATIONHeight + 15).toFloat()

    UiUtils.drawCircleBitmap(
        canvas,
        UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.matrital), accentColor),
        rendererActivity.getColor(R.color.personalInfoBackgroundColor),
        marginLeft, cursorY, iconSize, iconSize
    )
    this.cursorY = cursorY - 3f

    this.cursorY = UiUtils.drawTextBox(
        canvas,
        "MARITAL STATUS",
        nameBox,
        marginLeft + 30f,
        cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    ) - 2f + cursorY
    val MartialStatus = com.google.android.gms.internal.play_billing.U1_2.b(rendererCv)
    val MArtial_Height =
        UiUtils.drawTextBox(
            canvas,
            MartialStatus,
            numberBox,
            marginLeft + 30f,
            cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
    // The last contact row adds 12 rather than 15. The next line then adds a further 10, so 22 px
    // separate the marital status value from the first optional section.
    val afterContact = cursorY + (MArtial_Height + 12)
    this.gapBefore = 10f
    this.cursorY = afterContact + 10f

    // The column edge, width and row height are restored to 39, 195 and 27 before each sidebar
    // section. Each section therefore starts from the same values, whatever the previous helper
    // calls left in these fields.
    this.marginLeft = scaleFactor
    this.lineWidth = textScale
    this.rowHeight = 27f


    // A section is drawn only when at least one entry's value passes both checks in the any block.
    // A list whose entries all fail them, or an empty list, skips the heading entirely.
    val skills = cv.skills.isNotEmpty() && cv.skills.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }
    if (skills) {

        drawCenteredHeading("SKILLS")
        drawAdditionalFields(cv.skills)

    }

    // The 10 px gap is added even when the previous section was skipped, so consecutive skipped
    // sections still push the cursor down.
    this.gapBefore = 10f
    this.cursorY = cursorY + 10f

    this.marginLeft = scaleFactor
    this.lineWidth = textScale
    this.rowHeight = 27f
    val hobbies = cv.hobbies.isNotEmpty() && cv.hobbies.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }
    if (hobbies) {

        drawCenteredHeading("HOBBIES")

        drawAdditionalFields(cv.hobbies)
    }


    this.gapBefore = 10f
    this.cursorY = cursorY + 10f

    this.marginLeft = scaleFactor
    this.lineWidth = textScale
    this.rowHeight = 27f

    // shown when some language entry has text
    var languages = cv.languages.isNotEmpty() && cv.languages.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }
    if (languages) {
        drawCenteredHeading("LANGUAGES")

        drawAdditionalFields(cv.languages)
    }
    this.gapBefore = 0f


    this.rowHeight = 27f
    // The width is computed while marginLeft still holds the sidebar value. With marginLeft at 39
    // this gives 600 − 39 − 30 = 531, and it is taken before marginLeft moves to 264.
    this.lineWidth = 600f - marginLeft - 30f
    this.paddingTop = 30f
    // The name's top is headerHeight + 50 = 90, inside the header band that spans y 62 to 187.
    this.cursorY = headerHeight + 50f

    this.marginLeft = 264f

    val namePaint = g_2.a(26f, true)
    namePaint.color = rendererActivity.getColor(R.color.white)
    namePaint.typeface = robotoMediumBold
    // Both names are upper-cased with Locale.ENGLISH, so the result does not depend on the device
    // locale's case rules.
    val name = "${
        rendererCv.personalInfo.firstName.uppercase(java.util.Locale.ENGLISH)
    } ${rendererCv.personalInfo.lastName.uppercase(java.util.Locale.ENGLISH)}"
    // The name wraps at 350 px and is drawn from x 230, so it spans x 230 to 580, ending where the
    // right accent strip begins. A line spacing multiplier of 0.9 tightens wrapped lines.
    val nameHeightLayout = StaticLayout(
        name,
        namePaint,
        350,
        Layout.Alignment.ALIGN_NORMAL,
        0.9f,
        0.4f,
        false
    )


    canvas.save()
    canvas.translate(230f, cursorY)
    nameHeightLayout.draw(canvas)
    canvas.restore()

    val nameHeigth = nameHeightLayout.height

    // The right column continues at a fixed y of 200, just below the band's bottom edge at 187,
    // whatever height the name layout measured.
    this.cursorY = 200f

    // The right column's content edge is x 240. The section header and every education line are
    // drawn from here.
    this.marginLeft = 240f
    drawSectionHeader("ACADEMIC RECORD")

    this.gapBefore = 15f
    this.cursorY = cursorY + 15f

    rendererCv.education.forEach { education ->

        val Degreename = g_2.a(13f, true)
        Degreename.color = highlightColor
        Degreename.typeface = robotoMedium
        val EduName = education.degreeName
        // The degree wraps at 200 px, so on the shared row it ends at x 440 and leaves room for
        // the date at x 455.
        val educationLayout = StaticLayout(
            EduName,
            Degreename,
            200,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )


        canvas.save()
        canvas.translate(marginLeft, cursorY)
        educationLayout.draw(canvas)
        canvas.restore()


        val DateFormate = TextPaint()
        PaintStyler.apply(DateFormate, true, 12f, rendererActivity, R.color.personalDetailTextColor)

        DateFormate.typeface = robotoCondensedLightNormal
        // dates are stored as day/month/year; shown as "month year"
        val startParts = education.startDate.split("/")
        // With fewer than three parts the raw stored string is shown unchanged, so "2019" prints
        // as "2019". With three parts, such as "12/05/2019", the year part and the month part,
        // passed through UiUtils.formatMonth, are handed to W0_2.a.
        val start = if (startParts.isNotEmpty() && startParts.size > 2) {
            W0_2.a(startParts[2], UiUtils.formatMonth(startParts[1]), " ")
        } else if (startParts.isNotEmpty()) {
            education.startDate
        } else {
            ""
        }
        val CurretState = education.currentlyStudying

        // While currentlyStudying is true, the end date is replaced by "Continue" and endDate is
        // not read.
        val end = if (CurretState) {
            "Continue"
        } else {
            val endParts = education.endDate.split("/")
            if (endParts.isNotEmpty() && endParts.size > 2) {
                W0_2.a(endParts[2], UiUtils.formatMonth(endParts[1]), " ")
            } else if (endParts.isNotEmpty()) {
                education.endDate
            } else {
                "Continue"
            }
        }
        val date = "$start - $end"

        val dateLayout =
            StaticLayout(date, DateFormate, 125, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.5f, false)


        // The date shares the degree's row at x 455, ending at 580 where the right strip starts;
        // only the degree's height moves cursorY.
        canvas.save()
        canvas.translate(455f, cursorY)
        dateLayout.draw(canvas)
        canvas.restore()
        // This advances by the degree's height only. The date's own layout height does not move
        // the cursor, so a date that wraps beyond the degree's height can reach into the institute
        // line.
        this.cursorY = cursorY + educationLayout.height

        val UniPaint = g_2.a(12f, true)
        UniPaint.color = rendererActivity.getColor(R.color.personalDetailTextColor)
        UniPaint.typeface = robotoCondensedLightNormal
        val Institute = education.instituteName
        val InstituteLayout = StaticLayout(
            Institute,
            UniPaint,
            350,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )


        canvas.save()
        canvas.translate(marginLeft, cursorY)
        InstituteLayout.draw(canvas)
        canvas.restore()
        // The institute and marks lines are each 350 px wide. Each advances the cursor by its own
        // height, so empty values still add a layout height.
        this.cursorY = cursorY + InstituteLayout.height

        this.paddingTop = 150f
        val MarksPaint = g_2.a(12f, true)
        MarksPaint.color = rendererActivity.getColor(R.color.personalDetailTextColor)
        MarksPaint.typeface = robotoCondensedLightNormal
        val Marks = education.marks
        val MarksLayout =
            StaticLayout(Marks, MarksPaint, 350, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)


        canvas.save()
        canvas.translate(marginLeft, cursorY)
        MarksLayout.draw(canvas)
        canvas.restore()
        this.gapBefore = 5f
        // Each education entry ends with a 5 px gap. With no education entries, the loop does
        // nothing and the divider follows the header directly.
        this.cursorY = cursorY + MarksLayout.height + gapBefore
    }


    drawDashedDivider()
    drawSectionHeader("DESIRED ROLE")
    this.gapBefore = 5f
    this.cursorY = cursorY + gapBefore

    val desired = g_2.a(12f, true)
    desired.color = iconColor
    desired.typeface = robotoCondensedLightNormal
    val text = rendererCv.freshExperience.desiredRole
    // The width is 600 − marginLeft − marginRight. With marginLeft 240 and marginRight 0, as set
    // before the CONTACT heading, the text wraps at 360 px.
    val textHeightLayout = StaticLayout(
        text,
        desired,
        (600 - marginLeft.toInt() - marginRight).toInt(),
        Layout.Alignment.ALIGN_NORMAL,
        0.9f,
        0.5f,
        false
    )


    canvas.save()
    canvas.translate(marginLeft, cursorY)
    textHeightLayout.draw(canvas)
    canvas.restore()


    this.cursorY = cursorY + textHeightLayout.height

    // Certificates, achievements and interests use the same value test as the sidebar lists. Each
    // one, when shown, is preceded by a dashed divider and drawn with drawBulletList instead of
    // drawAdditionalFields.
    val Certie = cv.certificates.isNotEmpty() && cv.certificates.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }
    when (Certie) {
        true -> {

            drawDashedDivider()
            val certifi = "CERTIFICATE"
            drawSectionHeader(certifi)
            drawBulletList(cv.certificates)

        }

        false -> {

        }
    }

    val Achievement = cv.achievements.isNotEmpty() && cv.achievements.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }
    when (Achievement) {
        true -> {

            drawDashedDivider()

            val achiev = cv.achievements

            val title = "ACHIEVEMENTS"
            drawSectionHeader(title)
            drawBulletList(achiev)


        }

        false -> {

        }
    }
    // Social links need both a non-zero trimmed-name measure or a failed q0_2.c check, and a
    // socialMediaType other than None.
    val socialNameHandle =
        (cv.measureTrimmedNameLength() > 0 || !q0_2.c(cv, "")) &&
                cv.personalInfo.socialMediaType != SocialMediaType.None
    when (socialNameHandle) {
        true -> {
            drawDashedDivider()
            val title = "SOCIAL LINKS"
            drawSectionHeader(title)
            this.gapBefore = 10f
            this.cursorY = cursorY + gapBefore

            // These locals shadow the parameters. From here the inner checks and the link text
            // read the receiver's own cv and activity.
            val cv = this.cv
            val activity = this.activity

            val measurehandle =
                (cv.measureTrimmedNameLength() > 0 || !q0_2.c(cv, ""))
            when (measurehandle) {
                true -> {
                    when (cv.personalInfo.socialMediaType != SocialMediaType.None) {

                        true -> {
                            // Setting lineWidth and rowHeight to 20 makes the icon's destination
                            // rectangle 20 by 20 at (marginLeft, cursorY). For example, with the
                            // cursor at 600 it covers (240, 600) to (260, 620).
                            val iconSize = 20f
                            this.lineWidth = iconSize

                            this.rowHeight = iconSize
                            val type = cv.personalInfo.socialMediaType

                            // Each recognised network decodes its own drawable and draws it into
                            // the same square. None and any other type draw no icon but still
                            // reach the link text below.
                            when (type) {
                                SocialMediaType.None -> {}
                                SocialMediaType.LinkedIn -> {
                                    val iconBitmap = BitmapFactory.decodeResource(
                                        activity.resources,
                                        R.drawable.linkedin
                                    )

                                    val iconRect =
                                        Rect(0, 0, iconBitmap.width, iconBitmap.height)

                                    val destRect = Rect(
                                        marginLeft.toInt(),
                                        cursorY.toInt(),
                                        (marginLeft + lineWidth).toInt(),
                                        (cursorY + rowHeight).toInt()
                                    )

                                    canvas.drawBitmap(iconBitmap, iconRect, destRect, null)
                                }

                                SocialMediaType.Facebook -> {
                                    val iconBitmap = BitmapFactory.decodeResource(
                                        activity.resources,
                                        R.drawable.facebook
                                    )

                                    val iconRect =
                                        Rect(0, 0, iconBitmap.width, iconBitmap.height)

                                    val destRect = Rect(
                                        marginLeft.toInt(),
                                        cursorY.toInt(),
                                        (marginLeft + lineWidth).toInt(),
                                        (cursorY + rowHeight).toInt()
                                    )

                                    canvas.drawBitmap(iconBitmap, iconRect, destRect, null)
                                }

                                SocialMediaType.Twitter -> {
                                    val iconBitmap = BitmapFactory.decodeResource(
                                        activity.resources,
                                        R.drawable.twiter
                                    )

                                    val iconRect =
                                        Rect(0, 0, iconBitmap.width, iconBitmap.height)

                                    val destRect = Rect(
                                        marginLeft.toInt(),
                                        cursorY.toInt(),
                                        (marginLeft + lineWidth).toInt(),
                                        (cursorY + rowHeight).toInt()
                                    )

                                    canvas.drawBitmap(iconBitmap, iconRect, destRect, null)
                                }

                                SocialMediaType.Instagram -> {
                                    val iconBitmap = BitmapFactory.decodeResource(
                                        activity.resources,
                                        R.drawable.instagram
                                    )

                                    val iconRect =
                                        Rect(0, 0, iconBitmap.width, iconBitmap.height)

                                    val destRect = Rect(
                                        marginLeft.toInt(),
                                        cursorY.toInt(),
                                        (marginLeft + lineWidth).toInt(),
                                        (cursorY + rowHeight).toInt()
                                    )

                                    canvas.drawBitmap(iconBitmap, iconRect, destRect, null)
                                }

                                else -> {}
                            }
                        }

                        false -> {}
                    }
                }

                false -> {}
            }


            // After an icon branch, lineWidth is 20, so paddingTop becomes 30. The link text then
            // starts at x 240 + 30 = 270, which is 10 px past the icon.
            this.paddingTop = lineWidth + 10f
            this.gapBefore = 4f
            // The link text is drawn 4 px below the icon's top. Only the text's height advances
            // the cursor afterwards, not the icon's 20 px.
            this.cursorY = cursorY + 4f

            this.marginRight = 10f
            val socialLinkPaint =
                g_2.a(12f, true)
            socialLinkPaint.color =
                activity.getColor(R.color.personalDetailTextColor)
            socialLinkPaint.typeface =
                robotoCondensedLightNormal

            val socialLink = cv.personalInfo.socialLink
            // The layout width is marginLeft itself, 240 px. Drawn from x 270, the text wraps
            // before x 510.
            val SocialHeigth = StaticLayout(
                socialLink,
                socialLinkPaint,
                marginLeft.toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )


            canvas.save()
            canvas.translate(marginLeft + paddingTop, cursorY)
            SocialHeigth.draw(canvas)
            canvas.restore()

            this.cursorY = cursorY + SocialHeigth.height

        }

        false -> {

        }
    }

    val Interest = cv.interests.isNotEmpty() && cv.interests.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }

    when (Interest) {
        true -> {
            drawDashedDivider()
            val title = "INTEREST"
            drawSectionHeader(title)
            drawBulletList(cv.interests)
        }

        false -> {

        }
    }
    // The page is finished before the document is written. Clearing pageOpen here keeps the
    // finally block from finishing it a second time.
    pdfDocument.finishPage(resumePage)
    pageOpen = false
    val pdfDir = File(activity.filesDir.absolutePath, "Offline CV Maker")
    val baseDir = R0_2.b(pdfDir, cv)
    // The file name is the result of R0_2.b, a space, the last name and ".pdf". It is resolved
    // inside the "Offline CV Maker" folder under the app's files directory.
    val fileName = "$baseDir ${cv.personalInfo.lastName}.pdf"

    val outputFile = File(pdfDir, fileName)

    // CancellationException is an Exception too, so a cancelled write also ends up here; the switch
    // to Main then rethrows it without showing the toast, and the finally below still closes the
    // document.
    try {

        kotlinx.coroutines.withContext(Dispatchers.IO) {
            // withContext suspends until the export returns. The document is therefore still open
            // while PdfExportFromSource reads it, and the finally runs only afterwards.
            PdfExportFromSource(this@resumePdfTask, outputFile).export()
        }
    } catch (e: Exception) {

        kotlinx.coroutines.withContext(Dispatchers.Main) {
            activity.showPdfErrorToast()
        }
        // The stack trace is printed only after the toast call returns. A cancellation rethrown by
        // the switch to Main skips it.
        e.printStackTrace()
    }
    } finally {
        // Closing in the finally block releases the document on every path, including a
        // cancelled write or a failed drawing step.
        if (pageOpen) pdfDocument.finishPage(resumePage)
        // The document is closed after the export has completed or failed. The receiver's
        // pdfDocument field still refers to this closed document.
        pdfDocument.close()
    }
}
