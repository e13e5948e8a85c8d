/*
 * Renders one résumé page into an Android PdfDocument and then hands the finished document and a
 * target file to a write step run on the IO dispatcher. ResumePdfExporter6 has no drawing state of
 * its own: the document, page, canvas, paints, typefaces and a moving cursor all live in fields of
 * the shared PdfCvWriter, which the exporter sets just before each call to that writer's
 * drawHeading, drawSubheading, drawAdditionalFields and drawBulletList. The page is built top to
 * bottom: a header band and name, a circular photo, a left sidebar with contact rows and list
 * sections, then a right column with education, role, lists and a social link. The calls must stay
 * in this order, because each step reads the cursor fields where the step before left them.
 */
package app.pdf2

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.resume.UiUtils
import androidx.appcompat.widget.t_2
import androidx.core.content.res.ResourcesCompat
import androidx.datastore.preferences.protobuf.g_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.h00
import com.google.android.gms.internal.play_billing.U1_2
import com.google.android.gms.measurement.internal.R0_2
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each instance wraps one PdfCvWriter, the Activity used for resources, fonts, colours and
 * filesDir, and the Cv whose fields fill the page. The exporter reads some lists from its own cv
 * and others through drawer.cv.
 */
class ResumePdfExporter6(private val drawer: PdfCvWriter, private val activity: Activity, private val cv: Cv) {

    /**
     * Builds the whole page in one pass and then writes it out. Failures during drawing, such as a
     * missing font or a default picture that cannot be decoded, propagate to the caller once the
     * finally block has closed the document. Failures inside the write block are caught below, so
     * they do not propagate.
     */
    suspend fun export() {

        val document = PdfDocument()
        // The document is stored on the writer. Every later step, including finishPage and close
        // in the finally block, reaches it through drawer.pdfDocument.
        drawer.pdfDocument = document
        // This flag is true only between startPage and finishPage, so the cleanup code finishes
        // the page at most once.
        var pageOpen = false
        try {


        drawer.paint = Paint()
        drawer.paint = Paint()

        // ResourcesCompat.getFont returns null when the font cannot be loaded, so the !! throws
        // here. That happens inside the try, so the document is still closed.
        drawer.robotoBold = ResourcesCompat.getFont(
            activity,
            R.font.roboto_bold
        )!!
        drawer.robotoMedium =
            ResourcesCompat.getFont(activity, R.font.roboto_medium)!!
        drawer.robotoCondensedLight = ResourcesCompat.getFont(activity, R.font.roboto_condensed_light)!!

        // The bold and normal variants come from robotoMedium, and the light variant from the
        // condensed font. The two variants are what the title, labels and values use below.
        drawer.robotoMediumBold =
            Typeface.create(drawer.robotoMedium, Typeface.BOLD)
        drawer.robotoMediumNormal =
            Typeface.create(drawer.robotoMedium, Typeface.NORMAL)
        drawer.condensedLightTypeface =
            Typeface.create(drawer.robotoCondensedLight, Typeface.NORMAL)

        Typeface.create(drawer.robotoBold, Typeface.NORMAL)


        // The page is 600 by 1000 PDF points. Several hard-coded positions below, such as the
        // title at x 250 with width 350 and the 600 used in width formulas, assume this width.
        val a4Width = 600
        val a4Height = 1000

        // Create a PDF page description
        val pageInfo = PdfDocument.PageInfo.Builder(a4Width, a4Height, 1).create()

        // This is the only page in the document. Everything below is drawn onto its canvas, and
        // content that runs past y 1000 is not shown.
        drawer.resumePage = drawer.pdfDocument.startPage(pageInfo)
        pageOpen = true


        drawer.canvas = drawer.resumePage.canvas
        val height = drawer.canvas.height


        drawer.rowHeight = 39f


        drawer.gapSpacing = 50f
        // The base geometry is leftPadding = 117, bottomMargin = 78 and topMargin = 50 + 78 = 128.
        // These numbers set the header band height, the photo circle centre and the sidebar edges.
        drawer.leftPadding = 234f / 2
        drawer.topMargin = drawer.gapSpacing + 156f / 2
        drawer.bottomMargin = 156f / 2


        drawer.lineSpacing = drawer.cursorY + 156f
        drawer.contentWidth = drawer.cursorX + 156f
        drawer.cursorY = drawer.gapSpacing + drawer.cursorY
        drawer.cursorX = drawer.rowHeight + drawer.cursorX
        // From these, fieldSpacing = 117 - 78 = 39 and fieldOffset = 117 + 78 = 195. The sidebar
        // later uses them as its text x position and content width, and as the y where the contact
        // block starts.
        drawer.fieldSpacing = drawer.leftPadding - drawer.bottomMargin
        drawer.fieldOffset = drawer.leftPadding + drawer.bottomMargin


        drawer.paint.color = drawer.activity.getColor(R.color.card_bg)
        // The header band fills the full page width from y 0 down to topMargin, which is 128.
        drawer.canvas.drawRect(0f, 0f, drawer.canvas.width + 0f, drawer.topMargin + 0f, drawer.paint)
        // The title starts 30 points from the top, inside the 128-high band.
        drawer.cursorY = 30f

        val titlePaint = g_2.a(25f, true)

        titlePaint.color = drawer.activity.getColor(R.color.color_primary)



        titlePaint.typeface = drawer.robotoMediumBold
        // The name wraps within 350 points from x 250, so it ends at the 600-point page edge. A
        // long name grows downward through extra lines, and the layout height is added to cursorY.
        val layout = StaticLayout(
            drawer.cv.personalInfo.firstName.uppercase(Locale.ENGLISH) + " " + drawer.cv.personalInfo.lastName.uppercase(
                Locale.ENGLISH
            ),
            titlePaint,
            350,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.4f,
            false
        )
        // Translating the canvas is how a StaticLayout is placed, because it always draws at the
        // origin. The restore undoes the shift so later absolute coordinates stay correct.
        drawer.canvas.save()
        drawer.canvas.translate(250f, drawer.cursorY)
        layout.draw(drawer.canvas)
        drawer.canvas.restore()
        drawer.cursorY += layout.height


        drawer.rightPadding = 30f

        val circlePaint = Paint().apply {
            color = drawer.activity.getColor(R.color.border_color)
            style = Paint.Style.FILL
        }

        // The ring behind the photo is centred at (117.5, 128) with radius 78 + 30 = 108. It is
        // drawn before the photo so the photo covers its middle.
        drawer.canvas.drawCircle(
            drawer.leftPadding+.5f,
            drawer.topMargin,
            drawer.bottomMargin + drawer.rightPadding,
            circlePaint
        )


        drawer.cursorX = 10f
        drawer.paint.color = drawer.activity.getColor(R.color.border_color)
        // The sidebar strip spans x 10 to 10 + 195 + 20 = 225 and y 117 to 1117. It reaches past
        // the 1000-high page, so it fills down to the bottom edge.
        drawer.canvas.drawRect(
            drawer.cursorX,
            drawer.leftPadding,
            drawer.cursorX + drawer.fieldOffset + 20f ,
            drawer.leftPadding+1000f,
            drawer.paint
        )



        // The profile image path is opened as a plain file. An absent file takes the
        // default-picture branch without any read being attempted.
        val file = File(drawer.cv.personalInfo.profileImagePath)
        // A file that cannot be decoded as an image gets the same default picture as a missing one.
        val photo = if (file.exists()) FileInputStream(file).use { BitmapFactory.decodeStream(it) } else null
        if (photo != null) {
            drawer.canvas.save()
            val bitmap= UiUtils.cropToCircle(photo)
            val src = Rect(0, 0, bitmap.width, bitmap.height)
            // The destination is a 176 by 176 square whose centre (117, 128) matches the ring's
            // centre. The circular crop is scaled into it whatever its source size.
            val profileBoundary =Rect(29, 40, 205,216)
            drawer.canvas.drawBitmap(bitmap, src, profileBoundary, null)
            drawer.canvas.restore()
        } else {
            // With no usable photo, a bundled picture is chosen by gender. Male gets author, and
            // Female and every other value get girl. If that resource cannot be decoded, the !!
            // below throws.
            val image = when (drawer.cv.personalInfo.gender) {
                Gender.Female -> BitmapFactory.decodeResource(drawer.activity.resources, R.drawable.girl)
                Gender.Male -> BitmapFactory.decodeResource(drawer.activity.resources, R.drawable.author)
                else -> BitmapFactory.decodeResource(drawer.activity.resources, R.drawable.girl)
            }
            drawer.canvas.save()
            val bitmap= UiUtils.cropToCircle(image!!)
            val src = Rect(0, 0, bitmap.width, bitmap.height)
            val profileBoundary =Rect(29, 40, 205,216)
            drawer.canvas.drawBitmap(bitmap, src, profileBoundary, null)
            drawer.canvas.restore()
        }
        drawer.gapSpacing = 30f
        drawer.rowHeight = 30f
        // The contact block starts at cursorY = 195 + 30 = 225. The x computed here is 39 - 30 + 1
        // + 30 = 40, before drawHeading runs.
        drawer.cursorY = drawer.fieldOffset + drawer.gapSpacing
        drawer.cursorX = drawer.fieldSpacing - drawer.rightPadding + 1f + drawer.rowHeight
        drawer.drawHeading("CONTACT")
        drawer.gapSpacing = 20f

        drawer.rowHeight = 0f

        // gapSpacing is now 20, so the first row starts 20 points below where drawHeading left the
        // cursor. rowHeight is 0, so cursorX does not change.
        drawer.cursorY += drawer.gapSpacing
        drawer.cursorX += drawer.rowHeight
        drawer.contentWidth = 25f
        drawer.lineSpacing = 25f
        // Labels use white medium text and values use white condensed-light text, both at 11. Each
        // text box is 150 wide, starting 30 points right of the icon x.
        val labelPaint = UiUtils.createTextPaint(11f, Color.WHITE, drawer.robotoMediumNormal)
        val valuePaint = UiUtils.createTextPaint(
            11f,
            Color.WHITE, drawer.condensedLightTypeface
        )

        //PHONE
        drawer.cursorX = 35f

        UiUtils.drawCircleBitmap(
            drawer.canvas, UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(drawer.activity, R.drawable.ic_phone),
                drawer.activity.getColor(R.color.border_color)
            ), drawer.activity.getColor(R.color.color_primary), drawer.cursorX, drawer.cursorY, 15f, 15f
        )
        // the phone label height sets where the value starts
        val drawTextBox = UiUtils.drawTextBox(
            drawer.canvas,
            "PHONE",
            labelPaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
        // The value starts at the label's returned height minus 2, so it sits 2 points closer to
        // the label than the label's own box would allow.
        drawer.cursorY = drawTextBox - 2f + drawer.cursorY

        val phone = t_2.a(drawer.cv)
        val valueHeightPhone = UiUtils.drawTextBox(
            drawer.canvas,
            phone,
            valuePaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )


        // The row advances by the height of the phone value plus 15, so a value that wraps onto
        // a second line pushes the EMAIL row down.
        drawer.cursorY += valueHeightPhone + 15

        // Handle EMAIL label and value

        //EMAIL
        UiUtils.drawCircleBitmap(
            drawer.canvas,
            UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(drawer.activity, R.drawable.ic_email),
                drawer.activity.getColor(R.color.border_color)
            ),
            drawer.activity.getColor(R.color.color_primary),
            drawer.cursorX,
            drawer.cursorY,
            15f,
            15f
        )
        // Each row after the first pulls the label up 3 points before drawing it. This is not done
        // for the phone row, so the label sits closer to its icon in those later rows.
        drawer.cursorY -= 3f
        drawer.cursorY = UiUtils.drawTextBox(
            drawer.canvas,
            "EMAIL",
            labelPaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2f + drawer.cursorY

        val valueHeightEmail = UiUtils.drawTextBox(
            drawer.canvas,
            drawer.cv.personalInfo.email,
            valuePaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Each value box's returned height plus 15 sets the start of the next row. A two-line
        // email pushes the DOB row down by its extra line.
        drawer.cursorY += valueHeightEmail + 15

        //DOB
        UiUtils.drawCircleBitmap(
            drawer.canvas,
            UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(drawer.activity, R.drawable.ic_dob),
                drawer.activity.getColor(R.color.border_color)
            ),
            drawer.activity.getColor(R.color.color_primary),
            drawer.cursorX,
            drawer.cursorY,
            15f, 15f
        )
        drawer.cursorY -= 3f
        drawer.cursorY = UiUtils.drawTextBox(
            drawer.canvas,
            "DOB",
            labelPaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2f + drawer.cursorY

        // The date of birth text comes from DateFormatter.format with the two separator strings
        // given here. It is laid out like the other values.
        val valueHeightDateBirth = UiUtils.drawTextBox(
            drawer.canvas, DateFormatter.format(drawer.cv, "/", "-"), valuePaint,
            drawer.cursorX + 30f, drawer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL
        )


        drawer.cursorY += valueHeightDateBirth + 15

        //ADDRESS
        UiUtils.drawCircleBitmap(
            drawer.canvas,
            UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(drawer.activity, R.drawable.ic_home),
                drawer.activity.getColor(R.color.border_color)
            ),
            drawer.activity.getColor(R.color.color_primary),
            drawer.cursorX, drawer.cursorY,
            15f, 15f
        )

        drawer.cursorY -= 3f
        drawer.cursorY = UiUtils.drawTextBox(
            drawer.canvas,
            "ADDRESS",
            labelPaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2f + drawer.cursorY

        val valueHeightAddress = UiUtils.drawTextBox(
            drawer.canvas,
            drawer.cv.personalInfo.address,
            valuePaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )


        drawer.cursorY += valueHeightAddress + 15

        //GENDER
        UiUtils.drawCircleBitmap(
            drawer.canvas, UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(drawer.activity, R.drawable.ic_gender),
                drawer.activity.getColor(R.color.border_color)
            ),
            drawer.activity.getColor(R.color.color_primary), drawer.cursorX,
            drawer.cursorY,
            15f, 15f
        )
        drawer.cursorY -= 3f
        drawer.cursorY = UiUtils.drawTextBox(
            drawer.canvas,
            "GENDER",
            labelPaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2f + drawer.cursorY

        // The gender row shows the text returned by GenderLabel.label for the Cv, not the enum
        // name.
        val drawTextBoxGender = UiUtils.drawTextBox(
            drawer.canvas,
            GenderLabel.label(drawer.cv),
            valuePaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )


        drawer.cursorY += drawTextBoxGender + 15

        //NATIONALITY
        UiUtils.drawCircleBitmap(
            drawer.canvas, UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(drawer.activity, R.drawable.ic_nationality),
                drawer.activity.getColor(R.color.border_color)
            ),
            drawer.activity.getColor(R.color.color_primary), drawer.cursorX,
            drawer.cursorY,
            15f, 15f
        )
        drawer.cursorY -= 3f
        drawer.cursorY = UiUtils.drawTextBox(
            drawer.canvas,
            "NATIONALITY",
            labelPaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2f + drawer.cursorY


        val valueHeightNationality = UiUtils.drawTextBox(
            drawer.canvas,
            drawer.cv.personalInfo.nationality,
            valuePaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )


        drawer.cursorY += valueHeightNationality + 15

        //MARTIAL STATUS
        UiUtils.drawCircleBitmap(
            drawer.canvas,
            UiUtils.tintBitmap(
                UiUtils.drawableToBitmap(drawer.activity, R.drawable.ic_martial_status),
                drawer.activity.getColor(R.color.border_color)
            ),
            drawer.activity.getColor(R.color.color_primary), drawer.cursorX,
            drawer.cursorY,
            15f, 15f
        )
        drawer.cursorY -= 3f
        drawer.cursorY = UiUtils.drawTextBox(
            drawer.canvas,
            "MARITAL STATUS",
            labelPaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2f + drawer.cursorY


        val valueHeightMartial = UiUtils.drawTextBox(
            drawer.canvas, U1_2.b(drawer.cv), valuePaint,
            drawer.cursorX + 30f,
            drawer.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )


        // The last contact row adds 12 instead of 15, which is the smaller gap before the list
        // sections.
        drawer.cursorY += valueHeightMartial + 12


        drawer.gapSpacing = 10f

        drawer.cursorY += drawer.gapSpacing
        // Each sidebar list section uses x 39, content width 195 and line spacing 27. These are
        // reset before every section, because drawHeading and drawAdditionalFields run between
        // them with these fields available to change.
        drawer.cursorX = drawer.fieldSpacing
        drawer.contentWidth = drawer.fieldOffset
        drawer.lineSpacing = 27f

        // a section is shown only when at least one of its entries has text
        var hasSkills = cv.skills.isNotEmpty()
        // The flag is reset to false for each entry that fails the test and set true on the first
        // one that passes. So an empty list stays false, and a list of only failing entries ends
        // false even though it started true.
        for (field in cv.skills) {
            if (!h00.c(field.value, "") && x_2.a(field.value) != 0) {
                hasSkills = true
                break
            }
            hasSkills = false
        }
        if (hasSkills) {
            drawer.drawHeading("SKILLS")
            drawer.drawAdditionalFields(cv.skills)
        }
        // The 10-point gap is added whether or not the skills section was drawn. So skipped
        // sections still push later sections down by 10 each.
        drawer.gapSpacing = 10f
        drawer.cursorY += drawer.gapSpacing
        drawer.cursorX = drawer.fieldSpacing
        drawer.contentWidth = drawer.fieldOffset
        drawer.lineSpacing = 27f
        var hasHobbies = cv.hobbies.isNotEmpty()
        for (field in cv.hobbies) {
            if (!h00.c(field.value, "") && x_2.a(field.value) != 0) {
                hasHobbies = true
                break
            }
            hasHobbies = false
        }
        if (hasHobbies) {
            drawer.drawHeading("HOBBIES")
            drawer.drawAdditionalFields(cv.hobbies)
        }
        drawer.gapSpacing = 10f
        drawer.cursorY += drawer.gapSpacing
        drawer.cursorX = drawer.fieldSpacing
        drawer.contentWidth = drawer.fieldOffset
        drawer.lineSpacing = 27f
        var hasLanguages = cv.languages.isNotEmpty()
        for (field in cv.languages) {
            if (!h00.c(field.value, "") && x_2.a(field.value) != 0) {
                hasLanguages = true
                break
            }
            hasLanguages = false
        }
        if (hasLanguages) {
            drawer.drawHeading("LANGUAGES")
            drawer.drawAdditionalFields(cv.languages)
        }

        drawer.gapSpacing = 35f
        drawer.rowHeight = 10f
        drawer.rightMargin = 0f
        // The right column restarts near the top: cursorY = 117 + 35 = 152 and cursorX = 234 + 10
        // = 244, overriding the sidebar cursor completely.
        drawer.cursorY = drawer.leftPadding + drawer.gapSpacing
        drawer.cursorX = 234f + drawer.rowHeight
        drawer.drawSubheading("ACADEMIC RECORD")
        drawer.gapSpacing = 15f
        // drawer.cv.academicRecords is drawn in list order. Each record adds the heights of its
        // degree, institute and marks layouts, plus 5, to cursorY.
        drawer.cursorY += drawer.gapSpacing
        for (cv3 in drawer.cv.academicRecords) {
            val degreePaint = g_2.a(13f, true)

            degreePaint.color = drawer.activity.getColor(R.color.card_bg)
            degreePaint.typeface = drawer.robotoMedium
            // The degree wraps before the date column. With cursorX at 244 that gives 470 - 244 =
            // 226 points, so a longer name takes more lines rather than running into the dates.
            val degreeLayout = StaticLayout(
                cv3.degreeName,
                degreePaint,
                470 - drawer.cursorX.toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            drawer.canvas.save()
            drawer.canvas.translate(drawer.cursorX, drawer.cursorY)
            degreeLayout.draw(drawer.canvas)
            drawer.canvas.restore()

            val startDateTextPaint =TextPaint()
            startDateTextPaint.apply {
                isAntiAlias = true
                textSize = UiUtils.fromDpToPx(12f)
                color = drawer.activity.getColor(R.color.text_sub_color)
            }

            startDateTextPaint.typeface = drawer.condensedLightTypeface

            // A date with at least three slash-separated parts is shown as the third part, a
            // space, then the month abbreviation of the second part. For example, 12/05/2020
            // becomes 2020 followed by the abbreviation of 05. Anything with fewer parts,
            // including an empty string, is shown as stored.
            val startDateComponents = cv3.startDate.split("/")
            val startDate = if (startDateComponents.size > 2) {
                "${startDateComponents[2]} ${UiUtils.getMonthAbbreviation(startDateComponents[1])}"
            } else if (startDateComponents.isNotEmpty()) {
                cv3.startDate
            } else {
                ""
            }
            // currentlyStudying replaces the end date with Continue whatever endDate holds.
            // Otherwise the end date is parsed the same way as the start date.
            val endDate = if (cv3.currentlyStudying) {
                "Continue"
            } else {
                val endDateComponents = cv3.endDate.split("/")
                if (endDateComponents.size > 2) {
                    "${endDateComponents[2]} ${UiUtils.getMonthAbbreviation(endDateComponents[1])}"
                } else if (endDateComponents.isNotEmpty()) {
                    cv3.endDate
                } else {
                    "Continue"
                }
            }


            // The date range goes in a separate column at x 470, ending at 595 inside the page. It is
            // drawn at the same top as the degree, so it sits beside the degree rather than below it.
            val dateLayout = StaticLayout(
                "$startDate - $endDate", startDateTextPaint, 125,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
            )
            drawer.canvas.save()
            drawer.canvas.translate(470f, drawer.cursorY)
            dateLayout.draw(drawer.canvas)
            drawer.canvas.restore()

            // Only the degree's height moves the cursor. The date block's height is not counted,
            // so the institute line starts right under the degree even if the date wraps.
            drawer.cursorY += degreeLayout.height

            val institutePaint = g_2.a(12f, true)

            institutePaint.color = drawer.activity.getColor(R.color.text_sub_color)
            institutePaint.typeface = drawer.condensedLightTypeface
            val instituteLayout = StaticLayout(
                cv3.instituteName,
                institutePaint,
                300,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            drawer.canvas.save()
            drawer.canvas.translate(drawer.cursorX, drawer.cursorY)
            instituteLayout.draw(drawer.canvas)
            drawer.canvas.restore()
            drawer.cursorY += instituteLayout.height.toFloat()
            drawer.rowHeight = 150f


            val marksPaint = g_2.a(12f, true)

            marksPaint.color = drawer.activity.getColor(R.color.text_sub_color)
            marksPaint.typeface = drawer.condensedLightTypeface
            val marksLayout = StaticLayout(
                cv3.marks,
                marksPaint,
                300,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            drawer.canvas.save()
            drawer.canvas.translate(drawer.cursorX, drawer.cursorY)
            marksLayout.draw(drawer.canvas)
            drawer.canvas.restore()
            drawer.gapSpacing = 5f
            // The 5-point gap after the marks separates records. With no records the loop adds
            // nothing and DESIRED ROLE follows the heading gap directly.
            drawer.cursorY = drawer.cursorY + marksLayout.height + drawer.gapSpacing
        }
        drawer.drawSubheading("DESIRED ROLE")
        drawer.gapSpacing = 5f
        drawer.cursorY += drawer.gapSpacing


        val rolePaint = g_2.a(12f, true)

        rolePaint.color = drawer.activity.getColor(R.color.text_sub_color)
        rolePaint.typeface = drawer.condensedLightTypeface




        // The role wraps within the page width left of the cursor, 600 - cursorX - rightMargin.
        // With cursorX at 244 and margin 0 that gives 356 points.
        val layout7: Layout = StaticLayout(
            drawer.cv.freshExperience.desiredRole, rolePaint,
            (600 - drawer.cursorX.toInt() - drawer.rightMargin).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        drawer.canvas.save()
        drawer.canvas.translate(drawer.cursorX, drawer.cursorY)
        layout7.draw(drawer.canvas)
        drawer.canvas.restore()
        drawer.cursorY += layout7.height.toFloat()
        // Certificates use drawBulletList, unlike the sidebar lists, and the same passing-entry
        // rule decides whether the subheading appears at all.
        var hasCertificates = cv.certificates.isNotEmpty()
        for (field in cv.certificates) {
            if (!h00.c(field.value, "") && x_2.a(field.value) != 0) {
                hasCertificates = true
                break
            }
            hasCertificates = false
        }
        if (hasCertificates) {
            drawer.drawSubheading("CERTIFICATE")
            drawer.drawBulletList(cv.certificates)
        }
        var hasAchievements = cv.achievements.isNotEmpty()
        for (field in cv.achievements) {
            if (!h00.c(field.value, "") && x_2.a(field.value) != 0) {
                hasAchievements = true
                break
            }
            hasAchievements = false
        }
        if (hasAchievements) {
            drawer.drawSubheading("ACHIEVEMENTS")
            drawer.drawBulletList(cv.achievements)
        }
        // The social block needs a type other than None, plus either a positive nameLength or a
        // false result from q0_2.c. The identical test inside repeats it on drawer.cv.
        if ((cv.nameLength() > 0 || !q0_2.c(cv, "")) && cv.personalInfo.socialMediaType != SocialMediaType.None) {
            drawer.drawSubheading("SOCIAL LINKS")
            drawer.gapSpacing = 10f
            drawer.cursorY += drawer.gapSpacing
            val context: Context = drawer.activity
            if ((drawer.cv.nameLength() > 0 || !q0_2.c(drawer.cv, "")) && drawer.cv.personalInfo.socialMediaType != SocialMediaType.None) {
                // Icons are drawn 20 by 20 at the current cursor. Types not listed in the when
                // draw no icon but still get the link text below.
                drawer.contentWidth = 20f
                drawer.lineSpacing = 20f
                when (drawer.cv.personalInfo.socialMediaType) {
                    SocialMediaType.LinkedIn -> {
                        val linkedInImage = BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.linkedin
                        ) // جلب الصورة
                        val src2 = Rect(
                            0,
                            0,
                            linkedInImage.width,
                            linkedInImage.height
                        ) // الأبعاد الأصلية
                        // The destination rectangle truncates the float cursor to whole points.
                        // The source covers the whole bitmap, so any icon size is scaled to 20 by
                        // 20.
                        val dest2 = Rect(
                            drawer.cursorX.toInt(),
                            drawer.cursorY.toInt(),
                            (drawer.cursorX + drawer.contentWidth).toInt(),
                            (drawer.cursorY + drawer.lineSpacing).toInt()
                        ) // الأبعاد المستهدفة
                        drawer.canvas.drawBitmap(linkedInImage, src2, dest2, null) // رسم الصورة
                    }

                    SocialMediaType.Facebook -> {
                        val facebookImage = BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.facebook
                        ) // جلب الصورة
                        val src4 = Rect(
                            0,
                            0,
                            facebookImage.width,
                            facebookImage.height
                        ) // الأبعاد الأصلية
                        val dest4 = Rect(
                            drawer.cursorX.toInt(),
                            drawer.cursorY.toInt(),
                            (drawer.cursorX + drawer.contentWidth).toInt(),
                            (drawer.cursorY + drawer.lineSpacing).toInt()
                        ) // الأبعاد المستهدفة
                        drawer.canvas.drawBitmap(facebookImage, src4, dest4, null) // رسم الصورة
                    }

                    SocialMediaType.Twitter -> {
                        val twitterImage = BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.twitter
                        ) // جلب الصورة
                        val src3 = Rect(
                            0,
                            0,
                            twitterImage.width,
                            twitterImage.height
                        ) // الأبعاد الأصلية
                        val dest3 = Rect(
                            drawer.cursorX.toInt(),
                            drawer.cursorY.toInt(),
                            (drawer.cursorX + drawer.contentWidth).toInt(),
                            (drawer.cursorY + drawer.lineSpacing).toInt()
                        ) // الأبعاد المستهدفة
                        drawer.canvas.drawBitmap(twitterImage, src3, dest3, null) // رسم الصورة
                    }

                    SocialMediaType.Instagram -> {
                        val instagramImage = BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.instagram
                        ) // جلب الصورة
                        val src1 = Rect(
                            0,
                            0,
                            instagramImage.width,
                            instagramImage.height
                        ) // الأبعاد الأصلية
                        val dest1 = Rect(
                            drawer.cursorX.toInt(),
                            drawer.cursorY.toInt(),
                            (drawer.cursorX + drawer.contentWidth).toInt(),
                            (drawer.cursorY + drawer.lineSpacing).toInt()
                        ) // الأبعاد المستهدفة
                        drawer.canvas.drawBitmap(instagramImage, src1, dest1, null) // رسم الصورة
                    }

                    else -> {}
                }
            }
            // The link text is shifted right by rowHeight = 10 + 20 = 30, the icon width plus a
            // 10-point gap. With cursorX at 244 it starts at x 274.
            drawer.rowHeight = 10f + drawer.contentWidth
            drawer.gapSpacing = 4f
            // Only 4 points are added before the text. The icon's top was at the earlier cursorY,
            // so the text starts 4 points below the icon's top, beside it rather than under it.
            drawer.cursorY += drawer.gapSpacing
            drawer.rightMargin = 10f

            val linkPaint = g_2.a(12f, true)

            linkPaint.color = drawer.activity.getColor(R.color.text_sub_color)
            linkPaint.typeface = drawer.condensedLightTypeface
            // The wrap width is 600 - cursorX - 10 - 30. With cursorX at 244 that is 316 points,
            // so the link stays 10 points inside the right edge.
            val layout9: Layout = StaticLayout(
                drawer.cv.personalInfo.socialMediaLink, linkPaint,
                (600 - drawer.cursorX.toInt() - drawer.rightMargin - drawer.rowHeight).toInt(),
                Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
            )
            drawer.canvas.save()
            drawer.canvas.translate(drawer.cursorX + drawer.rowHeight, drawer.cursorY)
            layout9.draw(drawer.canvas)
            drawer.canvas.restore()
            // Only the link text's height advances the cursor. The 20-point icon is not counted
            // separately, so a one-line link shorter than the icon leaves the next section
            // starting beside the icon's lower part.
            drawer.cursorY += layout9.height.toFloat()
        }
        var hasInterests = cv.interests.isNotEmpty()
        for (field in cv.interests) {
            if (!h00.c(field.value, "") && x_2.a(field.value) != 0) {
                hasInterests = true
                break
            }
            hasInterests = false
        }
        if (hasInterests) {
            drawer.drawSubheading("INTEREST")
            drawer.drawBulletList(cv.interests)
        }

        // The page is finished here on the normal path. The flag is cleared right after, so the
        // finally block will not call finishPage again on a page that is already done.
        drawer.pdfDocument.finishPage(drawer.resumePage)
        pageOpen = false


        // The output goes into a folder under the app's private files directory.
        val directory = File(activity.filesDir.absolutePath, "Offline CV Maker")

        // The file name is the value of R0_2.b for the folder and Cv, a space, the last name, and
        // .pdf.
        val pdfFile = File(directory, R0_2.b(directory, cv) + " " + cv.personalInfo.lastName + ".pdf")

        // Only the write step is guarded here. Any Exception thrown in the IO block shows the
        // error toast on the main dispatcher and prints the stack trace, and export then returns
        // normally instead of rethrowing.
        try {
            withContext(Dispatchers.IO) {
                PdfHolderWriteTask(drawer, pdfFile)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                activity.showPdfErrorToast()
            }
            e.printStackTrace()
        }

        } finally {
            // close runs whether the write succeeds or fails, and it has to stay after the write
            // because a closed document cannot be written. A page left open by a failed drawing
            // step is finished first, since close throws while a page is open.
            if (pageOpen) drawer.pdfDocument.finishPage(drawer.resumePage)
            drawer.pdfDocument.close()
        }
    }

}
