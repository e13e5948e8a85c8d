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
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.resume.UiUtils as LayoutAndStringUtils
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

class PdfCvGenerator(private val activity: Activity, private val cv: Cv) {
    suspend fun generate() {

        val pdfDocument = PdfDocument()

        val paint = Paint()
        // There is one page, 600 by 1000 points. Every block below is placed in absolute
        // coordinates on this single page, and nothing here starts another page.
        val pageInfo = pdfDocument.startPage(PdfDocument.PageInfo.Builder(600, 1000, 1).create())
        try {
        val canvas = pageInfo.canvas

// Draw sidebar background
        paint.color = activity.getColor(R.color.greenDark)
        // The rectangles are painted in order, and each covers what was drawn before it. Dark
        // green fills the page, then a light green band covers y 30 to 250 across the full width.
        // The orange column is drawn last so that it sits over the band.
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        paint.color = activity.getColor(R.color.greenLight)
        canvas.drawRect(0f, 30f, canvas.width.toFloat(), 250f, paint)
        paint.color = activity.getColor(R.color.orangeBackground)
        // The orange column spans x 30 to 250. Left-column text starts at x 40 and is at most 200
        // wide, so it ends by x 240, inside the column.
        canvas.drawRect(30f, 0f, 250f, canvas.height.toFloat(), paint) // Orange rectangle

// Draw profile photo
        val imageFile = File(cv.personalInfo.photoPath)
        val paintPP = Paint().apply {
            color = activity.getColor(R.color.white) // Set the color of the circle
        }
        // The white disc is centred at 140,140 with radius 92, so it covers 48 to 232. The photo
        // is drawn into 50 to 230, which leaves a 2 point white ring around it. The disc and the
        // destination rectangle have to move together.
        canvas.drawCircle(140f, 140f, 92f, paintPP)
        // The stored photo is used only when its file exists and decodes. Otherwise an avatar is
        // chosen by gender.
        val photoBitmap = if (imageFile.exists()) BitmapFactory.decodeFile(imageFile.absolutePath) else null
        if (photoBitmap != null) {
            canvas.save()
            val resultBitmap = LayoutAndStringUtils.cropToCircle(photoBitmap)
            val source = Rect(0, 0, resultBitmap.width, resultBitmap.height)
            // Both branches crop to a circle first and then scale into the same 180 by 180 square,
            // so the bitmap's own size does not change the result.
            val destination = Rect(50, 50, 230, 230)
            canvas.drawBitmap(resultBitmap, source, destination, null)
            canvas.restore()
        } else {
            // Any gender other than Male falls back to the female avatar.
            val gBitmap = when (cv.personalInfo.gender) {
                Gender.Male -> BitmapFactory.decodeResource(activity.resources,
                    R.drawable.male_avatar_icon
                )
                Gender.Female -> BitmapFactory.decodeResource(activity.resources,
                    R.drawable.female_avatar_icon
                )
                else -> BitmapFactory.decodeResource(activity.resources, R.drawable.female_avatar_icon)
            }
            canvas.save()
            val resultBitmap = LayoutAndStringUtils.cropToCircle(gBitmap)
            val source = Rect(0, 0, resultBitmap.width, resultBitmap.height)
            val destination = Rect(50, 50, 230, 230)
            canvas.drawBitmap(resultBitmap, source, destination, null)
            canvas.restore()
        }

// Draw the name and job title
        val fontBold = ResourcesCompat.getFont(activity, 2131296263)
        val font = ResourcesCompat.getFont(activity, 2131296262)
        // typefaceBold is the bold font file with normal style. typefaceBBold asks for the bold
        // style of the regular font, which Android may synthesize when that font has no bold
        // variant.
        val typefaceBold: Typeface = Typeface.create(fontBold, Typeface.NORMAL)
        val typeface = Typeface.create(font, Typeface.NORMAL)
        val typefaceBBold = Typeface.create(font, Typeface.BOLD)
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 25f
            color = activity.getColor(R.color.blackText) // Set the text color
            this.typeface = fontBold // Set the custom font
        }
        val name = cv.personalInfo.firstName + " " + cv.personalInfo.lastName
        // Right-column text is 310 wide from x 270, so it ends at x 580 and leaves a 20 point
        // margin on the 600 wide page. The name may wrap, and its measured height decides where
        // the job title starts.
        val staticLayout = StaticLayout(
            name, // Text
            textPaint,
            310, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            0.9f, // Multiplier
            1f, // Extra space
            false // Include padding
        )
// Draw the static layout on the canvas
        canvas.save()
        // Each translate is wrapped in save and restore. Positions such as 270,50 are therefore
        // absolute page coordinates and never add up from one block to the next.
        canvas.translate(270f, 50f)
        staticLayout.draw(canvas)
        canvas.restore()
        val textPaint1 = TextPaint()
        textPaint1.isAntiAlias = true
        textPaint1.textSize = 18f
        textPaint1.color = activity.getColor(2131099838)
        textPaint1.setTypeface(typefaceBBold) // Set the custom font

        val staticLayout1 = StaticLayout(
            cv.personalInfo.profession, // Text
            textPaint1,
            310, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0f, // Extra space
            false // Include padding
        )

// Save the canvas state and translate to the position where you want to draw the text
        canvas.save()
        // The job title begins 5 points below the wrapped name. For a name 30 high, it starts
        // at 30 + 5 + 50 = 85.
        val summaryTop = staticLayout.height + 5f + 50f
        canvas.translate(270f, summaryTop)
// Draw the text layout onto the canvas
        staticLayout1.draw(canvas)
// Restore the canvas state
        canvas.restore()
        // This is the y just below the job title, and all the contact rows are placed from it.
        val helperHeight = summaryTop + staticLayout1.height

        val phoneBitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.phone_white_icon)
        val phoneBitmapHeight = 15
        val phoneLeft = 270
        // The phone row starts 15 points below the job title. The icon is 12 wide (270 to 282) and
        // 12 high, because the bottom is top + 15 - 3.
        val phoneTop = helperHeight + phoneBitmapHeight
        val phoneRight = 282
        val phoneBottom = phoneTop + phoneBitmapHeight - 3

        val source = Rect(0, 0, phoneBitmap.width, phoneBitmap.height)
        // Float tops are truncated by toInt, so an icon's top can sit a fraction of a point above
        // its text row.
        val destination = Rect(phoneLeft, phoneTop.toInt(), phoneRight, phoneBottom.toInt())

        canvas.drawBitmap(phoneBitmap, source, destination, null)
// Create a paint object
        val paintt = TextPaint()

// Set color and font style
        paintt.isAntiAlias = true
        paintt.textSize = 11f
        paintt.color = activity.getColor(R.color.blackText)
        paintt.setTypeface(typeface) // Set the custom font
        val phone = LayoutAndStringUtils.formatPhoneNumber(cv.personalInfo.phone)
        val staticLayout2 = StaticLayout(
            phone, // Text
            paintt,
            280, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0f, // Extra space
            false // Include padding
        )
        canvas.save()
        // Contact text starts at x 295, 13 points right of the icon edge at 282. The email and
        // social rows use the same x so that all three line up.
        canvas.translate(295f, phoneTop)
        staticLayout2.draw(canvas)
        canvas.restore()
        val emailBitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.email_white_icon)
        val emailBitmapHeight = 10
        val emailLeft = 270
        // Each contact row starts 10 points below the previous row's measured text height. A
        // wrapped phone number or email pushes the rows beneath it down.
        val emailTop = staticLayout2.height + 10f + phoneTop
        val emailRight = 282
        val emailBottom = emailTop + emailBitmapHeight

        val source1 = Rect(0, 0, emailBitmap.width, emailBitmap.height)
        val destination1 = Rect(emailLeft, emailTop.toInt(), emailRight, emailBottom.toInt())

        canvas.drawBitmap(emailBitmap, source1, destination1, null)
// Create a paint object
        val paint1 = TextPaint()
// Set color and font style
        paint1.isAntiAlias = true
        paint1.textSize = 11f
        paint1.color = activity.getColor(R.color.blackText)
        paint1.setTypeface(typeface) // Set the custom font

// Create a StaticLayout for the email
        val staticLayout3 = StaticLayout(
            cv.personalInfo.email, // Text
            paint1,
            280, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0f, // Extra space
            false // Include padding
        )

        canvas.save()
        canvas.translate(295f, emailTop)
        staticLayout3.draw(canvas)
        canvas.restore()


        // The social row is drawn only when the handle has non-blank text and a type other than
        // None is chosen.
        if ((cv.personalInfo.socialMediaHandle.trim().length > 0 && cv.personalInfo.socialMediaHandle != "") && cv.personalInfo.socialMediaType != SocialMediaType.None) {
            val socialTop = staticLayout3.height + 10f + emailTop
            val socialBitmap = when (cv.personalInfo.socialMediaType) {
                SocialMediaType.LinkedIn ->  BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.in_white_icon
                )
                SocialMediaType.Instagram ->  BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.instagram_white_icon
                )
                SocialMediaType.Facebook ->  BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.facebook_white_icon
                )
                SocialMediaType.Twitter ->  BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.twitter_white_icon
                )
                else -> null
            }

            // A type with no matching icon leaves socialBitmap null. The handle text is still
            // drawn, just without an icon.
            socialBitmap?.let {
                val bitmapHeight = 12
                val socialLeft = 270f
                val socialRight = 282f
                // The social icon is 12 by 12.
                val socialBottom = socialTop + bitmapHeight

                val sourceSoc = Rect(0, 0, socialBitmap.width, socialBitmap.height)
                val destinationSoc = Rect(
                    socialLeft.toInt(),
                    socialTop.toInt(),
                    socialRight.toInt(),
                    socialBottom.toInt()
                )

                // Draw the bitmap
                canvas.drawBitmap(socialBitmap, sourceSoc, destinationSoc, null)
            }

// Create a paint object
            val textPaint2 = TextPaint()
            textPaint2.isAntiAlias = true
            textPaint2.textSize = 11f

// Set color and font style
            textPaint2.color = activity.getColor(R.color.blackText)
            textPaint2.typeface = typeface
            val socialHandle = cv.personalInfo.socialMediaHandle
            val staticLayout4 = StaticLayout(
                socialHandle, // Text
                textPaint2,
                280, // Max width
                Layout.Alignment.ALIGN_NORMAL, // Text alignment
                1f, // Multiplier
                0f, // Extra space
                false
            )

            canvas.save()
            canvas.translate(295f, socialTop)
            staticLayout4.draw(canvas)
            canvas.restore()

        }
        val textPaint2 = TextPaint()
        textPaint2.isAntiAlias = true
        textPaint2.textSize = 18f
        textPaint2.color = activity.getColor(R.color.white)
        textPaint2.typeface = typefaceBold // Set the custom font

        val staticLayoutPersonal = StaticLayout(
            "Personal Info", // Text
            textPaint2,
            200, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0.5f, // Extra space
            false
        )

        canvas.save()
        // The left heading sits at y 270, the same y as the Academic Record heading in the right
        // column, so both columns start level.
        canvas.translate(40f, 270f)
        staticLayoutPersonal.draw(canvas)
        canvas.restore()
        val tPaint1 = TextPaint()

        tPaint1.isAntiAlias = true
        tPaint1.textSize = 14f
        tPaint1.color = activity.getColor(R.color.white)
        tPaint1.setTypeface(fontBold) // Set the custom font

        val staticLayoutDob = StaticLayout(
            "Date of Birth:", // Text
            tPaint1,
            100, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0f, // Extra space
            false
        )
        canvas.save()
        // Left-column rows follow one pattern. A bold label goes at x 40, limited to 100 wide, and
        // the value goes at x 140, 1 point lower. The next row starts 5 points below the value's
        // height. For example, a label at 300 puts the value at 301, and a value 15 high puts the
        // next row at 321.
        val pdfTranslateValue = staticLayoutPersonal.height + 10f + 270f
        canvas.translate(40f, pdfTranslateValue)
        staticLayoutDob.draw(canvas)
        canvas.restore()
// Create a paint object
        val tPaint = TextPaint()
        tPaint.isAntiAlias = true
        tPaint.textSize = 12f
// Set color and font style
        tPaint.color = activity.getColor(R.color.white)
        tPaint.typeface = font

        // Slashes are shown as dashes, so 12/05/1990 prints as 12-05-1990. Other separators pass
        // through unchanged.
        val dob = cv.personalInfo.dateOfBirth.replace("/", "-")
        val staticLayoutDobD = StaticLayout(
            dob, // Text
            tPaint,
            100, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0f, // Extra space
            false
        )
        canvas.save()
        val dobTranslateValue = pdfTranslateValue + 1f
        canvas.translate(140f, dobTranslateValue)
        staticLayoutDobD.draw(canvas)
        canvas.restore()


        // This is the running y for the left column. When nationality is blank, it stays at the
        // row just after the date of birth, and Gender takes that slot.
        var nationalityPdfTranslateValue = staticLayoutDobD.height + 5f + dobTranslateValue
        val nationality = cv.personalInfo.nationality
        if (nationality.trim().length > 0) {
            val natTextPaint = TextPaint()
            natTextPaint.isAntiAlias = true
            natTextPaint.textSize = 14f
            natTextPaint.color = activity.getColor(R.color.white)
            natTextPaint.typeface = fontBold // Set the custom font

            val staticLayoutN = StaticLayout(
                "Nationality:", // Text
                natTextPaint,
                100, // Max width
                Layout.Alignment.ALIGN_NORMAL, // Text alignment
                1f, // Multiplier
                0f, // Extra space
                false
            )
            canvas.save()
            canvas.translate(40f, nationalityPdfTranslateValue)
            staticLayoutN.draw(canvas)
            canvas.restore()

        // Create a paint object
            val pdfNatTranslateValue = TextPaint()
            pdfNatTranslateValue.isAntiAlias = true
            pdfNatTranslateValue.textSize = 12f
            pdfNatTranslateValue.color = activity.getColor(R.color.white)

            pdfNatTranslateValue.setTypeface(font) // Set the custom font

            val staticLayout11 = StaticLayout(
                nationality, // Text
                pdfNatTranslateValue,
                100, // Max width
                Layout.Alignment.ALIGN_NORMAL, // Text alignment
                1f, // Multiplier
                0f, // Extra space
                false
            )

            canvas.save()
            val natValueTranslateValue = nationalityPdfTranslateValue + 1f
            canvas.translate(140f, natValueTranslateValue)
            staticLayout11.draw(canvas)
            canvas.restore()
            // After a nationality row, the running y moves below that row's value.
            nationalityPdfTranslateValue = natValueTranslateValue + (staticLayout11.height + 5f)
        }
// Create a paint object
        val genderTextPaint = TextPaint()
        genderTextPaint.isAntiAlias = true
        genderTextPaint.textSize = 14f
// Set color and font style
        genderTextPaint.color = activity.getColor(R.color.white)
        genderTextPaint.typeface = fontBold // Set the custom font

        val staticLayoutGender = StaticLayout(
            "Gender:", // Text
            genderTextPaint,
            100, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0f, // Extra space
            false
        )

        canvas.save()
        canvas.translate(40f, nationalityPdfTranslateValue)
        staticLayoutGender.draw(canvas)
        canvas.restore()
        val genderPdfTranslate = TextPaint()
        genderPdfTranslate.isAntiAlias = true
        genderPdfTranslate.textSize = 12f
        genderPdfTranslate.color = activity.getColor(R.color.white)
// Set color and font style
        genderPdfTranslate.typeface = font // Set the custom font
        // The printed text is whatever toString returns for the gender value. The same holds for
        // marital status below.
        val gender = cv.personalInfo.gender.toString()
        val staticLayoutGendervalue = StaticLayout(
            gender, // Text
            genderPdfTranslate,
            100, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0f, // Extra space
            false
        )

        canvas.save()
        val gPdfTranslate = nationalityPdfTranslateValue + 1f
        canvas.translate(140f, gPdfTranslate)
        staticLayoutGendervalue.draw(canvas)
        canvas.restore()

        val genderValuePdfTranslateValue = TextPaint()
        genderValuePdfTranslateValue.isAntiAlias = true
        genderValuePdfTranslateValue.textSize = 14f
// Set color and font style
        genderValuePdfTranslateValue.color = activity.getColor(R.color.white)
        genderValuePdfTranslateValue.typeface = fontBold // Set the custom font

        val staticLayoutGenderStatus = StaticLayout(
            "Marital Status:", // Text
            genderValuePdfTranslateValue,
            100, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0f, // Extra space
            false
        )
        canvas.save()
        val fPdfTranslate = staticLayoutGendervalue.height + 5f + gPdfTranslate
        canvas.translate(40f, fPdfTranslate)
        staticLayoutGenderStatus.draw(canvas)
        canvas.restore()
// Create a paint object
        val maritalTextPaint = TextPaint()
        maritalTextPaint.isAntiAlias = true
        maritalTextPaint.textSize = 12f
        maritalTextPaint.color = activity.getColor(R.color.white)
        maritalTextPaint.typeface = font // Set the custom font

        val maritalStatus = cv.personalInfo.maritalStatus.toString()
        val staticLayoutMaritalValue = StaticLayout(
            maritalStatus, // Text
            maritalTextPaint,
            100, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0f, // Extra space
            false
        )
        canvas.save()
        // This holds the top of the marital status value. The Other Information heading starts 20
        // points below the address value, or 5 below the marital status row when there is no address.
        var genderStatusPdfTranslateValue = fPdfTranslate + 1f
        canvas.translate(140f, genderStatusPdfTranslateValue)
        staticLayoutMaritalValue.draw(canvas)
        canvas.restore()

        // The address rows appear only for a non-blank address. Unlike the rows above, the label
        // and value are both 200 wide and stacked rather than side by side.
        if (cv.personalInfo.address.trim().length > 0) {
            val addressTextPaint = TextPaint()
            addressTextPaint.isAntiAlias = true
            addressTextPaint.textSize = 14f
            addressTextPaint.color = activity.getColor(R.color.white)
            addressTextPaint.typeface = fontBold // Set the custom font

            val staticLayoutAddress = StaticLayout(
                "Address:", // Text
                addressTextPaint,
                200, // Max width
                Layout.Alignment.ALIGN_NORMAL, // Text alignment
                1f, // Multiplier
                0f, // Extra space
                false
            )
            canvas.save()
            val addressTranslateValue = staticLayoutMaritalValue.height + 5f + genderStatusPdfTranslateValue
            canvas.translate(40f, addressTranslateValue)
            staticLayoutAddress.draw(canvas)
            canvas.restore()
            val addressValuePaint = TextPaint()
            addressValuePaint.isAntiAlias = true
            addressValuePaint.textSize = 12f
            addressValuePaint.color = activity.getColor(R.color.white)
            addressValuePaint.typeface = font // Set the custom font

            val staticLayoutAddressValue = StaticLayout(
                cv.personalInfo.address, // Text
                addressValuePaint,
                200, // Max width
                Layout.Alignment.ALIGN_NORMAL, // Text alignment
                1f, // Multiplier
                0f, // Extra space
                false
            )
            canvas.save()
            val addressValueTranslateValue = staticLayoutAddress.height + 5f + addressTranslateValue
            canvas.translate(40f, addressValueTranslateValue)
            staticLayoutAddressValue.draw(canvas)
            canvas.restore()
            genderStatusPdfTranslateValue = addressValueTranslateValue + (staticLayoutAddressValue.height + 20f)
        } else {
            genderStatusPdfTranslateValue = maxOf(fPdfTranslate + staticLayoutGenderStatus.height, genderStatusPdfTranslateValue + staticLayoutMaritalValue.height) + 5f
        }



        // A list counts as filled only when at least one entry has non-blank text. A list holding
        // only blank entries hides its subsection. If all five lists are blank, the Other
        // Information heading is skipped as well.
        val isCertificatesFilled = cv.certificates.isNotEmpty() && cv.certificates.any { it.text != "" && it.text.trim().length != 0 }
        val isAchievementsFilled = cv.achievements.isNotEmpty() && cv.achievements.any { it.text != "" && it.text.trim().length != 0 }
        val isLanguagesFilled = cv.languages.isNotEmpty() && cv.languages.any { it.text != "" && it.text.trim().length != 0 }
        val isHobbiesFilled = cv.hobbies.isNotEmpty() && cv.hobbies.any { it.text != "" && it.text.trim().length != 0 }
        val isSkillsFilled = cv.skills.isNotEmpty() && cv.skills.any { it.text != "" && it.text.trim().length != 0 }
        if(isCertificatesFilled || isAchievementsFilled || isLanguagesFilled || isHobbiesFilled || isSkillsFilled) {
            val otherTextPaint = TextPaint()
            otherTextPaint.isAntiAlias = true
            otherTextPaint.textSize = 18f
            otherTextPaint.color = activity.getColor(R.color.white)
            otherTextPaint.typeface = typefaceBold // Set the custom font
            val achPrepareTitle = StaticLayout(
                "Other Information", // Text
                otherTextPaint,
                200, // Max width
                Layout.Alignment.ALIGN_NORMAL, // Text alignment
                1f, // Multiplier
                0.5f, // Extra space
                false
            )
            canvas.save()
            canvas.translate(40f, genderStatusPdfTranslateValue)
            achPrepareTitle.draw(canvas)
            canvas.restore()
            // Subsections stack from 10 points below the heading. Each one moves the running y to
            // 5 points below its value text.
            var otherPdfTranslateValue = achPrepareTitle.height + 10f + genderStatusPdfTranslateValue
            if (isCertificatesFilled) {
                val certificatesTitlePaint = TextPaint()
                certificatesTitlePaint.isAntiAlias = true
                certificatesTitlePaint.textSize = 14f
                certificatesTitlePaint.color = activity.getColor(R.color.white)
                certificatesTitlePaint.typeface = fontBold // Set the custom font
                val certificatesTitle = StaticLayout(
                    "Certificates:", // Text
                    certificatesTitlePaint,
                    200, // Max width
                    Layout.Alignment.ALIGN_NORMAL, // Text alignment
                    1f, // Multiplier
                    0f, // Extra space
                    false
                )
                canvas.save()
                canvas.translate(40f, otherPdfTranslateValue)
                certificatesTitle.draw(canvas)
                canvas.restore()
                val certificatesValuePaint = TextPaint()
                certificatesValuePaint.isAntiAlias = true
                certificatesValuePaint.textSize = 12f
                certificatesValuePaint.color = activity.getColor(R.color.white)
                certificatesValuePaint.typeface = font // Set the custom font
                var type = ""
                // Entries are joined with ", ", so ["A", "B", "C"] gives "A, B, C". Blank entries
                // are skipped and a separator goes only between added entries. Achievements below
                // uses the same rule.
                for (item in cv.certificates) {
                    if(item.text != "" && item.text.trim().length > 0) {
                        if (type.isNotEmpty()) type +=  ", "
                        type += item.text
                    }
                }
                val certificatesValue = StaticLayout(
                    type, // Text
                    certificatesValuePaint,
                    200, // Max width
                    Layout.Alignment.ALIGN_NORMAL, // Text alignment
                    1f, // Multiplier
                    0f, // Extra space
                    false
                )
                canvas.save()
                val certificatesTranslateValue = certificatesTitle.height + 1f + otherPdfTranslateValue
                canvas.translate(40f, certificatesTranslateValue)
                certificatesValue.draw(canvas)
                canvas.restore()
                otherPdfTranslateValue = certificatesTranslateValue + (certificatesValue.height + 5f)
            }
            if (isAchievementsFilled) {
                val achievementsTitlePaint = TextPaint()
                achievementsTitlePaint.isAntiAlias = true
                achievementsTitlePaint.textSize = 14f
                achievementsTitlePaint.color = activity.getColor(R.color.white)
                achievementsTitlePaint.typeface = fontBold // Set the custom font
                val achievementsTitle = StaticLayout(
                    "Achievements:", // Text
                    achievementsTitlePaint,
                    200, // Max width
                    Layout.Alignment.ALIGN_NORMAL, // Text alignment
                    1f, // Multiplier
                    0f, // Extra space
                    false
                )
                canvas.save()
                canvas.translate(40f, otherPdfTranslateValue)
                achievementsTitle.draw(canvas)
                canvas.restore()
                val achievementsValuePaint = TextPaint()
                achievementsValuePaint.isAntiAlias = true
                achievementsValuePaint.textSize = 12f
                achievementsValuePaint.color = activity.getColor(R.color.white)
                achievementsValuePaint.typeface = font // Set the custom font
                var type = ""
                for (item in cv.achievements) {
                    if(item.text != "" && item.text.trim().length > 0) {
                        if (type.isNotEmpty()) type +=  ", "
                        type += item.text
                    }
                }
                val achievementsValue = StaticLayout(
                    type, // Text
                    achievementsValuePaint,
                    200, // Max width
                    Layout.Alignment.ALIGN_NORMAL, // Text alignment
                    1f, // Multiplier
                    0f, // Extra space
                    false
                )
                canvas.save()
                val achievementsTranslateValue = achievementsTitle.height + 1f + otherPdfTranslateValue
                canvas.translate(40f, achievementsTranslateValue)
                achievementsValue.draw(canvas)
                canvas.restore()
                otherPdfTranslateValue = achievementsTranslateValue + (achievementsValue.height + 5f)
            }
            if (isLanguagesFilled) {
                val languagesTitlePaint = TextPaint()
                languagesTitlePaint.isAntiAlias = true
                languagesTitlePaint.textSize = 14f
                languagesTitlePaint.color = activity.getColor(R.color.white)
                languagesTitlePaint.typeface = typefaceBold // Set the custom font
                val languagesTitle = StaticLayout(
                    "Languages:", // Text
                    languagesTitlePaint,
                    200, // Max width
                    Layout.Alignment.ALIGN_NORMAL, // Text alignment
                    1f, // Multiplier
                    0f, // Extra space
                    false
                )
                canvas.save()
                canvas.translate(40f, otherPdfTranslateValue)
                languagesTitle.draw(canvas)
                canvas.restore()
                val languagesValuePaint = TextPaint()
                languagesValuePaint.isAntiAlias = true
                languagesValuePaint.textSize = 12f
                languagesValuePaint.color = activity.getColor(R.color.white)
                languagesValuePaint.typeface = font // Set the custom font
                var type = ""
                // Here the text and its separator are added together, and only for entries whose
                // text is not empty. Hobbies and skills use the same rule.
                for (item in cv.languages) {
                    if(item.text != "" || item.text.trim().length > 0 ) {
                        if (type.isNotEmpty()) type += ", "
                        type += item.text
                    }
                }
                val languagesValue = StaticLayout(
                    type, // Text
                    languagesValuePaint,
                    200, // Max width
                    Layout.Alignment.ALIGN_NORMAL, // Text alignment
                    1f, // Multiplier
                    0f, // Extra space
                    false
                )
                canvas.save()
                val languagesTranslateValue = languagesTitle.height + 1f + otherPdfTranslateValue
                canvas.translate(40f, languagesTranslateValue)
                languagesValue.draw(canvas)
                canvas.restore()
                otherPdfTranslateValue = languagesTranslateValue + (languagesValue.height + 5f)
            }
            if (isHobbiesFilled) {
                val hobbiesTitlePaint = TextPaint()
                hobbiesTitlePaint.isAntiAlias = true
                hobbiesTitlePaint.textSize = 14f
                hobbiesTitlePaint.color = activity.getColor(R.color.white)
                hobbiesTitlePaint.typeface = fontBold // Set the custom font
                val hobbiesTitle = StaticLayout(
                    "Hobbies:", // Text
                    hobbiesTitlePaint,
                    200, // Max width
                    Layout.Alignment.ALIGN_NORMAL, // Text alignment
                    1f, // Multiplier
                    0f, // Extra space
                    false
                )
                canvas.save()
                canvas.translate(40f, otherPdfTranslateValue)
                hobbiesTitle.draw(canvas)
                canvas.restore()
                val hobbiesValuePaint = TextPaint()
                hobbiesValuePaint.isAntiAlias = true
                hobbiesValuePaint.textSize = 12f
                hobbiesValuePaint.color = activity.getColor(R.color.white)
                hobbiesValuePaint.typeface = font // Set the custom font
                var type = ""
                for (item in cv.hobbies) {
                    if(item.text != "" || item.text.trim().length > 0 ) {
                        if (type.isNotEmpty()) type +=  ", "
                        type += item.text
                    }
                }
                val hobbiesValue = StaticLayout(
                    type, // Text
                    hobbiesValuePaint,
                    200, // Max width
                    Layout.Alignment.ALIGN_NORMAL, // Text alignment
                    1f, // Multiplier
                    0f, // Extra space
                    false
                )
                canvas.save()
                val hobbiesTranslateValue = hobbiesTitle.height + 1f + otherPdfTranslateValue
                canvas.translate(40f, hobbiesTranslateValue)
                hobbiesValue.draw(canvas)
                canvas.restore()
                otherPdfTranslateValue = hobbiesTranslateValue + (hobbiesValue.height + 5f)
            }
            if (isSkillsFilled) {
                val skillsTitlePaint = TextPaint()
                skillsTitlePaint.isAntiAlias = true
                skillsTitlePaint.textSize = 14f
                skillsTitlePaint.color = activity.getColor(R.color.white)
                skillsTitlePaint.typeface = typefaceBold // Set the custom font
                val skillsTitle = StaticLayout(
                    "Skills:", // Text
                    skillsTitlePaint,
                    200, // Max width
                    Layout.Alignment.ALIGN_NORMAL, // Text alignment
                    1f, // Multiplier
                    0f, // Extra space
                    false
                )
                canvas.save()
                canvas.translate(40f, otherPdfTranslateValue)
                skillsTitle.draw(canvas)
                canvas.restore()
                val skillsValuePaint = TextPaint()
                skillsValuePaint.isAntiAlias = true
                skillsValuePaint.textSize = 12f
                skillsValuePaint.color = activity.getColor(R.color.white)
                skillsValuePaint.typeface = font // Set the custom font
                var type = ""
                for (item in cv.skills) {
                    if(item.text != "" || item.text.trim().length > 0 ){
                        if (type.isNotEmpty()) type +=  ", "
                        type += item.text
                    }
                }
                val skillsValue = StaticLayout(
                    type, // Text
                    skillsValuePaint,
                    200, // Max width
                    Layout.Alignment.ALIGN_NORMAL, // Text alignment
                    1f, // Multiplier
                    0f, // Extra space
                    false
                )
                canvas.save()
                // Skills is the last subsection, so the running y is not advanced after it.
                canvas.translate(40f, skillsTitle.height + 1f + otherPdfTranslateValue)
                skillsValue.draw(canvas)
                canvas.restore()
            }
        }


        val textPaint3 = TextPaint()
        textPaint3.isAntiAlias = true
        textPaint3.textSize = 18f
        textPaint3.color = activity.getColor(R.color.blackText)

        textPaint3.typeface = typefaceBold // Set the custom font
        val staticLayout1Academic = StaticLayout(
            "Academic Record", // Text
            textPaint3,
            310, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0.5f,// Extra space
            false
        )

        canvas.save()
        canvas.translate(270f, 270f)
        staticLayout1Academic.draw(canvas)
        canvas.restore()

        val labelX = 270f
        // Academic entries start 5 points under the Academic Record heading.
        var labelY = staticLayout1Academic.height + 5f + 270f
        for (edu in cv.academicRecords){
            val academicPaint = TextPaint()
            academicPaint.isAntiAlias = true
            academicPaint.textSize = 13.5f
            academicPaint.color = activity.getColor(R.color.blackText)
            academicPaint.typeface = fontBold // Set the custom font
            // The degree and marks are forced onto separate lines, so this layout is always at
            // least two lines high.
            val titleText = edu.degreeName + "\n" + edu.marks
            val staticLayoutA1 = StaticLayout(
                titleText, // Text
                academicPaint,
                310, // Max width
                Layout.Alignment.ALIGN_NORMAL, // Text alignment
                0.9f, // Multiplier
                0.5f, // Extra space
                false
            )
// Save the canvas state and translate to the position where you want to draw the text
            canvas.save()
            canvas.translate(labelX, labelY)
            staticLayoutA1.draw(canvas)
            canvas.restore()
            val academicInstituteLayout = TextPaint()

// Set color and font style
            academicInstituteLayout.isAntiAlias = true
            academicInstituteLayout.textSize = 12f
            academicInstituteLayout.color = activity.getColor(R.color.blackText)
            academicInstituteLayout.setTypeface(typeface) // Set the custom font
// Create a StaticLayout
            val instituteName = edu.instituteName
            // The institute name is limited to 180 wide, so it ends at x 450, clear of the date
            // column. The date column starts at x 470 and is 110 wide, ending at 580.
            val staticLayout1A = StaticLayout(
                instituteName, // Text
                academicInstituteLayout,
                180, // Max width
                Layout.Alignment.ALIGN_NORMAL, // Text alignment
                0.9f, // Multiplier
                0.5f, // Extra space
                false
            )


// Save the canvas state and translate to the position where you want to draw the text
            canvas.save()
            val translateValue = staticLayoutA1.height + 1f + labelY
            canvas.translate(270f, translateValue)
            staticLayout1A.draw(canvas)
            canvas.restore()
// Create a paint object
            val textPaintAYear = TextPaint()
            textPaintAYear.isAntiAlias = true
            textPaintAYear.textSize = 12f
// Set color and font style
            textPaintAYear.color = activity.getColor(R.color.blackText)
            textPaintAYear.typeface = typeface // Set the custom font
            // Dates are split on "/". With three or more fields, the date shows the month
            // abbreviation of the second field followed by the third field, so "05/03/2021"
            // becomes the abbreviation for "03" followed by 2021. split always returns at least
            // one element, so a date with fewer than three fields is printed as entered, and an
            // empty date prints empty.
            val part = edu.startDate.split("/")

            val start =  if (part.isNotEmpty() && part.size > 2) {
                val month =  LayoutAndStringUtils.getMonthAbbreviation(part[1])
                "$month ${part[2]}"
            } else if(part.isNotEmpty()) edu.startDate else ""
            // A course still being studied shows "Continue" as its end, whatever endDate holds.
            val endDate = if(edu.currentlyStudying) "Continue" else {
                val partEnd = edu.endDate.split("/")
                if (partEnd.isNotEmpty() && partEnd.size > 2) {
                    val month =  LayoutAndStringUtils.getMonthAbbreviation(partEnd[1])
                    "$month ${partEnd[2]}"
                } else if(partEnd.isNotEmpty()) edu.endDate else "Continue"
            }
            val dateRange = start + " - " + endDate

            val layoutDate = StaticLayout(
                dateRange, // Text
                textPaintAYear,
                110, // Max width
                Layout.Alignment.ALIGN_NORMAL, // Text alignment
                1f, // Multiplier
                0.5f, // Extra space
                false
            )

            canvas.save()
            // The date sits 2 points below the top of the institute name.
            val AcademicinstitueNameTranslateValue = translateValue + 2f
            canvas.translate(470f, AcademicinstitueNameTranslateValue)
// Draw the text layout onto the canvas
            layoutDate.draw(canvas)

// Restore the canvas state
            canvas.restore()
            // The next entry starts 2 points under the institute name, measured from the date's
            // top. Only the institute height sets this spacing.
            labelY = AcademicinstitueNameTranslateValue + (staticLayout1A.height + 2f)
        }
        val textPaint4 = TextPaint()
        textPaint4.isAntiAlias = true
        textPaint4.textSize = 18f
        textPaint4.color = activity.getColor(R.color.blackText)
        textPaint4.typeface = typefaceBold // Set the custom font

        val staticLayoutExperience = StaticLayout(
            "Professional Experience", // Text
            textPaint4,
            310, // Max width
            Layout.Alignment.ALIGN_NORMAL, // Text alignment
            1f, // Multiplier
            0.5f,// Extra space
            false
        )
        canvas.save()
        // The experience heading sits 8 points below the last academic entry. With no academic
        // records, it sits 8 points below the first entry position.
        val ppptextExperienceTranslateValue2 = labelY + 8f
        canvas.translate(270f, ppptextExperienceTranslateValue2)
        staticLayoutExperience.draw(canvas)
        canvas.restore()
        // The first job starts a fixed 25 points below the heading top, not below the heading's
        // measured height.
        var textExperienceTranslateValue = ppptextExperienceTranslateValue2 + 25f

        // Only PROFESSIONAL draws entries. FRESHER and LABOR leave the section with just its
        // heading.
        when(cv.experienceType){
            ExperienceType.FRESHER -> {

            }
            ExperienceType.LABOR -> {


            }
            ExperienceType.PROFESSIONAL -> {

                for (exp in cv.professionalExperiences) {
                    val experinceTextPaint = TextPaint()
                    experinceTextPaint.isAntiAlias = true
                    experinceTextPaint.textSize = 13.5f
                    experinceTextPaint.color = activity.getColor(R.color.blackText)
                    experinceTextPaint.typeface = fontBold // Set the custom font
                    val experienceInstitueName = exp.jobTitle
                    val aLayout = StaticLayout(
                        experienceInstitueName, // Text
                        experinceTextPaint,
                        180, // Max width
                        Layout.Alignment.ALIGN_NORMAL, // Text alignment
                        1f, // Multiplier
                        0.5f, // Extra space
                        false
                    )


// Save the canvas state and translate to the position where you want to draw the text
                    canvas.save()
                    canvas.translate(270f, textExperienceTranslateValue)
                    aLayout.draw(canvas)
                    canvas.restore()

// Create a paint object
                    val textPaintExperienceT = TextPaint()
// Set color and font style
                    textPaintExperienceT.isAntiAlias = true
                    textPaintExperienceT.textSize = 12f
                    textPaintExperienceT.color = activity.getColor(R.color.blackText)
                    textPaintExperienceT.setTypeface(font) // Set the custom font
                    val experienceDate = exp.joiningDate
                    val part = experienceDate.split("/")

                    val start =  if (part.isNotEmpty() && part.size > 2) {
                        val month =  LayoutAndStringUtils.getMonthAbbreviation(part[1])
                        "$month ${part[2]}"
                    } else if(part.isNotEmpty()) exp.joiningDate else ""
                    // Only OpenToWork uses leavingDate as the end date; every other status shows
                    // "Present". Leaving dates are parsed with the same rule as the academic
                    // dates.
                    val endDate = if(exp.jobStatus == JobStatus.OpenToWork) {
                        val partEnd = exp.leavingDate.split("/")
                        if (partEnd.isNotEmpty() && partEnd.size > 2) {
                            val month =  LayoutAndStringUtils.getMonthAbbreviation(partEnd[1])
                            "$month ${partEnd[2]}"
                        } else if(partEnd.isNotEmpty()) exp.leavingDate else "Present"
                    } else {
                        "Present"
                    }
                    val dateRange = start + " - " + endDate
                    val staticLayoutExpDate = StaticLayout(
                        dateRange, // Text
                        textPaintExperienceT,
                        110, // Max width
                        Layout.Alignment.ALIGN_NORMAL, // Text alignment
                        1f, // Multiplier
                        0.5f, // Extra space
                        false
                    )
                    canvas.save()
                    val experienceTranslateValue = textExperienceTranslateValue + 2f
                    canvas.translate(470f, experienceTranslateValue)
// Draw the text layout onto the canvas
                    staticLayoutExpDate.draw(canvas)
// Restore the canvas state
                    canvas.restore()

// Create a paint object
                    val textPaintComp = TextPaint()
                    textPaintComp.isAntiAlias = true
                    textPaintComp.textSize = 13f
// Set color and font style
                    textPaintComp.color = activity.getColor(R.color.blackText)
                    textPaintComp.typeface = typeface // Set the custom font

                    // The city goes on a second line only when it is non-blank.
                    val type = if (exp.city.trim().length > 0) {
                        exp.companyName + "\n" + exp.city
                    } else {
                        exp.companyName
                    }

                    val comNameLayout = StaticLayout(
                        type, // Text
                        textPaintComp,
                        310, // Max width
                        Layout.Alignment.ALIGN_NORMAL, // Text alignment
                        1f, // Multiplier
                        0.5f, // Extra space
                        false
                    )

// Position for company name
                    canvas.save()
                    // The company text starts at the title height minus 2 below
                    // experienceTranslateValue, which is itself 2 below the entry top, so the two
                    // offsets cancel. For example, an entry at 400 with a title 20 high puts the
                    // date at 402 and the company at 420.
                    val companyTranslateValue = aLayout.height - 2f + experienceTranslateValue
                    canvas.translate(270f, companyTranslateValue)
                    comNameLayout.draw(canvas)
                    canvas.restore()

                    // The next job starts 8 points below the company text.
                    textExperienceTranslateValue = companyTranslateValue + (comNameLayout.height + 8f)
                }
            }
        }

        // The page must be finished before writeTo. PdfDocument will not write while a page is
        // still open, so every drawing call has to come before this line.
        pdfDocument.finishPage(pageInfo)
// Save PDF to file
        val saveDir = File(activity.filesDir.absolutePath, "Offline CV Maker")
        if (!saveDir.exists()) saveDir.mkdirs()
        // The file name comes only from the first and last name. Two CVs with the same name write
        // to the same file, and FileOutputStream truncates an existing file, so the later one
        // replaces the earlier.
        val fileName = "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}.pdf"
        val file = File(saveDir, fileName)
        try {
            // Only the file write moves to the IO dispatcher. All the drawing above runs on
            // whatever dispatcher called generate.
            withContext(Dispatchers.IO) {
                FileOutputStream(file).use { pdfDocument.writeTo(it) }
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            // A Toast must be shown from the main thread, so the failure path switches back before
            // showing it. The exception is then printed and not rethrown, so generate returns
            // normally after a failed write.
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Failed to save PDF", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }
        } finally {
            // Runs however generate ends. The document cannot be used
            // after it is closed. A page left open by a drawing error is finished first, as
            // close() refuses an open page.
            if (pdfDocument.pages.isEmpty()) pdfDocument.finishPage(pageInfo)
            pdfDocument.close()
        }
    }
}
