/*
 * Renders a one-page, two-column résumé into an Android PdfDocument and saves it under the app's
 * files directory. All layout state lives on the shared PdfSectionWriter. This class fills in its
 * document, page, canvas, paint, typefaces and geometry fields, then moves its cursorY down as it
 * draws. It draws the orange photo panel and the accent-coloured sidebar with contact rows,
 * skills, hobbies and languages. It then draws the right column with the name, academic timeline,
 * desired role, certificates, achievements, social link and interests. The page is finished before
 * the file is written on the IO dispatcher, and the document is closed afterwards.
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
import androidx.lifecycle.q0_2
import bitmaps.BitmapMerger
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.measurement.internal.R0_2
import dates.DateFormatter
import drawing.PdfLayoutHelper
import app.fonts.FontLoader
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.StringJoiner

/**
 * Holds the writer whose fields carry every layout value, the activity used for fonts and the
 * output folder, and a résumé. Contact, photo and academic data are read through generator.cv,
 * while the optional-section checks and the file name use this constructor cv.
 */
class PdfExportCoroutine(
    private val generator: PdfSectionWriter,
    private val activity: Activity,
    private val cv: Cv
) {

    /**
     * Called as a function, e.g. PdfExportCoroutine(writer, activity, cv)(). Drawing runs on the
     * caller's dispatcher and only the save switches to Dispatchers.IO. The steps are strictly
     * ordered. Fonts and the page must exist before any draw, and each section reads and advances
     * the cursorY left by the one before it. finishPage must come before the save.
     */
    suspend operator fun invoke() {
        // Colours and drawable resources come from the writer's context, while fonts and the
        // output directory come from the activity.
        val context: Context = generator.context

        // A fresh document per call, stored on the writer so its helper methods and the saver work
        // on the same one.
        val cvPdfDocument = PdfDocument()
        generator.pdfDocument = cvPdfDocument
        // The single paint is shared by every helper, and its colour and style are changed in
        // place as each panel is drawn.
        generator.paint = Paint()
        generator.paint = Paint()
        // The !! turns a failed font load into a NullPointerException, which escapes before any
        // page is started or any file is touched.
        val roboto = FontLoader.load(activity, R.font.roboto_bold)!!
        generator.robotoBold = roboto
        val rob = FontLoader.load(activity, R.font.roboto_medium)!!
        generator.robotoMedium = rob
        val rob2 = FontLoader.load(activity, R.font.roboto_condenced_light)!!
        generator.robotoCondensedLight = rob2
        // Typeface.create derives style variants from the loaded families. The bold medium one is
        // used for the name title and the normal medium one for contact labels.
        val robotoMediumBold =
            Typeface.create(generator.robotoMedium, Typeface.BOLD)
        generator.robotoMediumBold = robotoMediumBold
        val robotoMediumNormal =
            Typeface.create(generator.robotoMedium, Typeface.NORMAL)
        generator.robotoMediumNormal = robotoMediumNormal
        val robotoCondLight =
            Typeface.create(generator.robotoCondensedLight, Typeface.NORMAL)
        generator.robotoCondensedLightNormal = robotoCondLight
        val robotoBoldNormal =
            Typeface.create(generator.robotoBold, Typeface.NORMAL)
        // One 600 by 1000 point page numbered 1. Every x position below is measured against this
        // 600 width: the 234-wide sidebar, the right column at 264 and the dates at 470.
        val pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
        // PdfDocument allows one open page at a time. This page stays open until finishPage near
        // the end, so every draw call below lands on it.
        val page = generator.pdfDocument.startPage(pageInfo)
        generator.resumePage = page
        val canvas = page.canvas
        generator.canvas = canvas
        // Read back from the page canvas, so it is the 1000 given in PageInfo. The sidebar panel
        // later ends 50 above it.
        generator.pageHeight = generator.canvas.height.toFloat()
        generator.leftInset = 20.0f
        generator.verticalGap = 40.0f
        // Photo-block geometry from a 234-wide sidebar and a 156 image size: centerX = 117,
        // headerHeight = 78 + 40 = 118, sidebarLeft = 39, sidebarRight = 195, headerBottom = 196,
        // contentTop = 40.
        generator.centerX = 234.0f / 2.0f
        generator.headerHeight = (156.0f / 2) + generator.verticalGap
        // These two read cursorY and marginX before the increments on the next two lines. Both
        // fields are set again when the contact section starts.
        generator.rowHeight = generator.cursorY + 156.0f
        generator.contentRight = generator.marginX + 156.0f
        generator.cursorY += 40.0f
        generator.marginX += 20.0f
        generator.sidebarLeft = generator.centerX - (156.0f / 2)
        generator.sidebarRight = generator.centerX + (156.0f / 2)
        generator.headerBottom = generator.headerHeight + (156.0f / 2)
        generator.contentTop = generator.headerHeight - (156.0f / 2)
        generator.paint.color = generator.accentColor
        // Accent band along the top: x from 117 to 117 plus the canvas width (717), and y from 0
        // to 117, because centerX is reused as the band's height.
        generator.canvas.drawRect(
            generator.centerX,
            0.0f,
            generator.centerX + generator.canvas.width,
            generator.centerX + 0.0f,
            generator.paint
        )
        // Radii come in x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the photo panel's bottom-right corner is rounded, by 25.
        val radii =
            floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 25.0f, 25.0f, 0.0f, 0.0f)
        val ovalPath = Path()
        generator.verticalGap = 30.0f
        generator.leftInset = 10.0f
        generator.rightInset = 50.0f
        // headerBottom 196 plus the gap of 30 gives 226, the bottom edge of the orange panel
        // behind the photo.
        val profilePhotoBottom = generator.headerBottom + 0.0f + generator.verticalGap
        // Fill style and the orange colour stay on the shared paint until the accent colour is set
        // again for the sidebar panel.
        generator.paint.style = Paint.Style.FILL
        generator.paint.color = context.getColor(R.color.orange)
        val rect =
            RectF(
                0.0f,
                0.0f,
                234.0f,
                profilePhotoBottom
            )
        ovalPath.addRoundRect(rect, radii, Path.Direction.CW)
        generator.canvas.drawPath(ovalPath, generator.paint)
        // The photo path, gender and contact values come from the writer's cv, not from the
        // constructor's cv.
        val resumeCv = generator.cv
        val photoFile =
            File(resumeCv.personalInfo.photoPath)
        // Both a missing file and a file BitmapFactory cannot decode give null, and either way the
        // placeholder branch runs. use closes the stream after decoding.
        val photoBitmap = if (photoFile.exists()) FileInputStream(photoFile).use { BitmapFactory.decodeStream(it) } else null
        if (photoBitmap != null) {
            generator.canvas.save()

            // BitmapMerger.merge is given the photo twice. The result is scaled from its full
            // bounds into a 175-point square at (30, 30), ending at 205, inside the 234-wide
            // panel.
            val merged2 = BitmapMerger.merge(photoBitmap, photoBitmap)
            val srcRect = Rect(0, 0, merged2.width, merged2.height)
            val destRect = Rect(
                30,
                30,
                30 + 175,
                30 + 175
            )

            generator.canvas.drawBitmap(merged2, srcRect, destRect, null)
            generator.canvas.restore()
        } else {
            // Male picks the men drawable. Female and every other gender value use the female
            // drawable.
            val bitmap = when (resumeCv.personalInfo.gender) {
                Gender.Male -> {
                    BitmapFactory.decodeResource(context.resources, R.drawable.men)
                }

                Gender.Female -> {
                    BitmapFactory.decodeResource(context.resources, R.drawable.female)
                }

                else -> {
                    BitmapFactory.decodeResource(context.resources, R.drawable.female)
                }
            }
            generator.canvas.save()
            // The !! throws if the resource cannot be decoded. The cropped image is scaled into a
            // 168 square from (33, 24) to (201, 192), above the panel's 226 bottom.
            val circularBitmap = PdfLayoutHelper.cropToCircle(bitmap!!)
            val srcRect = Rect(0, 0, circularBitmap.width, circularBitmap.height)
            val destRect = Rect(
                33,
                24,
                33 + 168,
                24 + 168
            )

            generator.canvas.drawBitmap(circularBitmap, srcRect, destRect, null)
            generator.canvas.restore()
        }
        // Second panel, the sidebar background: x from 0 to 234 and y from headerBottom + 50 = 246
        // down to 1000 - 50 = 950. This leaves a 20-point strip below the orange panel.
        val ovalPath1 = Path()
        generator.verticalGap = 50.0f
        generator.leftInset = 50.0f
        generator.rightInset = 50.0f
        val rValue = generator.headerBottom + 50.0f
        val lValue = generator.pageHeight - 50.0f
        generator.paint.style = Paint.Style.FILL
        generator.paint.color = generator.accentColor
        // The top-right and bottom-right corners are rounded by 25, and the left side stays square
        // against the page edge.
        val radii2 =
            floatArrayOf(0.0f, 0.0f, 25.0f, 25.0f, 25.0f, 25.0f, 0.0f, 0.0f)
        val rectF = RectF(
            0.0f,
            rValue,
            234.0f,
            lValue
        )
        ovalPath1.addRoundRect(
            rectF,
            radii2,
            Path.Direction.CW
        )
        generator.canvas.drawPath(ovalPath1, generator.paint)
        generator.verticalGap = 10.0f
        generator.leftInset = 0.0f
        generator.rightInset = 0.0f
        // The sidebar starts 10 below the panel top, at 256, with marginX 39 and contentRight 195
        // from the photo geometry. These are in place when the CONTACT header helper is called.
        generator.cursorY = rValue + 10.0f
        generator.marginX = 0.0f + generator.sidebarLeft
        generator.contentRight = generator.sidebarRight - 0.0f
        generator.rowHeight = 27.0f
        generator.drawSectionHeader("CONTACT")
        generator.verticalGap = 20.0f
        generator.leftInset = 0.0f
        generator.cursorY += 20.0f
        generator.marginX += 0.0f
        generator.contentRight = 25.0f
        generator.rowHeight = 25.0f
        // Labels use the medium typeface and values the condensed light one, both 11-point white
        // on the accent panel.
        val contactLabelTypeface: TextPaint =
            PdfLayoutHelper.createTextPaint(11.0f, Color.WHITE, generator.robotoMediumNormal)
        val contactValTypeface: TextPaint =
            PdfLayoutHelper.createTextPaint(11.0f, Color.WHITE, generator.robotoCondensedLight)
        // Label and value text starts 30 right of the icon, at x 50, and wraps within 170, so it
        // ends at 220 inside the 234-wide panel.
        val labelWidth = 170
        val labelLeftOffset = 30
        generator.marginX = 20.0f
        // Each contact row follows the same steps. It tints the icon with the accent colour and
        // draws it at (marginX, cursorY) with size 15 by 15. It draws the label and moves down by
        // the label's height minus 2, then draws the value and moves down by its height plus 10.
        // run keeps each row's local names apart.
        run {
            val bitmap = PdfLayoutHelper.drawableToBitmap(context, R.drawable.baseline_phone_24)
            val tintedBitmap =
                PdfLayoutHelper.tintBitmap(
                    bitmap,
                    generator.accentColor
                )
            PdfLayoutHelper.drawCircleBitmap(
                generator.canvas,
                tintedBitmap,
                context.getColor(R.color.noColor),
                generator.marginX,
                generator.cursorY,
                15.0f,
                15.0f
            )
            // The returned value is what cursorY advances by. Unlike the rows after it, the phone
            // row does not pull cursorY up by 3 before its label.
            val height = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                "PHONE",
                contactLabelTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            // Subtracting 2 tucks the value just under the label. For example, a label 13 high
            // moves cursorY by 11.
            generator.cursorY += height - 2.0f
            val phoneNumber = t_2.a(resumeCv)
            val phoneHeight = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                phoneNumber,
                contactValTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            // advances by the value's height, so a wrapped number pushes the next row down
            generator.cursorY += phoneHeight + 10
        }
        run {
            val bitmap = PdfLayoutHelper.drawableToBitmap(context, R.drawable.baseline_email_24)
            val tintedBitmap =
                PdfLayoutHelper.tintBitmap(
                    bitmap,
                    generator.accentColor
                )
            PdfLayoutHelper.drawCircleBitmap(
                generator.canvas,
                tintedBitmap,
                context.getColor(R.color.noColor),
                generator.marginX,
                generator.cursorY,
                15.0f,
                15.0f
            )
            // Moves the label 3 up from where the icon was drawn. Combined with the +10 after the
            // previous value, the net step between rows is 7.
            generator.cursorY -= 3
            val height = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                "EMAIL",
                contactLabelTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += height - 2.0f
            val email = resumeCv.personalInfo.email
            val drawTextBox = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                email,
                contactValTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += drawTextBox + 10
        }
        run {
            val bitmap = PdfLayoutHelper.drawableToBitmap(context, R.drawable.baseline_cake_24)
            val tintedBitmap =
                PdfLayoutHelper.tintBitmap(
                    bitmap,
                    generator.accentColor
                )
            PdfLayoutHelper.drawCircleBitmap(
                generator.canvas,
                tintedBitmap,
                context.getColor(R.color.noColor),
                generator.marginX,
                generator.cursorY,
                15.0f,
                15.0f
            )
            generator.cursorY -= 3
            val height = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                "DOB",
                contactLabelTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += height - 2.0f
            // DateFormatter.format receives the whole cv plus "/" and "-", and its result is drawn
            // without further change.
            val birthDate =
                DateFormatter.format(resumeCv, "/", "-")
            val drawText = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                birthDate,
                contactValTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += drawText + 10
        }
        run {
            val bitmap = PdfLayoutHelper.drawableToBitmap(context, R.drawable.baseline_location_24)
            val tintedBitmap =
                PdfLayoutHelper.tintBitmap(
                    bitmap,
                    generator.accentColor
                )
            PdfLayoutHelper.drawCircleBitmap(
                generator.canvas,
                tintedBitmap,
                context.getColor(R.color.noColor),
                generator.marginX,
                generator.cursorY,
                15.0f,
                15.0f
            )
            generator.cursorY -= 3
            val height = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                "ADDRESS",
                contactLabelTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += height - 2.0f
            val address = resumeCv.personalInfo.address
            val drawText = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                address,
                contactValTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += drawText + 10
        }
        run {
            val bitmap =
                PdfLayoutHelper.drawableToBitmap(context, R.drawable.baseline_transgender_24)
            val tintedBitmap =
                PdfLayoutHelper.tintBitmap(
                    bitmap,
                    generator.accentColor
                )
            PdfLayoutHelper.drawCircleBitmap(
                generator.canvas,
                tintedBitmap,
                context.getColor(R.color.noColor),
                generator.marginX,
                generator.cursorY,
                15.0f,
                15.0f
            )
            generator.cursorY -= 3
            val height = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                "GENDER",
                contactLabelTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += height - 2.0f
            val gender =
                GenderLabel.of(resumeCv)
            val drawText = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                gender,
                contactValTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += drawText + 10
        }
        run {
            val bitmap = PdfLayoutHelper.drawableToBitmap(context, R.drawable.baseline_flag_24)
            val tintedBitmap =
                PdfLayoutHelper.tintBitmap(
                    bitmap,
                    generator.accentColor
                )
            PdfLayoutHelper.drawCircleBitmap(
                generator.canvas,
                tintedBitmap,
                context.getColor(R.color.noColor),
                generator.marginX,
                generator.cursorY,
                15.0f,
                15.0f
            )
            generator.cursorY -= 3
            val height = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                "NATIONALITY",
                contactLabelTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += height - 2.0f
            val countryName =
                resumeCv.personalInfo.nationality
            val drawText = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                countryName,
                contactValTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += drawText + 10
        }
        run {
            val bitmap = PdfLayoutHelper.drawableToBitmap(context, R.drawable.baseline_family_24)
            val tintedBitmap =
                PdfLayoutHelper.tintBitmap(
                    bitmap,
                    generator.accentColor
                )
            PdfLayoutHelper.drawCircleBitmap(
                generator.canvas,
                tintedBitmap,
                context.getColor(R.color.noColor),
                generator.marginX,
                generator.cursorY,
                15.0f,
                15.0f
            )
            generator.cursorY -= 3
            val height = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                "MARITAL STATUS",
                contactLabelTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += height - 2.0f
            val drawText = PdfLayoutHelper.drawTextBox(
                generator.canvas,
                resumeCv.personalInfo.maritalStatus.name,
                contactValTypeface,
                generator.marginX + labelLeftOffset,
                generator.cursorY,
                labelWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            generator.cursorY += drawText + 10
        }
        // Before each optional sidebar section, the column is reset to sidebarLeft 39 and
        // sidebarRight 195 with rows of 27, and cursorY moves down 5. This way each section starts
        // from the same column whatever earlier steps left in these shared fields.
        generator.verticalGap = 5.0f
        generator.cursorY += 5.0f
        generator.marginX = 0.0f + generator.sidebarLeft
        generator.contentRight = generator.sidebarRight - 0.0f
        generator.rowHeight = 27.0f

        // True when the first entry has a value; a non-empty list whose first entry is blank counts as empty
        fun hasSKILLSContent(cv: Cv): Boolean {
            // An empty list returns false without looping. Otherwise the result is true as soon as
            // any entry's value is non-empty, and false only when every value is empty. A later
            // empty value cannot undo a match because the loop breaks first. A value of only
            // spaces counts as content.
            var hasContent = cv.skills.isNotEmpty()
            for (field in cv.skills) {
                if (field.value != "" && field.value.count() != 0) {
                    hasContent = true
                    break
                }
                hasContent = false
            }
            return hasContent
        }

        // SKILLS is drawn only when that check passes. When it is skipped, cursorY keeps only the
        // 5 added above.
        if (hasSKILLSContent(cv)) {
            generator.drawSectionHeader("SKILLS")
            generator.drawAdditionalFields(cv.skills)
        }
        generator.verticalGap = 5.0f
        generator.cursorY += 5.0f
        generator.marginX = 0.0f + generator.sidebarLeft
        generator.contentRight = generator.sidebarRight - 0.0f
        generator.rowHeight = 27.0f

        // Same rule as the skills check, applied to hobbies: true if any hobby value is non-empty.
        fun hasHOBBIESContent(cv: Cv): Boolean {
            var hasContent = cv.hobbies.isNotEmpty()
            for (field in cv.hobbies) {
                if (field.value != "" && field.value.count() != 0) {
                    hasContent = true
                    break
                }
                hasContent = false
            }
            return hasContent
        }
        if (hasHOBBIESContent(cv)) {

            generator.drawSectionHeader("HOBBIES")
            generator.drawAdditionalFields(cv.hobbies)
        }

        generator.verticalGap = 5.0f
        generator.cursorY += 5.0f
        generator.marginX = 0.0f + generator.sidebarLeft
        generator.contentRight = generator.sidebarRight - 0.0f
        generator.rowHeight = 27.0f

        // Checks the language entries
        fun hasLANGUAGESContent(cv: Cv): Boolean {
            // With no language entries the loop never runs, so the result is just whether
            // languages is non-empty. Otherwise the language values decide it.
            var hasContent = cv.languages.isNotEmpty()
            for (field in cv.languages) {
                if (field.value != "" && field.value.count() != 0) {
                    hasContent = true
                    break
                }
                hasContent = false
            }
            return hasContent
        }
        // Languages is the last sidebar section. cursorY is overwritten when the right column
        // starts, so how far the sidebar grew does not move the right column.
        if (hasLANGUAGESContent(cv)) {
            generator.drawSectionHeader("LANGUAGES")
            generator.drawAdditionalFields(cv.languages)
        }
        generator.verticalGap = 0.0f

        // Right-column setup. contentRight is computed while marginX is still 39, giving 600 - 39
        // - 30 = 531, before marginX moves to 264.
        generator.baselineOffset = 18.0f + 4.0f
        generator.rowHeight = 27.0f
        generator.contentRight = 600 - generator.marginX - labelLeftOffset
        generator.leftInset = (15 * 2.0f)
        // Restarts at contentTop, 40, regardless of where the sidebar ended.
        generator.cursorY = generator.contentTop

        // 264 is 30 to the right of the 234-wide sidebar. The timeline, pills and text of the
        // right column are all placed from it.
        generator.marginX = 264.0f

        // Name title
        val title = StringJoiner.join(
            resumeCv.personalInfo.firstName.uppercase(Locale.ENGLISH),
            " ",
            resumeCv.personalInfo.lastName.uppercase(Locale.ENGLISH)
        )
        @Suppress("DEPRECATION")
        val nameTp = g_2.a(18.0f, true).apply {
            color = generator.headingColor
            typeface = generator.robotoMediumBold
        }

        // The name is uppercased with Locale.ENGLISH, so the device locale's case rules do not
        // change its letters. It wraps within 310 with line spacing 0.8, so a two-line name sits
        // tighter than normal spacing.
        val maxWidth = 310
        val layout =
            StaticLayout(title, nameTp, maxWidth, Layout.Alignment.ALIGN_NORMAL, 0.8f, 0f, false)

        generator.canvas.save()
        // StaticLayout.draw paints at the canvas origin, so translate places the block. It lands
        // at x = 264 + 30 = 294 and y = 118 / 2 - 22 = 37, inside the 117-high accent band.
        generator.canvas.translate(
            generator.marginX + generator.leftInset,
            (generator.headerHeight / 2) - generator.baselineOffset
        )
        layout.draw(generator.canvas)
        generator.canvas.restore()
        // Moves below the photo area: 40 + 196 - 80 = 156, where the ACADEMIC RECORD pill is
        // drawn.
        generator.cursorY = generator.cursorY + generator.headerBottom - 80.0f
        generator.drawTagPill("ACADEMIC RECORD")
        generator.verticalGap = 15.0f
        generator.cursorY = generator.cursorY + generator.verticalGap
        // Saved as the top of the vertical timeline line. That line is drawn only after the loop,
        // once its bottom is known.
        val timelineY = generator.cursorY


        // The translates below add 20 to marginX directly rather than reading this field.
        generator.leftInset = 20.0f
        // For each record, a dot is drawn at (265, cursorY + 13.5), half of rowHeight 27 below
        // cursorY. The degree name goes at x 284 within 200 and the date range at x 470. Institute
        // and marks go below the name, and cursorY grows by the three text heights plus 5.
        for (record in resumeCv.academicRecords) {
            if (record == resumeCv.academicRecords.last()) {
                generator.canvas.drawCircle(
                    generator.marginX + 1,
                    generator.cursorY + generator.rowHeight / 2,
                    2f,
                    generator.paint
                )
            } else {
                generator.canvas.drawCircle(
                    generator.marginX + 1,
                    generator.cursorY + generator.rowHeight / 2,
                    2f,
                    generator.paint
                )
            }
            val degreeNamePaint = g_2.a(13f, true).apply {
                color = context.getColor(R.color.black)
                typeface = generator.robotoMedium
            }
            val degreeNameL = StaticLayout(
                record.degreeName,
                degreeNamePaint,
                200,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            generator.canvas.save()
            generator.canvas.translate(generator.marginX + 20f, generator.cursorY)
            degreeNameL.draw(generator.canvas)
            generator.canvas.restore()

            // Right side: date range
            val dateStyle = TextPaint().apply {
                this.isAntiAlias = true
                textSize = 12f
                color = context.getColor(R.color.darkGray)
                typeface = generator.robotoCondensedLight
            }

            // Start and end dates with the month abbreviated
            val startParts = record.startDate.split("/")
            // Dates are split on "/". With three or more parts, part 1 goes to
            // getMonthAbbreviation and part 2 is the year, so "15/06/2019" becomes that month's
            // abbreviation followed by " 2019". With fewer parts, such as "2019", the raw string
            // is shown.
            val startDateStr = if (startParts.isNotEmpty() && startParts.size > 2) {
                val m = PdfLayoutHelper.getMonthAbbreviation(startParts[1])
                val y = startParts[2]
                "$m $y"
            } else if (startParts.isNotEmpty()) {
                record.startDate
            } else {
                ""
            }

            // currentlyStudying takes priority and endDate's text is then ignored. Otherwise
            // endDate follows the same split rule as the start date.
            val endDateStr = if (record.currentlyStudying) {
                "Continue"
            } else {
                val parts = record.endDate.split("/")
                if (parts.isNotEmpty() && parts.size > 2) {
                    val m = PdfLayoutHelper.getMonthAbbreviation(parts[1])
                    val y = parts[2]
                    "$m $y"
                } else if (parts.isNotEmpty()) {
                    record.endDate
                } else {
                    "Continue"
                }
            }

            // Start, " - " and end are joined, e.g. a one-part start of "2015" for a record still
            // in progress gives "2015 - Continue".
            val dateText = StringJoiner.join(startDateStr, " - ", endDateStr)

            val rightTextWidth = 125

            val rightLayout = StaticLayout(
                /* text       = */ dateText,
                /* paint      = */ dateStyle,
                /* width      = */ rightTextWidth,
                /* alignment  = */ Layout.Alignment.ALIGN_NORMAL,
                /* spacingMult= */ 1.0f,
                /* spacingAdd = */ 0.5f,
                /* includePad = */ false
            )

            // The date range shares the degree name's top y and is placed at a fixed x of 470, so its
            // 125 width ends at 595 inside the page.
            val rightX = 470f
            val rightY = generator.cursorY

            generator.canvas.save()
            generator.canvas.translate(rightX, rightY)
            rightLayout.draw(generator.canvas)
            generator.canvas.restore()
            // Only the degree name's height is added, not the date layout's, so the institute line
            // starts directly under the name.
            generator.cursorY += degreeNameL.height
            val instituteNamePaint = g_2.a(12f, true).apply {
                this.color = context.getColor(R.color.darkGray)
                this.typeface = generator.robotoCondensedLight
            }
            // Institute and marks both wrap within 300, starting at x 284.
            val instituteNameLayout = StaticLayout(
                record.instituteName,
                instituteNamePaint,
                300,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f, // lineSpacingMultiplier
                0.5f, // lineSpacingExtra
                false
            )
            generator.canvas.save()
            generator.canvas.translate(generator.marginX + 20f, generator.cursorY)
            instituteNameLayout.draw(generator.canvas)
            generator.canvas.restore()
            generator.cursorY += instituteNameLayout.height
            val marksPaint = g_2.a(12f, true).apply {
                this.color = context.getColor(R.color.darkGray)
                this.typeface = generator.robotoCondensedLight
            }
            val marksLayout =
                StaticLayout(
                    record.marks,
                    marksPaint,
                    300,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )
            generator.canvas.save()
            generator.canvas.translate(generator.marginX + 20f, generator.cursorY)
            marksLayout.draw(generator.canvas)
            generator.canvas.restore()
            // Set inside the loop and added after the marks, giving 5 points between records.
            generator.verticalGap = 5.0f
            generator.cursorY += marksLayout.height
            generator.cursorY += generator.verticalGap
        }


        // The 1-wide timeline runs from x 264 to 265 and from timelineY down to the final cursorY.
        // Each dot, centred at x 265 with radius 2, overlaps it. With no records, cursorY still
        // equals timelineY and the line has zero height.
        generator.canvas.drawRect(
            generator.marginX,
            timelineY,
            generator.marginX + 1f,
            generator.cursorY,
            generator.paint
        )

        // The DESIRED ROLE block draws its own 27-high line segment from the cursorY left by
        // drawTagPill.
        generator.drawTagPill("DESIRED ROLE")
        generator.canvas.drawRect(
            generator.marginX,
            generator.cursorY,
            generator.marginX + 1f,
            generator.cursorY + generator.rowHeight,
            generator.paint
        )
        // Dot centred at x 265 and 13.5 below cursorY, the middle of that segment.
        generator.canvas.drawCircle(
            generator.marginX + 1f,
            generator.cursorY + generator.rowHeight / 2,
            2f,
            generator.paint
        )
        generator.verticalGap = 5.0f
        // Only 5 is added, so the description starts within the 27-high segment rather than below
        // it.
        generator.cursorY += generator.verticalGap
        run {
            val descP = g_2.a(12f, true).apply {
                color = context.getColor(R.color.darkGray)
                typeface = generator.robotoCondensedLight
            }
            val desc = resumeCv.freshExperience.desiredRole
            // This is 600 minus marginX 264, rightInset and the 20-point text offset. With
            // rightInset 0, as set for the sidebar, that is 316, so the text ends at the page edge.
            val descWidth = (600 - generator.marginX.toInt() - generator.rightInset - 20f).toInt()
            val descL = StaticLayout(
                desc,
                descP,
                descWidth,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            generator.canvas.save()
            generator.canvas.translate(generator.marginX + 20f, generator.cursorY)
            descL.draw(generator.canvas)
            generator.canvas.restore()
            // Later sections start under the description's full wrapped height.
            generator.cursorY += descL.height
        }
        // Same non-empty-value rule as the sidebar checks, applied to certificates.
        fun hasCERTIFICATEContent(cv: Cv): Boolean {
            var hasContent = cv.certificates.isNotEmpty()
            for (field in cv.certificates) {
                if (field.value != "" && field.value.count() != 0) {
                    hasContent = true
                    break
                }
                hasContent = false
            }
            return hasContent
        }
        // Right-column optional sections use drawTagPill and drawBulletList instead of the
        // sidebar's header and field helpers.
        if (hasCERTIFICATEContent(cv)) {
            generator.drawTagPill("CERTIFICATE")
            generator.drawBulletList(cv.certificates)
        }
        // Achievements
        fun hasACHIEVEMENTContent(cv: Cv): Boolean {
            var hasContent = cv.achievements.isNotEmpty()
            for (field in cv.achievements) {
                if (field.value != "" && field.value.count() != 0) {
                    hasContent = true
                    break
                }
                hasContent = false
            }
            return hasContent
        }
        if (hasACHIEVEMENTContent(cv)) {
            generator.drawTagPill("ACHIEVEMENTS")
            generator.drawBulletList(cv.achievements)
        }
        // The social block needs both this condition on the constructor's cv and a socialMediaType
        // other than None. The same pair of checks is repeated on generator.cv below, and only the
        // icon depends on that second pair.
        if (BulletFormatter.count(cv) > 0 || !q0_2.c(cv, "")) {
            if (cv.personalInfo.socialMediaType != SocialMediaType.None) {
                generator.drawTagPill("SOCIAL LINKS")
                generator.verticalGap = 10.0f
                generator.cursorY = generator.cursorY + generator.verticalGap
                val linkCv = generator.cv
                if (BulletFormatter.count(linkCv) > 0 || !q0_2.c(linkCv, "")) {
                    if (linkCv.personalInfo.socialMediaType != SocialMediaType.None) {
                        // The icon box is 20 by 20 at (264, cursorY). toInt truncates, so a
                        // cursorY of 612.7 gives a top of 612 and a bottom of 632.
                        generator.rowHeight = 20.0f
                        generator.contentRight = 20.0f
                        val socialMediaType = linkCv.personalInfo.socialMediaType

                        // Each known type decodes its own drawable and scales it into the same
                        // box. Any other type draws no icon, but the link text below is still
                        // drawn.
                        when (socialMediaType) {
                            SocialMediaType.LinkedIn -> {
                                val linkedInADrawable = BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.linkedin
                                )
                                val srcRect =
                                    Rect(0, 0, linkedInADrawable.width, linkedInADrawable.height)
                                val destRect = Rect(
                                    generator.marginX.toInt(),
                                    generator.cursorY.toInt(),
                                    (generator.marginX + generator.contentRight).toInt(),
                                    (generator.cursorY + generator.rowHeight).toInt()
                                )

                                generator.canvas.drawBitmap(linkedInADrawable, srcRect, destRect, null)
                            }

                            SocialMediaType.Facebook -> {
                                val socialPainDrawable =
                                    BitmapFactory.decodeResource(
                                        context.resources,
                                        R.drawable.facebook
                                    )
                                val srcRect =
                                    Rect(0, 0, socialPainDrawable.width, socialPainDrawable.height)
                                val destRect = Rect(
                                    generator.marginX.toInt(),
                                    generator.cursorY.toInt(),
                                    (generator.marginX + generator.contentRight).toInt(),
                                    (generator.cursorY + generator.rowHeight).toInt()
                                )
                                generator.canvas.drawBitmap(
                                    socialPainDrawable,
                                    srcRect,
                                    destRect,
                                    null
                                )
                            }

                            SocialMediaType.Twitter -> {
                                val twitterDrawable =
                                    BitmapFactory.decodeResource(
                                        context.resources,
                                        R.drawable.twitter
                                    )
                                val srcRect =
                                    Rect(0, 0, twitterDrawable.width, twitterDrawable.height)
                                val destRect = Rect(
                                    generator.marginX.toInt(),
                                    generator.cursorY.toInt(),
                                    (generator.marginX + generator.contentRight).toInt(),
                                    (generator.cursorY + generator.rowHeight).toInt()
                                )
                                generator.canvas.drawBitmap(twitterDrawable, srcRect, destRect, null)
                            }

                            SocialMediaType.Instagram -> {
                                val instagramDrawable =
                                    BitmapFactory.decodeResource(
                                        context.resources,
                                        R.drawable.instagram
                                    )
                                val srcRect =
                                    Rect(0, 0, instagramDrawable.width, instagramDrawable.height)
                                val destRect = Rect(
                                    generator.marginX.toInt(),
                                    generator.cursorY.toInt(),
                                    (generator.marginX + generator.contentRight).toInt(),
                                    (generator.cursorY + generator.rowHeight).toInt()
                                )
                                generator.canvas.drawBitmap(
                                    instagramDrawable,
                                    srcRect,
                                    destRect,
                                    null
                                )
                            }

                            else -> {

                            }
                        }
                    }
                }
                // The link text starts contentRight + 10 right of marginX, which is 10 past the
                // 20-wide icon when the icon branch set contentRight to 20. It starts only 4 below
                // the icon's top, so text and icon share a row.
                generator.leftInset = generator.contentRight + 10.0f
                generator.verticalGap = 4.0f
                generator.cursorY = generator.cursorY + generator.verticalGap
                generator.rightInset = 10.0f

                val linkP = g_2.a(12f, true).apply {
                    color = context.getColor(R.color.darkGray)
                    typeface = generator.robotoCondensedLight
                }

                // With rightInset 10 and leftInset 30 this is 600 - 264 - 10 - 30 = 296.
                val linkWidth = (600 - generator.marginX.toInt() - generator.rightInset - generator.leftInset).toInt()
                val linkL = StaticLayout(
                    linkCv.personalInfo.socialLink,
                    linkP,
                    linkWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )
                generator.canvas.save()
                generator.canvas.translate(
                    generator.marginX + generator.leftInset,
                    generator.cursorY
                )
                linkL.draw(generator.canvas)
                generator.canvas.restore()
                // Only the link text's height is added. The icon's 20-point height is not itself
                // reserved below the row.
                generator.cursorY += linkL.height
            }
        }
        // Same rule again for interests, the last section drawn on the page.
        fun hasINTERECTContent(cv: Cv): Boolean {
            var hasContent = cv.interests.isNotEmpty()
            for (field in cv.interests) {
                if (field.value != "" && field.value.count() != 0) {
                    hasContent = true
                    break
                }
                hasContent = false
            }
            return hasContent
        }
        if (hasINTERECTContent(cv)) {
            generator.drawTagPill("INTEREST")
            generator.drawBulletList(cv.interests)
        }
        // Closes the only page. After this its canvas must not be drawn on, and the document can
        // be written.
        generator.pdfDocument.finishPage(generator.resumePage)

        // Output goes to a folder inside the app's private files directory.
        val path1 =
            File(activity.filesDir.absolutePath, "Offline CV Maker")
        // The name passed on is built from R0_2.b's result, a space, the last name and ".pdf", all
        // given to TypefaceCreator.buildFileName.
        val fileName = R0_2.b(path1, cv)
        val pathth = TypefaceCreator.buildFileName(fileName, " ", cv.personalInfo.lastName, ".pdf")
        val filePath = File(path1, pathth)
        // Writing runs on Dispatchers.IO, off the caller's dispatcher. Any Exception from it is
        // caught: ShowToastCoroutine4 runs on Dispatchers.Main and the stack trace is printed.
        // Nothing is rethrown, so the caller sees a normal return.
        try {
            withContext(Dispatchers.IO) {
                savePdfHolderAltJob(
                    file = filePath,
                    holder = generator
                )
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ShowToastCoroutine4(activity, null).invokeSuspend(Unit)
            }
            e.printStackTrace()
        }

        // Runs after both the success path and the caught-failure path. The writer's pdfDocument
        // field then refers to a closed document until the next call replaces it.
        generator.pdfDocument.close()

    }
}
