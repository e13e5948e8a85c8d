/*
 * Draws a one-page, two-column resume from a Cv onto a PdfDocument and saves it as a file under
 * the app's files directory. The suspend invoke does all the work through the shared
 * PdfPainter700. It sets up the painter's document, paints, typefaces and canvas, then rewrites
 * its layout fields (cursorY, marginLeft, contentRight, rowHeight, sectionGap, lineSpacing) before
 * each block, because the painter's draw helpers read those fields. The left sidebar, 234 wide,
 * holds contact rows and the skills, hobbies and languages lists. The right column holds the name
 * band, the photo, academic records, desired role and the optional certificate, achievement,
 * social link and interest sections. Drawing order sets what paints over what, and the page must
 * be finished before the document is written on the IO dispatcher and then closed.
 */
package app.pdf2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.appcompat.view.menu.L_2
import androidx.appcompat.widget.t_2
import androidx.datastore.preferences.protobuf.g_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import app.text.TextStyleHelper as UiUtils
import app.fonts.FontLoader
import app.resume.UiUtils.createTextPaint
import app.resume.UiUtils.drawCircleBitmap
import app.resume.UiUtils.drawTextBox
import app.resume.UiUtils.drawableToBitmap
import app.resume.UiUtils.tintBitmap
import dates.DateFormatter.formatDate
import app.resume.UiUtils.compressBitmap
import app.resume.UiUtils.getMonthAbbreviation
import app.pdf2.ResumeTextUtils.measureTrimmedNameLength as getTrimmedNameLength
import unnamed.TypefaceCreator.buildFileName
import app.pdf2.PdfPainter700.drawAdditionalFields
import app.pdf2.PdfPainter700.drawBulletList
import app.pdf2.PdfPainter700.drawSectionHeaderWithLine
import app.pdf2.PdfPainter700.drawTitledSectionWithLine
import app.log.DebugLog
import app.resume.additionalfield.AdditionalFieldFilter
import app.util.text.StringJoiner
import app.util.text.StringSplitter
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.f0_2
import com.google.android.gms.internal.ads.h00
import com.google.android.gms.internal.play_billing.U1_2
import com.google.android.gms.measurement.internal.R0_2
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps the painter, the Activity used for resources, fonts, colors and the files directory, and
 * the Cv. Section lists are read from resume, while contact, name, photo and academic data are
 * read through pdfBuilder.cv.
 */
class ResumePdfCoroutine2(
    private val pdfBuilder: PdfPainter700,
    private val activity: Activity,
    private val resume: Cv
) {


    /**
     * Calling the instance as a function runs the whole build. Drawing runs on the caller's
     * coroutine context, and only the file write is moved to Dispatchers.IO.
     */
    suspend operator fun invoke() {
        // A new PdfDocument is needed on every call because the previous call's document is closed
        // at the end.
        pdfBuilder.pdfDocument = PdfDocument()
        pdfBuilder.paint = Paint()

        pdfBuilder.paint = Paint()

        pdfBuilder.let {
            // The !! on each load turns a font that fails to load into a NullPointerException
            // before any page is started.
            it.robotoBold = FontLoader.load(activity, R.font.roboto_light_normal)!!
            it.robotoMedium = FontLoader.load(activity, R.font.roboto_bold_italic)!!
            it.robotoCondensedLight = FontLoader.load(activity, R.font.roboto_italic)!!
            // The derived typefaces read fields assigned earlier in this same let block, so they
            // must come after the three loads. Typeface.create with a family and a style returns
            // that family's bold or normal variant.
            it.robotoMediumBold =
                Typeface.create(pdfBuilder.robotoMedium, Typeface.BOLD)
            it.robotoMediumNormal =
                Typeface.create(pdfBuilder.robotoMedium, Typeface.NORMAL)
            it.robotoCondensedLightNormal =
                Typeface.create(pdfBuilder.robotoCondensedLight, Typeface.NORMAL)
            it.robotoBoldNormal =
                Typeface.create(pdfBuilder.robotoBold, Typeface.NORMAL)
        }

        // The page is 700 by 1000 points and is page number 1. The fixed x positions used later
        // (234, 555, 700) assume this width.
        val pageInfo =
            PdfDocument.PageInfo.Builder(700, 1000, 1)
                .create()
        //sections
        pdfBuilder.resumePage = pdfBuilder.pdfDocument.startPage(pageInfo)
        // All later drawing goes to this page's canvas, which can only be used until finishPage.
        pdfBuilder.canvas =
            pdfBuilder.resumePage.canvas
        // paddingTop holds the page height, 1000, and is used as the bottom edge of the sidebar
        // fill.
        pdfBuilder.paddingTop =
            pdfBuilder.canvas.height.toFloat()

        //variables
        pdfBuilder.rowHeight += pdfBuilder.cursorY
        pdfBuilder.contentRight += pdfBuilder.marginLeft
        // sectionGap and lineSpacing are zeroed first, so the two additions after them leave
        // cursorY and marginLeft as they were on entry.
        pdfBuilder.sectionGap = 0f
        pdfBuilder.lineSpacing = 0f
        pdfBuilder.cursorY += pdfBuilder.sectionGap
        pdfBuilder.marginLeft += pdfBuilder.lineSpacing

//left side

        //background
        pdfBuilder.paint.color =
            pdfBuilder.bodyColor
        // The sidebar fill runs from the entry marginLeft and cursorY to x 234 and the page
        // bottom, in bodyColor. It is drawn first so that every sidebar element paints over it.
        pdfBuilder.canvas.drawRect(
            pdfBuilder.marginLeft,
            pdfBuilder.cursorY,
            234f,
            pdfBuilder.paddingTop,
            pdfBuilder.paint
        )

        // photo frame geometry, centered in the 234 wide sidebar
        val photoSize = 156f
        // Worked numbers: the centre x is 117 and photoHalf is 78. That gives a centre y of 118, a
        // left edge of 39, a right edge of 195 and a top of 40.
        val sidebarCenterX = 234f / 2f
        val photoHalf = photoSize / 2f
        val photoCenterY = photoHalf + 40f
        val photoLeft = sidebarCenterX - photoHalf
        // labelWidth, iconSize and paddingBottom are used here to store the photo's left edge,
        // right edge and top. The list sections and the right column read them back later.
        pdfBuilder.labelWidth = photoLeft
        val photoRight = sidebarCenterX + photoHalf
        pdfBuilder.iconSize = photoRight
        val photoTop = photoCenterY - photoHalf
        pdfBuilder.paddingBottom = photoTop

        //contact


        //variables
        pdfBuilder.sectionGap = 30f
        pdfBuilder.lineSpacing = 0f
        pdfBuilder.rightMargin = 0f
        // The CONTACT header starts 30 below the photo's bottom edge: 118 + 78 + 30 = 226. It
        // spans x 39 to 195.
        pdfBuilder.cursorY = photoCenterY + photoHalf + pdfBuilder.sectionGap
        pdfBuilder.marginLeft = photoLeft + pdfBuilder.lineSpacing
        pdfBuilder.contentRight = photoRight - pdfBuilder.rightMargin
        pdfBuilder.rowHeight =
            27f


        //header
        drawSectionHeaderWithLine(pdfBuilder, "CONTACT")


        //variables
        pdfBuilder.sectionGap = 20f
        pdfBuilder.lineSpacing = 0f
        pdfBuilder.cursorY += pdfBuilder.sectionGap
        pdfBuilder.marginLeft += pdfBuilder.lineSpacing
        // After the header, contentRight drops to 25 and rowHeight to 25 for the contact rows.
        pdfBuilder.contentRight = 25f
        pdfBuilder.rowHeight =
            25f


        //main logic
        val textPaintLabel: TextPaint =
            createTextPaint(
                11f,
                Color.WHITE,
                pdfBuilder.robotoMediumNormal
            )
        // Labels use the medium normal face and values use the condensed light face. Both are
        // white at size 11 so they stand out on the bodyColor sidebar.
        val textPaintValue: TextPaint =
            createTextPaint(
                11f, Color.WHITE,
                pdfBuilder.condensedLightTypeface
            )

//phone
        // Load and tint phone icon
        pdfBuilder.marginLeft = 35f
        // Each contact row puts its icon at x 35. The label and value text start 30 further right,
        // at 65, and wrap at width 150.
        val phoneIconRaw =
            drawableToBitmap(pdfBuilder.activity, R.drawable.ic_phone)
        // The icon is tinted in bodyColor, the same color as the sidebar fill. drawCircleBitmap
        // gets titleColor, a 15 by 15 size, and the row's top-left corner.
        val phoneIconTinted: Bitmap =
            tintBitmap(
                phoneIconRaw,
                pdfBuilder.bodyColor
            )

        // Draw icon at the row start
        drawCircleBitmap(
            pdfBuilder.canvas,
            phoneIconTinted,
            pdfBuilder.titleColor,
            pdfBuilder.marginLeft,
            pdfBuilder.cursorY,
            15f,
            15f
        )

        // Draw label PHONE
        val pDynamicPhone: Int = (drawTextBox(
            pdfBuilder.canvas,
            "PHONE",
            textPaintLabel,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))

        // Shift vertical
        pdfBuilder.cursorY = (pDynamicPhone - 2f) + pdfBuilder.cursorY

        // Draw value below label
        val phoneNumber =
            t_2.a(
                pdfBuilder.cv
            )
        drawTextBox(
            pdfBuilder.canvas,
            phoneNumber,
            textPaintValue,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )
        // This row steps by the label's result plus 15 because the value call's result is not
        // kept. The later rows step by their value's result instead.
        pdfBuilder.cursorY =
            ((pDynamicPhone + 15).toFloat()) + pdfBuilder.cursorY


//email

        val emailIconRaw =
            drawableToBitmap(pdfBuilder.activity, R.drawable.ic_mail)
        val emailIconTinted: Bitmap =
            tintBitmap(
                emailIconRaw,
                pdfBuilder.bodyColor
            )
        drawCircleBitmap(
            pdfBuilder.canvas,
            emailIconTinted,
            pdfBuilder.titleColor,
            pdfBuilder.marginLeft,
            pdfBuilder.cursorY,
            15f,
            15f
        )
        // This row and every later contact row lift the label 3 above the icon's top, which the
        // phone row does not do.
        pdfBuilder.cursorY -= 3f
        val pDynamicEmail: Int = (drawTextBox(
            pdfBuilder.canvas,
            "EMAIL",
            textPaintLabel,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))
        // The value starts 2 above the label's returned step, the same offset the phone row uses.
        pdfBuilder.cursorY = (pDynamicEmail - 2f) + pdfBuilder.cursorY

        val email =
            pdfBuilder.cv.personalInfo.email
        val pDynamicEmailValue: Int = (drawTextBox(
            pdfBuilder.canvas,
            email,
            textPaintValue,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))
        // The next row starts at the value's returned step plus 15, so a value that wraps inside
        // the 150 width pushes the next row down. For example, a returned step of 13 moves the
        // next icon 28 below the value's top.
        pdfBuilder.cursorY =
            ((pDynamicEmailValue + 15).toFloat()) + pdfBuilder.cursorY

//date of birth
        val dobIconRaw =
            drawableToBitmap(pdfBuilder.activity, R.drawable.ic_cake)
        val dobIconTinted: Bitmap =
            tintBitmap(
                dobIconRaw,
                pdfBuilder.bodyColor
            )
        drawCircleBitmap(
            pdfBuilder.canvas,
            dobIconTinted,
            pdfBuilder.titleColor,
            pdfBuilder.marginLeft,
            pdfBuilder.cursorY,
            15f,
            15f
        )
        pdfBuilder.cursorY -= 3f
        val pDynamicDob: Int = (drawTextBox(
            pdfBuilder.canvas,
            "DOB",
            textPaintLabel,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))
        pdfBuilder.cursorY = (pDynamicDob - 2f) + pdfBuilder.cursorY

        val dob = formatDate(
            pdfBuilder.cv,
            "/",
            "-"
        )
        val pDynamicDobValue: Int = (drawTextBox(
            pdfBuilder.canvas,
            dob,
            textPaintValue,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))
        // The DOB row advances the same way as the email row: the value's step plus 15.
        pdfBuilder.cursorY =
            ((pDynamicDobValue + 15).toFloat()) + pdfBuilder.cursorY

//address
        val addressIconRaw =
            drawableToBitmap(pdfBuilder.activity, R.drawable.ic_location)
        val addressIconTinted: Bitmap =
            tintBitmap(
                addressIconRaw,
                pdfBuilder.bodyColor
            )
        drawCircleBitmap(
            pdfBuilder.canvas,
            addressIconTinted,
            pdfBuilder.titleColor,
            pdfBuilder.marginLeft,
            pdfBuilder.cursorY,
            15f,
            15f
        )
        pdfBuilder.cursorY -= 3f
        val pDynamicAddress: Int = (drawTextBox(
            pdfBuilder.canvas,
            "ADDRESS",
            textPaintLabel,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))
        pdfBuilder.cursorY = (pDynamicAddress - 2f) + pdfBuilder.cursorY

        val address =
            pdfBuilder.cv.personalInfo.address
        val pDynamicAddressValue: Int = (drawTextBox(
            pdfBuilder.canvas,
            address,
            textPaintValue,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))
        // A long address that wraps to several lines raises the returned step, and the gender row
        // moves down by the same amount.
        pdfBuilder.cursorY =
            ((pDynamicAddressValue + 15).toFloat()) + pdfBuilder.cursorY

//gender
        val genderIconRaw =
            drawableToBitmap(pdfBuilder.activity, R.drawable.ic_transgender)
        val genderIconTinted: Bitmap =
            tintBitmap(
                genderIconRaw,
                pdfBuilder.bodyColor
            )
        drawCircleBitmap(
            pdfBuilder.canvas,
            genderIconTinted,
            pdfBuilder.titleColor,
            pdfBuilder.marginLeft,
            pdfBuilder.cursorY,
            15f,
            15f
        )
        pdfBuilder.cursorY -= 3f
        val pDynamicGender: Int = (drawTextBox(
            pdfBuilder.canvas,
            "GENDER",
            textPaintLabel,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))
        pdfBuilder.cursorY = (pDynamicGender - 2f) + pdfBuilder.cursorY

        val gender =
            GenderLabel.label(pdfBuilder.cv)
        val pDynamicGenderValue: Int = (drawTextBox(
            pdfBuilder.canvas,
            gender,
            textPaintValue,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))
        // The gender row advances like the rows above it.
        pdfBuilder.cursorY =
            ((pDynamicGenderValue + 15).toFloat()) + pdfBuilder.cursorY


// NATIONALITY
        val nationsIconRaw =
            drawableToBitmap(pdfBuilder.activity, R.drawable.ic_global)
        val nationsIconTinted: Bitmap =
            tintBitmap(
                nationsIconRaw,
                pdfBuilder.bodyColor
            )
        drawCircleBitmap(
            pdfBuilder.canvas,
            nationsIconTinted,
            pdfBuilder.titleColor,
            pdfBuilder.marginLeft,
            pdfBuilder.cursorY,
            15f,
            15f
        )
        pdfBuilder.cursorY -= 3f

        val pDynamicNationality: Int = (drawTextBox(
            pdfBuilder.canvas,
            "NATIONALITY",
            textPaintLabel,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))

// shift cursorY for next row spacing
        pdfBuilder.cursorY =
            (pDynamicNationality - 2f) + pdfBuilder.cursorY

// Draw value below label (Nationality text)
        val nationality =
            pdfBuilder.cv.personalInfo.nationality
        // The nationality value is wrapped at width 150, and its returned step drives the spacing
        // that follows.
        val pDynamicNationalityValue: Int = (drawTextBox(
            pdfBuilder.canvas,
            nationality,
            textPaintValue,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))

// shift cursorY for next section
        pdfBuilder.cursorY =
            ((pDynamicNationalityValue + 15).toFloat()) + pdfBuilder.cursorY


//martial status 

        val martialStatusIconRaw =
            drawableToBitmap(pdfBuilder.activity, R.drawable.ic_diversity)
        val martialStatusIconTinted: Bitmap =
            tintBitmap(
                martialStatusIconRaw,
                pdfBuilder.bodyColor
            )
        drawCircleBitmap(
            pdfBuilder.canvas,
            martialStatusIconTinted,
            pdfBuilder.titleColor,
            pdfBuilder.marginLeft,
            pdfBuilder.cursorY,
            15f,
            15f
        )
        // Marital status is the last contact row and keeps the same 3-point lift as the rows
        // above.
        pdfBuilder.cursorY -= 3f
        val pDynamicMartialStatus: Int = (drawTextBox(
            pdfBuilder.canvas,
            "MARITAL STATUS",
            textPaintLabel,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))
        pdfBuilder.cursorY =
            (pDynamicMartialStatus - 2f) + pdfBuilder.cursorY

        val martial_status = U1_2.b(pdfBuilder.cv)
        val pDynamicMartialStatusValue: Int = (drawTextBox(
            pdfBuilder.canvas,
            martial_status,
            textPaintValue,
            pdfBuilder.marginLeft + 30f,
            pdfBuilder.cursorY,
            150,
            Layout.Alignment.ALIGN_NORMAL
        ))
        // This last row steps by its value plus 12, not 15, before the skills gap is added.
        pdfBuilder.cursorY =
            ((pDynamicMartialStatusValue + 12).toFloat()) + pdfBuilder.cursorY


//skills


        //variables
        pdfBuilder.sectionGap = 20f
        // Skills start 20 below the last row. marginLeft and contentRight go back to 39 and 195,
        // read from labelWidth and iconSize, which undoes the contact rows' 35 and 25.
        pdfBuilder.cursorY += pdfBuilder.sectionGap
        pdfBuilder.marginLeft = pdfBuilder.labelWidth
        pdfBuilder.contentRight = pdfBuilder.iconSize
        pdfBuilder.rowHeight =
            27f

////condition
        val list1 =
            resume.skills
        // The flag starts as isNotEmpty(). An empty list never enters the loop, so the flag stays
        // false and the section is skipped.
        var result1 =
            list1.isNotEmpty()

        // shown only when at least one entry has non-blank text
        for (exp in list1) {
            if (!h00.c(exp.text, "") && x_2.a(exp.text) != 0) {
                // The flag ends true only if the loop breaks on an item that passes both checks.
                result1 = true
                break
            }
            // Each item that fails resets the flag to false, so the result depends on whether any
            // item passes, not on the initial value.
            result1 = false
        }


        //main logic
        if (result1) {
            drawSectionHeaderWithLine(pdfBuilder, "SKILLS")
            // drawAdditionalFields reads the layout fields set above and draws the entries of
            // resume.skills under the header.
            drawAdditionalFields(
                pdfBuilder,
                resume.skills
            )
        }


//hobbies

        pdfBuilder.cursorY += pdfBuilder.sectionGap

        //variables
        pdfBuilder.marginLeft = pdfBuilder.labelWidth
        pdfBuilder.contentRight = pdfBuilder.iconSize
        pdfBuilder.rowHeight =
            27f

////condition
        val list2 =
            resume.hobbies
        var result2 =
            list2.isNotEmpty()

        // The hobbies flag starts from resume.hobbies.isNotEmpty() but is settled by the items
        // that AdditionalFieldFilter.filter returns. If that call yields no items, the flag keeps
        // its starting value, while the drawn list is always resume.hobbies.
        for (hobby in AdditionalFieldFilter.filter(
            resume
        )) {
            if (!h00.c(hobby.text, "") && x_2.a(hobby.text) != 0) {
                result2 = true
                break
            }
            result2 = false
        }


        //main logic
        if (result2) {
            // The hobbies section draws at whatever cursorY the skills section left, plus
            // sectionGap.
            drawSectionHeaderWithLine(pdfBuilder, "HOBBIES")
            drawAdditionalFields(
                pdfBuilder,
                resume.hobbies
            )
        }


//language


        pdfBuilder.cursorY += pdfBuilder.sectionGap

        //variables
        pdfBuilder.marginLeft = pdfBuilder.labelWidth
        pdfBuilder.contentRight = pdfBuilder.iconSize
        pdfBuilder.rowHeight =
            27f

////condition
        val list3 =
            resume.languages
        // Languages follow the same flag rule, over resume.languages itself.
        var result3 =
            list3.isNotEmpty()

        // Same rule as above: an empty list leaves the flag at list3.isNotEmpty().
        for (language in list3) {
            if (!h00.c(language.text, "") && x_2.a(language.text) != 0) {
                result3 = true
                break
            }
            result3 = false
        }


        //main logic
        if (result3) {
            // The languages section uses the same 39 to 195 span and 27 row height that were set
            // just above.
            drawSectionHeaderWithLine(pdfBuilder, "LANGUAGES")
            drawAdditionalFields(
                pdfBuilder,
                resume.languages
            )
        }


//rightside

        //variables
        pdfBuilder.lineSpacing = 30f
        // The right column starts at paddingBottom, which is the photo top of 40, and at x 234 +
        // 30 = 264.
        pdfBuilder.cursorY = pdfBuilder.paddingBottom
        pdfBuilder.marginLeft = 234f + pdfBuilder.lineSpacing


        //template

        val fullName = listOf(
            pdfBuilder.cv.personalInfo.firstName,
            pdfBuilder.cv.personalInfo.lastName
        ).joinToString(
            " "
        ).uppercase(Locale.ENGLISH)

        // sectionGap 12 is used both as the name's top offset and, doubled, as the band padding.
        pdfBuilder.sectionGap = 12f

        val paintFullName = g_2.a(
            18f,
            true
        )
        paintFullName.apply {
            color = pdfBuilder.subtitleColor
            typeface = pdfBuilder.robotoMediumBold
        }

        val alignment =
            Layout.Alignment.ALIGN_NORMAL
        // A multiplier of 0.8 tightens the lines of a name that wraps. A width of 310 starting at
        // x 294 reaches 604.
        val lineSpacingMultiplier = 0.8f
        val lineSpacingExtra = 0f

        val availableWidth = 310
        val designationLayout =
            StaticLayout(
                fullName,
                paintFullName,
                availableWidth,
                alignment,
                lineSpacingMultiplier,
                lineSpacingExtra,
                false
            )

        pdfBuilder.canvas.save()
        // Worked numbers: the translation is to x 264 + 30 = 294 and y 40 + 12 + 30 = 82. save and
        // restore keep the translation from affecting later drawing.
        pdfBuilder.canvas.translate(
            pdfBuilder.marginLeft + pdfBuilder.lineSpacing,
            pdfBuilder.cursorY + pdfBuilder.sectionGap + 30f
        )
        designationLayout.draw(pdfBuilder.canvas)
        pdfBuilder.canvas.restore()

//line
        DebugLog.log(
            designationLayout.height,
            "createTemplate: 2 ",
            "XYZ"
        )

        pdfBuilder.lineSpacing = 20f
        // rowHeight becomes the band height: the name's layout height plus 12 twice. For example,
        // a one-line height of 22 gives a band of 46.
        pdfBuilder.rowHeight =
            designationLayout.height + pdfBuilder.sectionGap + pdfBuilder.sectionGap
        pdfBuilder.paint.color =
            pdfBuilder.dividerColor
        // The band spans the full page width from y 70 and is painted after the first name
        // drawing, so it covers that text and the top of the sidebar. The title drawn next sits on
        // top of it.
        pdfBuilder.canvas.drawRect(
            0f,
            pdfBuilder.cursorY + 30f,
            pdfBuilder.canvas.width.toFloat(),
            pdfBuilder.cursorY + 30f + pdfBuilder.rowHeight,
            pdfBuilder.paint
        )


        //title

        pdfBuilder.sectionGap = 42f

        val fullNameTitle = listOf(
            pdfBuilder.cv.personalInfo.firstName,
            pdfBuilder.cv.personalInfo.lastName
        ).joinToString(
            " "
        ).uppercase(Locale.ENGLISH)

        val paintFullNameTitle = TextPaint()
        paintFullNameTitle.isAntiAlias = true
        paintFullNameTitle.textSize = 18f
        paintFullNameTitle.color = pdfBuilder.subtitleColor
        paintFullNameTitle.typeface = pdfBuilder.robotoMediumBold

        // The title layout uses the same width, alignment and spacing as the first name layout, so
        // it has the same height.
        val designationTitleLayout =
            StaticLayout(
                fullNameTitle,
                paintFullNameTitle,
                availableWidth,
                alignment,
                lineSpacingMultiplier,
                lineSpacingExtra,
                false
            )
        pdfBuilder.canvas.save()
        pdfBuilder.canvas.translate(
            pdfBuilder.marginLeft + pdfBuilder.lineSpacing,
            pdfBuilder.cursorY + pdfBuilder.sectionGap
        )
        designationTitleLayout.draw(pdfBuilder.canvas)
        pdfBuilder.canvas.restore()

        DebugLog.log(
            designationTitleLayout.height,
            "createTemplate: 2 ",
            "XYZ"
        )

        // right column content starts below the name band
        val nextCursorY =
            pdfBuilder.cursorY + pdfBuilder.rowHeight + 30f


//profile

        //variables
        pdfBuilder.lineSpacing = 39f
        // These values put the frame at x 39 to 195 and y 40 to 196, the same 156 square computed
        // for the photo earlier. contentRight and rowHeight act as its width and height.
        pdfBuilder.sectionGap = 40f
        pdfBuilder.rowHeight =
            156f
        pdfBuilder.contentRight =
            156f
        pdfBuilder.cursorY = 40f
        pdfBuilder.marginLeft = 39f
        // The three stored photo bounds are set again to the same left, right and top values.
        pdfBuilder.labelWidth = photoLeft
        pdfBuilder.iconSize = photoRight
        pdfBuilder.paddingBottom = photoTop


        //main log
        // Load and prepare image
        val imgFile =
            File(
                pdfBuilder.cv.personalInfo.photoPath
            )

        // Draw background frame (slightly behind image)
        val paint = Paint()
        // This photo frame is drawn after the full-width band, so it sits on top of the band where
        // the two overlap.
        paint.color =
            pdfBuilder.activity.getColor(
                R.color.resume_theme_dark
            )
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 3f

        // Draw border (background rectangle)
        pdfBuilder.canvas.drawRect(
            pdfBuilder.marginLeft,
            pdfBuilder.cursorY,
            pdfBuilder.marginLeft + pdfBuilder.contentRight,
            pdfBuilder.cursorY + pdfBuilder.rowHeight,
            paint
        )

        // Reset paint color
        paint.color =
            pdfBuilder.activity.getColor(
                R.color.resume_theme_dark
            )
        paint.style = Paint.Style.FILL

        // Draw inner frame to create margin effect
        pdfBuilder.canvas.drawRect(
            pdfBuilder.marginLeft + 3f,  // Add margin between border and image
            pdfBuilder.cursorY + 3f,
            pdfBuilder.marginLeft + pdfBuilder.contentRight - 3f,
            pdfBuilder.cursorY + pdfBuilder.rowHeight - 3f,
            paint
        )

        var bmp : Bitmap
        // A stored photo that does not decode gets the profile picture, as a missing one does.
        val photo = if (imgFile.exists()) FileInputStream(imgFile).use { BitmapFactory.decodeStream(it) } else null
        if (photo != null) {
            // Draw image on canvas
            pdfBuilder.canvas.save()

            // Compress photo
            bmp = compressBitmap(photo)

            val src =
                Rect(
                    0,
                    0,
                    bmp.getWidth(),
                    bmp.getHeight()
                )
            // The destination is inset 10 inside the frame, from (49, 50) to (185, 186), a 136
            // square. The source covers the whole bitmap, so it is scaled to fill that square
            // whatever its aspect ratio.
            val dst =
                Rect(
                    pdfBuilder.marginLeft.toInt() + 10, pdfBuilder.cursorY.toInt() + 10,
                    (pdfBuilder.marginLeft + pdfBuilder.contentRight).toInt() - 10,
                    (pdfBuilder.cursorY + pdfBuilder.rowHeight).toInt() - 10
                )

            pdfBuilder.canvas.drawBitmap(bmp, src, dst, null)
            pdfBuilder.canvas.restore()
        } else {
            // Get appropriate profile picture based on gender
            bmp =
                when (pdfBuilder.cv.personalInfo.gender) {
                    Gender.Female -> BitmapFactory.decodeResource(
                        pdfBuilder.activity.getResources(),
                        R.drawable.female_profile_picture
                    )

                    Gender.Male -> BitmapFactory.decodeResource(
                        pdfBuilder.activity.getResources(),
                        R.drawable.male_profile_picture
                    )

                    else -> BitmapFactory.decodeResource(
                        pdfBuilder.activity.getResources(),
                        R.drawable.female_profile_picture
                    )
                }

            // Draw profile picture
            pdfBuilder.canvas.save()

            val src =
                Rect(
                    0,
                    0,
                    bmp.getWidth(),
                    bmp.getHeight()
                )
            // The stock picture uses the same 136 square as a stored photo.
            val dst =
                Rect(
                    pdfBuilder.marginLeft.toInt() + 10, pdfBuilder.cursorY.toInt() + 10,
                    (pdfBuilder.marginLeft + pdfBuilder.contentRight).toInt() - 10,
                    (pdfBuilder.cursorY + pdfBuilder.rowHeight).toInt() - 10
                )

            pdfBuilder.canvas.drawBitmap(bmp, src, dst, null)
            pdfBuilder.canvas.restore()
        }

        paint.style = Paint.Style.FILL


        //variables
        pdfBuilder.lineSpacing = 30f
        // Drawing returns to the right column, below the name band, at x 264.
        pdfBuilder.cursorY = nextCursorY
        pdfBuilder.marginLeft = 234f + pdfBuilder.lineSpacing


        //header
        drawTitledSectionWithLine(pdfBuilder, "ACADEMIC RECORD")


        //variables
        pdfBuilder.sectionGap = 15f
        // Records start 15 below the point where the ACADEMIC RECORD header left cursorY.
        pdfBuilder.cursorY += pdfBuilder.sectionGap


        //main log
        val itr = pdfBuilder.cv.academicRecords.iterator()

        // Each record draws the degree and the date range on the same top line, then the
        // institute, then the marks. Only the text layouts advance cursorY.
        while (itr.hasNext()) {
            val record =
                itr.next()

            // Degree Name
            val textPaintRightBold =
                g_2.a(
                    13f,
                    true
                )
            textPaintRightBold.apply {
                color = pdfBuilder.skillColor
                typeface = pdfBuilder.robotoMedium
            }

            // The degree wraps at 280. Starting at x 264 it ends at 544, which leaves the date
            // column at 555 clear.
            val degreeNameLayout =
                StaticLayout(
                    record.degreeName,
                    textPaintRightBold,
                    280,
                    alignment,
                    0.9f,
                    0.5f,
                    false
                )
            pdfBuilder.canvas.save()
            pdfBuilder.canvas.translate(
                pdfBuilder.marginLeft,
                pdfBuilder.cursorY
            )
            degreeNameLayout.draw(pdfBuilder.canvas)
            pdfBuilder.canvas.restore()

            // Dates
            val textPaintRight = TextPaint()
            UiUtils.applyTextStyle(
                textPaintRight,
                true,
                12f,
                pdfBuilder.activity,
                R.color.grey
            )
            textPaintRight.apply {
                typeface = pdfBuilder.condensedLightTypeface
            }

            // Worked example: "05/09/2019" splits into 3 parts, giving "2019 " followed by
            // getMonthAbbreviation("09"). A result with one or two parts is shown unchanged, and
            // no parts gives an empty string.
            val startDateParts =
                StringSplitter.split(
                    record.startDate,
                    "/"
                )
            //        startDateParts should be size 3 in this case day/month/year
            val startDate = if (startDateParts.isNotEmpty() && startDateParts.size > 2) {
                val start_month =
                    getMonthAbbreviation(
                        startDateParts[1]
                    )
                "${startDateParts[2]} $start_month"
            } else if (startDateParts.isNotEmpty()) {
                record.startDate
            } else {
                ""
            }

            // A record marked as currently studying, or an end date that splits into no parts,
            // shows "Continue" as the end.
            val endDate: String = if (!record.currentlyStudying) {
                val endDateParts =
                    StringSplitter.split(
                        record.endDate,
                        "/"
                    )
                //            endDateParts should be size 3 in this case day/month/year
                if (endDateParts.isNotEmpty() && endDateParts.size > 2) {
                    val end_month =
                        getMonthAbbreviation(
                            endDateParts[1]
                        )
                    "${endDateParts[2]} $end_month"
                } else if (endDateParts.isNotEmpty()) {
                    record.endDate
                } else {
                    "Continue"
                }
            } else {
                "Continue"
            }

            val dateRange =
                StringJoiner.join(
                    startDate,
                    " - ",
                    endDate
                )

            // The date column sits at x 555 with width 125 and reaches 680. cursorY is not
            // advanced for it, so its top lines up with the degree.
            val dateLayout =
                StaticLayout(
                    dateRange,
                    textPaintRight,
                    125,
                    alignment,
                    1f,
                    0.5f,
                    false
                )
            pdfBuilder.canvas.save()
            pdfBuilder.canvas.translate(
                555f,
                pdfBuilder.cursorY
            )
            dateLayout.draw(pdfBuilder.canvas)
            pdfBuilder.canvas.restore()

            // Update Y
            pdfBuilder.cursorY += degreeNameLayout.height.toFloat()

            // School Name
            val instituteNamePaint =
                g_2.a(
                    12f,
                    true
                )
            instituteNamePaint.apply {
                color = pdfBuilder.activity.getColor(R.color.grey)
                typeface = pdfBuilder.condensedLightTypeface
            }

            // The institute wraps at 350 from x 264 and reaches 614.
            val instituteNameLayout =
                StaticLayout(
                    record.instituteName,
                    instituteNamePaint,
                    350,
                    alignment,
                    0.9f,
                    0.5f,
                    false
                )
            pdfBuilder.canvas.save()
            pdfBuilder.canvas.translate(
                pdfBuilder.marginLeft,
                pdfBuilder.cursorY
            )
            instituteNameLayout.draw(pdfBuilder.canvas)
            pdfBuilder.canvas.restore()

            // Update Y
            pdfBuilder.cursorY += instituteNameLayout.height.toFloat()

            pdfBuilder.lineSpacing = 150f

            // Grades
            val gradesPaint =
                g_2.a(
                    12f,
                    true
                )
            gradesPaint.apply {
                color = pdfBuilder.activity.getColor(R.color.grey)
                typeface = pdfBuilder.condensedLightTypeface
            }

            val gradeLayout =
                StaticLayout(
                    record.marks,
                    gradesPaint,
                    350,
                    alignment,
                    0.9f,
                    0.5f,
                    false
                )
            pdfBuilder.canvas.save()
            pdfBuilder.canvas.translate(
                pdfBuilder.marginLeft,
                pdfBuilder.cursorY
            )
            gradeLayout.draw(pdfBuilder.canvas)
            pdfBuilder.canvas.restore()

            // Update Y
            pdfBuilder.sectionGap = 3f
            // Records are separated by 3 points. sectionGap is still 3 when the next header is
            // drawn.
            pdfBuilder.cursorY += gradeLayout.height + pdfBuilder.sectionGap
        }


//desired role


        //header
        drawTitledSectionWithLine(pdfBuilder, "DESIRED ROLE")


        //variables
        pdfBuilder.sectionGap = 5f
        pdfBuilder.cursorY += pdfBuilder.sectionGap


        //main logic
        val textPaintSubCategory =
            g_2.a(
                12f,
                true
            )
        textPaintSubCategory.apply {
            color = pdfBuilder.sidebarColor
            typeface = pdfBuilder.condensedLightTypeface
        }

        // The width is 700 - 264 - rightMargin. rightMargin is 0 from the contact setup, so the
        // width is 436.
        val designationLayoutEduction =
            StaticLayout(
                pdfBuilder.cv.freshExperience.desiredRole,
                textPaintSubCategory,
                (700 - pdfBuilder.marginLeft.toInt() - pdfBuilder.rightMargin).toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
        pdfBuilder.canvas.save()
        pdfBuilder.canvas.translate(
            pdfBuilder.marginLeft,
            pdfBuilder.cursorY
        )
        designationLayoutEduction.draw(pdfBuilder.canvas)
        pdfBuilder.canvas.restore()

        // The desired-role text advances Y by its full wrapped height, with no gap after it.
        pdfBuilder.cursorY += designationLayoutEduction.height

// certificates

////condition
        val list4 =
            resume.certificates
        var result4 =
            list4.isNotEmpty()

        // The certificate flag is decided by the items that L_2.b yields, while the drawn list is
        // resume.certificates. If that call yields nothing, the flag stays at list4.isNotEmpty().
        for (certificate in L_2.b(resume, "iterator(...)")) {
            if (!h00.c(certificate.text, "") && x_2.a(certificate.text) != 0) {
                result4 = true
                break
            }
            result4 = false
        }


        //main logic
        if (result4) {
            drawTitledSectionWithLine(pdfBuilder, "CERTIFICATE")
            // drawBulletList draws resume.certificates at the right column's marginLeft.
            drawBulletList(
                pdfBuilder,
                resume.certificates
            )
        }


//achv


////condition
        val list5 =
            resume.achievements
        var result5 =
            list5.isNotEmpty()

        // The achievement flag is settled by the items that CvIterators.cvIterator yields and
        // starts from resume.achievements.isNotEmpty().
        for (achievement in CvIterators.cvIterator(resume)) {
            if (!h00.c(achievement.text, "") && x_2.a(achievement.text) != 0) {
                result5 = true
                break
            }
            result5 = false
        }


        //main logic
        if (result5) {
            drawTitledSectionWithLine(pdfBuilder, "ACHIEVEMENTS")
            drawBulletList(
                pdfBuilder,
                resume.achievements
            )
        }


        //socil
        if ((getTrimmedNameLength(
                resume
            ) > 0 || !q0_2.c(
                resume,
                ""
            )) && resume.personalInfo.socialMediaType !== SocialMediaType.None
        ) {
            drawTitledSectionWithLine(pdfBuilder, "SOCIAL LINKS")
            pdfBuilder.sectionGap = 10f
            pdfBuilder.cursorY += pdfBuilder.sectionGap

            // social media
            val nameOfLink =
                getTrimmedNameLength(
                    pdfBuilder.cv
                )
            // The same test is repeated against pdfBuilder.cv before the icon is drawn.
            if ((nameOfLink > 0 || !q0_2.c(
                    pdfBuilder.cv,
                    ""
                )) && pdfBuilder.cv.personalInfo.socialMediaType !== SocialMediaType.None
            ) {
                // The icon is 20 by 20, placed at x 264 and the current cursorY.
                pdfBuilder.contentRight = 20f
                pdfBuilder.rowHeight =
                    20f
                // Only Facebook, Instagram, LinkedIn and Twitter have icons. Any other non-None
                // type draws no icon, but the link text still follows.
                when (pdfBuilder.cv.personalInfo.socialMediaType) {
                    SocialMediaType.Facebook -> {
                        val bitmap8 = BitmapFactory.decodeResource(
                            pdfBuilder.activity.resources,
                            R.drawable.ic_facebook_icon
                        )
                        pdfBuilder.canvas.drawBitmap(
                            bitmap8,
                            Rect(
                                0,
                                0,
                                bitmap8.width,
                                bitmap8.height
                            ),
                            Rect(
                                pdfBuilder.marginLeft.toInt(),
                                pdfBuilder.cursorY.toInt(), (pdfBuilder.marginLeft + pdfBuilder.contentRight).toInt(),
                                (pdfBuilder.cursorY + pdfBuilder.rowHeight).toInt()
                            ), null
                        )
                    }

                    SocialMediaType.Instagram -> {
                        val bitmap7 = BitmapFactory.decodeResource(
                            pdfBuilder.activity.resources,
                            R.drawable.ic_instagram_icon
                        )
                        pdfBuilder.canvas.drawBitmap(
                            bitmap7,
                            Rect(
                                0,
                                0,
                                bitmap7.width,
                                bitmap7.height
                            ),
                            Rect(
                                pdfBuilder.marginLeft.toInt(),
                                pdfBuilder.cursorY.toInt(), (pdfBuilder.marginLeft + pdfBuilder.contentRight).toInt(),
                                (pdfBuilder.cursorY + pdfBuilder.rowHeight).toInt()
                            ), null
                        )
                    }

                    SocialMediaType.LinkedIn -> {
                        val bitmap6 = BitmapFactory.decodeResource(
                            pdfBuilder.activity.resources,
                            R.drawable.ic_linkdin_icon
                        )
                        pdfBuilder.canvas.drawBitmap(
                            bitmap6,
                            Rect(
                                0,
                                0,
                                bitmap6.width,
                                bitmap6.height
                            ),
                            Rect(
                                pdfBuilder.marginLeft.toInt(),
                                pdfBuilder.cursorY.toInt(), (pdfBuilder.marginLeft + pdfBuilder.contentRight).toInt(),
                                (pdfBuilder.cursorY + pdfBuilder.rowHeight).toInt()
                            ), null
                        )
                    }

                    SocialMediaType.Twitter -> {
                        val bitmap5 = BitmapFactory.decodeResource(
                            pdfBuilder.activity.resources,
                            R.drawable.ic_twitter_icon
                        )
                        pdfBuilder.canvas.drawBitmap(
                            bitmap5,
                            Rect(
                                0,
                                0,
                                bitmap5.width,
                                bitmap5.height
                            ),
                            Rect(
                                pdfBuilder.marginLeft.toInt(),
                                pdfBuilder.cursorY.toInt(), (pdfBuilder.marginLeft + pdfBuilder.contentRight).toInt(),
                                (pdfBuilder.cursorY + pdfBuilder.rowHeight).toInt()
                            ), null
                        )
                    }

                    else -> {}
                }
            }

            // The text offset is the icon width plus 10, which is 30 when the icon branch ran. If
            // that branch did not run, contentRight still holds 156 from the photo block and the
            // offset becomes 166.
            pdfBuilder.lineSpacing = pdfBuilder.contentRight + 10f
            pdfBuilder.sectionGap = 4f
            pdfBuilder.cursorY += pdfBuilder.sectionGap
            pdfBuilder.rightMargin = 10f


            //linkk


            val textPaintSubCategory1 =
                g_2.a(
                    12f,
                    true
                )
            textPaintSubCategory1.apply {
                color = pdfBuilder.activity.getColor(R.color.grey)
                typeface = pdfBuilder.condensedLightTypeface
            }

            // The width is 700 - 264 - 30 - 10 = 396, so text starting at x 294 ends at 690.
            val seedsLayoutEduction =
                StaticLayout(
                    pdfBuilder.cv.personalInfo.socialLink,
                    textPaintSubCategory1,
                    (700 - pdfBuilder.marginLeft.toInt() - pdfBuilder.lineSpacing - pdfBuilder.rightMargin).toInt(),
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )
            pdfBuilder.canvas.save()
            pdfBuilder.canvas.translate(
                pdfBuilder.marginLeft + pdfBuilder.lineSpacing,
                pdfBuilder.cursorY
            )
            seedsLayoutEduction.draw(pdfBuilder.canvas)
            pdfBuilder.canvas.restore()

            // Only the link's height advances Y. The 20-tall icon was drawn starting 4 above the
            // link's top.
            pdfBuilder.cursorY += seedsLayoutEduction.height
        }


//int


////condition
        val list6 =
            resume.interests
        var result6 =
            list6.isNotEmpty()

        // The interest flag is settled by the items that f0_2.a yields and starts from
        // resume.interests.isNotEmpty().
        for (interest in f0_2.a(
            resume,
            "iterator(...)"
        )) {
            if (!h00.c(interest.text, "") && x_2.a(interest.text) != 0) {
                result6 = true
                break
            }
            result6 = false
        }


        //main logic
        if (result6) {
            // Interests are the last section drawn, so their bullets end wherever the earlier
            // optional sections left cursorY.
            drawTitledSectionWithLine(pdfBuilder, "INTEREST")
            drawBulletList(
                pdfBuilder,
                resume.interests
            )
        }

        // The page must be finished before the document is written. No drawing on this canvas is
        // possible after this point.
        pdfBuilder.pdfDocument.finishPage(pdfBuilder.resumePage)
        val dirName = "Offline CV Maker"
        // The output directory is "Offline CV Maker" inside the app's private files directory.
        val dir = File(activity.filesDir.absolutePath, dirName)

        // The file name joins the result of R0_2.b for this directory and Cv, a space, the last
        // name and ".pdf".
        val fileNameAlt = buildFileName(
            R0_2.b(
                dir,
                resume
            ), " ",
            resume.personalInfo.lastName, ".pdf"
        )
        val file =
            File(
                dir,
                fileNameAlt
            )

        try {
            // Only the write runs on the IO dispatcher. Layout and drawing already happened on the
            // caller's context.
            withContext(Dispatchers.IO) {
                savePdfFromAltOwner(
                    pdfBuilder,
                    file
                )
            }
        } catch (e: Exception) {
            // Any exception from the save shows the error toast, switched to the main dispatcher
            // because a toast is UI work, and prints the stack trace.
            withContext(Dispatchers.Main) { activity.showPdfErrorToast() }
            e.printStackTrace()
        }
        // The document is closed after the save attempt, whether the save succeeded or its
        // exception was caught.
        pdfBuilder.pdfDocument.close()
    }
}
