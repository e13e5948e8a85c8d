/*
 * Renders one Cv into a single-page, two-column PDF and saves it under the app's files directory.
 * The left column, from x 20 to 250 over a coloured band and strip, carries the photo, name, job
 * title, contact rows and bulleted languages, hobbies, skills and interests, each placed below the
 * last by the running value freeHeight. The right column, from x 270 to 680, carries personal
 * info, academic record, experience, certifications and achievements, tracked by yPosition and
 * currentY. One shared Paint is recoloured before most rectangles, and most text paints come back
 * from a drawing call and are restyled for the next layout, so the order of those calls matters.
 * The finished page is written on Dispatchers.IO, a callback runs on Main, and the document is
 * closed in every outcome.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.datastore.preferences.protobuf.d0_2
import androidx.datastore.preferences.protobuf.g_2
import androidx.datastore.preferences.protobuf.v_2
import androidx.fragment.app.x_2
import androidx.recyclerview.widget.K_2
import app.resume.UiUtils
import app.pdf2.BitmapAndLocaleUtils.loadBitmap
import app.pdf2.ExperienceTextHelper.styleAndGetExperienceText
import app.colors.resolve
import app.fonts.loadFont
import app.util2.LayoutUtils
import app.offsets.translateAndSum
import app.shapes.drawBullet
import app.texts.drawLines
import app.utils.PdfLayoutHelper
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.DK
import com.google.android.gms.measurement.internal.R0_2
import com.google.android.gms.measurement.internal.W0_2
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Suspends only around the file write and the Main-thread callbacks; all drawing runs on whatever
  * dispatcher the caller is using. context supplies colours, fonts, drawables and filesDir, and
  * shows the error on a failed write.
  */
 suspend fun resumePdfWriter3(context: Activity, cv: Cv){

    val pdfDocument = PdfDocument()

    val paint = Paint()

    // Sizes are PDF points (1/72 inch); every coordinate below is an absolute position on this 700
    // by 1000 page.
    val pageWidth = 700
    val pageHeight = 1000

    // This is the only page drawn: every section below lands on it and nothing starts a second
    // one. The same value is used for its canvas, for finishPage after drawing, and in the finally
    // block.
    val pageInfo = PdfPageFactory.createPage(pageWidth, pageHeight, 1, pdfDocument)

    val page = pageInfo
    // The page is created before the try so that the finally block can still reach it and finish
    // it when a drawing step throws.
    try {

    val canvas = page.canvas


    // applyColorAndGetWidth is given header_color3 with the shared paint and canvas; the value it
    // returns becomes the right edge of the top band spanning y 0 to 210, which is filled with
    // that paint right after the call.
    val rectWidth = ColorWidthHelper.applyColorAndGetWidth(context, R.color.header_color3, paint, canvas).toFloat()
    val rectHeight = 210f


    canvas.drawRect(0f, 0f, rectWidth, rectHeight, paint)

    //drawing shape color here


    paint.color = context.getColor(R.color.white)
    // The white rectangle covers x 20 to 250, y 150 to 210, and the fill below covers x 21 to 249,
    // y 151 to 210, leaving a one-point white frame on the left, top and right only, because both
    // rectangles end at y 210.
    canvas.drawRect(20f,150f,250f,210f,paint)
    // fill inside the border
    paint.color = context.getColor(R.color.header_color3)
    canvas.drawRect(21f,151f,249f,210f,paint)

    paint.color = context.getColor(R.color.header_color3)
    // Left column strip from y 375 down to canvas.height, which is 1000 for this page; the contact
    // rows and bulleted lists drawn later in white sit on it.
    canvas.drawRect(20f, 375f,250f, canvas.height.toFloat(),paint)

    // photoPath is only wrapped as a path here; exists() decides whether the user's photo is tried
    // at all, and a missing file goes straight to the gender drawable.
    val file = File(cv.personalInfo.photoPath)
    val photo = if (file.exists()) loadBitmap(canvas, file) else null
    if (photo != null){

        // The box is x 35 to 235 and y 165 to 355, so 200 by 190. Because the source rectangle is
        // the whole bitmap, drawBitmap scales it to fill the box without keeping its aspect ratio;
        // its top part overlaps the framed area at y 150 to 210.
        val destRect = Rect(35,150+ 15,235,190 + 165)
        val compressedBitmap = PdfLayoutHelper.compressBitmap(photo)
        canvas.drawBitmap(compressedBitmap, Rect(0,0, compressedBitmap.width, compressedBitmap.height), destRect ,null)
    }else{
        // Without a photo file, or one that cannot be decoded, a bundled drawable is used. Every
        // gender other than Male falls back to the female image. loadBitmap's save is restored first.
        if (file.exists()) canvas.restore()
        var bitmap = when(cv.personalInfo.gender){
            Gender.Male -> BitmapFactory.decodeResource(context.resources, R.drawable.male)
            Gender.Female -> BitmapFactory.decodeResource(context.resources, R.drawable.female)
            else ->  BitmapFactory.decodeResource(context.resources, R.drawable.female)
        }
        canvas.save()


        // destRect1 is the whole drawable and serves as the source rectangle, so the drawable is
        // stretched into the same 200 by 190 box as a user photo.
        val destRect1 = Rect(0,0,bitmap.width,bitmap.height)
        val destRect = Rect(35,150+ 15,235,190 + 165)

        canvas.drawBitmap(bitmap, destRect1, destRect, null)
    }

    //drawing name

    val font1 = context.loadFont(R.font.poppinsmedium)
    val font2 = context.loadFont(R.font.poppinsbold)
    val font3 = context.loadFont(R.font.poppinsregular)

    // typeface1 wraps the medium font, typeface2 requests bold on the bold font and typeface3
    // wraps the regular font; several later paints take font2 or font3 directly instead of these
    // wrappers.
    val typeface1 = Typeface.create(font1, Typeface.NORMAL)
    val typeface2 = Typeface.create(font2, Typeface.BOLD)
    val typeface3 = Typeface.create(font3, Typeface.NORMAL)

    // Paint for the name: 18 points, white, bold typeface, anti-aliased so curved glyph edges are
    // smoothed.
    var textPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 18f // Set text size
        color = context.getColor(R.color.white)
        typeface = typeface2
    }


    // Locale.ENGLISH keeps the uppercase mapping the same on every device, so a Turkish locale
    // does not turn i into a dotted capital. With both names empty the text is a single space.
    val name = "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}".uppercase(Locale.ENGLISH)
    // The 210 width wraps a long name onto extra lines instead of letting it run across the band;
    // the 0.9 multiplier tightens the spacing of those lines.
    var staticLayout = StaticLayout(

        name,
        textPaint,
        210, // Maximum width for text
        Layout.Alignment.ALIGN_NORMAL,
        0.9f, // Line spacing multiplier
        0.4f, // Line spacing extra
        false
    )

    // Both coordinates evaluate to 30. The paint this call returns is passed through applyStyle
    // with 18 and white, given the regular font, and reused for the job title.
    val updatedPaint = K_2.a(canvas, 130f - 100f, 130f - 100f, staticLayout, canvas)
    UiUtils.applyStyle(updatedPaint, true, 18f, context, R.color.white)
    updatedPaint.typeface = font3

    // The job title is upper-cased the same way as the name and also wraps at 210.
    val jobPosition = cv.personalInfo.jobTitle.uppercase(Locale.ENGLISH)
    val jobStaticLayout = StaticLayout(

        jobPosition,
        updatedPaint,
        210, // Maximum width for text
        Layout.Alignment.ALIGN_NORMAL,
        0.8f, // Line spacing multiplier
        0f, // Line spacing extra
        false
    )
    canvas.save()

    // The title's y is 30 plus the name layout's height, so it sits right under however many lines
    // the name took; a name layout 48 tall puts the title at y 78.
    val jobPaint = canvas.drawAndGetPaint(30f, 30f + staticLayout.height, jobStaticLayout, canvas)
    // The paint returned after the title is restyled to 14 and white with the medium typeface and
    // carries the CONTACT INFO heading.
    UiUtils.applyStyle(jobPaint, true, 14f, context, R.color.white)
    jobPaint.typeface = typeface1

    //drawing contact info
    var contactStaticLayout = StaticLayout(
        "CONTACT INFO",
        jobPaint,
        200, // Maximum width for text
        Layout.Alignment.ALIGN_NORMAL,
        1f, // Line spacing multiplier
        0.5f, // Line spacing extra
        false
    )
    // y 390 is 15 below the top of the left strip at 375, so the heading sits inside the strip.
    val contactY = 390f
    val contactX = 35f

    canvas.drawLayoutAt(contactX, contactY, contactStaticLayout, canvas)

    // The helper is given white and the shared paint, and the rule below is drawn with that paint.
    // It spans x 35 to 250; its bottom edge is 3 below the heading layout's bottom, and its top is
    // contactY plus the helper's returned value plus 2.
    val contactInfoHeight = ColorHeightHelper.applyColorAndGetHeight(context, R.color.white, paint, contactStaticLayout)
    canvas.drawRect(contactX, contactInfoHeight + contactY + 2, 250f, contactY + contactStaticLayout.height + 3, paint)


    //phone header
    val addressHeaderY = contactY + contactStaticLayout.height
    // The first contact row is the phone number. The circle is centred at x 45 with radius 10, so
    // it covers y +15 to +35 below addressHeaderY; the 10 by 10 icon box at x 40 to 50 and y +20
    // to +30 sits in its centre.
    canvas.drawCircle(45f, addressHeaderY + 25, 10f,Paint().apply {
        color = context.getColor(R.color.white)
    })

    //drawing phone icon
    val addressIcon = PdfLayoutHelper.tintBitmap(PdfLayoutHelper.drawableToBitmap(context, R.drawable.call), context.resolve(R.color.header_color3))
    // The call icon was tinted header_color3 so it contrasts with the white circle it is drawn
    // over.
    val addressIconSourceRect = Rect(0,0, addressIcon.width, addressIcon.height)
    val addressIconDestRect = Rect(40,(addressHeaderY + 10 + 10).toInt(),50,(addressHeaderY + 30f).toInt())


    // The paint returned here is restyled to 12 and white with the regular typeface and used for
    // the phone text.
    val addressPaint = canvas.drawBitmapAndCreatePaint(addressIcon, addressIconSourceRect, addressIconDestRect, null)
    UiUtils.applyStyle(addressPaint, true, 12f, context, R.color.white)
    addressPaint.typeface = typeface3

    //drawing phone number inside given position
    val addressInsidePos = PdfLayoutHelper.formatPhoneNumber(cv.personalInfo.phone)
    // Wrapping at 175 from x 65 keeps the phone text ending by x 240, inside the strip's right
    // edge at 250.
    val addressStaticLayout = StaticLayout(

        addressInsidePos,
        addressPaint,
        175, // Maximum width for text
        Layout.Alignment.ALIGN_NORMAL,
        1f, // Line spacing multiplier
        0f, // Line spacing extra
        false
    )

    val addressLayoutX = 65f
    // The phone text's top matches the icon's top at addressHeaderY + 20.
    val addressLayoutY = addressHeaderY + 10 + 10
    val addressLayoutHeight = canvas.drawLayoutHeight(addressLayoutX, addressLayoutY, addressStaticLayout, canvas)
    // freeHeight is the left column's running y from here to the end of the lists; with
    // addressHeaderY 420 and a phone layout 17 tall it becomes 440 + 17 + 15 = 472.
    var freeHeight = addressLayoutY + addressLayoutHeight + 15

    //draw email circle
    canvas.drawCircle(45f, freeHeight + 5f, 10f,Paint().apply {
        color = context.getColor(R.color.white)
       })

    //drawing email icon
    val profileIcon = PdfLayoutHelper.tintBitmap(PdfLayoutHelper.drawableToBitmap(context, R.drawable.call), context.resolve(R.color.header_color3))
    val profileIconSourceRect = Rect(0,0, profileIcon.width, profileIcon.height)
    // The icon box from freeHeight to freeHeight + 10 at x 40 to 50 sits in the centre of the
    // email circle, which is centred at freeHeight + 5 with radius 10.
    val profileIconDestRect = Rect(40,(freeHeight).toInt(),50,(freeHeight + 10).toInt())
    // As in the phone row, the returned paint is restyled to 12, white and regular for the email
    // text, which also wraps at 175.
    val profilePaint = canvas.drawBitmapAndCreatePaint(profileIcon, profileIconSourceRect, profileIconDestRect, null)
    UiUtils.applyStyle(profilePaint, true, 12f, context, R.color.white)
    profilePaint.typeface = typeface3

    //drawing email inside given position
    val profileAddressInsidePos = cv.personalInfo.email
    val profileStaticLayout = StaticLayout(

        profileAddressInsidePos,
        profilePaint,
        175, // Maximum width for text
        Layout.Alignment.ALIGN_NORMAL,
        1f, // Line spacing multiplier
        0f, // Line spacing extra
        false
    )


    val profileLayoutX = 65f
    val profileLayoutY = freeHeight
    DK.a(canvas, profileLayoutY, 2f, profileLayoutX)
    // The value LayoutUtils.drawLayout returns is taken as the email text's height; freeHeight
    // then moves 15 past it, the same spacing used after the phone row.
    val profileLayoutHeight = LayoutUtils.drawLayout(profileStaticLayout, canvas)
    freeHeight += profileLayoutHeight + 15
    var personalProfileLink = false
    // The link row is drawn only when the trimmed link text is non-empty and a type other than
    // SocialMediaType.None is set; otherwise it is skipped and freeHeight does not move.
    if ((cv.personalInfo.socialMedia.trim().isNotEmpty() || cv.personalInfo.socialMedia.trim() != "") && cv.personalInfo.socialMediaType != SocialMediaType.None) {
        personalProfileLink = true

    }
    if (personalProfileLink) {

        val socialCirclePaint = Paint()
        // The same radius-10 circle at x 45 as the phone and email rows, drawn with a new Paint
        // rather than the shared one.
        canvas.drawCircle(45f, v_2.a(context, R.color.white, socialCirclePaint, freeHeight, 5f), 10f, socialCirclePaint)
        //drawing social media icon
        when (cv.personalInfo.socialMediaType) {
            // Each of the four listed types tints its own drawable header_color3 and draws it in
            // the 10 by 10 box at freeHeight, matching the email icon; any other type takes the
            // empty else branch, so the circle and link text still appear without an icon.
            SocialMediaType.Facebook -> {
                val profileIcon = PdfLayoutHelper.tintBitmap(PdfLayoutHelper.drawableToBitmap(context, R.drawable.facebook), context.resolve(R.color.header_color3))
                val profileIconSourceRect = Rect(0,0, profileIcon.width, profileIcon.height)
                val profileIconDestRect = Rect(40,(freeHeight).toInt(),50,(freeHeight + 10).toInt())
                canvas.drawBitmap(profileIcon, profileIconSourceRect, profileIconDestRect, null)
            }
            SocialMediaType.LinkedIn -> {
                val profileIcon = PdfLayoutHelper.tintBitmap(PdfLayoutHelper.drawableToBitmap(context, R.drawable.linkedin), context.resolve(R.color.header_color3))
                val profileIconSourceRect = Rect(0,0, profileIcon.width, profileIcon.height)
                val profileIconDestRect = Rect(40,(freeHeight).toInt(),50,(freeHeight + 10).toInt())
                canvas.drawBitmap(profileIcon, profileIconSourceRect, profileIconDestRect, null)
            }
            SocialMediaType.Twitter -> {
                val profileIcon = PdfLayoutHelper.tintBitmap(PdfLayoutHelper.drawableToBitmap(context, R.drawable.twitter), context.resolve(R.color.header_color3))
                val profileIconSourceRect = Rect(0,0, profileIcon.width, profileIcon.height)
                val profileIconDestRect = Rect(40,(freeHeight).toInt(),50,(freeHeight + 10).toInt())
                canvas.drawBitmap(profileIcon, profileIconSourceRect, profileIconDestRect, null)
            }
            SocialMediaType.Instagram -> {
                val profileIcon = PdfLayoutHelper.tintBitmap(PdfLayoutHelper.drawableToBitmap(context, R.drawable.instagram), context.resolve(R.color.header_color3))
                val profileIconSourceRect = Rect(0,0, profileIcon.width, profileIcon.height)
                val profileIconDestRect = Rect(40,(freeHeight).toInt(),50,(freeHeight + 10).toInt())
                canvas.drawBitmap(profileIcon, profileIconSourceRect, profileIconDestRect, null)
            }
            else -> {}
        }
        // Link text is 12, white and regular like the email row, and the socialMedia text is
        // printed as stored.
        val profileLinkPaint = g_2.a(12f,true).apply {
            color = context.getColor(R.color.white)
            typeface = typeface3
        }

        //drawing social media link inside given position
        val profileAddressInsidePos1 = cv.personalInfo.socialMedia
        val profileStaticLayout = StaticLayout(

            profileAddressInsidePos1,
            profileLinkPaint,
            175, // Maximum width for text
            Layout.Alignment.ALIGN_NORMAL,
            1f, // Line spacing multiplier
            0f, // Line spacing extra
            false
        )


        val profileLayoutX1 = 65f
        val profileLayoutY1 = freeHeight
        DK.a(canvas, profileLayoutY1, 2f, profileLayoutX1)
        val profileLayoutHeight1 = LayoutUtils.drawLayout(profileStaticLayout, canvas)
        // freeHeight moves 15 past the link text, so the lists below start under whichever contact
        // rows were drawn.
        freeHeight += profileLayoutHeight1 + 15
    }

    // a section is shown only if one of its entries has a non-blank header
    var hasLanguages = cv.languages.isNotEmpty()
    // For headers " " and "French" the first pass sets false and the second sets true and breaks;
    // for the single header " " the loop ends false.
    for (field in cv.languages) {
        if (field.fieldHeader.trim() != "" && field.fieldHeader.trim().isNotEmpty()) {
            hasLanguages = true
            break
        }
        hasLanguages = false
    }

    // When the check fails, no heading, rule or entry is drawn and freeHeight stays where the
    // contact rows ended.
    if (hasLanguages) {
        //languages here
        var languages = StaticLayout(
            "LANGUAGES",
            g_2.a(14f,true).apply {
                color = context.getColor(R.color.white)
                typeface = typeface1
            },
            200, // Maximum width for text
            Layout.Alignment.ALIGN_NORMAL,
            1f, // Line spacing multiplier
            0.5f, // Line spacing extra
            false
        )
        // The heading is drawn at x 35 and freeHeight; the height value returned plus 2 moves
        // freeHeight to the rule's top edge.
        freeHeight += canvas.drawLayoutHeight(35f, freeHeight, languages, canvas) + 2

        // The rule spans x 35 to 250 from freeHeight down; white and the shared paint are passed
        // into the call that supplies its lower edge.
        canvas.drawRect(35f, freeHeight , 250f, v_2.a(context, R.color.white, paint, freeHeight, 1f), paint)
        // 15 points of space between the rule and the first entry.
        freeHeight += 15


        for (language in cv.languages){
            // Entries with blank headers are skipped here too, so they get no bullet and take no
            // height.
            if (language.fieldHeader.trim() == "" && language.fieldHeader.trim().isEmpty()) continue
            //loop here for languages
            // Draw bullet point at a fixed position
            val bulletSize = 3f // Size of the bullet point
            // The bullet sits at x 38, 3 in from the heading's left edge of 35; its y comes from
            // the call below, which receives white, the shared paint, freeHeight and 4.
            val bulletX = 35f + 3f // X position for bullet point
            val bulletY = v_2.a(context, R.color.white, paint, freeHeight, 4f)

            // drawBullet is handed the shared paint; the paint it returns is restyled to 12 and
            // white with the raw regular font for the entry text, which wraps at 180.
            val bulletPaint = canvas.drawBullet(bulletX, bulletY, bulletSize, paint)
           bulletPaint.apply {
                UiUtils.applyStyle(this, true, 12f, context, R.color.white)
               typeface = font3
            }
            val languageLayout = StaticLayout(
                d0_2.b(language),
                bulletPaint,
                180,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )
            DK.a(canvas, freeHeight, 4f, 55f)
            // The value drawLines returns, given 7, is added to freeHeight, so an entry that wraps
            // onto several lines pushes the next bullet down further.
            freeHeight += languageLayout.drawLines(canvas, 7)
        }
    }

    // Hobbies use the same non-blank header rule as languages.
    var hasHobbies = cv.hobbies.isNotEmpty()
    for (field in cv.hobbies) {
        if (field.fieldHeader.trim() != "" && field.fieldHeader.trim().isNotEmpty()) {
            hasHobbies = true
            break
        }
        hasHobbies = false
    }

    // Hobbies repeat the languages layout below them: heading at x 35, rule to 250, a 15-point gap
    // and bullets at x 38.
    if (hasHobbies) {

        //hobbies here
        var languages = StaticLayout(
            "HOBBIES",
            g_2.a(14f,true).apply {
                color = context.getColor(R.color.white)
                typeface = typeface1
            },
            200, // Maximum width for text
            Layout.Alignment.ALIGN_NORMAL,
            1f, // Line spacing multiplier
            0.5f, // Line spacing extra
            false
        )
        freeHeight += canvas.drawLayoutHeight(35f, freeHeight, languages, canvas) + 2

        canvas.drawRect(35f, freeHeight, 250f, v_2.a(context, R.color.white, paint, freeHeight, 1f), paint)
        freeHeight += 15
        for (language in cv.hobbies) {
            if (language.fieldHeader.trim() == "" && language.fieldHeader.trim().isEmpty()) continue
            //loop here for hobbies
            // Draw bullet point at a fixed position
            val bulletSize = 3f // Size of the bullet point
            val bulletX = 35f + 3f // X position for bullet point
            val bulletY = v_2.a(context, R.color.white, paint, freeHeight, 4f)

            val bulletPaint = canvas.drawBullet(bulletX, bulletY, bulletSize, paint)
            bulletPaint.apply {
                UiUtils.applyStyle(this, true, 12f, context, R.color.white)
                typeface = font3
            }
            val hobbyLayout = StaticLayout(
                d0_2.b(language),
                bulletPaint,
                180,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )
            DK.a(canvas, freeHeight, 4f, 55f)
            // As with languages, the value drawLines returns moves freeHeight past each hobby.
            freeHeight += hobbyLayout.drawLines(canvas, 7)

        }
    }

    // Skills use the same non-blank header rule.
    var hasSkills = cv.skills.isNotEmpty()
    for (field in cv.skills) {
        if (field.fieldHeader.trim() != "" && field.fieldHeader.trim().isNotEmpty()) {
            hasSkills = true
            break
        }
        hasSkills = false
    }

    // Skills follow hobbies, or the earlier sections when those are hidden, with the same heading,
    // rule and bullet layout.
    if (hasSkills) {

        //skills here
        var languages = StaticLayout(
            "SKILLS",
            g_2.a(14f,true).apply {
                color = context.getColor(R.color.white)
                typeface = typeface1
            },
            200, // Maximum width for text
            Layout.Alignment.ALIGN_NORMAL,
            1f, // Line spacing multiplier
            0.5f, // Line spacing extra
            false
        )
        freeHeight += canvas.drawLayoutHeight(35f, freeHeight, languages, canvas) + 2

        canvas.drawRect(35f, freeHeight, 250f, v_2.a(context, R.color.white, paint, freeHeight, 1f), paint)
        freeHeight += 15
        for (language in cv.skills) {
            if (language.fieldHeader.trim() == "" && language.fieldHeader.trim().isEmpty()) continue
            //loop here for skills
            // Draw bullet point at a fixed position
            val bulletSize = 3f // Size of the bullet point
            val bulletX = 35f + 3f // X position for bullet point
            val bulletY = v_2.a(context, R.color.white, paint, freeHeight, 4f)

            val bulletPaint = canvas.drawBullet(bulletX, bulletY, bulletSize, paint)
            bulletPaint.apply {
                UiUtils.applyStyle(this, true, 12f, context, R.color.white)
                typeface = font3
            }
            val skillLayout = StaticLayout(
                d0_2.b(language),
                bulletPaint,
                180,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )
            DK.a(canvas, freeHeight, 4f, 55f)
            freeHeight += skillLayout.drawLines(canvas, 7)


        }
    }

    // Interests use the same non-blank header rule.
    var hasInterests = cv.interests.isNotEmpty()
    for (field in cv.interests) {
        if (field.fieldHeader.trim() != "" && field.fieldHeader.trim().isNotEmpty()) {
            hasInterests = true
            break
        }
        hasInterests = false
    }

    // Interests are the last left-column section; freeHeight is not read after this block.
    if (hasInterests) {

        //interests here
        var languages = StaticLayout(
            "INTEREST",
            g_2.a(14f,true).apply {
                color = context.getColor(R.color.white)
                typeface = typeface1
            },
            200, // Maximum width for text
            Layout.Alignment.ALIGN_NORMAL,
            1f, // Line spacing multiplier
            0.5f, // Line spacing extra
            false
        )
        freeHeight += canvas.drawLayoutHeight(35f, freeHeight, languages, canvas) + 2

        canvas.drawRect(35f, freeHeight, 250f, v_2.a(context, R.color.white, paint, freeHeight, 1f), paint)
        freeHeight += 15
        for (language in cv.interests) {
            if (language.fieldHeader.trim() == "" && language.fieldHeader.trim().isEmpty()) continue            //loop here for interests
            // Draw bullet point at a fixed position
            val bulletSize = 3f // Size of the bullet point
            val bulletX = 35f + 3f // X position for bullet point
            val bulletY = v_2.a(context, R.color.white, paint, freeHeight, 4f)

            val bulletPaint = canvas.drawBullet(bulletX, bulletY, bulletSize, paint)
            bulletPaint.apply {
                UiUtils.applyStyle(this, true, 12f, context, R.color.white)
                typeface = font3
            }
            val interestLayout = StaticLayout(
                d0_2.b(language),
                bulletPaint,
                180,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )
            DK.a(canvas, freeHeight, 4f, 55f)
            freeHeight += interestLayout.drawLines(canvas, 7)
        }
    }

    // drawing personal info here


    val rectY = 30f

    // The PERSONAL INFO box spans x 270 to 680 and y 30 to 60; white is drawn first and
    // header_color3 inside it at x 271 to 679 and y 31 to 59, leaving a one-point white frame on
    // all four sides.
    paint.color = context.getColor(R.color.white)
    //drawing border
    canvas.drawRect(270f, rectY, 680f, rectY + 30f, paint)
    paint.color = context.getColor(R.color.header_color3)
    canvas.drawRect(271f, rectY + 1, 679f, rectY + 29f, paint)

    // staticLayout is reused for the heading: 13 points, white, medium typeface, wrapping at 330.
    staticLayout = StaticLayout(

        "PERSONAL INFO",
        g_2.a(13f,true).apply {
            color = context.getColor(R.color.white)
            typeface = typeface1
        },
        330, // Maximum width for text
        Layout.Alignment.ALIGN_NORMAL,
       1f, // Line spacing multiplier
        0.5f, // Line spacing extra
        false
    )

   // The heading goes at x 280 and y 37, 10 and 7 inside the box; the paint the call returns is
   // restyled below for the first label.
   val updatedPaint1 = K_2.a(canvas, 270f + 10f, 30f + 7f,staticLayout, canvas)

    // Labels start at x 270 and wrap at 150, ending by 420; values start at x 430 and wrap at 250,
    // ending at the column's right edge of 680. The first row sits at y 69, 9 below the box.
    val labelXValue = 270f
    val labelYValue = 69f

    // apply changes updatedPaint1 in place to 12, white and the bold typeface before the label
    // layout is built from it.
    val dobLabelPaint = K_2.a(canvas, labelXValue, labelYValue,
      StaticLayout(
            "DATE OF BIRTH:",
            updatedPaint1.apply {
                UiUtils.applyStyle(this, true, 12f, context, R.color.white)
                typeface = typeface2
            }, // Ensure paint is applied correctly
            150, // Maximum width for text
            Layout.Alignment.ALIGN_NORMAL,
           1f, // Line spacing multiplier
            0f, // Line spacing extra
            false
        )
        , canvas)

    // The paint returned after the label is switched to the regular typeface for the value in the
    // same row.
    val updatedLabelPaint = dobLabelPaint.apply {
        UiUtils.applyStyle(this, true, 12f, context, R.color.white)
        typeface = typeface3
    }

    // currentY is the running y for the personal rows; each row moves it by the value layout's
    // height plus 5, so a value that wraps to two lines pushes the next row down.
    var currentY = labelYValue

    // Slashes in the date of birth become dashes, so 12/05/1990 prints as 12-05-1990.
    val dobLayout = StaticLayout(

        cv.personalInfo.dateOfBirth.replace("/","-"),
        updatedLabelPaint,
        250, // Width
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )

    val dobLayoutX =  430f
    val dobLayoutY = labelYValue
    val dobLayoutHeight = canvas.drawLayoutHeight(dobLayoutX, dobLayoutY, dobLayout, canvas)

    // A date layout 17 tall puts the next row at 69 + 17 + 5 = 91.
    currentY = labelYValue + dobLayoutHeight + 5




    //nationality
    if (x_2.a(cv.personalInfo.nationality) > 0){
        // The nationality row is drawn only when x_2.a gives a value above zero for the
        // nationality text; otherwise currentY is unchanged and the gender row takes its place.
        val nationalityLabelPaint = K_2.a(canvas, labelXValue, currentY,
            StaticLayout(
                "NATIONALITY:",
                g_2.a(12f,true).apply {
                    color = context.getColor(R.color.white)
                    typeface = typeface2
                },
                150, // Max width
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
        , canvas)

        // As in the date row, the returned label paint becomes the regular-weight value paint.
        val updatedNationalityLabelPaint = nationalityLabelPaint.apply {
            UiUtils.applyStyle(this, true, 12f, context, R.color.white)
            typeface = typeface3
        }



        val nationalityLayout = StaticLayout(

            cv.personalInfo.nationality,
            updatedNationalityLabelPaint,
            250, // Width
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )


        val nationalityLayoutX = 430f
        val nationalityLayoutY = currentY
        val nationalityLayoutHeight = canvas.drawLayoutHeight(nationalityLayoutX, nationalityLayoutY, nationalityLayout, canvas)

        currentY = nationalityLayoutY + nationalityLayoutHeight + 5
    }



    // The gender row is always drawn, at whatever currentY the earlier rows left.
    val genderLabelPaint = K_2.a(canvas, labelXValue, currentY,
        StaticLayout(
            "GENDER:",
            g_2.a(12f,true).apply {
                color = context.getColor(R.color.white)
                typeface = typeface2
            },
            150, // Max width
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
    ,canvas)

    val updatedGenderLabelPaint = genderLabelPaint.apply {
        UiUtils.applyStyle(this, true, 12f, context, R.color.white)
        typeface = typeface3
    }


    // The printed value is gender.toString(), so the text follows however that type renders
    // itself.
    val genderLayout = StaticLayout(

        cv.personalInfo.gender.toString(),
        updatedGenderLabelPaint,
        250, // Width
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )


    val genderLayoutX = 430f
    val genderLayoutY = currentY
    val genderLayoutHeight = canvas.drawLayoutHeight(genderLayoutX, genderLayoutY, genderLayout, canvas)

    currentY = genderLayoutY + genderLayoutHeight + 5

    // The label layout is kept in its own variable because its height is read again after the row
    // is drawn.
    val maritalStatusLabelLayout = StaticLayout(
        "MARITAL STATUS:",
        g_2.a(12f, true).apply {
            color = context.getColor(R.color.white)
            typeface = typeface2 // bold font
        },
        150, // Max width
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )

    val maritalStatusLabelPaint = K_2.a(canvas, labelXValue, currentY, maritalStatusLabelLayout, canvas)



    val updatedMaritalStatusLabelPaint = maritalStatusLabelPaint.apply {
        UiUtils.applyStyle(this, true, 12f, context, R.color.white)
        typeface = typeface3
    }


    // maritalStatus is printed through toString(), like gender.
    val maritalStatusLayout = StaticLayout(

        cv.personalInfo.maritalStatus.toString(),
        updatedMaritalStatusLabelPaint,
        250, // Width
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )


    val maritalStatusLayoutX = 430f
    val maritalStatusLayoutY = currentY
    canvas.drawLayoutAt(maritalStatusLayoutX, maritalStatusLayoutY, maritalStatusLayout, canvas)

    // advances by the height of the label layout
    currentY = maritalStatusLayoutY + maritalStatusLabelLayout.height + 5

    //address here only if there is an address

    if (cv.personalInfo.address.trim().isNotEmpty()) {

        // This row appears only when the trimmed address is non-empty, so an address of only
        // spaces counts as absent.
        val addressLabelPaint = K_2.a(canvas, labelXValue, currentY,
          StaticLayout(
                "ADDRESS:",
                g_2.a(12f, true).apply {
                    color = context.getColor(R.color.white)
                    typeface = typeface2 // bold font
                },
                150, // Max width
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            , canvas)

        val updatedAddressLabelPaint = addressLabelPaint.apply {
            UiUtils.applyStyle(this, true, 12f, context, R.color.white)
            typeface = typeface3
        }


        val addressLayout = StaticLayout(

            cv.personalInfo.address,
            updatedAddressLabelPaint,
            250, // Width
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )


        // The value is drawn with an explicit save, translate to (430, currentY), draw and
        // restore, so the translation does not carry over to later drawing.
        canvas.save()
        canvas.translate(430f, currentY)
        addressLayout.draw(canvas)
        canvas.restore()

        val addressLayoutY = currentY
        val addressLayoutHeight = addressLayout.height

        currentY = addressLayoutY + addressLayoutHeight + 5

    }


    // drawing academic record here


    paint.color = context.getColor(R.color.header_color3)

    // The academic record box sits at fixed y 220 to 250 and does not read currentY. Here the
    // outer rectangle is header_color3 and the inner one white, the reverse of the personal info
    // box, so the heading is header_color3 text on white.
    canvas.drawRect(270f, 220f, 680f, 250f, paint)

    paint.color = context.getColor(R.color.white)
    canvas.drawRect(271f, 221f, 679f, 249f, paint)


    staticLayout = StaticLayout(

        "ACADEMIC RECORD",
        g_2.a(14f,true).apply {
            color = context.getColor(R.color.header_color3)
            typeface = typeface1
        },
        300, // Maximum width for text
        Layout.Alignment.ALIGN_NORMAL,
        1f, // Line spacing multiplier
        0.5f, // Line spacing extra
        false
    )


    // 247 - 20 puts the heading at y 227, 7 below the box top, and at x 280.
    canvas.drawLayoutAt(280f, 247f - 20, staticLayout, canvas)


    // yPosition is the running y for the records, starting 5 below the box bottom at 250.
    var yPosition = 255f


    // Each entry of cv.ixdeRix is drawn as institute name, degree and marks at x 270, with its
    // date range at x 560; an empty list leaves only the heading.
    cv.ixdeRix.forEach { record ->

        val instituteStaticLayout = StaticLayout(

            record.instituteName,
            g_2.a(13f, true).apply {
                /**
                 * Institute name: 13 points, pri_color, bold font, wrapping at 410 so it ends at
                 * 680.
                 */
                color = context.getColor(R.color.pri_color)
                typeface = font2
            },
            410, // Maximum width for text
            Layout.Alignment.ALIGN_NORMAL,
            0.9f, // Line spacing multiplier
            0.5f, // Line spacing extra
            false
        )


        var currentHeight = yPosition

        // saveAndTranslate is given the running y, 3f and x 270; the value it returns replaces
        // currentHeight, which each later step of this record builds on.
        currentHeight = canvas.saveAndTranslate(currentHeight, 3f, 270f)


        // The paint returned after drawing the institute layout is recoloured gray with the
        // regular typeface for the degree.
        val degreePaint = instituteStaticLayout.drawLayoutAndCreatePaint(canvas, true, 12f)

        degreePaint.color = context.getColor(R.color.gray_color)
        degreePaint.typeface = typeface3
        // The degree wraps at 270, so starting at x 270 it ends at 540, short of the dates column
        // at 560.
        val degreeStaticLayout = StaticLayout(

            record.degreeName,
            degreePaint,
            270, // Maximum width for text
            Layout.Alignment.ALIGN_NORMAL,
            0.9f, // Line spacing multiplier
            0.5f, // Line spacing extra
            false
        )


        canvas.save()


        // translateAndSum takes the institute layout's height, 2f, the running y and x 270; its
        // result becomes the running y for the dates and marks.
        currentHeight = translateAndSum(instituteStaticLayout.height, 2f, currentHeight, canvas, 270f)


        val datesPaint = degreeStaticLayout.drawLayoutAndCreatePaint(canvas, true, 11f)


        datesPaint.color = context.getColor(R.color.gray_color)
        datesPaint.typeface = typeface3
        // Format start and end dates
        val parts = record.startDate.split("/")
        // Dates are split on slashes. For 05/09/2018 the parts are 05, 09 and 2018; 09 goes to
        // getMonthAbbreviation, and 2018 with that abbreviation is passed on to build the text. A
        // value with fewer than three parts, such as 2018 or an empty string, is printed
        // unchanged.
        val starting = if (parts.isNotEmpty() && parts.size > 2) {
            val monthAbbr = PdfLayoutHelper.getMonthAbbreviation(parts[1])
            W0_2.a(parts[2], monthAbbr, " ")
        } else if (parts.isNotEmpty()) {
            record.startDate
        } else {
            ""
        }
        // When currentlyStudying is set the end date is ignored and the range ends with Continue;
        // otherwise the end date is parsed the same way as the start.
        val ending = if (!record.currentlyStudying) {
            val parts = record.endDate.split("/")
            if (parts.isNotEmpty() && parts.size > 2) {
                val monthAbbr = PdfLayoutHelper.getMonthAbbreviation(parts[1])
                W0_2.a(parts[2], monthAbbr, " ")
            } else if (parts.isNotEmpty()) {
                record.endDate
            } else {
                "Continue"
            }
        } else "Continue"
        // Both parts are joined with a spaced dash; with both dates empty the text is just " - ".
        val dateRange = "$starting - $ending"

        // Dates wrap at 120 from x 560, ending at the column edge of 680; a longer range goes onto
        // a second line.
        val datesStaticLayout = StaticLayout(

            dateRange,
            datesPaint,
            120, // Maximum width for text
            Layout.Alignment.ALIGN_NORMAL,
            1f, // Line spacing multiplier
            0.5f, // Line spacing extra
            false
        )


        currentHeight = canvas.saveAndTranslate(currentHeight, 2f, 560f)




        // The paint returned after drawing the dates becomes the marks paint, set to pri_color and
        // the bold font.
        val markPaint = datesStaticLayout.drawLayoutAndCreatePaint(canvas, true, 11f)


        markPaint.color = context.getColor(R.color.pri_color)
        markPaint.typeface = font2

        val markStaticLayout = StaticLayout(

            record.marks,
            markPaint,
            410, // Maximum width for text
            Layout.Alignment.ALIGN_NORMAL,
            0.9f, // Line spacing multiplier
            0.5f, // Line spacing extra
            false
        )


        canvas.save()
        currentHeight = translateAndSum(degreeStaticLayout.height, 1f, currentHeight, canvas, 270f)


        // The next record starts 3 below the marks: yPosition takes the running y plus the value
        // drawLayout returns for the marks plus 3.
        yPosition = currentHeight + LayoutUtils.drawLayout(markStaticLayout, canvas) + 3f
    }


    // drawing professional experience here


    val profExpHeaderY = yPosition + 10f
    // The box starts 10 below the last record, or at 265 when cv.ixdeRix is empty (255 + 10).
    // header_color3 and then white are passed with the shared paint to the calls that supply the
    // rectangles' edges; the inner rectangle spans x 271 to 679 and ends at +29.
    canvas.drawRect(270f, profExpHeaderY, 680f, v_2.a(context, R.color.header_color3, paint, profExpHeaderY, 30f), paint)
    canvas.drawRect(271f, v_2.a(context, R.color.white, paint, profExpHeaderY, 1f), 679f, profExpHeaderY + 29f, paint)


    // The heading text sits 7 below the box top and is drawn at x 280 with an explicit save,
    // translate and restore.
    currentY = profExpHeaderY + 7f


    val profExpStaticLayout = StaticLayout(

        "PROFESSIONAL EXPERIENCE",
        g_2.a(14f,true).apply {
            color = context.getColor(R.color.header_color3)
            typeface = typeface1
        },
        330,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )
    canvas.save()
    canvas.translate(280f, currentY)
    profExpStaticLayout.draw(canvas)
    canvas.restore()


    // Entries start 35 below the box top: 7 for the heading offset plus 28.
    currentY += 28f

    // Only ExperienceType.PROFESSIONAL draws entries; every other type leaves the heading on its
    // own, and currentY still moves on by 10 afterwards.
    when (cv.experienceType){

        ExperienceType.PROFESSIONAL -> {

            cv.professionalExperience.forEach {profExp ->

                val experiencePaint = g_2.a(12f,true)
                // The same paint goes to styleAndGetExperienceText and to the layout, so whatever
                // that call sets on it styles the title text, which wraps at 270.
                val showExp = StaticLayout(

                    styleAndGetExperienceText(context, R.color.pri_color, experiencePaint, font2, profExp),
                    experiencePaint,
                    270,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )

                // The title is drawn at x 270 from the running y that saveAndTranslate returns.
                currentY = canvas.saveAndTranslate(currentY, 3f, 270f)

                // The paint returned after the title is recoloured gray with the regular typeface
                // for the dates.
                val workingDatesPaint = showExp.drawLayoutAndCreatePaint(canvas, true, 11f)
                workingDatesPaint.color = context.getColor(R.color.gray_color)
                workingDatesPaint.typeface = typeface3


                val expStarting = profExp.startDate.split("/")
                val starting = if (expStarting.isNotEmpty() && expStarting.size > 2) {
                    val monthAbbr = PdfLayoutHelper.getMonthAbbreviation(expStarting[1])
                    W0_2.a(expStarting[2], monthAbbr, " ")
                } else if (expStarting.isNotEmpty()) {
                    profExp.startDate
                } else {
                    ""
                }

                // The leaving date is shown only when jobStatus is OpenToWork, parsed like the
                // start date; every other status ends the range with Present.
                val ending = if (profExp.jobStatus == JobStatus.OpenToWork){
                    val expEnding = profExp.leavingDate.split("/")
                    if (expEnding.isNotEmpty() && expEnding.size > 2) {
                        val monthAbbr = PdfLayoutHelper.getMonthAbbreviation(expEnding[1])
                        W0_2.a(expEnding[2], monthAbbr, " ")
                    } else if (expEnding.isNotEmpty()) {
                        profExp.leavingDate
                    } else {
                        "Present"
                    }
                }else{
                    "Present"
                }

                val workingDates = "$starting - $ending"
                // 120 wide at x 560, the same dates column as the academic record.
                val workingDatesStaticLayout = StaticLayout(
                    workingDates,
                    workingDatesPaint,
                    120,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0.5f,
                    false
                )


                currentY = canvas.saveAndTranslate(currentY, 2f, 560f)

                // The paint returned after the dates is recoloured gray with the regular typeface
                // for the company block.
                val companyDetailsPaint = workingDatesStaticLayout.drawLayoutAndCreatePaint(canvas, true, 12f)


                companyDetailsPaint.color = context.getColor(R.color.gray_color)
                companyDetailsPaint.typeface = typeface3

                // The city goes on its own line under the company name only when it is not blank.
                val companyDetailsStaticLayout = StaticLayout(

                    if (profExp.city.trim().isNotEmpty()) "${profExp.companyName}\n${profExp.city}" else profExp.companyName,
                    companyDetailsPaint,
                    410,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )


                canvas.save()
                // The company block starts below the title, at currentY plus the title layout's
                // height, at x 270.
                currentY += showExp.height
                canvas.translate(270f, currentY)
                companyDetailsStaticLayout.draw(canvas)
                canvas.restore()
                // The next entry starts 3 below the company block.
                currentY += companyDetailsStaticLayout.height + 3f
            }
        }
        else -> {}
    }

    // 10 points of space between the experience section and the next header.
    currentY += 10f

    // Certifications use the same non-blank header rule as the left-column lists.
    var hasCertificates = cv.certificates.isNotEmpty()
    for (field in cv.certificates) {
        if (field.fieldHeader.trim() != "" && field.fieldHeader.trim().isNotEmpty()) {
            hasCertificates = true
            break
        }
        hasCertificates = false
    }

    // draw other certifications header
    if (hasCertificates) {


        val certHeaderY = currentY
        // The certifications box starts at currentY and repeats the experience box: header_color3
        // outside, white inside, heading text in header_color3.
        canvas.drawRect(270f, certHeaderY, 680f, v_2.a(context, R.color.header_color3, paint, certHeaderY, 30f), paint)
        canvas.drawRect(271f, v_2.a(context, R.color.white, paint, certHeaderY, 1f), 679f, certHeaderY + 29f, paint)


        currentY = certHeaderY + 7f


        val certStaticLayout = StaticLayout(

            "OTHER CERTIFICATIONS",
            g_2.a(14f,true).apply {
                color = context.getColor(R.color.header_color3)
                typeface = typeface1
            },
            330,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )


        canvas.save()
        canvas.translate(280f, currentY)
        certStaticLayout.draw(canvas)
        canvas.restore()


        // Entries start at the box top + 7 + 35; a box at 600 puts the first entry at 642.
        currentY += 35f


        // Each certificate with a non-blank header gets a pri_color bullet at x 273 and text
        // wrapping at 400; blank ones return from the lambda and take no space.
        cv.certificates.forEach{ sk ->

            if (sk.fieldHeader.trim() == "" && sk.fieldHeader.trim().isEmpty()) return@forEach
            // Draw bullet point at a fixed position
            val bulletSize = 3f // Size of the bullet point
            val bulletX = 270f + 3f // X position for bullet point
            val bulletY = v_2.a(context, R.color.pri_color, paint, currentY, 4f)

            // drawBullet is handed the shared paint; the paint it returns is restyled to 12 and
            // pri_color with the raw regular font for the entry text.
            val bulletPaint = canvas.drawBullet(bulletX, bulletY, bulletSize, paint)

            bulletPaint.apply {
                UiUtils.applyStyle(this, true, 12f, context, R.color.pri_color)
                typeface = font3
            }

            val certEntry = d0_2.b(sk)
            val certLayout = StaticLayout(
                certEntry,
                bulletPaint,
                400,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )

            DK.a(canvas, currentY, 4f, 280f)
            // The value drawLines returns, given 7, moves currentY past the entry, so wrapped
            // entries push the next one down.
            currentY += certLayout.drawLines(canvas, 7)
        }
    }

    // Achievements use the same non-blank header rule and follow certifications, or experience
    // when there are none.
    var hasAchievements = cv.achievements.isNotEmpty()
    for (field in cv.achievements) {
        if (field.fieldHeader.trim() != "" && field.fieldHeader.trim().isNotEmpty()) {
            hasAchievements = true
            break
        }
        hasAchievements = false
    }

    // draw achievement header
    if (hasAchievements) {

        val achieveHeaderY = currentY
        // Same box and colours as the certifications header, starting at currentY.
        canvas.drawRect(270f, achieveHeaderY, 680f, v_2.a(context, R.color.header_color3, paint, achieveHeaderY, 30f), paint)
        canvas.drawRect(271f, v_2.a(context, R.color.white, paint, achieveHeaderY, 1f), 679f, achieveHeaderY + 29f, paint)


        currentY = achieveHeaderY + 7f


        val achieveStaticLayout = StaticLayout(

            "ACHIEVEMENTS",
            g_2.a(14f,true).apply {
                color = context.getColor(R.color.header_color3)
                typeface = typeface1
            },
            330,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )


        canvas.save()
        canvas.translate(280f, currentY)
        achieveStaticLayout.draw(canvas)
        canvas.restore()


        // As for certifications, entries begin 42 below the box top.
        currentY += 35f


        // Each achievement with a non-blank header is drawn like a certificate: pri_color bullet
        // at x 273, text wrapping at 400.
        cv.achievements.forEach{ sk ->

            if (sk.fieldHeader.trim() == "" && sk.fieldHeader.trim().isEmpty()) return@forEach
            // Draw bullet point at a fixed position
            val bulletSize = 3f // Size of the bullet point
            val bulletX = 270f + 3f // X position for bullet point
            val bulletY = v_2.a(context, R.color.pri_color, paint, currentY, 4f)

            val bulletPaint = canvas.drawBullet(bulletX, bulletY, bulletSize, paint)

            bulletPaint.apply {
                UiUtils.applyStyle(this, true, 12f, context, R.color.pri_color)
                typeface = font3
            }

            val achEntry = d0_2.b(sk)
            val achLayout = StaticLayout(
                achEntry,
                bulletPaint,
                400,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )

            DK.a(canvas, currentY, 4f, 280f)
            currentY += achLayout.drawLines(canvas, 7)
        }
    }


    // The page must be finished before writeTo, since PdfDocument rejects writing while a page is
    // open.
    pdfDocument.finishPage(page)

    // Output goes to the Offline CV Maker folder inside the app's private files directory.
    val fileDirectory = File(context.filesDir.absolutePath, "Offline CV Maker")

    // The name is the value R0_2.b returns for the folder and cv, then a space, the last name and
    // .pdf; FileOutputStream replaces an existing file of that name.
    val fileName = "${R0_2.b(fileDirectory, cv)} ${cv.personalInfo.lastName}.pdf"
    val pdfFile = File(fileDirectory, fileName)

    // Any exception from opening or writing the file is caught and the error callback is invoked; a
    // cancellation is rethrown by the switch to Main instead. The document is closed below either way.
    try {
        withContext(Dispatchers.IO) {
            // use closes the stream even when writeTo throws, and it closes before
            // notifyMainThread runs, so that callback follows a completed write.
            FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
            withContext(Dispatchers.Main) { notifyMainThread() }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            context.showPdfError()
        }

        // The stack trace is printed after the error has been shown on the Main thread.
        e.printStackTrace()
    }
    } finally {
        // close the PDF document; a page left open by a failed drawing step is finished first,
        // since close throws while a page is open
        if (pdfDocument.pages.isEmpty()) pdfDocument.finishPage(page)
        pdfDocument.close()
    }

}
