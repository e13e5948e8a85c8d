/*
 * Draws a one-page, 700 by 1000 resume PDF from a Cv and saves it under the activity's files
 * directory. exportResumePdf loads fonts into the renderer and opens a single page. It then walks
 * down that page by updating the renderer's shared layout state: cursorY, marginLeft, lineSpacing,
 * verticalSpacing, rightPadding, contentWidth and rowHeight. Each section helper is handed the
 * same renderer, so the setter calls just before a helper decide where that section lands. A
 * 234-wide left sidebar holds the name banner, contact rows and the skills, hobbies and languages
 * lists; the right side holds a circular picture, academic records, desired role, certificates,
 * achievements, social link and interests. The finished page is written on the IO dispatcher, and
 * the document is closed in a finally block.
 */
package app.pdf2

import android.app.Activity
import android.content.Context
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
import android.util.Log
import app.resume.UiUtils
import app.resume.experience.FormUtils
import androidx.appcompat.view.menu.L_2
import androidx.appcompat.widget.t_2
import androidx.datastore.preferences.protobuf.g_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import bitmaps.BitmapMerger
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.f0_2
import com.google.android.gms.internal.ads.h00
import com.google.android.gms.internal.play_billing.U1_2
import com.google.android.gms.measurement.internal.R0_2
import dates.DateFormatter
import fields.AdditionalFieldFilter
import app.fonts.FontLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import textstyle.TextPaintStyler
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/**
 * Must be called from a coroutine because saving switches dispatchers; all drawing runs on the
 * caller's dispatcher. The activity argument supplies the fonts and the files directory, while
 * colors and drawables come from renderer.activity. Text comes partly from renderer.cv and partly
 * from the cv argument.
 */
suspend fun exportResumePdf(renderer: ResumeTemplateOneRenderer, activity: Activity, cv: Cv) {
    // This local reference is the one the finally block finishes and closes, whatever state the
    // renderer is left in.
    val pdfDocument1 = PdfDocument()
    // The outer try has no catch, so any drawing error reaches the caller only after the finally
    // block has closed the document.
    try {
    renderer.setPdfDocument(pdfDocument1)
    renderer.paint = Paint()
    renderer.paint = Paint()

    // Montserrat regular goes into the renderer's RobotoBold slot, light into RobotoMedium and
    // italic into RobotoCondensedLight; every paint below reads these slots by their setter names.
    val createFromAsset: Typeface = FontLoader.loadFont(activity, R.font.montserrat_regular_400)
    renderer.setRobotoBold(createFromAsset);

    val createFromAsset2: Typeface = FontLoader.loadFont(activity, R.font.montserrat_light_300)
    renderer.setRobotoMedium(createFromAsset2)

    val createFromAsset3: Typeface = FontLoader.loadFont(activity, R.font.montserrat_italic_400)
    renderer.setRobotoCondensedLight(createFromAsset3)

    // In Typeface.create, style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, so this builds a bold
    // variant of the light font, which the name banner uses.
    val create: Typeface = Typeface.create(renderer.getRobotoMedium(), 1)
    renderer.setRobotoMediumBold(create)

    // create2, the normal light face, also styles the contact labels directly.
    val create2: Typeface = Typeface.create(renderer.getRobotoMedium(), 0)
    renderer.setRobotoMediumNormal(create2)

    // create3, the normal italic face, styles the contact values. Through
    // RobotoCondensedLightNormal it also styles dates, institute names, marks, desired role and
    // the social link.
    val create3: Typeface = Typeface.create(renderer.getRobotoCondensedLight(), 0)
    renderer.setRobotoCondensedLightNormal(create3)

    val create4: Typeface = Typeface.create(renderer.getRobotoBold(), 0)


    val targetSize = 156f

    // One page 700 wide and 1000 high, page number 1. The literal 700 (prodWidth) and 1000 (the
    // right bar's height) further down assume this size.
    val pageInfo = PdfDocument.PageInfo.Builder(
        700,
        1000,
        1
    ).create()
    // The page stays open until finishPage near the end, and every draw goes through this page's
    // canvas.
    renderer.setResumePage(renderer.getPdfDocument().startPage(pageInfo))
    renderer.setCanvas(renderer.getResumePage().getCanvas())
    // 234 is the sidebar width. It bounds the sidebar fill, the name banner and the CONTACT
    // header, and it offsets the right column and the picture circle.
    renderer.setColumnRight(234f)
    // The canvas height is the page height, 1000, so the sidebar fill runs the full height.
    renderer.setBottomMargin(renderer.getCanvas().getHeight().toFloat())
    renderer.setLineSpacing(39f)
    renderer.setVerticalSpacing(40f)
    // With targetSize 156, temp2 = 78 and temp = 118. pageHeight becomes 118 and pageWidth 78,
    // later read as the picture circle's center y and base radius.
    val temp2 = targetSize / 2
    val temp = temp2 + 40f
    renderer.setPageHeight(temp)
    renderer.setPageWidth(temp2)
    // rowHeight, contentWidth, cursorY and marginLeft are derived from the renderer's starting
    // values here. Within this function, rowHeight and contentWidth are overwritten before they
    // are read, and cursorY and marginLeft are reset at the name section.
    renderer.setRowHeight(targetSize + renderer.getCursorY())
    renderer.setContentWidth(targetSize + renderer.getMarginLeft())
    renderer.setCursorY(renderer.getCursorY() + 40f)
    renderer.setMarginLeft(renderer.getMarginLeft() + 39f)
    // scale = 234 / 2 + 78 = 195. It later becomes the contentWidth for the skills, hobbies and
    // languages lists.
    renderer.setScale(renderer.getColumnRight() / 2 + temp2)
    // indentY = 118 + 78 = 196 is where the right column's first banner is placed. indentX = 118 −
    // 78 = 40 is the top of the name banner.
    renderer.setIndentY(temp + temp2)
    renderer.setIndentX(temp - temp2)
    // With every radius zero, addRoundRect produces a plain rectangle.
    val radii = floatArrayOf(
        0f, 0f,           // top-left corner
        0f, 0f,           // top-right corner
        0f, 0f,         // bottom-right corner
        0f, 0f          // bottom-left corner
    )
    // Create the path
    val path = Path()
    renderer.setVerticalSpacing(50f)
    renderer.setLineSpacing(50f)
    renderer.setRightPadding(50f)
    val left = 0f
    val top = 0f
    // The rectangle spans x 0 to 234 and y 0 to 1000, the full-height left sidebar.
    val right = left + renderer.getColumnRight()
    val bottom = top + renderer.getBottomMargin()

    // Set the direction
    val direction = Path.Direction.CW
    renderer.getPaint().setStyle(Paint.Style.FILL);
    // Add the rounded rectangle to the path
    path.addRoundRect(RectF(left, top, right, bottom), radii, direction)
    // The sidebar is filled first, so the banner, text and icons drawn later land on top of it.
    renderer.getPaint().setColor(renderer.getAccentColor());
    renderer.getCanvas().drawPath(path, renderer.getPaint())








    renderer.getPaint().color = renderer.activity.getColor(R.color.white)
    // The name is placed at x = marginLeft + lineSpacing = 40 and y = indentX + verticalSpacing =
    // 52.
    renderer.setLineSpacing(20f)
    renderer.setCursorY(renderer.getIndentX())
    renderer.setMarginLeft(20f)


    val resumeCv = renderer.cv
    // Each part is trimmed of leading and trailing characters up to and including space, control
    // characters included. It is then upper-cased with the English locale, so the result does not
    // follow the device language, as Turkish dotted i would. Two blank names leave a single space.
    val name: String =
        resumeCv.personalInfo.firstName.trim { it <= ' ' }
            .uppercase(
                Locale.ENGLISH
            ) + " " + resumeCv.personalInfo.lastName.trim { it <= ' ' }.uppercase(Locale.ENGLISH)
    renderer.setVerticalSpacing(12f)
    // The returned paint is given the highlight color and the bold light face before the name is
    // laid out with it.
    val titlePaint = g_2.a(18f, true)
    titlePaint.color = renderer.getHighlightColor()
    titlePaint.typeface = renderer.getRobotoMediumBold()
    // The name wraps at 190 with a 0.8 line-spacing multiplier, so long names break into tight
    // lines. The wrapped height decides the banner height below.
    val nameLayout = StaticLayout(name, titlePaint, 190, Layout.Alignment.ALIGN_NORMAL, 0.8f, 0f, false)
    renderer.getCanvas().save()
    renderer.getCanvas().translate(renderer.getMarginLeft() + renderer.getLineSpacing(), renderer.getCursorY() + renderer.getVerticalSpacing())
    nameLayout.draw(renderer.getCanvas())
    renderer.getCanvas().restore()
    val height: Int = nameLayout.height
    // cursorY returns to 40, the banner's top edge.
    renderer.setCursorY(renderer.getIndentX())
    // The banner height is the name height plus 12 above and 12 below. For example, a 44-high
    // layout gives a 68-high banner from y 40 to 108.
    renderer.setRowHeight(nameLayout.height.toFloat() + renderer.getVerticalSpacing() + renderer.getVerticalSpacing())
    val path1 = Path();
    // Radii come in x,y pairs ordered top-left, top-right, bottom-right, bottom-left. Rounding
    // only the two left corners leaves the right end square against x = 234.
    val radii1 = floatArrayOf(
        100f, 100f,           // top-left corner
        0f, 0f,           // top-right corner
        0f, 0f,         // bottom-right corner
        100f, 100f          // bottom-left corner
    )
    // The banner runs from x = lineSpacing, which is 20, to the sidebar edge at 234, and from
    // cursorY down by rowHeight.
    val r = RectF(
        0f + renderer.getLineSpacing(),
        renderer.getCursorY(),
        renderer.getColumnRight(),
        renderer.getCursorY() + renderer.getRowHeight()
    )
    path1.addRoundRect(r, radii1, direction)
    renderer.getPaint().color = renderer.getNameBannerColor()
    renderer.getCanvas().drawPath(path1, renderer.getPaint())
    // The name is laid out again with the same paint and 190 width and drawn at the same offset,
    // so it sits on top of the banner fill.
    val nameLayout1 = StaticLayout(name, titlePaint, 190, Layout.Alignment.ALIGN_NORMAL, 0.8f, 0f, false)
    renderer.setVerticalSpacing(12f)
    renderer.getCanvas().save()
    renderer.getCanvas().translate(renderer.getMarginLeft() + renderer.getLineSpacing(), renderer.getCursorY() + renderer.getVerticalSpacing())
    nameLayout1.draw(renderer.getCanvas())
    renderer.getCanvas().restore()
    // cursorY ends at banner top plus name height, 24 above the banner's bottom edge.
    renderer.setCursorY(renderer.getCursorY() + nameLayout1.height.toFloat())
    Log.d("XYZ", "createTemplate: 2 " + nameLayout1.height)












    // The two moves below add 30 and then 10, so the CONTACT header starts 16 below the banner's
    // bottom (40 + h + 40 against 40 + h + 24).
    renderer.setCursorY(renderer.getCursorY() + 30f)
    renderer.setVerticalSpacing(10f)
    renderer.setLineSpacing(0f)
    renderer.setRightPadding(0f)
    renderer.setCursorY(renderer.getCursorY() + renderer.getVerticalSpacing())
    // contentWidth = 234 − 0 gives the header the full sidebar width. rowHeight 27 is set next for
    // it.
    renderer.setContentWidth(renderer.getColumnRight() - renderer.getLineSpacing())

    renderer.setRowHeight(27f)
    // The header receives the renderer. The contact rows below start from whatever cursorY it
    // leaves, plus 20.
    ResumeTemplateOneRenderer.drawSectionHeader(renderer, "CONTACT")
    renderer.setVerticalSpacing(20f)
    renderer.setLineSpacing(0f)
    renderer.setCursorY(renderer.getCursorY() + renderer.getVerticalSpacing())
    renderer.setMarginLeft(renderer.getMarginLeft() + renderer.getLineSpacing())
    renderer.setContentWidth(25f)
    renderer.setRowHeight(25f)

    // Label and value paints for the contact rows
    val infoPaint = UiUtils.createTextPaint(
        11f, Color.WHITE, create2
    )
    // Labels use the normal light face and values the normal italic face, both at 11 and white.
    val infoPaint2 = UiUtils.createTextPaint(
        11f, Color.WHITE, create3
    )

    // Icons sit at x = 35 and text at 35 + 30 = 65. Text wraps at 150, so it ends by x 215, inside
    // the 234 sidebar.
    renderer.setMarginLeft(35f)
    val textOffsetX2 = 30f


    // Each of the seven contact rows repeats the same steps. An icon tinted with the header text
    // color is drawn with the greenlight color at (35, cursorY) with both sizes 15. Then comes the
    // upper-case label, then the value. The steps are copied per row, so a layout change must be
    // made in all seven.
    UiUtils.drawCircleBitmap(
        renderer.getCanvas(),
        UiUtils.tintBitmap(
            UiUtils.drawableToBitmap(renderer.activity, R.drawable.ic_phone_profile),
            renderer.getHeaderTextColor()
        ), renderer.activity.getColor(R.color.greenlight), renderer.getMarginLeft(), renderer.getCursorY(),
        15f,
        15f
    )

    // The return value is added to cursorY rather than used as a position, so it acts as the drawn
    // box's height.
    val bottomTextY3 = UiUtils.drawTextBox(
        renderer.getCanvas(),
        "PHONE",
        infoPaint,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )
    // The value starts 2 above the label's bottom, so label and value read as one block. Example:
    // cursorY 200 and a 14-high label put the value at 212.
    renderer.setCursorY(bottomTextY3 - 2f + renderer.getCursorY())
    val phoneHeight = UiUtils.drawTextBox(
        renderer.getCanvas(),
        t_2.a(resumeCv),
        infoPaint2,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )

    // The gap before the next row is the phone value's height plus 15.
    renderer.setCursorY(renderer.getCursorY() + (phoneHeight + 15))
    UiUtils.drawCircleBitmap(
        renderer.getCanvas(),
        UiUtils.tintBitmap(
            UiUtils.drawableToBitmap(
                renderer.activity,
                R.drawable.ic_mail_profile
            ),
            renderer.getHeaderTextColor()
        ), renderer.activity.getColor(R.color.greenlight), renderer.getMarginLeft(), renderer.getCursorY(),
        15f, 15f
    )
    // Every row after the phone row is first pulled up 3, so its effective gap after the previous
    // value is 15 − 3 = 12.
    renderer.setCursorY(renderer.getCursorY() - 3f)
    val bottomTextY4 = UiUtils.drawTextBox(
        renderer.getCanvas(),
        "EMAIL",
        infoPaint,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )

    renderer.setCursorY(bottomTextY4 - 2f + renderer.getCursorY())
    val emailTextHeight = UiUtils.drawTextBox(
        renderer.getCanvas(),
        resumeCv.personalInfo.email,
        infoPaint2,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )


    renderer.setCursorY(renderer.getCursorY() + (emailTextHeight + 15))
    UiUtils.drawCircleBitmap(
        renderer.getCanvas(),
        UiUtils.tintBitmap(
            UiUtils.drawableToBitmap(renderer.activity, R.drawable.ic_dob),
            renderer.getHeaderTextColor()
        ), renderer.activity.getColor(R.color.greenlight), renderer.getMarginLeft(), renderer.getCursorY(),
        15f, 15f
    )

    renderer.setCursorY(renderer.getCursorY() - 3f)
    val bottomTextY5 = UiUtils.drawTextBox(
        renderer.getCanvas(),
        "DOB",
        infoPaint,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )

    renderer.setCursorY(bottomTextY5 - 2f + renderer.getCursorY())
    val dobTextHeight = UiUtils.drawTextBox(
        renderer.getCanvas(),
        DateFormatter.formatDob(resumeCv, "/", "-"),
        infoPaint2,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )


    renderer.setCursorY(renderer.getCursorY() + (dobTextHeight + 15))
    UiUtils.drawCircleBitmap(
        renderer.getCanvas(),
        UiUtils.tintBitmap(
            UiUtils.drawableToBitmap(renderer.activity, R.drawable.ic_location_profile),
            renderer.getHeaderTextColor()
        ), renderer.activity.getColor(R.color.greenlight), renderer.getMarginLeft(), renderer.getCursorY(),
        15f, 15f
    )

    renderer.setCursorY(renderer.getCursorY() - 3f)
    val bottomTextY6 = UiUtils.drawTextBox(
        renderer.getCanvas(),
        "ADDRESS",
        infoPaint,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )

    renderer.setCursorY(bottomTextY6 - 2f + renderer.getCursorY())
    val addressTextHeight = UiUtils.drawTextBox(
        renderer.getCanvas(),
        resumeCv.personalInfo.address,
        infoPaint2,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )

    renderer.setCursorY(renderer.getCursorY() + (addressTextHeight + 15))
    UiUtils.drawCircleBitmap(
        renderer.getCanvas(),
        UiUtils.tintBitmap(
            UiUtils.drawableToBitmap(renderer.activity, R.drawable.ic_gender),
            renderer.getHeaderTextColor()
        ), renderer.activity.getColor(R.color.greenlight), renderer.getMarginLeft(), renderer.getCursorY(),
        15f, 15f
    )

    renderer.setCursorY(renderer.getCursorY() - 3f)

    val bottomTextY7 = UiUtils.drawTextBox(
        renderer.getCanvas(),
        "GENDER",
        infoPaint,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )

    renderer.setCursorY(bottomTextY7 - 2f + renderer.getCursorY())
    val genderTextHeight = UiUtils.drawTextBox(
        renderer.getCanvas(),
        GenderFormatter.format(resumeCv),
        infoPaint2,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )


    renderer.setCursorY(renderer.getCursorY() + (genderTextHeight + 15))
    UiUtils.drawCircleBitmap(
        renderer.getCanvas(),
        UiUtils.tintBitmap(
            UiUtils.drawableToBitmap(
                renderer.activity,
                R.drawable.ic_nationality
            ),
            renderer.getHeaderTextColor()
        ), renderer.activity.getColor(R.color.greenlight), renderer.getMarginLeft(), renderer.getCursorY(),
        15f, 15f
    )

    renderer.setCursorY(renderer.getCursorY() - 3f)
    val bottomTextY9 = UiUtils.drawTextBox(
        renderer.getCanvas(),
        "NATIONALITY",
        infoPaint,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )

    renderer.setCursorY(bottomTextY9 - 2f + renderer.getCursorY())
    val nationalityTextHeight = UiUtils.drawTextBox(
        renderer.getCanvas(),
        resumeCv.personalInfo.nationality,
        infoPaint2,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )

    renderer.setCursorY(renderer.getCursorY() + (nationalityTextHeight + 15))
    UiUtils.drawCircleBitmap(
        renderer.getCanvas(),
        UiUtils.tintBitmap(
            UiUtils.drawableToBitmap(
                renderer.activity,
                R.drawable.ic_martial_status
            ),
            renderer.getHeaderTextColor()
        ), renderer.activity.getColor(R.color.greenlight), renderer.getMarginLeft(), renderer.getCursorY(),
        15f, 15f
    )

    renderer.setCursorY(renderer.getCursorY() - 3f)

    val calculatedY11 = UiUtils.drawTextBox(
        renderer.getCanvas(),
        "MARITAL STATUS",
        infoPaint,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    )



    renderer.setCursorY(calculatedY11 - 2f + renderer.getCursorY())
    // The last row adds 12 instead of 15 and has no −3 after it. The gap before the skills list is
    // therefore 12 plus the 10 added below.
    renderer.setCursorY(renderer.getCursorY() + (UiUtils.drawTextBox(
        renderer.getCanvas(),
        U1_2.b(resumeCv),
        infoPaint2,
        renderer.getMarginLeft() + textOffsetX2,
        renderer.getCursorY(),
        150,
        Layout.Alignment.ALIGN_NORMAL,
    ) + 12))


    // verticalSpacing, marginLeft, contentWidth and rowHeight are set again before skills, hobbies
    // and languages, so each list starts from the same values whatever the previous helper call
    // left.
    renderer.setVerticalSpacing(10f)
    renderer.setCursorY(renderer.getCursorY() + renderer.getVerticalSpacing())

    // marginLeft drops from the contact rows' 35 to lineSpacing + 20. lineSpacing was last set to
    // 0 in this function, which gives 20.
    renderer.setMarginLeft(renderer.getLineSpacing() + 20f)


    // contentWidth 195 (scale) and rowHeight 27 reach the list helpers through the renderer.
    renderer.setContentWidth(renderer.getScale())
    renderer.setRowHeight(27f)

    // The flag ends true only when the iterator yields a field that passes both the h00.c check
    // and the x_2.a check, and the loop stops at the first such field. Each failing field sets it
    // false, so a list whose fields all fail is hidden. When the iterator yields nothing, the
    // initial emptiness test decides.
    var skillsAvailable: Boolean = !cv.skills().isEmpty()
    val cvIterator = CvIterators2.skillIterator(cv, "iterator(...)")

    while (cvIterator.hasNext()) {
        val field = cvIterator.next()
        val isEmpty: Boolean = h00.c(field.text, "")

        if (!isEmpty && x_2.a(field.text) != 0) {
            skillsAvailable = true
            break
        }
        skillsAvailable = false
    }
    // Header and list are drawn together or not at all. For a hidden section, only the 10 of
    // spacing added above moves cursorY.
    if (skillsAvailable) {
        ResumeTemplateOneRenderer.drawSectionHeader(renderer, "SKILLS")
        ResumeTemplateOneRenderer.drawAdditionalFields(renderer, cv.skills())
    }



    // hobbies
    renderer.setVerticalSpacing(10f)
    renderer.setCursorY(renderer.getCursorY() + renderer.getVerticalSpacing())

    renderer.setMarginLeft(renderer.getLineSpacing() + 20f)

    renderer.setContentWidth(renderer.getScale())
    renderer.setRowHeight(27f)

    var hobbiesAvailable: Boolean = !cv.hobbies().isEmpty()
    // Hobbies use the same availability rule, with the iterator taken from
    // AdditionalFieldFilter.fieldIterator.
    val cvIterator2 = AdditionalFieldFilter.fieldIterator(cv, "iterator(...)")

    while (cvIterator2.hasNext()) {
        val field = cvIterator2.next()
        val isEmpty: Boolean = h00.c(field.text, "")

        if (!isEmpty && x_2.a(field.text) != 0) {
            hobbiesAvailable = true
            break
        }
        hobbiesAvailable = false
    }

    if (hobbiesAvailable) {
        ResumeTemplateOneRenderer.drawSectionHeader(renderer, "HOBBIES")
        ResumeTemplateOneRenderer.drawAdditionalFields(renderer, cv.hobbies())
    }
    // languages

    renderer.setVerticalSpacing(10f)
    renderer.setCursorY(renderer.getCursorY() + renderer.getVerticalSpacing())

    renderer.setMarginLeft(renderer.getLineSpacing() + 20f)

    renderer.setContentWidth(renderer.getScale())
    renderer.setRowHeight(27f)

    // Same availability rule, judged from the languages themselves.
    var languagesAvailable: Boolean = !cv.languages().isEmpty()
    val cvIterator3 = CvIteratorHelper.iteratorOf(cv, "iterator(...)")

    while (cvIterator3.hasNext()) {
        val field = cvIterator3.next()
        val isEmpty: Boolean =
            h00.c(
                field.text,
                ""
            )

        if (!isEmpty && x_2.a(field.text) != 0) {
            languagesAvailable = true
            break
        }
        languagesAvailable = false
    }

    if (languagesAvailable) {
        ResumeTemplateOneRenderer.drawSectionHeader(renderer, "LANGUAGES")
        ResumeTemplateOneRenderer.drawAdditionalFields(renderer, cv.languages())
    }


    // prodWidth repeats the 700 page width. The right column's wrap widths and the circle center
    // are computed from it.
    val prodWidth = 700f
    // Circle center x = (700 − 234) / 2 + 234 = 467, the middle of the area right of the sidebar.
    // Center y is pageHeight 118 and the radius is 78 + 11 = 89.
    val targetImageSize = renderer.getColumnRight()
    val imagePath: String = resumeCv.personalInfo.imagePath
    // imagePath is opened as a plain file path. A path with no file behind it goes to the default
    // picture branch.
    val pictureFile = File(imagePath)


    // Create a paint object for the border
    val borderPaint = Paint()
    // A 3-wide stroke is centered on the circle's outline, so the ring covers radii 87.5 to 90.5
    // and its bottom reaches y 208.5.
    borderPaint.style = Paint.Style.STROKE
    borderPaint.color = renderer.activity.getColor(R.color.brownlight)
    borderPaint.strokeWidth =
        3f
    renderer.getCanvas().drawCircle(
        (prodWidth - targetImageSize) / 2 + targetImageSize, // Center X
        renderer.getPageHeight(),                           // Center Y
        renderer.getPageWidth() + 11,                            // Radius
        borderPaint
    )

    // A photo file that does not decode gets the same default picture as a missing one.
    val photo: Bitmap? = if (pictureFile.exists()) FileInputStream(pictureFile).use { BitmapFactory.decodeStream(it) } else null
    // use closes the stream after decoding. The destination square 383–551 by 34–202 is 168 wide
    // and centered on (467, 118), so the picture's radius 84 leaves a gap of about 3.5 inside the
    // ring.
    if (photo != null) {
        renderer.getCanvas().save()

        val croppedBitmap: Bitmap =
            BitmapMerger.cropToCircle(
                photo,
                photo
            )

        // Define the source rectangle using the cropped bitmap dimensions
        val sourceRect = Rect(0, 0, croppedBitmap.width, croppedBitmap.height)

        // Define the destination rectangle on the canvas
        val destRect = Rect(
            383,
            34,
            551,
            202
        )

        // Draw the cropped and scaled image on the canvas
        renderer.getCanvas().drawBitmap(croppedBitmap, sourceRect, destRect, null)
        renderer.getCanvas().restore()
    } else {
        // Fall back to a default picture chosen by gender.
        val gender: Gender = resumeCv.personalInfo.gender
        var defaultBitmap: Bitmap? = null
        // Male gets default_male; Female and every other gender value get default_female.
        when (gender) {
            Gender.Male -> {
                defaultBitmap =
                    BitmapFactory.decodeResource(
                        renderer.activity.resources,
                        R.drawable.default_male
                    )
            }

            Gender.Female -> {
                defaultBitmap = BitmapFactory.decodeResource(
                    renderer.activity.resources,
                    R.drawable.default_female
                )
            }

            else -> {
                defaultBitmap = BitmapFactory.decodeResource(
                    renderer.activity.resources,
                    R.drawable.default_female
                )
            }
        }

        renderer.getCanvas().save()
        // If decodeResource returns null, the !! throws a NullPointerException, which reaches the
        // caller after the finally block.
        val sourceBitmap =
            defaultBitmap!!


        // The same 168-wide destination square is used, so the default picture is scaled to match
        // the photo branch whatever size the drawable decodes to.
        val croppedBitmap: Bitmap =
            UiUtils.cropToCircle(
                sourceBitmap
            )

        // Define the source rectangle using the cropped bitmap dimensions
        val sourceRect = Rect(0, 0, croppedBitmap.width, croppedBitmap.height)

        // Define the destination rectangle on the canvas
        val destRect = Rect(
            383,
            34,
            551,
            202
        )

        // Draw the cropped and scaled image on the canvas
        renderer.getCanvas().drawBitmap(croppedBitmap, sourceRect, destRect, null)
        renderer.getCanvas().restore()
    }

    borderPaint.style = Paint.Style.FILL

    // The right column starts at cursorY = indentY + 20 = 216, below the ring's bottom at 208.5,
    // and at x = 234 + 30 = 264.
    renderer.setVerticalSpacing(20f)
    renderer.setLineSpacing(30f)
    // Add extra space
    renderer.setCursorY(renderer.getIndentY() + renderer.getVerticalSpacing())
    renderer.setMarginLeft(renderer.getColumnRight() + 30f)
    // The academic entries start from the cursorY this banner call leaves, plus verticalSpacing 5.
    ResumeTemplateOneRenderer.drawSectionBanner(renderer, "ACADEMIC RECORD")
    renderer.setVerticalSpacing(5f)

    renderer.setCursorY(renderer.getCursorY() + renderer.getVerticalSpacing())

    // Entries are drawn in iterator order, each starting where the previous one ended.
    for (data in FormUtils.ixdeRixIterator(resumeCv, "iterator(...)")) {

        val textSize = 13f

        // Create the paint for drawing text
        val degreePaint = g_2.a(textSize, true)
        degreePaint.color = renderer.getListTextColor()
        degreePaint.typeface = renderer.getRobotoMedium()
        // Define the maximum width for wrapping
        val maxDegreeWidth = 280
        val degreeLayout = StaticLayout(
            data.degreeName,
            degreePaint,
            maxDegreeWidth,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f, // Line spacing multiplier
            0.5f, // Line spacing extra
            false
        )
        renderer.getCanvas().save()
        renderer.getCanvas().translate(renderer.getMarginLeft(), renderer.getCursorY())
        degreeLayout.draw(renderer.getCanvas())
        renderer.getCanvas().restore()

        // configure is given the paint, true, size 12, the activity and the orange color resource.
        // The typeface is assigned afterwards, so it replaces any typeface configure set.
        val paint = TextPaint().apply {
            TextPaintStyler.configure(
                this,
                true,
                12f,
                renderer.activity,
                R.color.orange
            )
            typeface = renderer.getRobotoCondensedLightNormal()
        }


        // Dates are split on "/". Three or more parts print as the third part, a space, and
        // UiUtils.monthName of the second, so "15/03/2021" gives "2021 " plus monthName("03").
        // Fewer parts, including an empty string (which splits into one empty part), print the
        // date unchanged.
        val startDate =
            data.startDate.split("/").let {
                if (it.isNotEmpty() && it.size > 2) {
                    "${it[2]} ${
                        UiUtils.monthName(
                            it[1]
                        )
                    }"
                } else if (it.isNotEmpty()) {
                    data.startDate
                } else {
                    ""
                }
            }

        // End date, or "Continue" while still studying
        val endDate = if (!data.currentlyStudying) {
            // An entry marked currentlyStudying shows "Continue" whatever endDate holds. Otherwise
            // the end date follows the same split rule as the start date.
            data.endDate.split("/").let {
                if (it.isNotEmpty() && it.size > 2) {
                    "${it[2]} ${
                        UiUtils.monthName(
                            it[1]
                        )
                    }"
                } else if (it.isNotEmpty()) {
                    data.endDate
                } else {
                    "Continue"
                }
            }
        } else "Continue"

        val yearsText = "$startDate - $endDate"

        val widthYears = 125

        // The years text wraps at 125 with no extra line-spacing multiplier.
        val yearsLayout = StaticLayout(
            yearsText,
            paint,
            widthYears,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.5f,
            false
        )
        renderer.getCanvas().save()
        // The years box sits at fixed x 550, level with the degree's top. Only the degree layout's
        // height moves cursorY; the years box height is not counted.
        renderer.getCanvas().translate(
            550f,
            renderer.getCursorY()
        )
        yearsLayout.draw(renderer.getCanvas())
        renderer.getCanvas().restore()

        renderer.setCursorY(renderer.getCursorY() + degreeLayout.height)

        // Institute name
        val instituteNamePaint = g_2.a(
            12f,
            true
        )
        instituteNamePaint.setColor(renderer.activity.getColor(R.color.orange))
        instituteNamePaint.setTypeface(renderer.getRobotoCondensedLightNormal())
        // Institute name and marks wrap at 400 from marginLeft. With marginLeft 264, they end by x
        // 664.
        var instituteNameLayout = StaticLayout(
            data.instituteName,
            instituteNamePaint,
            400,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        renderer.getCanvas().save()
        renderer.getCanvas().translate(renderer.getMarginLeft(), renderer.getCursorY())
        instituteNameLayout.draw(renderer.getCanvas())
        renderer.getCanvas().restore()
        renderer.setCursorY(renderer.getCursorY() + instituteNameLayout.height)

        renderer.setLineSpacing(150f)
        val marksPaint = g_2.a(
            12f, true
        )
        marksPaint.setColor(renderer.activity.getColor(R.color.orange))
        marksPaint.setTypeface(renderer.getRobotoCondensedLightNormal())
        var marksLayout = StaticLayout(
            data.marks,
            marksPaint,
            400,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        renderer.getCanvas().save()
        renderer.getCanvas().translate(renderer.getMarginLeft(), renderer.getCursorY())
        marksLayout.draw(renderer.getCanvas())
        renderer.getCanvas().restore()

        // Increment the Y position for the next degree entry
        renderer.setVerticalSpacing(5f)
        // Each entry advances cursorY by the degree, institute and marks heights plus 5.
        renderer.setCursorY(renderer.getCursorY() + marksLayout.height + renderer.getVerticalSpacing())
    }


    // desired role
    ResumeTemplateOneRenderer.drawSectionBanner(renderer, "DESIRED ROLE")
    // verticalSpacing was last set to 5 in this function, inside the education loop.
    renderer.setCursorY(renderer.getCursorY() + renderer.getVerticalSpacing())
    val experienceTextPaint = g_2.a(
        12f, true
    )
    experienceTextPaint.setColor(renderer.getSidebarColor())
    experienceTextPaint.setTypeface(renderer.getRobotoCondensedLightNormal())

    val formattedContent = resumeCv.freshExperience().desiredRole
    // Wrap width = 700 − marginLeft − rightPadding. With marginLeft 264 and rightPadding last set
    // to 0 in this function, that is 436. marginLeft is truncated to Int first, and then the
    // result is truncated again.
    val experienceTextLayout = StaticLayout(
        formattedContent,
        experienceTextPaint,
        (prodWidth - renderer.getMarginLeft().toInt() - renderer.getRightPadding()).toInt(),
        Layout.Alignment.ALIGN_NORMAL,
        0.9f,
        0.5f,
        false
    )
    renderer.getCanvas().save()
    renderer.getCanvas().translate(renderer.getMarginLeft(), renderer.getCursorY())
    experienceTextLayout.draw(renderer.getCanvas())
    renderer.getCanvas().restore()
    renderer.setCursorY(renderer.getCursorY() + experienceTextLayout.height)


    // Certificate
    var certificatesAvailable = !cv.certificates().isEmpty()
    // Certificates, achievements and interests use the same availability rule as the sidebar
    // lists. Each is drawn with drawSectionBanner and drawBulletList in the right column.
    val cvCertificatesIterator =
        L_2.b(cv, "iterator(...)")

    while (cvCertificatesIterator.hasNext()) {
        val field = cvCertificatesIterator.next()
        val isEmpty =
            h00.c(
                field.text,
                ""
            )

        if (!isEmpty && x_2.a(field.text) != 0) {
            certificatesAvailable = true
            break
        }
        certificatesAvailable = false
    }
    if (certificatesAvailable) {
        val title = "CERTIFICATE"
        ResumeTemplateOneRenderer.drawSectionBanner(renderer, title)

        ResumeTemplateOneRenderer.drawBulletList(renderer, cv.certificates())
    }

    // achievements
    var achievementsAvailable = !cv.achievements().isEmpty()
    val cvIterator4 = CvIterators.achievementIterator(cv, "iterator(...)")

    while (cvIterator4.hasNext()) {
        val field = cvIterator4.next()
        val isEmpty =
            h00.c(
                field.text,
                ""
            )

        if (!isEmpty && x_2.a(field.text) != 0) {
            achievementsAvailable = true
            break
        }
        achievementsAvailable = false
    }

    if (achievementsAvailable) {
        ResumeTemplateOneRenderer.drawSectionBanner(renderer, "ACHIEVEMENTS")
        ResumeTemplateOneRenderer.drawBulletList(renderer, cv.achievements())
    }


    // social
    if ((ResumeTextUtils.socialLinkLength(cv) > 0 || !q0_2.c(cv,
            "")) && cv.personalInfo.socialMediaType !== SocialMediaType.None
    ) {
        // The section is drawn only when there is a social link (socialLinkLength above zero, or
        // q0_2.c false) and the selected type is not None.
        ResumeTemplateOneRenderer.drawSectionBanner(renderer, "SOCIAL LINKS")

        renderer.setVerticalSpacing(10f)
        renderer.setCursorY(renderer.getCursorY() + renderer.getVerticalSpacing())

        // From here to the end of the block, cv refers to renderer.cv and not the function
        // argument.
        val cv = renderer.cv
        val context: Context = renderer.activity

        // Check if there are valid social links before rendering
        val hasSocialLinks = ResumeTextUtils.socialLinkLength(cv) > 0 ||
                (!q0_2.c(cv, ""))

        if (hasSocialLinks && cv.personalInfo.socialMediaType !== SocialMediaType.None) {
            // Icons are 20 by 20 at (marginLeft, cursorY). LinkedIn, Facebook, Twitter and
            // Instagram each draw their own drawable; any other type draws no icon, but the link
            // text below still prints.
            renderer.setContentWidth(20f)
            renderer.setRowHeight(20f)

            val socialMediaType = cv.personalInfo.socialMediaType

            // Draw the icon of the selected social media type
            when (socialMediaType) {
                SocialMediaType.LinkedIn -> {
                    val linkedinIcon = BitmapFactory.decodeResource(
                        context.resources, R.drawable.ic_linkedin_profile)
                    val linkedinSrcRect = Rect(0, 0, linkedinIcon.width, linkedinIcon.height)
                    val linkedinDestRect = Rect(
                        renderer.getMarginLeft().toInt(), renderer.getCursorY().toInt(),
                        (renderer.getMarginLeft() + renderer.getContentWidth()).toInt(),
                        (renderer.getCursorY() + renderer.getRowHeight()).toInt()
                    )
                    renderer.getCanvas().drawBitmap(
                        linkedinIcon, linkedinSrcRect, linkedinDestRect, null)
                }
                SocialMediaType.Facebook -> {
                    val facebookIcon = BitmapFactory.decodeResource(
                        context.resources, R.drawable.ic_facebook_profile)
                    val facebookSrcRect = Rect(0, 0, facebookIcon.width, facebookIcon.height)
                    val facebookDestRect = Rect(
                        renderer.getMarginLeft().toInt(), renderer.getCursorY().toInt(),
                        (renderer.getMarginLeft() + renderer.getContentWidth()).toInt(),
                        (renderer.getCursorY() + renderer.getRowHeight()).toInt()
                    )
                    renderer.getCanvas().drawBitmap(
                        facebookIcon, facebookSrcRect, facebookDestRect, null)
                }
                SocialMediaType.Twitter -> {
                    val twitterIcon = BitmapFactory.decodeResource(
                        context.resources, R.drawable.ic_twitter_profile)
                    val twitterSrcRect = Rect(0, 0, twitterIcon.width, twitterIcon.height)
                    val twitterDestRect = Rect(
                        renderer.getMarginLeft().toInt(), renderer.getCursorY().toInt(),
                        (renderer.getMarginLeft() + renderer.getContentWidth()).toInt(),
                        (renderer.getCursorY() + renderer.getRowHeight()).toInt()
                    )
                    renderer.getCanvas().drawBitmap(
                        twitterIcon, twitterSrcRect, twitterDestRect, null)
                }
                SocialMediaType.Instagram -> {
                    val instagramIcon = BitmapFactory.decodeResource(
                        context.resources, R.drawable.ic_instagram_profile)
                    val instagramSrcRect = Rect(0, 0, instagramIcon.width, instagramIcon.height)
                    val instagramDestRect = Rect(
                        renderer.getMarginLeft().toInt(), renderer.getCursorY().toInt(),
                        (renderer.getMarginLeft() + renderer.getContentWidth()).toInt(),
                        (renderer.getCursorY() + renderer.getRowHeight()).toInt()
                    )
                    renderer.getCanvas().drawBitmap(
                        instagramIcon, instagramSrcRect, instagramDestRect, null)
                }
                else -> {}
            }
        }

        // lineSpacing = 20 + 10 = 30 indents the link past the 20-wide icon with a 10 gap. cursorY
        // moves only 4, so the text's top sits 4 below the icon's top, beside it rather than under
        // it.
        renderer.setLineSpacing(renderer.getContentWidth() + 10f)
        renderer.setVerticalSpacing(4f)
        renderer.setCursorY(renderer.getCursorY() + renderer.getVerticalSpacing())
        renderer.setRightPadding(10f)

        val socialPaint = g_2.a(
            12f,
            true
        )
        socialPaint.setColor(
            context.getColor(R.color.orange)
        )
        socialPaint.setTypeface(renderer.getRobotoCondensedLightNormal())

        val socialLink = cv.personalInfo.socialLink

            // With margin 264, the 30 indent and rightPadding 10, the layout width is 396.
            val maxSocialWidth = (prodWidth - renderer.getMarginLeft().toInt() - renderer.getLineSpacing() - renderer.getRightPadding()).toInt()
            val socialLayout = StaticLayout(
                socialLink,
                socialPaint,
                maxSocialWidth,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f, // Line spacing multiplier
                0.5f, // Line spacing extra
                false
            )

            renderer.getCanvas().save()
            renderer.getCanvas().translate(
                renderer.getMarginLeft() + renderer.getLineSpacing(),
                renderer.getCursorY()
            )
            socialLayout.draw(renderer.getCanvas())
            renderer.getCanvas().restore()

            // Only the text height advances cursorY; the icon's 20 height is not added.
            renderer.setCursorY(renderer.getCursorY() + socialLayout.height)

    }


    // interests

    var interestsAvailable = !cv.interests().isEmpty()
    val cvIterator5 =
        f0_2.a(cv, "iterator(...)")

    while (cvIterator5.hasNext()) {
        val field = cvIterator5.next()
        val isEmpty =
            h00.c(
                field.text,
                ""
            )

        if (!isEmpty && x_2.a(field.text) != 0) {
            interestsAvailable = true
            break
        }
        interestsAvailable = false
    }
    if (interestsAvailable) {
        ResumeTemplateOneRenderer.drawSectionBanner(renderer, "INTEREST")
        ResumeTemplateOneRenderer.drawBulletList(renderer, cv.interests())
    }


    // Draw a vertical bar along the right edge of the page
    renderer.getPaint().setColor(renderer.getAccentColor())
    // The bar spans x 670 to 700 over the full 1000 height. Because it is drawn last, it covers
    // anything the right column drew past x 670.
    val x1LineX = prodWidth - 30f
    val y1LineY = 0f
    val x2LineX = prodWidth
    val y2LineY = 1000f

    renderer.getCanvas().drawRect(
        x1LineX,
        y1LineY,
        x2LineX,
        y2LineY,
        renderer.getPaint()
    )

    // Finish the page
    renderer.getPdfDocument().finishPage(renderer.getResumePage())

    // Save the PDF to file
    val folder = File(activity.filesDir.absolutePath, "Offline CV Maker")
    // The file name is R0_2.b(folder, cv), a space, the untrimmed last name and ".pdf", inside the
    // "Offline CV Maker" folder under filesDir.
    val fileName: String = cv.personalInfo.lastName
    val pdfFile = File(
        folder,
        R0_2.b(folder, cv) + " " + fileName + ".pdf"
    )
    // Only the save is guarded. savePdfFromHolderJobA runs on Dispatchers.IO. Any Exception from
    // it leads to ShowSaveErrorToastD being invoked on the main dispatcher and the stack trace
    // being printed, and then the function returns normally.
    try {
        withContext(Dispatchers.IO) {
            renderer.savePdfFromHolderJobA(pdfFile)
        }
    } catch (e: java.lang.Exception) {
        // Handle exceptions, such as file I/O errors
        withContext(Dispatchers.Main) {
            ShowSaveErrorToastD(activity, null).invokeSuspend(Unit)
        }
        e.printStackTrace()
    }

    } finally {
        // close() throws while the page is still open, as it is after a drawing error.
        if (pdfDocument1.pages.isEmpty() && renderer.page != null) pdfDocument1.finishPage(renderer.page)
        // Close runs whether or not drawing or saving succeeded.
        pdfDocument1.close()
    }
}
