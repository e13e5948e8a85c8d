/*
 * Draws a one-page, two-column CV onto an Android PdfDocument canvas and saves it as a PDF under
 * the app's files directory. PdfResumeGenerator.generate treats a ResumeTemplateTwoRenderer as
 * shared mutable state. It sets the document, page, canvas, fonts and layout fields on it
 * (cursorY, marginLeft, contentWidth, rowHeight and the spacing fields), then draws either
 * directly or through the renderer's companion helpers, which receive the renderer and so work
 * with whatever those fields hold at that moment. The order is fixed: page background, left
 * sidebar with contact rows and the skills, hobbies and languages blocks, the name banner, the
 * photo, then the right column of academic records, desired role, certificates, achievements,
 * social link and interests. Last, the page is finished, written on the IO dispatcher and the
 * document closed.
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
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import app.pdf2.pdfutil.PdfLayoutHelper
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the renderer that carries all drawing state, the activity used for fonts, the files
 * directory and error feedback, and the CV data. List sections are read from cv, while personal
 * info, academic records and desired role are read from renderer.cv, so passing two different Cv
 * objects mixes both on one page.
 */
class PdfResumeGenerator(private val renderer: ResumeTemplateTwoRenderer, private val activity: Activity, private val cv: Cv) {


    /**
     * Builds the whole page in one pass, with each step relying on the renderer fields left by the
     * step before. Only the save runs on Dispatchers.IO; all canvas drawing runs on the caller's
     * dispatcher. The renderer's document is closed at the end, so each call starts with a new
     * PdfDocument.
     */
    suspend fun generate() {
        renderer.pdfDocument = PdfDocument()
        renderer.paint = Paint()
        renderer.paint = Paint()
        // ResourcesCompat.getFont returns null when a font cannot be loaded; the !! turns that
        // into a NullPointerException before anything is drawn.
        renderer.robotoBold = ResourcesCompat.getFont(activity, R.font.roboto_bold)!!
        renderer.robotoMedium = ResourcesCompat.getFont(activity, R.font.roboto_medium)!!
        renderer.robotoCondensedLight = ResourcesCompat.getFont(activity, R.font.roboto_condensed_light)!!

        // Derived faces used below: robotoMediumBold for the name, robotoMediumNormal for contact
        // labels, robotoCondensedLightNormal for contact values and most body text.
        renderer.robotoMediumBold = Typeface.create(renderer.robotoMedium, Typeface.BOLD)
        renderer.robotoMediumNormal = Typeface.create(renderer.robotoMedium, Typeface.NORMAL)
        renderer.robotoCondensedLightNormal = Typeface.create(renderer.robotoCondensedLight, Typeface.NORMAL)
        Typeface.create(renderer.robotoBold, Typeface.NORMAL)

        // One 700 by 1000 page, page number 1; every hard-coded coordinate below assumes this
        // size, and nothing here starts a second page, so content whose cursorY goes past 1000
        // lands outside the page.
        val pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
        renderer.resumePage = renderer.pdfDocument.startPage(pageInfo)
        renderer.canvas = renderer.resumePage.canvas

        // bottomMargin becomes the canvas height, 1000, and serves as the sidebar's bottom edge.
        renderer.bottomMargin = renderer.canvas.height.toFloat()
        renderer.lineSpacing = 39f
        renderer.verticalSpacing = 40f

        // 234 is the sidebar width, so center is its middle x, 117; itemHalfSize 78 is half the
        // 156 photo box, photoCenterY is 78 + 40 = 118, and borderHalfSize 85 is half of 170.
        val center = 234f / 2f
        val itemHalfSize = 156f / 2f
        val photoCenterY = itemHalfSize + 40f
        val borderHalfSize = 170f / 2f
        val cursorY = renderer.cursorY
        renderer.rowHeight = 156f + cursorY
        val marginLeft = renderer.marginLeft
        renderer.contentWidth = 170f + marginLeft
        renderer.cursorY = cursorY + 40f
        renderer.marginLeft = marginLeft + 39f

        // A 170 square centred on (117, 118): indentY 32 and indentX 202 are its left and right x,
        // pageWidth 203 its bottom y and pageHeight 33 its top y. These values later set the
        // sidebar top, the contact column bounds and the banner's y.
        renderer.indentY = center - borderHalfSize
        renderer.indentX = center + borderHalfSize
        renderer.pageWidth = photoCenterY + borderHalfSize
        renderer.pageHeight = photoCenterY - borderHalfSize

        // The page-wide fill goes first so every later shape and text is painted over it.
        renderer.paint.setColor(renderer.context.getColor(R.color.pdf2_background))
        renderer.canvas.drawRect(
            0f,
            0f,
            700f,
            1000f,
            renderer.paint
        )

        // addRoundRect reads the radii as x,y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the top-right corner is rounded, by 25.
        val radii = floatArrayOf(
            0f, 0f,
            25f, 25f,
            0f, 0f,
            0f, 0f
        )

        val path = Path()

        // With verticalSpacing 50 the sidebar starts at 203 + 50 = 253.
        renderer.verticalSpacing = 50f
        renderer.lineSpacing = 50f
        renderer.rightPadding = 50f

        // The sidebar rectangle spans x 0 to 234 and y 253 to 1000 in sidebarColor.
        val sideBarStartY = renderer.pageWidth + renderer.verticalSpacing
        val sideBarBottomY = renderer.bottomMargin
        renderer.paint.style = Paint.Style.FILL
        renderer.paint.color = renderer.sidebarColor
        path.addRoundRect(
            RectF(0f, sideBarStartY, 234f, sideBarBottomY),
            radii,
            Path.Direction.CW
        )
        renderer.canvas.drawPath(path, renderer.paint)


        renderer.verticalSpacing = 80f
        renderer.lineSpacing = 0f
        renderer.rightPadding = 0f
        // Start of the CONTACT header: cursorY = 203 + 80 + 0 = 283, marginLeft 32, contentWidth
        // 202 and rowHeight 27 are set before the helper call that receives the renderer.
        renderer.cursorY = renderer.pageWidth + renderer.verticalSpacing + renderer.rightPadding
        renderer.marginLeft = renderer.indentY + renderer.lineSpacing
        renderer.contentWidth = renderer.indentX - renderer.lineSpacing
        renderer.rowHeight = 27f
        ResumeTemplateTwoRenderer.Companion.drawSectionHeaderWithDivider(renderer, "CONTACT")

        renderer.verticalSpacing = 20f
        renderer.lineSpacing = 0f

        // Adds 20 to whatever cursorY the header helper left, putting a gap before the first
        // contact row.
        renderer.cursorY += renderer.verticalSpacing
        renderer.marginLeft += renderer.lineSpacing
        renderer.contentWidth = 25f
        renderer.rowHeight = renderer.contentWidth

        // Labels use the medium face and values the condensed light face, both 11 px black.
        val label_text_paint = PdfLayoutHelper.createTextPaint(
            11f,
            Color.BLACK,
            renderer.robotoMediumNormal
        )
        val box_text_paint = PdfLayoutHelper.createTextPaint(
            11f,
            Color.BLACK,
            renderer.robotoCondensedLightNormal
        )

        val itemWidth = 150
        // marginLeft 35 replaces the 32 used by the header: icons are drawn at x 35 and text at
        // cursorX = 35 + 30 = 65, in boxes 150 wide.
        renderer.marginLeft = 35f

        var alignment = Layout.Alignment.ALIGN_NORMAL
        val xOffset = 30f
        val yOffset = 3f

        val cursorX = renderer.marginLeft + xOffset

        // Each contact icon follows the same pipeline: drawable to bitmap, tinted white, drawn by
        // drawCircleBitmap with dividerColor at the current marginLeft and cursorY.
        val baseBitmap = PdfLayoutHelper.drawableToBitmap(renderer.context, R.drawable.ic_pdf2_phone_3)
        val whiteRippleBitmap =
            PdfLayoutHelper.tintBitmap(baseBitmap, renderer.context.getColor(R.color.white))
        PdfLayoutHelper.drawCircleBitmap(
            renderer.canvas,
            whiteRippleBitmap,
            renderer.dividerColor,
            renderer.marginLeft,
            renderer.cursorY,
            15f,
            15f
        )
        // The value drawTextBox returns is added to cursorY, so it is used as the height consumed
        // rather than as an absolute y.
        var finalEndY =
            PdfLayoutHelper.drawTextBox(
                renderer.canvas,
                "PHONE",
                label_text_paint,
                cursorX,
                renderer.cursorY,
                itemWidth,
                alignment
            )

        // The value is placed 2 px closer to its label than the label's own height.
        renderer.cursorY += finalEndY - 2f
        val phoneNumber = renderer.cv.personalInfo.phone
        finalEndY = PdfLayoutHelper.drawTextBox(
            renderer.canvas,
            phoneNumber,
            box_text_paint,
            cursorX,
            renderer.cursorY,
            itemWidth,
            alignment
        )
        // Closes the row with a 15 px gap. For example, if both boxes return 13 and the row starts
        // at y, the value sits at y + 11 and the next icon at y + 11 + 13 + 15 = y + 39.
        renderer.cursorY += finalEndY + 15


        var baseBitmapItem = PdfLayoutHelper.drawableToBitmap(renderer.context, R.drawable.ic_email__4_)
        baseBitmapItem =
            PdfLayoutHelper.tintBitmap(baseBitmapItem, renderer.context.getColor(R.color.white))
        PdfLayoutHelper.drawCircleBitmap(
            renderer.canvas,
            baseBitmapItem,
            renderer.dividerColor,
            renderer.marginLeft,
            renderer.cursorY,
            15f,
            15f
        )
        // From the second row on, the label starts 3 px (yOffset) above the icon's y; the PHONE
        // row has no such shift.
        renderer.cursorY = renderer.cursorY - yOffset

        finalEndY =
            PdfLayoutHelper.drawTextBox(
                renderer.canvas,
                "EMAIL",
                label_text_paint,
                cursorX,
                renderer.cursorY,
                itemWidth,
                alignment
            )
        renderer.cursorY += finalEndY - 2f

        finalEndY =
            PdfLayoutHelper.drawTextBox(
                renderer.canvas,
                renderer.cv.personalInfo.email,
                box_text_paint,
                cursorX,
                renderer.cursorY,
                itemWidth,
                alignment
            )
        renderer.cursorY += finalEndY + 15

        baseBitmapItem = PdfLayoutHelper.drawableToBitmap(renderer.context, R.drawable.age__1_)
        baseBitmapItem =
            PdfLayoutHelper.tintBitmap(baseBitmapItem, renderer.context.getColor(R.color.white))
        PdfLayoutHelper.drawCircleBitmap(
            renderer.canvas,
            baseBitmapItem,
            renderer.dividerColor,
            renderer.marginLeft,
            renderer.cursorY,
            15f,
            15f
        )
        renderer.cursorY = renderer.cursorY - yOffset
        finalEndY =
            PdfLayoutHelper.drawTextBox(
                renderer.canvas,
                "DOB",
                label_text_paint,
                cursorX,
                renderer.cursorY,
                itemWidth,
                alignment
            )
        renderer.cursorY += finalEndY - 2

        // Every slash in the stored date of birth becomes a hyphen; no other reformatting is done.
        val dob = renderer.cv.personalInfo.dateOfBirth.replace("/", "-")
        finalEndY = PdfLayoutHelper.drawTextBox(
            renderer.canvas,
            dob,
            box_text_paint,
            cursorX,
            renderer.cursorY,
            itemWidth,
            alignment
        )
        renderer.cursorY += finalEndY + 15


        baseBitmapItem = PdfLayoutHelper.drawableToBitmap(renderer.context, R.drawable.ic_address_3_)
        baseBitmapItem =
            PdfLayoutHelper.tintBitmap(baseBitmapItem, renderer.context.getColor(R.color.white))
        PdfLayoutHelper.drawCircleBitmap(
            renderer.canvas,
            baseBitmapItem,
            renderer.dividerColor,
            renderer.marginLeft,
            renderer.cursorY,
            15f,
            15f
        )

        renderer.cursorY = renderer.cursorY - yOffset
        finalEndY =
            PdfLayoutHelper.drawTextBox(
                renderer.canvas,
                "ADDRESS",
                label_text_paint,
                cursorX,
                renderer.cursorY,
                itemWidth,
                alignment
            )
        renderer.cursorY += finalEndY - 2

        val address = renderer.cv.personalInfo.address
        finalEndY = PdfLayoutHelper.drawTextBox(
            renderer.canvas,
            address,
            box_text_paint,
            cursorX,
            renderer.cursorY,
            itemWidth,
            alignment
        )
        renderer.cursorY += finalEndY + 15

        baseBitmapItem = PdfLayoutHelper.drawableToBitmap(renderer.context, R.drawable.ic_gender_1_)
        baseBitmapItem =
            PdfLayoutHelper.tintBitmap(baseBitmapItem, renderer.context.getColor(R.color.white))
        PdfLayoutHelper.drawCircleBitmap(
            renderer.canvas,
            baseBitmapItem,
            renderer.dividerColor,
            renderer.marginLeft,
            renderer.cursorY,
            15f,
            15f
        )

        renderer.cursorY = renderer.cursorY - yOffset
        finalEndY =
            PdfLayoutHelper.drawTextBox(
                renderer.canvas,
                "GENDER",
                label_text_paint,
                cursorX,
                renderer.cursorY,
                itemWidth,
                alignment
            )
        renderer.cursorY += finalEndY - 2

        // The enum constant's name is printed as it stands, with its own casing.
        finalEndY = PdfLayoutHelper.drawTextBox(
            renderer.canvas,
            renderer.cv.personalInfo.gender.name,
            box_text_paint,
            cursorX,
            renderer.cursorY,
            itemWidth,
            alignment
        )
        renderer.cursorY += finalEndY + 15

        baseBitmapItem = PdfLayoutHelper.drawableToBitmap(renderer.context, R.drawable.ic_nationality_3_)
        baseBitmapItem =
            PdfLayoutHelper.tintBitmap(baseBitmapItem, renderer.context.getColor(R.color.white))
        PdfLayoutHelper.drawCircleBitmap(
            renderer.canvas,
            baseBitmapItem,
            renderer.dividerColor,
            renderer.marginLeft,
            renderer.cursorY,
            15f,
            15f
        )
        renderer.cursorY = renderer.cursorY - yOffset
        finalEndY =
            PdfLayoutHelper.drawTextBox(
                renderer.canvas,
                "NATIONALITY",
                label_text_paint,
                cursorX,
                renderer.cursorY,
                itemWidth,
                alignment
            )
        renderer.cursorY += finalEndY - 2

        finalEndY = PdfLayoutHelper.drawTextBox(
            renderer.canvas,
            renderer.cv.personalInfo.nationality,
            box_text_paint,
            cursorX,
            renderer.cursorY,
            itemWidth,
            alignment
        )
        renderer.cursorY += finalEndY + 15

        baseBitmapItem = PdfLayoutHelper.drawableToBitmap(renderer.context, R.drawable.ic_martial_status)
        baseBitmapItem =
            PdfLayoutHelper.tintBitmap(baseBitmapItem, renderer.context.getColor(R.color.white))
        PdfLayoutHelper.drawCircleBitmap(
            renderer.canvas,
            baseBitmapItem,
            renderer.dividerColor,
            renderer.marginLeft,
            renderer.cursorY,
            15f,
            15f
        )
        renderer.cursorY = renderer.cursorY - yOffset
        finalEndY =
            PdfLayoutHelper.drawTextBox(
                renderer.canvas,
                "MARITAL STATUS",
                label_text_paint,
                cursorX,
                renderer.cursorY,
                itemWidth,
                alignment
            )
        renderer.cursorY += finalEndY - 2

        finalEndY =
            PdfLayoutHelper.drawTextBox(
                renderer.canvas,
                renderer.cv.personalInfo.maritalStatus.name,
                box_text_paint,
                cursorX,
                renderer.cursorY,
                itemWidth,
                alignment
            )
        // The last contact row ends with a 12 px gap rather than 15.
        renderer.cursorY += finalEndY + 12

        renderer.verticalSpacing = 10f
        // Before the list blocks, cursorY moves 10 down and the column returns to x 32 to 202 with
        // rowHeight 27.
        renderer.cursorY = renderer.cursorY + renderer.verticalSpacing
        renderer.marginLeft = renderer.indentY
        renderer.contentWidth = renderer.indentX
        renderer.rowHeight = 27f

        // The loop ends with true only if some item's value has non-whitespace text; it stops at
        // the first such item. For values "", "  " and "Kotlin" the flag goes false, false, then
        // true. An empty list or an all-blank list leaves it false, and the block is skipped.
        var isDisplaySkill = cv.skills.isNotEmpty()
        var iteratorSkill = cv.skills.iterator()
        while (iteratorSkill.hasNext()) {
            val skillItem = iteratorSkill.next()
            isDisplaySkill = skillItem.value != "" && skillItem.value.trim().isNotEmpty()
            if (isDisplaySkill) break
        }
        if (isDisplaySkill) {
            ResumeTemplateTwoRenderer.Companion.drawSectionHeaderWithDivider(renderer, "SKILLS")
            ResumeTemplateTwoRenderer.Companion.drawAdditionalFields(renderer, cv.skills)
        }

        // cursorY moves by verticalSpacing whether or not the block above was drawn, so skipped
        // sections still leave their gap.
        renderer.cursorY += renderer.verticalSpacing
        renderer.marginLeft = renderer.indentY
        renderer.contentWidth = renderer.indentX
        renderer.rowHeight = 27f

        var isDisplayHobbies = cv.hobbies.isNotEmpty()
        iteratorSkill = cv.hobbies.iterator()
        while (iteratorSkill.hasNext()) {
            val skillItem = iteratorSkill.next()
            isDisplayHobbies = skillItem.value != "" && skillItem.value.trim().isNotEmpty()
            if (isDisplayHobbies) break
        }
        if (isDisplayHobbies) {
            ResumeTemplateTwoRenderer.Companion.drawSectionHeaderWithDivider(renderer, "HOBBIES")
            ResumeTemplateTwoRenderer.Companion.drawAdditionalFields(renderer, cv.hobbies)
        }

        renderer.cursorY += renderer.verticalSpacing
        renderer.marginLeft = renderer.indentY
        renderer.contentWidth = renderer.indentX
        renderer.rowHeight = 27f
        var isDisplayLanguages = cv.languages.isNotEmpty()
        iteratorSkill = cv.languages.iterator()
        while (iteratorSkill.hasNext()) {
            val skillItem = iteratorSkill.next()
            isDisplayLanguages = skillItem.value != "" && skillItem.value.trim().isNotEmpty()
            if (isDisplayLanguages) break
        }
        if (isDisplayLanguages) {
            ResumeTemplateTwoRenderer.Companion.drawSectionHeaderWithDivider(renderer, "LANGUAGES")
            ResumeTemplateTwoRenderer.Companion.drawAdditionalFields(renderer, cv.languages)
        }

        renderer.lineSpacing = 30f
        // Banner setup: cursorY goes back up to pageHeight, 33, and marginLeft 264 is the right
        // column's start, 30 px right of the 234-wide sidebar.
        renderer.cursorY = renderer.pageHeight
        renderer.marginLeft = 264f
        // Locale.ENGLISH keeps uppercasing independent of the device locale, for example Turkish
        // dotted and dotless i rules.
        val fullName = renderer.cv.personalInfo.firstName.uppercase(Locale.ENGLISH) + " " +
                renderer.cv.personalInfo.lastName.uppercase(Locale.ENGLISH)
        alignment = Layout.Alignment.ALIGN_NORMAL
        renderer.verticalSpacing = 12f


        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.textSize = 18f
        textPaint.setColor(renderer.dividerColor)
        textPaint.typeface = renderer.robotoMediumBold
        var staticLayout =
            StaticLayout(fullName, textPaint, 310, alignment, 0.8f, 0f, false)
        // This first layout only measures the banner, which spans the full page width over this
        // area. The name is laid out again and drawn after the rect, at x 284, to sit on top of it.

        Log.d("XYZ", "createTemplate: 2 " + staticLayout.height)

        renderer.lineSpacing = 20f

        // The banner height is the name layout's height plus 12 above and 12 below. For a layout
        // 20 px tall, rowHeight is 44 and the rectangle spans y 63 to 107 across the full 700
        // width.
        renderer.rowHeight =
            staticLayout.height.toFloat() + renderer.verticalSpacing + renderer.verticalSpacing
        renderer.paint.setColor(renderer.headerFillColor)
        renderer.canvas
            .drawRect(
                0f,
                renderer.cursorY + xOffset,
                renderer.canvas.width.toFloat(),
                renderer.cursorY + xOffset + renderer.rowHeight,
                renderer.paint
            )


        // The name is drawn at x 264 + 20 = 284 and y 33 + 42 = 75. That is 12 below the banner's
        // top edge at 63, matching the padding counted into rowHeight.
        renderer.verticalSpacing = 42f
        val textPaint_ = TextPaint()
        textPaint_.isAntiAlias = true  // Enable anti-aliasing for smoother text
        textPaint_.textSize = 18f    // Set text size
        textPaint_.setColor(renderer.headerTextColor)     // the name on the banner, in the header's text colour
        textPaint_.typeface = renderer.robotoMediumBold
        // Same text, paint size, face, width and spacing as the measuring layout, so its height
        // matches the one used for the banner.
        staticLayout = StaticLayout(fullName, textPaint_, 310, alignment, 0.8f, 0f, false)
        renderer.canvas.save()

        renderer.canvas
            .translate(renderer.marginLeft + renderer.lineSpacing,
                renderer.cursorY + renderer.verticalSpacing
            )

        staticLayout.draw(renderer.canvas)
        renderer.canvas.restore()

        Log.d("XYZ", "createTemplate: 2 " + staticLayout.height)

        // The academic section starts below the name banner
        val academicStartY = renderer.rowHeight + xOffset + renderer.cursorY

        // Photo box geometry: rowHeight and contentWidth 156, cursorY 40, marginLeft 39.
        renderer.lineSpacing = 39f
        renderer.verticalSpacing = 40f

        val h_ = 156f
        val w_ = 156f

        renderer.rowHeight = h_
        renderer.contentWidth = w_
        renderer.cursorY = renderer.verticalSpacing
        renderer.marginLeft = renderer.lineSpacing
        // With center 117 and photoCenterY 118 these become 39, 195, 196 and 40, the edges of the
        // 156 photo square centred in the sidebar column.
        renderer.indentY = center - itemHalfSize
        renderer.indentX = center + itemHalfSize
        renderer.pageWidth = photoCenterY + itemHalfSize
        renderer.pageHeight = photoCenterY - itemHalfSize

        val imageFile = File(renderer.cv.personalInfo.photoPath)

        var imagePaint = Paint()

        imagePaint.setColor(renderer.context.getColor(R.color.white))
        imagePaint.style = Paint.Style.FILL
        imagePaint.strokeWidth = 3f

        // A white square from (39, 40) to (195, 196), then a second white fill inset 3 px on each
        // side.
        renderer.canvas
            .drawRect(
                renderer.marginLeft,
                renderer.cursorY,
                renderer.marginLeft + renderer.contentWidth,
                renderer.cursorY + renderer.rowHeight,
                imagePaint
            )

        imagePaint.setColor(renderer.context.getColor(R.color.white))
        imagePaint.style = Paint.Style.FILL
        renderer.canvas.drawRect(
            renderer.marginLeft + 3f,
            renderer.cursorY + 3f,
            renderer.marginLeft + 3f + renderer.contentWidth - 2f * 3f,
            renderer.cursorY + 3f + renderer.rowHeight - 2f * 3f,
            imagePaint
        )

        // With no file at photoPath, or one that does not decode, a bundled placeholder is drawn
        // instead. Male gets the male one; every other gender gets the female one.
        val photo = if (imageFile.exists()) FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) } else null
        // The decoded photo is drawn into a rectangle inset 10 px, x 49 to 185 and y 50 to 186.
        // Canvas.drawBitmap with src and dest rects scales it to that 136 square whatever its
        // aspect ratio.
        if (photo != null) {

            renderer.canvas.save()

            var bitmap_ = photo
            bitmap_ =
                PdfLayoutHelper.compressBitmap(bitmap_)

            val src = Rect(0, 0, bitmap_.width, bitmap_.height)
            val dest = Rect(
                (renderer.marginLeft + 10).toInt(),
                (renderer.cursorY + 10).toInt(),
                (renderer.marginLeft + renderer.contentWidth - 10).toInt(),
                (renderer.cursorY + renderer.rowHeight - 10).toInt()
            )

            renderer.canvas.drawBitmap(bitmap_, src, dest, null)
            renderer.canvas.restore()
        } else {

            var bitmap_ = when (renderer.cv.personalInfo.gender) {
                com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender.Male -> {
                    BitmapFactory.decodeResource(
                        renderer.context.resources,
                        R.drawable.ic_pdf2_male_placeholder
                    )
                }

                com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender.Female -> {

                    BitmapFactory.decodeResource(
                        renderer.context.resources,
                        R.drawable.ic_pdf2_female_placeholder
                    )
                }

                else -> {
                    BitmapFactory.decodeResource(
                        renderer.context.resources,
                        R.drawable.ic_pdf2_female_placeholder
                    )
                }
            }

            // The placeholder goes into the same 10 px inset square as a real photo.
            renderer.canvas.save()
            val src = Rect(0, 0, bitmap_.width, bitmap_.height)
            val dest = Rect(
                (renderer.marginLeft + 10).toInt(),
                (renderer.cursorY + 10).toInt(),
                (renderer.marginLeft + renderer.contentWidth - 10).toInt(),
                (renderer.cursorY + renderer.rowHeight - 10).toInt()
            )
            renderer.canvas.drawBitmap(bitmap_, src, dest, null)
            renderer.canvas.restore()
        }

        imagePaint.style = Paint.Style.FILL

        // The right column restarts under the banner at academicStartY, x 264.
        renderer.lineSpacing = 30f
        renderer.cursorY = academicStartY
        renderer.marginLeft = 264f

        ResumeTemplateTwoRenderer.Companion.drawSubheading(
            renderer,
            "ACADEMIC RECORD"
        )


        // After the ACADEMIC RECORD subheading, 15 px is added before the first record.
        renderer.verticalSpacing = 15f
        renderer.cursorY += renderer.verticalSpacing



        // One row per record: the degree at x 264 (width 250, 13 px), its date range at x 574
        // (width 125), the institute under the degree, and the marks beside the institute at x
        // 524.
        for (i in renderer.cv.academicRecords) {
            val itemTextPaint_ = TextPaint()
            itemTextPaint_.isAntiAlias = true
            itemTextPaint_.textSize = 13f
            itemTextPaint_.setColor(renderer.primaryTextColor)
            itemTextPaint_.typeface = renderer.robotoMedium
            val degreeLayout = StaticLayout(
                i.degreeName,
                itemTextPaint_,
                250,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )

            renderer.canvas.save()

            renderer.canvas
                .translate(renderer.marginLeft, renderer.cursorY)
            degreeLayout.draw(renderer.canvas)
            renderer.canvas.restore()

            // A date with three or more slash-separated parts is shown as part 3, a space, then
            // the abbreviation of part 2. So "dd/mm/yyyy" becomes "yyyy" followed by the
            // abbreviation for "mm". Fewer parts means the raw text is shown unchanged.
            var date = ""
            var nextIncrement = i.startDate.split("/")
            if (nextIncrement.isNotEmpty() && nextIncrement.size > 2) {

                val month: String =
                    PdfLayoutHelper.getMonthAbbreviation(nextIncrement.get(1))
                date = nextIncrement[2] + " " + month

            } else if (nextIncrement.isNotEmpty()) {
                date = i.startDate
            }
            date = "$date - "
            // A record marked currentlyStudying ends with "Continue", giving text like "yyyy Mon -
            // Continue", and its endDate is never read.
            if (i.currentlyStudying.not()) {
                nextIncrement = i.endDate.split("/")
                if (nextIncrement.isNotEmpty() && nextIncrement.size > 2) {
                    val month: String =
                        PdfLayoutHelper.getMonthAbbreviation(nextIncrement.get(1))
                    date += nextIncrement[2] + " " + month
                } else if (nextIncrement.isNotEmpty())
                    date += i.endDate
                else date += "Continue"
            } else {
                date += "Continue"
            }

            val textPaint = TextPaint()
            textPaint.isAntiAlias = true  // Enable anti-aliasing for smoother text
            textPaint.textSize = 12f    // Set text size
            textPaint.setColor(renderer.primaryTextColor)     // Set text color
            textPaint.typeface = renderer.robotoCondensedLightNormal
            staticLayout =
                StaticLayout(date, textPaint, 125, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)
            renderer.canvas.save()


            renderer.canvas
                .translate(renderer.marginLeft + 310, renderer.cursorY)
            staticLayout.draw(renderer.canvas)
            renderer.canvas.restore()

            // Moves down by the degree layout's height only, so the institute starts under the
            // degree; the date layout's height is not counted.
            renderer.cursorY += degreeLayout.height.toFloat()
            textPaint.isAntiAlias = true  // Enable anti-aliasing for smoother text
            textPaint.textSize = 12f    // Set text size
            textPaint.setColor(renderer.primaryTextColor)     // Set text color
            textPaint.typeface = renderer.robotoCondensedLightNormal
            val instituteLayout =
                StaticLayout(
                    i.instituteName,
                    textPaint,
                    250,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )
            renderer.canvas.save()
            renderer.canvas.translate(renderer.marginLeft, renderer.cursorY)
            instituteLayout.draw(renderer.canvas)
            renderer.canvas.restore()

            // lineSpacing is reused here as the marks offset: x 264 + 260 = 524, on the same y as
            // the institute.
            renderer.lineSpacing = 260f
            textPaint.isAntiAlias = true  // Enable anti-aliasing for smoother text
            textPaint.textSize = 12f    // Set text size
            textPaint.setColor(renderer.primaryTextColor)     // Set text color
            textPaint.typeface = renderer.robotoCondensedLightNormal
            staticLayout =
                StaticLayout(
                    i.marks,
                    textPaint,
                    180,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )
            renderer.canvas.save()
            renderer.canvas
                .translate(renderer.marginLeft + renderer.lineSpacing, renderer.cursorY)
            staticLayout.draw(renderer.canvas)
            renderer.canvas.restore()

            renderer.verticalSpacing = 3f

            // The next record starts 3 px below the institute layout; the marks layout's height is
            // not counted in the advance.
            renderer.cursorY =
                renderer.cursorY + instituteLayout.height + renderer.verticalSpacing
        }

        // After the loop, lineSpacing is 260 and verticalSpacing 3 if any record was drawn; with
        // no records they remain 30 and 15. That is the state this subheading call receives.
        ResumeTemplateTwoRenderer.Companion.drawSubheading(
            renderer,
            "DESIRED ROLE"
        )

        renderer.verticalSpacing = 5f
        // Adds 5 px between the DESIRED ROLE subheading and its text.
        renderer.cursorY += renderer.verticalSpacing
        val text_paint_ax = TextPaint()
        text_paint_ax.isAntiAlias = true
        text_paint_ax.textSize = 12f
        text_paint_ax.setColor(renderer.borderColor)     // Set text color
        text_paint_ax.typeface = renderer.robotoCondensedLightNormal

        // The width is the page width minus marginLeft and rightPadding. With rightPadding still
        // at the 0 set before the contact section, that is 700 - 264 - 0 = 436.
        staticLayout =
            StaticLayout(
                renderer.cv.freshExperience.desiredRole,
                text_paint_ax,
                (700 - renderer.marginLeft.toInt() - renderer.rightPadding).toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )

        renderer.canvas.save()
        renderer.canvas.translate(renderer.marginLeft, renderer.cursorY)
        staticLayout.draw(renderer.canvas)
        renderer.canvas.restore()


        // Only the desired role's height is added; the next sections start right below it.
        renderer.cursorY += staticLayout.height.toFloat()


        //#region CERTIFICATES

        var enable = cv.certificates.isNotEmpty()

        // Same any-non-blank test as the sidebar lists; the CERTIFICATE block is drawn only if
        // some value has text.
        var itCertificates = cv.certificates.iterator()

        while (itCertificates.hasNext()) {
            val certificate = itCertificates.next()
            enable = certificate.value != "" && certificate.value.trim().isNotEmpty()
            if (enable) {
                break
            }
        }

        if (enable) {
            ResumeTemplateTwoRenderer.Companion.drawSubheading(
                renderer,
                "CERTIFICATE"
            )

            // Bullets come from drawBulletList, which gets the renderer with cursorY and
            // marginLeft as left by the desired role.
            ResumeTemplateTwoRenderer.Companion.drawBulletList(
                renderer,
                cv.certificates
            )
        }

        //#endregion

        //#region ACHIEVEMENTS

        enable = cv.achievements.isNotEmpty()
        // Same non-blank test, reusing enable, for the achievements list.
        var itAchievements = cv.achievements.iterator()

        while (itAchievements.hasNext()) {
            val certificate = itAchievements.next()
            enable = certificate.value != "" && certificate.value.trim().isNotEmpty()
            if (enable) {
                break
            }
        }

        if (enable) {
            ResumeTemplateTwoRenderer.Companion.drawSubheading(
                renderer,
                "ACHIEVEMENTS"
            )

            ResumeTemplateTwoRenderer.Companion.drawBulletList(
                renderer,
                cv.achievements
            )
        }

        //#endregion

        //#region SOCIAL LINKS

        if ((cv.personalInfo.socialLink.trim().length > 0 || cv.personalInfo.socialLink != "") && cv.personalInfo.socialMediaType != com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType.None) {
            // Entered when the link is any non-empty string, whitespace-only included, since the
            // != "" test alone passes it, and the social type is not None.
            ResumeTemplateTwoRenderer.Companion.drawSubheading(renderer, "SOCIAL LINKS")
            renderer.verticalSpacing = 10f
            renderer.cursorY = renderer.cursorY + renderer.verticalSpacing

            val socialCv = renderer.cv
            if ((socialCv.personalInfo.socialLink.trim().length) > 0 || socialCv.personalInfo.socialLink != "") {
                if (socialCv.personalInfo.socialMediaType != com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType.None) {
                    // The icon box is 20 by 20, at (264, cursorY).
                    renderer.contentWidth = 20f
                    renderer.rowHeight = 20f
                    // Only LinkedIn and Twitter have an icon; any other type passes through else,
                    // so its link text is drawn with no icon beside it.
                    when (socialCv.personalInfo.socialMediaType) {

                        com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType.LinkedIn -> {

                            var bitmap_ = BitmapFactory.decodeResource(
                                renderer.context.resources,
                                R.drawable.linkedin
                            )
                            val src = Rect(0, 0, bitmap_.width, bitmap_.height)
                            val dest = Rect(
                                renderer.marginLeft.toInt(),
                                renderer.cursorY.toInt(),
                                (renderer.marginLeft + renderer.contentWidth).toInt(),
                                (renderer.cursorY + renderer.rowHeight).toInt()
                            )
                            renderer.canvas.drawBitmap(bitmap_, src, dest, null)
                        }

                        com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType.Twitter -> {
                            var bitmap_ = BitmapFactory.decodeResource(
                                renderer.context.resources,
                                R.drawable.twitter
                            )
                            val src = Rect(0, 0, bitmap_.width, bitmap_.height)
                            val dest = Rect(
                                renderer.marginLeft.toInt(),
                                renderer.cursorY.toInt(),
                                (renderer.marginLeft + renderer.contentWidth).toInt(),
                                (renderer.cursorY + renderer.rowHeight).toInt()
                            )
                            renderer.canvas.drawBitmap(bitmap_, src, dest, null)
                        }

                        else -> {}
                    }
                }
            }
            // The link text starts at x 264 + 20 + 10 = 294, to the right of the icon, and 4 px
            // lower than the icon's top.
            renderer.lineSpacing = renderer.contentWidth + renderer.verticalSpacing
            renderer.verticalSpacing = 4f
            renderer.cursorY += renderer.verticalSpacing
            renderer.rightPadding = 10f
            val text_paint_ = TextPaint()
            text_paint_.isAntiAlias = true
            text_paint_.textSize = 12f
            text_paint_.setColor(renderer.primaryTextColor)     // Set text color
            text_paint_.typeface = renderer.robotoCondensedLightNormal
            // The wrap width leaves a 10 px right margin: 700 - 264 - 30 - 10 = 396.
            staticLayout =
                StaticLayout(
                    socialCv.personalInfo.socialLink,
                    text_paint_,
                    (700 - renderer.marginLeft.toInt() - renderer.lineSpacing - renderer.rightPadding).toInt(),
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )

            renderer.canvas.save()
            renderer.canvas
                .translate(renderer.marginLeft + renderer.lineSpacing, renderer.cursorY)
            staticLayout.draw(renderer.canvas)
            renderer.canvas.restore()


            // Moves down by the text layout's height only; the 20 px icon height is not added.
            renderer.cursorY += staticLayout.height.toFloat()
        }
        //#endregion

        //#region INTEREST

        enable = cv.interests.isNotEmpty()
        // Same non-blank test for interests; INTEREST and its bullets are drawn only if some value
        // has text.
        val itInterest = cv.interests.iterator()
        while (itInterest.hasNext()) {
            val certificate = itInterest.next()
            enable = certificate.value != "" && certificate.value.trim().isNotEmpty()
            if (enable) {
                break
            }
        }

        if (enable) {
            ResumeTemplateTwoRenderer.Companion.drawSubheading(
                renderer,
                "INTEREST"
            )

            ResumeTemplateTwoRenderer.Companion.drawBulletList(
                renderer,
                cv.interests
            )
        }

        //#endregion

        renderer.pdfDocument.finishPage(renderer.resumePage)
        // The PDF goes in an "Offline CV Maker" folder under the app's internal files directory;
        // mkdirs makes it on first use and just returns false once it exists.
        val file_ = File(activity.getFilesDir().getAbsolutePath(), "Offline CV Maker")
        file_.mkdirs()
        // The file name is the first name, a space, the last name and ".pdf", taken as stored with
        // no character filtering.
        val filePath = cv.personalInfo.firstName + " " + cv.personalInfo.lastName + ".pdf"
        val file = File(file_, filePath)
        // finishPage has already run, since PdfDocument will not write while a page is still open.
        try {
            withContext(Dispatchers.IO) {
                savePdfFromHolder(renderer, file)
            }
        } catch (e: Exception) {
            // Any exception thrown while saving leads to showToast on the main dispatcher, then
            // the stack trace is printed; the exception does not reach the caller.
            withContext(Dispatchers.Main) {
                showToast(activity)
            }
            e.printStackTrace()
        }
        // The document is closed after the save attempt whether it succeeded or failed, so this
        // renderer's pdfDocument cannot be reused afterwards.
        renderer.pdfDocument.close()
    }
}
