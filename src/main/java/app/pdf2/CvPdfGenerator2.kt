/*
 * Draws a one-page CV as a 600 by 1000 point PDF and saves it in app storage. The invoke operator
 * builds the document, fonts and page, then fills a left column with a background band, the name,
 * a round photo, contact rows, skills, hobbies and languages. It then fills a right panel with
 * academic records, desired role, certificates, achievements, interests and a social link. All
 * layout state is held in mutable fields on pageDrawer, so each block sets cursorX, cursorY,
 * sectionGap and related fields before calling the PdfPageDrawer helpers, which receive pageDrawer
 * and read those same fields. The page is finished before the file is written on the IO
 * dispatcher, and the document is closed after that attempt, including when the write throws an
 * Exception.
 */
package app.pdf2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import app.resume.experience.FormUtils
import app.resume.pdfutil.UiUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import fields.AdditionalFieldFilter
import formatting.DateFormatter
import paints.PaintHelper
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes its input from two sources. Fonts, the save directory and the file name use the activity
 * and cv parameters, and so do the skill, hobby, language, certificate, achievement and interest
 * lists. Colours, the name, contact rows, academic records and the social link use
 * pageDrawer.activity and pageDrawer.cv. Callers should pass the same objects in both places so
 * that every part of the page describes one resume.
 */
class CvPdfGenerator2(
    private val pageDrawer: PdfPageDrawer,
    private val activity: Activity,
    private val cv: Cv
) {

    /**
     * Must be called from a coroutine because saving switches dispatchers with withContext, while
     * all drawing runs on the caller's context first. Each call gives pageDrawer a new PdfDocument
     * and page, so state from an earlier call is replaced and not reused.
     */
    suspend operator fun invoke() {
        val c = pageDrawer.activity
        val resume = pageDrawer.cv

        // Initialize the PDF document and paint objects
        pageDrawer.pdfDocument = PdfDocument()
        // Background rectangles are filled with this shared Paint, while text is drawn with
        // separate TextPaint objects created further down.
        pageDrawer.paint = Paint()
        pageDrawer.paint = Paint()

        // Loading custom fonts
        pageDrawer.robotoBold = ResourcesCompat.getFont(activity, R.font.poppinsbold)!!
        // The !! throws NullPointerException when a font resource cannot be loaded, so the whole
        // render stops before any page is started.
        pageDrawer.robotoMedium = ResourcesCompat.getFont(activity, R.font.poppinsmedium)!!
        pageDrawer.robotoCondensedLight = ResourcesCompat.getFont(activity, 2131296262)!!
        // These derived styles are stored on pageDrawer so the text paints here and the drawer's
        // helpers use the same typefaces.
        pageDrawer.robotoMediumBold = Typeface.create(pageDrawer.robotoMedium, Typeface.BOLD)
        pageDrawer.robotoMediumNormal = Typeface.create(pageDrawer.robotoMedium, Typeface.NORMAL)
        pageDrawer.robotoCondensedLightNormal = Typeface.create(pageDrawer.robotoCondensedLight, Typeface.NORMAL)
        Typeface.create(pageDrawer.robotoBold, Typeface.NORMAL)

        // Create the PDF page with specified dimensions
        val pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
        // Only one page is ever started. It must be passed to finishPage before the document is
        // written or closed.
        pageDrawer.resumePage = pageDrawer.pdfDocument.startPage(pageInfo)
        // Everything below draws onto this page canvas. It is only valid until finishPage is
        // called near the end.
        pageDrawer.canvas = pageDrawer.resumePage.canvas

        // Initialize patterns for layout calculations
        pageDrawer.marginBottom = pageDrawer.canvas.height.toFloat()
        // These add to whatever values pageDrawer already holds, so the results depend on its
        // state before the call. marginBottom now holds the canvas height, 1000, and is used below
        // as the bottom edge of the left band.
        pageDrawer.lineGap += pageDrawer.cursorY
        pageDrawer.contentWidth += pageDrawer.cursorX
        pageDrawer.sectionGap = 0f
        pageDrawer.rowSpacing = 0f
        pageDrawer.cursorY += 0f
        pageDrawer.cursorX += 0f

        // Draw background rectangle
        pageDrawer.paint.color = c.getColor(R.color.pdfbackground)
        // Fills the left column from the current cursor across to x 234 and down to marginBottom.
        // With both cursors at 0, that is the rectangle 0,0 to 234,1000.
        pageDrawer.canvas.drawRect(
            pageDrawer.cursorX,
            pageDrawer.cursorY,
            234f,
            pageDrawer.marginBottom,
            pageDrawer.paint
        )

        // Update layout parameters
        pageDrawer.rowSpacing = 39f
        pageDrawer.sectionGap = 30f
        // columnWidth 117 is the x centre of the photo circle and the left edge of the coloured
        // band behind the name. The x value 234 is twice 117 and is the width of the left column.
        pageDrawer.columnWidth = 234f / 2f
        // boxPadding works out to 78 + 30 = 108 and is used as the y centre of the photo circle.
        // boxHeight 78 plus 12 gives the frame radius of 90.
        pageDrawer.boxPadding = (156f / 2f) + pageDrawer.sectionGap
        pageDrawer.boxHeight = 156f / 2f
        pageDrawer.lineGap = 156f + pageDrawer.cursorY
        pageDrawer.contentWidth = 156f + pageDrawer.cursorX
        pageDrawer.cursorY += pageDrawer.sectionGap
        pageDrawer.cursorX += pageDrawer.rowSpacing
        // Worked values: spacing is 117 - 78 = 39 and dividerHeight is 117 + 78 = 195. valueWidth
        // is 108 + 78 = 186 and labelWidth is 108 - 78 = 30. Later, spacing and dividerHeight
        // become the left column's x and content width, and valueWidth + 35 = 221 is the y where
        // both columns' sections start.
        pageDrawer.spacing = pageDrawer.columnWidth - pageDrawer.boxHeight
        pageDrawer.dividerHeight = pageDrawer.columnWidth + pageDrawer.boxHeight
        pageDrawer.valueWidth = pageDrawer.boxPadding + pageDrawer.boxHeight
        pageDrawer.labelWidth = pageDrawer.boxPadding - pageDrawer.boxHeight

        // Draw secondary background rectangle
        pageDrawer.paint.color = c.getColor(R.color.pdfprimary)
        // With the values above, the band spans x 117 to 717 and y 25 to 191. It starts at the
        // photo's centre, so the photo covers its left end. It runs past the 600 point page width
        // and therefore reaches the right edge.
        pageDrawer.canvas.drawRect(
            pageDrawer.columnWidth,
            pageDrawer.labelWidth - 5,
            pageDrawer.columnWidth + pageDrawer.canvas.width,
            pageDrawer.labelWidth + pageDrawer.valueWidth - 25,
            pageDrawer.paint
        )

        // Draw the full name
        pageDrawer.cursorY = 60f
        val textPaint = androidx.datastore.preferences.protobuf.g_2.a(26f, true)
        // The name is drawn in the background colour so it stands out on the primary-coloured
        // band.
        textPaint.color = c.getColor(R.color.pdfbackground)
        textPaint.typeface = pageDrawer.robotoMediumBold
        // Upper-casing with Locale.ENGLISH keeps the result independent of the device locale, for
        // example the Turkish dotted and dotless i.
        val fullName = resume.personalInfo.firstName.uppercase(Locale.ENGLISH) + " " +
                com.google.android.gms.internal.play_billing.V1_2.a(resume, Locale.ENGLISH, "toUpperCase(...)")
        // The name starts at x 230 and wraps at 350, so it ends by x 580 inside the page. The 0.9
        // multiplier and 0.4 extra spacing tighten the lines of a name that wraps.
        val nameLayout = StaticLayout(
            fullName, textPaint, 350, Layout.Alignment.ALIGN_NORMAL,
            0.9f, 0.4f, false
        )
        // StaticLayout always draws at the canvas origin, so the canvas is translated to the
        // target point and restored afterwards. Without restore, later drawing would be shifted
        // too.
        pageDrawer.canvas.save()
        pageDrawer.canvas.translate(230f, pageDrawer.cursorY)
        nameLayout.draw(pageDrawer.canvas)
        pageDrawer.canvas.restore()
        // The contact section later assigns cursorY outright, so a name that wraps to more lines
        // does not push the lower content down.
        pageDrawer.cursorY += nameLayout.height

        // Draw the frame around the profile picture
        val outputFile = File(resume.personalInfo.imagePath)
        val circleStrokePaint = Paint().apply {
            color = c.getColor(R.color.pdfprimary)
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }
        // The frame is centred at (117, 108) with radius 90. Both photo branches below draw into
        // the rectangle 33,24 to 201,192, which is 168 points square with the same centre, so the
        // picture sits 6 points inside the frame.
        pageDrawer.canvas.drawCircle(
            pageDrawer.columnWidth,
            pageDrawer.boxPadding,
            pageDrawer.boxHeight + 12,
            circleStrokePaint
        )

        // Load profile picture from file if exists
        // If the file exists but cannot be decoded as an image, the result is null and the default
        // avatar below is drawn instead.
        val photoBitmap = if (outputFile.exists()) FileInputStream(outputFile).use { BitmapFactory.decodeStream(it) } else null
        // A decoded photo is scaled into the fixed rectangle whatever its pixel size, because the
        // source rect covers the whole cropped bitmap.
        if (photoBitmap != null) {
            pageDrawer.canvas.save()
            val bitmap3 = UiUtils.cropToCircle(photoBitmap)
            val src = android.graphics.Rect(0, 0, bitmap3.width, bitmap3.height)
            val destR = android.graphics.Rect(33, 24, 201, 192)
            pageDrawer.canvas.drawBitmap(bitmap3, src, destR, null)
            pageDrawer.canvas.restore()
        } else {
            // Load default avatars based on gender
            var bitmap: Bitmap? = null
            // Male maps to ic_avatar1. Female and every other gender value map to ic_avatar2.
            when (resume.personalInfo.gender) {
                Gender.Female -> bitmap = BitmapFactory.decodeResource(
                    c.resources,
                    R.drawable.ic_avatar2
                )

                Gender.Male -> bitmap = BitmapFactory.decodeResource(
                    c.resources,
                    R.drawable.ic_avatar1
                )

                else -> bitmap = BitmapFactory.decodeResource(
                    c.resources,
                    R.drawable.ic_avatar2
                )
            }
            pageDrawer.canvas.save()
            // Every when branch assigns bitmap, so the !! only throws if decodeResource returns
            // null for the chosen drawable.
            val bitmap3 = UiUtils.cropToCircle(bitmap!!)
            val src = android.graphics.Rect(0, 0, bitmap3.width, bitmap3.height)
            val destR = android.graphics.Rect(33, 24, 201, 192)
            pageDrawer.canvas.drawBitmap(bitmap3, src, destR, null)
            pageDrawer.canvas.restore()
        }
        circleStrokePaint.style = Paint.Style.FILL

        // Draw CONTACT section title
        pageDrawer.sectionGap = 35f
        pageDrawer.rowSpacing = 0f
        pageDrawer.marginTop = 0f
        // Contact title position: y = 186 + 35 = 221 and x = 39, with width 195 and lineGap 27.
        // drawTitleBlock receives pageDrawer and works from these fields.
        pageDrawer.cursorY = pageDrawer.valueWidth + 35
        pageDrawer.cursorX = pageDrawer.spacing + 0
        pageDrawer.contentWidth = pageDrawer.dividerHeight - 0
        pageDrawer.lineGap = 27f
        PdfPageDrawer.drawTitleBlock(pageDrawer, "CONTACT")
        pageDrawer.sectionGap = 20f
        pageDrawer.rowSpacing = 0f
        // After the title block, the first contact row starts 20 points below wherever the title
        // left cursorY.
        pageDrawer.cursorY += (pageDrawer.sectionGap + 0)
        pageDrawer.cursorX += (pageDrawer.rowSpacing + 0)
        pageDrawer.contentWidth = 25f
        pageDrawer.lineGap = 25f

        // Create text paints for drawing text
        val titlePaint = UiUtils.createTextPaint(11f, Color.BLACK, pageDrawer.robotoMediumNormal)
        val contentPaint = UiUtils.createTextPaint(11f, Color.BLACK, pageDrawer.robotoCondensedLightNormal)

        // Draw contact information with icons
        pageDrawer.cursorX = 25f
        val iconMarginStart = 30f
        var phoneIcon = UiUtils.drawableToBitmap(c, R.drawable.ic_contact1)
        // Every contact icon is tinted with the background colour and drawn on a circle of the
        // primary colour, matching the photo frame.
        phoneIcon = UiUtils.tintBitmap(phoneIcon, c.getColor(R.color.pdfbackground))
        UiUtils.drawCircleBitmap(
            pageDrawer.canvas,
            phoneIcon,
            c.getColor(R.color.pdfprimary),
            pageDrawer.cursorX,
            pageDrawer.cursorY,
            15f,
            15f
        )
        // drawTextBox returns the height it used, and that height drives the cursor. The 160 wrap
        // width from x 55 ends at 215, which is inside the 234 point column.
        var labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            "PHONE",
            titlePaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Subtracting 2 pulls the value slightly up under its label.
        pageDrawer.cursorY += labelHeight - 2f
        val phoneNumber = androidx.appcompat.widget.t_2.a(resume)
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            phoneNumber,
            contentPaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Each row advances by the label height - 2, plus the value height, plus a 15 point gap.
        // With both boxes 14 high, that is 14 - 2 + 14 + 15 = 41 points.
        pageDrawer.cursorY += (labelHeight + 15)

        // Draw email section
        var emailIcon = UiUtils.drawableToBitmap(c, R.drawable.ic_contact2)
        emailIcon = UiUtils.tintBitmap(emailIcon, c.getColor(R.color.pdfbackground))
        UiUtils.drawCircleBitmap(
            pageDrawer.canvas,
            emailIcon,
            c.getColor(R.color.pdfprimary),
            pageDrawer.cursorX,
            pageDrawer.cursorY,
            15f,
            15f
        )
        // Rows after the first draw the icon at the current y, then lift the label and value by 3.
        // Those rows therefore take 3 points less than the phone row, and their text sits slightly
        // higher against the icon.
        pageDrawer.cursorY -= 3f
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            "EMAIL",
            titlePaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        pageDrawer.cursorY += labelHeight - 2f
        val emailText = resume.personalInfo.email
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            emailText,
            contentPaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        pageDrawer.cursorY += (labelHeight + 15)

        // Draw DOB section
        var dobIcon = UiUtils.drawableToBitmap(c, R.drawable.ic_contact3)
        dobIcon = UiUtils.tintBitmap(dobIcon, c.getColor(R.color.pdfbackground))
        UiUtils.drawCircleBitmap(
            pageDrawer.canvas,
            dobIcon,
            c.getColor(R.color.pdfprimary),
            pageDrawer.cursorX,
            pageDrawer.cursorY,
            15f,
            15f
        )
        pageDrawer.cursorY -= 3f
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            "DOB",
            titlePaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        pageDrawer.cursorY += labelHeight - 2f
        // The date-of-birth text comes from DateFormatter.format, given the resume and the
        // separators "/" and "-".
        val birthDate = DateFormatter.format(resume, "/", "-")
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            birthDate,
            contentPaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        pageDrawer.cursorY += (labelHeight + 15)

        // Draw ADDRESS section
        var addressIcon = UiUtils.drawableToBitmap(c, R.drawable.ic_contact4)
        addressIcon = UiUtils.tintBitmap(addressIcon, c.getColor(R.color.pdfbackground))
        UiUtils.drawCircleBitmap(
            pageDrawer.canvas,
            addressIcon,
            c.getColor(R.color.pdfprimary),
            pageDrawer.cursorX,
            pageDrawer.cursorY,
            15f,
            15f
        )
        pageDrawer.cursorY -= 3f
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            "ADDRESS",
            titlePaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        pageDrawer.cursorY += labelHeight - 2f
        val address = resume.personalInfo.address
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            address,
            contentPaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        // An address that wraps past the 160 width makes drawTextBox return a larger height, which
        // pushes every later row down by the same amount.
        pageDrawer.cursorY += (labelHeight + 15)

        // Draw GENDER section
        var genderIcon = UiUtils.drawableToBitmap(c, R.drawable.ic_contact5)
        genderIcon = UiUtils.tintBitmap(genderIcon, c.getColor(R.color.pdfbackground))
        UiUtils.drawCircleBitmap(
            pageDrawer.canvas,
            genderIcon,
            c.getColor(R.color.pdfprimary),
            pageDrawer.cursorX,
            pageDrawer.cursorY,
            15f,
            15f
        )
        pageDrawer.cursorY -= 3f
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            "GENDER",
            titlePaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        pageDrawer.cursorY += labelHeight - 2f
        val genderName = CvTypeNames.typeName(resume)
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            genderName,
            contentPaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        pageDrawer.cursorY += (labelHeight + 15)

        // Draw NATIONALITY section
        var nationalityIcon = UiUtils.drawableToBitmap(c, R.drawable.ic_contact6)
        nationalityIcon = UiUtils.tintBitmap(nationalityIcon, c.getColor(R.color.pdfbackground))
        UiUtils.drawCircleBitmap(
            pageDrawer.canvas,
            nationalityIcon,
            c.getColor(R.color.pdfprimary),
            pageDrawer.cursorX,
            pageDrawer.cursorY,
            15f,
            15f
        )
        pageDrawer.cursorY -= 3f
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            "NATIONALITY",
            titlePaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        pageDrawer.cursorY += labelHeight - 2f
        val nationality = resume.personalInfo.nationality
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            nationality,
            contentPaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        pageDrawer.cursorY += (labelHeight + 15)

        // Draw MARTIAL STATUS section
        var martialStatusIcon = UiUtils.drawableToBitmap(c, R.drawable.ic_contact7)
        martialStatusIcon = UiUtils.tintBitmap(martialStatusIcon, c.getColor(R.color.pdfbackground))
        UiUtils.drawCircleBitmap(
            pageDrawer.canvas,
            martialStatusIcon,
            c.getColor(R.color.pdfprimary),
            pageDrawer.cursorX,
            pageDrawer.cursorY,
            15f,
            15f
        )
        pageDrawer.cursorY -= 3f
        // The label printed on the page reads MARITAL STATUS.
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            "MARITAL STATUS",
            titlePaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        pageDrawer.cursorY += labelHeight - 2f
        val martialStatus = com.google.android.gms.internal.play_billing.U1_2.b(resume)
        labelHeight = UiUtils.drawTextBox(
            pageDrawer.canvas,
            martialStatus,
            contentPaint,
            pageDrawer.cursorX + iconMarginStart,
            pageDrawer.cursorY,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        // The last contact row adds 12 instead of 15. The 5 point sectionGap just below brings the
        // space before the skills to 17.
        pageDrawer.cursorY += (labelHeight + 12)

        // Draw SKILLS section if a non-blank skill exists
        pageDrawer.sectionGap = 5f
        // cursorX and contentWidth go back to 39 and 195 for the section lists.
        pageDrawer.cursorY += pageDrawer.sectionGap
        pageDrawer.cursorX = pageDrawer.spacing
        pageDrawer.contentWidth = pageDrawer.dividerHeight
        pageDrawer.lineGap = 27f
        // The flag starts as whether cv.skills is non-empty and keeps that value if the iterator
        // yields nothing. Otherwise it ends true only when a field has a non-empty value that also
        // passes the second check. It is set false after each field that fails. Example: values ""
        // then "Kotlin" give false, then true, and the loop breaks.
        var hasNonNullSkills = cv.skills.isNotEmpty()
        val skillsIterator = CvIterators2.cvIterator(cv, "iterator(...)")
        while (skillsIterator.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than
            // AdditionalField.
            val field = skillsIterator.next() as AdditionalField
            if (field.value != "" && androidx.fragment.app.x_2.a(field.value) != 0) {
                hasNonNullSkills = true
                break
            }
            hasNonNullSkills = false
        }
        if (hasNonNullSkills) {
            // The title and the list share pageDrawer's cursor, so the list is drawn below the
            // title and leaves cursorY below itself.
            PdfPageDrawer.drawTitleBlock(pageDrawer, "SKILLS")
            PdfPageDrawer.drawFieldList(pageDrawer, cv.skills)
        }
        // x, width and lineGap are set again before the next section, so it starts at the left
        // column's position whatever the list helper left behind.
        pageDrawer.sectionGap = 10f
        pageDrawer.cursorY += pageDrawer.sectionGap
        pageDrawer.cursorX = pageDrawer.spacing
        pageDrawer.contentWidth = pageDrawer.dividerHeight
        pageDrawer.lineGap = 27f

        // Draw HOBBIES section if hobbies exist
        var hasNonNullHobbies = cv.hobbies.isNotEmpty()
        val hobbiesIterator = AdditionalFieldFilter.fieldIterator(cv, "iterator(...)")
        while (hobbiesIterator.hasNext()) {
            val field = hobbiesIterator.next() as AdditionalField
            if (field.value != "" && androidx.fragment.app.x_2.a(field.value) != 0) {
                hasNonNullHobbies = true
                break
            }
            hasNonNullHobbies = false
        }
        if (hasNonNullHobbies) {
            PdfPageDrawer.drawTitleBlock(pageDrawer, "HOBBIES")
            PdfPageDrawer.drawFieldList(pageDrawer, cv.hobbies)
        }
        pageDrawer.sectionGap = 10f
        pageDrawer.cursorY += pageDrawer.sectionGap
        pageDrawer.cursorX = pageDrawer.spacing
        pageDrawer.contentWidth = pageDrawer.dividerHeight
        pageDrawer.lineGap = 27f

        // Draw LANGUAGES section if languages exist
        var hasNonNullLanguages = cv.languages.isNotEmpty()
        val languagesIterator = CvIteratorHelper.iteratorOf(cv, "iterator(...)")
        while (languagesIterator.hasNext()) {
            val field = languagesIterator.next() as AdditionalField
            if (field.value != "" && androidx.fragment.app.x_2.a(field.value) != 0) {
                hasNonNullLanguages = true
                break
            }
            hasNonNullLanguages = false
        }
        if (hasNonNullLanguages) {
            PdfPageDrawer.drawTitleBlock(pageDrawer, "LANGUAGES")
            PdfPageDrawer.drawFieldList(pageDrawer, cv.languages)
        }
        pageDrawer.sectionGap = 35f
        pageDrawer.rowSpacing = 0f
        pageDrawer.marginTop = 0f
        // The right panel starts at x 234 and y 35 + 186 = 221, the same y as the contact title.
        pageDrawer.cursorY = 35f + pageDrawer.valueWidth
        pageDrawer.cursorX = 234f + 0f
        val backgroundPaint = Paint()
        backgroundPaint.color = c.getColor(R.color.pdfsecondaryBg)
        // Fills the rectangle 214,211 to 600,1000, which is 20 points left of and 10 points above
        // the panel's first text, down to the bottom right corner.
        pageDrawer.canvas.drawRect(
            pageDrawer.cursorX - 20,
            pageDrawer.cursorY - 10,
            600f,
            1000f,
            backgroundPaint
        )
        // The right panel uses drawSectionTitle, while the left column uses drawTitleBlock.
        PdfPageDrawer.drawSectionTitle(pageDrawer, "ACADEMIC RECORD")
        pageDrawer.sectionGap = 15f
        pageDrawer.cursorY += pageDrawer.sectionGap

        // Draw academic record details
        FormUtils.cvIterator(resume, "iterator(...)")
            .asSequence().forEach { item ->
                val record = item as IxdeRix
                // Each academic record is drawn as a degree line with its date on the same row at
                // the right, then the institute, then the marks, and cursorY moves past all of
                // them.
                val degreePaint = androidx.datastore.preferences.protobuf.g_2.a(13f, true)
                degreePaint.color = c.getColor(R.color.pdfheading)
                degreePaint.typeface = pageDrawer.robotoMedium
                // The degree wraps at 230, so it ends by x 464 and leaves room for the date column
                // at x 480.
                val degreeLayout = StaticLayout(
                    record.degreeName,
                    degreePaint,
                    230,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )
                pageDrawer.canvas.save()
                pageDrawer.canvas.translate(pageDrawer.cursorX, pageDrawer.cursorY)
                degreeLayout.draw(pageDrawer.canvas)
                pageDrawer.canvas.restore()
                val datePaint = TextPaint()
                PaintHelper.style(datePaint, true, 12f, c, R.color.pdfsubheading)
                datePaint.typeface = pageDrawer.robotoCondensedLightNormal
                // Example: "12/05/2020" splits into three parts, so "05" goes to
                // getMonthAbbreviation and "2020" is passed along with the result. "2020" alone
                // gives one part, so the raw text is shown.
                val startDateParts = record.startDate.split("/")
                var startDateText = ""
                startDateText = if (startDateParts.isNotEmpty()) {
                    if (startDateParts.size > 2) {
                        val month = UiUtils.getMonthAbbreviation(startDateParts[1])
                        com.google.android.gms.measurement.internal.W0_2.a(startDateParts[2], month, " ")
                    } else {
                        record.startDate
                    }
                } else {
                    startDateText
                }
                // A record marked currentlyStudying gets an empty list, so its end text stays
                // "Continue".
                val endDateParts = if (record.currentlyStudying) ArrayList<String>() else record.endDate.split("/")
                var endDateText = "Continue"
                endDateText = if (endDateParts.isNotEmpty()) {
                    if (endDateParts.size > 2) {
                        val month = UiUtils.getMonthAbbreviation(endDateParts[1])
                        com.google.android.gms.measurement.internal.W0_2.a(endDateParts[2], month, " ")
                    } else {
                        record.endDate
                    }
                } else {
                    endDateText
                }
                // Example result: the start text, then " - ", then "Continue" for a record still
                // in progress.
                val dateText = "$startDateText - $endDateText"
                val dateLayout = StaticLayout(
                    dateText,
                    datePaint,
                    125,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.5f,
                    false
                )
                pageDrawer.canvas.save()
                // The date goes at a fixed x 480 with a 125 wrap width, on the degree's own y.
                pageDrawer.canvas.translate(
                    480f,
                    pageDrawer.cursorY
                )
                dateLayout.draw(pageDrawer.canvas)
                pageDrawer.canvas.restore()
                // The cursor advances by the degree height only, so the institute line starts
                // below the degree whatever height the date takes.
                pageDrawer.cursorY += degreeLayout.height
                val instituteHeader = androidx.datastore.preferences.protobuf.g_2.a(12f, true)
                instituteHeader.color = c.getColor(R.color.pdfsubheading)
                instituteHeader.typeface = pageDrawer.robotoCondensedLightNormal
                val instituteLayout = StaticLayout(
                    record.instituteName,
                    instituteHeader,
                    350,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )
                pageDrawer.canvas.save()
                pageDrawer.canvas.translate(pageDrawer.cursorX, pageDrawer.cursorY)
                instituteLayout.draw(pageDrawer.canvas)
                pageDrawer.canvas.restore()
                pageDrawer.cursorY += instituteLayout.height
                pageDrawer.rowSpacing = 150f
                val marksPaint = androidx.datastore.preferences.protobuf.g_2.a(12f, true)
                marksPaint.color = c.getColor(R.color.pdfsubheading)
                marksPaint.typeface = pageDrawer.robotoCondensedLightNormal
                val marksLayout = StaticLayout(
                    record.marks,
                    marksPaint,
                    350,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )
                pageDrawer.canvas.save()
                pageDrawer.canvas.translate(pageDrawer.cursorX, pageDrawer.cursorY)
                marksLayout.draw(pageDrawer.canvas)
                pageDrawer.canvas.restore()
                pageDrawer.sectionGap = 5f
                // Each record ends with a 5 point gap before the next record or before the
                // desired-role title.
                pageDrawer.cursorY += marksLayout.height + pageDrawer.sectionGap
            }

        PdfPageDrawer.drawSectionTitle(pageDrawer, "DESIRED ROLE")
        pageDrawer.sectionGap = 5f
        pageDrawer.cursorY += pageDrawer.sectionGap
        val rolePaint = androidx.datastore.preferences.protobuf.g_2.a(12f, true)
        rolePaint.color = c.getColor(R.color.pdfsubheading)
        rolePaint.typeface = pageDrawer.robotoCondensedLightNormal
        val roleText = resume.freshExperience.desiredRole
        // The wrap width is 600 - 234 - 0 = 366, because marginTop was set to 0 when the right
        // panel began and serves here as a right margin.
        val roleLayout = StaticLayout(
            roleText,
            rolePaint,
            (600 - pageDrawer.cursorX.toInt() - pageDrawer.marginTop).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        pageDrawer.canvas.save()
        pageDrawer.canvas.translate(pageDrawer.cursorX, pageDrawer.cursorY)
        roleLayout.draw(pageDrawer.canvas)
        pageDrawer.canvas.restore()
        pageDrawer.cursorY += roleLayout.height

        // Draw CERTIFICATE section if certificates exist
        var hasNonNullCertificates = cv.certificates.isNotEmpty()
        val certificatesIterator = androidx.appcompat.view.menu.L_2.b(cv, "iterator(...)")
        while (certificatesIterator.hasNext()) {
            val field = certificatesIterator.next() as AdditionalField
            if (field.value != "" && androidx.fragment.app.x_2.a(field.value) != 0) {
                hasNonNullCertificates = true
                break
            }
            hasNonNullCertificates = false
        }
        if (hasNonNullCertificates) {
            PdfPageDrawer.drawSectionTitle(pageDrawer, "CERTIFICATE")
            PdfPageDrawer.drawWideFieldList(pageDrawer, cv.certificates)
        }

        // Draw ACHIEVEMENTS section if achievements exist
        var hasNonNullAchievements = cv.achievements.isNotEmpty()
        val achievementsIterator = CvIterators.cvIterator(cv, "iterator(...)")
        while (achievementsIterator.hasNext()) {
            val field = achievementsIterator.next() as AdditionalField
            if (field.value != "" && androidx.fragment.app.x_2.a(field.value) != 0) {
                hasNonNullAchievements = true
                break
            }
            hasNonNullAchievements = false
        }
        if (hasNonNullAchievements) {
            PdfPageDrawer.drawSectionTitle(pageDrawer, "ACHIEVEMENTS")
            PdfPageDrawer.drawWideFieldList(pageDrawer, cv.achievements)
        }

        // Draw INTEREST section if interests exist
        var hasNonNullInterests = cv.interests.isNotEmpty()
        val interestsIterator = com.google.android.gms.internal.ads.f0_2.a(cv, "iterator(...)")
        while (interestsIterator.hasNext()) {
            val field = interestsIterator.next() as AdditionalField
            if (field.value != "" && androidx.fragment.app.x_2.a(field.value) != 0) {
                hasNonNullInterests = true
                break
            }
            hasNonNullInterests = false
        }
        if (hasNonNullInterests) {
            PdfPageDrawer.drawSectionTitle(pageDrawer, "INTEREST")
            PdfPageDrawer.drawWideFieldList(pageDrawer, cv.interests)
        }

        // Draw SOCIAL LINKS section if social username exists and type is not none
        if ((ResumeTextUtils.measureTrimmedNameLength(cv) > 0
                    || !androidx.lifecycle.q0_2.c(cv, ""))
            && cv.personalInfo.socialMediaType != SocialMediaType.None
        ) {
            PdfPageDrawer.drawSectionTitle(pageDrawer, "SOCIAL LINKS")
            pageDrawer.sectionGap = 10f
            pageDrawer.cursorY += pageDrawer.sectionGap

            // Load and draw social media icon
            val socialCv = pageDrawer.cv
            val resources = pageDrawer.activity
            // This repeats the outer test against pageDrawer.cv. If that differs from cv, the icon
            // can be skipped while the username below is still drawn.
            if ((ResumeTextUtils.measureTrimmedNameLength(socialCv) > 0
                        || !androidx.lifecycle.q0_2.c(socialCv, ""))
                && socialCv.personalInfo.socialMediaType != SocialMediaType.None
            ) {
                // The icon is 20 by 20 with its top-left corner at the cursor.
                pageDrawer.contentWidth = 20f
                pageDrawer.lineGap = 20f
                // Types other than Facebook, Instagram, LinkedIn and Twitter draw no icon, but the
                // username is still drawn with the same offset.
                when (socialCv.personalInfo.socialMediaType) {
                    SocialMediaType.Facebook -> {
                        val bitmap2 = BitmapFactory.decodeResource(
                            resources.resources,
                            R.drawable.ic_pdf_facebook
                        )
                        val src = android.graphics.Rect(0, 0, bitmap2.width, bitmap2.height)
                        val destR = android.graphics.Rect(
                            pageDrawer.cursorX.toInt(),
                            pageDrawer.cursorY.toInt(),
                            (pageDrawer.cursorX + pageDrawer.contentWidth).toInt(),
                            (pageDrawer.cursorY + pageDrawer.lineGap).toInt()
                        )
                        pageDrawer.canvas.drawBitmap(bitmap2, src, destR, null)
                    }
                    SocialMediaType.Instagram -> {
                        val bitmap2 = BitmapFactory.decodeResource(
                            resources.resources,
                            R.drawable.ic_pdf_instagram
                        )
                        val src = android.graphics.Rect(0, 0, bitmap2.width, bitmap2.height)
                        val destR = android.graphics.Rect(
                            pageDrawer.cursorX.toInt(),
                            pageDrawer.cursorY.toInt(),
                            (pageDrawer.cursorX + pageDrawer.contentWidth).toInt(),
                            (pageDrawer.cursorY + pageDrawer.lineGap).toInt()
                        )
                        pageDrawer.canvas.drawBitmap(bitmap2, src, destR, null)
                    }
                    SocialMediaType.LinkedIn -> {
                        val bitmap2 = BitmapFactory.decodeResource(
                            resources.resources,
                            R.drawable.ic_pdf_linkedin
                        )
                        val src = android.graphics.Rect(0, 0, bitmap2.width, bitmap2.height)
                        val destR = android.graphics.Rect(
                            pageDrawer.cursorX.toInt(),
                            pageDrawer.cursorY.toInt(),
                            (pageDrawer.cursorX + pageDrawer.contentWidth).toInt(),
                            (pageDrawer.cursorY + pageDrawer.lineGap).toInt()
                        )
                        pageDrawer.canvas.drawBitmap(bitmap2, src, destR, null)
                    }
                    SocialMediaType.Twitter -> {
                        val bitmap2 = BitmapFactory.decodeResource(
                            resources.resources,
                            R.drawable.ic_pdf_twiiter
                        )
                        val src = android.graphics.Rect(0, 0, bitmap2.width, bitmap2.height)
                        val destR = android.graphics.Rect(
                            pageDrawer.cursorX.toInt(),
                            pageDrawer.cursorY.toInt(),
                            (pageDrawer.cursorX + pageDrawer.contentWidth).toInt(),
                            (pageDrawer.cursorY + pageDrawer.lineGap).toInt()
                        )
                        pageDrawer.canvas.drawBitmap(bitmap2, src, destR, null)
                    }
                    else -> {}
                }
            }

            // Draw social link username
            pageDrawer.rowSpacing = 10f + pageDrawer.contentWidth
            pageDrawer.sectionGap = 4f
            // The 4 point shift lines the text up with the 20 point icon.
            pageDrawer.cursorY += pageDrawer.sectionGap
            pageDrawer.marginTop = 10f
            val socialPaint = androidx.datastore.preferences.protobuf.g_2.a(12f, true)
            socialPaint.color = resources.getColor(R.color.pdfsubheading)
            socialPaint.typeface = pageDrawer.robotoCondensedLightNormal
            val socialUsername = socialCv.personalInfo.socialUsername
            // The wrap width is 600 - 234 - 30 - 10 = 326, measured from the shifted text start.
            val socialLayout = StaticLayout(
                socialUsername,
                socialPaint,
                (600 - pageDrawer.cursorX.toInt() - pageDrawer.rowSpacing - pageDrawer.marginTop).toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            pageDrawer.canvas.save()
            // The username starts 30 points right of the icon's left edge, at x 264, so it clears
            // the icon and a 10 point gap.
            pageDrawer.canvas.translate(
                pageDrawer.cursorX + pageDrawer.rowSpacing,
                pageDrawer.cursorY
            )
            socialLayout.draw(pageDrawer.canvas)
            pageDrawer.canvas.restore()
            pageDrawer.cursorY += socialLayout.height
        }

        // Finish the page and save the PDF document
        pageDrawer.pdfDocument.finishPage(pageDrawer.resumePage)
        val fileDirectory = File(activity.filesDir.absolutePath, "Offline CV Maker")
        // The file name is the text returned for the directory and cv, then a space, the last name
        // and ".pdf".
        val fileName = com.google.android.gms.measurement.internal.R0_2.b(fileDirectory, cv) + " " +
                cv.personalInfo.lastName + ".pdf"
        val file = File(fileDirectory, fileName)

        try {
            // Writing runs on the IO dispatcher so file work stays off the caller's thread, and
            // this call suspends until the write completes.
            withContext(Dispatchers.IO) { savePdfHolderBetaJob(pageDrawer, file) }
        } catch (e: Exception) {
            // Any Exception from the write switches to the main dispatcher before showing the
            // error toast, because UI calls need the main thread. The stack trace is then printed.
            withContext(Dispatchers.Main) { activity.showPdfErrorToast() }
            e.printStackTrace()
        }
        // Closing releases the document's resources after the save attempt, so
        // pageDrawer.pdfDocument cannot be used again. The next invoke creates a new one.
        pageDrawer.pdfDocument.close()
    }
}
