/*
 * Draws a one-page, two-column resume onto an Android PdfDocument and saves it as a file in the
 * app's private storage. The exporter keeps no layout state of its own. It drives a shared
 * PdfCvRenderer2 by setting its fonts, page, canvas and cursor fields (currentY, leftX, itemWidth,
 * rowHeight and the three margins), then calling the renderer's section drawers, which run against
 * that same state. The order of steps matters: the page must be started and the canvas assigned
 * before any drawing, and the left column (photo, contact list, skills, hobbies, languages) is
 * finished before the cursor is moved to the top of the right column. finishPage must run before
 * writeTo, and the document is closed after the write either succeeds or has its exception caught.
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
import android.widget.Toast
import androidx.appcompat.widget.t_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import app.bitmaps.BitmapMerger
import app.fonts.FontLoader
import app.formatting.DateFormatter
import app.pdfutils.PdfLayoutHelper
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.h00
import com.google.android.gms.internal.play_billing.U1_2
import com.google.android.gms.measurement.internal.R0_2
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ties one renderer, the activity and a cv together for a single export. Personal details are read
 * from renderer.cv, while the section lists and the checks that decide whether a section appears
 * read the constructor's cv.
 */
class PdfResumeExporter(
    private val renderer: PdfCvRenderer2,
    private val activity: Activity,
    private val cv: Cv
) {

    /**
     * Suspends only for the file write and the main-thread callbacks; all drawing runs on the
     * caller's dispatcher. The method changes the renderer's fields in place, so two exports
     * running at once on one renderer would interleave their cursor updates.
     */
    suspend fun export() {

        // A fresh document is created on every call and is closed at the end of this method, so
        // none is shared between exports.
        renderer.pdfDocument = PdfDocument()
        renderer.paint = Paint()
        renderer.paint = Paint()

        // Each loaded font is forced non-null with !!, so a font that fails to load throws a
        // NullPointerException before any page is started or any file is touched.
        renderer.robotoBold = FontLoader.load(activity, R.font.roboto_bold)!!
        renderer.robotoMedium = FontLoader.load(activity, R.font.roboto_medium)!!
        renderer.robotoCondensedLight = FontLoader.load(activity, R.font.roboto_condensed_light)!!
        // These styled variants are derived from the loaded fonts and are the typefaces the paints
        // below and the renderer's drawers use.
        renderer.robotoMediumBold = Typeface.create(renderer.robotoMedium, Typeface.BOLD)
        renderer.robotoMediumNormal = Typeface.create(renderer.robotoMedium, Typeface.NORMAL)
        renderer.robotoCondensedLightNormal = Typeface.create(renderer.robotoCondensedLight, Typeface.NORMAL)
        renderer.robotoBoldNormal = Typeface.create(renderer.robotoBold, Typeface.NORMAL)

        // The page is 600 by 1000 points and is page number 1. The same 600 and 1000 appear again
        // in the background rectangles and in the wrap-width arithmetic further down, so all of
        // them must change together if the page size changes.
        val pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
        val page = renderer.pdfDocument.startPage(pageInfo)

        // The page is kept so that finishPage at the end closes the same page. Its canvas can be
        // drawn on only until then.
        renderer.resumePage = page
        renderer.canvas = page.canvas

        // The page height sets how far down the left-column fill reaches.
        renderer.pageHeight = renderer.canvas.height.toFloat()

        // Colours and bundled drawables are resolved through the renderer's context, not through
        // the activity.
        val context = renderer.context

        // Two rectangles give a 10-unit frame: the full page is filled first, then a fill inset by
        // 10 on every side covers all of it except the border.
        renderer.paint.color = context.getColor(R.color.my_light_primary) // page background
        renderer.canvas.drawRect(0f, 0f, 600f, 1000f, renderer.paint)
        renderer.paint.color = context.getColor(R.color.color_box) // inner page fill
        renderer.canvas.drawRect(10f, 10f, 600 - 10f, 1000 - 10f, renderer.paint)

        // With both margins zeroed, the two additions below leave currentY and leftX unchanged.
        // The left-column fill therefore starts at the renderer's current cursor and runs to x 234
        // and down to pageHeight. For a cursor at 0,0 it covers 0..234 by 0..1000.
        renderer.rowHeight += renderer.currentY
        renderer.itemWidth += renderer.leftX
        renderer.topMargin = 0f
        renderer.leftMargin = 0f
        renderer.currentY += renderer.topMargin
        renderer.leftX += renderer.leftMargin
        renderer.paint.color = context.getColor(R.color.my_light_background) // left column fill
        renderer.canvas.drawRect(renderer.leftX, renderer.currentY, 234f, renderer.pageHeight, renderer.paint)

        renderer.leftMargin = 39F
        renderer.topMargin = 30F

        // Profile photo circle, centred in the 234px wide left column
        val photoDiameter = 156F
        // Worked numbers: the centre x is 117, the radius is 78 and the centre y is 78 + 30 = 108.
        // The photo circle therefore spans x 39..195 and y 30..186.
        val columnWidth = 234F / 2F
        renderer.photoCenterX = columnWidth
        val photoRadius = photoDiameter / 2F
        renderer.photoCenterY = photoRadius + 30F
        renderer.photoRadius = photoRadius

        renderer.rowHeight = photoDiameter + renderer.currentY
        renderer.itemWidth = photoDiameter + renderer.leftX
        renderer.currentY += 30F
        renderer.leftX += 39F

        // photoLeft becomes 39, photoRight 195 and photoBottom 186. These three values later
        // anchor the left-panel cursor and the section resets.
        renderer.photoLeft = columnWidth - photoRadius
        renderer.photoRight = columnWidth + photoRadius
        renderer.photoBottom = renderer.photoCenterY + photoRadius

        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners in that order. The top corners stay square and the bottom corners
        // get radius 100.
        val outFloats =
            floatArrayOf(0f, 0f, 0f, 0f, 100f, 100f, 100f, 100f)

        val path = Path()
        renderer.topMargin = 10f
        renderer.leftMargin = 10f
        renderer.rightMargin = 50f

        // The backdrop runs from x 29 to 205 and from y 0 to 196. It is 10 wider than the photo on
        // each side and hangs from the page's top edge behind it.
        val left = renderer.photoLeft - 10f
        val right = renderer.photoRight + 10f
        val bottom = renderer.photoBottom + 0f + 10f

        renderer.paint.style = Paint.Style.FILL
        renderer.paint.color = context.getColor(R.color.my_light_primary)
        path.addRoundRect(RectF(left, 0F, right, bottom), outFloats, Path.Direction.CW)
        renderer.canvas.drawPath(path, renderer.paint)

        val rendererCv = renderer.cv
        // Only the existence of this path is checked before decoding, and decodeStream returns
        // null for data it cannot decode. Either case falls through to the bundled picture.
        val file = File(rendererCv.personalInfo.photoPath)

        // The border is drawn at radius 78 + 5 = 83. Its 3-unit stroke is centred on that radius,
        // so it covers about 81.5 to 84.5 from the centre.
        val profileBorderRadius = 5 // slightly larger than the photo circle

        // Circular border around image
        val borderPaint = Paint().apply {
            color = context.getColor(R.color.color_box) // border color
            style = Paint.Style.STROKE
            strokeWidth = 3f
        }
        renderer.canvas.drawCircle(
            renderer.photoCenterX,
            renderer.photoCenterY,
            renderer.photoRadius + profileBorderRadius,
            borderPaint
        )

        // A stored photo is used when its file exists and decodes. Otherwise a bundled picture
        // chosen by gender is used.
        val photo = if (file.exists()) file.inputStream().use { BitmapFactory.decodeStream(it) } else null
        // The destination box 40,31 to 194,185 is 154 square and centred on 117,108, the same
        // centre as the photo circle. The source bitmap is scaled to fit that box whatever its
        // aspect ratio.
        if (photo != null) {
            renderer.canvas.save()
            val bitmap2 = photo

            // BitmapMerger.merge is given the decoded photo as both of its arguments, and its
            // result is what gets drawn.
            val bitmap1 = BitmapMerger.merge(photo, bitmap2)
            val src = Rect(0, 0, bitmap1.width, bitmap1.height)
            val dst = Rect(40, 31, 194, 185)
            renderer.canvas.drawBitmap(bitmap1, src, dst, null)
            renderer.canvas.restore()
        } else {
            // Every gender other than Male, including the else branch, gets the famale3 picture.
            val bitmap = when (rendererCv.personalInfo.gender) {
                Gender.Male -> BitmapFactory.decodeResource(context.resources, R.drawable.male3)

                Gender.Female -> BitmapFactory.decodeResource(context.resources, R.drawable.famale3)
                else -> BitmapFactory.decodeResource(context.resources, R.drawable.famale3)
            }

            renderer.canvas.save()

            // The bundled picture is cropped to a circle and drawn into the same 154-square box as
            // a stored photo, so both paths line up with the border.
            val bitmap2 = PdfLayoutHelper.cropToCircle(bitmap)
            val src = Rect(0, 0, bitmap2.width, bitmap2.height)
            val dst = Rect(40, 31, 194, 185)
            renderer.canvas.drawBitmap(bitmap2, src, dst, null)
            renderer.canvas.restore()
        }

        // === LEFT PANEL ===
        renderer.topMargin = 35F
        renderer.leftMargin = 0F
        renderer.rightMargin = 0f
        // The left-panel cursor starts at y 186 + 35 = 221 and x 39. itemWidth holds the right
        // edge 195 rather than a width. drawSectionHeader runs against these values.
        renderer.currentY = renderer.photoBottom + 35F
        renderer.leftX = renderer.photoLeft + 0F
        renderer.itemWidth = renderer.photoRight - 0F
        renderer.rowHeight = 27F

        // CONTACT Section
        renderer.drawSectionHeader("CONTACT")
        renderer.topMargin = 20f
        renderer.leftMargin = 0f
        // contactTop records where the contact rows begin, 20 below the header. The vertical
        // timeline drawn after the last row starts from this point.
        renderer.currentY += 20f
        val contactTop = renderer.currentY
        renderer.leftX += 0f
        renderer.itemWidth = 25f
        renderer.rowHeight = 25f

        // These values are shared by every contact row. With leftX set to 20, the bullet sits at x
        // 20, the icon at 35 and the text at 65. The text wraps at labelWidth 150, so it ends near
        // x 215, inside the 234-wide column.
        val fontSize = 11f
        val labelWidth = 150
        val itemSpacing = 15
        val iconOffset = 15f
        val iconSize = 15f
        val textOffset = 45f
        val lineShift = 3f
        val bulletRadius = 2f

        // Labels use the medium font and values use the condensed light font, both white at size
        // 11.
        val titleTextPaint = PdfLayoutHelper.createTextPaint(fontSize, Color.WHITE, renderer.robotoMediumNormal)
        val valueTextPaint =
            PdfLayoutHelper.createTextPaint(fontSize, Color.WHITE, renderer.robotoCondensedLightNormal)

        // leftX is forced to 20, which overrides the 39 set from photoLeft, so the contact list is
        // positioned independently of the photo.
        renderer.leftX = 20f

        val alignment = Layout.Alignment.ALIGN_NORMAL

        // PHONE
        renderer.canvas.drawCircle(
            renderer.leftX,
            renderer.currentY + 10f,
            bulletRadius,
            Paint().apply { color = context.getColor(R.color.my_light_primary) }
        )
        // Each icon is turned into a bitmap, tinted with the background colour and drawn 15 by 15
        // on a box-coloured background at the row's top.
        PdfLayoutHelper.drawIconWithBackground(
            renderer.canvas,
            PdfLayoutHelper.tintBitmap(
                PdfLayoutHelper.drawableToBitmap(context, R.drawable.ic_phone),
                context.getColor(R.color.my_light_background)
            ),
            context.getColor(R.color.color_box),
            renderer.leftX + iconOffset,
            renderer.currentY,
            iconSize,
            iconSize
        )
        val phoneTitleHeight = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, "PHONE", titleTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        )
        // The phone row skips the 3-unit lineShift that the later rows apply, so its label starts
        // level with its icon top.
        renderer.currentY = phoneTitleHeight - 2f + renderer.currentY
        val phone = t_2.a(rendererCv)
        val phoneHeight = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, phone, valueTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        )
        // The cursor moves by the value's height plus 15. For example, a 13-tall value moves it 28
        // down.
        renderer.currentY += (phoneHeight + itemSpacing).toFloat()

        // EMAIL
        renderer.canvas.drawCircle(
            renderer.leftX,
            renderer.currentY + 10f,
            bulletRadius,
            Paint().apply { color = context.getColor(R.color.my_light_primary) }
        )
        PdfLayoutHelper.drawIconWithBackground(
            renderer.canvas,
            PdfLayoutHelper.tintBitmap(
                PdfLayoutHelper.drawableToBitmap(context, R.drawable.mail),
                context.getColor(R.color.my_light_background)
            ),
            context.getColor(R.color.color_box),
            renderer.leftX + iconOffset,
            renderer.currentY,
            iconSize,
            iconSize
        )
        // In the later rows, the bullet and icon are drawn before this shift, so the label starts
        // 3 above the icon. For a row starting at y 300, the bullet is at 310, the icon top at 300
        // and the label at 297.
        renderer.currentY -= lineShift
        renderer.currentY = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, "EMAIL", titleTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        ) - 2f + renderer.currentY
        val email = rendererCv.personalInfo.email
        val emailHeight = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, email, valueTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        )
        renderer.currentY += (emailHeight + itemSpacing).toFloat()

        // DOB
        renderer.canvas.drawCircle(
            renderer.leftX,
            renderer.currentY + 10f,
            bulletRadius,
            Paint().apply { color = context.getColor(R.color.my_light_primary) }
        )
        PdfLayoutHelper.drawIconWithBackground(
            renderer.canvas,
            PdfLayoutHelper.tintBitmap(
                PdfLayoutHelper.drawableToBitmap(context, R.drawable.ic_calendar),
                context.getColor(R.color.my_light_background)
            ),
            context.getColor(R.color.color_box),
            renderer.leftX + iconOffset,
            renderer.currentY,
            iconSize,
            iconSize
        )
        renderer.currentY -= lineShift
        renderer.currentY = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, "DOB", titleTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        ) - 2f + renderer.currentY
        // The formatted date string is passed to drawTextBlock just as it is returned.
        val dateOfBirth = DateFormatter.format(rendererCv, "/", "-")
        val dateOfBirthHeight = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, dateOfBirth, valueTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        )
        renderer.currentY += (dateOfBirthHeight + itemSpacing).toFloat()

        // ADDRESS
        renderer.canvas.drawCircle(
            renderer.leftX,
            renderer.currentY + 10f,
            bulletRadius,
            Paint().apply { color = context.getColor(R.color.my_light_primary) }
        )
        PdfLayoutHelper.drawIconWithBackground(
            renderer.canvas,
            PdfLayoutHelper.tintBitmap(
                PdfLayoutHelper.drawableToBitmap(context, R.drawable.ic_location),
                context.getColor(R.color.my_light_background)
            ),
            context.getColor(R.color.color_box),
            renderer.leftX + iconOffset,
            renderer.currentY,
            iconSize,
            iconSize
        )
        renderer.currentY -= lineShift
        renderer.currentY = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, "ADDRESS", titleTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        ) - 2f + renderer.currentY
        val address = rendererCv.personalInfo.address
        val addressHeight = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, address, valueTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        )
        renderer.currentY += (addressHeight + itemSpacing).toFloat()

        // GENDER
        renderer.canvas.drawCircle(
            renderer.leftX,
            renderer.currentY + 10f,
            bulletRadius,
            Paint().apply { color = context.getColor(R.color.my_light_primary) }
        )
        PdfLayoutHelper.drawIconWithBackground(
            renderer.canvas,
            PdfLayoutHelper.tintBitmap(
                PdfLayoutHelper.drawableToBitmap(context, R.drawable.ic_user),
                context.getColor(R.color.my_light_background)
            ),
            context.getColor(R.color.color_box),
            renderer.leftX + iconOffset,
            renderer.currentY,
            iconSize,
            iconSize
        )
        renderer.currentY -= lineShift
        renderer.currentY = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, "GENDER", titleTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        ) - 2f + renderer.currentY
        val gender = CvTypeNames.typeName(rendererCv)
        val genderHeight = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, gender, valueTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        )
        renderer.currentY += (genderHeight + itemSpacing).toFloat()

        // NATIONALITY
        renderer.canvas.drawCircle(
            renderer.leftX,
            renderer.currentY + 10f,
            bulletRadius,
            Paint().apply { color = context.getColor(R.color.my_light_primary) }
        )
        PdfLayoutHelper.drawIconWithBackground(
            renderer.canvas,
            PdfLayoutHelper.tintBitmap(
                PdfLayoutHelper.drawableToBitmap(context, R.drawable.ic_globe),
                context.getColor(R.color.my_light_background)
            ),
            context.getColor(R.color.color_box),
            renderer.leftX + iconOffset,
            renderer.currentY,
            iconSize,
            iconSize
        )
        renderer.currentY -= lineShift
        renderer.currentY = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, "NATIONALITY", titleTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        ) - 2f + renderer.currentY
        val nationality = rendererCv.personalInfo.nationality
        val nationalityHeight = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, nationality, valueTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        )
        renderer.currentY += (nationalityHeight + itemSpacing).toFloat()

        // MARITAL STATUS
        renderer.canvas.drawCircle(
            renderer.leftX,
            renderer.currentY + 10f,
            bulletRadius,
            Paint().apply { color = context.getColor(R.color.my_light_primary) }
        )
        PdfLayoutHelper.drawIconWithBackground(
            renderer.canvas,
            PdfLayoutHelper.tintBitmap(
                PdfLayoutHelper.drawableToBitmap(context, R.drawable.ic_marital),
                context.getColor(R.color.my_light_background)
            ),
            context.getColor(R.color.color_box),
            renderer.leftX + iconOffset,
            renderer.currentY,
            iconSize,
            iconSize
        )
        renderer.currentY -= lineShift
        renderer.currentY = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, "MARITAL STATUS", titleTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        ) - 2f + renderer.currentY
        val maritalStatus = U1_2.b(rendererCv)
        val maritalStatusHeight = PdfLayoutHelper.drawTextBlock(
            renderer.canvas, maritalStatus, valueTextPaint,
            renderer.leftX + textOffset, renderer.currentY, labelWidth, alignment
        )
        // The last row advances by 12 instead of itemSpacing, so the timeline ends 12 below the
        // final value.
        renderer.currentY += (maritalStatusHeight + 12).toFloat()

        // Vertical timeline line through the contact bullets
        renderer.canvas.drawRect(
            renderer.leftX - 0.5f,
            contactTop,
            renderer.leftX + 0.5f,
            renderer.currentY,
            renderer.paint
        )

        // Before skills, the cursor is moved 15 down and leftX and itemWidth are reset to the
        // photo's left and right edges, undoing the contact list's x of 20.
        renderer.topMargin = 15f
        renderer.currentY += 15f
        renderer.leftX = renderer.photoLeft
        renderer.itemWidth = renderer.photoRight
        renderer.rowHeight = 27F

        // A section is shown only if one of its entries has a non-blank title
        var hasSkills = cv.skills.isNotEmpty()
        // The loop sets the flag to true and stops at the first entry whose title passes both
        // checks. Each entry that fails sets it back to false. As a result, an empty list or a
        // list with no passing title hides the section. For titles "" then "Kotlin", the first
        // entry sets false and the second sets true.
        for (field in cv.skills) {
            if (!h00.c(field.title, "") && x_2.a(field.title) != 0) {
                hasSkills = true
                break
            }
            hasSkills = false
        }
        // The header and then the entries are drawn by the renderer, starting from the cursor set
        // just above.
        if (hasSkills) {
            renderer.drawSectionHeader("SKILLS")
            renderer.renderAdditionalFields(cv.skills)
        }

        // The same cursor reset is repeated before hobbies, with a 10-unit gap. Whatever the
        // skills drawers left in leftX, itemWidth and rowHeight is replaced.
        renderer.topMargin = 10f
        renderer.currentY += 10f
        renderer.leftX = renderer.photoLeft
        renderer.itemWidth = renderer.photoRight
        renderer.rowHeight = 27F

        // Hobbies use the same rule: the section appears only if some title passes both checks.
        var hasHobbies = cv.hobbies.isNotEmpty()
        for (field in cv.hobbies) {
            if (!h00.c(field.title, "") && x_2.a(field.title) != 0) {
                hasHobbies = true
                break
            }
            hasHobbies = false
        }
        if (hasHobbies) {
            renderer.drawSectionHeader("HOBBIES")
            renderer.renderAdditionalFields(cv.hobbies)
        }

        // The same 10-unit gap and cursor reset come before the languages section.
        renderer.topMargin = 10f
        renderer.currentY += 10f
        renderer.leftX = renderer.photoLeft
        renderer.itemWidth = renderer.photoRight
        renderer.rowHeight = 27F

        // Languages use the same title rule as skills and hobbies.
        var hasLanguages = cv.languages.isNotEmpty()
        for (field in cv.languages) {
            if (!h00.c(field.title, "") && x_2.a(field.title) != 0) {
                hasLanguages = true
                break
            }
            hasLanguages = false
        }
        if (hasLanguages) {
            renderer.drawSectionHeader("LANGUAGES")
            renderer.renderAdditionalFields(cv.languages)
        }

        // === RIGHT BLOCK CONTENT ===
        renderer.leftMargin = 30F
        // The right column starts at y 30 and x 264. The band drawn below spans x 234 (leftX - 30)
        // to 590 (canvas width 600 - 10) and y 30 to 130.
        renderer.currentY = 30F
        renderer.leftX = 264F
        renderer.paint.color = context.getColor(R.color.my_light_on_surface)
        renderer.canvas.drawRect(
            renderer.leftX - 30f,
            renderer.currentY,
            renderer.canvas.width - 10f,
            renderer.currentY + 100,
            renderer.paint
        )
        // The name is drawn from y 50, which is 20 inside the 100-tall band.
        renderer.currentY = 50F

        // This paint is used only for the name: size 23, bold medium font, surface colour.
        val nameTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 23f
            color = context.getColor(R.color.my_light_surface)
            typeface = renderer.robotoMediumBold
        }
        // Uppercasing with Locale.ENGLISH keeps the case mapping the same whatever the device
        // locale is.
        val nameText =
            rendererCv.personalInfo.firstName.uppercase(Locale.ENGLISH) + " " +
                    rendererCv.personalInfo.lastName.uppercase(Locale.ENGLISH)

        // The name wraps at 330 and is drawn at x 250, so its right edge stays at 580, inside the
        // band. It uses 0.9 line spacing plus 0.4 extra.
        val staticLayout = StaticLayout(
            nameText,
            nameTextPaint,
            330, // width of text box
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,  // line spacing multiplier
            0.4f,  // line spacing extra
            false
        )

        // StaticLayout draws at the canvas origin, so the canvas is moved to the name's position
        // and then restored. This keeps later absolute coordinates unaffected.
        renderer.canvas.save()

        renderer.canvas.translate(250f, renderer.currentY)

        staticLayout.draw(renderer.canvas)

        renderer.canvas.restore()

        // Move the cursor below the name
        val nameBottom = renderer.currentY + staticLayout.height

        // The first badge starts 60 below the name. For example, if the name layout is 28 tall,
        // nameBottom is 78 and the cursor moves to 138, just below the band.
        renderer.topMargin = 60F
        renderer.currentY = nameBottom + 60F
        // Each badge and the academic records draw at the current cursor, so this call order fixes
        // the order of the sections on the page.
        renderer.drawTitleBadge("ACADEMIC RECORD")
        renderer.renderAcademicRecords()
        renderer.drawTitleBadge("DESIRED ROLE")
        // This draws a 1-wide timeline segment at leftX for one rowHeight (as left by the calls
        // above), with a radius-2 dot at its middle. Both use renderer.paint with whatever colour
        // it holds at this point.
        renderer.canvas.drawRect(
            renderer.leftX,
            renderer.currentY,
            renderer.leftX + 1,
            renderer.currentY + renderer.rowHeight,
            renderer.paint
        )
        renderer.canvas.drawCircle(
            renderer.leftX + 0.5f,
            renderer.rowHeight / 2 + renderer.currentY,
            2.0f,
            renderer.paint
        )

        // A 5-unit gap separates the badge from the desired-role text.
        renderer.topMargin = 5f
        renderer.currentY += 5f

        // The desired-role text uses the condensed light font at size 12.
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
            color = context.getColor(R.color.color_light)
            typeface = renderer.robotoCondensedLightNormal
        }
        val desiredRoleText = rendererCv.freshExperience.desiredRole

        // The wrap width is the page width (600) minus `leftX`, the 20-unit draw offset and
        // `rightMargin`, and the text is drawn 20 right of `leftX`.
        val desiredRoleTextLayout =
            StaticLayout(
                desiredRoleText,
                textPaint,
                (600 - renderer.leftX.toInt() - 20 - renderer.rightMargin).toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )

        // For example, if leftX is still 264 and rightMargin is 0, the wrap width is 600 - 264 -
        // 20 - 0 = 316 and the text starts at x 284.
        renderer.canvas.save()
        renderer.canvas.translate(renderer.leftX + 20f, renderer.currentY)
        desiredRoleTextLayout.draw(renderer.canvas)
        renderer.canvas.restore()

        // The cursor moves by the text's full wrapped height, so sections drawn afterwards start
        // below it.
        renderer.currentY += desiredRoleTextLayout.height.toFloat()

        // Certificates appear only if some title passes the same two checks used for the
        // left-column sections.
        var hasCertificates = cv.certificates.isNotEmpty()
        for (field in cv.certificates) {
            if (!h00.c(field.title, "") && x_2.a(field.title) != 0) {
                hasCertificates = true
                break
            }
            hasCertificates = false
        }
        if (hasCertificates) {
            renderer.drawTitleBadge("CERTIFICATE")
            renderer.drawBulletList(
                cv.certificates
            )
        }

        // Achievements follow the same rule and are drawn as a bullet list under their own badge.
        var hasAchievements = cv.achievements.isNotEmpty()
        for (field in cv.achievements) {
            if (!h00.c(field.title, "") && x_2.a(field.title) != 0) {
                hasAchievements = true
                break
            }
            hasAchievements = false
        }
        if (hasAchievements) {
            renderer.drawTitleBadge("ACHIEVEMENTS")
            renderer.drawBulletList(
                cv.achievements
            )
        }

        // Social links need both this condition on the cv and a link type other than None. The
        // inner check repeats the same test against renderer.cv before drawing the icon.
        if (CvTextLengths.trimmedNameLength(cv) > 0 || !q0_2.c(cv, "")) {
            if (cv.personalInfo.socialMediaType != SocialMediaType.None) {
                renderer.drawTitleBadge("SOCIAL LINKS")
                renderer.topMargin = 10f
                renderer.currentY += 10f

                if ((CvTextLengths.trimmedNameLength(rendererCv) > 0 || !q0_2.c(rendererCv, "")) &&
                    rendererCv.personalInfo.socialMediaType != SocialMediaType.None
                ) {
                    // Each branch decodes a bundled drawable and scales it into a 20 by 20 square
                    // at the cursor. The destination is truncated to whole units. Any type not
                    // listed draws no icon, but the link text is still drawn.
                    renderer.itemWidth = 20f
                    renderer.rowHeight = 20f
                    when (rendererCv.personalInfo.socialMediaType) {
                        SocialMediaType.Facebook -> {
                            val face = BitmapFactory.decodeResource(
                                context.resources,
                                R.drawable.facebook
                            )
                            val source = Rect(
                                0,
                                0,
                                face.width,
                                face.height
                            )

                            val destination = Rect(
                                renderer.leftX.toInt(),
                                renderer.currentY.toInt(),
                                (renderer.leftX + renderer.itemWidth).toInt(),
                                (renderer.currentY + renderer.rowHeight).toInt()
                            )

                            renderer.canvas.drawBitmap(face, source, destination, null)
                        }

                        SocialMediaType.Instagram -> {
                            val gmail = BitmapFactory.decodeResource(
                                context.resources,
                                R.drawable.instagram
                            )
                            val source = Rect(
                                0,
                                0,
                                gmail.width,
                                gmail.height
                            )

                            val destination = Rect(
                                renderer.leftX.toInt(),
                                renderer.currentY.toInt(),
                                (renderer.leftX + renderer.itemWidth).toInt(),
                                (renderer.currentY + renderer.rowHeight).toInt()
                            )

                            renderer.canvas.drawBitmap(
                                gmail,
                                source,
                                destination,
                                null
                            )
                        }

                        SocialMediaType.LinkedIn -> {
                            val yahoo = BitmapFactory.decodeResource(
                                context.resources,
                                R.drawable.linkedin
                            )
                            val source = Rect(
                                0,
                                0,
                                yahoo.width,
                                yahoo.height
                            )

                            val destination = Rect(
                                renderer.leftX.toInt(),
                                renderer.currentY.toInt(),
                                (renderer.leftX + renderer.itemWidth).toInt(),
                                (renderer.currentY + renderer.rowHeight).toInt()
                            )

                            renderer.canvas.drawBitmap(
                                yahoo,
                                source,
                                destination,
                                null
                            )
                        }

                        SocialMediaType.Twitter -> {
                            val outlook = BitmapFactory.decodeResource(
                                context.resources,
                                R.drawable.twitter
                            )
                            val source = Rect(
                                0,
                                0,
                                outlook.width,
                                outlook.height
                            )

                            val destination = Rect(
                                renderer.leftX.toInt(),
                                renderer.currentY.toInt(),
                                (renderer.leftX + renderer.itemWidth).toInt(),
                                (renderer.currentY + renderer.rowHeight).toInt()
                            )

                            renderer.canvas.drawBitmap(
                                outlook,
                                source,
                                destination,
                                null
                            )
                        }

                        else -> {}
                    }
                }
                // The text is shifted right past the 20-wide icon plus a 10 gap, for an offset of
                // 30. It is also lowered by 4, and the wrap width reserves 10 on the right. With
                // leftX 264, the width is 600 - 264 - 30 - 10 = 296.
                renderer.leftMargin = renderer.itemWidth + 10f
                renderer.topMargin = 4F
                renderer.currentY += 4F
                renderer.rightMargin = 10F
                val socialTextPaint = TextPaint().apply {
                    isAntiAlias = true
                    textSize = 12f
                    color = context.getColor(R.color.color_light)
                    typeface = renderer.robotoCondensedLightNormal
                }
                val objective = rendererCv.personalInfo.socialMediaLink
                // The text under this badge is the social link. Its wrap width allows for the
                // 30-unit offset applied when it is drawn.
                val objectiveTextLayout =
                    StaticLayout(
                        objective,
                        socialTextPaint,
                        (600 - renderer.leftX.toInt() - renderer.leftMargin - renderer.rightMargin).toInt(),
                        Layout.Alignment.ALIGN_NORMAL,
                        0.9f,
                        0.5f,
                        false
                    )

                renderer.canvas.save()
                renderer.canvas.translate(renderer.leftX + renderer.leftMargin, renderer.currentY)
                objectiveTextLayout.draw(renderer.canvas)
                renderer.canvas.restore()
                // The cursor moves by the link text's height only. The icon sits beside the text
                // rather than above it.
                renderer.currentY += objectiveTextLayout.height.toFloat()
            }
        }

        // Interests come last on the right column and use the same title rule as the other
        // sections.
        var hasInterests = cv.interests.isNotEmpty()
        for (field in cv.interests) {
            if (!h00.c(field.title, "") && x_2.a(field.title) != 0) {
                hasInterests = true
                break
            }
            hasInterests = false
        }
        if (hasInterests) {
            renderer.drawTitleBadge("INTEREST")
            renderer.drawBulletList(
                cv.interests
            )
        }

        // The page must be finished before writeTo. After this call the page's canvas can no
        // longer be drawn on.
        renderer.pdfDocument.finishPage(renderer.resumePage)

        // === SAVE FILE ===

        val directory = File(
            activity.filesDir.absolutePath,
            "Offline CV Maker"
        )

        // The file name is the value returned by R0_2.b, a space, the last name and ".pdf".
        // FileOutputStream truncates an existing file, so a second export with the same name
        // replaces the first.
        val pdfName =
            "${R0_2.b(directory, cv)} ${cv.personalInfo.lastName}.pdf"
        val pdfFile = File(directory, pdfName)

        // The write runs on the IO dispatcher, and use closes the stream even if writeTo throws.
        // Any Exception from the write or from notifyMainThread shows a toast on the main thread
        // and prints the stack trace. The parent folder is not created here, and FileOutputStream
        // does not create it, so a missing folder also ends in this catch.
        try {
            withContext(Dispatchers.IO) {
                FileOutputStream(pdfFile).use { renderer.pdfDocument.writeTo(it) }
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }
        // Closing releases the document's resources. It runs after both the success path and the
        // caught failure, and the document cannot be written again afterwards.
        renderer.pdfDocument.close()

    }


}
