/*
 * Renders one resume as a single-page PdfDocument and then saves it to a file under the app's
 * files directory. The left column holds the photo, the contact rows and the skills, hobbies and
 * languages sections. A full-height right rectangle holds the name, academic records, desired
 * role, certificates, achievements, social link and interests. All state lives on the renderer:
 * fonts, paint, canvas, a layout cursor (yPosition, leftMargin) and spacing fields that each block
 * sets just before it draws or calls the shared drawHeading, drawSubheading, drawDivider,
 * drawAdditionalFields and drawBulletList helpers. Each block moves yPosition down by the height
 * it drew, so the blocks must keep their order. The finished page goes to savePdfFromOwner on the
 * IO dispatcher, and the document is closed in a finally.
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
import app.dates.DateFormatter
import app.imaging.BitmapUtils
import app.resume.UiUtils
import androidx.appcompat.widget.t_2
import androidx.core.content.res.ResourcesCompat
import androidx.datastore.preferences.protobuf.g_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.h00
import com.google.android.gms.internal.play_billing.U1_2
import com.google.android.gms.measurement.internal.R0_2
import app.pdf2.CvPdfRenderer7.drawAdditionalFields
import app.pdf2.CvPdfRenderer7.drawBulletList
import app.pdf2.CvPdfRenderer7.drawDivider
import app.pdf2.CvPdfRenderer7.drawHeading
import app.pdf2.CvPdfRenderer7.drawSubheading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/**
 * Drawing runs on the caller's dispatcher and only the save switches to IO, so this must be called
 * where the Activity and canvas may be used. It overwrites the renderer's document, page, canvas
 * and layout fields on every call. Resume data is read both from the cv parameter and from
 * cvPdfRenderer7.cv, and the activity parameter and cvPdfRenderer7.activity are both used.
 */
suspend fun CvPdfWriter2(cvPdfRenderer7: CvPdfRenderer7, activity: Activity, cv: Cv) {
    cvPdfRenderer7.pdfDocument = PdfDocument()

     cvPdfRenderer7.paint = Paint()
    cvPdfRenderer7.paint = Paint()
    // The !! makes a font that fails to load stop the function here, before any page is started.
    cvPdfRenderer7.robotoBold = ResourcesCompat.getFont(activity, R.font.roboto_bold)!!
    cvPdfRenderer7.robotoMedium = ResourcesCompat.getFont(activity, R.font.roboto_medium)!!
    cvPdfRenderer7.robotoCondensedLight = ResourcesCompat.getFont(activity, R.font.roboto_condensed_light)!!
    cvPdfRenderer7.robotoMediumBold = Typeface.create(cvPdfRenderer7.robotoMedium, Typeface.BOLD)
    cvPdfRenderer7.robotoMediumNormal = Typeface.create(cvPdfRenderer7.robotoMedium, Typeface.NORMAL)
    cvPdfRenderer7.robotoCondensedLightNormal = Typeface.create(
        cvPdfRenderer7.robotoCondensedLight,
        Typeface.NORMAL
    )
    Typeface.create(cvPdfRenderer7.robotoBold, Typeface.NORMAL)

    // Page number 1 with the renderer's page size. Every section is drawn onto this one page, and
    // no second page is ever started.
    val pageInfo = PdfDocument.PageInfo.Builder(cvPdfRenderer7.pageWidth, cvPdfRenderer7.pageHeight, 1).create()
    cvPdfRenderer7.resumePage = cvPdfRenderer7.pdfDocument.startPage(pageInfo)
    // The try opens right after startPage so that the finally always has a page it can finish and
    // a document it can close.
    try {
    cvPdfRenderer7.canvas = cvPdfRenderer7.resumePage.canvas
    cvPdfRenderer7.backgroundWidth = 234f
    // Holds the full canvas height. It is later used as the left panel's height, so that rectangle
    // runs past the bottom edge of the page.
    cvPdfRenderer7.lineSpacing = cvPdfRenderer7.canvas.height.toFloat()
    cvPdfRenderer7.topGap = 39f
    cvPdfRenderer7.sectionGap = 30f
    // Worked values for the photo area: extraSpacing = 234 / 2 = 117, bottomGap = 30 + 78 = 108
    // and fontSizeScale = 78. The photo circle is therefore centred at (117, 108).
    cvPdfRenderer7.extraSpacing = cvPdfRenderer7.backgroundWidth / 2f
    cvPdfRenderer7.bottomGap = cvPdfRenderer7.sectionGap + (156f / 2f)
    cvPdfRenderer7.fontSizeScale = 156f / 2f
    cvPdfRenderer7.rowHeight = cvPdfRenderer7.yPosition + 156f
    cvPdfRenderer7.contentWidth = cvPdfRenderer7.leftMargin + 156f
    cvPdfRenderer7.yPosition += cvPdfRenderer7.sectionGap
    cvPdfRenderer7.leftMargin += cvPdfRenderer7.topGap
    // With those values scaleD = 117 - 78 = 39, scaleC = 117 + 78 = 195, scaleB = 108 + 78 = 186
    // and scaleA = 108 - 78 = 30. These four are the fixed anchors reused below for left-column
    // margins, the panel top and the name's y.
    cvPdfRenderer7.scaleD = cvPdfRenderer7.extraSpacing - cvPdfRenderer7.fontSizeScale
    cvPdfRenderer7.scaleC = cvPdfRenderer7.extraSpacing + cvPdfRenderer7.fontSizeScale
    cvPdfRenderer7.scaleB = cvPdfRenderer7.bottomGap + cvPdfRenderer7.fontSizeScale
    cvPdfRenderer7.scaleA = cvPdfRenderer7.bottomGap - cvPdfRenderer7.fontSizeScale

    val profilePhotoPath = cvPdfRenderer7.cv.personalInfo.photoPath
    val profileImageFile = File(profilePhotoPath)
    val strokePaint = Paint()
    strokePaint.color = cvPdfRenderer7.activity.getColor(R.color.grey_stroke_color)
    strokePaint.style = Paint.Style.STROKE
    strokePaint.strokeWidth = 2f
    // Outer grey ring of radius 78 + 10 = 88 around (117, 108).
    cvPdfRenderer7.canvas.drawCircle(
        cvPdfRenderer7.extraSpacing,
        cvPdfRenderer7.bottomGap,
        (cvPdfRenderer7.fontSizeScale + 10).toFloat(),
        strokePaint
    )

    strokePaint.color = cvPdfRenderer7.activity.getColor(R.color.white)
    strokePaint.style = Paint.Style.FILL
    // White disc of radius 76, drawn inside the ring so the photo sits on a white background.
    cvPdfRenderer7.canvas.drawCircle(
        cvPdfRenderer7.extraSpacing,
        cvPdfRenderer7.bottomGap,
        cvPdfRenderer7.fontSizeScale - 2f,
        strokePaint
    )
    // A missing file or a stream that BitmapFactory cannot decode both give null, and either one
    // falls through to the gender icon below.
    val profileBitmap = if (profileImageFile.exists()) FileInputStream(profileImageFile).use { BitmapFactory.decodeStream(it) } else null
    if (profileBitmap != null) {
        cvPdfRenderer7.canvas.save()
        val circularBitmap = BitmapUtils.getCroppedBitmap( profileBitmap,profileBitmap)
        val src = Rect(0, 0, circularBitmap.width, circularBitmap.height)
        // The 168 x 168 target box has its centre at (117, 108), the centre of the circles. Its
        // half-width of 84 lies between the white disc's radius (76) and the ring's radius (88).
        val dst = Rect(33, 24, 201, 192)
        cvPdfRenderer7.canvas.drawBitmap(circularBitmap, src, dst, null)
        cvPdfRenderer7.canvas.restore()
    } else {
        // Male gets the male icon. Female and every other gender value get the female icon.
        val bitmap =
            when (cvPdfRenderer7.cv.personalInfo.gender) {
                Gender.Male ->
                    BitmapFactory.decodeResource(
                        cvPdfRenderer7.activity.resources, R
                            .drawable.img_male_user_icon
                    )

                Gender.Female ->
                    BitmapFactory.decodeResource(
                        cvPdfRenderer7.activity.resources, R
                            .drawable.img_female_user_icon
                    )

                else ->
                    BitmapFactory.decodeResource(
                        cvPdfRenderer7.activity.resources, R.drawable
                            .img_female_user_icon
                    )
            }
        // The placeholder uses the same target box as the photo, so both end up in the same spot.
        cvPdfRenderer7.canvas.save()
        val croppedBitmap =
            UiUtils.cropToCircle(
                bitmap
            )
        val src = Rect(0, 0, croppedBitmap.width, croppedBitmap.height)
        val dst = Rect(33, 24, 201, 192)
        cvPdfRenderer7.canvas.drawBitmap(croppedBitmap, src, dst, null)
        cvPdfRenderer7.canvas.restore()
    }

    // LEFT PANEL BACKGROUND


    cvPdfRenderer7.sectionGap = 40f
    // Worked box for the left panel: top1 = 186 + 40 = 226, left1 = 15, right1 = (234 + 50) - 50 =
    // 234 and bottom1 = 226 + page height. Its right edge meets the left edge of the right panel
    // at x = 234.
    cvPdfRenderer7.topGap = 50f
    cvPdfRenderer7.rightMargin = 50f
    val top1 = cvPdfRenderer7.scaleB + cvPdfRenderer7.sectionGap
    val rectangle = 0f
   val left1 = 15 + rectangle
    val width1 =(cvPdfRenderer7.backgroundWidth+  cvPdfRenderer7.topGap)
    val right1 = width1 - cvPdfRenderer7.rightMargin
    val bottom1 =  top1 + cvPdfRenderer7.lineSpacing
    cvPdfRenderer7.paint.color = cvPdfRenderer7.activity.getColor(R.color.traslusent_white)
    cvPdfRenderer7.canvas.drawRect(
        left1,
       top1,
        right1,
         bottom1,
        cvPdfRenderer7.paint
    )

    cvPdfRenderer7.sectionGap = 20f
    cvPdfRenderer7.topGap = 0f
    cvPdfRenderer7.rightMargin = 0f
    // The contact heading starts 20 below the panel top, at y = 246, with leftMargin 39 and
    // contentWidth 195. These fields are set first because drawHeading receives the whole
    // renderer.
    cvPdfRenderer7.yPosition = top1 + cvPdfRenderer7.sectionGap
    cvPdfRenderer7.leftMargin = (0+cvPdfRenderer7.scaleD)
    cvPdfRenderer7.contentWidth = (cvPdfRenderer7.scaleC - 0f)
    cvPdfRenderer7.rowHeight = 27f
    drawHeading(cvPdfRenderer7,"CONTACT")


    cvPdfRenderer7.sectionGap = 10f
    cvPdfRenderer7.topGap = 0f
    cvPdfRenderer7.yPosition += cvPdfRenderer7.sectionGap
    cvPdfRenderer7.leftMargin += cvPdfRenderer7.topGap
    cvPdfRenderer7.contentWidth = ( 0+25f)
    cvPdfRenderer7.rowHeight = 25f

    // Labels use the medium face and values use condensedTypeface, both at 11 and black.
    val robotoMediumNormal = UiUtils.createTextPaint(11f, Color.BLACK,cvPdfRenderer7.robotoMediumNormal)
    val robotoCondensedLightNormalTextPaint1= UiUtils.createTextPaint(11f, Color.BLACK,cvPdfRenderer7.condensedTypeface)

       // Every contact row places its 15 x 15 icon at x = 35 and its text 30 further right at x =
       // 65, wrapped to 150.
       cvPdfRenderer7.leftMargin = 35f
    UiUtils.drawCircleBitmap(cvPdfRenderer7.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(cvPdfRenderer7.activity,R.drawable.crcl_call_icon),cvPdfRenderer7.activity.getColor(R.color.tertially_text_color)),
        cvPdfRenderer7.activity.getColor(R.color.traslusent_black),cvPdfRenderer7.leftMargin,cvPdfRenderer7.yPosition,15f,15f)

    // The value drawTextBox returns is added to yPosition, so it serves as the drawn block's
    // height rather than a width.
    val phoneLabelWidth = UiUtils.drawTextBox(
        cvPdfRenderer7.canvas,
        "PHONE",
        robotoMediumNormal,
        cvPdfRenderer7.leftMargin+30f,
         cvPdfRenderer7.yPosition,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The value starts 2 above the label's bottom. For example, a label returning 13 puts the
    // value at y + 11.
    cvPdfRenderer7.yPosition += (phoneLabelWidth -2f)
    val contactNumber = t_2.a(cvPdfRenderer7.cv)
    UiUtils.drawTextBox(
        cvPdfRenderer7.canvas,
        contactNumber,
        robotoCondensedLightNormalTextPaint1,
        cvPdfRenderer7.leftMargin+30,
        cvPdfRenderer7.yPosition,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The phone row advances by the label's returned height plus 15. The rows below advance by
    // their value's height plus 15.
    cvPdfRenderer7.yPosition +=  phoneLabelWidth+15

    UiUtils.drawCircleBitmap(cvPdfRenderer7.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(cvPdfRenderer7.activity,R.drawable.email_icon_qht),cvPdfRenderer7.activity.getColor(R.color.tertially_text_color)),
        cvPdfRenderer7.activity.getColor(R.color.traslusent_black),cvPdfRenderer7.leftMargin,cvPdfRenderer7.yPosition,15f,15f)

    // Each later row moves up 3 before drawing its label, which partly offsets the 15 gap left by
    // the previous row.
    cvPdfRenderer7.yPosition -= 3f
    val emailLableWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
            "EMAIL",
            robotoMediumNormal,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )


    cvPdfRenderer7.yPosition += emailLableWidth - 2f

    val emailWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
            cvPdfRenderer7.cv.personalInfo.email,
            robotoCondensedLightNormalTextPaint1,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )

    cvPdfRenderer7.yPosition += emailWidth+15


    UiUtils.drawCircleBitmap(cvPdfRenderer7.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(cvPdfRenderer7.activity,R.drawable.calender_sq_icon),cvPdfRenderer7.activity.getColor(R.color.tertially_text_color)),
        cvPdfRenderer7.activity.getColor(R.color.traslusent_black),cvPdfRenderer7.leftMargin,cvPdfRenderer7.yPosition,15f,15f)


    cvPdfRenderer7.yPosition -= 3f
    val dobLableWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
            "DOB",
            robotoMediumNormal,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )


    cvPdfRenderer7.yPosition += dobLableWidth - 2f

    // The separators "/" and "-" are passed through to DateFormatter.formatDate, and its result is
    // drawn as is.
    val dob = DateFormatter.formatDate(cvPdfRenderer7.cv,"/","-")

    val dobWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
           dob,
            robotoCondensedLightNormalTextPaint1,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )

    cvPdfRenderer7.yPosition += (dobWidth+15)


    UiUtils.drawCircleBitmap(cvPdfRenderer7.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(cvPdfRenderer7.activity,R.drawable.address_icon),cvPdfRenderer7.activity.getColor(R.color.tertially_text_color)),
        cvPdfRenderer7.activity.getColor(R.color.traslusent_black),cvPdfRenderer7.leftMargin,cvPdfRenderer7.yPosition,15f,15f)


    cvPdfRenderer7.yPosition -= 3f
    val addressLableWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
            "ADDRESS",
            robotoMediumNormal,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )


    cvPdfRenderer7.yPosition += addressLableWidth - 2f

    val address = cvPdfRenderer7.cv.personalInfo.address

    val addressWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
            address,
            robotoCondensedLightNormalTextPaint1,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )

    cvPdfRenderer7.yPosition += (addressWidth+15)


    UiUtils.drawCircleBitmap(cvPdfRenderer7.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(cvPdfRenderer7.activity,R.drawable.ic_male_sign),cvPdfRenderer7.activity.getColor(R.color.tertially_text_color)),
        cvPdfRenderer7.activity.getColor(R.color.traslusent_black),cvPdfRenderer7.leftMargin,cvPdfRenderer7.yPosition,15f,15f)


    cvPdfRenderer7.yPosition -= 3f
    val genderLableWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
           "GENDER",
            robotoMediumNormal,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )


    cvPdfRenderer7.yPosition += genderLableWidth - 2f

    val gender = GenderLabel.label(cvPdfRenderer7.cv)

    val genderWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
           gender,
            robotoCondensedLightNormalTextPaint1,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )

    cvPdfRenderer7.yPosition +=( genderWidth+15)




    UiUtils.drawCircleBitmap(cvPdfRenderer7.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(cvPdfRenderer7.activity,R.drawable.ic_nationality),cvPdfRenderer7.activity.getColor(R.color.tertially_text_color)),
        cvPdfRenderer7.activity.getColor(R.color.traslusent_black),cvPdfRenderer7.leftMargin,cvPdfRenderer7.yPosition,15f,15f)


    cvPdfRenderer7.yPosition -=3f
    val nationalityLableWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
            "NATIONALITY",
            robotoMediumNormal,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )


    cvPdfRenderer7.yPosition += nationalityLableWidth - 2f

    val nationality = cvPdfRenderer7.cv.personalInfo.nationality

    val westernWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
            nationality,
            robotoCondensedLightNormalTextPaint1,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )

    cvPdfRenderer7.yPosition +=(westernWidth+15)




    UiUtils.drawCircleBitmap(cvPdfRenderer7.canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(cvPdfRenderer7.activity,R.drawable.heart_crcl_icon),cvPdfRenderer7.activity.getColor(R.color.tertially_text_color)),
        cvPdfRenderer7.activity.getColor(R.color.traslusent_black),cvPdfRenderer7.leftMargin,cvPdfRenderer7.yPosition,15f,15f)

    cvPdfRenderer7.yPosition -=3f
    val maritalLabelWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
            "MARITAL STATUS",
            robotoMediumNormal,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )


    cvPdfRenderer7.yPosition += maritalLabelWidth - 2f

    val martialStatus = U1_2.b(cvPdfRenderer7.cv)

    val martialStatusWidth =
        UiUtils.drawTextBox(
            cvPdfRenderer7.canvas,
            martialStatus,
            robotoCondensedLightNormalTextPaint1,
            cvPdfRenderer7.leftMargin+30f,
            cvPdfRenderer7.yPosition,
            150,
            Layout.Alignment.ALIGN_NORMAL
        )

    // The last contact row leaves a gap of 12 instead of 15 before the list sections.
    cvPdfRenderer7.yPosition +=(martialStatusWidth+12)


    //SKILLS

    val hasSkillsFields =
        cv.skills.isNotEmpty() &&
            cv.skills
                .any { !h00.c(it.x, "") && x_2.a(it.x) != 0 }

    // A section, including its divider, is drawn only when at least one entry passes both checks
    // on its x value. If no entry passes, nothing is drawn and yPosition is left unchanged.
    if (hasSkillsFields) {
        drawDivider(cvPdfRenderer7)
        cvPdfRenderer7. sectionGap = 10f
        cvPdfRenderer7.yPosition += cvPdfRenderer7.sectionGap
        // The margin and width go back to the column anchors 39 and 195, because the contact rows
        // above left leftMargin at 35.
        cvPdfRenderer7.leftMargin = (cvPdfRenderer7.scaleD)
        cvPdfRenderer7. contentWidth = ( cvPdfRenderer7.scaleC)
        cvPdfRenderer7. rowHeight = 27f
        drawHeading(cvPdfRenderer7, "SKILLS")
        val skillsField = cv.skills
        drawAdditionalFields(cvPdfRenderer7, skillsField)
    }

    val hasHoobiesFields =
        cv.hobbies.isNotEmpty() &&
            cv.hobbies.any { !h00.c(it.x, "") && x_2.a(it.x) != 0 }

    // Uses the same entry test and layout fields as the skills section, so the two draw
    // identically apart from the heading and the list.
    if (hasHoobiesFields) {

        drawDivider(cvPdfRenderer7)
        cvPdfRenderer7.sectionGap = 10f
        cvPdfRenderer7.yPosition += cvPdfRenderer7.sectionGap
        cvPdfRenderer7.leftMargin = (cvPdfRenderer7.scaleD)
        cvPdfRenderer7.contentWidth = ( cvPdfRenderer7.scaleC)
        cvPdfRenderer7.rowHeight = 27f
        val headingTxt = "HOBBIES"
        drawHeading(cvPdfRenderer7, headingTxt)
        val hobbiesFields = cv.hobbies
        drawAdditionalFields(cvPdfRenderer7, hobbiesFields)
    }


    val hasLanguageFields =
        cv.languages.isNotEmpty() &&
            cv.languages.any { !h00.c(it.x, "") && x_2.a(it.x) != 0 }

    // Same pattern as skills and hobbies. The three sections stack in this order, each one
    // starting wherever the previous one left yPosition.
    if (hasLanguageFields) {
        drawDivider(cvPdfRenderer7)
        cvPdfRenderer7.sectionGap = 10f
        cvPdfRenderer7.yPosition += cvPdfRenderer7.sectionGap
        cvPdfRenderer7.leftMargin = (cvPdfRenderer7.scaleD)
        cvPdfRenderer7.contentWidth = ( cvPdfRenderer7.scaleC)
        cvPdfRenderer7.rowHeight = 27f

        val headingTxt = "LANGUAGES"
        drawHeading(cvPdfRenderer7, headingTxt)
        val languages = cv.languages
        drawAdditionalFields(cvPdfRenderer7, languages)
    }



    //DRAWING RIGHT SIDE BACK GROUND*********

    val rightRectangle = 0f

    // The right rectangle is drawn after the left column's content, so anything drawn earlier to
    // the right of x = 234 is painted over.
    cvPdfRenderer7.paint.color = cvPdfRenderer7.activity.getColor(R.color.map_black)

    val leftRect = rightRectangle+ cvPdfRenderer7.backgroundWidth
    val topRec = 0f
    val rightRect2 = cvPdfRenderer7.canvas.width
    val bottmRec = cvPdfRenderer7.canvas.height

    cvPdfRenderer7.canvas.drawRect(
        leftRect,
        topRec,
        rightRect2.toFloat(),
        bottmRec.toFloat(),
        cvPdfRenderer7.paint
    )

    //DRAWING DIVIDER FOR RIGHT SIDE********

    cvPdfRenderer7.paint.color = cvPdfRenderer7.activity.getColor(R.color.traslusent_white)
    // A 12-wide stripe from x = 234 to 246 and y = 50 to 200, drawn over the right rectangle's
    // left edge.
    val left2 =  cvPdfRenderer7.backgroundWidth
    val top2 = 50f
    val right2 = (cvPdfRenderer7.backgroundWidth +12f)
    val bottom2 = 200f
    cvPdfRenderer7.canvas.drawRect(
        left2,
        top2,
        right2,
        bottom2,
        cvPdfRenderer7.paint
    )

    //DRAW NAME ***************

    cvPdfRenderer7.topGap = 30f
    // Worked position: yPosition = scaleA = 30 and leftMargin = 234 + 30 = 264. The translate
    // below then adds 30 to each, so the name's top-left corner lands at (294, 60).
    cvPdfRenderer7.yPosition = cvPdfRenderer7.scaleA
    cvPdfRenderer7.leftMargin = ( cvPdfRenderer7.backgroundWidth+ 30f)
    val personalInfo = cvPdfRenderer7.cv.personalInfo
    val fullName = personalInfo.firstName
    // Locale.ENGLISH keeps the uppercasing free of device-locale rules, such as the Turkish dotted
    // and dotless i.
    val fullNameText = "${fullName.uppercase(Locale.ENGLISH)} ${cvPdfRenderer7.cv.personalInfo.lastName.uppercase(Locale.ENGLISH)}"


        cvPdfRenderer7. sectionGap =  30f
        cvPdfRenderer7. topGap =  30f

        val namePaint = g_2.a(18f, true).apply {
            color = cvPdfRenderer7.activity.getColor(R.color.traslusent_black)
            typeface = cvPdfRenderer7.robotoMediumBold
        }
        val maxNameWidth =  310
        // Wraps at 310 with a 0.8 line multiplier, so a long name takes more lines and a taller
        // layout.
        val namStaticLayout = StaticLayout(fullNameText,namePaint,maxNameWidth,Layout.Alignment.ALIGN_NORMAL,.8f,.0f,false)
        cvPdfRenderer7.canvas.save()
        cvPdfRenderer7.canvas.translate( cvPdfRenderer7.leftMargin+ cvPdfRenderer7.topGap,  cvPdfRenderer7.yPosition+ cvPdfRenderer7.sectionGap)
        namStaticLayout.draw( cvPdfRenderer7.canvas)
        cvPdfRenderer7.canvas.restore()

       val nameWidth = namePaint.measureText(fullNameText)
        val nameHeight = namStaticLayout.height
        // The name block's height is the layout height plus two 30 gaps. For a layout 20 tall,
        // yPosition moves from 30 to 30 + 20 + 60 = 110.
        cvPdfRenderer7.rowHeight = ( nameHeight.toFloat()+  cvPdfRenderer7.sectionGap+  cvPdfRenderer7.sectionGap)
        cvPdfRenderer7.paint.color = cvPdfRenderer7.activity.getColor(R.color.white)
        val namePaint1 = TextPaint().apply {
            isAntiAlias = true
            textSize = 18f
            color = cvPdfRenderer7.activity.getColor(R.color.traslusent_black)
            typeface = cvPdfRenderer7.robotoMediumBold
        }
        val maxNameWidth2 =  310
        val name1StaticLayout = StaticLayout(fullNameText,namePaint1,maxNameWidth2,Layout.Alignment.ALIGN_NORMAL,.8f,.0f,false)
        cvPdfRenderer7.canvas.save()
        cvPdfRenderer7.canvas.translate( cvPdfRenderer7.leftMargin+ cvPdfRenderer7.topGap,  cvPdfRenderer7.yPosition+ cvPdfRenderer7.sectionGap)
        name1StaticLayout.draw( cvPdfRenderer7.canvas)
        cvPdfRenderer7.canvas.restore()

    cvPdfRenderer7.yPosition += cvPdfRenderer7.rowHeight

    //ACADEMIC RECORDS
    drawSubheading(cvPdfRenderer7,"ACADEMIC RECORD")
    cvPdfRenderer7.sectionGap =  15f
    cvPdfRenderer7.yPosition += cvPdfRenderer7.sectionGap
    // Entries are drawn in list order, one block each, with no check on the space left on the
    // page.
    val iterator18 = cvPdfRenderer7.cv.academicRecords.iterator()
    while (iterator18.hasNext()) {
        // Inside this loop `cv` is the IxdeRix and shadows the function's cv parameter.
        // Resume-level fields must be read through cvPdfRenderer7.cv here.
        val cv = iterator18.next() as IxdeRix

        val degreeNamePainte = g_2.a(13f, true).apply {
            color = cvPdfRenderer7.activity.getColor(R.color.traslusent_black)
            typeface =cvPdfRenderer7. robotoMedium
        }
        val widthC = 200
        // The degree is drawn at leftMargin 264 and wrapped to 200, which keeps it left of the
        // date column at x = 480.
        val nameStaticLayout3 = StaticLayout(cv.degreeName,degreeNamePainte,widthC.toInt(),Layout.Alignment.ALIGN_NORMAL,.9f,.5f,false)
        cvPdfRenderer7.canvas.save()
        cvPdfRenderer7.canvas.translate(cvPdfRenderer7.leftMargin, cvPdfRenderer7.yPosition)
        nameStaticLayout3.draw(cvPdfRenderer7.canvas)
        cvPdfRenderer7.canvas.restore()
        val grayPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
            color = cvPdfRenderer7.activity.getColor(R.color.grey_text_color150)
            typeface = cvPdfRenderer7.condensedTypeface
        }

        // Dates with at least three "/" parts become the third part followed by the month
        // abbreviation of the second. For example, "15/03/2020" gives "2020" followed by the
        // abbreviation for "03". String.split always returns at least one element, so any other
        // input, including an empty one, is shown as stored.
        val startDatToDisplay = run {
            val parts = cv.startDate.split("/")
            if (parts.isNotEmpty() && parts.size > 2) {
                val monthName = UiUtils.getMonthAbbreviation(parts[1])
                "${parts[2]} $monthName"
            } else {
                if (parts.isNotEmpty()) cv.startDate else ""
            }
        }

        // "Continue" is used when the entry is marked currentlyStudying. Otherwise the end date is
        // formatted by the same rule as the start date.
        val startDatFromDisplayToEnd = if (!cv.currentlyStudying)run{
            val parts = cv.endDate.split("/")
            if (parts.isNotEmpty() && parts.size > 2) {
                val monthName = UiUtils.getMonthAbbreviation(parts[1])
                "${parts[2]} $monthName"
            } else {
                if (parts.isNotEmpty()) cv.endDate else "Continue"
            }
        }
        else
            "Continue"

        val fullDateText = "$startDatToDisplay - $startDatFromDisplayToEnd"
        // The date range is wrapped to 125 starting at x = 480, so it ends at x = 605.
        val dateStaticLayout = StaticLayout(fullDateText,grayPaint,125,Layout.Alignment.ALIGN_NORMAL,1f,.5f,false)
        cvPdfRenderer7.canvas.save()
        cvPdfRenderer7.canvas.translate(480f, cvPdfRenderer7.yPosition)
        dateStaticLayout.draw(cvPdfRenderer7.canvas)
        cvPdfRenderer7.canvas.restore()
        // Only the degree layout's height moves the cursor, so a date that wraps to more lines
        // than the degree can run into the institute line.
        cvPdfRenderer7.yPosition += (nameStaticLayout3.height)

      val instituteTextPainte = g_2.a(12f, true).apply {
            color = cvPdfRenderer7.activity.getColor(R.color.grey_text_color150)
            typeface = cvPdfRenderer7.condensedTypeface
        }
        val widthC1 = 350
        // The institute and the marks both wrap to 350 at leftMargin and stack directly under the
        // degree.
        val nameStaticLayout4 = StaticLayout(cv.instituteName,instituteTextPainte,widthC1.toInt(),Layout.Alignment.ALIGN_NORMAL,.9f,.5f,false)
        cvPdfRenderer7.canvas.save()
        cvPdfRenderer7.canvas.translate(cvPdfRenderer7.leftMargin, cvPdfRenderer7.yPosition)
        nameStaticLayout4.draw(cvPdfRenderer7.canvas)
        cvPdfRenderer7.canvas.restore()
        cvPdfRenderer7.yPosition += (nameStaticLayout4.height)
        cvPdfRenderer7.topGap = 150f


        val markAndGradeTextPainte = g_2.a(12f, true).apply {
            color = cvPdfRenderer7.activity.getColor(R.color.grey_text_color150)
            typeface = cvPdfRenderer7.condensedTypeface
        }
        val widthC3 = 350

        val nameStaticLayout5 = StaticLayout(cv.marks,markAndGradeTextPainte,widthC3.toInt(),Layout.Alignment.ALIGN_NORMAL,.9f,.5f,false)
        cvPdfRenderer7.canvas.save()
        cvPdfRenderer7.canvas.translate(cvPdfRenderer7.leftMargin, cvPdfRenderer7.yPosition)
        nameStaticLayout5.draw(cvPdfRenderer7.canvas)
        cvPdfRenderer7.canvas.restore()
        cvPdfRenderer7.sectionGap = 3f

        // Each entry ends 3 below its marks line, which is the whole gap between consecutive
        // records.
        cvPdfRenderer7.yPosition += nameStaticLayout5.height + cvPdfRenderer7.sectionGap
    }

    drawSubheading(cvPdfRenderer7,"DESIRED ROLE")

    cvPdfRenderer7.sectionGap =  5f
    cvPdfRenderer7.yPosition += cvPdfRenderer7.sectionGap


    val professionalOrFresh = cvPdfRenderer7.cv.freshExperience
    val desiredRole = professionalOrFresh.desiredRole
    val desiredRoleTextPainte = g_2.a(12f, true).apply {
        color = cvPdfRenderer7.activity.getColor(R.color.grey_text_color150)
        typeface = cvPdfRenderer7.condensedTypeface
    }

    // The width is the page width minus the 264 left margin minus rightMargin. The latest
    // assignment to rightMargin in this function sets it to 0. For a page 595 wide that gives 331.
    val widthC2=(cvPdfRenderer7.pageWidth- cvPdfRenderer7.leftMargin.toInt()
            -  cvPdfRenderer7.rightMargin).toInt()
    val desiredRoleStaticLayout = StaticLayout(desiredRole,desiredRoleTextPainte,widthC2,Layout.Alignment.ALIGN_NORMAL,.9f,.5f,false)
    cvPdfRenderer7.canvas.save()
    cvPdfRenderer7.canvas.translate(cvPdfRenderer7.leftMargin, cvPdfRenderer7.yPosition)
    desiredRoleStaticLayout.draw(cvPdfRenderer7.canvas)
    cvPdfRenderer7.canvas.restore()
    cvPdfRenderer7.yPosition += (desiredRoleStaticLayout.height)

    //CERTIFICATE

    val hasCertificate =
        cv.certificates.isNotEmpty() &&
            cv.certificates.any { !h00.c(it.x, "") && x_2.a(it.x) != 0 }
    // Certificates, achievements and interests use the same entry test as the left-column lists.
    // Each draws its subheading and bullets only when the test passes.
    if (hasCertificate) {

        drawSubheading(cvPdfRenderer7, "CERTIFICATE")

        drawBulletList(cvPdfRenderer7, cv.certificates)
    }
    //ACHIEVEMENTS

    val hasAchievementsFields =
        cv.achievements.isNotEmpty() &&
            cv.achievements.any { !h00.c(it.x, "") && x_2.a(it.x) != 0 }


    if (hasAchievementsFields) {

        drawSubheading(cvPdfRenderer7, "ACHIEVEMENTS")
        drawBulletList(cvPdfRenderer7, cv.achievements)
    }

    // The section needs a nonzero result from at least one of the two checks, and a social media
    // type other than None.
    val hasSocialLinks =
        (SocialLinkValidator.socialLinkLength(cv) > 0 || !q0_2.c(cv, "")) &&
                cv.personalInfo.socialMediaType != SocialMediaType.None

    if (hasSocialLinks) {
        drawSubheading(cvPdfRenderer7, "SOCIAL LINKS")

        cvPdfRenderer7.sectionGap = 10f
        cvPdfRenderer7.yPosition += cvPdfRenderer7.sectionGap
        val rendererCv = cvPdfRenderer7.cv
        val socialContext: Context = cvPdfRenderer7.activity

        // Draws the platform icon in a contentWidth x rowHeight box at the current position
        fun drawSocialIcon(iconRes: Int) {
            val iconBitmap = BitmapFactory.decodeResource(socialContext.resources, iconRes)
            val src = Rect(0, 0, iconBitmap.width, iconBitmap.height)
            val iconLeft = cvPdfRenderer7.leftMargin
            val iconTop = cvPdfRenderer7.yPosition
            val dst = Rect(
                iconLeft.toInt(),
                iconTop.toInt(),
                (iconLeft + cvPdfRenderer7.contentWidth).toInt(),
                (iconTop + cvPdfRenderer7.rowHeight).toInt()
            )
            cvPdfRenderer7.canvas.drawBitmap(iconBitmap, src, dst, null)
        }

        // Repeats the outer condition against cvPdfRenderer7.cv. The icon box is set to 20 x 20
        // only when this check passes.
        if ((SocialLinkValidator.socialLinkLength(rendererCv) > 0 || !q0_2.c(rendererCv, "")) &&
            rendererCv.personalInfo.socialMediaType != SocialMediaType.None
        ) {
            cvPdfRenderer7.contentWidth = 20f
            cvPdfRenderer7.rowHeight = 20f
            // Only LinkedIn, Facebook, Twitter and Instagram have icons. Any other type draws no
            // icon, but the link text is still drawn.
            when (rendererCv.personalInfo.socialMediaType) {
                SocialMediaType.LinkedIn -> drawSocialIcon(R.drawable.ic_linkedin)
                SocialMediaType.Facebook -> drawSocialIcon(R.drawable.ic_facebook)
                SocialMediaType.Twitter -> drawSocialIcon(R.drawable.ic_twitter)
                SocialMediaType.Instagram -> drawSocialIcon(R.drawable.ic_instagram)
                else -> {}
            }
        }
        // The text's indent is the icon width plus 10, which is 30 after a 20-wide icon. It is
        // reused both in the width calculation and in the translate.
        cvPdfRenderer7.topGap = cvPdfRenderer7.contentWidth + 10f
        cvPdfRenderer7.sectionGap = 4f
        cvPdfRenderer7.yPosition += cvPdfRenderer7.sectionGap
        cvPdfRenderer7.rightMargin = 10f
        val socialLinkPaint = g_2.a(12f, true).apply {
            color = socialContext.getColor(R.color.grey_text_color150)
            typeface = cvPdfRenderer7.condensedTypeface
        }
        val socialLinkText = rendererCv.personalInfo.socialMediaLinkTxt
        // Worked width: pageWidth - 264 - 10 - 30, which gives 291 for a page 595 wide.
        val socialLinkWidth = (cvPdfRenderer7.pageWidth - cvPdfRenderer7.leftMargin.toInt()
                - cvPdfRenderer7.rightMargin - cvPdfRenderer7.topGap).toInt()
        val socialLinkStaticLayout = StaticLayout(socialLinkText,socialLinkPaint,socialLinkWidth,Layout.Alignment.ALIGN_NORMAL,.9f,.5f,false)
        cvPdfRenderer7.canvas.save()
        cvPdfRenderer7.canvas.translate(cvPdfRenderer7.leftMargin + cvPdfRenderer7.topGap, cvPdfRenderer7.yPosition)
        socialLinkStaticLayout.draw(cvPdfRenderer7.canvas)
        cvPdfRenderer7.canvas.restore()
        // The cursor advances by the link text's height only. The text starts 4 below the icon's
        // top.
        cvPdfRenderer7.yPosition += (socialLinkStaticLayout.height)
    }

    //INTEREST
    val hasInterestField =
        cv.interests.isNotEmpty() &&
            cv.interests.any { !h00.c(it.x, "") && x_2.a(it.x) != 0 }

    if (hasInterestField) {

        drawSubheading(cvPdfRenderer7, "INTEREST")
        drawBulletList(cvPdfRenderer7, cv.interests)
    }



    // The page must be finished before it is saved. After this, the finally sees a non-empty page
    // list and does not finish it again.
    cvPdfRenderer7.pdfDocument.finishPage(cvPdfRenderer7.resumePage)

    val downloadPath =activity.filesDir.absolutePath
    val directory = File(downloadPath, "Offline CV Maker")

    var pdfFileName =
        cv.let { cvMain ->
            val fileNamePrefix = R0_2.b(directory, cvMain).toString()
            // The name is the R0_2.b result followed by a space, the last name and ".pdf", for
            // example prefix + " Smith.pdf".
            val fileName = " ${cvMain.personalInfo.lastName}.pdf"
            val qhtFileName = "$fileNamePrefix$fileName"
            qhtFileName
        }
    val pdfFile = File(directory, pdfFileName)
    try {
        // Only the save runs on the IO dispatcher, because drawing is complete by this point.
        withContext(Dispatchers.IO) {
            app.pdf2.savePdfFromOwner(cvPdfRenderer7, pdfFile)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main){
            activity.showPdfErrorToast()
        }
        e.printStackTrace()
    }
    // The document is closed on every path, including failures and cancellation. The page and
    // document are unusable after this.
    } finally {
        // A page left open by a drawing error is finished first, as close() refuses an open page.
        if (cvPdfRenderer7.pdfDocument.pages.isEmpty()) cvPdfRenderer7.pdfDocument.finishPage(cvPdfRenderer7.resumePage)
        // close() runs last on every path, so the renderer's document and page must not be used
        // after this function returns.
        cvPdfRenderer7.pdfDocument.close()
    }
}
