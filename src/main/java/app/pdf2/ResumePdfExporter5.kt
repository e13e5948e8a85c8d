/*
 * Renders one resume as a single 700 by 1000 point PDF page and saves it under the app's files
 * directory. ResumePdfExporter5 does no drawing state of its own: it writes CvPdfRenderer9 fields
 * (canvas, paints, typefaces, cursorY, marginLeft, contentRight, rowHeight, sectionSpacing,
 * topMargin, sidebarWidth) and then calls the drawer's methods, so the fields written just before
 * a call decide where that call draws. Drawing goes from top to bottom. First come the fonts and
 * the page, then the left sidebar with contact rows and the skills, hobbies and languages lists,
 * then the name, photo, academic records, desired role and the right-column lists. Last, the page
 * is finished and the file is written on the IO dispatcher. A list whose items are all blank is
 * skipped together with its header, and a failed write is reported with a toast on the main
 * thread.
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
import android.util.Log
import androidx.appcompat.widget.t_2
import androidx.datastore.preferences.protobuf.g_2
import app.resume.dates.DobFormatter
import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.play_billing.U1_2
import com.google.android.gms.measurement.internal.R0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/**
 * drawer carries all drawing state between calls, and activity supplies fonts, the files directory
 * and the error toast. resume is read for the list sections, the social check and the file name,
 * while contact details, academic entries and the role are read through drawer.cv.
 */
class ResumePdfExporter5(
    private val drawer: CvPdfRenderer9,
    private val activity: Activity,
    private val resume: Cv
) {
    /**
     * All drawing runs on the calling coroutine's dispatcher. Only the save and the error toast
     * switch to another dispatcher.
     */
    suspend fun export() {

        // A fresh PdfDocument is made for each export and is closed at the end of this method, so
        // the drawer's document is not usable once export returns.
        drawer.pdfDocument = PdfDocument()
        drawer.paint = Paint()
        drawer.paint =
            Paint()

        // The !! turns a font that fails to load into a NullPointerException, which ends the
        // export before any page is started.
        val regular =
            FontLoader.loadTypeface(activity,  R.font.inter_regular)!!
        drawer.robotoBold = regular

        val bold =
            FontLoader.loadTypeface(activity, R.font.inter_bold)!!

        drawer.robotoMedium = bold

        val italic =
            FontLoader.loadTypeface(activity, R.font.inter_italic)!!

        drawer.robotoCondensedLight = italic

        // Create slightly different Typeface styles for variations
        drawer.robotoMediumBold = Typeface.create(
            drawer.robotoMedium,
            Typeface.BOLD
        )
        // Typeface.create with NORMAL keeps the loaded family and asks for the normal style. The
        // NORMAL medium and light faces are the ones the text paints below use.
        drawer.robotoMediumNormal = Typeface.create(
            drawer.robotoMedium,
            Typeface.NORMAL
        )
        drawer.robotoCondensedLightNormal = Typeface.create(drawer.robotoCondensedLight, Typeface.NORMAL)
        val robotoCondensedRegularNormal = Typeface.create(drawer.robotoBold, Typeface.NORMAL)

        // The page is 700 by 1000 PDF points, page number 1. Every x limit below is laid out
        // against the 700 width, for example the date column's 574 + 125 = 699.
        drawer.pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
        drawer.resumePage = drawer.pdfDocument.startPage(drawer.pageInfo)
        drawer.canvas = drawer.resumePage.canvas
        // bulletIndent holds the canvas height, 1000, at this point, and the sidebar height below
        // is derived from it.
        drawer.bulletIndent = drawer.canvas.height.toFloat()
        drawer.topMargin = 39f

        drawer.sectionSpacing = 40f
        // padding is 117 and innerPadding is 78, so sectionGap is 40 + 78 = 118.
        val padding = 234f / 2f
        val innerPadding = 156f / 2f
        val sectionGap = 40f + innerPadding

        // These four writes are replaced at the contact setup before any drawing reads them. The
        // sidebar shapes in between use their own coordinates.
        drawer.rowHeight = drawer.cursorY + 156f

        drawer.contentRight = drawer.marginLeft + 156f

        drawer.cursorY += 40f
        drawer.marginLeft += 39f

        // These writes set the sidebar offsets: cellPadding 117 - 78 = 39, innerPadding 117 + 78 =
        // 195, sectionGap 118 + 78 = 196, paragraphSpacing 118 - 78 = 40. The photo section later
        // recomputes them to the same values.
        drawer.cellPadding = padding - innerPadding
        drawer.innerPadding = padding + innerPadding
        drawer.sectionGap = sectionGap + innerPadding
        drawer.paragraphSpacing = sectionGap - innerPadding

        // Sidebar background
        val cornerHeight=drawer.bulletIndent-50
        // cornerHeight is 1000 - 50 = 950, so the sidebar strip stops 50 points above the page
        // bottom.
        val cornerWidth=234f
        drawer.paint.style = Paint.Style.FILL
        val roundedPath = Path()
        // All eight radii are zero, so addRoundRect yields a plain 234 by 950 rectangle with
        // square corners.
        val corners = floatArrayOf(
            0f,
            0f,
            0f,
            0f,
            0f,
            0f,
            0f,
            0f
        )

        val rect = RectF(
            0f,
            0f,
            cornerWidth,
            cornerHeight,
        )

        roundedPath.addRoundRect(rect, corners, Path.Direction.CW)
        drawer.paint.color = drawer.bodyTextColor

        // The strip is painted first, so every later sidebar element (the triangle, icons, text
        // and photo frame) paints over it.
        drawer.canvas.drawPath(roundedPath, drawer.paint)

        // These three values are overwritten at the contact setup before any drawer method reads
        // them.
        drawer.sectionSpacing = 50f

        drawer.topMargin = 50f

        drawer.sidebarWidth  = 50f
        drawer.paint.color = (drawer.context.getColor(R.color.primcolor))

        // The vertices (0,0), (0,234) and (234,0) form a right triangle. Its legs run along the
        // sidebar's top edge and the top 234 points of its left edge, and it is filled with
        // primcolor over the strip's top-left corner.
        val polygonPath = Path().apply {
            moveTo(0F, 0f)
            lineTo(0f,cornerWidth  )
            lineTo( cornerWidth,  0F )
            close()
        }

        // Draw the triangle
        drawer.canvas.drawPath(polygonPath, drawer.paint)


        drawer.sectionSpacing = 20f

        drawer.topMargin = 30f
        drawer.sidebarWidth = 0f

        // cursorY becomes 196 + 20 = 216, which puts the contact block below the photo frame that
        // ends at y 196. marginLeft becomes 39 and contentRight 195 - 0 = 195.
        drawer.cursorY = drawer.sectionGap + drawer.sectionSpacing
        drawer.marginLeft = drawer.cellPadding
        drawer.contentRight = drawer.innerPadding - drawer.sidebarWidth
        drawer.rowHeight = 27f
        // drawSectionHeader receives only its text, so the fields set just above are what place
        // it.
        drawer.drawSectionHeader("CONTACT")


        drawer.sectionSpacing = 20f
        drawer.cursorY += drawer.sectionSpacing
        // The contact rows pass explicit coordinates to PdfUiUtils. contentRight and rowHeight are
        // reset to 195 and 27 before the Skills header needs them.
        drawer.contentRight = 25f
        drawer.rowHeight = 25f

        val ui = PdfUiUtils

        // Both paints are white at 11 points. Labels use the medium face and values use the light
        // face.
        val titlePaint = ui.createTextPaint( 11f, Color.WHITE, drawer.robotoMediumNormal)
        val contentPaint = ui.createTextPaint( 11f, Color.WHITE, drawer.robotoCondensedLightNormal)

        var title: String
        var totalheight: Int

        // Icons sit at x 20 and text at x 20 + 30 = 50 with a 170 width, so text ends at 220,
        // inside the 234-wide sidebar.
        drawer.marginLeft = 20f
        // Each row's icon is turned into a bitmap, tinted with headerTextColor, and handed to
        // drawCircleBitmap at the current cursor with the color_strip color and a 15 by 15 size.
        val phone = ui.drawable2Bitmap(drawer.context, R.drawable.phonee)
        ui.drawCircleBitmap(
            drawer.canvas,
            ui.tintBitmap(phone, drawer.headerTextColor),
            drawer.context.getColor(R.color.color_strip),
            drawer.marginLeft,
            drawer.cursorY,
            15f,
            15f
        )


        title = "PHONE"
        // The Int that drawTextBox returns is used as the drawn height that steps the cursor.
        totalheight = ui.drawTextBox(
            drawer.canvas, title, titlePaint,
            drawer.marginLeft + 30,
            drawer.cursorY, 170, Layout.Alignment.ALIGN_NORMAL
        )
        // The value box starts 2 points above the label's bottom, which tightens label and value
        // into one block.
        drawer.cursorY = drawer.cursorY + totalheight - 2

        ui.drawTextBox(
            drawer.canvas,
            t_2.a(drawer.cv), contentPaint,
            drawer.marginLeft + 30,
            drawer.cursorY,
            170, Layout.Alignment.ALIGN_NORMAL
        )

        // The phone row advances by the height of its label
        drawer.cursorY = drawer.cursorY+(totalheight+15)

        ui.drawCircleBitmap(
            drawer.canvas,
            ui.tintBitmap(ui.drawable2Bitmap(drawer.context, R.drawable.email), drawer.headerTextColor),
            drawer.context.getColor(R.color.color_strip),
            drawer.marginLeft ,
            drawer.cursorY,
            15f, 15f
        )

        // Each row after phone starts its label 3 points above its icon's top. The phone row has
        // no such shift.
        drawer.cursorY= drawer.cursorY-3
        title = "EMAIL"
        totalheight = ui.drawTextBox(
            drawer.canvas, title, titlePaint,
            drawer.marginLeft + 30, drawer.cursorY,
            170, Layout.Alignment.ALIGN_NORMAL
        )
        drawer.cursorY = drawer.cursorY + totalheight  -2

        totalheight = ui.drawTextBox(
            drawer.canvas,
            drawer.cv.personalInfo.email, contentPaint,
            drawer.marginLeft + 30, drawer.cursorY,
            170, Layout.Alignment.ALIGN_NORMAL
        )

        // Worked example: an icon at y, with label and value each 14 high, moves the cursor to y -
        // 3, then y - 3 + 14 - 2 = y + 9, then y + 9 + 14 + 15 = y + 38 for the next icon.
        drawer.cursorY = drawer.cursorY+(totalheight+15)


        ui.drawCircleBitmap(
            drawer.canvas,
            ui.tintBitmap(
                ui.drawable2Bitmap(
                    drawer.context, R.drawable.dateofbirth
                ), drawer.headerTextColor
            ),
            drawer.context.getColor(R.color.color_strip),
            drawer.marginLeft ,
            drawer.cursorY,
            15f, 15f
        )

        drawer.cursorY= drawer.cursorY-3
        title = "DOB"
        totalheight = ui.drawTextBox(
            drawer.canvas, title, titlePaint,
            drawer.marginLeft + 30, drawer.cursorY, 170,
            Layout.Alignment.ALIGN_NORMAL
        )
        drawer.cursorY =
            drawer.cursorY + totalheight - 2

        totalheight = ui.drawTextBox(
            drawer.canvas,
            DobFormatter.format(drawer.cv, "/", "-"), contentPaint,
            drawer.marginLeft + 30,
            drawer.cursorY, 170, Layout.Alignment.ALIGN_NORMAL
        )
        drawer.cursorY = drawer.cursorY+(totalheight+15)
        ui.drawCircleBitmap(
            drawer.canvas,
            ui.tintBitmap( ui.drawable2Bitmap(drawer.context, R.drawable.address), drawer.headerTextColor),
            drawer.context.getColor(R.color.color_strip)  ,
            drawer.marginLeft ,
            drawer.cursorY,
            15f, 15f
        )

        drawer.cursorY= drawer.cursorY-3
        title = "ADDRESS"
        totalheight = ui.drawTextBox(
            drawer.canvas, title, titlePaint,
            drawer.marginLeft + 30, drawer.cursorY, 170,
            Layout.Alignment.ALIGN_NORMAL
        )
        drawer.cursorY =
            drawer.cursorY + totalheight - 2

        totalheight = ui.drawTextBox(
            drawer.canvas,
            drawer.cv.personalInfo.address, contentPaint,
            drawer.marginLeft + 30,
            drawer.cursorY, 170, Layout.Alignment.ALIGN_NORMAL
        )
        drawer.cursorY = drawer.cursorY+(totalheight+15)
        ui.drawCircleBitmap(
            drawer.canvas,
            ui.tintBitmap(ui.drawable2Bitmap(drawer.context, R.drawable.genderdrop),
                drawer.headerTextColor),
            drawer.context.getColor(R.color.color_strip),
            drawer.marginLeft,
            drawer.cursorY,
            15f, 15f
        )

        drawer.cursorY=drawer.cursorY-3

        title = "GENDER"
        totalheight = ui.drawTextBox(
            drawer.canvas, title, titlePaint,
            drawer.marginLeft + 30, drawer.cursorY, 170,
            Layout.Alignment.ALIGN_NORMAL
        )
        drawer.cursorY =drawer.cursorY + totalheight - 2

        totalheight = ui.drawTextBox(
            drawer.canvas,
            GenderLabel.label(drawer.cv)  , contentPaint,
            drawer.marginLeft + 30, drawer.cursorY, 170,
            Layout.Alignment.ALIGN_NORMAL
        )

        drawer.cursorY = drawer.cursorY+(totalheight+15)
        ui.drawCircleBitmap(
            drawer.canvas,
            ui.tintBitmap(ui.drawable2Bitmap(drawer.context, R.drawable.nationality),
                drawer.headerTextColor),
            drawer.context.getColor(R.color.color_strip),
            drawer.marginLeft,
            drawer.cursorY,
            15f, 15f
        )

        drawer.cursorY=drawer.cursorY-3
        title = "NATIONALITY"
        totalheight = ui.drawTextBox(
            drawer.canvas, title, titlePaint,
            drawer.marginLeft + 30, drawer.cursorY, 170,
            Layout.Alignment.ALIGN_NORMAL
        )
        drawer.cursorY =
            drawer.cursorY +totalheight - 2

        totalheight = ui.drawTextBox(
            drawer.canvas,
            drawer.cv.personalInfo.nationality, contentPaint,
            drawer.marginLeft + 30, drawer.cursorY,
            170, Layout.Alignment.ALIGN_NORMAL
        )

        drawer.cursorY = drawer.cursorY+(totalheight+15)

        ui.drawCircleBitmap(
            drawer.canvas,
            ui.tintBitmap(
                ui.drawable2Bitmap(
                    drawer.context, R.drawable.martial_status
                ) , drawer.headerTextColor
            ),
            drawer.context.getColor(R.color.color_strip),
            drawer.marginLeft,
            drawer.cursorY,
            15f, 15f
        )
        drawer.cursorY=drawer.cursorY-3

        title = "MARITAL STATUS"

        totalheight = ui.drawTextBox(
            drawer.canvas, title, titlePaint,
            drawer.marginLeft + 30, drawer.cursorY, 170,
            Layout.Alignment.ALIGN_NORMAL
        )
        drawer.cursorY =
            drawer.cursorY + totalheight - 2
        val martialStatus: String = U1_2.b(drawer.cv)

        totalheight = ui.drawTextBox(
            drawer.canvas, martialStatus, contentPaint,
            drawer.marginLeft + 30, drawer.cursorY,
            170, Layout.Alignment.ALIGN_NORMAL
        )

        // Marital status is the last contact row and steps by 12 instead of 15. The 5-point
        // sectionSpacing below then separates it from Skills.
        drawer.cursorY = drawer.cursorY+(totalheight+12)
        drawer.sectionSpacing = 5f
        // Skills start
        drawer.cursorY += drawer.sectionSpacing

        // This restores the sidebar column (x 39, right 195) after the contact rows, which drew at
        // x 20 and had set contentRight to 25.
        drawer.marginLeft = drawer.cellPadding
        drawer.contentRight = drawer.innerPadding
        drawer.rowHeight = 27f
        // The loop ends true only when some item has non-blank text, and it stops at the first
        // such item. An empty list stays false. The trim drops every character up to and including
        // the space. So ["", "  ", "Kotlin"] gives false, false, then true and break, while ["", "
        // "] ends false.
        var isDataAvailable = resume.skills.isNotEmpty()
        for (additionalField in resume.skills) {
            if (additionalField.text != "") {
                if (additionalField.text
                        .trim { it <= ' ' }.isEmpty()
                ) {
                    isDataAvailable = false
                } else {
                    isDataAvailable = true
                    break
                }
            } else {
                isDataAvailable = false
            }
        }

        // The header and its list are drawn together or not at all.
        if (isDataAvailable) {
            drawer.drawSectionHeader("SKILLS")
            drawer.drawAdditionalFields(resume.skills)
        }

        // Skills end

        drawer.cursorY += drawer.sectionSpacing


        // The sectionSpacing gap above is added whether or not Skills were drawn.
        drawer.contentRight = drawer.innerPadding
        drawer.rowHeight = 27f
        // Hobbies use the same rule as Skills: the section is shown when at least one item is not
        // blank.
        isDataAvailable = resume.hobbies.isNotEmpty()

        for (additionalField in resume.hobbies) {
            if (additionalField.text != "") {
                if (additionalField.text
                        .trim { it <= ' ' }.isEmpty()
                ) {
                    isDataAvailable = false
                } else {
                    isDataAvailable = true
                    break
                }
            } else {
                isDataAvailable = false
            }
        }

        if (isDataAvailable) {
            drawer.drawSectionHeader("HOBBIES")
            drawer.drawAdditionalFields(resume.hobbies)

        }

        // Hobbies end
        drawer.cursorY += drawer.sectionSpacing


        drawer.contentRight = drawer.innerPadding
        drawer.rowHeight = 27f
        // Languages use the same non-blank rule. This is the last sidebar section, and the cursor
        // is then moved to the right column.
        isDataAvailable =  resume.languages.isNotEmpty()

        for (additionalField in resume.languages) {
            if (additionalField.text != "") {
                if (additionalField.text
                        .trim { it <= ' ' }.isEmpty()
                ) {
                    isDataAvailable = false
                } else {
                    isDataAvailable = true
                    break
                }
            } else {
                isDataAvailable = false
            }
        }

        if (isDataAvailable) {
            drawer.drawSectionHeader("LANGUAGES")
            drawer.drawAdditionalFields(resume.languages)
        }

        // Header Section
        drawer.topMargin = 30f
        // The right column starts at y 40, taken from paragraphSpacing, and at x 264, which is 30
        // points right of the 234-wide sidebar.
        drawer.cursorY = drawer.paragraphSpacing

        drawer.marginLeft = 264f

        // Locale.ENGLISH makes the uppercasing independent of the device locale. For example, a
        // Turkish locale would otherwise map i to a dotted capital.
        val nameString  =(drawer.cv.personalInfo.name.uppercase(Locale.ENGLISH)  + " "
                + drawer.cv.personalInfo.lastName.uppercase(Locale.ENGLISH) )

        // Name Start
        drawer.sectionSpacing = 12f


        val nameTextPaint: TextPaint =
            g_2.a(18f, true)

        nameTextPaint.color = drawer.accentColor

        nameTextPaint.typeface =  drawer.robotoMediumBold

        // The name wraps at 310 points with a 0.8 line spacing multiplier and no extra padding.
        // Only this layout's height is used, to size rowHeight.
        val layout = StaticLayout(
            nameString,
            nameTextPaint,
            310, Layout.Alignment.ALIGN_NORMAL,
            0.8f,
            0.0f,
            false
        )


        // This layout is only measured; the name is drawn by the second layout
        drawer.canvas.save()
        drawer.canvas.translate(
            drawer.marginLeft + drawer.topMargin,
              drawer.cursorY   + drawer.sectionSpacing + 30
        )

        drawer.canvas.restore()
        Log.e("XYZ", "createTemplate: 2 ${layout.height} ")
        drawer.topMargin = 20f
        // rowHeight is the name height plus 12 + 12. A one-line name 20 high gives 44.
        drawer.rowHeight = layout.height +drawer.sectionSpacing +drawer.sectionSpacing

        drawer.sectionSpacing = 42f

        val nameTextPaint2 = TextPaint()
        nameTextPaint2.isAntiAlias = true
        nameTextPaint2.textSize = 18f

        nameTextPaint2.color = drawer.accentColor

        nameTextPaint2.typeface =  drawer.robotoMediumBold

        // This layout uses the same text, width and spacing as the measured one, with a plain
        // anti-aliased 18-point paint.
        val layout1 = StaticLayout(
            nameString,
            nameTextPaint2,
            310, Layout.Alignment.ALIGN_NORMAL,
            0.8f,
            0.0f,
            false
        )


        drawer.canvas.save()
        // The name is drawn at x 264 + 20 = 284 and y 40 + 42 = 82.
        drawer.canvas.translate(
            drawer.marginLeft + drawer.topMargin,
            drawer.cursorY   + drawer.sectionSpacing
        )
        layout1.draw(drawer.canvas)

        drawer.canvas.restore()

        // Name End
        Log.e("XYZ", "createTemplate: 2 ${layout1.height} ")

        // academicStartY is 40 + rowHeight + 30. With rowHeight 44 that is 114, which is 12 points
        // below the bottom of a 20-high name drawn from 82.
        val academicStartY =  (drawer.cursorY + drawer.rowHeight )+30

        // Image View for drawer photo
        drawer.topMargin = 39f
        // These writes restore the start-of-export values, which place the photo frame at x 39 to
        // 195 and y 40 to 196.
        drawer.sectionSpacing = 40f
        drawer.rowHeight = 156f
        drawer.contentRight =  156f
        drawer.cursorY = 40f
        drawer.marginLeft = 39f
        drawer.cellPadding = padding - innerPadding
        drawer.innerPadding = padding + innerPadding
        drawer.sectionGap = sectionGap + innerPadding
        drawer.paragraphSpacing = sectionGap - innerPadding
        val imagePath = File(drawer.cv.personalInfo.photoPath)

        val fillPaint = Paint().apply {
            color = drawer.context.getColor(R.color.color_strip)
            style = Paint.Style.FILL
            strokeWidth = 3f
        }

        // Draw filled rectangle
        drawer.canvas.drawRect(
            drawer.marginLeft,
            drawer.cursorY,
            drawer.marginLeft +drawer.contentRight,
            drawer.cursorY +  drawer.rowHeight,
            fillPaint
        )

        // Draw the inner rectangle inset on every side
        fillPaint.color = drawer.context.getColor(R.color.color_strip)
        fillPaint.style = Paint.Style.FILL

        val inset = 3f

        // The inner rectangle runs from (42, 43) to (192, 193), 3 points inside the outer one on
        // each side.
        drawer.canvas.drawRect(
            drawer.marginLeft + inset,
            drawer.cursorY + inset,
            drawer.marginLeft + inset + drawer.contentRight - 2 * inset,
            drawer.cursorY + inset + drawer.rowHeight - 2 * inset,
            fillPaint
        )
        // A photo file that does not decode gets the placeholder avatar, as a missing one does.
        var bitmap = if (imagePath.exists()) FileInputStream(imagePath).use { BitmapFactory.decodeStream(it) } else null
        // compressBitmap runs only on a decoded photo. The placeholder branch draws its resource
        // bitmap as decoded.
        if (bitmap != null) {

            drawer.canvas.save() // Save current canvas state

            bitmap = ui.compressBitmap(bitmap)
            val src = Rect(0, 0, bitmap.width, bitmap.height)
            // The photo area is 10 points inside the frame, from (49, 50) to (185, 186), a
            // 136-point square. The whole source bitmap is scaled into it, so a photo that is not
            // square is stretched.
            val dst = Rect(
                drawer.marginLeft.toInt() + 10,
                drawer.cursorY.toInt() + 10,
                (drawer.marginLeft+ drawer.contentRight).toInt() - 10,
                (drawer.cursorY+drawer.rowHeight).toInt() - 10
            )

            drawer.canvas.drawBitmap(
                bitmap,
                src,
                dst,
                null
            )

            drawer.canvas.restore() // Restore to original

        } else {

            drawer.canvas.save() // Save current canvas state

            // Placeholder avatar by gender
            val genderBitmap: Bitmap = when (drawer.cv.personalInfo.gender) {
                Gender.Female -> {
                    BitmapFactory.decodeResource(drawer.context.resources, 2131231035)
                }
                Gender.Male -> {
                    BitmapFactory.decodeResource(drawer.context.resources, 2131231033)
                }
                else -> {
                    BitmapFactory.decodeResource(drawer.context.resources, 2131231035)
                }
            }

            val src = Rect(0, 0, genderBitmap.width, genderBitmap.height)
            // The placeholder uses the same 136-point square as a photo.
            val dst = Rect(
                drawer.marginLeft.toInt() + 10,
                drawer.cursorY.toInt() + 10,
                (drawer.marginLeft+ drawer.contentRight).toInt() - 10,
                (drawer.cursorY+drawer.rowHeight).toInt() - 10
            )

            drawer.canvas.drawBitmap(
                genderBitmap,
                src,
                dst,
                null
            )

            drawer.canvas.restore() // Restore to original

        }
        fillPaint.style = Paint.Style.FILL



        // Start of the Academic record

        drawer.topMargin =  30f
        // Academic records start at the y computed from the name height, back at x 264.
        drawer.cursorY =   academicStartY
        drawer.marginLeft = 264f

        // drawUnderlinedTitle receives only its text, so cursorY and marginLeft set just above
        // place it.
        drawer.drawUnderlinedTitle("ACADEMIC RECORD")

        drawer.sectionSpacing = 15f

        drawer.cursorY += drawer.sectionSpacing
        // For each entry, the degree is drawn at the left and the dates to the right on one line,
        // with the institute and marks on the line under the degree.
        for (ixdeRix in drawer.cv.ixdeRixList) {

            val degreeTextPaint: TextPaint =
                g_2.a( 13f, true)
            degreeTextPaint.color = drawer.placeholderColor
            degreeTextPaint.typeface =  drawer.robotoMedium

            // The degree wraps at 250 points from x 264, so it ends at 514, clear of the date
            // column at 574.
            val textLayoutDegree = StaticLayout(
                ixdeRix.degreeName,
                degreeTextPaint,
                250,
                Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
            )

            drawer.canvas.save()
            drawer.canvas.translate(drawer.marginLeft, drawer.cursorY )
            textLayoutDegree.draw(drawer.canvas)
            drawer.canvas.restore()




            var string: String

            val regualrPaint = TextPaint()
            regualrPaint.isAntiAlias = true
            regualrPaint.textSize = 12f
            regualrPaint.setColor(drawer.placeholderColor)

            regualrPaint.typeface =  drawer.robotoCondensedLightNormal

            val strSDParts =
                ixdeRix.startDate.split("/")

            // split always returns at least one element. A start date with fewer than three slash
            // parts, such as "2020" or an empty string, is shown unchanged.
            var strStatDate: String?
            if (strSDParts.isNotEmpty() && strSDParts.size > 2) {
                // For "05/03/2020", this gives getMonthAbbreviation("03") + " 2020". The first
                // part is not shown.
                string =  UiUtils.getMonthAbbreviation(strSDParts[1])
                strStatDate = string + " " + strSDParts[2]
            } else if (strSDParts.isNotEmpty()) {
                strStatDate = ixdeRix.startDate
            } else {
                strStatDate = ""
            }

            val strENDParts =
                ixdeRix.endDate.split("/")

            // While currentlyStudying is true the end date is ignored and "Continue" is shown.
            // Otherwise the end date gets the same three-part formatting as the start.
            string = "Continue"
            if (!ixdeRix.currentlyStudying) {
                if (strENDParts.isNotEmpty() && strENDParts.size > 2) {
                    string =  UiUtils.getMonthAbbreviation(strENDParts[1])
                    string = string + " " + strENDParts[2]
                } else if (strENDParts.isNotEmpty()) {
                    string = ixdeRix.endDate
                } else {
                    string = "Continue"
                }
            }
            // The start and end are joined as "<start> - <end>".
            string = strStatDate + " - " + string


            // The date range wraps at 125 points and is drawn at x 264 + 310 = 574, so it ends at
            // 699 on the 700-wide page.
            val layout = StaticLayout(
                string,
                regualrPaint,
                125,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                /*includepad = */false
            )

            drawer.canvas.save()
            drawer.canvas.translate((drawer.marginLeft  + 310 ), drawer.cursorY)
            layout.draw(drawer.canvas)
            drawer.canvas.restore()

            // Only the degree height moves the cursor, so the institute row starts right under the
            // degree.
            drawer.cursorY = drawer.cursorY+textLayoutDegree.height


            val regualrPaint2 = TextPaint()
            regualrPaint2.isAntiAlias = true
            regualrPaint2.textSize = 12f
            regualrPaint2.setColor(drawer.placeholderColor)

            regualrPaint2.typeface =  drawer.robotoCondensedLightNormal

            val textLayoutInstituteName = StaticLayout(
                ixdeRix.instituteName,
                regualrPaint2,
                250,
                Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
            )

            drawer.canvas.save()
            drawer.canvas.translate(drawer.marginLeft, drawer.cursorY)
            textLayoutInstituteName.draw(drawer.canvas)
            drawer.canvas.restore()

            // The marks column sits 260 right of marginLeft, at x 524, on the institute's line.
            // topMargin stays 260 after the loop.
            drawer.topMargin = 260f

            val regularPaint4 = TextPaint()
            regularPaint4.isAntiAlias = true
            regularPaint4.textSize = 12f

            regularPaint4.color = drawer.placeholderColor

            regularPaint4.typeface =  drawer.robotoCondensedLightNormal

            val textLayoutMarks = StaticLayout(
                ixdeRix.marks,
                regularPaint4,
                180,
                Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
            )
            drawer.canvas.save()
            drawer.canvas.translate(drawer.marginLeft + drawer.topMargin,
                                        drawer.cursorY )
            textLayoutMarks.draw(drawer.canvas)
            drawer.canvas.restore()



            drawer.sectionSpacing = 3f
            // The next entry starts 3 points below the institute name.
            drawer.cursorY =  drawer.cursorY + (textLayoutInstituteName.height )+
                                                    ( drawer.sectionSpacing)
        }

        // End of the Academic record

        // Start of Section of the Desired role

        drawer.drawUnderlinedTitle("DESIRED ROLE")


        drawer.sectionSpacing = 5f

        drawer.cursorY += drawer.sectionSpacing

        val regualrPaint2 = TextPaint()
        regualrPaint2.isAntiAlias = true
        regualrPaint2.textSize = 12f

        regualrPaint2.color = drawer.linkColor

        regualrPaint2.typeface =  drawer.robotoCondensedLightNormal

        // The wrap width is 700 - 264 - 0 = 436. sidebarWidth is still 0 from the contact setup.
        val textLayoutDesiredRoll = StaticLayout(
            drawer.cv.freshExperience.role,
            regualrPaint2,
            (700 - drawer.marginLeft.toInt() -	drawer.sidebarWidth).toInt(),
            Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
        )

        drawer.canvas.save()
        drawer.canvas.translate(drawer.marginLeft, drawer.cursorY)
        textLayoutDesiredRoll.draw(drawer.canvas)
        drawer.canvas.restore()

        drawer.cursorY = drawer.cursorY+textLayoutDesiredRoll.height

        // Certificates use the same non-blank rule. They are drawn as a bullet list under an
        // underlined title instead of as sidebar fields.
        isDataAvailable = resume.certificates.isNotEmpty()

        for (forAdditionalField in resume.certificates) {
            if (forAdditionalField.text != "") {
                if (forAdditionalField
                        .text
                        .trim { it <= ' ' }.isEmpty()
                ) {
                    isDataAvailable = false
                } else {
                    isDataAvailable = true
                    break
                }
            } else {
                isDataAvailable = false
            }
        }

        if (isDataAvailable) {
            drawer.drawUnderlinedTitle("CERTIFICATE")
            drawer.drawBulletList(resume.certificates)
        }


        // Achievements are shown only when some item is not blank.
        isDataAvailable = resume.achievements.isNotEmpty()

        for (forAdditionalField in resume.achievements) {
            if (forAdditionalField.text != "") {
                if (forAdditionalField
                        .text
                        .trim { it <= ' ' }.isEmpty()
                ) {
                    isDataAvailable = false
                } else {
                    isDataAvailable = true
                    break
                }
            } else {
                isDataAvailable = false
            }
        }

        if (isDataAvailable) {
            drawer.drawUnderlinedTitle("ACHIEVEMENTS")
            drawer.drawBulletList(resume.achievements)
        }

        // Social media start

        val isAdded = ((ResumeTextUtils.measureTrimmedNameLength(resume)>0) || resume.personalInfo.socialLink != "")

        // The social section needs a nonzero measureTrimmedNameLength or a non-empty link, plus a
        // social media type other than None.
        if (isAdded &&
            resume.personalInfo
                .socialMediaType != SocialMediaType.None
        ) {
            drawer.drawUnderlinedTitle("SOCIAL LINKS")

            drawer.sectionSpacing = 10f

            drawer.cursorY += drawer.sectionSpacing

                // The same condition is checked again on drawer.cv before the icon is drawn.
                if (((ResumeTextUtils.measureTrimmedNameLength(drawer.cv)>0) || drawer.cv.personalInfo.socialLink != "") &&
                    drawer.cv.personalInfo
                        .socialMediaType != SocialMediaType.None
                ) {
                    // The icon is drawn as a 20 by 20 square at (264, cursorY).
                    drawer.contentRight = 20f
                    drawer.rowHeight = 20f

                    // Icon chosen by the position of the social media type
                    when (drawer.cv.personalInfo.socialMediaType.ordinal) {
                        // Ordinals 1 to 4 each decode a different resource id. Any other ordinal
                        // draws no icon, but the link text below is still drawn.
                        1 -> {
                            val iconBitmap =
                                BitmapFactory.decodeResource(
                                    drawer.context.resources,
                                    2131231053
                                )

                            val src = Rect(0, 0, iconBitmap.width, iconBitmap.height)
                            val dst = Rect(
                                (drawer.marginLeft).toInt(),
                                (drawer.cursorY).toInt(),
                                (drawer.marginLeft + drawer.contentRight).toInt(),
                                (drawer.cursorY + drawer.rowHeight).toInt()
                            )

                            drawer.canvas.drawBitmap(
                                iconBitmap,
                                src,
                                dst,
                                null
                            )

                        }

                        2 -> {
                            val iconBitmap =
                                BitmapFactory.decodeResource(
                                    drawer.context.resources,
                                    2131231051
                                )

                            val src = Rect(0, 0, iconBitmap.width, iconBitmap.height)
                            val dst = Rect(
                                (drawer.marginLeft).toInt(),
                                (drawer.cursorY).toInt(),
                                (drawer.marginLeft + drawer.contentRight).toInt(),
                                (drawer.cursorY + drawer.rowHeight).toInt()
                            )


                            drawer.canvas.drawBitmap(
                                iconBitmap,
                                src,
                                dst,
                                null
                            )
                        }

                        3 -> {
                            val iconBitmap =
                                BitmapFactory.decodeResource(
                                    drawer.context.resources,
                                    2131231055
                                )

                            val src = Rect(0, 0, iconBitmap.width, iconBitmap.height)
                            val dst = Rect(
                                (drawer.marginLeft).toInt(),
                                (drawer.cursorY).toInt(),
                                (drawer.marginLeft + drawer.contentRight).toInt(),
                                (drawer.cursorY + drawer.rowHeight).toInt()
                            )
                            drawer.canvas.drawBitmap(
                                iconBitmap,
                                src,
                                dst,
                                null
                            )


                        }

                        4 -> {
                            val iconBitmap =
                                BitmapFactory.decodeResource(
                                    drawer.context.resources,
                                    2131231052
                                )

                            val src = Rect(0, 0, iconBitmap.width, iconBitmap.height)
                            val dst = Rect(
                                (drawer.marginLeft).toInt(),
                                (drawer.cursorY).toInt(),
                                (drawer.marginLeft + drawer.contentRight).toInt(),
                                (drawer.cursorY + drawer.rowHeight).toInt()
                            )

                            drawer.canvas.drawBitmap(
                                iconBitmap,
                                src,
                                dst,
                                null
                            )

                        }

                        else -> {
                        }
                    }

                }
            // topMargin becomes 10 + 20 = 30, so the link text starts at x 294, 10 points right of
            // the 20-wide icon.
            drawer.topMargin = 10f + drawer.contentRight
            drawer.sectionSpacing =  4f

            // The link text starts 4 points below the icon's top, beside it. The icon's 20-point
            // height is never added to the cursor.
            drawer.cursorY+= drawer.sectionSpacing
            drawer.sidebarWidth = 10f

            val regualrPaint2 = TextPaint()
            regualrPaint2.isAntiAlias = true
            regualrPaint2.textSize = 12f

            regualrPaint2.color = drawer.placeholderColor

            regualrPaint2.typeface =  drawer.robotoCondensedLightNormal

            // The wrap width is 700 - 264 - 30 - 10 = 396.
            val textLayoutlinkToFit = StaticLayout(
                drawer.cv.personalInfo.socialLink,
                regualrPaint2,
                (700 - drawer.marginLeft.toInt() - drawer.topMargin -	drawer.sidebarWidth).toInt(),
                Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
            )

            drawer.canvas.save()
            drawer.canvas.translate(drawer.marginLeft + drawer.topMargin, drawer.cursorY)
            textLayoutlinkToFit.draw(drawer.canvas)
            drawer.canvas.restore()


            drawer.cursorY = drawer.cursorY+textLayoutlinkToFit.height


        }
        // Social media end


        // Interest Start
        isDataAvailable = resume.interests.isNotEmpty()

        // Interests are the last section and use the same non-blank rule with a bullet list.
        for (forAdditionalField in resume.interests) {
            if (forAdditionalField.text != "") {
                if (forAdditionalField
                        .text
                        .trim { it <= ' ' }.isEmpty()
                ) {
                    isDataAvailable = false
                } else {
                    isDataAvailable = true
                    break
                }
            } else {
                isDataAvailable = false
            }
        }


        if (isDataAvailable) {
            drawer.drawUnderlinedTitle("INTEREST")
            drawer.drawBulletList(resume.interests)
        }


        // The page has to be finished before the document is written, because PdfDocument.writeTo
        // throws IllegalStateException while a page is still open.
        drawer.pdfDocument.finishPage( drawer.resumePage)

        // The output folder is "Offline CV Maker" inside the app's internal filesDir.
        val directory = File(
            activity.filesDir.absolutePath,
            "Offline CV Maker"
        )

        // The file name ends with a space, the last name and ".pdf", after the prefix that R0_2.b
        // returns for this directory and resume.
        val fileName =
            R0_2.b(
                directory,
                 resume
            ) +
                    " " + resume.personalInfo.lastName+ ".pdf"

        val file = File(directory, fileName)

        // The exception is kept instead of rethrown, so the toast can run on Main and the document
        // close below still runs.
        var exception: Exception? = null

        try {
            withContext(Dispatchers.IO) {
                // SavePdfHolder is constructed on the IO dispatcher, which keeps this step off the
                // calling thread.
                SavePdfHolder(drawer, file)
            }
        } catch (e: Exception) {
            exception = e
        }

        if (exception != null) {
            // The toast is shown from the Main dispatcher because it touches the UI.
            withContext(Dispatchers.Main){
                activity.showPdfErrorToast()
            }

            exception.printStackTrace()
        }

        // close runs after both a successful and a failed save and releases the document's
        // resources. The drawer's pdfDocument cannot be written after this.
        drawer.pdfDocument.close() // Ensure this is still done
    }
}
