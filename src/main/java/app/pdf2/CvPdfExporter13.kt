/*
 * Renders one CV as a single 600 by 1000 page PDF and saves it in the app's private files
 * directory. Drawing runs top to bottom on one canvas: the page fill, the framed profile photo, a
 * header of name, job title and contact rows, a left sidebar of personal details and listed
 * extras, then the right-hand experience and academic boxes. Running y variables (currentY,
 * otherInfoPr, pointsTextY, recordsY) track the layout, and each block advances them by the
 * measured heights of the StaticLayouts it drew. The experience and academic boxes lay out their
 * entries twice: once to learn the box height, then again on top of the box. The file is written
 * on the IO dispatcher after the page is finished, and the document is closed on both the success
 * and failure paths.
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
import app.resume.UiUtils as PdfLayoutHelper
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Suspends only around the file write. All canvas work runs on whatever dispatcher the caller
 * uses, and the Activity supplies colours, fonts, drawables and the files directory. Nothing is
 * returned: success is reported through notifyMainThread and failure through a toast. Only one
 * page is ever started, so every element must fit within 600 by 1000, and anything drawn below y
 * 1000 lies outside the page.
 */
suspend fun CvPdfExporter13(activity: Activity, cvData: Cv) {
    val pdfDocument1 = PdfDocument()
    val paint = Paint()
    val pageInfo =
        PdfDocument.PageInfo.Builder(600, 1000, 1).create()
    // startPage opens the only page. finishPage must close it before writeTo, and the end of the
    // function does this.
    val page = pdfDocument1.startPage(pageInfo)
    val canvas = page.canvas

    // Page background
    paint.color = activity.getColor(R.color.bg1)
    // Filled first so every later element sits on top of it. canvas.width and canvas.height are
    // the page size, 600 by 1000.
    canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)

    // photoPath is treated as a file path. A path with no file behind it falls through to the
    // gender fallback below.
    val imgFile = File(cvData.personalInfo.photoPath)
    // Define circle properties
    val middleX = 125f // X center of the circle
    val middleY = 125f // Y center of the circle
    // Each radius is one less than the one before, so drawing from largest to smallest leaves 1 px
    // rings: 83 to 82, 82 to 81, 81 to 80, and 80 to 79 for the fill drawn last. The outer edge
    // reaches y 125 + 83 = 208, above the sidebar, which starts at y 235.
    val outerRadius = 83f // Radius of the outer circle (border)
    val middleRadius = 82f // Radius of the middle circle
    val innerRadius = 81f // Radius of the inner circle
    val pictureCircle = 80f // Radius of the inner circle to contain the picture

    // Concentric circles framing the profile picture
    val paint2 = Paint()
    paint2.color = activity.getColor(R.color.divildr1)
    // The circles are drawn largest first, and each later, smaller circle paints over all but the
    // outer 1 px of the one before. This order must be kept or the rings disappear.
    canvas.drawCircle(middleX, middleY, outerRadius, paint2)

    val paint3 = Paint()
    paint3.color = activity.getColor(R.color.divildr2)
    canvas.drawCircle(middleX, middleY, middleRadius, paint3)

    val paint4 = Paint()
    paint4.color = activity.getColor(R.color.divildr3)
    canvas.drawCircle(middleX, middleY, innerRadius, paint4)

    val paint5 = Paint()
    paint5.color = activity.getColor(R.color.divildr4)
    canvas.drawCircle(middleX, middleY, pictureCircle, paint5)

    val paint6 = Paint()
    paint6.color = activity.getColor(2131100599)
    // This radius 79 fill inside the last ring is the backdrop the picture is drawn onto.
    canvas.drawCircle(middleX, middleY, pictureCircle - 1f, paint6)
    // Both branches scale the bitmap into the same 150 px square, 50..200. It is centred on
    // 125,125, so it fits inside the 80 px picture circle, whose diameter is 160.
    // Load the Bitmap from the file; one that cannot be decoded gets the fallback image instead
    val profileBitmap = if (imgFile.exists()) BitmapFactory.decodeFile(imgFile.absolutePath) else null
    if (profileBitmap != null) {
        canvas.save()
        // Create a circular Bitmap
        val circularBitmap = PdfLayoutHelper.cropToCircleWithBg(profileBitmap)
        // Rectangle that the picture is drawn in
        val source = Rect(0, 0, circularBitmap.width, circularBitmap.height)
        val destinationClick = Rect(50, 50, 200, 200)

        canvas.drawBitmap(
            circularBitmap,
            source,
            destinationClick,
            null
        )
    }
    else{
        // Male maps to the man drawable. Female and every other value map to the woman drawable.
        val bitmap = when (cvData.personalInfo.gender) {
            Gender.Male -> {
                (BitmapFactory.decodeResource(activity.resources, R.drawable.man))
            }
            Gender.Female -> {
                (BitmapFactory.decodeResource(activity.resources, R.drawable.woman))
            }
            else -> {
                (BitmapFactory.decodeResource(activity.resources, R.drawable.woman))
            }
        }
        canvas.save()
        // Create a circular Bitmap
        val circularBitmap = PdfLayoutHelper.cropToCircle(bitmap)
        // Rectangle that the picture is drawn in
        val source = Rect(0, 0, circularBitmap.width, circularBitmap.height)
        val destinationClick = Rect(50, 50, 200, 200)

        canvas.drawBitmap(
            circularBitmap,
            source,
            destinationClick,
            null
        )
        canvas.restore()
    }

    // Montserrat for headings, Open Sans for body text
    val montserratTypeface = ResourcesCompat.getFont(activity, R.font.montserrat)
    val openSansTypeface = ResourcesCompat.getFont(activity, R.font.opensans)

    val montserratBoldTypeface =
        Typeface.create(montserratTypeface, Typeface.BOLD)
    val montserratRegularTypeface =
        Typeface.create(montserratTypeface, Typeface.NORMAL)

    val openSansTypefaceNormalText =
        Typeface.create(openSansTypeface, Typeface.NORMAL)

    val openSansBoldTypeface =
        Typeface.create(openSansTypeface, Typeface.BOLD)

    // Draw the name as a header
    val headingTextPaint = TextPaint()
    headingTextPaint.isAntiAlias = true
    headingTextPaint.textSize = 25f
    headingTextPaint.color = activity.getColor(2131099715)
    headingTextPaint.typeface = montserratBoldTypeface
    // First and last name are joined with one space. The same expression is used again below as
    // the output file name.
    val headingText = cvData.personalInfo.firstName + " " + cvData.personalInfo.lastName
    // Wrapped at 330 px and drawn from x 240, so the name ends by x 570. The 0.9 spacing
    // multiplier pulls wrapped lines closer together. Each extra line adds to the layout height,
    // and that height moves the job title and contact rows down.
    val layoutAlignment = StaticLayout(
        headingText,
        headingTextPaint,
        330,
        Layout.Alignment.ALIGN_NORMAL,
        0.9f,
        1.0f,
        false
    )
    canvas.save()
    canvas.translate(240f, 20f)
    layoutAlignment.draw(canvas)
    canvas.restore()

    // Job title below the name
    val summaryPaint = TextPaint()
    summaryPaint.isAntiAlias = true
    summaryPaint.textSize = 20f
    summaryPaint.color = activity.getColor(2131099715)
    summaryPaint.typeface = openSansBoldTypeface
    // A spacing add of 0 with includePad false makes the height depend only on font metrics and
    // line count, so the rows below follow the text closely.
    val summaryLayout = StaticLayout(
        cvData.personalInfo.profession,
        summaryPaint,
        330,
        Layout.Alignment.ALIGN_NORMAL,
        1.0f,
        0.0f,
        false
    )
    canvas.save()
    // The name starts at y 20, so height + 20 puts the job title right under the last line of the
    // name.
    var currentY = layoutAlignment.height + 20f
    canvas.translate(240f, currentY)
    summaryLayout.draw(canvas)
    canvas.restore()
    // currentY is now the bottom edge of the job title, and the contact rows stack from here.
    currentY += summaryLayout.height

    val drawable2 = BitmapFactory.decodeResource(activity.resources, R.drawable.blackphone)
    // A 15 px gap comes before the phone row. Example: if the name layout is 30 high and the title
    // 27, the phone row starts at 30 + 20 + 27 + 15 = 92.
    currentY += 15f
    val source2 = Rect(0, 0, drawable2.width, drawable2.height)
    // Size of the phone icon
    val desiredWidth = 12
    val desiredHeight = 12

    // The icon covers x 240..252 and shares its top edge with the text row. currentY is truncated
    // to an int because Rect takes integers.
    val destination =
        Rect(240, currentY.toInt(), 240 + desiredWidth, (currentY + desiredHeight).toInt())
    canvas.drawBitmap(
        drawable2,
        source2,
        destination,
        null
    )

    val phonePaint = TextPaint()
    phonePaint.isAntiAlias = true
    phonePaint.textSize = 11f
    phonePaint.color = activity.getColor(2131099715)
    phonePaint.typeface = openSansTypefaceNormalText
    // The formatPhoneNumber result is wrapped at 300 px from x 270, which leaves an 18 px gap
    // after the icon's right edge at 252.
    val phoneLayout = StaticLayout(
        PdfLayoutHelper.formatPhoneNumber(cvData.personalInfo.phone),
        phonePaint,
        300,
        Layout.Alignment.ALIGN_NORMAL,
        1.0f,
        0.0f,
        false
    )
    canvas.save()
    canvas.translate(250f + 20f, currentY)
    phoneLayout.draw(canvas)
    canvas.restore()
    // The next row starts 10 px below the phone text, so a phone string that wraps pushes the
    // email row lower.
    currentY = phoneLayout.height + 10f + currentY

    val banker = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_email1)
    val banSource = Rect(
        0,
        0,
        banker.width,
        banker.height
    )
    // Size of the email icon
    val desiredBankWidth = 12
    val desiredBankHeight = 10

    // A 12 by 10 px icon at the left of the email row, sharing its top edge with the email text.
    val banDestClick = Rect(
        240,
        currentY.toInt(),
        240 + desiredBankWidth,
        (currentY + desiredBankHeight).toInt()
    )
    canvas.drawBitmap(
        banker,
        banSource,
        banDestClick,
        null
    )

    val emailPaint = TextPaint()
    emailPaint.isAntiAlias = true
    emailPaint.textSize = 11f
    emailPaint.color = activity.getColor(2131099715)
    emailPaint.typeface = openSansTypefaceNormalText
    // A width of 272 from x 270 keeps the email within x 542. A long address wraps onto more lines
    // instead of running past that edge.
    val layout = StaticLayout(
        cvData.personalInfo.email,
        emailPaint,
        272,
        Layout.Alignment.ALIGN_NORMAL,
        1.0f,
        0.0f,
        false
    )
    // Draw the email text after the icon
    canvas.save()
    canvas.translate(250f + 20f, currentY)
    layout.draw(canvas)
    canvas.restore()
    // Draw social media icon and link
    if ((cvData.personalInfo.socialMediaLink.length > 0 || cvData.personalInfo.socialMediaLink != "") &&
        cvData.personalInfo.socialMediaType != SocialMediaType.None
    ) {
        // The social row starts 7 px below the email text. The header's final y is not used
        // afterwards, because the sidebar and experience sections start at fixed y positions.
        currentY = layout.height + 7.0f + currentY
        val iconSize = 12

        // Each listed type decodes its own drawable and draws it as a 12 px square at x 240. Any
        // other type draws no icon, but the link text below is still drawn.
        when (cvData.personalInfo.socialMediaType) {
            SocialMediaType.Facebook -> {
                val facebookDrawable =
                    BitmapFactory.decodeResource(activity.resources, R.drawable.facebook1)
                val facebookbanSource = Rect(
                    0,
                    0,
                    facebookDrawable.width,
                    facebookDrawable.height
                )

                val facebookDestination = Rect(
                    240,
                    currentY.toInt(),
                    240 + iconSize,
                    (iconSize + currentY).toInt()
                )

                canvas.drawBitmap(facebookDrawable, facebookbanSource, facebookDestination, null)

            }

            SocialMediaType.Instagram -> {
                val instagramDrawable =
                    BitmapFactory.decodeResource(activity.resources, R.drawable.instagram)
                val instagrambanSource = Rect(
                    0,
                    0,
                    instagramDrawable.width,
                    instagramDrawable.height
                )

                val instagramDestination = Rect(
                    240,
                    currentY.toInt(),
                    240 + iconSize,
                    (iconSize + currentY).toInt()
                )

                canvas.drawBitmap(instagramDrawable, instagrambanSource, instagramDestination, null)

            }

            SocialMediaType.LinkedIn -> {
                val linkedInDrawable =
                    BitmapFactory.decodeResource(activity.resources, R.drawable.linked)
                val linkedinbanSource = Rect(
                    0,
                    0,
                    linkedInDrawable.width,
                    linkedInDrawable.height
                )

                val linkedInDestination = Rect(
                    240,
                    currentY.toInt(),
                    240 + iconSize,
                    (iconSize + currentY).toInt()
                )

                canvas.drawBitmap(linkedInDrawable, linkedinbanSource, linkedInDestination, null)

            }

            SocialMediaType.Twitter -> {
                val twitterDrawable =
                    BitmapFactory.decodeResource(activity.resources, R.drawable.twitter)
                val twitterbanSource = Rect(
                    0,
                    0,
                    twitterDrawable.width,
                    twitterDrawable.height
                )

                val twitterDestination = Rect(
                    240,
                    currentY.toInt(),
                    240 + iconSize,
                    (iconSize + currentY).toInt()
                )

                canvas.drawBitmap(twitterDrawable, twitterbanSource, twitterDestination, null)

            }

            else -> {

            }
        }

        // Draw social media link
        val nameP = TextPaint()
        nameP.isAntiAlias = true
        nameP.textSize = 11f
        nameP.color = activity.getColor(2131099715)
        nameP.typeface = openSansTypefaceNormalText
        // Same width and x offset as the email text, so the two rows line up.
        val socialLinkLayout = StaticLayout(
            cvData.personalInfo.socialMediaLink,
            nameP, 272,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f, 0.0f, false
        )
        canvas.save()
        canvas.translate(250f + 20f, currentY)
        socialLinkLayout.draw(canvas)
        canvas.restore()
    }
    // Draw background for sidebar section
    val cornerRadii1 = floatArrayOf(15f, 15f, 15f, 15f, 15f, 15f, 15f, 15f)
    // Create a Path object for the rounded rectangle
    val path1 = Path()

    // The shared paint is recoloured before each filled shape, and the colour stays set until the
    // next assignment, so every shape must set its own.
    paint.color = activity.getColor(2131100599)

    // Determine the left, top, right, and bottom coordinates of the rounded rectangle
    val left = 20f
    // Top 235 is below the photo frame, which ends at y 208. Bottom is canvas.height - 20 = 980,
    // so the sidebar spans the same height whatever its content.
    val top = 15f + 220f
    val right = 220f
    val bottom = canvas.height.toFloat()-20f

    // Set the rounded corners
    val rect2 = RectF(left,top,right,bottom)
    path1.addRoundRect(rect2,cornerRadii1, Path.Direction.CW)

    // Draw the rounded rectangle using the Path
    canvas.drawPath(path1,paint)
    val cornerRadii = floatArrayOf(25f, 25f,25f,25f,25f,25f,25f,25f) // Set the corner radius for each corner

// Create a Path object for the rounded rectangle
    val path = Path()

// Background of the "Personal Info" heading
    paint.color = activity.getColor(2131100525)

// Determine the left, top, right, and bottom coordinates of the rounded rectangle
    val left2 = 30f
    // The pill covers x 30..210 and y 250..280, so it is 30 high and sits inside the sidebar's
    // 20..220 span.
    val top2 = 250f
    val right2 = 210f
    val bottom2 = 280f

// Set the rounded corners
    val rect = RectF(left2,top2,right2,bottom2)
    path.addRoundRect(rect,cornerRadii, Path.Direction.CW)

// Draw the rounded rectangle using the Path
    canvas.drawPath(path,paint)

// Set up text properties for personal information
    val personalInfoPaint = TextPaint()
    personalInfoPaint.isAntiAlias = true
    personalInfoPaint.textSize = 15f
    personalInfoPaint.color = activity.getColor(2131100599)
    personalInfoPaint.typeface = montserratRegularTypeface

    // 0.5 px extra per line, the same value the other pill headings pass.
    val spacingAdditionFactor = 0.5f

    val layout2 = StaticLayout(
        "Personal Info", personalInfoPaint,
        160,
        Layout.Alignment.ALIGN_NORMAL, 1.0f, spacingAdditionFactor, false
    )

    canvas.save()
    // The text starts 10 px in from the pill's left edge and 6 px below its top.
    canvas.translate(40f, 256f)
    layout2.draw(canvas)
    canvas.restore()

    // Add DOB (Date of Birth)

    val dobPaint = TextPaint()
    // Labels use the Montserrat family at 15 px and values use Open Sans at 12 px. Both heights
    // feed the running y.
    dobPaint.isAntiAlias = true
    dobPaint.textSize = 15f
    dobPaint.color = activity.getColor(2131099715)
    dobPaint.typeface = montserratTypeface
    val dob = StaticLayout(
       "Date of Birth:", dobPaint, 180,
        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
    )
    canvas.save()
    // rect.height() is 30, so the first label starts at 30 + 10 + 256 = 296, which is 16 px below
    // the pill's bottom edge at 280. The header's currentY is overwritten here.
    currentY = rect.height() + 10f + 256f

    canvas.translate(30f, currentY)
    dob.draw(canvas)
    canvas.restore()

    val dobInfoPaint = TextPaint()
    dobInfoPaint.isAntiAlias = true
    dobInfoPaint.textSize = 12f
    dobInfoPaint.color = activity.getColor(2131099715)
    dobInfoPaint.typeface = openSansTypeface
    // Slashes become dashes with no other parsing, so 12/03/2020 prints as 12-03-2020, and text in
    // any other form prints unchanged.
    val dobInfo = StaticLayout(
        cvData.personalInfo.dateOfBirth.replace("/", "-"), dobInfoPaint,
        180, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
    )

    canvas.save()
    // Every detail follows the same rhythm: the value sits 3 px under its label, and the next
    // label sits 5 px under the value.
    currentY = dob.height + 3f + currentY
    canvas.translate(30f, currentY)
    dobInfo.draw(canvas)
    canvas.restore()
    currentY += dobInfo.height + 5f

    // A blank or whitespace-only nationality omits both label and value and leaves currentY where
    // it was.
    if (cvData.personalInfo.nationality.trim().length > 0) {
        // Add Nationality
        val nationalityPaint = TextPaint()
        nationalityPaint.isAntiAlias = true
        nationalityPaint.textSize = 15f
        nationalityPaint.color = activity.getColor(2131099715)
        nationalityPaint.typeface = montserratTypeface
        val nationality = StaticLayout("Nationality:", nationalityPaint, 180,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        canvas.save()
        canvas.translate(30f, currentY)
        nationality.draw(canvas)
        canvas.restore()

        val nationalityInfoPaint = TextPaint()
        nationalityInfoPaint.isAntiAlias = true
        nationalityInfoPaint.textSize = 12f
        nationalityInfoPaint.color = activity.getColor(2131099715)
        nationalityInfoPaint.typeface = openSansTypeface
        val nationalityInfo = StaticLayout(cvData.personalInfo.nationality, nationalityInfoPaint,
            180, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)

        canvas.save()
        currentY = nationality.height + 3f + currentY
        canvas.translate(30f, currentY)
        nationalityInfo.draw(canvas)
        canvas.restore()
        currentY += nationalityInfo.height + 5f
    }

    // Add Gender
    val genderPaint = TextPaint()
    genderPaint.isAntiAlias = true
    genderPaint.textSize = 15f
    genderPaint.color = activity.getColor(2131099715)
    genderPaint.typeface = montserratTypeface
    val genderLabel = StaticLayout("Gender:", genderPaint, 180,
        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
    canvas.save()
    canvas.translate(30f, currentY)
    genderLabel.draw(canvas)
    canvas.restore()

    val genderP = TextPaint()
    genderP.isAntiAlias = true
    genderP.textSize = 12f
    genderP.color = activity.getColor(2131099715)
    genderP.typeface = openSansTypeface
    // The row prints whatever toString() returns for the gender value. The Gender and Marital
    // Status rows are always drawn, even when their values are empty.
    val genderText = cvData.personalInfo.gender.toString()
    val genderInfo = StaticLayout(genderText, genderP, 180,
        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)

    canvas.save()
    currentY = genderLabel.height + 3f + currentY
    canvas.translate(30f, currentY)
    genderInfo.draw(canvas)
    canvas.restore()
    currentY += genderInfo.height + 5f

    // Add Marital Status
    val maritalPaint = TextPaint()
    maritalPaint.isAntiAlias = true
    maritalPaint.textSize = 15f
    maritalPaint.color = activity.getColor(2131099715)
    maritalPaint.typeface = montserratTypeface
    val maritalText = StaticLayout("Marital Status:", maritalPaint, 180,
        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
    canvas.save()
    canvas.translate(30f, currentY)
    maritalText.draw(canvas)
    canvas.restore()

    val maritalP = TextPaint()
    maritalP.isAntiAlias = true
    maritalP.textSize = 12f
    maritalP.color = activity.getColor(2131099715)
    maritalP.typeface = openSansTypeface
    val maritalInfo = StaticLayout(cvData.personalInfo.maritalStatus.toString(), maritalP,
        180, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)

    canvas.save()
    currentY = maritalText.height + 3f + currentY
    canvas.translate(30f, currentY)
    maritalInfo.draw(canvas)
    canvas.restore()
    currentY += maritalInfo.height + 5f

    // A blank address omits this block. When it is present, the block ends with 20 px of spacing
    // instead of 5, leaving room above the Other Information pill.
    if (cvData.personalInfo.address.trim().isNotEmpty()) {
        // Add address
        val addressPaint = TextPaint()
        addressPaint.isAntiAlias = true
        addressPaint.textSize = 15f
        addressPaint.color = activity.getColor(2131099715)
        addressPaint.typeface = montserratTypeface
        val addressText = StaticLayout("Address:", addressPaint, 180,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        canvas.save()
        canvas.translate(30f, currentY)
        addressText.draw(canvas)
        canvas.restore()

        val addressP = TextPaint()
        addressP.isAntiAlias = true
        addressP.textSize = 12f
        addressP.color = activity.getColor(2131099715)
        addressP.typeface = openSansTypeface
        val addressInfo = StaticLayout(cvData.personalInfo.address, addressP,
            180, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)

        canvas.save()
        currentY = addressText.height + 3f + currentY
        canvas.translate(30f, currentY)
        addressInfo.draw(canvas)
        canvas.restore()
        currentY += addressInfo.height + 20f
    }

    // A section is shown only if one of its entries has non-blank text
    var checkCert = cvData.certificates.isNotEmpty()

    // The first entry with non-blank text sets the flag true and stops the loop, while each blank
    // entry before it sets false. An empty list skips the loop and keeps false, so the flag ends
    // true exactly when some entry has non-blank text. Example: texts "", " ", "Java" give false,
    // false, then true.
    for (certificate in cvData.certificates) {
        if (certificate.text != "" && certificate.text.trim().length != 0) {
            checkCert = true
            break
        } else {
            checkCert = false
        }
    }

    // Same test as for certificates, applied to achievements. The next three loops repeat it for
    // languages, hobbies and skills.
    var checkAch = cvData.achievements.isNotEmpty()

    for (certificate in cvData.achievements) {
        if (certificate.text != "" && certificate.text.trim().length != 0) {
            checkAch = true
            break
        } else {
            checkAch = false
        }
    }

    var checkLang = cvData.languages.isNotEmpty()

    for (certificate in cvData.languages) {
        if (certificate.text != "" && certificate.text.trim().length != 0) {
            checkLang = true
            break
        } else {
            checkLang = false
        }
    }

    var checkHobbies = cvData.hobbies.isNotEmpty()

    for (certificate in cvData.hobbies) {
        if (certificate.text != "" && certificate.text.trim().length != 0) {
            checkHobbies = true
            break
        } else {
            checkHobbies = false
        }
    }

    var checkSkills = cvData.skills.isNotEmpty()

    for (certificate in cvData.skills) {
        if (certificate.text != "" && certificate.text.trim().length != 0) {
            checkSkills = true
            break
        } else {
            checkSkills = false
        }
    }

    // When all five flags are false, the whole block, pill included, is skipped and nothing more
    // is drawn in the sidebar.
    if (checkCert || checkAch || checkLang || checkHobbies || checkSkills) {
        // Add "Other Information" heading section
        val otherInfoHeadingRadii = floatArrayOf(25f, 25f, 25f, 25f, 25f, 25f, 25f, 25f)
        val otherInfoHeadingPath = Path()
        paint.color = activity.getColor(2131100525)
        // The pill starts at the running sidebar y, left by Marital Status or Address, and is 30
        // high.
        val otherInfoHeadingRect = RectF(30f, currentY, 210f, currentY + 30f)
        otherInfoHeadingPath.addRoundRect(otherInfoHeadingRect, otherInfoHeadingRadii, Path.Direction.CW)
        canvas.drawPath(otherInfoHeadingPath, paint)

// Draw "Other Information" text
        val otherInfoHeadingY = currentY + 6f
        val otherInfoHeadingPaint = TextPaint()
        otherInfoHeadingPaint.isAntiAlias = true
        otherInfoHeadingPaint.textSize = 15f
        otherInfoHeadingPaint.color = activity.getColor(2131100599)
        otherInfoHeadingPaint.typeface = montserratRegularTypeface
        val otherInfoHeadingLayout = StaticLayout("Other Information",
            otherInfoHeadingPaint, 160, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.5f, false)
        canvas.save()
        canvas.translate(40f, otherInfoHeadingY)
        otherInfoHeadingLayout.draw(canvas)
        canvas.restore()
        // otherInfoPr starts at currentY + 6 + 30 + 10 = currentY + 46, which is 16 px below the
        // pill. Example: a pill top of 500 puts the first label at 546.
        var otherInfoPr = otherInfoHeadingRect.height() + 10f + otherInfoHeadingY

// Add Certification
        if (checkCert) {
            val certificationPaint = TextPaint()
            certificationPaint.isAntiAlias = true
            certificationPaint.textSize = 15f
            certificationPaint.color = activity.getColor(2131099715)
            certificationPaint.typeface = montserratTypeface
            val certificationText = StaticLayout("Certificates:", certificationPaint,
                180, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            canvas.save()
            canvas.translate(30f, otherInfoPr)
            certificationText.draw(canvas)
            canvas.restore()

            val certificationInfoPaint = TextPaint()
            certificationInfoPaint.isAntiAlias = true
            certificationInfoPaint.textSize = 12f
            certificationInfoPaint.color = activity.getColor(2131099715)
            certificationInfoPaint.typeface = openSansTypeface
            var certificatesList = ""
            // Every entry with non-blank text is appended. The ", " separator goes only between
            // appended entries.
            for (certificate in cvData.certificates) {
                if (certificate.text.trim().length > 0) {
                    if (certificatesList.isNotEmpty()) certificatesList += ", "
                    // Text is appended as entered. trim is used only for the blank test, so
                    // leading and trailing spaces stay in the output. Example: "AWS", "  ", "PMP"
                    // gives "AWS, PMP".
                    certificatesList += certificate.text
                }
            }
            val certificationInfo =
                StaticLayout(
                    certificatesList, certificationInfoPaint,
                    180, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
                )
            canvas.save()
            otherInfoPr = certificationText.height + 3f + otherInfoPr
            canvas.translate(30f, otherInfoPr)
            certificationInfo.draw(canvas)
            canvas.restore()
            // 7 px separates one category's list from the next label.
            otherInfoPr += certificationInfo.height + 7f
        }
        if (checkAch) {
            val achievementsPaint = TextPaint()
            achievementsPaint.isAntiAlias = true
            achievementsPaint.textSize = 15f
            achievementsPaint.color = activity.getColor(2131099715)
            achievementsPaint.typeface = montserratTypeface
            val achievementsText = StaticLayout("Achievements:", achievementsPaint,
                180, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            canvas.save()
            canvas.translate(30f, otherInfoPr)
            achievementsText.draw(canvas)
            canvas.restore()

            val achievementsInfoPaint = TextPaint()
            achievementsInfoPaint.isAntiAlias = true
            achievementsInfoPaint.textSize = 12f
            achievementsInfoPaint.color = activity.getColor(2131099715)
            achievementsInfoPaint.typeface = openSansTypeface
            var achievementsList = ""
            for (achievement in cvData.achievements) {
                if (achievement.text.trim().length > 0) {
                    if (achievementsList.isNotEmpty()) achievementsList += ", "
                    achievementsList += achievement.text
                }
            }
            val achievementsInfo = StaticLayout(achievementsList, achievementsInfoPaint, 180, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            canvas.save()
            otherInfoPr = achievementsText.height + 3f + otherInfoPr
            canvas.translate(30f, otherInfoPr)
            achievementsInfo.draw(canvas)
            canvas.restore()
            otherInfoPr += achievementsInfo.height + 7f
        }
        if (checkLang) {
            val languagesPaint = TextPaint()
            languagesPaint.isAntiAlias = true
            languagesPaint.textSize = 15f
            languagesPaint.color = activity.getColor(2131099715)
            languagesPaint.typeface = montserratRegularTypeface
            val languagesText = StaticLayout("Languages:", languagesPaint, 180,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            canvas.save()
            canvas.translate(30f, otherInfoPr)
            languagesText.draw(canvas)
            canvas.restore()

            val languagesInfoPaint = TextPaint()
            languagesInfoPaint.isAntiAlias = true
            languagesInfoPaint.textSize = 12f
            languagesInfoPaint.color = activity.getColor(2131099715)
            languagesInfoPaint.typeface = openSansTypeface
            var languagesList = ""
            // Here the separator is added only between appended entries.
            for (language in cvData.languages) {
                if (language.text.trim().length > 0) {
                    if (languagesList.isNotEmpty()) languagesList += ", "
                    languagesList += language.text
                }
            }
            val langPr = StaticLayout(
                languagesList, languagesInfoPaint, 180, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            canvas.save()
            otherInfoPr = languagesText.height + 3f + otherInfoPr
            canvas.translate(30f, otherInfoPr)
            langPr.draw(canvas)
            canvas.restore()
            otherInfoPr += langPr.height + 7f
        }
        if (checkHobbies) {
            val hobbiesPaint = TextPaint()
            hobbiesPaint.isAntiAlias = true
            hobbiesPaint.textSize = 15f
            hobbiesPaint.color = activity.getColor(2131099715)
            hobbiesPaint.typeface = montserratTypeface
            val hobbiesText = StaticLayout("Hobbies:", hobbiesPaint, 180,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            canvas.save()
            canvas.translate(30f, otherInfoPr)
            hobbiesText.draw(canvas)
            canvas.restore()

            val hobbiesInfoPaint = TextPaint()
            hobbiesInfoPaint.isAntiAlias = true
            hobbiesInfoPaint.textSize = 12f
            hobbiesInfoPaint.color = activity.getColor(2131099715)
            hobbiesInfoPaint.typeface = openSansTypeface
            var hobbiesList = ""
            for (hobby in cvData.hobbies) {
                if (hobby.text.trim().length > 0) {
                    if (hobbiesList.isNotEmpty()) hobbiesList += ", "
                    hobbiesList += hobby.text
                }
            }
            val hobbiesP = StaticLayout(
                hobbiesList, hobbiesInfoPaint, 180, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            canvas.save()
            otherInfoPr = hobbiesText.height + 3f + otherInfoPr
            canvas.translate(30f, otherInfoPr)
            hobbiesP.draw(canvas)
            canvas.restore()
            otherInfoPr += hobbiesP.height + 7f
        }
        if (checkSkills) {
            val skillsPaintNE = TextPaint()
            skillsPaintNE.isAntiAlias = true
            skillsPaintNE.textSize = 15f
            skillsPaintNE.color = activity.getColor(2131099715)
            skillsPaintNE.typeface = montserratRegularTypeface
            val skillsTextNE = StaticLayout("Skills:", skillsPaintNE, 180,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            canvas.save()
            canvas.translate(30f, otherInfoPr)
            skillsTextNE.draw(canvas)
            canvas.restore()

            val skillsInfoPaintNE = TextPaint()
            skillsInfoPaintNE.isAntiAlias = true
            skillsInfoPaintNE.textSize = 12f
            skillsInfoPaintNE.color = activity.getColor(2131099715)
            skillsInfoPaintNE.typeface = openSansTypeface
            var skillsList2 = ""
            for (skill in cvData.skills) {
                if (skill.text.trim().length > 0) {
                    if (skillsList2.isNotEmpty()) skillsList2 += ", "
                    skillsList2 += skill.text
                }
            }
            val skillsLayout2 = StaticLayout(
                skillsList2,
                skillsInfoPaintNE, 180, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            canvas.save()
            // Skills is the last category, so its value y is computed inline and otherInfoPr is
            // not advanced after it.
            canvas.translate(30f, skillsTextNE.height + 3f + otherInfoPr)
            skillsLayout2.draw(canvas)
            canvas.restore()
        }
    }

    val cornerRadii12 = floatArrayOf(25f, 25f, 25f, 25f, 25f, 25f, 25f, 25f)
// Create a Path object for the rounded rectangle
    val path12 = Path()

// Background of the "Professional Experience" heading
    paint.color = activity.getColor(2131100525)

// Determine the left, top, right, and bottom coordinates of the rounded rectangle
    val left12 = 240f
    // The heading pill uses fixed y 215..250 rather than the header's running y, so its position
    // does not depend on how many contact rows were drawn.
    val top12 = 215f
    val right12 = 425f
    val bottom12 = 250f

// Set the rounded corners
    val rect12 = RectF(left12,top12,right12,bottom12)
    path12.addRoundRect(rect12,cornerRadii12, Path.Direction.CW)

// Draw the rounded rectangle using the Path
    canvas.drawPath(path12,paint)

    val textPaint = TextPaint()
// Apply anti-aliasing for smoother text edges
    textPaint.isAntiAlias = true

// Set text properties (color, text size, typeface, etc.)
    textPaint.textSize = 15f
    textPaint.color = activity.getColor(2131100599)
    textPaint.typeface = montserratRegularTypeface

// Position of the heading text
    val pointsTextX = left12 + 10
    // The heading text starts 10 px right of and 8 px below the pill's top left corner, at 250,
    // 223. pointsTextY is reused later as the running y of the second experience pass.
    var pointsTextY = top12 + 8

    val layoutAlignment22 = StaticLayout(
        "Professional Experience",
        textPaint,
        440,
        Layout.Alignment.ALIGN_NORMAL,
        1.0f,
        0.5f,
        false
    )

    canvas.save()
    canvas.translate(pointsTextX, pointsTextY)
    layoutAlignment22.draw(canvas)
    canvas.restore()

    // First pass measures the height of the experience box (the box is drawn over it afterwards)
    currentY = when (cvData.experienceType) {
        // The when is an expression whose value becomes currentY. FRESHER and LABOR draw nothing
        // and yield 268, so their box below is only 258..288, 30 px high.
        ExperienceType.FRESHER -> {
            268f
        }

        ExperienceType.LABOR -> {
            268f
        }

        ExperienceType.PROFESSIONAL -> {
// Position on the y-axis where the first experience entry is drawn
            currentY = 268f
            // For each entry, the title goes at y, the dates at x 460 from y + 2, and company and
            // city at y + 2 + titleHeight - 1. The next entry starts 2 px below the company block.
            // Example: y 268, title height 20 and details height 34 put the dates at 270, the
            // details at 289 and the next entry at 325.
            for (i in cvData.professionalExperiences) {
                // Paint for the job title
                val boldPaint = TextPaint()
                boldPaint.isAntiAlias = true
                boldPaint.textSize = 15f
                boldPaint.color = activity.getColor(R.color.linkedin1)
                boldPaint.typeface = montserratTypeface

                val numberLayout = StaticLayout(
                    i.jobTitle,
                    boldPaint,
                    190,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )
                canvas.save()
                canvas.translate(250f, currentY)
                numberLayout.draw(canvas)
                canvas.restore()

                // Paint for the dates
                val detailsPaint = TextPaint()
                detailsPaint.isAntiAlias = true
                detailsPaint.textSize = 12f
                detailsPaint.color = activity.getColor(2131099715)
                detailsPaint.typeface = openSansTypeface
                // The date is split on slashes. The second field is passed to getMonthAbbreviation
                // and the third follows it after a space, so a three-part value such as 05/07/2021
                // prints the helper's result for 07 followed by 2021. A value with fewer than
                // three parts, such as 2021, prints as stored.
                val parts = i.joiningDate.split("/")
                val formattedDate = if (parts.isNotEmpty() && parts.size > 2) {
                    "${PdfLayoutHelper.getMonthAbbreviation(parts[1])} ${parts[2]}"
                } else{
                    if (parts.isNotEmpty()) {
                        i.joiningDate
                    } else {
                        ""
                    }
                }
                val startDay = formattedDate
                // Only OpenToWork reads leavingDate, formatted the same way as the joining date.
                // Every other status shows Present as the end.
                val endDay  = when (i.jobStatus) {
                    JobStatus.OpenToWork -> {
                        val parts2 = i.leavingDate.split("/")
                        if (parts2.isNotEmpty() && parts2.size > 2) {
                            "${PdfLayoutHelper.getMonthAbbreviation(parts2[1])} ${parts2[2]}"
                        } else if (parts2.isNotEmpty()) {
                            i.leavingDate
                        } else {
                            "Present"
                        }
                    }
                    else -> {
                        "Present"
                    }
                }

                // Textual content
                val s = "$startDay - $endDay"

                // Width 110 from x 460 ends at x 570. The height of this layout never enters the
                // running y, which uses only the title and company heights.
                val experienceDetail = StaticLayout(
                    s,
                    detailsPaint,
                    110,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.5f,
                    false
                )
                canvas.save()
                val dateY = currentY + 2f
                canvas.translate(460f, dateY)
                experienceDetail.draw(canvas)
                canvas.restore()

                val detailsPaint2 = TextPaint()
                detailsPaint2.isAntiAlias = true
                detailsPaint2.textSize = 12f
                detailsPaint2.color = activity.getColor(2131099715)
                detailsPaint2.typeface = openSansTypefaceNormalText
                // The newline forces company and city onto separate lines, and each also wraps at
                // 320 px.
                val detailsText = i.companyName + "\n" + i.city

                // StaticLayout wraps the text within the specified width
                val textDetails = StaticLayout(
                    detailsText, detailsPaint2, 320,
                    Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
                )
                canvas.save()
                currentY = numberLayout.height - 1f + dateY
                canvas.translate(250f, currentY)
                textDetails.draw(canvas)
                canvas.restore()
                // Update currentY for the next experience entry
                currentY = textDetails.height + 2f + currentY
            }
            // The branch yields the y just below the last entry, or 268 when the list is empty.
            currentY
        }
    }

    val cornerRadii13 = floatArrayOf(25f, 25f, 25f, 25f, 25f, 25f, 25f, 25f)
// Create a Path object for the rounded rectangle
    val path13 = Path()

// Background box of the experience entries
    paint.color = activity.getColor(2131100599)

// Determine the left, top, right, and bottom coordinates of the rounded rectangle
    val left13 = 240f
    // Top 258 is 8 px below the heading pill's bottom at 250. The bottom adds 20 px of padding
    // below the measured content.
    val top13 = 258f
    val right13 = 580f
    val bottom13 = currentY + 20f

// Set the rounded corners
    val rect13 = RectF(left13,top13,right13,bottom13)
    path13.addRoundRect(rect13,cornerRadii13, Path.Direction.CW)

// Draw the rounded rectangle using the Path
    canvas.drawPath(path13,paint)
    // The drawing pass starts at 273, 5 px lower than the 268 used for measuring. Both passes
    // build identical layouts, so the drawn content ends 5 px below the measured end and 15 px
    // above the box bottom.
    pointsTextY = top13 +15

    // Same branches as the measuring when; only PROFESSIONAL draws, with every position shifted
    // down 5 px. Any spacing change made in one pass must be mirrored in the other, or entries
    // will no longer match the box drawn around them.
    when (cvData.experienceType) {
        ExperienceType.FRESHER -> {

        }

        ExperienceType.LABOR -> {

        }

        ExperienceType.PROFESSIONAL -> {
            for (i in cvData.professionalExperiences) {
                // Paint for the job title
                val boldPaint = TextPaint()
                boldPaint.isAntiAlias = true
                boldPaint.textSize = 15f
                boldPaint.color = activity.getColor(2131099715)
                boldPaint.typeface = montserratTypeface

                val layoutAlignmentSomething = StaticLayout(
                    i.jobTitle,
                    boldPaint,
                    190,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )
                canvas.save()
                canvas.translate(250f, pointsTextY)
                layoutAlignmentSomething.draw(canvas)
                canvas.restore()

                // Paint for the dates
                val detailsPaint = TextPaint()
                detailsPaint.isAntiAlias = true
                detailsPaint.textSize = 12f
                detailsPaint.color = activity.getColor(2131099715)
                detailsPaint.typeface = openSansTypeface

                val parts = i.joiningDate.split("/")
                val formattedDate = if (parts.isNotEmpty() && parts.size > 2) {
                    "${PdfLayoutHelper.getMonthAbbreviation(parts[1])} ${parts[2]}"
                } else {
                    if (parts.isNotEmpty()) {
                        i.joiningDate
                    } else {
                        ""
                    }
                }
                val startDay = formattedDate
                val endDay = when (i.jobStatus) {
                    JobStatus.OpenToWork -> {
                        val parts2 = i.leavingDate.split("/")
                        if (parts2.isNotEmpty() && parts2.size > 2) {
                            "${PdfLayoutHelper.getMonthAbbreviation(parts2[1])} ${parts2[2]}"
                        } else if (parts2.isNotEmpty()) {
                            i.leavingDate
                        } else {
                            "Present"
                        }
                    }
                    else -> {
                        "Present"
                    }
                }

                // Textual content
                val s = "$startDay - $endDay"

                val experienceDetail = StaticLayout(
                    s,
                    detailsPaint,
                    110,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.5f,
                    false
                )
                canvas.save()
                val dateY = pointsTextY + 2f
                canvas.translate(460f, dateY)
                experienceDetail.draw(canvas)
                canvas.restore()

                val detailsPaint2 = TextPaint()
                detailsPaint2.isAntiAlias = true
                detailsPaint2.textSize = 12f
                detailsPaint2.color = activity.getColor(2131099715)
                detailsPaint2.typeface = openSansTypefaceNormalText
                val detailsText = i.companyName + "\n" + i.city

                // StaticLayout wraps the text within the specified width
                val textDetails = StaticLayout(
                    detailsText, detailsPaint2, 320,
                    Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
                )
                canvas.save()
                pointsTextY = layoutAlignmentSomething.height - 1f + dateY
                canvas.translate(250f, pointsTextY)
                textDetails.draw(canvas)
                canvas.restore()
                // After the loop, pointsTextY marks the end of the last drawn entry. It stays at
                // 273 when there are no entries or the type is not PROFESSIONAL.
                pointsTextY = textDetails.height + 2f + pointsTextY
            }
        }
    }

    // Draw "Academic Record" section
    val cornerRadii10 = floatArrayOf(25f, 25f, 25f, 25f, 25f, 25f, 25f, 25f)
// Create a Path object for the rounded rectangle
    val path10 = Path()

// Background of the "Academic Record" heading
    paint.color = activity.getColor(2131100525)

// Determine the left, top, right, and bottom coordinates of the rounded rectangle
    val left10 = 240f
    // With experience entries, this pill starts 10 px below the experience box: the box bottom is
    // the measured end + 20, and pointsTextY is the measured end + 5, plus 25 here. For FRESHER or
    // LABOR, 273 + 25 = 298, also 10 px below the box bottom at 288.
    val top10 = pointsTextY + 25f
    val right10 = 380f
    val bottom10 = 35f + top10

// Set the rounded corners
    val rect10 = RectF(left10,top10,right10,bottom10)
    path10.addRoundRect(rect10,cornerRadii10, Path.Direction.CW)

// Draw the rounded rectangle using the Path
    canvas.drawPath(path10,paint)

    val textPaint2 = TextPaint()
// Apply anti-aliasing for smoother text edges
    textPaint2.isAntiAlias = true

// Set text properties (color, text size, typeface, etc.)
    textPaint2.textSize = 15f
    textPaint2.color = activity.getColor(2131100599)
    textPaint2.typeface = montserratRegularTypeface

// Position of the heading text
    val pointsTextX2 = left10 + 10
    // The text sits 10 px right of and 8 px below the pill's top left corner, matching the
    // experience heading.
    var pointsTextY2 = top10 + 8

    val layoutAlignment23 = StaticLayout(
        "Academic Record",
        textPaint2,
        440,
        Layout.Alignment.ALIGN_NORMAL,
        1.0f,
        0.5f,
        false
    )

    canvas.save()
    canvas.translate(pointsTextX2, pointsTextY2) // Set the starting position
    layoutAlignment23.draw(canvas)
    canvas.restore()

    // pointsTextY2 becomes top10 + 53, the start of the measuring pass, 18 px below the pill's
    // bottom at top10 + 35.
    pointsTextY2 += 45f

    // First pass measures the height of the academic box (the box is drawn over it afterwards)
    var recordsY = pointsTextY2
    // Measuring pass over ixderix. Degree and marks go at y, the institute at y + marksHeight + 1,
    // and the dates at x 460, 2 px lower. The next entry starts at the date y + instituteHeight +
    // 2. Example: y 400, marks height 34 and institute height 16 put the institute at 435, the
    // dates at 437 and the next entry at 455.
    for (i in cvData.ixderix) {

        // Paint for degree name and marks
        val boldPaint = TextPaint()
        boldPaint.isAntiAlias = true
        boldPaint.textSize = 13.5f
        boldPaint.color = activity.getColor(2131099715)
        boldPaint.typeface = montserratTypeface

        // The newline makes degree and marks take at least two lines, and that height sets where
        // the institute goes.
        val wrappedText = i.degreeName + "\n" + i.marks

        val marksLayout = StaticLayout(
            wrappedText,
            boldPaint,
            200,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        canvas.save()
        canvas.translate(250f, recordsY)
        marksLayout.draw(canvas)
        canvas.restore()

        val boldPaint2 = TextPaint()
        boldPaint2.isAntiAlias = true
        boldPaint2.textSize = 12f
        boldPaint2.color = activity.getColor(R.color.linkedin1)
        boldPaint2.typeface = openSansTypefaceNormalText

        // institute layout
        val instituteLayout = StaticLayout(
            i.instituteName, boldPaint2, 190,
            Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
        )
        canvas.save()
        val instituteY = marksLayout.height + 1f + recordsY
        canvas.translate(250f, instituteY)
        instituteLayout.draw(canvas)
        canvas.restore()

        val paint1 = TextPaint()
        paint1.isAntiAlias = true
        paint1.textSize = 12f
        paint1.color = activity.getColor(R.color.linkedin1)
        paint1.typeface = openSansTypefaceNormalText

        val parts = i.startDate.split("/")
        val formattedDate = if (parts.isNotEmpty() && parts.size > 2) {
            "${PdfLayoutHelper.getMonthAbbreviation(parts[1])} ${parts[2]}"
        } else {
            if (parts.isNotEmpty()) {
                i.startDate
            } else {
                ""
            }
        }

        val startDay = formattedDate
        // When currentlyStudying is false, the end date is formatted like the start date. When it
        // is true, the end shows Continue.
        val endDay = when (i.currentlyStudying) {
            false -> {
                val parts2 = i.endDate.split("/")
                if (parts2.isNotEmpty() && parts2.size > 2) {
                    "${PdfLayoutHelper.getMonthAbbreviation(parts2[1])} ${parts2[2]}"
                } else if (parts2.isNotEmpty()) {
                    i.endDate
                } else {
                    "Continue"
                }
            }
            else -> {
                "Continue"
            }
        }

        // Textual content
        val s = "$startDay - $endDay"

        val experienceDetail = StaticLayout(
            s,
            paint1,
            110,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.5f,
            false
        )

        canvas.save()
        val dateY = instituteY + 2f
        canvas.translate(460f, dateY)
        experienceDetail.draw(canvas)
        canvas.restore()

        // recordsY ends 2 px below the institute text. The date layout's height does not enter the
        // running y.
        recordsY = instituteLayout.height + 2f + dateY
    }

    val cornerRadii101 = floatArrayOf(25f, 25f, 25f, 25f, 25f, 25f, 25f, 25f)
// Create a Path object for the rounded rectangle
    val path101 = Path()

// Background box of the academic records
    paint.color = activity.getColor(2131100599)

// Determine the left, top, right, and bottom coordinates of the rounded rectangle
    val left101 = 240f
    // The box top is 7 px above the measuring start, at top10 + 46, leaving 11 px under the 35 px
    // heading pill.
    val top101 = pointsTextY2 - 7f
    val right101 = 580f
    // 20 px of padding below the measured end. The drawing pass starts 5 px lower, so it ends 15
    // px above this edge.
    val bottom101 = recordsY + 20f

// Set the rounded corners
    val rect101 = RectF(left101,top101,right101,bottom101)
    path101.addRoundRect(rect101,cornerRadii101, Path.Direction.CW)

// Draw the rounded rectangle using the Path
    canvas.drawPath(path101,paint)

    // The drawing pass starts 5 px below the measuring start, the same offset the experience
    // section uses. Its positions mirror the measuring loop, and the two must be changed together.
    recordsY = pointsTextY2 + 5f

    for (i in cvData.ixderix) {

        // Paint for degree name and marks
        val boldPaint = TextPaint()
        boldPaint.isAntiAlias = true
        boldPaint.textSize = 13.5f
        boldPaint.color = activity.getColor(2131099715)
        boldPaint.typeface = montserratTypeface

        val wrappedText = i.degreeName + "\n" + i.marks

        val marksLayout = StaticLayout(
            wrappedText,
            boldPaint,
            200,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        canvas.save()
        canvas.translate(250f, recordsY)
        marksLayout.draw(canvas)
        canvas.restore()

        val boldPaint2 = TextPaint()
        boldPaint2.isAntiAlias = true
        boldPaint2.textSize = 12f
        boldPaint2.color = activity.getColor(2131099715)
        boldPaint2.typeface = openSansTypefaceNormalText

        // institute layout
        val instituteLayout_a = StaticLayout(
            i.instituteName, boldPaint2, 190,
            Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
        )
        canvas.save()
        val instituteY = marksLayout.height + 1f + recordsY
        canvas.translate(250f, instituteY)
        instituteLayout_a.draw(canvas)
        canvas.restore()

        val paint2 = TextPaint()
        paint2.isAntiAlias = true
        paint2.textSize = 12f
        paint2.color = activity.getColor(2131099715)
        paint2.typeface = openSansTypefaceNormalText

        val part = i.startDate.split("/")
        val formattedNewDate = if (part.isNotEmpty() && part.size > 2) {
            "${PdfLayoutHelper.getMonthAbbreviation(part[1])} ${part[2]}"
        } else {
            if (part.isNotEmpty()) {
                i.startDate
            } else {
                ""
            }
        }

        val startDay = formattedNewDate
        val endDay = when (i.currentlyStudying) {
            false -> {
                val parts2 = i.endDate.split("/")
                if (parts2.isNotEmpty() && parts2.size > 2) {
                    "${PdfLayoutHelper.getMonthAbbreviation(parts2[1])} ${parts2[2]}"
                } else if (parts2.isNotEmpty()) {
                    i.endDate
                } else {
                    "Continue"
                }
            }
            else -> {
                "Continue"
            }
        }

        // Textual content
        val s = "$startDay - $endDay"

        val experienceDetailNewer = StaticLayout(
            s,
            paint2,
            110,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.5f,
            false
        )
        canvas.save()
        val dateY = instituteY + 2f
        canvas.translate(460f, dateY)
        experienceDetailNewer.draw(canvas)
        canvas.restore()

        // Same arithmetic as the measuring loop, written in a different order.
        recordsY = dateY + (instituteLayout_a.height + 2f)
    }
    // finishPage ends drawing on the page. It must run before writeTo, which fails while a page is
    // still open.
    pdfDocument1.finishPage(page)

    // A folder named Offline CV Maker in private app storage. mkdirs creates it on first use and
    // has no effect once it exists.
    val directory = File(activity.filesDir.absolutePath, "Offline CV Maker")
    directory.mkdirs()
    // The file name is the first and last name joined by a space plus .pdf. Exporting the same
    // name again reuses the path, and FileOutputStream overwrites the earlier file.
    val outputFile = File(
        directory,
        cvData.personalInfo.firstName + " " + cvData.personalInfo.lastName + ".pdf"
    )
    // The finally block closes the document on both the success and failure paths, after writeTo
    // has had its chance to run.
    try {
        // Only the stream work runs on the IO dispatcher. use closes the stream even if writeTo
        // throws.
        withContext(Dispatchers.IO) {
            FileOutputStream(outputFile).use { pdfDocument1.writeTo(it) }
            // notifyMainThread runs on the main dispatcher only after writeTo has returned. An
            // exception it throws is caught by the same catch as a write failure.
            withContext(Dispatchers.Main) { notifyMainThread() }
        }
    } catch (e: Exception) {
        // Toasts need the main thread, hence the switch. The exception is then printed and not
        // rethrown, so the caller returns normally after a failure.
        withContext(Dispatchers.Main) {
            Toast.makeText(activity, "Failed to save the PDF", Toast.LENGTH_SHORT).show()
        }
        e.printStackTrace()
    } finally {
        // close the document
        pdfDocument1.close()
    }

}
