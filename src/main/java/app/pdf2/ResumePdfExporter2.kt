/*
 * Renders one résumé as a single 600 by 1000 PDF page and saves it under the app's files
 * directory. export() creates the PdfDocument, puts it, the fonts and the page canvas on the
 * CvPdfRendererB generator, then draws from the top down: a header band, the photo card and ring,
 * a left column of contact rows and short lists, and a right column with the name, academic
 * records and the remaining sections. The generator's mutable fields (cursorY, marginLeft,
 * lineWidth, rowHeight, gapBefore, paddingTop, marginRight) hold the shared layout state and
 * travel with the generator into every CvPdfRendererB helper, so the order of assignments between
 * sections matters. The page is finished before saving, and a finally block closes the document
 * whether drawing succeeds or throws.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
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
import app.bitmap.BitmapMerger
import app.date.DateFormatter
import app.fields.AdditionalFieldFilter
import app.fonts.FontLoader
import app.resume.UiUtils
import app.resume.experience.FormUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.h00
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/**
 * Holds the renderer, activity and résumé for one export; the section checks and list contents
 * read this cv, while the contact rows, name, records and social link read generator.cv.
 */
class ResumePdfExporter2(
    private val generator: CvPdfRendererB,
    private val activity: Activity,
    private val cv: Cv
) {
    /**
     * Drawing runs on the caller's dispatcher; being suspend lets the save switch to
     * Dispatchers.IO and the error toast to Dispatchers.Main. An exception thrown while drawing
     * leaves the method after the finally block closes the document, and only save failures are
     * caught.
     */
    suspend fun export() {
        val document = PdfDocument()
        // The document is stored on the generator before the try, so the finally block can reach
        // it through generator.pdfDocument even if the first font load throws.
        generator.pdfDocument = document
        try {
        generator.paint = Paint()
        generator.paint = Paint()
        // Each !! throws if a font fails to load; the exception passes through the finally block,
        // so nothing is drawn or saved but the document is still closed.
        generator.robotoBold = FontLoader.loadFont(activity, 2131296261)!!
        generator.robotoMedium = FontLoader.loadFont(activity, 2131296263)!!
        generator.robotoCondensedLight = FontLoader.loadFont(activity, 2131296262)!!
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, deriving four faces from the three
        // loaded fonts.
        generator.robotoMediumBold = Typeface.create(generator.robotoMedium, 1)
        generator.robotoMediumNormal = Typeface.create(generator.robotoMedium, 0)
        generator.robotoCondensedLightNormal = Typeface.create(generator.robotoCondensedLight, 0)
        generator.robotoBoldNormal = Typeface.create(generator.robotoBold, 0)
        // One page, 600 wide and 1000 high, numbered 1; every hard-coded coordinate below assumes
        // this size.
        val pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
        val startPage = generator.pdfDocument.startPage(pageInfo)
        generator.resumePage = startPage
        generator.canvas = startPage.canvas
        // paddingBottom holds the full page height, 1000, and is used below as the photo card's
        // height.
        generator.paddingBottom = generator.canvas.height.toFloat()
        generator.paddingTop = 39.0f
        generator.gapBefore = 70.0f
        // Photo geometry: centre x 234 / 2 = 117, radius 140 / 2 = 70, centre y 70 + 70 = 140;
        // these are kept on the generator as columnGap, lineSpacing and bulletIndent.
        val half = 2.0f
        val photoCenterX = 234.0f / half
        generator.columnGap = photoCenterX
        val photoRadius = 140.0f / half
        val photoCenterY = photoRadius + 70.0f
        generator.bulletIndent = photoCenterY
        generator.lineSpacing = photoRadius
        // Both values are derived from the incoming cursorY and marginLeft here, but both are
        // reassigned before the contact rows draw anything.
        generator.rowHeight = 140.0f + generator.cursorY
        generator.lineWidth = 140.0f + generator.marginLeft
        generator.cursorY += 70.0f
        generator.marginLeft += 39.0f
        // Edges of the photo circle: left 117 − 70 = 47, right 117 + 70 = 187, bottom 140 + 70 =
        // 210, top 140 − 70 = 70. Later code uses 47 as the left-column x, 187 as its width, 210
        // as the y where content starts and 70 as the name's top.
        generator.leftOffset = photoCenterX - photoRadius
        generator.scaleFactor = photoCenterX + photoRadius
        generator.textScale = photoCenterY + photoRadius
        generator.headerHeight = photoCenterY - photoRadius
        val rendererActivity = generator.activity

        // Header band across the top of the page
        generator.paint.color = rendererActivity.getColor(R.color.top_color2)
        // The band runs from y 0 to textScale − 50 = 160, so the photo, centred at y 140, overlaps
        // its lower edge.
        generator.canvas.drawRect(0.0f, 0.0f, generator.canvas.width + 0.0f, generator.textScale + 0.0f - 50.0f, generator.paint)

        // Rounded card behind the photo, running down the left column
        val cornerRadii = floatArrayOf(25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f)
        val path = Path()
        // These three layout values are all reassigned at the contact section before any helper is
        // called.
        generator.gapBefore = 20.0f
        generator.paddingTop = 10.0f
        generator.marginRight = 10.0f
        val cardTop = generator.headerHeight
        val inset = 15.0f
        val cardLeft = generator.leftOffset - inset
        // cardLeft = 47 − 15 = 32 and cardRight = 187 + 32 − 15 = 204, so the card spans the photo
        // horizontally.
        val cardRight = generator.scaleFactor + cardLeft - inset
        // cardBottom = 70 + 1000 = 1070 lies below the page, so only the top corners show rounded
        // and the card fills the left column to the bottom edge.
        val cardBottom = cardTop + generator.paddingBottom
        generator.paint.style = Paint.Style.FILL
        generator.paint.color = generator.cardColor
        // The rectangle is widened by 20 on each side and raised by 35 more: left 12, top 35,
        // right 224.
        path.addRoundRect(RectF(cardLeft - 20.0f, cardTop - inset - 20.0f, cardRight + 20.0f, cardBottom), cornerRadii, Path.Direction.CW)
        generator.canvas.drawPath(path, generator.paint)

        // Ring around the photo
        generator.footerHeight = 17.0f
        val ringPaint = Paint()
        ringPaint.color = rendererActivity.getColor(R.color.top_color2)
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = 3.0f
        // Ring centre (117, 140) with radius 70 + 17 = 87 and a 3-wide stroke, clearing the 83
        // half-width of the photo square drawn below.
        generator.canvas.drawCircle(generator.columnGap, generator.bulletIndent, generator.lineSpacing + generator.footerHeight, ringPaint)
        val backgroundPaint = Paint()
        backgroundPaint.color = rendererActivity.getColor(R.color.background)
        backgroundPaint.style = Paint.Style.FILL

        // Profile photo, or a placeholder picked by gender
        val photoFile = File(generator.cv.personalInfo.profilePhotoPath)
        // If no file exists at the stored path, or it does not decode, a bundled placeholder is
        // drawn into the same square instead.
        val decodedPhoto = if (photoFile.exists()) FileInputStream(photoFile).use { BitmapFactory.decodeStream(it) } else null
        if (decodedPhoto != null) {
            generator.canvas.save()
            val photo = BitmapMerger.merge(decodedPhoto, decodedPhoto)
            // The destination square 34..200 on both axes is 166 wide and centred on (117, 140);
            // the whole source bitmap is scaled into it, so a non-square bitmap is stretched.
            generator.canvas.drawBitmap(photo, Rect(0, 0, photo.width, photo.height), Rect(34, 57, 200, 223), null)
            generator.canvas.restore()
        } else {
            // Female and every other value share one resource; only Male selects a different one.
            val placeholder = when (generator.cv.personalInfo.gender) {
                Gender.Female -> BitmapFactory.decodeResource(rendererActivity.resources, 2131231035)
                Gender.Male -> BitmapFactory.decodeResource(rendererActivity.resources, 2131231033)
                else -> BitmapFactory.decodeResource(rendererActivity.resources, 2131231035)
            }
            generator.canvas.save()
            // placeholder!! throws if the resource does not decode. The placeholder is cropped to
            // a circle here, while a decoded photo goes through BitmapMerger.merge instead.
            val circlePhoto = UiUtils.cropToCircle(placeholder!!)
            generator.canvas.drawBitmap(circlePhoto, Rect(0, 0, circlePhoto.width, circlePhoto.height), Rect(34, 57, 200, 223), null)
            generator.canvas.restore()
        }
        backgroundPaint.style = Paint.Style.FILL
        generator.paint.color = generator.headingColor
        // A 10-high bar at y 990 starting at x 300, half the page width; its right edge, 600 + 300
        // = 900, is past the page, so it reaches the right edge.
        generator.canvas.drawRect(generator.canvas.width / half, 990.0f, 600 + generator.canvas.width / half, 990.0f + 10.0f, generator.paint)

        // Contact details
        val contactTop = generator.textScale
        generator.gapBefore = 50.0f
        generator.paddingTop = 0.0f
        generator.marginRight = 0.0f
        // The contact block starts 50 below the photo bottom, 210 + 50 = 260, at x 47 with width
        // 187 and row height 27 for its title.
        generator.cursorY = contactTop + 50.0f
        generator.marginLeft = generator.leftOffset + 0.0f
        generator.lineWidth = generator.scaleFactor - 0.0f
        generator.rowHeight = 27.0f
        CvPdfRendererB.drawTitleSection(generator, "CONTACT")
        generator.gapBefore = 20.0f
        generator.paddingTop = 0.0f
        // After the title, rows start 20 lower, with lineWidth and rowHeight both set to 25.
        generator.cursorY += 20.0f
        generator.marginLeft += 0.0f
        generator.lineWidth = 25.0f
        generator.rowHeight = 25.0f
        val labelPaint: TextPaint = UiUtils.createTextPaint(11.0f, -16777216, generator.robotoMediumNormal)
        val valuePaint: TextPaint = UiUtils.createTextPaint(11.0f, -16777216, generator.condensedLightTypeface)
        // Icons sit at x 35 and text at 35 + 30 = 65; with a wrap width of 150 the text ends at x
        // 215, inside the card's right edge at 224.
        generator.marginLeft = 35.0f
        val textOffset = 30.0f
        val alignment = Layout.Alignment.ALIGN_NORMAL

        // Every contact row repeats the same steps: a white-tinted icon in a circle at the current
        // cursorY, the label, then the value, with cursorY advanced by the height drawTextBox
        // returns.
        UiUtils.drawCircleBitmap(generator.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.ic_call), rendererActivity.getColor(R.color.white)), rendererActivity.getColor(R.color.top_color2), generator.marginLeft, generator.cursorY, 15.0f, 15.0f)
        val phoneLabelHeight = UiUtils.drawTextBox(generator.canvas, "PHONE", labelPaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment)
        // Subtracting 2 pulls the value up against its label; a label box 13 high moves cursorY
        // down by 11.
        generator.cursorY = phoneLabelHeight - 2.0f + generator.cursorY
        val phone = androidx.appcompat.widget.t_2.a(generator.cv)
        val phoneHeight = UiUtils.drawTextBox(generator.canvas, phone, valuePaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment)
        // Each row ends with its value height plus 15; a one-line value 13 high puts the next row
        // 28 lower.
        generator.cursorY += (phoneHeight + 15).toFloat()

        UiUtils.drawCircleBitmap(generator.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.ic_email), rendererActivity.getColor(R.color.white)), rendererActivity.getColor(R.color.top_color2), generator.marginLeft, generator.cursorY, 15.0f, 15.0f)
        // From the second row on, cursorY is raised by 3 before the label, so these rows start 12
        // below the previous value instead of 15; the phone row has no such step.
        generator.cursorY -= 3.0f
        generator.cursorY = UiUtils.drawTextBox(generator.canvas, "EMAIL", labelPaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment) - 2.0f + generator.cursorY
        val email = generator.cv.personalInfo.email
        val emailHeight = UiUtils.drawTextBox(generator.canvas, email, valuePaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment)
        generator.cursorY += (emailHeight + 15).toFloat()

        UiUtils.drawCircleBitmap(generator.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.ic_calendar), rendererActivity.getColor(R.color.white)), rendererActivity.getColor(R.color.top_color2), generator.marginLeft, generator.cursorY, 15.0f, 15.0f)
        generator.cursorY -= 3.0f
        generator.cursorY = UiUtils.drawTextBox(generator.canvas, "DOB", labelPaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment) - 2.0f + generator.cursorY
        // DateFormatter.format receives the cv with "/" and "-", and its result is drawn
        // unchanged.
        val date = DateFormatter.format(generator.cv, "/", "-")
        val dateHeight = UiUtils.drawTextBox(generator.canvas, date, valuePaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment)
        generator.cursorY += (dateHeight + 15).toFloat()

        UiUtils.drawCircleBitmap(generator.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.ic_location_icon), rendererActivity.getColor(R.color.white)), rendererActivity.getColor(R.color.top_color2), generator.marginLeft, generator.cursorY, 15.0f, 15.0f)
        generator.cursorY -= 3.0f
        generator.cursorY = UiUtils.drawTextBox(generator.canvas, "ADDRESS", labelPaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment) - 2.0f + generator.cursorY
        val address = generator.cv.personalInfo.address
        val addressHeight = UiUtils.drawTextBox(generator.canvas, address, valuePaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment)
        generator.cursorY += (addressHeight + 15).toFloat()

        UiUtils.drawCircleBitmap(generator.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.ic_male_female), rendererActivity.getColor(R.color.white)), rendererActivity.getColor(R.color.top_color2), generator.marginLeft, generator.cursorY, 15.0f, 15.0f)
        generator.cursorY -= 3.0f
        generator.cursorY = UiUtils.drawTextBox(generator.canvas, "GENDER", labelPaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment) - 2.0f + generator.cursorY
        val label = GenderLabel.label(generator.cv)
        val genderHeight = UiUtils.drawTextBox(generator.canvas, label, valuePaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment)
        generator.cursorY += (genderHeight + 15).toFloat()

        UiUtils.drawCircleBitmap(generator.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.ic_nationality), rendererActivity.getColor(R.color.white)), rendererActivity.getColor(R.color.top_color2), generator.marginLeft, generator.cursorY, 15.0f, 15.0f)
        generator.cursorY -= 3.0f
        generator.cursorY = UiUtils.drawTextBox(generator.canvas, "NATIONALITY", labelPaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment) - 2.0f + generator.cursorY
        val nationality = generator.cv.personalInfo.nationality
        val nationalityHeight = UiUtils.drawTextBox(generator.canvas, nationality, valuePaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment)
        generator.cursorY += (nationalityHeight + 15).toFloat()

        UiUtils.drawCircleBitmap(generator.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(rendererActivity, R.drawable.ic_martial_status), rendererActivity.getColor(R.color.white)), rendererActivity.getColor(R.color.top_color2), generator.marginLeft, generator.cursorY, 15.0f, 15.0f)
        generator.cursorY -= 3.0f
        generator.cursorY = UiUtils.drawTextBox(generator.canvas, "MARITAL STATUS", labelPaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment) - 2.0f + generator.cursorY
        val marital = com.google.android.gms.internal.play_billing.U1_2.b(generator.cv)
        val maritalHeight = UiUtils.drawTextBox(generator.canvas, marital, valuePaint, generator.marginLeft + textOffset, generator.cursorY, 150, alignment)
        // The last row adds 12 instead of 15, and with gapBefore 10 the first list section starts
        // 22 below the marital status value.
        generator.cursorY += (maritalHeight + 12).toFloat()
        generator.gapBefore = 10.0f
        generator.cursorY += generator.gapBefore
        // Restores left-column geometry, x 47, width 187 and row height 27, before each list
        // section, so each starts from the same values whatever the previous helper left in the
        // fields.
        generator.marginLeft = generator.leftOffset
        generator.lineWidth = generator.scaleFactor
        generator.rowHeight = 27.0f

        // Each list section is drawn only when the check finds a non-blank entry
        var hasSkills = !cv.skills.isEmpty()
        val skillIterator = CvIterators2.cvIterator(cv, "iterator(...)")
        while (skillIterator.hasNext()) {
            val additionalField = skillIterator.next() as AdditionalField
            if (!h00.c(additionalField.fieldValue, "") && androidx.fragment.app.x_2.a(additionalField.fieldValue) != 0) {
                hasSkills = true
                break
            }
            hasSkills = false
        }
        if (hasSkills) {
            CvPdfRendererB.drawTitleSection(generator, "SKILLS")
            CvPdfRendererB.drawAdditionalFields(generator, cv.skills)
        }
        generator.gapBefore = 10.0f
        generator.cursorY += generator.gapBefore
        generator.marginLeft = generator.leftOffset
        generator.lineWidth = generator.scaleFactor
        generator.rowHeight = 27.0f
        var hasHobbies = !cv.hobbies.isEmpty()
        // Same flag logic as the skills check, with the iterator taken from
        // AdditionalFieldFilter.fieldIterator.
        val hobbyIterator = AdditionalFieldFilter.fieldIterator(cv, "iterator(...)")
        while (hobbyIterator.hasNext()) {
            val additionalField = hobbyIterator.next() as AdditionalField
            if (!h00.c(additionalField.fieldValue, "") && androidx.fragment.app.x_2.a(additionalField.fieldValue) != 0) {
                hasHobbies = true
                break
            }
            hasHobbies = false
        }
        if (hasHobbies) {
            CvPdfRendererB.drawTitleSection(generator, "HOBBIES")
            CvPdfRendererB.drawAdditionalFields(generator, cv.hobbies)
        }
        generator.gapBefore = 10.0f
        generator.cursorY += generator.gapBefore
        generator.marginLeft = generator.leftOffset
        generator.lineWidth = generator.scaleFactor
        generator.rowHeight = 27.0f
        var hasLanguages = !cv.languages.isEmpty()
        // Same flag logic again, with the iterator taken from CvIteratorHelper.iteratorOf.
        val languageIterator = CvIteratorHelper.iteratorOf(cv, "iterator(...)")
        while (languageIterator.hasNext()) {
            val additionalField = languageIterator.next() as AdditionalField
            if (!h00.c(additionalField.fieldValue, "") && androidx.fragment.app.x_2.a(additionalField.fieldValue) != 0) {
                hasLanguages = true
                break
            }
            hasLanguages = false
        }
        if (hasLanguages) {
            CvPdfRendererB.drawTitleSection(generator, "LANGUAGES")
            CvPdfRendererB.drawAdditionalFields(generator, cv.languages)
        }

        // Name next to the photo
        generator.paddingTop = 30.0f
        // The name moves to the right column: cursorY goes back to the photo top, 70, and
        // marginLeft becomes 264; the left-column cursor is discarded, and every later section
        // draws from x 264.
        generator.cursorY = generator.headerHeight
        generator.marginLeft = 264.0f
        val firstName = generator.cv.personalInfo.firstName
        // Locale.ENGLISH makes uppercasing independent of the device locale, so "i" becomes "I"
        // and not a dotted capital.
        val locale = Locale.ENGLISH
        val fullName = firstName.uppercase(locale) + " " +
            com.google.android.gms.internal.play_billing.V1_2.a(generator.cv, locale, "toUpperCase(...)")
        Log.e("ResumeBuilderPro", "drawNameRectangle: xCoordinates: " + generator.marginLeft)
        generator.gapBefore = 30.0f
        generator.paddingTop = 30.0f
        val namePaint: TextPaint = androidx.datastore.preferences.protobuf.g_2.a(18.0f, true)
        namePaint.color = generator.bodyTextColor
        namePaint.typeface = generator.robotoMediumBold
        // Width 350, centred, line spacing 0.8; after translating to (264 − 30, 70 + 30) = (234,
        // 100), the name is centred across x 234..584.
        val nameLayout = StaticLayout(fullName, namePaint, 350, Layout.Alignment.ALIGN_CENTER, 0.8f, 0.0f, false)
        // save and restore keep the translation from leaking into later drawing on the shared
        // canvas.
        generator.canvas.save()
        generator.canvas.translate(generator.marginLeft - generator.paddingTop, generator.cursorY + generator.gapBefore)
        nameLayout.draw(generator.canvas)
        generator.canvas.restore()
        namePaint.measureText(fullName)
        // rowHeight becomes the name height plus gapBefore twice: height + 30 + 30.
        generator.rowHeight = nameLayout.height + generator.gapBefore + generator.gapBefore
        generator.paint.color = generator.subtleColor
        // A 2-high rule from x 450 to the page edge at y 70 + 2 × nameHeight + 15; a name 44 high
        // puts it at 173..175.
        generator.canvas.drawRect(450.0f, nameLayout.height * half + generator.cursorY + 15.0f, 600.0f, half * nameLayout.height + generator.cursorY + 2.0f + 15.0f, generator.paint)

        // Right-column sections start at y 210, the photo's bottom, still at x 264.
        generator.cursorY = generator.textScale
        CvPdfRendererB.drawSectionHeader(generator, "ACADEMIC RECORD")
        generator.gapBefore = 5.0f
        generator.cursorY += generator.gapBefore
        // One block per record: the degree at (264, cursorY) wrapped to 200, its date range at x
        // 470 wrapped to 125 so it ends at 595, then the institute and marks stacked below.
        val recordIterator = FormUtils.cvIterator(generator.cv, "iterator(...)")
        while (recordIterator.hasNext()) {
            val ixdeRix = recordIterator.next() as IxdeRix
            val degreePaint: TextPaint = androidx.datastore.preferences.protobuf.g_2.a(13.0f, true)
            degreePaint.color = generator.highlightColor
            degreePaint.typeface = generator.robotoMedium
            val degreeLayout = StaticLayout(ixdeRix.degreeName, degreePaint, 200, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
            generator.canvas.save()
            generator.canvas.translate(generator.marginLeft, generator.cursorY)
            degreeLayout.draw(generator.canvas)
            generator.canvas.restore()
            val datePaint = TextPaint()
            paints.PaintStyler.apply(datePaint, true, 12.0f, rendererActivity, R.color.text_secondary)
            datePaint.typeface = generator.condensedLightTypeface
            // A date with more than two "/" parts passes parts[2] and the month abbreviation of
            // parts[1] to W0_2.a with a space; for "15/03/2019" those are "2019" and the
            // abbreviation of "03". Any other string, such as "2019", is shown unchanged.
            val startParts = ixdeRix.startDate.split("/")
            val startText = if (startParts.isNotEmpty() && startParts.size > 2) {
                val monthAbbreviation = UiUtils.getMonthAbbreviation(startParts[1])
                com.google.android.gms.measurement.internal.W0_2.a(startParts[2], monthAbbreviation, " ")
            } else if (startParts.isNotEmpty()) {
                ixdeRix.startDate
            } else {
                ""
            }
            // "Continue" stands for the end date when currentlyStudying is set; otherwise the end
            // date is split and formatted like the start date.
            var endText = "Continue"
            if (!ixdeRix.currentlyStudying) {
                val endParts = ixdeRix.endDate.split("/")
                endText = if (endParts.isNotEmpty() && endParts.size > 2) {
                    val monthAbbreviation = UiUtils.getMonthAbbreviation(endParts[1])
                    com.google.android.gms.measurement.internal.W0_2.a(endParts[2], monthAbbreviation, " ")
                } else if (endParts.isNotEmpty()) {
                    ixdeRix.endDate
                } else {
                    "Continue"
                }
            }
            val dateLayout = StaticLayout(startText + " - " + endText, datePaint, 125, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.5f, false)
            generator.canvas.save()
            generator.canvas.translate(470.0f, generator.cursorY)
            dateLayout.draw(generator.canvas)
            generator.canvas.restore()
            // cursorY moves by the degree height only, so the institute starts under the degree
            // whatever height the date block has.
            generator.cursorY += degreeLayout.height.toFloat()
            val institutePaint: TextPaint = androidx.datastore.preferences.protobuf.g_2.a(12.0f, true)
            institutePaint.color = rendererActivity.getColor(R.color.text_secondary)
            institutePaint.typeface = generator.condensedLightTypeface
            val instituteLayout = StaticLayout(ixdeRix.instituteName, institutePaint, 350, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
            generator.canvas.save()
            generator.canvas.translate(generator.marginLeft, generator.cursorY)
            instituteLayout.draw(generator.canvas)
            generator.canvas.restore()
            generator.cursorY += instituteLayout.height.toFloat()
            generator.paddingTop = 150.0f
            val marksPaint: TextPaint = androidx.datastore.preferences.protobuf.g_2.a(12.0f, true)
            marksPaint.color = rendererActivity.getColor(R.color.text_secondary)
            marksPaint.typeface = generator.condensedLightTypeface
            val marksLayout = StaticLayout(ixdeRix.marks, marksPaint, 350, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
            generator.canvas.save()
            generator.canvas.translate(generator.marginLeft, generator.cursorY)
            marksLayout.draw(generator.canvas)
            generator.canvas.restore()
            generator.gapBefore = 5.0f
            // Each record ends with the marks height plus a 5 gap before the next record or
            // section.
            generator.cursorY = generator.cursorY + marksLayout.height + generator.gapBefore
        }
        // This heading is drawn unconditionally, unlike the list sections, even when the
        // description is empty.
        CvPdfRendererB.drawSectionHeader(generator, "DESIRED ROLE")
        generator.gapBefore = 5.0f
        generator.cursorY += generator.gapBefore
        val rolePaint: TextPaint = androidx.datastore.preferences.protobuf.g_2.a(12.0f, true)
        rolePaint.color = generator.iconColor
        rolePaint.typeface = generator.condensedLightTypeface
        // Wrap width is 600 − 264 − marginRight; marginRight was last set to 0 at the contact
        // section, giving 336.
        val roleLayout = StaticLayout(generator.cv.freshExperience.description, rolePaint, (600 - generator.marginLeft.toInt() - generator.marginRight).toInt(), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
        generator.canvas.save()
        generator.canvas.translate(generator.marginLeft, generator.cursorY)
        roleLayout.draw(generator.canvas)
        generator.canvas.restore()
        generator.cursorY += roleLayout.height.toFloat()
        // Certificates, achievements and interests use the same flag loop as the left-column lists
        // but are drawn with drawSectionHeader and drawBulletList in the right column.
        var hasCertificates = !cv.certificates.isEmpty()
        val certificateIterator = androidx.appcompat.view.menu.L_2.b(cv, "iterator(...)")
        while (certificateIterator.hasNext()) {
            val additionalField = certificateIterator.next() as AdditionalField
            if (!h00.c(additionalField.fieldValue, "") && androidx.fragment.app.x_2.a(additionalField.fieldValue) != 0) {
                hasCertificates = true
                break
            }
            hasCertificates = false
        }
        if (hasCertificates) {
            CvPdfRendererB.drawSectionHeader(generator, "CERTIFICATE")
            CvPdfRendererB.drawBulletList(generator, cv.certificates)
        }
        var hasAchievements = !cv.achievements.isEmpty()
        val achievementIterator = AchievementIterators.achievementIterator(cv, "iterator(...)")
        while (achievementIterator.hasNext()) {
            val additionalField = achievementIterator.next() as AdditionalField
            if (!h00.c(additionalField.fieldValue, "") && androidx.fragment.app.x_2.a(additionalField.fieldValue) != 0) {
                hasAchievements = true
                break
            }
            hasAchievements = false
        }
        if (hasAchievements) {
            CvPdfRendererB.drawSectionHeader(generator, "ACHIEVEMENTS")
            CvPdfRendererB.drawBulletList(generator, cv.achievements)
        }
        // The section needs a social media type other than None and at least one of the two tests
        // in the parentheses to pass.
        if ((ResumeTextUtils.measureTrimmedNameLength(cv) > 0 || !androidx.lifecycle.q0_2.c(cv, "")) &&
            cv.personalInfo.socialMediaType != SocialMediaType.None
        ) {
            CvPdfRendererB.drawSectionHeader(generator, "SOCIAL LINKS")
            generator.gapBefore = 10.0f
            generator.cursorY += generator.gapBefore
            val cv2 = generator.cv
            val linkActivity = generator.activity
            // The same condition is tested again on generator.cv; it decides only whether an icon
            // is drawn, while the link text below is drawn whenever the outer test passed.
            if ((ResumeTextUtils.measureTrimmedNameLength(cv2) > 0 || !androidx.lifecycle.q0_2.c(cv2, "")) &&
                cv2.personalInfo.socialMediaType != SocialMediaType.None
            ) {
                // Each icon is a 20 by 20 square at (264, cursorY), with the whole resource bitmap
                // scaled into it; types not listed draw no icon, but the text still follows.
                generator.lineWidth = 20.0f
                generator.rowHeight = 20.0f
                when (cv2.personalInfo.socialMediaType) {
                    SocialMediaType.LinkedIn -> {
                        val icon = BitmapFactory.decodeResource(linkActivity.resources, R.drawable.linkedin_icon)
                        val iconLeft = generator.marginLeft
                        val iconTop = generator.cursorY
                        generator.canvas.drawBitmap(icon, Rect(0, 0, icon.width, icon.height), Rect(iconLeft.toInt(), iconTop.toInt(), (iconLeft + generator.lineWidth).toInt(), (iconTop + generator.rowHeight).toInt()), null)
                    }
                    SocialMediaType.Facebook -> {
                        val icon = BitmapFactory.decodeResource(linkActivity.resources, R.drawable.facebook_icon)
                        val iconLeft = generator.marginLeft
                        val iconTop = generator.cursorY
                        generator.canvas.drawBitmap(icon, Rect(0, 0, icon.width, icon.height), Rect(iconLeft.toInt(), iconTop.toInt(), (iconLeft + generator.lineWidth).toInt(), (iconTop + generator.rowHeight).toInt()), null)
                    }
                    SocialMediaType.Twitter -> {
                        val icon = BitmapFactory.decodeResource(linkActivity.resources, R.drawable.ic_twitter)
                        val iconLeft = generator.marginLeft
                        val iconTop = generator.cursorY
                        generator.canvas.drawBitmap(icon, Rect(0, 0, icon.width, icon.height), Rect(iconLeft.toInt(), iconTop.toInt(), (iconLeft + generator.lineWidth).toInt(), (iconTop + generator.rowHeight).toInt()), null)
                    }
                    SocialMediaType.Instagram -> {
                        val icon = BitmapFactory.decodeResource(linkActivity.resources, R.drawable.instagram_icon)
                        val iconLeft = generator.marginLeft
                        val iconTop = generator.cursorY
                        generator.canvas.drawBitmap(icon, Rect(0, 0, icon.width, icon.height), Rect(iconLeft.toInt(), iconTop.toInt(), (iconLeft + generator.lineWidth).toInt(), (iconTop + generator.rowHeight).toInt()), null)
                    }
                    else -> {
                    }
                }
            }
            // The text indent is the icon width plus 10, 20 + 10 = 30, when the inner test set
            // lineWidth; otherwise it uses whatever lineWidth holds.
            generator.paddingTop = generator.lineWidth + 10.0f
            generator.gapBefore = 4.0f
            // The text starts 4 below the icon's top, so its first line sits beside the icon.
            generator.cursorY += generator.gapBefore
            generator.marginRight = 10.0f
            val linkPaint: TextPaint = androidx.datastore.preferences.protobuf.g_2.a(12.0f, true)
            linkPaint.color = linkActivity.getColor(R.color.text_secondary)
            linkPaint.typeface = generator.condensedLightTypeface
            // With the 30 indent and marginRight 10, the wrap width is 600 − 264 − 30 − 10 = 296.
            val linkLayout = StaticLayout(cv2.personalInfo.socialMediaLink, linkPaint, (600 - generator.marginLeft.toInt() - generator.paddingTop - generator.marginRight).toInt(), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
            generator.canvas.save()
            generator.canvas.translate(generator.marginLeft + generator.paddingTop, generator.cursorY)
            linkLayout.draw(generator.canvas)
            generator.canvas.restore()
            // cursorY moves past the link text plus 5; the icon's height is not added separately.
            generator.cursorY = linkLayout.height + 5.0f + generator.cursorY
        }
        var hasInterests = !cv.interests.isEmpty()
        val interestIterator = com.google.android.gms.internal.ads.f0_2.a(cv, "iterator(...)")
        while (interestIterator.hasNext()) {
            val additionalField = interestIterator.next() as AdditionalField
            if (!h00.c(additionalField.fieldValue, "") && androidx.fragment.app.x_2.a(additionalField.fieldValue) != 0) {
                hasInterests = true
                break
            }
            hasInterests = false
        }
        if (hasInterests) {
            CvPdfRendererB.drawSectionHeader(generator, "INTEREST")
            CvPdfRendererB.drawBulletList(generator, cv.interests)
        }
        // The page is finished before saving; afterwards pages is non-empty, so the finally block
        // does not finish it a second time.
        generator.pdfDocument.finishPage(generator.resumePage)
        // The output directory lies under the app's private filesDir, in a folder named "Offline
        // CV Maker".
        val outputDir = File(activity.filesDir.absolutePath, "Offline CV Maker")
        // The name comes from TypefaceCreator.buildFileName given the R0_2.b result, a space, the
        // last name and ".pdf"; a repeat export with the same inputs resolves to the same File.
        val fileName = TypefaceCreator.buildFileName(com.google.android.gms.measurement.internal.R0_2.b(outputDir, cv), " ", cv.personalInfo.lastName, ".pdf")
        val outputFile = File(outputDir, fileName)
        try {
            // A save failure switches to Dispatchers.Main to show the toast and then prints the
            // stack trace; the exception is not rethrown, so export returns normally and the
            // caller cannot tell the save failed.
            withContext(Dispatchers.IO) { generator.saveToFile(outputFile) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { activity.showPdfErrorToast() }
            e.printStackTrace()
        }
        } finally {
            // close() throws while the page is still open, as it is after a drawing error.
            if (generator.pdfDocument.pages.isEmpty() && generator.resumePage != null) generator.pdfDocument.finishPage(generator.resumePage)
            // close() runs on every path, after the page has been finished either above or by the
            // check just before it.
            generator.pdfDocument.close()
        }
    }
}
