/*
 * Renders one Cv onto a single 600 by 1000 PDF page and writes it under the app's files directory,
 * named after the person. generateCvPdf draws a dark blue rounded sidebar (x 20 to 250) with
 * photo, name, contacts, personal details, languages and hobbies in white. A right column (x 265
 * to 570) holds academic records, desired role, interests, skills, certificates and achievements
 * in dark blue. Each section starts from a running y value advanced by the measured heights of
 * earlier StaticLayouts, so sections cannot be reordered without recomputing offsets. The finished
 * page is written on the IO dispatcher and the outcome is reported on the main thread.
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
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must be called from a coroutine. All drawing runs on the caller's dispatcher and only the file
 * write switches to IO. The Activity supplies resources, colours, fonts and the files directory,
 * and it is used again after the write as the context for the failure Toast.
 */
suspend fun generateCvPdf(
    context: Activity,
    cv: Cv,
) {

    // The document holds the page data until it is written. It is closed in the finally block at
    // the end whether or not writing succeeds.
    val document = PdfDocument()
    val paint = Paint()
    // One page 600 wide and 1000 high in PDF points (1/72 inch), numbered 1. Every coordinate
    // below is absolute on this page and all content goes onto this single page.
    val pageInfo600 =
        PdfDocument.PageInfo.Builder(600, 1000, 1).create()
    // startPage returns the page whose canvas receives all drawing. finishPage must be called on
    // it before writeTo can produce the file.
    val page600 = document.startPage(pageInfo600)
    val canvas600 = page600.canvas

    // getFont loads the bundled Lato faces. The four Typeface.create calls below pair each face
    // with a style, and the variable names do not follow the weights: cvBoldFont is Lato bold with
    // bold style, makeBoldFont is Lato bold with normal style, cvBoldFont2 is Lato regular with
    // normal style and makeBoldFont2 is Lato regular with bold style.
    val lato_bold = ResourcesCompat.getFont(context, R.font.lato_bold)

    val lato_regular = ResourcesCompat.getFont(context, R.font.lato_regular)

    val cvBoldFont = Typeface.create(lato_bold, Typeface.BOLD)
    val makeBoldFont = Typeface.create(lato_bold, Typeface.NORMAL)

    val cvBoldFont2 = Typeface.create(lato_regular, Typeface.NORMAL)
    val makeBoldFont2 = Typeface.create(lato_regular, Typeface.BOLD)

    // The eight values are x and y radius pairs for the corners in the order top-left, top-right,
    // bottom-right, bottom-left, so every corner gets a 15 point curve.
    val radii1 = floatArrayOf(
        15F,
        15F,
        15F,
        15F,
        15F,
        15F,
        15F,
        15F,
    )  // Устанавливаем радиусы для скругления углов
    val path1 = Path()

    // The sidebar spans x 20 to 250 and y 20 to the canvas height minus 20, which is 980 on this
    // 1000 page, leaving a 20 margin on three sides. All the white text in the left column relies
    // on this dark fill behind it.
    val rect1 = RectF(20F, 20F, 250F, canvas600.height - 20F)
    // paint is shared by every filled shape in the function. Its colour is reassigned before each
    // fill, so any later drawRect or drawCircle must set the colour it needs first.
    paint.color = context.getColor(R.color.darkBlue)
    path1.addRoundRect(rect1, radii1, Path.Direction.CW)
    canvas600.drawPath(path1, paint)

    // imagePath is treated as a filesystem path. If no file exists there, the else branch uses a
    // bundled gender image instead.
    val file1 = File(cv.personalInfo.imagePath)

    if (file1.exists()) {

        canvas600.save()

        // If the file exists but cannot be decoded, decodeFile returns null and a bundled image
        // replaces it: male_img only for Gender.Male, and female_img for every other value.
        val bitmap = BitmapFactory.decodeFile(file1.absolutePath)
            ?: BitmapFactory.decodeResource(
                context.resources,
                if (cv.personalInfo.gender == Gender.Male) R.drawable.male_img else R.drawable.female_img
            )

        // The !! throws if the fallback drawable also fails to decode. That ends the whole
        // function before any PDF is written.
        val circularBitmap = UiUtils.toCircularBitmap(bitmap!!)

        val srcRect = Rect(0, 0, circularBitmap.width, circularBitmap.height)

        // The 160 by 160 destination box runs from x 55 to 215, so its centre at 135 matches the
        // sidebar centre (20 + 250) / 2 = 135. drawBitmap scales the whole source bitmap into this
        // box.
        val dstRect = Rect(55, 40, 215, 200)
        canvas600.drawBitmap(circularBitmap, srcRect, dstRect, null)

        canvas600.restore()
    } else {

        // With no image file, Female and Male each pick their own drawable, and any other gender
        // value falls back to female_img.
        val bitmapImage = when (cv.personalInfo.gender) {
            Gender.Female -> BitmapFactory.decodeResource(context.resources, R.drawable.female_img)
            Gender.Male -> BitmapFactory.decodeResource(context.resources, R.drawable.male_img)
            else -> BitmapFactory.decodeResource(context.resources, R.drawable.female_img)
        }


        canvas600.save()

        val circularBitmap = UiUtils.toCircularBitmap(bitmapImage!!)

        val srcRect = Rect(0, 0, circularBitmap.width, circularBitmap.height)

        val dstRect = Rect(55, 40, 215, 200)
        canvas600.drawBitmap(circularBitmap, srcRect, dstRect, null)

        canvas600.restore()
    }

    val textDmeSemBold14 = TextPaint()
    textDmeSemBold14.textSize = 18f
    textDmeSemBold14.isAntiAlias = true
    textDmeSemBold14.color = context.getColor(R.color.white)
    textDmeSemBold14.typeface = cvBoldFont

    val cvUserName2 = "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}"

    // The full name is uppercased with Locale.ENGLISH, so the case mapping does not depend on the
    // device locale. A width of 210 placed at x 30 spans 30 to 240 and the text is centred there.
    // A spacing multiplier of 0.9 plus 0.4 extra tightens wrapped lines. If the first or last name
    // is empty, the string keeps a single leading or trailing space.
    val cvUserLayout2 = StaticLayout(
        cvUserName2.uppercase(Locale.ENGLISH),
        textDmeSemBold14,
        210,
        Layout.Alignment.ALIGN_CENTER,
        0.9f,
        0.4f,
        false
    )

    // StaticLayout.draw always paints from the canvas origin, so each layout is positioned by
    // translate between save and restore. restore puts the matrix back, which keeps the absolute
    // coordinates used by later calls valid.
    canvas600.save()
    canvas600.translate(30f, 220f)
    cvUserLayout2.draw(canvas600)
    canvas600.restore()

    //standard text pain for every render
    val paintText = TextPaint()
    // This paint serves only the CONTACT heading; every other layout builds its own TextPaint with
    // its own size and face.
    paintText.isAntiAlias = true
    paintText.textSize = 18f
    paintText.color = context.getColor(R.color.white)
    paintText.typeface = makeBoldFont2

    val contactCV = "CONTACT"


    //create Layout
    val contactLayoutCV = StaticLayout(
        contactCV,
        paintText,
        210,
        Layout.Alignment.ALIGN_CENTER,
        1f,
        0f,
        false
    )

    // contact render
    canvas600.save()

    // The CONTACT heading sits 15 below the name block, whose height grows with wrapped lines. For
    // example, a name layout 44 high gives contactY = 44 + 15 + 220 = 279.
    val contactY = cvUserLayout2.height + 15f + 220f

    canvas600.translate(30f, contactY)
    contactLayoutCV.draw(canvas600)

    canvas600.restore() // Restore the previous canvas state

    paint.color = context.getColor(R.color.white)
    // This draws a 1 point tall white rule from x 30 to 240, placed 8.5 to 9.5 below the heading's
    // bottom. The same thin-rectangle pattern draws every section divider in this function.
    canvas600.drawRect(
        30f,
        contactY + contactLayoutCV.height + 8.5f,
        240f,
        contactY + contactLayoutCV.height + 9.5f,
        paint
    )

    // Contact rows start 25 below the heading bottom, which is 15.5 below the rule.
    val startY1 = contactLayoutCV.height + 25f + contactY

    // first contact line: phone number
    val phoneBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.phone2)
    // Each contact icon is scaled into a 20 by 20 square at x 30 to 50, with its top at the row's
    // y. The text starts at x 60 and 2 lower, in a 180 wide layout that reaches x 240. The phone
    // number goes through UiUtils.formatPhoneNumber before layout.
    val phoneIconSrcRect = Rect(0, 0, phoneBitmap.width, phoneBitmap.height)
    val phoneIconDstRect = Rect(30, startY1.toInt(), 50, (startY1 + 20).toInt())
    canvas600.drawBitmap(phoneBitmap, phoneIconSrcRect, phoneIconDstRect, null)

    // paintText2 here and textPaint2 further down are separate but identically configured paints,
    // one for the phone row and one for the email row.
    val paintText2 = TextPaint()
    paintText2.isAntiAlias = true
    paintText2.textSize = 13f
    paintText2.color = context.getColor(R.color.white)
    paintText2.typeface = cvBoldFont2

    // Create the StaticLayout
    val phoneLayout = StaticLayout(
        UiUtils.formatPhoneNumber(cv.personalInfo.phoneNumber),
        paintText2,
        180,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )

    // Save the canvas state
    canvas600.save()

    // Translate the canvas to the correct x and y coordinates
    canvas600.translate(60f, startY1 + 2f)

    // Draw the StaticLayout on the canvas
    phoneLayout.draw(canvas600)

    // Restore the canvas state
    canvas600.restore()


    // The next row is placed from the icon height, not the text height: 20 + 15 makes the rows
    // exactly 35 apart, so startY2 = startY1 + 35.
    val startY2 = phoneIconDstRect.height() + 15f + startY1


    // second contact line
    val telephoneBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.telephone)
    val telephoneIconSrcRect = Rect(0, 0, telephoneBitmap.width, telephoneBitmap.height)
    val telephoneIconDstRect = Rect(30, startY2.toInt(), 50, (startY2 + 20).toInt())
    canvas600.drawBitmap(
        telephoneBitmap,
        telephoneIconSrcRect,
        telephoneIconDstRect,
        null
    )

    val textPaint2 = TextPaint()
    textPaint2.isAntiAlias = true
    textPaint2.textSize = 13f
    textPaint2.color = context.getColor(R.color.white)
    textPaint2.typeface = cvBoldFont2

    // Create the StaticLayout
    val alternatePhoneLayout = StaticLayout(
        cv.personalInfo.email,
        textPaint2,
        180,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )

    // Save the canvas state
    canvas600.save()

    // Translate the canvas to the correct x and y coordinates
    canvas600.translate(60f, startY2 + 2f)

    // Draw the StaticLayout on the canvas
    alternatePhoneLayout.draw(canvas600)

    // Restore the canvas state
    canvas600.restore()


    // startY4 is a var because the optional social media row below may push it down before
    // PERSONAL INFO uses it.
    var startY4 = telephoneIconDstRect.height() + 15f + startY2


    // third contact line: social media
    if ((cv.personalInfo.socialMediaHandle.trim().isNotEmpty() && cv.personalInfo.socialMediaHandle != "") &&
        cv.personalInfo.socialMediaType != SocialMediaType.None
    ) {
        // The icon is chosen by type and drawn into the same 20 by 20 square at x 30. A type not
        // matched here draws no icon, but the handle text below is still drawn.
        when (cv.personalInfo.socialMediaType) {
            SocialMediaType.LinkedIn -> {
                val linkedinBitmap =
                    BitmapFactory.decodeResource(context.resources, R.drawable.linkedin)
                canvas600.drawBitmap(
                    linkedinBitmap,
                    Rect(0, 0, linkedinBitmap.width, linkedinBitmap.height),
                    Rect(30, startY4.toInt(), 50, (startY4 + 20).toInt()),
                    null
                )
            }

            SocialMediaType.Facebook -> {
                val facebookBitmap =
                    BitmapFactory.decodeResource(context.resources, R.drawable.facebook)
                canvas600.drawBitmap(
                    facebookBitmap,
                    Rect(0, 0, facebookBitmap.width, facebookBitmap.height),
                    Rect(30, startY4.toInt(), 50, (startY4 + 20).toInt()),
                    null
                )
            }

            SocialMediaType.Twitter -> {
                val twitterBitmap =
                    BitmapFactory.decodeResource(context.resources, R.drawable.twitter)
                canvas600.drawBitmap(
                    twitterBitmap,
                    Rect(0, 0, twitterBitmap.width, twitterBitmap.height),
                    Rect(30, startY4.toInt(), 50, (startY4 + 20).toInt()),
                    null
                )
            }

            SocialMediaType.Instagram -> {
                val instagramBitmap =
                    BitmapFactory.decodeResource(context.resources, R.drawable.instagram)
                canvas600.drawBitmap(
                    instagramBitmap,
                    Rect(0, 0, instagramBitmap.width, instagramBitmap.height),
                    Rect(30, startY4.toInt(), 50, (startY4 + 20).toInt()),
                    null
                )
            }

            else -> {}
        }

        // Whatever the platform, the handle is passed through UiUtils.formatPhoneNumber, just like
        // the phone number, and then laid out 180 wide at x 60.
        val linkedinTextPaint = TextPaint()
        linkedinTextPaint.textSize = 13f
        linkedinTextPaint.isAntiAlias = true
        linkedinTextPaint.color = context.getColor(R.color.white)
        linkedinTextPaint.typeface = cvBoldFont2

        // Create the StaticLayout
        val linkedInNameLayout = StaticLayout(
            UiUtils.formatPhoneNumber(cv.personalInfo.socialMediaHandle),
            linkedinTextPaint,
            180,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )

        // Save the canvas state
        canvas600.save()

        // Translate the canvas to the correct x and y coordinates
        canvas600.translate(60f, startY4 + 2f)

        // Draw the StaticLayout on the canvas
        linkedInNameLayout.draw(canvas600)

        // Restore the canvas state
        canvas600.restore()

        // This row advances by its text height plus 20, unlike the fixed 35 step of the earlier
        // rows, so a wrapped handle pushes every later sidebar section down.
        startY4 += linkedInNameLayout.height + 20f
    }

    //personal info section
    val personalInfoHeadCV = "PERSONAL INFO"
    // The PERSONAL INFO heading is centred across a width of 210 starting at x 30, in the same 18
    // size face as CONTACT.
    val personalInfoLayoutCV = StaticLayout(
        personalInfoHeadCV,
        TextPaint().apply {
            textSize = 18f
            isAntiAlias = true
            color = context.getColor(R.color.white)
            typeface = makeBoldFont2
        },
        210,
        Layout.Alignment.ALIGN_CENTER,
        1f,
        0.5f,
        false
    )

    canvas600.save()
    canvas600.translate(30f, startY4)
    personalInfoLayoutCV.draw(canvas600)
    canvas600.restore() // Restore the previous canvas state

    paint.color = context.getColor(R.color.white)
    // This rule ends at x 210 rather than 240, so it is shorter than the CONTACT and LANGUAGES
    // rules.
    canvas600.drawRect(
        30f,
        startY4 + personalInfoLayoutCV.height + 6.5f,
        210f,
        startY4 + personalInfoLayoutCV.height + 7.5f,
        paint
    )

    val dobCV = "DATE OF BIRTH:"
    // Labels use size 14 in makeBoldFont2 with no extra line spacing, and values use size 13 in
    // cvBoldFont2. The same pair repeats for every label and value row in this block.
    val dobLayoutCV = StaticLayout(
        dobCV,
        TextPaint().apply {
            textSize = 14f
            isAntiAlias = true
            color = context.getColor(R.color.white)
            typeface = makeBoldFont2
        },
        100,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )

    // Draw the date of birth heading
    canvas600.save()
    // Label/value rows use a 100-wide label at x 30 and a 90-wide value at x 150 (150 to 240). The
    // next row is placed from the taller of label and value plus 8.
    val cvDobY = personalInfoLayoutCV.height + 20f + startY4
    canvas600.translate(30f, cvDobY)
    dobLayoutCV.draw(canvas600)
    canvas600.restore() // Restore the previous canvas state

    // Draw the date of birth
    val cvDobTextPaint = TextPaint()
    cvDobTextPaint.isAntiAlias = true
    cvDobTextPaint.textSize = 13f
    cvDobTextPaint.color = context.getColor(R.color.white)
    cvDobTextPaint.typeface = cvBoldFont2

    // dateOfBirth is drawn exactly as stored, with no reformatting, unlike the academic dates
    // further down.
    val cvDobValueLayout = StaticLayout(
        cv.personalInfo.dateOfBirth,
        cvDobTextPaint,
        90,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )

    canvas600.save()
    canvas600.translate(150f, cvDobY)
    cvDobValueLayout.draw(canvas600)
    canvas600.restore() // Restore the previous canvas state

    // Worked example: a one-line label 17 high and a two-line value 36 high give startY5 = 36 + 8
    // + cvDobY.
    var startY5 = maxOf(dobLayoutCV.height, cvDobValueLayout.height) + 8f + cvDobY

    // NATIONALITY
    val cvNationality = cv.personalInfo.nationality
    // A blank or whitespace-only nationality skips the row entirely and leaves startY5 where the
    // date of birth row ended.
    if (cvNationality.trim().isNotEmpty()) {

        val nationalityLayout = StaticLayout(
            "NATIONALITY:",
            TextPaint().apply {
                textSize = 14f
                isAntiAlias = true
                color = context.getColor(R.color.white)
                typeface = makeBoldFont2
            },
            100,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        canvas600.save()
        canvas600.translate(30f, startY5)
        nationalityLayout.draw(canvas600)
        canvas600.restore() // Restore the previous canvas state

        val cvNationalityPaint = TextPaint()
        cvNationalityPaint.isAntiAlias = true
        cvNationalityPaint.textSize = 13f
        cvNationalityPaint.color = context.getColor(R.color.white)
        cvNationalityPaint.typeface = cvBoldFont2

        val nationalityTextLayout = StaticLayout(
            cvNationality,
            cvNationalityPaint,
            90,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )

        canvas600.save()
        canvas600.translate(150f, startY5)
        nationalityTextLayout.draw(canvas600)
        canvas600.restore() // Restore the previous canvas state

        // This step uses only the value layout height plus 8.
        startY5 += nationalityTextLayout.height + 8f
    }

    // GENDER
    val genderLayout = StaticLayout(
        "GENDER:",
        TextPaint().apply {
            textSize = 14f
            isAntiAlias = true
            color = context.getColor(R.color.white)
            typeface = makeBoldFont2
        },
        100,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )

    // Draw the gender label
    canvas600.save()
    canvas600.translate(30f, startY5)
    genderLayout.draw(canvas600)
    canvas600.restore() // Restore the previous canvas state

    val genderTextPaint = TextPaint()
    genderTextPaint.isAntiAlias = true
    genderTextPaint.textSize = 13f
    genderTextPaint.color = context.getColor(R.color.white)
    genderTextPaint.typeface = cvBoldFont2

    // gender.name is the enum constant's declared name, so the PDF shows the identifier spelling
    // rather than a localised label. The marital status value below works the same way.
    val genderTextLayout = StaticLayout(
        cv.personalInfo.gender.name,
        genderTextPaint,
        90,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )

    // Draw the gender information
    canvas600.save()
    canvas600.translate(150f, startY5)
    genderTextLayout.draw(canvas600)
    canvas600.restore() // Restore the previous canvas state

    // MARITAL STATUS
    val cvMaritalStatusLayout = StaticLayout(
        "MARITAL STATUS:",
        TextPaint().apply {
            isAntiAlias = true
            textSize = 14f
            color = context.getColor(R.color.white)
            typeface = makeBoldFont2
        },
        100,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )

    canvas600.save() // Save the canvas state

    // The marital status row starts 8 below the gender value. startY6 is a var because the address
    // and languages sections move it further down.
    var startY6 = genderTextLayout.height + 8f + startY5

    canvas600.translate(30f, startY6)
    cvMaritalStatusLayout.draw(canvas600)
    canvas600.restore() // Restore the previous canvas state

    val cvMaritalStatusValuePaint = TextPaint()
    cvMaritalStatusValuePaint.isAntiAlias = true
    cvMaritalStatusValuePaint.textSize = 13f
    cvMaritalStatusValuePaint.color = context.getColor(R.color.white)
    cvMaritalStatusValuePaint.typeface = cvBoldFont2

    val cvMaritalStatusValueLayout = StaticLayout(
        cv.personalInfo.maritalStatus.name,
        cvMaritalStatusValuePaint,
        90,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )

    canvas600.save()
    canvas600.translate(150f, startY6)
    cvMaritalStatusValueLayout.draw(canvas600)
    canvas600.restore()
    // What follows starts 8 below the taller of the marital status label and value.
    startY6 += maxOf(cvMaritalStatusLayout.height, cvMaritalStatusValueLayout.height) + 8f

    //Address section
    if (cv.personalInfo.address.trim().isNotEmpty()) {
        // Draw the "ADDRESS" label
        val addressLayout = StaticLayout(
            "ADDRESS:",
            TextPaint().apply {
                textSize = 14f
                isAntiAlias = true
                color = context.getColor(R.color.white)
                typeface = makeBoldFont2
            },
            190,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        canvas600.save()

        // Unlike the other rows, the address uses the full 190 width at x 30 for both label and
        // value, and the value is stacked below the label instead of placed beside it.
        val addressLabelY = startY6

        canvas600.translate(30f, addressLabelY)
        addressLayout.draw(canvas600)
        canvas600.restore() // Restore the previous canvas state

        // Draw the ADDRESS text content
        val cvAddressTextPaint = TextPaint()
        cvAddressTextPaint.isAntiAlias = true
        cvAddressTextPaint.textSize = 13f
        cvAddressTextPaint.color = context.getColor(R.color.white)
        cvAddressTextPaint.typeface = cvBoldFont2

        val addressTextLayout = StaticLayout(
            cv.personalInfo.address,
            cvAddressTextPaint,
            190,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        canvas600.save()

        // The value begins 6 below the label bottom. For example, a label 17 high at y 600 puts
        // the text at 623.
        val addressTextY = addressLayout.height + 6f + addressLabelY

        canvas600.translate(30f, addressTextY)
        addressTextLayout.draw(canvas600)

        canvas600.restore() // Restore the previous canvas state

        // The address adds the 20 gap and moves startY6 past its content.
        startY6 = addressTextY + (addressTextLayout.height + 20f)
    }

    // LANGUAGES section, only when at least one entry has text
    val hasLanguages = cv.languages.any { it.text != "" && it.text.isNotEmpty() }

    // The heading and rule appear only if at least one language has non-empty text. Empty entries
    // are skipped again inside the loop, so they take no space.
    if (hasLanguages) {
        val cvLanguagesLabelPaint = TextPaint()
        cvLanguagesLabelPaint.textSize = 16f
        cvLanguagesLabelPaint.isAntiAlias = true
        cvLanguagesLabelPaint.color = context.getColor(R.color.white)
        // makeBoldFont (Lato bold, normal style) is the heading face for languages, hobbies and
        // every right-column heading.
        cvLanguagesLabelPaint.typeface = makeBoldFont

        val cvLanguagesHeadingLayout = StaticLayout(
            "LANGUAGES",
            cvLanguagesLabelPaint,
            210,
            Layout.Alignment.ALIGN_CENTER,
            1f,
            0.5f,
            false
        )

        // Draw the LANGUAGES heading
        canvas600.save()
        // The heading sits 2 below wherever the personal info or address rows ended.
        val cvLanguagesLabelY = startY6 + 2f
        canvas600.translate(30f, cvLanguagesLabelY)
        cvLanguagesHeadingLayout.draw(canvas600)
        canvas600.restore() // Restore the previous canvas state

        // Draw the straight line below the "LANGUAGES" label
        paint.color = context.getColor(R.color.white)
        canvas600.drawRect(
            30f,
            cvLanguagesLabelY + cvLanguagesHeadingLayout.height + 8.5f,
            240f,
            cvLanguagesLabelY + cvLanguagesHeadingLayout.height + 9.5f,
            paint
        )

        // The first item starts 25 below the heading bottom, which is 15.5 under the rule.
        startY6 = cvLanguagesHeadingLayout.height + 25f + cvLanguagesLabelY

        for (field in cv.languages) {
            if (field.text == "" && field.text.isEmpty()) continue

            // Draw the bullet point
            paint.color = context.getColor(R.color.white)
            // Each bullet is a dot of radius 3 centred at x 35 and 3 below the item y. The text is
            // translated 4 above the item y so its first line sits level with the bullet.
            canvas600.drawCircle(35f, startY6 + 3f, 3f, paint)

            val textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 14f
                color = context.getColor(R.color.white)
                typeface = makeBoldFont2
            }

            // Item text wraps within 195 starting at x 45, so it ends at 240 like the sidebar
            // rules.
            val textLayout = StaticLayout(
                field.text,
                textPaint,
                195,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )

            canvas600.save()
            canvas600.translate(45f, startY6 - 4f)
            textLayout.draw(canvas600)
            canvas600.restore()

            // After the loop, startY6 sits 7 below the last language, and the hobbies heading is
            // placed from there.
            startY6 += textLayout.height + 7f // Adjust the vertical spacing between items
        }
    }

    //Hobbies section
    val hasHobbies = cv.hobbies.any { it.text != "" && it.text.isNotEmpty() }

    // The hobbies heading goes 12 below the current startY6 (10 plus 2). That is the end of the
    // languages list or, without languages, the end of the personal info rows.
    if (hasHobbies) {
        val cvHobbiesHeadingLayout = StaticLayout(
            "HOBBIES",
            TextPaint().apply {
                textSize = 16f
                isAntiAlias = true
                color = context.getColor(R.color.white)
                typeface = makeBoldFont
            },
            210,
            Layout.Alignment.ALIGN_CENTER,
            1f,
            0.5f,
            false
        )

        canvas600.save()
        val cvHobbiesLabelY = startY6 + 10f + 2f
        canvas600.translate(30f, cvHobbiesLabelY)
        cvHobbiesHeadingLayout.draw(canvas600)
        canvas600.restore()

        paint.color = context.getColor(R.color.white)
        canvas600.drawRect(
            30f,
            cvHobbiesLabelY + cvHobbiesHeadingLayout.height + 8.5f,
            240f,
            cvHobbiesLabelY + cvHobbiesHeadingLayout.height + 9.5f,
            paint
        )

        // hobbiesY starts 25 below the heading and moves down item by item, the same way as the
        // languages cursor.
        var hobbiesY = cvHobbiesHeadingLayout.height + 25f + cvHobbiesLabelY

        for (field in cv.hobbies) {
            if (field.text == "" && field.text.isEmpty()) continue

            // Draw the bullet point
            paint.color = context.getColor(R.color.white)
            canvas600.drawCircle(35f, hobbiesY + 3f, 3f, paint)

            val textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 14f
                color = context.getColor(R.color.white)
                typeface = makeBoldFont2
            }

            val textLayout = StaticLayout(
                field.text,
                textPaint,
                195,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )

            canvas600.save()
            canvas600.translate(45f, hobbiesY - 4f)
            textLayout.draw(canvas600)
            canvas600.restore()

            // Each hobby adds its wrapped height plus 7, matching the languages step.
            hobbiesY += textLayout.height + 7
        }
    }


    //ACADEMIC RECORD section

    val lineY7 = 50f

    // The right column starts at a fixed y of 50 whatever the sidebar's height, and its sections
    // then stack from running y values. Each heading has a 20 by 20 icon at x 265 to 285 with its
    // text starting at x 290.
    val searchBitmap6 =
        BitmapFactory.decodeResource(context.resources, R.drawable.graduate_icon)

    val searchIconSrcRect6 =
        Rect(0, 0, searchBitmap6.width, searchBitmap6.height)
    val searchIconDstRect6 = Rect(265, lineY7.toInt(), 285, (lineY7 + 20).toInt())
    canvas600.drawBitmap(
        searchBitmap6,
        searchIconSrcRect6,
        searchIconDstRect6,
        null
    )

    // Create a StaticLayout with the adjusted width to wrap the text
    val cvEducationLayout = StaticLayout(
        "ACADEMIC RECORD:",
        TextPaint().apply {
            isAntiAlias = true
            textSize = 16f
            color = context.getColor(R.color.darkBlue)
            typeface = makeBoldFont
        },
        290,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )

    val searchTextY2 = lineY7 + 2f

    canvas600.save()
    canvas600.translate(290f, searchTextY2)
    cvEducationLayout.draw(canvas600)
    canvas600.restore() // Restore the previous canvas state

    // Draw the line below the heading
    paint.color = context.getColor(R.color.darkBlue)
    // Right-column rules are dark blue, span x 265 to 570, and sit 8.5 to 9.5 below the heading
    // bottom.
    canvas600.drawRect(
        265f,
        searchTextY2 + cvEducationLayout.height + 8.5f,
        570f,
        searchTextY2 + cvEducationLayout.height + 9.5f,
        paint
    )

    // The first record starts 20 below the heading bottom. With the heading at y 52, a heading 21
    // high gives 93.
    var startY42 = cvEducationLayout.height + 20f + searchTextY2

    // Records are drawn in list order. An empty list draws only the heading and leaves startY42
    // just below it, so DESIRED ROLE still follows.
    cv.academicRecords.forEach { ixdeRix ->

        val textPaint65 = TextPaint()
        textPaint65.textSize = 14f
        textPaint65.isAntiAlias = true
        textPaint65.color = context.getColor(R.color.darkBlue)
        // This paint uses the raw lato_bold Typeface without a Typeface.create style, at size 14.
        textPaint65.typeface = lato_bold

        // Create the StaticLayout
        val searchTextLayout3 = StaticLayout(
            "${ixdeRix.degreeName}\n${ixdeRix.marks}",
            textPaint65,
            315,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )

        // The degree name and marks were joined with a newline, so the marks always begin a second
        // line. The block is 315 wide from x 265, reaching 580.
        canvas600.save()
        canvas600.translate(265f, startY42)
        searchTextLayout3.draw(canvas600)
        canvas600.restore()

        val textPaint8 = TextPaint()
        textPaint8.isAntiAlias = true
        textPaint8.textSize = 12f
        textPaint8.color = context.getColor(R.color.darkBlue)
        textPaint8.typeface = cvBoldFont2

        // Create the StaticLayout
        val searchTextLayout4 = StaticLayout(
            ixdeRix.instituteName,
            textPaint8,
            195,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )

        canvas600.save()
        // The institute name starts 1 below the degree block and wraps within 195 (x 265 to 460),
        // keeping it clear of the dates at x 480.
        val instituteY = searchTextLayout3.height + 1f + startY42
        canvas600.translate(265f, instituteY)
        searchTextLayout4.draw(canvas600)
        canvas600.restore()

        // Create paint object for the dates
        val textPaint78 = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
            color = context.getColor(R.color.darkBlue)
            typeface = cvBoldFont2
        }

        // dates are stored as day/month/year
        val startDateParts = ixdeRix.startDate.split("/")
        // With at least three slash-separated parts, the second part is converted by
        // UiUtils.getMonthName and joined with the third part. For example, "05/09/2020" becomes
        // getMonthName("09") followed by " 2020". With fewer parts, the stored string is shown
        // unchanged, and any parts beyond the third are ignored.
        val edDate = if (startDateParts.isNotEmpty() && startDateParts.size > 2) {
            "${UiUtils.getMonthName(startDateParts[1])} ${startDateParts[2]}"
        } else if (startDateParts.isNotEmpty()) {
            ixdeRix.startDate
        } else {
            ""
        }

        // currentlyStudying overrides any endDate with "Continue". Otherwise the end date is
        // shortened the same way as the start date.
        val end = if (!ixdeRix.currentlyStudying) {
            val endDateParts = ixdeRix.endDate.split("/")
            if (endDateParts.isNotEmpty() && endDateParts.size > 2) {
                "${UiUtils.getMonthName(endDateParts[1])} ${endDateParts[2]}"
            } else if (endDateParts.isNotEmpty()) {
                ixdeRix.endDate
            } else {
                "Continue"
            }
        } else {
            "Continue"
        }

        // Create the StaticLayout
        val searchTextLayout5 = StaticLayout(
            "$edDate - $end",
            textPaint78,
            110,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )

        // Draw the text on the canvas
        canvas600.save()
        // The date range is drawn 2 below the institute top, at x 480 in a 110 wide block, so it
        // shares a row with the institute name. A long range wraps onto more lines.
        val yPos1 = instituteY + 2f
        canvas600.translate(480f, yPos1)
        searchTextLayout5.draw(canvas600)
        canvas600.restore() // Restore the canvas state to its original state

        // The next record begins 3 below the institute block.
        startY42 = searchTextLayout4.height + 3f + yPos1
    }

    //DESIRED ROLE section

    val startYDesiredRole = startY42 + 20f

    // DESIRED ROLE starts 20 below the last academic record, or below the academic heading when
    // there are no records.
    val bitmap6 = BitmapFactory.decodeResource(context.resources, R.drawable.role_image)

    val searchIconSrcRect7 =
        Rect(0, 0, bitmap6.width, bitmap6.height)
    val searchIconDstRect7 = Rect(
        265,
        startYDesiredRole.toInt(),
        285,
        (startYDesiredRole + 20).toInt()
    )

    canvas600.drawBitmap(
        bitmap6,
        searchIconSrcRect7,
        searchIconDstRect7,
        null
    )

    val searchTextLayout10 = StaticLayout(
        "DESIRED ROLE:",
        TextPaint().apply {
            isAntiAlias = true
            textSize = 16f
            color = context.getColor(R.color.darkBlue)
            typeface = makeBoldFont
        },
        280,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )

    canvas600.save()
    val searchTextY3 = startYDesiredRole + 2f
    canvas600.translate(290f, searchTextY3)
    searchTextLayout10.draw(canvas600)
    canvas600.restore()

    // Draw the line below the desired role heading
    paint.color = context.getColor(R.color.darkBlue)
    canvas600.drawRect(
        265f,
        searchTextY3 + searchTextLayout10.height + 8.5f,
        570f,
        searchTextY3 + searchTextLayout10.height + 9.5f,
        paint
    )

    // Draw the desired role description
    val desiredRoleDescriptionPainter = TextPaint().apply {
        textSize = 14f
        isAntiAlias = true
        color = context.getColor(R.color.darkBlue)
        typeface = makeBoldFont2
    }

    // The desiredRole text wraps within 305 from x 265, ending at 570 in line with the rule, and
    // starts 20 below the heading.
    val desiredRoleDescriptionLayout = StaticLayout(
        cv.freshExperience.desiredRole,
        desiredRoleDescriptionPainter,
        305,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )

    canvas600.save()

    val desiredRoleDescriptionStartY =
        searchTextLayout10.height + 20f + searchTextY3

    canvas600.translate(265f, desiredRoleDescriptionStartY)
    desiredRoleDescriptionLayout.draw(canvas600)

    canvas600.restore()// Restore the previous canvas state

    // Calculate the starting Y position for subsequent elements
    var elementsStartY = desiredRoleDescriptionLayout.height + 25f + desiredRoleDescriptionStartY

    //INTEREST SECTION
    val hasInterests = cv.interests.any { it.text != "" && it.text.isNotEmpty() }

    // startY8 tracks the bottom of the interests sub-column. After the comparison that follows the
    // skills section, it holds the lowest point drawn so far. elementsStartY starts at the end of
    // the desired role and is reused as the skills cursor.
    var startY8: Float
    // Interests occupy the narrow left sub-column from x 265 to 412, so skills can sit beside them
    // from x 435 to 570. The heading width of 122 from x 290 and the item width of 137 from x 275
    // both end at 412.
    if (hasInterests) {
        val interestBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.interest_icon)

        val searchIconDstRectInterest = Rect(
            265,
            elementsStartY.toInt(),
            285,
            (elementsStartY + 20).toInt()
        )
        val searchIconSrcRectInterest =
            Rect(0, 0, interestBitmap.width, interestBitmap.height)

        canvas600.drawBitmap(
            interestBitmap,
            searchIconSrcRectInterest,
            searchIconDstRectInterest,
            null
        )

        val interestSectionHeadingLayout = StaticLayout(
            "INTEREST:",
            TextPaint().apply {
                isAntiAlias = true
                textSize = 16f
                color = context.getColor(R.color.darkBlue)
                typeface = makeBoldFont
            },
            122,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0.5f,
            false
        )

        canvas600.save()
        val searchTextY6 = elementsStartY + 2f
        canvas600.translate(290f, searchTextY6)
        interestSectionHeadingLayout.draw(canvas600)
        canvas600.restore()

        // Draw the line below the heading
        paint.color = context.getColor(R.color.darkBlue)
        canvas600.drawRect(
            265f,
            searchTextY6 + interestSectionHeadingLayout.height + 8.5f,
            412f,
            searchTextY6 + interestSectionHeadingLayout.height + 9.5f,
            paint
        )

        startY8 = interestSectionHeadingLayout.height + 25f + searchTextY6

        for (field in cv.interests) {
            if (field.text == "" && field.text.isEmpty()) continue

            paint.color = context.getColor(R.color.darkBlue)
            // The bullet sits at x 268 and the text at x 275, translated 4 up. This is the sidebar
            // bullet geometry shifted into the right column.
            canvas600.drawCircle(268f, startY8 + 3f, 3f, paint)

            val languageTextPaintInterest = TextPaint()
            languageTextPaintInterest.isAntiAlias = true
            languageTextPaintInterest.textSize = 14f
            languageTextPaintInterest.color = context.getColor(R.color.darkBlue)
            languageTextPaintInterest.typeface = makeBoldFont2

            val languageLayoutInterest = StaticLayout(
                field.text,
                languageTextPaintInterest,
                137,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )

            canvas600.save()
            canvas600.translate(275f, startY8 - 4f)
            languageLayoutInterest.draw(canvas600)
            canvas600.restore()

            startY8 += languageLayoutInterest.height + 7f // Adjust the vertical spacing between items
        }
    } else {
        // Without interests, the skills section begins exactly where interests would have begun.
        startY8 = elementsStartY
    }

    //SKILLS section, placed beside the interests when those are shown
    val hasSkills = cv.getSkillList().any { it.text != "" && it.text.isNotEmpty() }

    if (hasSkills) {
        val bookScaledBitmap20 = BitmapFactory.decodeResource(context.resources, R.drawable.skill_image)

        val searchIconSrcRect20 =
            Rect(0, 0, bookScaledBitmap20.width, bookScaledBitmap20.height)

        // Skills placement depends on hasInterests. With interests, skills go beside them: icon at
        // x 435 and heading at 460. Without interests, skills take their place: icon at x 265 and
        // heading at 290. In that second case startY8 still equals elementsStartY, so both
        // branches put the icon on the same row as the heading.
        val searchIconDstRect20 = if (hasInterests) {
            Rect(
                435,
                elementsStartY.toInt(),
                455,
                (elementsStartY + 20).toInt()
            )
        } else {
            Rect(
                265,
                startY8.toInt(),
                285,
                (startY8 + 20).toInt()
            )
        }

        canvas600.drawBitmap(
            bookScaledBitmap20,
            searchIconSrcRect20,
            searchIconDstRect20,
            null
        )

        // Create a StaticLayout for the text
        val personalInfoLayoutLevel2 = StaticLayout(
            "SKILLS:",
            TextPaint().apply {
                isAntiAlias = true
                textSize = 16f
                color = context.getColor(R.color.darkBlue)
                typeface = makeBoldFont
            },
            120,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )

        canvas600.save()

        // The heading y comes from elementsStartY, which still holds the end of the desired role,
        // so the skills heading lines up with the interests heading.
        val textY4 = elementsStartY + 2f

        // Translate the canvas to the calculated position
        canvas600.translate(if (!hasInterests) 290f else 460f, textY4)

        // Draw the text on the canvas using the StaticLayout
        personalInfoLayoutLevel2.draw(canvas600)
        canvas600.restore()

        paint.color = context.getColor(R.color.darkBlue)

        val line31 = personalInfoLayoutLevel2.height + textY4 + 8.5f
        val line32 = personalInfoLayoutLevel2.height + textY4 + 9.5f

        // Draw the line below the heading
        if (!hasInterests) {
            // The rule width matches the sub-column: 265 to 412 when skills stand alone in the
            // interests slot, and 435 to 570 when they sit beside interests.
            canvas600.drawRect(265f, line31, 412f, line32, paint)
        } else {
            canvas600.drawRect(435f, line31, 570f, line32, paint)
        }

        // From here elementsStartY becomes the skills item cursor, starting 25 below the skills
        // heading.
        elementsStartY = personalInfoLayoutLevel2.height + 25f + textY4

        for (field in cv.getSkillList()) {
            if (field.text == "" && field.text.isEmpty()) continue

            paint.color = context.getColor(R.color.darkBlue)

            // The bullet sits at x 438 beside interests or at 268 alone. The text goes at 445 or
            // 275 with width 125, so it ends at 570 or 400.
            if (hasInterests) {
                canvas600.drawCircle(438f, elementsStartY + 3f, 3f, paint)
            } else {
                canvas600.drawCircle(268f, elementsStartY + 3f, 3f, paint)
            }

            // Set up text paint properties
            val textPaint5679 = TextPaint()
            textPaint5679.isAntiAlias = true
            textPaint5679.textSize = 14f
            textPaint5679.color = context.getColor(R.color.darkBlue)
            textPaint5679.typeface = makeBoldFont2

            val staticLayout = StaticLayout(
                field.text,
                textPaint5679,
                125,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )

            // Translate the canvas to the calculated position
            canvas600.save()
            val translateX = if (hasInterests) {
                445f
            } else {
                275f
            }
            canvas600.translate(translateX, elementsStartY - 4f)

            // Draw the text on the canvas using the StaticLayout
            staticLayout.draw(canvas600)

            // Restore the canvas
            canvas600.restore()

            // Each skill advances the cursor by its wrapped height plus 7.
            elementsStartY += staticLayout.height + 7f
        }
    }

    // This keeps the lower of the two sub-column ends. For example, interests ending at 640 and
    // skills at 700 give startY8 = 700, so certificates clear both columns. Without skills,
    // elementsStartY is still the end of the desired role, which is never below startY8, so
    // nothing changes.
    if (elementsStartY > startY8) {
        startY8 = elementsStartY
    }

    //CERTIFICATES
    val hasCertificates = cv.certificates.any { it.text != "" && it.text.isNotEmpty() }

    // Certificates start 20 below that point and use the full right-column width: heading 290 wide
    // from x 290, and items 295 wide from x 275, ending at 570.
    if (hasCertificates) {

        val currentY = startY8 + 20f

        val certificateBitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.certificate_icon)

        val certificateIconSrcRect =
            Rect(0, 0, certificateBitmap.width, certificateBitmap.height)
        val certificateIconRect = Rect(
            265,
            currentY.toInt(),
            285,
            (currentY + 20).toInt()
        )

        canvas600.drawBitmap(
            certificateBitmap,
            certificateIconSrcRect,
            certificateIconRect,
            null
        )

        // Set up text paint properties for the certificate section heading
        val certificateSectionPaint = TextPaint()
        certificateSectionPaint.isAntiAlias = true
        certificateSectionPaint.textSize = 16f
        certificateSectionPaint.color = context.getColor(R.color.darkBlue)
        certificateSectionPaint.typeface = makeBoldFont

        val certificateSectionLayout = StaticLayout(
            "CERTIFICATES:",
            certificateSectionPaint,
            290,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )

        canvas600.save()
        val certificateHeadingY = currentY + 2f
        canvas600.translate(290f, certificateHeadingY)
        certificateSectionLayout.draw(canvas600)
        canvas600.restore()

        paint.color = context.getColor(R.color.darkBlue)
        canvas600.drawRect(
            265f,
            certificateHeadingY + certificateSectionLayout.height + 8.5f,
            570f,
            certificateHeadingY + certificateSectionLayout.height + 9.5f,
            paint
        )

        // startY8 becomes the certificate item cursor, so after the loop it holds the bottom of
        // this section for ACHIEVEMENTS.
        startY8 = certificateSectionLayout.height + 25f + certificateHeadingY

        for (field in cv.certificates) {
            if (field.text == "" && field.text.isEmpty()) continue

            // Draw the bullet
            paint.color = context.getColor(R.color.darkBlue)
            canvas600.drawCircle(268f, startY8 + 3f, 3f, paint)

            val textPaint6 = TextPaint().apply {
                isAntiAlias = true
                textSize = 14f
                color = context.getColor(R.color.darkBlue)
                typeface = makeBoldFont2
            }

            val textLayout1 = StaticLayout(
                field.text,
                textPaint6,
                295,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )

            // Draw the static layout at the current position
            canvas600.save()
            canvas600.translate(275f, startY8 - 4f)
            textLayout1.draw(canvas600)
            canvas600.restore()

            startY8 += textLayout1.height + 7f
        }
    }

    //ACHIEVEMENTS SECTION
    val hasAchievements = cv.achievements.any { it.text != "" && it.text.isNotEmpty() }

    if (hasAchievements) {
        // Achievements follow 20 below the certificates, or below interests and skills when there
        // are no certificates, with the same geometry as the certificates.
        val achievementY = startY8 + 20f

        val achievementBitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.achieve_icon)

        val achievementIconSrcRect =
            Rect(0, 0, achievementBitmap.width, achievementBitmap.height)
        val achievementIconRect = Rect(
            265,
            achievementY.toInt(),
            285,
            (achievementY + 20).toInt()
        )

        canvas600.drawBitmap(
            achievementBitmap,
            achievementIconSrcRect,
            achievementIconRect,
            null
        )

        val achievementStaticLayout = StaticLayout(
            "ACHIEVEMENTS:",
            TextPaint().apply {
                isAntiAlias = true
                textSize = 16f
                color = context.getColor(R.color.darkBlue)
                typeface = makeBoldFont
            },
            290,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )

        canvas600.save()
        val achievementHeadingY = achievementY + 2f
        canvas600.translate(290f, achievementHeadingY)
        achievementStaticLayout.draw(canvas600)
        canvas600.restore()

        paint.color = context.getColor(R.color.darkBlue)
        canvas600.drawRect(
            265f,
            achievementHeadingY + achievementStaticLayout.height + 8.5f,
            570f,
            achievementHeadingY + achievementStaticLayout.height + 9.5f,
            paint
        )

        // searchTextY5 is the item cursor for this final section. The page is finished right after
        // it.
        var searchTextY5 = achievementStaticLayout.height + 25f + achievementHeadingY

        for (field in cv.achievements) {
            if (field.text == "" && field.text.isEmpty()) continue

            // Draw the bullet
            paint.color = context.getColor(R.color.darkBlue)
            canvas600.drawCircle(268f, searchTextY5 + 3f, 3f, paint)

            val textPaint8 = TextPaint().apply {
                isAntiAlias = true
                textSize = 14f
                color = context.getColor(R.color.darkBlue)
                typeface = makeBoldFont2
            }

            val textLayout2 = StaticLayout(
                field.text,
                textPaint8,
                295,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )

            // Draw the static layout at the current position
            canvas600.save()
            canvas600.translate(275f, searchTextY5 - 4f)
            textLayout2.draw(canvas600)
            canvas600.restore()

            searchTextY5 += textLayout2.height + 7f
        }
    }

    // Finish the page in the PdfDocument
    document.finishPage(page600)

    // Save the document to a file
    val coverLetter2 = File(context.filesDir.absolutePath, "Offline CV Maker")
    // mkdirs creates the folder on first use and just returns false when it already exists, so
    // repeated exports reuse the same folder.
    coverLetter2.mkdirs()

    // The file name is the first name, a space, the last name and ".pdf". FileOutputStream
    // truncates an existing file, so exporting under the same name replaces the earlier PDF.
    val file2 = File(
        coverLetter2,
        "${cv.personalInfo.firstName} " +
                "${cv.personalInfo.lastName}" +
                ".pdf"
    )

    // Any exception from opening the file, writing, or notifyMainThread ends up in the catch.
    try {

        // Only the write moves to Dispatchers.IO. use closes the stream even if writeTo throws.
        withContext(Dispatchers.IO) {
            FileOutputStream(file2).use { document.writeTo(it) }
            // notifyMainThread runs on the main dispatcher, and only after writeTo has returned
            // without throwing.
            withContext(Dispatchers.Main) { notifyMainThread() }
        }

    } catch (e: Exception) {

        // The Toast is shown on the main dispatcher, whichever dispatcher the caller used.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Failed to download CV", Toast.LENGTH_SHORT).show()
        }

        e.printStackTrace()
    } finally {
        // close releases the document in every outcome, after which it cannot be written again.
        document.close()
    }

}
