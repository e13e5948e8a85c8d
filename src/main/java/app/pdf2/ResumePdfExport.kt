/*
 * Draws a one-page resume PDF from a Cv and then hands the finished document to a writer on the IO
 * dispatcher. It paints a tinted left panel with contact rows and optional list sections, the name
 * and photo at the top, and a gray right column with academic records, the desired role and
 * further optional sections. Every position comes from mutable state on the renderer (cursorY,
 * marginLeft, boxWidth, sectionSpacing, rowHeight, sectionWidth and others). Each block sets that
 * state, draws, and advances cursorY, and the renderer helpers read the same state. Reordering
 * blocks or dropping a setter therefore moves everything drawn after it. The page must be finished
 * before the write, and the document is closed last.
 */
package app.pdf2

import android.app.Activity
import android.content.Context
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
import app.pdf2.CvPdfRenderer10 as CvPdfRenderer
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import app.util.DateFormatter
import app.resources.FontLoader
import com.google.android.gms.internal.ads.h00
import com.google.android.gms.internal.play_billing.U1_2
import com.google.android.gms.internal.play_billing.V1_2
import com.google.android.gms.measurement.internal.R0_2
import com.google.android.gms.measurement.internal.W0_2
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The renderer carries the drawing state and the output document. The activity supplies fonts,
 * resources, colors and the files directory. The constructor's cv feeds the list sections and the
 * file name, while builder.getCv() feeds the personal info, academic records and desired role, so
 * both sources are read.
 */
class ResumePdfExport(private val builder: CvPdfRenderer, private val activity: Activity, private val cv: Cv) {


    /**
     * Suspends only for the dispatcher switches during the final write. Every drawing step before
     * that runs on the caller's dispatcher, in the order written, because each step reads the
     * cursor and margins the previous one left.
     */
    suspend fun createTemplate() {
        // The document and paint must be set on the renderer before a page is started and before
        // any builder.getPaint() color change below.
        builder.setDocument(PdfDocument())
        builder.setPaint(Paint())
        builder.setPaint(Paint())

        // The `!!` throws a NullPointerException if FontLoader returns null, before any page is
        // started or any document work is done.
        val robotoBold = FontLoader.getFont(activity, R.font.roboto)!!
        builder.setRobotoBold(robotoBold)
        val robotoMedium = FontLoader.getFont(activity, R.font.robotolight)!!
        builder.setRobotoMedium(robotoMedium)

        val robotoCondensedLight = FontLoader.getFont(activity, R.font.robotoitalic)!!
        builder.setRobotoCondensedLight(robotoCondensedLight)

        // Derived faces come from the loaded fonts: the bold medium face is used for the name, the
        // normal medium face for contact labels, and the condensed light normal face for most body
        // text.
        builder.setRobotoMediumBold(Typeface.create(builder.getRobotoMedium(), Typeface.BOLD))
        builder.setRobotoMediumNormal(Typeface.create(builder.getRobotoMedium(), Typeface.NORMAL))
        builder.setRobotoCondensedLightNormal(Typeface.create(builder.getRobotoCondensedLight(), Typeface.NORMAL))
        Typeface.create(builder.getRobotoBold(), Typeface.NORMAL)


        // A 700 by 1000 page numbered 1. The literal 700 and 1000 used further down for page edges
        // match these sizes and must change with them.
        val pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
        builder.setPage(builder.getDocument().startPage(pageInfo))
        val page = builder.getPage()
        builder.setCanvas(page.canvas)
        // setSidebarWidth receives the canvas height, 1000. The panel rectangle later reads it
        // back as its bottom reference.
        builder.setSidebarWidth(builder.getCanvas().height.toFloat())

        val context: Context = builder.getActivity()
        val builderCv = builder.getCv()

        builder.setBoxWidth(39f)
        builder.setSectionSpacing(40f)

        // 234/2 = 117 and 156/2 = 78, and space = 78 + 40 = 118. From these, gap = 39,
        // subtitleSize = 195, bodyTextSize = 196 and titleSize = 40. The same four values are set
        // again before the photo.
        val leftSectionWidth = 234f / 2
        val scaleHeight = 156f / 2


        val space = scaleHeight + 40
        val centerHeight = builder.getCursorY()
        val centerX = builder.getMarginLeft()


        // rowHeight and sectionWidth take the cursor and margin plus 156 as they stand before the
        // +40 and +39 shifts that follow.
        builder.setRowHeight(centerHeight + 156f)
        builder.setSectionWidth(centerX + 156f)

        builder.setCursorY(builder.getCursorY() + 40.0f)
        builder.setMarginLeft(builder.getMarginLeft() + 39.0f)
        builder.setGap(leftSectionWidth - scaleHeight)
        builder.setSubtitleSize(leftSectionWidth + scaleHeight)
        builder.setBodyTextSize(space + scaleHeight)
        builder.setTitleSize(space - scaleHeight)


        val centerPath = Path()

        // titleSize 30 replaces the 40 computed above. It and sectionSpacing 30 become the panel's
        // bottom and top insets.
        builder.setSectionSpacing(30f)
        builder.setTitleSize(30f)
        builder.setBoxWidth(50f)
        builder.setRightMargin(50f)


        val sidebarBottomY = builder.getSidebarWidth()
        // With sidebarWidth 1000, sectionSpacing 30 and titleSize 30, the panel spans x 25 to 259
        // and y 30 to 970.
        val ovalPath = RectF(
            25f,
            builder.getSectionSpacing(),
            259f,
            sidebarBottomY - builder.getTitleSize()
        )
        // All eight radii are zero, so addRoundRect yields square corners. Raising radius rounds
        // all four corners equally.
        val radius = 0f
        builder.getPaint().style = Paint.Style.FILL

        centerPath.addRoundRect(
            ovalPath,
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            Path.Direction.CW
        )


        /// Draw the left strip
        builder.getPaint().color = builder.getSectionFillColor()
        // The strip uses boxWidth 50 and runs the full page height. It is drawn before the panel,
        // so the panel covers it from x 25 to 50 between y 30 and 970. The strip stays visible at
        // x 0 to 25 and in the top and bottom bands.
        builder.getCanvas().drawRect(0f, 0f, builder.getBoxWidth(), 1000f, builder.getPaint())

        // Draw the left panel on canvas.
        builder.getPaint().color = context.getColor(R.color.white_4)
        // Painted after the strip so the white_4 panel sits on top of it.
        builder.getCanvas().drawPath(centerPath, builder.getPaint())

        builder.setSectionSpacing(10f)
        builder.setBoxWidth(10f)
        builder.setRightMargin(0f)

        // With gap 39, boxWidth 10, bodyTextSize 196 and rightMargin 0, the CONTACT title box is
        // placed at cursorY 206 and marginLeft 49 with sectionWidth 195 and rowHeight 27.
        builder.setCursorY(builder.getBodyTextSize() + builder.getSectionSpacing())
        builder.setMarginLeft(builder.getGap() + builder.getBoxWidth())
        builder.setSectionWidth(builder.getSubtitleSize() - builder.getRightMargin())
        builder.setRowHeight(27f)

        CvPdfRenderer.drawTitleBox(builder, "CONTACT")

        builder.setSectionSpacing(20f)
        builder.setBoxWidth(0f)

        // cursorY moves down 20 below the title box. boxWidth is 0, so marginLeft stays where the
        // title box helper left it until it is overwritten just below.
        builder.setCursorY(builder.getCursorY() + builder.getSectionSpacing())
        builder.setMarginLeft(builder.getMarginLeft() + builder.getBoxWidth())
        builder.setSectionWidth(25f)
        builder.setRowHeight(25f)


        // Both contact paints are 11-size black text. Labels use the medium normal face and values
        // the condensed light normal face, so the two differ only by face.
        val phoneTitlePaint =
            UiUtils.createTextPaint(11f, Color.BLACK, builder.getRobotoMediumNormal())
        val phonePaint = UiUtils.createTextPaint(
            11f,
            Color.BLACK,
            builder.getRobotoCondensedLightNormal()
        )

        // Every contact row puts its icon at x 40 and its texts at x 70 with a 150 wrap width.
        builder.setMarginLeft(40f)

        // Each row's icon is tinted with the panel color and passed the section fill color, placed
        // at (40, cursorY) with size 15 by 15. The row's texts start at the same cursorY.
        UiUtils.drawCircleBitmap(
            builder.getCanvas(),
            UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(context, R.drawable.ic_call),
                context.getColor(R.color.white_4)
            ), builder.getSectionFillColor(), builder.getMarginLeft(), builder.getCursorY(), 15f, 15f
        )
        // The value drawTextBox returns is added to cursorY below, so it acts as the vertical
        // advance for the text just drawn.
        var yPos = UiUtils.drawTextBox(
            this@ResumePdfExport.builder.getCanvas(),
            "PHONE",
            phoneTitlePaint,
            (this@ResumePdfExport.builder.getMarginLeft() + 30f),
            this@ResumePdfExport.builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        )

        // The label's advance minus 2 pulls the value up 2 so label and value sit tighter.
        this@ResumePdfExport.builder.setCursorY(this@ResumePdfExport.builder.getCursorY() + (yPos - 2))
        val phoneNumber = t_2.a(builderCv)

        val contact_no_new = phoneNumber

        UiUtils.drawTextBox(
            this@ResumePdfExport.builder.getCanvas(),
            contact_no_new,
            phonePaint,
            (this@ResumePdfExport.builder.getMarginLeft() + 30f),
            this@ResumePdfExport.builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
        // The phone value's return is not kept, so this advance reuses the PHONE label's yPos plus
        // a 15 gap before the next row.
        this@ResumePdfExport.builder.setCursorY(
            this@ResumePdfExport.builder.getCursorY() + (yPos + 15)
        )
        UiUtils.drawCircleBitmap(
            builder.getCanvas(),
            UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(context, R.drawable.ic_carbon_email),
                context.getColor(R.color.white_4)
            ), builder.getSectionFillColor(), builder.getMarginLeft(), builder.getCursorY(), 15f, 15f
        )
        // Each later row raises its label 3 above the icon top. The phone row has no such shift.
        builder.setCursorY(builder.getCursorY() - 3)


        // The 2 is subtracted here, before yPos is added to cursorY, matching the phone row's yPos
        // - 2.
        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            "EMAIL",
            phoneTitlePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        builder.setCursorY(builder.getCursorY() + yPos)
        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            builderCv.personalInfo.email,
            phonePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
        // A row advances by (label - 2) + value + 15, less the 3 taken before the label. For
        // example, a label returning 13 and a value returning 13 move cursorY 13 - 2 + 13 + 15 - 3
        // = 36.
        builder.setCursorY(builder.getCursorY() + (yPos + 15))


        UiUtils.drawCircleBitmap(
            builder.getCanvas(),
            UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(context, R.drawable.ic_back),
                context.getColor(R.color.white_4)
            ), builder.getSectionFillColor(), builder.getMarginLeft(), builder.getCursorY(), 15f, 15f
        )
        builder.setCursorY(builder.getCursorY() - 3)


        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            "DOB",
            phoneTitlePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        builder.setCursorY(builder.getCursorY() + yPos)
        // DateFormatter.format receives the Cv plus the "/" and "-" separators, and its result is
        // drawn as the date-of-birth value.
        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            DateFormatter.format(builderCv, "/", "-"),
            phonePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
        builder.setCursorY(builder.getCursorY() + (yPos + 15))


        UiUtils.drawCircleBitmap(
            builder.getCanvas(),
            UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(context, R.drawable.ic_location),
                context.getColor(R.color.white_4)
            ), builder.getSectionFillColor(), builder.getMarginLeft(), builder.getCursorY(), 15f, 15f
        )
        builder.setCursorY(builder.getCursorY() - 3)

        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            "ADDRESS",
            phoneTitlePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        builder.setCursorY(builder.getCursorY() + yPos)
        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            builderCv.personalInfo.address,
            phonePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
        builder.setCursorY(builder.getCursorY() + (yPos + 15))


        UiUtils.drawCircleBitmap(
            builder.getCanvas(),
            UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(context, R.drawable.ic_gender_2),
                context.getColor(R.color.white_4)
            ), builder.getSectionFillColor(), builder.getMarginLeft(), builder.getCursorY(), 15f, 15f
        )
        builder.setCursorY(builder.getCursorY() - 3)
        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            "GENDER",
            phoneTitlePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        builder.setCursorY(builder.getCursorY() + yPos)
        // GenderLabel.of turns the Cv into the displayed gender text.
        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            GenderLabel.of(builderCv),
            phonePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
        builder.setCursorY(builder.getCursorY() + (yPos + 15))


        UiUtils.drawCircleBitmap(
            builder.getCanvas(),
            UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(context, R.drawable.ic_national),
                context.getColor(R.color.white_4)
            ), builder.getSectionFillColor(), builder.getMarginLeft(), builder.getCursorY(), 15f, 15f
        )
        builder.setCursorY(builder.getCursorY() - 3)
        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            "NATIONALITY",
            phoneTitlePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        builder.setCursorY(builder.getCursorY() + yPos)
        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            builderCv.personalInfo.nationality,
            phonePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
        builder.setCursorY(builder.getCursorY() + (yPos + 15))


        UiUtils.drawCircleBitmap(
            builder.getCanvas(),
            UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(context, R.drawable.ic_social_media),
                context.getColor(R.color.white_4)
            ), builder.getSectionFillColor(), builder.getMarginLeft(), builder.getCursorY(), 15f, 15f
        )
        builder.setCursorY(builder.getCursorY() - 3)
        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            "MARITAL STATUS",
            phoneTitlePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        builder.setCursorY(builder.getCursorY() + yPos)
        yPos = UiUtils.drawTextBox(
            builder.getCanvas(),
            U1_2.b(builderCv),
            phonePaint,
            builder.getMarginLeft() + 30f,
            builder.getCursorY(),
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
        // The last contact row closes with a 12 gap instead of 15, before the list sections add
        // their own spacing.
        builder.setCursorY(builder.getCursorY() + (yPos + 12f))


        // These values reproduce the CONTACT title setup, so each list section's title box lines
        // up at x 49 with width 195 and rowHeight 27.
        builder.setSectionSpacing(10f)
        builder.setBoxWidth(10f)

        builder.setCursorY(builder.getCursorY() + builder.getSectionSpacing())
        builder.setMarginLeft(builder.getGap() + builder.getBoxWidth())
        builder.setSectionWidth(builder.getSubtitleSize())
        builder.setRowHeight(27f)



        // Ends true only if some entry passes both checks on field.text. An empty list starts
        // false and skips the loop. For entries ["", "Kotlin"], the first sets false and the
        // second sets true and breaks. If every entry fails, it ends false.
        var showSkills = cv.skills.isNotEmpty()
        for (field in cv.skills) {
            if (!h00.c(field.text, "") && x_2.a(field.text) != 0) {
                showSkills = true
                break
            }
            showSkills = false
        }

        // The title box and items are drawn together or not at all, so a section never shows a
        // heading without items.
        if (showSkills) {
            CvPdfRenderer.drawTitleBox(builder, "SKILLS")
            CvPdfRenderer.drawAdditionalFields(builder, cv.skills)
        }

        // sectionSpacing is added whether or not SKILLS was drawn, so a hidden section still
        // leaves that gap.
        builder.setCursorY(builder.getCursorY() + builder.getSectionSpacing())

        // Re-applied before each section so HOBBIES starts from x 49 with width 195 and rowHeight
        // 27, whatever the previous section left behind.
        builder.setMarginLeft(builder.getGap() + builder.getBoxWidth())
        builder.setSectionWidth(builder.getSubtitleSize())

        builder.setRowHeight(27f)


        var showHobbies = cv.hobbies.isNotEmpty()
        for (field in cv.hobbies) {
            if (!h00.c(field.text, "") && x_2.a(field.text) != 0) {
                showHobbies = true
                break
            }
            showHobbies = false
        }

        if (showHobbies) {
            CvPdfRenderer.drawTitleBox(builder, "HOBBIES")
            CvPdfRenderer.drawAdditionalFields(builder, cv.hobbies)
        }
        // The same trailing spacing as after SKILLS. It runs even when HOBBIES is hidden.
        builder.setCursorY(builder.getCursorY() + builder.getSectionSpacing())

        builder.setMarginLeft(builder.getGap() + builder.getBoxWidth())
        builder.setSectionWidth(builder.getSubtitleSize())

        builder.setRowHeight(27f)



        // The same any-entry rule as SKILLS and HOBBIES, applied to languages.
        var showLanguages = cv.languages.isNotEmpty()
        for (field in cv.languages) {
            if (!h00.c(field.text, "") && x_2.a(field.text) != 0) {
                showLanguages = true
                break
            }
            showLanguages = false
        }

        if (showLanguages) {
            CvPdfRenderer.drawTitleBox(builder, "LANGUAGES")
            CvPdfRenderer.drawAdditionalFields(builder, cv.languages)
        }



        // The name block uses the right column's x of 264. Its top comes from titleSize, still 30
        // from the panel setup.
        builder.setBoxWidth(30f)
        builder.setCursorY(builder.getTitleSize())
        builder.setMarginLeft(264f)
        // The first name is upper-cased with Locale.ENGLISH, so the result does not follow the
        // device locale (for example, the Turkish dotted i). It is joined by one space to the text
        // V1_2.a returns.
        val name = builderCv.personalInfo.firstName.uppercase(Locale.ENGLISH) + " " +
                V1_2.a(builderCv, Locale.ENGLISH, "toUpperCase(...)")
        builder.setSectionSpacing(12f)

        val namePaint = g_2.a(18f, true)
        namePaint.setColor(builder.getSubtitleColor())
        namePaint.setTypeface(builder.getRobotoMediumBold())
        // Wraps the name at 310 wide with a 0.8 line-spacing multiplier, which packs wrapped lines
        // tighter. Its height feeds rowHeight below.
        val nameLayout = StaticLayout(
            name,
            namePaint,
            310,
            Layout.Alignment.ALIGN_NORMAL,
            0.8f,
            0.0f,
            false
        )


        builder.getCanvas().save()
        builder.getCanvas()
            .translate(
                builder.getMarginLeft() + builder.getBoxWidth(),
                builder.getCursorY() + builder.getSectionSpacing() + 30
            )
        builder.getCanvas().restore()

        DebugLog.log(nameLayout.height, "createTemplate: 2 ", "XYZ")

        builder.setBoxWidth(20f)
        // rowHeight becomes the name height plus 12 twice. It is read while sectionSpacing is
        // still 12, before the change to 42.
        builder.setRowHeight((nameLayout.height + builder.getSectionSpacing()) + builder.getSectionSpacing())
        builder.setSectionSpacing(42f)
        val textPaint3 = TextPaint()
        textPaint3.isAntiAlias = true
        textPaint3.textSize = 18f
        textPaint3.color = builder.getSubtitleColor()
        textPaint3.setTypeface(builder.getRobotoMediumBold())

        // Built with the same text, size, face, width and spacing as nameLayout, so its height
        // matches the one used for rowHeight.
        val nameLayout1 = StaticLayout(
            name,
            textPaint3,
            310,
            Layout.Alignment.ALIGN_NORMAL,
            0.8f,
            0.0f,
            false
        )

        builder.getCanvas().save()
        // With marginLeft 264, boxWidth 20, cursorY 30 and sectionSpacing 42, the name's top-left
        // lands at (284, 72).
        builder.getCanvas()
            .translate(
                builder.getMarginLeft() + builder.getBoxWidth(),
                builder.getCursorY() + builder.getSectionSpacing()
            )


        // Drawn between save and restore, so the translation does not shift the absolute
        // coordinates used by later draws.
        nameLayout1.draw(builder.getCanvas())
        builder.getCanvas().restore()
        DebugLog.log(nameLayout1.height, "createTemplate: 2 ", "XYZ")

        // Captured now because the photo block resets cursorY to 40. For example, a name layout 40
        // tall gives rowHeight 64 and a right column top of 30 + 64 + 30 = 124.
        val rightColumnTop = builder.getCursorY() + builder.getRowHeight() + 30

        /// build image
        builder.setBoxWidth(leftSectionWidth - scaleHeight)
        builder.setSectionSpacing(40f)
        builder.setRowHeight(156f)
        builder.setSectionWidth(156f)

        builder.setCursorY(40f)
        builder.setMarginLeft(39f)
        builder.setGap(leftSectionWidth - scaleHeight)
        builder.setSubtitleSize(leftSectionWidth + scaleHeight)
        builder.setBodyTextSize(space + scaleHeight)
        builder.setTitleSize(space - scaleHeight)
        val imgFile = File(builderCv.personalInfo.imagePath)


        /// Start Photo
        val paint: Paint = Paint()
        paint.setColor(context.getColor(R.color.white_4))
        paint.setStyle(Paint.Style.FILL)
        paint.strokeWidth = 3f
        // The outer square spans x 39 to 195 and y 40 to 196 in the panel color.
        builder.getCanvas().drawRect(
            builder.getMarginLeft(),
            builder.getCursorY(),
            builder.getMarginLeft() + builder.getSectionWidth(),
            builder.getCursorY() + builder.getRowHeight(),
            paint
        )

        paint.setColor(context.getColor(R.color.white_4))
        paint.setStyle(Paint.Style.FILL)


        // A second square, inset 3 on every side, spans x 42 to 192 and y 43 to 193 in the same
        // color.
        builder.getCanvas().drawRect(
            builder.getMarginLeft() + 3,
            builder.getCursorY() + 3,
            builder.getMarginLeft() + 3 + builder.getSectionWidth() - 6,
            builder.getCursorY() + 3 + builder.getRowHeight() - 6,
            paint
        )


        // A photo file that does not decode gets the drawable below, as a missing one does.
        val originalBitmap = if (imgFile.exists()) FileInputStream(imgFile).use { BitmapFactory.decodeStream(it) } else null
        if (originalBitmap != null) {
            builder.getCanvas().save()

            // The photo is passed through UiUtils.compressBitmap, and that result is what gets
            // drawn.
            val compressedBitmap = UiUtils.compressBitmap(originalBitmap)
            // Define source and destination rectangles

            val srcRect = Rect(0, 0, compressedBitmap.width, compressedBitmap.height)
            // The destination is inset 10 from the frame, x 49 to 185 and y 50 to 186, which is
            // 136 by 136. The whole source is stretched into it, so a non-square photo loses its
            // aspect ratio.
            val destRect = Rect(
                builder.getMarginLeft().toInt() + 10,
                builder.getCursorY()
                    .toInt() + 10,
                (builder.getMarginLeft() + builder.getSectionWidth()).toInt() - 10,
                (builder.getCursorY() + builder.getRowHeight()).toInt() - 10
            )

            builder.getCanvas().drawBitmap(compressedBitmap, srcRect, destRect, null)
            builder.getCanvas().restore()
        } else {
            // Female and any value other than Male use R.drawable.female. Male uses
            // R.drawable.map. The fallback is drawn into the same 136 by 136 square as a photo.
            val ds = when (builderCv.personalInfo.gender) {
                Gender.Female ->
                    BitmapFactory.decodeResource(context.resources, R.drawable.female)

                Gender.Male ->
                    BitmapFactory.decodeResource(context.resources, R.drawable.map)

                else -> {
                    BitmapFactory.decodeResource(context.resources, R.drawable.female)
                }
            }


            builder.getCanvas().save()
            val srcRect = Rect(0, 0, ds.width, ds.height)
            val destRect = Rect(
                (builder.getMarginLeft()).toInt() + 10,
                builder.getCursorY().toInt() + 10,
                (builder.getMarginLeft() + builder.getSectionWidth()).toInt() - 10,
                (builder.getCursorY() + builder.getRowHeight()).toInt() - 10
            )
            builder.getCanvas().drawBitmap(ds, srcRect, destRect, null)
            builder.getCanvas().restore()
        }
        paint.setStyle(Paint.Style.FILL)

        /// End Photo


        builder.setBoxWidth(30f)
        // Returns to the right column below the name at x 264. boxWidth 30 sets the gray block's
        // left edge.
        builder.setCursorY(rightColumnTop)
        builder.setMarginLeft(264f)

        builder.getPaint().color = context.getColor(R.color.colorGrayDark)
        // The gray block runs from x 234 (264 - 30) to the page's right edge at 700 and from the
        // column top to the bottom at 1000. It is drawn before any right-column text so the text
        // lies on top.
        builder.getCanvas().drawRect(
            builder.getMarginLeft() - builder.getBoxWidth(),
            builder.getCursorY(),
            700f,
            1000f,
            builder.getPaint()
        )
        // The heading is drawn at the current cursor. The 15 added after it separates it from the
        // first record.
        CvPdfRenderer.drawUnderlinedHeading(builder, "ACADEMIC RECORD")



        builder.setSectionSpacing(15f)
        builder.setCursorY(builder.getCursorY() + builder.getSectionSpacing())


        var subTitleNameSize = 12f
        var subTileEndTimeTextSize = 12f
        var subTileTextSize = 12f

        // Each record lays out one row: the degree at x 264 (wrap 250) and the date range at x 574
        // (wrap 125). A second row follows with the institute at x 264 and the marks at x 524.
        builderCv.academicRecords.forEach { record ->
            val subTitleNamePaint = g_2.a(13f, true)
            subTitleNamePaint.setColor(builder.getListTextColor())
            subTitleNamePaint.setTypeface(builder.getRobotoMedium())
            // The 0.90 multiplier and 0.5 extra spacing are shared by the degree, institute, marks
            // and later body layouts, keeping their line spacing alike.
            val subTitleNameLayout = StaticLayout(
                record.degreeName,
                subTitleNamePaint,
                250,
                Layout.Alignment.ALIGN_NORMAL,
                0.90f,
                0.5f,
                false
            )
            builder.getCanvas().save()
            builder.getCanvas()
                .translate(
                    builder.getMarginLeft(),
                    builder.getCursorY()
                )
            subTitleNameLayout.draw(builder.getCanvas())
            builder.getCanvas().restore()

            val dateStartPaint = TextPaint()
            dateStartPaint.isAntiAlias = true
            dateStartPaint.textSize = subTileTextSize
            dateStartPaint.color = builder.getListTextColor()
            dateStartPaint.setTypeface(builder.getRobotoCondensedLightNormal())

            // For "12/05/2020" the parts are ["12", "05", "2020"]. getMonthAbbreviation("05") and
            // "2020" go to W0_2.a with a space. With fewer than three parts, such as "2020", the
            // raw string is used.
            val startDateParts = record.startDate.split("/")
            val startFormatted = if (startDateParts.isNotEmpty() && startDateParts.size > 2) {
                val startMonth = UiUtils.getMonthAbbreviation(startDateParts[1])
                W0_2.a(startDateParts[2], startMonth, " ")
            } else {
                if (startDateParts.isNotEmpty()) {
                    record.startDate
                } else {
                    ""
                }
            }
            // currentlyStudying wins over any endDate and gives "Continue". Otherwise the end date
            // follows the same three-part rule as the start date.
            val endFormatted = if (record.currentlyStudying) {
                "Continue"
            } else {
                val endDateParts = record.endDate.split("/")
                if (endDateParts.isNotEmpty() && endDateParts.size > 2) {
                    val endMonth = UiUtils.getMonthAbbreviation(endDateParts[1])
                    W0_2.a(endDateParts[2], endMonth, " ")

                } else if (endDateParts.isNotEmpty()) {
                    record.endDate
                } else {
                    "Continue"
                }
            }

            val dateText = "$startFormatted - $endFormatted"


            // Starting at x 574 with width 125, the date's wrap edge is 699, one inside the
            // 700-wide page.
            val dateStartLayout = StaticLayout(
                dateText,
                dateStartPaint,
                125,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.5f,
                false
            )

            builder.getCanvas().save()
            builder.getCanvas().translate(
                builder.getMarginLeft() + 310,
                builder.getCursorY()
            )
            dateStartLayout.draw(builder.getCanvas())
            builder.getCanvas().restore()

            // cursorY advances by the degree's height only. The date shares this row and its
            // height is not added.
            builder.setCursorY(builder.getCursorY() + subTitleNameLayout.height.toFloat())

            val companyNamePaint = TextPaint()
            companyNamePaint.isAntiAlias = true
            companyNamePaint.textSize = subTitleNameSize
            companyNamePaint.color = builder.getListTextColor()
            companyNamePaint.setTypeface(builder.getRobotoCondensedLightNormal())
            val companyNameLayout = StaticLayout(
                record.instituteName,
                companyNamePaint,
                250,
                Layout.Alignment.ALIGN_NORMAL,
                0.90f,
                0.5f,
                false
            )
            builder.getCanvas().save()
            builder.getCanvas()
                .translate(
                    builder.getMarginLeft(),
                    builder.getCursorY()
                )

            companyNameLayout.draw(builder.getCanvas())
            builder.getCanvas().restore()


            // boxWidth 260 puts the marks at x 524, on the institute's row.
            builder.setBoxWidth(260f)
            val dateEnd = TextPaint()
            dateEnd.isAntiAlias = true
            dateEnd.textSize = subTileEndTimeTextSize
            dateEnd.color = builder.getListTextColor()
            dateEnd.setTypeface(builder.getRobotoCondensedLightNormal())
            val dateEndLayout = StaticLayout(
                record.marks,
                dateEnd,
                180,
                Layout.Alignment.ALIGN_NORMAL,
                0.90f,
                0.5f,
                false
            )
            builder.getCanvas().save()
            builder.getCanvas()
                .translate(
                    builder.getMarginLeft() + builder.getBoxWidth(),
                    builder.getCursorY()
                )
            dateEndLayout.draw(builder.getCanvas())
            builder.getCanvas().restore()



            builder.setSectionSpacing(3f)
            // cursorY advances by the institute's height plus 3. The marks share the row and their
            // height is not counted.
            builder.setCursorY((builder.getCursorY() + companyNameLayout.height + builder.getSectionSpacing()))


        }

        // The heading is drawn at the cursor left after the last academic record, or directly
        // under ACADEMIC RECORD when there are none.
        CvPdfRenderer.drawUnderlinedHeading(builder, "DESIRED ROLE")

        builder.setSectionSpacing(5f)
        builder.setCursorY(builder.getCursorY() + builder.getSectionSpacing())

        val descPaint = g_2.a(12f, true)
        descPaint.setColor(builder.getLabelColor())
        descPaint.setTypeface(builder.getRobotoCondensedLightNormal())
        // With marginLeft 264 and rightMargin 0, the wrap width is 700 - 264 - 0 = 436.
        val descLayout = StaticLayout(
            builderCv.freshExperience.desiredRole,
            descPaint,
            (700 - builder.getMarginLeft().toInt() - builder.getRightMargin()).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            0.90f,
            0.5f,
            false
        )
        builder.getCanvas().save()
        builder.getCanvas().translate(
            builder.getMarginLeft(),
            builder.getCursorY()
        )
        descLayout.draw(builder.getCanvas())
        builder.getCanvas().restore()

        // cursorY moves down by the role text's height, and the optional sections below start from
        // there.
        builder.setCursorY(builder.getCursorY() + descLayout.height.toFloat())


        // Certification Data

        var showCertificates = cv.certificates.isNotEmpty()
        for (field in cv.certificates) {
            if (!h00.c(field.text, "") && x_2.a(field.text) != 0) {
                showCertificates = true
                break
            }
            showCertificates = false
        }

        // Certificates, achievements and interests are drawn with drawUnderlinedHeading and
        // drawBulletList in the right column, not with the left panel's title boxes.
        if (showCertificates) {
            CvPdfRenderer.drawUnderlinedHeading(builder, "CERTIFICATE")
            CvPdfRenderer.drawBulletList(builder, cv.certificates)
        }



        // Achievement Data

        var showAchievementSkills = cv.achievements.isNotEmpty()
        for (field in cv.achievements) {
            if (!h00.c(field.text, "") && x_2.a(field.text) != 0) {
                showAchievementSkills = true
                break
            }
            showAchievementSkills = false
        }
        if (showAchievementSkills) {
            CvPdfRenderer.drawUnderlinedHeading(builder, "ACHIEVEMENTS")
            CvPdfRenderer.drawBulletList(builder, cv.achievements)
        }

        // Social Links Data
        if ((cv.personalInfo.socialLink.measureTrimmedNameLength() > 0 || !q0_2.c(cv, "")) &&
            cv.personalInfo.socialMediaType != SocialMediaType.None
        ) {
            // The section appears only when the link passes either of the two checks and the type
            // is not None. Otherwise nothing, including spacing, is added.
            CvPdfRenderer.drawUnderlinedHeading(builder, "SOCIAL LINKS")
            builder.setSectionSpacing(10f)
            builder.setCursorY(builder.getCursorY() + builder.getSectionSpacing())

            // The same test, run on the renderer's Cv. The icon and the 20-pixel icon size are set
            // only when this one also passes.
            if ((builderCv.personalInfo.socialLink.measureTrimmedNameLength() > 0 || !q0_2.c(builderCv, "")) &&
                builderCv.personalInfo.socialMediaType != SocialMediaType.None
            ) {
                // The icon box is 20 by 20 with its top-left at (264, cursorY). The source
                // drawable is scaled into it.
                builder.setSectionWidth(20f)
                builder.setRowHeight(20f)
                when (builderCv.personalInfo.socialMediaType) {
                    SocialMediaType.Facebook -> {
                        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_facebook)
                        val srcRect = Rect(0, 0, bitmap.width, bitmap.height)
                        val destRect = Rect(
                            builder.getMarginLeft().toInt(),
                            builder.getCursorY().toInt(),
                            (builder.getMarginLeft() + builder.getSectionWidth()).toInt(),
                            (builder.getCursorY() + builder.getRowHeight()).toInt()
                        )
                        builder.getCanvas().drawBitmap(bitmap, srcRect, destRect, null)

                    }

                    SocialMediaType.Twitter -> {
                        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_twitter)
                        val srcRect = Rect(0, 0, bitmap.width, bitmap.height)
                        val destRect = Rect(
                            builder.getMarginLeft().toInt(),
                            builder.getCursorY().toInt(),
                            (builder.getMarginLeft() + builder.getSectionWidth()).toInt(),
                            (builder.getCursorY() + builder.getRowHeight()).toInt()
                        )
                        builder.getCanvas().drawBitmap(bitmap, srcRect, destRect, null)

                    }

                    else -> {}

                }


            }
            // With sectionWidth 20, boxWidth becomes 30, so the link text starts at x 294, clear
            // of the icon.
            builder.setBoxWidth(builder.getSectionWidth() + 10f)
            builder.setSectionSpacing(4f)
            // The link text's top sits 4 below the icon's top.
            builder.setCursorY(builder.getCursorY() + builder.getSectionSpacing())
            builder.setRightMargin(10f)

            val socialLinkPaint = g_2.a(12f, true)
            socialLinkPaint.setColor(builder.getListTextColor())
            socialLinkPaint.setTypeface(builder.getRobotoCondensedLightNormal())

            // With the 30 indent and rightMargin 10, the wrap width is 700-264-30-10=396.
            val socialLinkLayout = StaticLayout(
                builderCv.personalInfo.socialLink,
                socialLinkPaint,
                (700 - builder.getMarginLeft().toInt() - builder.getBoxWidth() - builder.getRightMargin()).toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                0.90f,
                0.5f,
                false
            )
            builder.getCanvas().save()
            builder.getCanvas().translate(
                builder.getMarginLeft() + builder.getBoxWidth(),
                builder.getCursorY()
            )
            socialLinkLayout.draw(builder.getCanvas())
            builder.getCanvas().restore()

            // cursorY advances by the link text's height only. The icon's 20 height is not added
            // separately.
            builder.setCursorY(builder.getCursorY() + socialLinkLayout.height.toFloat())
        }


        // Interest Data

        var showInterestSkills = cv.interests.isNotEmpty()
        // The same any-entry visibility rule, applied to interests.
        for (field in cv.interests) {
            if (!h00.c(field.text, "") && x_2.a(field.text) != 0) {
                showInterestSkills = true
                break
            }
            showInterestSkills = false
        }

        if (showInterestSkills) {
            CvPdfRenderer.drawUnderlinedHeading(builder, "INTEREST")
            CvPdfRenderer.drawBulletList(builder, cv.interests)
        }

        // finishPage must come before the document is written. Drawing on this page's canvas after
        // this point is not part of the output.
        builder.getPage().let { builder.getDocument().finishPage(it) }


        /// Save Pdf Data Into Device
        val folder = File(activity.filesDir.absolutePath, "Offline CV Maker")
        // The file name is the text R0_2.b returns for the folder and the Cv, a space, the last
        // name and ".pdf". The same name gives the same path on a later run.
        val fileName = R0_2.b(folder, cv) + " " + cv.personalInfo.lastName + ".pdf"



        val file = File(folder, fileName)
        try {
            // PdfHolderWriteTaskSecond is constructed with the renderer and target file inside the
            // IO dispatcher, so any work it does at construction stays off the caller's thread.
            withContext(Dispatchers.IO) {
                PdfHolderWriteTaskSecond(builder, file)
            }
        } catch (e: Exception) {
            // Any Exception thrown during the write is caught. The toast is shown on the Main
            // dispatcher and the stack trace is printed, so createTemplate still returns normally.
            withContext(Dispatchers.Main) {
                ShowToastCoroutine5(activity, null).invokeSuspend(Unit)
            }
            e.printStackTrace()
        }
        // Closes the document after either a successful write or a caught failure. The renderer's
        // document cannot be drawn to or written after this.
        builder.getDocument().close()
    }


}
