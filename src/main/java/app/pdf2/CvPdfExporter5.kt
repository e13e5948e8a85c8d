/*
 * Lays out one CV page by moving a drawing cursor held in mutable fields of the shared
 * CvPdfRenderer6 instance (currentX, currentY, boxWidth, boxHeight and the margins), so each block
 * reads where the previous one left off. export assigns the renderer's document, paint, fonts,
 * page and canvas first. It then draws the sidebar top to bottom, and after that the main column
 * from the page top. The renderer's heading and list helpers get only the writer and a title or
 * list, so the cursor fields must be set before each call. The page is finished before the
 * document is written on the IO dispatcher, and the document is always closed at the end.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color.WHITE
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.PdfLayoutHelper

/**
 * Renders a [Cv] into a single-page PDF with Android's `PdfDocument` API: a sidebar with the
 * profile photo, contact details, skills, hobbies and languages, and a main column with the name,
 * academic records, desired role, certificates, achievements, social links and interests.
 *
 * The document is saved to internal storage on the IO dispatcher; if saving fails, an error is
 * shown on the main thread.
 */
class CvPdfExporter5(private val writer: CvPdfRenderer6, private val activity: Activity, private val cv: Cv) {

    /**
     * Runs the whole export in one pass with no return value. Success or failure shows only
     * through notifyMainThread or the toast, and any drawing exception escapes to the caller once
     * the finally block has closed the document.
     */
    suspend fun export() {
        // Local copies shadow the properties. Colours and drawables are read through the
        // renderer's activity, while fonts and the output folder use this exporter's own activity
        // parameter.
        val writer = writer
        val cv = cv
        val context = writer.activity

        // pageOpen records whether a page has been started but not yet finished. The finally block
        // needs that to close the document without tripping over an open page.
        val pdfDocument = PdfDocument()
        var pageOpen = false
        try {
        writer.pdfDocument = pdfDocument
        writer.paint = Paint()

        writer.paint = Paint()
        // Each !! turns a null font into a NullPointerException. That ends the export through the
        // finally block before anything is drawn.
        writer.robotoBold = ResourcesCompat.getFont(activity, R.font.roboto_bold)!!
        writer.robotoMedium = ResourcesCompat.getFont(activity, R.font.roboto_medium)!!
        writer.robotoCondensedLight = ResourcesCompat.getFont(activity, R.font.roboto_condensed_light)!!

        // The derived typefaces are stored on the renderer so later text paints, here and in its
        // helpers, can pick a weight without building it again.
        writer.robotoMediumBold = Typeface.create(writer.robotoMedium, Typeface.BOLD)
        writer.robotoMediumNormal = Typeface.create(writer.robotoMedium, Typeface.NORMAL)
        writer.robotoCondensedLightNormal = Typeface.create(writer.robotoCondensedLight, Typeface.NORMAL)
        writer.robotoBoldNormal = Typeface.create(writer.robotoBold, Typeface.NORMAL)

        // The page is 700 by 1000 PDF points and is numbered 1. Every hard-coded x position below
        // (234, 260, 264, 570, 700) assumes this width.
        writer.pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
        // PdfDocument allows only one open page at a time, and every later drawing call goes to
        // this page's canvas.
        writer.resumePage = writer.pdfDocument.startPage(writer.pageInfo)
        pageOpen = true
        writer.canvas = writer.resumePage.canvas
        // pageHeight is the canvas height, 1000 here. It lets the sidebar background run to the
        // bottom edge.
        writer.pageHeight = writer.canvas.height.toFloat()

        // Box at the current position without margins
        writer.boxHeight += writer.currentY
        // The box size is grown by the cursor's starting position, and zero margins keep the
        // cursor where it is. Drawing below then begins at whatever currentX and currentY the
        // renderer held.
        writer.boxWidth += writer.currentX
        writer.marginTop = 0F
        writer.marginLeft = 0F
        writer.currentY += 0F
        writer.currentX += 0F

        // Sidebar background
        writer.paint.color = writer.sidebarColor
        // The sidebar is a filled rectangle from the cursor to x 234, down to the page bottom.
        // Everything in the sidebar is placed inside that band.
        writer.canvas.drawRect(writer.currentX, writer.currentY, 234F, writer.pageHeight, writer.paint)

        // Photo box, centred in the sidebar
        writer.marginLeft = 39F
        writer.marginTop = -10F
        // Centring example: the sidebar centre is 234 / 2 = 117 and half the 156-point photo is
        // 78. That gives sidebarLeft 39 and sidebarWidth 195, which is the right edge rather than
        // a width.
        val half = 2F
        val sidebarCenter = 234F / half
        val photoHalf = 156F / half
        writer.boxHeight = 156F + writer.currentY
        writer.boxWidth = 156F + writer.currentX
        writer.currentY += -10F
        writer.currentX += 39F
        writer.sidebarLeft = sidebarCenter - photoHalf
        writer.sidebarWidth = sidebarCenter + photoHalf
        // photoBottom is 78 - 10 + 78 = 146 no matter where the cursor started. The contact block
        // below is placed from this fixed value.
        writer.photoBottom = photoHalf + -10F + photoHalf

        // The photo path comes straight from the CV. A path that points nowhere falls through to
        // the placeholder because of the exists check below.
        val imageFile = File(writer.cv.personalInfo.imagePath)
        val filePaint = Paint()
        // A one-point dark outline is drawn first. The filled rectangle drawn next is inset by 1
        // on the top and left and by 2 on the bottom and right, so the outline stays visible
        // around it.
        filePaint.color = context.getColor(R.color.style_1_2_dark)
        filePaint.style = Paint.Style.STROKE
        filePaint.strokeWidth = 1F
        writer.canvas.drawRect(
            writer.currentX,
            writer.currentY,
            writer.currentX + writer.boxWidth,
            writer.currentY + writer.boxHeight,
            filePaint
        )
        filePaint.color = context.getColor(R.color.style_1_2_dark_2)
        filePaint.style = Paint.Style.FILL
        // strokeInset is 2 * 1 = 2. It is subtracted from the right and bottom edges of the fill.
        val strokeInset = half * 1F
        writer.canvas.drawRect(
            writer.currentX + 1F,
            writer.currentY + 1F,
            writer.currentX + writer.boxWidth - strokeInset,
            writer.currentY + writer.boxHeight - strokeInset,
            filePaint
        )
        // The user's photo is used only when its file exists and decodes. Otherwise a bundled
        // placeholder goes into the same inset area.
        var loadedBitmap = if (imageFile.exists()) FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) } else null
        if (loadedBitmap != null) {
            writer.canvas.save()
            // The helper's result replaces the decoded bitmap, and the source rectangle is taken
            // from the result's own size.
            loadedBitmap = PdfLayoutHelper.prepareProfileBitmap(loadedBitmap)
            // With a full-bitmap source and a fixed destination, drawBitmap scales the image to
            // fill the destination, whatever its aspect ratio.
            val srcRect = Rect(0, 0, loadedBitmap.width, loadedBitmap.height)
            val sectionInnerLeft = 10
            // The destination is inset 10 on every side. With the cursor starting at zero, the box
            // spans x 39 to 195, so the image covers 49 to 185, which is 136 points wide.
            val path2 = Rect(
                writer.currentX.toInt() + sectionInnerLeft,
                writer.currentY.toInt() + sectionInnerLeft,
                (writer.currentX + writer.boxWidth).toInt() - sectionInnerLeft,
                (writer.currentY + writer.boxHeight).toInt() - sectionInnerLeft
            )
            writer.canvas.drawBitmap(loadedBitmap, srcRect, path2, null)
            writer.canvas.restore()
        } else {
            val gender = writer.cv.personalInfo.gender
            // Male selects the male drawable. Female and every other gender value use the female
            // drawable.
            val selectedProfilePic = when (gender) {
                Gender.Male -> BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.profile_male
                )

                Gender.Female -> BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.profile_female
                )

                else -> BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.profile_female
                )
            }

            writer.canvas.save()
            val srcRect = Rect(0, 0, selectedProfilePic.width, selectedProfilePic.height)
            val sectionInnerLeft = 10
            val path2 = Rect(
                writer.currentX.toInt() + sectionInnerLeft,
                writer.currentY.toInt() + sectionInnerLeft,
                (writer.currentX + writer.boxWidth).toInt() - sectionInnerLeft,
                (writer.currentY + writer.boxHeight).toInt() - sectionInnerLeft
            )
            // The placeholder uses the same 10-point inset and scaling as the user's photo, so
            // both fill the same area.
            writer.canvas.drawBitmap(selectedProfilePic, srcRect, path2, null)
            writer.canvas.restore()
        }
        filePaint.style = Paint.Style.FILL
        writer.marginTop = 30F
        writer.marginLeft = 0F
        writer.marginRight = 0F
        // The contact heading starts 30 below photoBottom, at 146 + 30 = 176. currentX returns to
        // the sidebar's left edge of 39, and boxWidth is set to 195 for the heading.
        writer.currentY = writer.photoBottom + 30F
        writer.currentX = writer.sidebarLeft + 0F
        writer.boxWidth = writer.sidebarWidth - 0F
        writer.boxHeight = 27F
        // The heading helper gets only the writer and the title. The cursor and box fields set
        // just above are what it has to place the heading with.
        CvPdfRenderer6.drawSidebarHeading(writer, "CONTACT")
        writer.marginTop = 20F
        writer.marginLeft = 0F
        writer.currentY += 20F
        writer.currentX += 0F
        writer.boxWidth = 25F
        writer.boxHeight = 25F
        // Contact rows use two white 11-point paints: the medium face for labels and the condensed
        // light face for values.
        val otherTextPaint = PdfLayoutHelper.createTextPaint(11F, WHITE, writer.robotoMediumNormal)
        val otherTexPaint2 = PdfLayoutHelper.createTextPaint(11F, WHITE, writer.robotoCondensedLightNormal)
        // This overrides the sidebar-left x. Icons sit at x 35 and the text 30 to the right, at
        // 65, with a 150-point wrap width that ends at 215, inside the 234-point sidebar.
        writer.currentX = 35F

        // Phone
        val bitmap = PdfLayoutHelper.drawableToBitmap(context, R.drawable.ic_svg_phone_icon)
        val tintedBitmap = PdfLayoutHelper.tintBitmap(bitmap, writer.iconColor)
        val phoneIconSize = 15F
        val phoneIconCornerRadius = 15F
        // Every contact icon is tinted with the renderer's icon colour and drawn as a circle badge
        // at the cursor, using the same 15 and 15 size arguments.
        PdfLayoutHelper.drawCircleBitmap(
            writer.canvas,
            tintedBitmap,
            context.getColor(R.color.style_1_2_dark_3),
            writer.currentX,
            writer.currentY,
            phoneIconSize,
            phoneIconCornerRadius
        )
        val textGap = 30F

        var paint = otherTextPaint
        var max = 150
        val alignment = Layout.Alignment.ALIGN_NORMAL
        val phoneHeight = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            "PHONE",
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        )
        // The label's returned height, minus 2, moves the cursor down so the value sits just under
        // the label. For example, a 13-point label moves it by 11.
        writer.currentY = phoneHeight - 2F + writer.currentY
        val phoneNumber = writer.cv.personalInfo.phone
        paint = otherTexPaint2
        max = 150

        val phoneValueHeight = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            phoneNumber,
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        )

        // The phone row advances by the value's height
        val spacing3 = 15
        // The phone row uses the fixed spacing3 gap of 15 after the value height.
        writer.currentY += (phoneValueHeight + spacing3).toFloat()

        // Email
        val emailBitmap = PdfLayoutHelper.drawableToBitmap(context, R.drawable.ic_svg_email_icon)
        val emailTintedBitmap = PdfLayoutHelper.tintBitmap(emailBitmap, writer.iconColor)
        val emailIconY = 15F
        val emailIconHeight = 15F
        PdfLayoutHelper.drawCircleBitmap(
            writer.canvas,
            emailTintedBitmap,
            context.getColor(R.color.style_1_2_dark_3),
            writer.currentX,
            writer.currentY,
            emailIconY,
            emailIconHeight
        )
        val labelLift = 3F
        // From the email row on, the cursor rises 3 after the icon is drawn. The label therefore
        // starts slightly above the icon's top, which the phone row does not do.
        writer.currentY -= labelLift

        paint = otherTextPaint
        max = 150
        // Worked step: with the cursor at 250 after the lift and a 13-point label, the cursor
        // becomes 13 - 2 + 250 = 261 for the value line.
        writer.currentY = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            "EMAIL",
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        ) - 2F + writer.currentY

        val email = writer.cv.personalInfo.email
        paint = otherTexPaint2
        max = 150

        val realheight = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            email,
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        )
        // Each value's height plus a 15-point gap ends the row. A two-line value pushes every
        // following row further down.
        writer.currentY += (realheight + 15).toFloat()

        // Date of birth
        val calenderDrawable = PdfLayoutHelper.drawableToBitmap(context, R.drawable.line_calendar)
        val calenderBitmap = PdfLayoutHelper.tintBitmap(calenderDrawable, writer.iconColor)
        val calenderIconSize = 15F
        val calenderRadius = 15F
        PdfLayoutHelper.drawCircleBitmap(
            writer.canvas,
            calenderBitmap,
            context.getColor(R.color.style_1_2_dark_3),
            writer.currentX,
            writer.currentY,
            calenderIconSize,
            calenderRadius
        )
        writer.currentY -= labelLift

        paint = otherTextPaint
        max = 150
        writer.currentY = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            "DOB",
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        ) - 2F + writer.currentY

        // Slashes become dashes, so a stored 12/03/1990 prints as 12-03-1990. Any other format is
        // printed as stored.
        val day = writer.cv.personalInfo.dateOfBirth.replace("/", "-")
        paint = otherTexPaint2
        max = 150

        val dobHeightTemp = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            day,
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        )
        // Same row spacing as email: the value's height plus 15.
        writer.currentY += (dobHeightTemp + 15).toFloat()

        // Address
        val locationBitmap = PdfLayoutHelper.drawableToBitmap(context, R.drawable.location_outline)
        val tintedWhite = PdfLayoutHelper.tintBitmap(locationBitmap, writer.iconColor)
        val locationWidth = 15F
        val locationHeight = 15F
        PdfLayoutHelper.drawCircleBitmap(
            writer.canvas, tintedWhite, context.getColor(
                R.color.style_1_2_dark_3
            ), writer.currentX, writer.currentY, locationWidth, locationHeight
        )
        writer.currentY -= labelLift
        paint = otherTextPaint
        max = 150
        // The label's returned height moves the cursor in the same way as the email and
        // date-of-birth rows, so all rows line up on the same rhythm.
        writer.currentY = PdfLayoutHelper.drawTextBox(
            writer.canvas, "ADDRESS", paint, writer.currentX + textGap, writer.currentY, max, alignment
        ) - 2F + writer.currentY

        val address = writer.cv.personalInfo.address
        paint = otherTexPaint2
        max = 150

        val addressInputHeight = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            address,
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        )
        // Long addresses wrap inside the 150-point width, and the added height covers every
        // wrapped line.
        writer.currentY += (addressInputHeight + 15).toFloat()

        // Gender
        val humanDrawable = PdfLayoutHelper.drawableToBitmap(context, R.drawable.ic_svg_human_male_female_icon)
        val genderBitmap = PdfLayoutHelper.tintBitmap(humanDrawable, writer.iconColor)
        val genderWidth = 15F
        val genderHeight = 15F
        PdfLayoutHelper.drawCircleBitmap(
            writer.canvas,
            genderBitmap,
            context.getColor(R.color.style_1_2_dark_3),
            writer.currentX,
            writer.currentY,
            genderWidth,
            genderHeight
        )

        // Draw the "GENDER" label
        writer.currentY -= labelLift

        paint = otherTextPaint
        max = 150
        writer.currentY = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            "GENDER",
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        ) - 2F + writer.currentY

        // The enum constant's name is printed as it is declared, with no translation or
        // reformatting.
        val gender = writer.cv.personalInfo.gender.name

        paint = otherTexPaint2
        max = 150

        val genderHeight1 = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            gender,
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        )
        // The gender row ends like the others, with its value height plus 15.
        writer.currentY += (genderHeight1 + 15).toFloat()

        // Nationality
        val worldDrawable = PdfLayoutHelper.drawableToBitmap(context, R.drawable.ic_svg_world_icon)
        val worldBitmap = PdfLayoutHelper.tintBitmap(worldDrawable, writer.iconColor)

        val iconSize = 15F
        val iconCornerRadius = 15F
        PdfLayoutHelper.drawCircleBitmap(
            writer.canvas, worldBitmap, context.getColor(R.color.style_1_2_dark_3), writer.currentX, writer.currentY,
            iconSize, iconCornerRadius
        )
        writer.currentY -= labelLift

        paint = otherTextPaint
        max = 150
        writer.currentY = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            "NATIONALITY",
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        ) - 2F + writer.currentY

        val nationality = writer.cv.personalInfo.nationality

        paint = otherTexPaint2
        max = 150

        val nationalityHeight2 = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            nationality,
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        )
        // Nationality is free text from the CV and is wrapped and spaced like the address.
        writer.currentY += (nationalityHeight2 + 15).toFloat()

        // Marital status
        val heartDrawable = PdfLayoutHelper.drawableToBitmap(context, R.drawable.ic_svg_heart_icon)
        val heartTintedBitmap = PdfLayoutHelper.tintBitmap(heartDrawable, writer.iconColor)
        val heartIconSize = 15F
        val heartCornerRadius = 15F
        PdfLayoutHelper.drawCircleBitmap(
            writer.canvas,
            heartTintedBitmap,
            context.getColor(R.color.style_1_2_dark_3),
            writer.currentX,
            writer.currentY,
            heartIconSize,
            heartCornerRadius
        )
        writer.currentY -= labelLift

        paint = otherTextPaint
        max = 150
        writer.currentY = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            "MARITAL STATUS",
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        ) - 2F + writer.currentY

        // Like gender, the marital status prints its enum constant name.
        val statusText = writer.cv.personalInfo.maritalStatus.name

        paint = otherTexPaint2
        max = 150

        val statusY = PdfLayoutHelper.drawTextBox(
            writer.canvas,
            statusText,
            paint,
            writer.currentX + textGap,
            writer.currentY,
            max,
            alignment
        )

        // After the last contact row the gap is 12 plus a marginTop of 20, rather than the 15 used
        // between rows. The sidebar lists then start back at the sidebar's left edge with a
        // 27-point heading box.
        val y12 = writer.currentY + (statusY + 12)
        writer.marginTop = 20F
        writer.currentY = y12 + 20F
        writer.currentX = writer.sidebarLeft
        writer.boxWidth = writer.sidebarWidth
        writer.boxHeight = 27F

        // A section is shown only if one of its entries has non-blank text
        var hasSkills = cv.skills.isNotEmpty()
        // The flag starts true for a non-empty list. Each blank entry sets it false, and the first
        // entry with non-blank text sets it true and stops the loop. For example, "", " Kotlin"
        // gives false, then true. An empty list gives false and the section is skipped.
        for (field in cv.skills) {
            if (field.text != "" && field.text.trim().length != 0) {
                hasSkills = true
                break
            }
            hasSkills = false
        }
        if (hasSkills) {
            CvPdfRenderer6.drawSidebarHeading(writer, "SKILLS")
            CvPdfRenderer6.drawSidebarList(writer, cv.skills)
        }
        // The gap before hobbies is added whether or not skills were drawn. It uses the current
        // marginTop, which is 20 from before the skills block unless one of the helper calls
        // changed it.
        writer.currentY += writer.marginTop
        writer.currentX = writer.sidebarLeft
        writer.boxWidth = writer.sidebarWidth
        writer.boxHeight = 27F
        // Hobbies use the same non-blank test, so a list made only of blank entries draws no
        // heading at all.
        var hasHobbies = cv.hobbies.isNotEmpty()
        for (field in cv.hobbies) {
            if (field.text != "" && field.text.trim().length != 0) {
                hasHobbies = true
                break
            }
            hasHobbies = false
        }
        if (hasHobbies) {
            CvPdfRenderer6.drawSidebarHeading(writer, "HOBBIES")
            CvPdfRenderer6.drawSidebarList(writer, cv.hobbies)
        }
        writer.currentY += writer.marginTop
        writer.currentX = writer.sidebarLeft
        writer.boxWidth = writer.sidebarWidth
        writer.boxHeight = 27F
        // Languages use the same test again, and they are the last block drawn in the sidebar.
        var hasLanguages = cv.languages.isNotEmpty()
        for (field in cv.languages) {
            if (field.text != "" && field.text.trim().length != 0) {
                hasLanguages = true
                break
            }
            hasLanguages = false
        }
        if (hasLanguages) {
            CvPdfRenderer6.drawSidebarHeading(writer, "LANGUAGES")
            CvPdfRenderer6.drawSidebarList(writer, cv.languages)
        }

        // Name header
        writer.marginLeft = 30F
        // The main column restarts at the page top, beside the sidebar. Body blocks use x 264,
        // while the name is translated to x 260.
        writer.currentX = 264F
        writer.currentY = 20F
        val paint40 = TextPaint()
        paint40.isAntiAlias = true
        paint40.textSize = 28F
        paint40.color = context.getColor(R.color.style_1_2_dark_2)
        paint40.typeface = writer.robotoMediumBold
        val name = writer.cv.personalInfo.firstName
        // An English locale keeps the upper-casing the same on every device. For example, Jane and
        // Doe become JANE DOE, even where the default locale would map the letter i differently.
        val locale = Locale.ENGLISH
        val displayName = name.uppercase(locale) + " " + writer.cv.personalInfo.lastName.uppercase(locale)

        val headerWidth = 320
        val alignNormal = Layout.Alignment.ALIGN_NORMAL

        // The name wraps at 320 points with 0.9 line spacing plus 0.4, and no extra top or bottom
        // padding.
        val headerLayout = StaticLayout(
            displayName, paint40, headerWidth,
            alignNormal,
            0.9f,
            0.4f,
            false
        )
        writer.canvas.save()
        writer.canvas.translate(260F, writer.currentY)
        headerLayout.draw(writer.canvas)
        writer.canvas.restore()
        headerLayout.height
        writer.currentY = 20F
        val paint39 = TextPaint()
        paint39.isAntiAlias = true
        paint39.textSize = 28F
        paint39.color = context.getColor(R.color.style_1_2_dark_2)
        paint39.typeface = writer.robotoMediumBold
        val headerLayout2 = StaticLayout(
            displayName,
            paint39,
            headerWidth,
            alignNormal,
            0.9f,
            0.4f,
            false
        )
        writer.canvas.save()
        writer.canvas.translate(260F, writer.currentY)
        headerLayout2.draw(writer.canvas)
        writer.canvas.restore()
        // The main column continues below the name. With a one-line header of height h, currentY
        // becomes 20 + h.
        writer.currentY += headerLayout2.height.toFloat()
        CvPdfRenderer6.drawSectionHeading(writer, "ACADEMIC RECORD")
        writer.marginTop = 15F
        // The first record starts 15 below the section heading. An empty record list leaves only
        // the heading.
        writer.currentY += 15F
        for (myacademicRecord in writer.cv.academicRecords) {
            // Degree name
            val degreePaint = TextPaint()
            degreePaint.isAntiAlias = true
            degreePaint.textSize = 13F
            degreePaint.color = writer.headingColor
            degreePaint.typeface = writer.robotoMedium

            val degreeName = myacademicRecord.degreeName
            val degreeTextAlign = Layout.Alignment.ALIGN_NORMAL

            // The degree wraps at 300 points, starting at x 264. That keeps it clear of the date
            // range, which starts at x 570.
            val degreeLayout = StaticLayout(
                degreeName, degreePaint, 300,
                degreeTextAlign,
                0.9f,
                0.5f,
                false
            )
            writer.canvas.save()
            writer.canvas.translate(writer.currentX, writer.currentY)
            degreeLayout.draw(writer.canvas)
            writer.canvas.restore()

            // Date range on the right, e.g. "<month> <year> - Continue"
            val dateRangePaint = TextPaint()
            dateRangePaint.isAntiAlias = true
            dateRangePaint.textSize = 12F
            dateRangePaint.color = context.getColor(R.color.dark_grey)
            dateRangePaint.typeface = writer.robotoCondensedLightNormal
            // A date with at least three slash-separated parts prints the helper's result for the
            // second part, a space, and the third part. For example, 12/03/2021 gives the helper's
            // value for 03 followed by 2021. A date with fewer parts is printed as stored, and an
            // empty date prints as empty.
            val startDateParts = myacademicRecord.startDate.split("/")
            val startDateStr = if (startDateParts.isNotEmpty() && startDateParts.size > 2) {
                val startMonth = PdfLayoutHelper.getMonthAbbreviation(startDateParts[1])
                startMonth + " " + startDateParts[2]
            } else {
                if (startDateParts.isNotEmpty()) myacademicRecord.startDate else ""
            }
            // A record marked as currently studying always ends in Continue, whatever its end date
            // holds.
            val endDateStr = if (myacademicRecord.currentlyStudying) {
                "Continue"
            } else {
                val endDateParts = myacademicRecord.endDate.split("/")
                if (endDateParts.isNotEmpty() && endDateParts.size > 2) {
                    val endMonth = PdfLayoutHelper.getMonthAbbreviation(endDateParts[1])
                    endMonth + " " + endDateParts[2]
                } else {
                    if (endDateParts.isNotEmpty()) myacademicRecord.endDate else "Continue"
                }
            }
            // The text reads start, then " - ", then end.
            val dateRangeText = startDateStr + " - " + endDateStr

            // The date range wraps at 125 points and starts at x 570, so it ends at 695, inside
            // the 700-point page.
            val dateRangeLayout = StaticLayout(
                dateRangeText,
                dateRangePaint,
                125,
                degreeTextAlign,
                1f,
                0.5f,
                false
            )
            writer.canvas.save()
            writer.canvas.translate(570F, writer.currentY)
            dateRangeLayout.draw(writer.canvas)
            writer.canvas.restore()

            // The cursor moves down by the degree's height only, so the date range sits on the
            // degree's first line.
            writer.currentY += degreeLayout.height.toFloat()

            // Institute name
            val instituteNamePaint = TextPaint()
            instituteNamePaint.isAntiAlias = true
            instituteNamePaint.textSize = 12F
            instituteNamePaint.color = context.getColor(R.color.dark_grey)
            instituteNamePaint.typeface = writer.robotoCondensedLightNormal
            val institueName = myacademicRecord.instituteName

            val instituteNameStaticLayout = StaticLayout(
                institueName,
                instituteNamePaint,
                350,
                degreeTextAlign,
                0.9f,
                0.5f,
                false
            )
            writer.canvas.save()
            writer.canvas.translate(writer.currentX, writer.currentY)
            instituteNameStaticLayout.draw(writer.canvas)
            writer.canvas.restore()
            // Each line below the degree advances the cursor by its own layout height, so wrapped
            // institute names push the marks down.
            writer.currentY += instituteNameStaticLayout.height.toFloat()

            writer.marginLeft = 150F

            // Marks
            val cgpaPaint = TextPaint()
            cgpaPaint.isAntiAlias = true
            cgpaPaint.textSize = 12F
            cgpaPaint.color = context.getColor(R.color.dark_grey)
            cgpaPaint.typeface = writer.robotoCondensedLightNormal
            val cgpaLevel = myacademicRecord.marks

            // Marks are drawn as plain text from the record, wrapped at 350 points.
            val cgpaLayout = StaticLayout(
                cgpaLevel, cgpaPaint, 350, degreeTextAlign,
                0.9f, 0.5f, false
            )
            writer.canvas.save()
            writer.canvas.translate(writer.currentX, writer.currentY)
            cgpaLayout.draw(writer.canvas)
            writer.canvas.restore()

            writer.marginTop = 5F
            // A 5-point gap separates one record from the next.
            writer.currentY = writer.currentY + cgpaLayout.height + writer.marginTop
        }
        CvPdfRenderer6.drawSectionHeading(writer, "DESIRED ROLE")
        writer.marginTop = 5F
        writer.currentY += 5F
        val desiredJobHeadingPaint = TextPaint()
        desiredJobHeadingPaint.isAntiAlias = true
        desiredJobHeadingPaint.textSize = 12F
        desiredJobHeadingPaint.color = writer.bodyTextColor
        desiredJobHeadingPaint.typeface = writer.robotoCondensedLightNormal
        // The desired role is drawn even when it is empty. In that case only its heading and a
        // zero- or one-line layout appear.
        val desiredJob = writer.cv.jobInfo.desiredRole

        val desiredJobRoleLayout = StaticLayout(
            desiredJob,
            desiredJobHeadingPaint,
            (700 - writer.currentX.toInt() - writer.marginRight).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        writer.canvas.save()
        writer.canvas.translate(writer.currentX, writer.currentY)
        desiredJobRoleLayout.draw(writer.canvas)
        writer.canvas.restore()

        writer.currentY += desiredJobRoleLayout.height.toFloat()

        // Certificates use the same non-blank test as the sidebar lists.
        var hasCertificates = cv.certificates.isNotEmpty()
        for (field in cv.certificates) {
            if (field.text != "" && field.text.trim().length != 0) {
                hasCertificates = true
                break
            }
            hasCertificates = false
        }
        if (hasCertificates) {
            CvPdfRenderer6.drawSectionHeading(writer, "CERTIFICATE")
            CvPdfRenderer6.drawSectionList(writer, cv.certificates)
        }

        // Achievements use the same test, and they are drawn directly after the certificates.
        var hasAchievements = cv.achievements.isNotEmpty()
        for (field in cv.achievements) {
            if (field.text != "" && field.text.trim().length != 0) {
                hasAchievements = true
                break
            }
            hasAchievements = false
        }
        if (hasAchievements) {
            CvPdfRenderer6.drawSectionHeading(writer, "ACHIEVEMENTS")
            CvPdfRenderer6.drawSectionList(writer, cv.achievements)
        }

        // The two tests together require the link to have non-blank text, so a link of only
        // spaces hides the section. The type must also be something other than None.
        if ((cv.personalInfo.socialMediaLink.trim().length > 0 && cv.personalInfo.socialMediaLink != "") &&
            cv.personalInfo.socialMediaType != SocialMediaType.None
        ) {
            // Below the heading the icon starts 10 points down, with the link text 4 points lower
            // still.
            CvPdfRenderer6.drawSectionHeading(writer, "SOCIAL LINKS")
            writer.marginTop = 10F
            writer.currentY += 10F

            val writerCv = writer.cv
            if (writerCv.personalInfo.socialMediaLink.trim().length > 0 || writerCv.personalInfo.socialMediaLink != "") {
                if (writerCv.personalInfo.socialMediaType == SocialMediaType.None) {
                } else {
                    val l = 20
                    // The icon box is 20 by 20 at the cursor.
                    writer.boxWidth = l.toFloat()
                    writer.boxHeight = l.toFloat()

                    // Each supported type decodes its own drawable and scales it into the 20-point
                    // square. Any other type draws no icon, but the text is still shifted by the
                    // 20-point box width.
                    when (writerCv.personalInfo.socialMediaType) {
                        SocialMediaType.Instagram -> {
                            val socialMediaIconBitmap =
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.ic_svg_instagram_icon
                                )
                            val socialMediaSrc = Rect(
                                0,
                                0,
                                socialMediaIconBitmap.width, socialMediaIconBitmap.height
                            )
                            val socialMediaDst = Rect(
                                writer.currentX.toInt(),
                                writer.currentY.toInt(),
                                (writer.currentX + writer.boxWidth).toInt(),
                                (writer.currentY + writer.boxHeight).toInt()
                            )
                            writer.canvas.drawBitmap(socialMediaIconBitmap, socialMediaSrc, socialMediaDst, null)
                        }

                        SocialMediaType.Facebook -> {
                            val socialMediaIconBitmap =
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.ic_svg_facebook_icon
                                )
                            val socialMediaSrc = Rect(
                                0,
                                0,
                                socialMediaIconBitmap.width, socialMediaIconBitmap.height
                            )
                            val socialMediaDst = Rect(
                                writer.currentX.toInt(),
                                writer.currentY.toInt(),
                                (writer.currentX + writer.boxWidth).toInt(),
                                (writer.currentY + writer.boxHeight).toInt()
                            )
                            writer.canvas.drawBitmap(socialMediaIconBitmap, socialMediaSrc, socialMediaDst, null)
                        }

                        SocialMediaType.Twitter -> {
                            val socialMediaIconBitmap =
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.ic_svg_twitter_icon
                                )
                            val socialMediaSrc = Rect(
                                0,
                                0,
                                socialMediaIconBitmap.width, socialMediaIconBitmap.height
                            )
                            val socialMediaDst = Rect(
                                writer.currentX.toInt(),
                                writer.currentY.toInt(),
                                (writer.currentX + writer.boxWidth).toInt(),
                                (writer.currentY + writer.boxHeight).toInt()
                            )
                            writer.canvas.drawBitmap(socialMediaIconBitmap, socialMediaSrc, socialMediaDst, null)
                        }

                        SocialMediaType.LinkedIn -> {
                            val socialMediaIconBitmap =
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.ic_svg_linkedin_icon
                                )
                            val socialMediaSrc = Rect(
                                0,
                                0,
                                socialMediaIconBitmap.width, socialMediaIconBitmap.height
                            )
                            val socialMediaDst = Rect(
                                writer.currentX.toInt(),
                                writer.currentY.toInt(),
                                (writer.currentX + writer.boxWidth).toInt(),
                                (writer.currentY + writer.boxHeight).toInt()
                            )
                            writer.canvas.drawBitmap(socialMediaIconBitmap, socialMediaSrc, socialMediaDst, null)
                        }

                        else -> {}
                    }
                }
            }
            // The link text starts right of the icon
            var iconWidthAndSpacing = 10F
            // The text starts at the icon's width plus 10, which is 30 points right of currentX.
            iconWidthAndSpacing = writer.boxWidth + iconWidthAndSpacing
            writer.marginLeft = iconWidthAndSpacing
            writer.marginTop = 4F
            writer.currentY += 4F
            val socialIconSpacing = 10F
            writer.marginRight = socialIconSpacing
            val socialLinkPaint = TextPaint()
            socialLinkPaint.isAntiAlias = true
            socialLinkPaint.textSize = 12F
            socialLinkPaint.color = context.getColor(R.color.dark_grey)
            socialLinkPaint.typeface = writer.robotoCondensedLightNormal
            val socialLinks = writerCv.personalInfo.socialMediaLink

            val socialLinkStaticLayout = StaticLayout(
                socialLinks,
                socialLinkPaint,
                (700 - writer.currentX.toInt() - writer.marginLeft - writer.marginRight).toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            writer.canvas.save()
            writer.canvas.translate(writer.currentX + writer.marginLeft, writer.currentY)
            socialLinkStaticLayout.draw(writer.canvas)
            writer.canvas.restore()

            // Only the link text's height moves the cursor. The 20-point icon sits within the 4
            // points above it and the text's first line.
            writer.currentY += socialLinkStaticLayout.height.toFloat()
        }

        // Interests use the same non-blank test and are the last block on the page.
        var hasInterests = cv.interests.isNotEmpty()
        for (field in cv.interests) {
            if (field.text != "" && field.text.trim().length != 0) {
                hasInterests = true
                break
            }
            hasInterests = false
        }
        if (hasInterests) {
            CvPdfRenderer6.drawSectionHeading(writer, "INTEREST")
            CvPdfRenderer6.drawSectionList(writer, cv.interests)
        }

        // writeTo throws if a page is still open, so the page is finished here. Clearing pageOpen
        // right after keeps the finally block from finishing it a second time.
        writer.pdfDocument.finishPage(writer.resumePage)
        pageOpen = false

        val path = activity.filesDir.absolutePath
        // The PDF goes into an Offline CV Maker folder inside the app's private files directory.
        val cvAppFolder = File(path, "Offline CV Maker")

        // The file name is the returned prefix, a space, the last name and .pdf.
        val newPdfFileName = com.google.android.gms.measurement.internal.R0_2.b(cvAppFolder, cv) +
            " " + cv.personalInfo.lastName + ".pdf"
        // If the folder is missing when writing, FileOutputStream throws FileNotFoundException.
        // The catch below handles it and shows the toast.
        val pdfPath = File(cvAppFolder, newPdfFileName)
        try {
            withContext(Dispatchers.IO) {
                // use closes the stream even when writeTo throws. notifyMainThread runs on the
                // main thread only after the write has returned normally.
                FileOutputStream(pdfPath).use { writer.pdfDocument.writeTo(it) }
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            // Toasts need the main thread, so the failure message switches there from whichever
            // dispatcher the export was on.
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Could not save the PDF", Toast.LENGTH_SHORT).show()
            }

            // An exception thrown by notifyMainThread is caught by this same handler, so it also
            // shows the save-failure toast.
            e.printStackTrace()
        }

        // The document is closed after a successful write, a caught failure or a failed drawing
        // step, whose open page is finished first as close throws while a page is open. It can't
        // be written again after this.
        } finally {
            // A drawing failure can leave the page open. Finishing it first lets close run instead
            // of throwing while a page is still open.
            if (pageOpen) pdfDocument.finishPage(writer.resumePage)
            pdfDocument.close()
        }
    }
}
