/*
 * Lays out one CV page on an Android PdfDocument in fixed point coordinates, then writes the
 * document to disk on the IO dispatcher. The header at the top holds the photo, name, job title
 * and contact rows. Below it, the left column holds personal info and academic records, and the
 * right column holds the other-information lists, starting at the same height of 220. Each block
 * adds its StaticLayout height to a running y (headerY, currentPersonalInfoY, y.value, miscY,
 * experienceY), so wrapped text pushes later blocks down instead of overlapping them. Professional
 * experience starts below whichever column ends lower, and the page is finished before the
 * document is written and closed.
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
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withTranslation
import app.utils.compressBitmap
import app.utils.format
import app.utils.getMonthAbbreviation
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
import java.util.Locale

// Renders the CV as a single PDF page and saves it in the app's files directory.
suspend fun CvPdfRenderer8(cv: Cv, activity: Activity, y: PdfOffsetHolder) {
    // This single document owns the one page drawn below. It is written and then closed only in
    // the try/finally at the end.
    val document = PdfDocument()

    val paint = Paint()

    // The page is 600 by 1000 PostScript points, page number 1, and every coordinate below is an
    // absolute point on it. Nothing here starts a second page, so content placed below y 1000
    // falls outside the page.
    val pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
    val page = document.startPage(pageInfo)
    val canvas = page.canvas

    val photoFile = File(cv.personalInfo.photoPath)
    // decodeFile returns null when the file cannot be decoded, so a missing photo and an
    // unreadable one both fall through to the gender placeholder.
    val photoBitmap = if (photoFile.exists()) BitmapFactory.decodeFile(photoFile.absolutePath) else null
    // Check if the photo file exists and decodes
    if (photoBitmap != null) {
        canvas.save()
        // The bitmap drawn is the one compressBitmap returns. Its own width and height form the
        // source rect, so the whole image is used.
        val bitmap = photoBitmap.compressBitmap()

        val src2 = Rect(0, 0, bitmap.width, bitmap.height)
        // The photo box spans x 20 to 150 and y 20 to 160, which is 130 by 140 points. drawBitmap
        // scales the source rect to fill it whatever the source aspect ratio, and the text block
        // starts at x 170, 20 points to the right of the box.
        val dest2 = Rect(20, 20, 150, 160)
        canvas.drawBitmap(bitmap, src2, dest2, null)

    } else {
        // If photo is not available, display default images
        val drawable = when (cv.personalInfo.gender) {
            // Male gets its own placeholder image, while Female and every other gender value share
            // R.drawable.female_21.
            Gender.Male -> {
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.male__25,
                )
            }

            Gender.Female -> {
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.female_21,
                )
            }

            else -> {
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.female_21,
                )
            }
        }
        // The placeholder goes into the same 130 by 140 box as a real photo, so the rest of the
        // header is placed the same way in both cases.
        val src2 = Rect(0, 0, drawable.width, drawable.height)
        val dest2 = Rect(20, 20, 150, 160)
        canvas.save()

        canvas.drawBitmap(
            drawable,
            src2, dest2, null
        )
    }


    // Only these two Lato faces are loaded from resources. The three faces below are derived from
    // them with Typeface.create, so every text on the page uses one of these two families.
    val magicTypeFaceRegular = ResourcesCompat.getFont(activity, R.font.lato_regular)
    val magicTypeFaceLight = ResourcesCompat.getFont(activity, R.font.lato_light)

    // magicTypeFaceBold requests the BOLD style of the regular face. magicTypeFaceEBold and
    // magicTypeFaceNormalRegular request NORMAL style of the regular and light faces respectively.
    val magicTypeFaceBold = Typeface.create(magicTypeFaceRegular, Typeface.BOLD)
    val magicTypeFaceEBold = Typeface.create(magicTypeFaceRegular, Typeface.NORMAL)
    val magicTypeFaceNormalRegular = Typeface.create(magicTypeFaceLight, Typeface.NORMAL)

    val nameTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 28F
        color = activity.getColor(R.color.black)
        typeface = magicTypeFaceBold
    }

    //draw name

    val nameString =
        "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}".uppercase(Locale.ENGLISH)

    // The name wraps within 410 points, so starting from x 170 it ends by x 580, 20 points short
    // of the page edge. Spacing of add 1 with multiplier 0.9 packs a wrapped name tighter, and
    // with padding off the height covers only the text lines. That matters because this height
    // places the job title.
    val nameStaticLayout = StaticLayout.Builder.obtain(
        nameString,
        0,
        nameString.length,
        nameTextPaint,
        410,
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(1F, .9F)
        .setIncludePad(false)
        .build()
    // withTranslation saves the canvas, shifts the origin, draws and restores. The name's top-left
    // therefore lands at (170, 20), level with the top of the photo.
    canvas.withTranslation(x = 170F, y = 20F) {
        nameStaticLayout.draw(this)
    }

    //Draw Job title status
    val titleTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 20F
        color = activity.getColor(R.color.black)
        typeface = magicTypeFaceLight
        letterSpacing = 0.05F
    }

    // Uppercasing with Locale.ENGLISH gives the same result on devices whose default locale has
    // different casing rules.
    val jobStatusString = cv.personalInfo.jobTitle.uppercase(Locale.ENGLISH)

    val jobTitleStaticLayout = StaticLayout.Builder.obtain(
        jobStatusString,
        0,
        jobStatusString.length,
        titleTextPaint,
        410,
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0F, 1F)
        .setIncludePad(false)
        .build()
    canvas.save()
    // The job title starts 5 points below the name. For example, a name layout 30 tall gives
    // headerY 55, and after a title 20 tall is added below, headerY becomes 75 as the base for the
    // phone row.
    var headerY = nameStaticLayout.height + 5F + 20F
    canvas.translate(170F, headerY)
    jobTitleStaticLayout.draw(canvas)
    // restore undoes the translate made after save, so later draws use absolute page coordinates
    // again.
    canvas.restore()
    headerY += jobTitleStaticLayout.height

    //Draw phone Icon
    val phoneNumberBitmap =
        BitmapFactory.decodeResource(
            activity.resources,
            R.drawable.phone,
        )
    // The phone icon is 12 wide and runs from headerY + 15 to headerY + 27. With headerY 75 it
    // fills y 90 to 102, a 12 by 12 square whose top matches the top of the phone text.
    val phoneY = 15 + headerY
    canvas.drawBitmap(
        phoneNumberBitmap,
        Rect(0, 0, phoneNumberBitmap.width, phoneNumberBitmap.height),
        Rect(170, phoneY.toInt(), 170 + 12, (headerY + 27).toInt()),
        null
    )
    val phoneNumberTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 11F
        color = activity.getColor(R.color.grey)
        typeface = magicTypeFaceNormalRegular
    }

    //Draw phone Number

    val phoneNumberString = "${cv.format()}"
    // The phone text is whatever cv.format() returns, laid out 380 wide. At x 193 this leaves an
    // 11-point gap after the icon's right edge at 182, and the text ends at x 573.
    val phoneNumberStaticLayout = StaticLayout.Builder.obtain(
        phoneNumberString,
        0,
        phoneNumberString.length,
        phoneNumberTextPaint,
        380,
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0F, 1F)
        .setIncludePad(false)
        .build()
    canvas.withTranslation(x = 193F, y = phoneY) {
        phoneNumberStaticLayout.draw(this)
    }


    // email


    headerY = phoneNumberStaticLayout.height + 10F + phoneY

    //Draw email Icon
    val emailBitmap =
        BitmapFactory.decodeResource(
            activity.resources,
            R.drawable.mail,
        )
    // headerY now holds the email row's top: the bottom of the phone text plus 10. The email icon
    // is 12 wide but only 9 tall, from headerY to headerY + 9, and the email text is drawn 2
    // points below the icon's top.
    canvas.drawBitmap(
        emailBitmap,
        Rect(0, 0, emailBitmap.width, emailBitmap.height),
        Rect(170, headerY.toInt(), 170 + 12, (9F + headerY).toInt()),
        null,
    )
    val emailTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 11F
        color = activity.getColor(R.color.grey)
        typeface = magicTypeFaceNormalRegular
    }

    // An email longer than 380 points wraps, and the full height of this layout sets where the
    // social row starts.
    val emailStaticLayout = StaticLayout.Builder.obtain(
        cv.personalInfo.email,
        0,
        cv.personalInfo.email.length,
        emailTextPaint,
        380,
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0F, 1F)
        .setIncludePad(false)
        .build()
    //draw email text
    canvas.withTranslation(x = 193F, y = headerY + 2F) {
        emailStaticLayout.draw(this)
    }


    // Together the two tests pass for any non-empty social link, including whitespace-only text.
    // The row also needs a social media type other than None.
    if ((cv.personalInfo.socialMediaLink.trim()
            .isNotEmpty() || cv.personalInfo.socialMediaLink != "") &&
        cv.personalInfo.socialMediaType != SocialMediaType.None
    ) {
        // The social row starts 7 points below the bottom of the email text, measured from
        // headerY, the email row's top. socialY is local to this block, so the header's height
        // never moves any later section.
        val socialY = emailStaticLayout.height + 7F + headerY
        //draw social media icon
        when (cv.personalInfo.socialMediaType) {

            // Each listed type draws its own icon into the same 12 by 12 box at x 170. A type that
            // reaches the else branch draws no icon, but its link text is still drawn.
            SocialMediaType.LinkedIn -> {
                val jobIconBitmap =
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.linkedin,
                    )
                canvas.drawBitmap(jobIconBitmap,
                    Rect(
                        0,
                        0,
                        jobIconBitmap.width,
                        jobIconBitmap.height
                    ),
                    Rect(
                        170,
                        socialY.toInt(),
                        170 + 12,
                        (socialY + 12F).toInt()
                    ),
                    null,
                )
            }

            SocialMediaType.Facebook -> {
                val jobIconBitmap =
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.facebook,
                    )
                canvas.drawBitmap(
                    jobIconBitmap,
                    Rect(
                        0,
                        0,
                        jobIconBitmap.width,
                        jobIconBitmap.height
                    ),
                    Rect(
                        170,
                        socialY.toInt(),
                        170 + 12,
                        (socialY + 12F).toInt()
                    ),
                    null,
                )
            }

            SocialMediaType.Twitter -> {
                val jobIconBitmap =
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.twitter,
                    )
                canvas.drawBitmap(
                    jobIconBitmap,
                    Rect(
                        0,
                        0,
                        jobIconBitmap.width,
                        jobIconBitmap.height
                    ),
                    Rect(
                        170,
                        socialY.toInt(),
                        170 + 12,
                        (socialY + 12F).toInt()
                    ),
                    null,
                )
            }


            SocialMediaType.Instagram -> {
                // drawing instagram icon
                val jobIconBitmap =
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.instagram,
                    )
                canvas.drawBitmap(
                    jobIconBitmap,
                    Rect(
                        0,
                        0,
                        jobIconBitmap.width,
                        jobIconBitmap.height
                    ),
                    Rect(
                        170,
                        socialY.toInt(),
                        170 + 12,
                        (socialY + 12F).toInt()
                    ),
                    null,
                )
            }

            else -> {}
        }
        //draw social media text
        val phoneTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 11F
            color = activity.getColor(R.color.grey)
            typeface = magicTypeFaceNormalRegular
        }
        // The link text uses the same grey 11-point paint, 380-point width and x 193 as the phone
        // and email rows, so the three text columns line up.
        val phoneStaticLayout = StaticLayout.Builder.obtain(
            cv.personalInfo.socialMediaLink,
            0,
            cv.personalInfo.socialMediaLink.length,
            phoneTextPaint,
            380,
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0F, 1F)
            .setIncludePad(false)
            .build()
        canvas.withTranslation(x = 193F, y = socialY) {
            phoneStaticLayout.draw(this)
        }

    }

/////    Personal info:
    val piTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 15F
        color = activity.getColor(R.color.black)
        typeface = magicTypeFaceEBold
    }
    val piString = "PERSONAL INFO"
    val piStaticLayout = StaticLayout.Builder.obtain(
        piString,
        0,
        piString.length,
        piTextPaint,
        350
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(.5F, 1F)
        .setIncludePad(false)
        .build()

    // The PERSONAL INFO heading is pinned at y 220 whatever height the header reached, and the
    // right column heading uses the same y.
    canvas.withTranslation(x = 20F, y = 220F) {
        piStaticLayout.draw(this)
    }
    //draw dark line below personal info title
    paint.color = activity.getColor(R.color.splashTextColor)


    // This draws a 1.5-point accent bar from 2.5 to 4 points below the heading's bottom, 110
    // points long. Every other section underline reuses these two offsets.
    canvas.drawRect(
        20F,
        piStaticLayout.height + 220F + 2.5F,
        130F,
        piStaticLayout.height + 220F + 4F,
        paint
    )

    val dobTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 12F
        color = activity.getColor(R.color.black)
        typeface = magicTypeFaceRegular
    }

    val dobString = "Date of Birth:"
    val dobStaticLayout = StaticLayout.Builder.obtain(
        dobString,
        0,
        dobString.length,
        dobTextPaint,
        100
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0F, 1F)
        .setIncludePad(false)
        .build()

    canvas.save()
    // Rows start 20 points below the heading, which leaves room for the bar. Labels sit at x 20 in
    // 100-point layouts and values at x 140 in 200-point layouts, so values end by x 340, before
    // the right column at 370.
    val dobStartY = piStaticLayout.height + 20F + 220F
    canvas.translate(20F, dobStartY)
    dobStaticLayout.draw(canvas)
    canvas.restore()
    //draw dob
    val dobValueTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 12F
        color = activity.getColor(R.color.grey)
        typeface = magicTypeFaceLight
    }

    // Slashes in the stored date are shown as dashes, so 12/05/1990 becomes 12-05-1990. The order
    // of the parts is kept as stored.
    val date = cv.personalInfo.dateOfBirth.replace("/", "-")
    val doBStaticLayout = StaticLayout.Builder.obtain(
        date,
        0,
        date.length,
        dobValueTextPaint,
        200
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0F, 1F)
        .setIncludePad(false)
        .build()

    canvas.withTranslation(x = 140F, y = dobStartY) {
        doBStaticLayout.draw(this)
    }
    // Each row advances by its value layout's height plus 8, not by the label's height, so a value
    // that wraps pushes the next row down. With dobStartY 260 and a one-line value 15 tall, the
    // next row starts at 283.
    var currentPersonalInfoY = doBStaticLayout.height + 8F + dobStartY
    //nationality
    val nationalityTextString = cv.personalInfo.nationality
    // A blank or whitespace-only nationality skips the whole row, label included.
    // currentPersonalInfoY is then left unchanged, so the gender row moves up into its place.
    if (nationalityTextString.trim().isNotEmpty()) {
        val nationalityTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 12F
            color = activity.getColor(R.color.black)
            typeface = magicTypeFaceRegular
        }

        val nationalityString = "Nationality:"
        val nationalityStaticLayout = StaticLayout.Builder.obtain(
            nationalityString,
            0,
            nationalityString.length,
            nationalityTextPaint,
            100
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0F, 1F)
            .setIncludePad(false)
            .build()

        canvas.withTranslation(x = 20F, y = currentPersonalInfoY) {
            nationalityStaticLayout.draw(this)
        }

        val nationalityValueTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 12F
            color = activity.getColor(R.color.grey)
            typeface = magicTypeFaceLight
        }
        val nationalityTextStaticLayout = StaticLayout.Builder.obtain(
            nationalityTextString,
            0,
            nationalityTextString.length,
            nationalityValueTextPaint,
            200
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0F, 1F)
            .setIncludePad(false)
            .build()

        canvas.withTranslation(x = 140F, y = currentPersonalInfoY) {
            nationalityTextStaticLayout.draw(this)
        }
        currentPersonalInfoY += nationalityTextStaticLayout.height + 8F
    }

    //gender text

    val genderTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 12F
        color = activity.getColor(R.color.black)
        typeface = magicTypeFaceRegular
    }

    val genderString = "Gender:"
    val genderStaticLayout = StaticLayout.Builder.obtain(
        genderString,
        0,
        genderString.length,
        genderTextPaint,
        100
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0F, 1F)
        .setIncludePad(false)
        .build()

    canvas.withTranslation(x = 20F, y = currentPersonalInfoY) {
        genderStaticLayout.draw(this)
    }

    val genderValueTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 12F
        color = activity.getColor(R.color.grey)
        typeface = magicTypeFaceLight
    }
    // Gender and marital status are shown through toString(), so the text is whatever those values
    // print as.
    val genderTextString = cv.personalInfo.gender.toString()
    val genderTextStaticLayout = StaticLayout.Builder.obtain(
        genderTextString,
        0,
        genderTextString.length,
        genderValueTextPaint,
        200,
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0F, 1F)
        .setIncludePad(false)
        .build()
    canvas.withTranslation(x = 140F, y = currentPersonalInfoY) {
        genderTextStaticLayout.draw(this)
    }

    val maritalStatusTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 12F
        color = activity.getColor(R.color.black)
        typeface = magicTypeFaceRegular
    }

    val maritalStatusString = "Marital Status:"
    val maritalStatusStaticLayout = StaticLayout.Builder.obtain(
        maritalStatusString,
        0,
        maritalStatusString.length,
        maritalStatusTextPaint,
        100
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0F, 1F)
        .setIncludePad(false)
        .build()

    canvas.save()
    // Marital status follows gender using the same rule of value height plus 8.
    val maritalStatusY = genderTextStaticLayout.height + 8F + currentPersonalInfoY
    canvas.translate(20F, maritalStatusY)
    maritalStatusStaticLayout.draw(canvas)
    canvas.restore()

    val maritalStatusValueTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 12F
        color = activity.getColor(R.color.grey)
        typeface = magicTypeFaceLight
    }
    val maritalStatusTextString = cv.personalInfo.maritalStatus.toString()
    val maritalStatusTextStaticLayout = StaticLayout.Builder.obtain(
        maritalStatusTextString,
        0,
        maritalStatusTextString.length,
        maritalStatusValueTextPaint,
        200
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0F, 1F)
        .setIncludePad(false)
        .build()

    canvas.withTranslation(x = 140F, y = maritalStatusY) {
        maritalStatusTextStaticLayout.draw(this)
    }

    // y.value becomes the running bottom of the left column. Here it is computed from the marital
    // status label's height, not the value's; when an address is present, the assignment inside
    // the address block replaces it.
    y.value = maritalStatusStaticLayout.height + maritalStatusY

    // address

    if (cv.personalInfo.address.trim().isNotEmpty()) {
        // The address row is drawn only for non-blank text. y.value is then taken from the address
        // value layout, so an address that wraps within 200 points pushes the academic section
        // down.
        val addressTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 12F
            color = activity.getColor(R.color.black)
            typeface = magicTypeFaceRegular
        }
        val addressString = "Address:"
        val addressStaticLayout = StaticLayout.Builder.obtain(
            addressString,
            0,
            addressString.length,
            addressTextPaint,
            100
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0F, 1F)
            .setIncludePad(false)
            .build()

        canvas.save()
        val addressY = maritalStatusTextStaticLayout.height + 8F + maritalStatusY
        canvas.translate(20F, addressY)
        addressStaticLayout.draw(canvas)
        canvas.restore()

        val addressValueTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 12F
            color = activity.getColor(R.color.grey)
            typeface = magicTypeFaceLight
        }
        val addressTextString = cv.personalInfo.address
        val addressTextStaticLayout = StaticLayout.Builder.obtain(
            addressTextString,
            0,
            addressTextString.length,
            addressValueTextPaint,
            200
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0F, 1F)
            .setIncludePad(false)
            .build()

        canvas.withTranslation(x = 140F, y = addressY) {
            addressTextStaticLayout.draw(this)
        }
        y.value = addressTextStaticLayout.height + addressY
    }

    // Academic Records info
    y.value += 20

    /////    Academic Records Title:
    val academicRecordsTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 15F
        color = activity.getColor(R.color.black)
        typeface = magicTypeFaceEBold
    }
    val titleAcademicRecords = "ACADEMIC RECORD"
    val academicRecordsStaticLayout = StaticLayout.Builder.obtain(
        titleAcademicRecords,
        0,
        titleAcademicRecords.length,
        academicRecordsTextPaint,
        300,
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(.5F, 1F)
        .setIncludePad(false)
        .build()

    // The ACADEMIC RECORD heading starts 20 points below the bottom of the personal info block.
    canvas.withTranslation(x = 20F, y = y.value) {
        academicRecordsStaticLayout.draw(this)
    }

    //draw dark line below academic record title
    paint.color = activity.getColor(R.color.splashTextColor)
    canvas.drawRect(
        20F,
        y.value + academicRecordsStaticLayout.height + 2.5F,
        155F,
        y.value + academicRecordsStaticLayout.height + 4F,
        paint
    )
    // Entries begin 30 points below the heading's top, not below its bottom, so the gap under the
    // underline depends on the heading's height.
    y.value += 30


    //////// loop ////////////
    cv.academicRecords.forEach { academicRecords ->
        //draw degreeName and GPA

        val degreeNameTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 13F
            color = activity.getColor(R.color.black)
            typeface = magicTypeFaceRegular
        }
        // Degree name and marks share one layout on two lines, so its height covers both.
        val degreeNameString = "${academicRecords.degreeName}\n${academicRecords.marks}"

        val degreeNameStaticLayout = StaticLayout.Builder.obtain(
            degreeNameString,
            0,
            degreeNameString.length,
            degreeNameTextPaint,
            300,
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(.5F, .9F)
            .setIncludePad(false)
            .build()

        canvas.withTranslation(x = 20F, y = y.value) {
            degreeNameStaticLayout.draw(this)
        }
        // draw institute Name

        val instituteTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 12F
            color = activity.getColor(R.color.grey)
            typeface = magicTypeFaceNormalRegular
        }
        val instituteNameString = academicRecords.instituteName
        // The institute name wraps at 190 points, so from x 20 it ends at x 210, exactly where the
        // date column begins.
        val instituteNameStaticLayout = StaticLayout.Builder.obtain(
            instituteNameString,
            0,
            instituteNameString.length,
            instituteTextPaint,
            190,
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(.5F, .9F)
            .setIncludePad(false)
            .build()


        canvas.save()


        // This steps past the degree block plus 1 point before drawing the institute, so y.value
        // now marks the institute's top.
        y.value += degreeNameStaticLayout.height + 1
        canvas.withTranslation(x = 20F, y = y.value) {
            instituteNameStaticLayout.draw(this)
        }

        //draw start date - end date

        val dateTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 12F
            color = activity.getColor(R.color.grey)
            typeface = magicTypeFaceNormalRegular
        }
        // A date with slashes is shown as year then month. For example, "12/05/2020" splits into
        // three parts: part 2 ("2020") comes first, and part 1 passes through
        // getMonthAbbreviation. A value with fewer than three parts, such as "2020", is shown
        // unchanged.
        val startDateString = run {
            val startDateWithDash = academicRecords.startDate.split("/")
            if (!startDateWithDash.isNullOrEmpty() && startDateWithDash.size > 2) {
                val startMonth = startDateWithDash[1].getMonthAbbreviation()
                "${startDateWithDash[2]} $startMonth"
            } else {
                if (startDateWithDash.isNullOrEmpty()) {
                    ""
                } else {
                    academicRecords.startDate
                }
            }
        }

        // When currentlyStudying is set, "Continue" is always the end text whatever endDate holds.
        // Otherwise the end date follows the same three-part rule as the start date.
        val endDateString = if (!academicRecords.currentlyStudying) {
            run {
                val endDateWithDash =
                    academicRecords.endDate.split("/")
                if (!endDateWithDash.isNullOrEmpty() && endDateWithDash.size > 2) {
                    val endMonth =
                        endDateWithDash[1].getMonthAbbreviation()
                    "${endDateWithDash[2]} $endMonth"
                } else {
                    if (endDateWithDash.isNullOrEmpty()) {
                        "Continue"
                    } else {
                        academicRecords.endDate
                    }
                }
            }
        } else {
            "Continue"
        }
        val dateString = "$startDateString - $endDateString"
        val dateStaticLayout = StaticLayout.Builder.obtain(
            dateString,
            0,
            dateString.length,
            dateTextPaint,
            110,
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(.5F, 1F)
            .setIncludePad(false)
            .build()
        canvas.save()

        // The date sits 2 points below the institute's top at x 210, in a 110-point layout that
        // ends at x 320, before the right column.
        y.value += 2
        canvas.translate(210F, y.value)
        dateStaticLayout.draw(canvas)
        canvas.restore()


        // The step to the next entry counts only the institute layout's height plus these 2
        // points. In total an entry advances by degree height + 1 + 2 + institute height + 2, and
        // the date layout's height is not included.
        y.value += instituteNameStaticLayout.height + 2

    }

    // A section only counts when at least one of its entries has text
    var isCertificate = cv.certificates.isNotEmpty()
    // Each item without text resets the flag to false, and the first item with text sets it true
    // and stops the loop. So ["", "Chess"] ends true, ["", ""] ends false, and an empty list keeps
    // false from isNotEmpty. Whitespace-only text is not empty here, so it counts.
    for (item in cv.certificates) {
        if (item.text != "" && item.text.length != 0) {
            isCertificate = true
            break
        }
        isCertificate = false
    }
    var isAchievement = cv.achievements.isNotEmpty()
    for (item in cv.achievements) {
        if (item.text != "" && item.text.length != 0) {
            isAchievement = true
            break
        }
        isAchievement = false
    }
    var isLanguage = cv.languages.isNotEmpty()
    for (item in cv.languages) {
        if (item.text != "" && item.text.length != 0) {
            isLanguage = true
            break
        }
        isLanguage = false
    }
    var isHobby = cv.hobbies.isNotEmpty()
    for (item in cv.hobbies) {
        if (item.text != "" && item.text.length != 0) {
            isHobby = true
            break
        }
        isHobby = false
    }
    // Skills use the same scan. Together the five flags decide whether the OTHER INFORMATION
    // column appears at all and which of its subsections are drawn.
    var isSkill = cv.skills.isNotEmpty()
    for (item in cv.skills) {
        if (item.text != "" && item.text.length != 0) {
            isSkill = true
            break
        }
        isSkill = false
    }

    // The right column starts at 220, level with PERSONAL INFO. With no flag set nothing is drawn
    // and miscY stays 220, which lies above the left column's bottom, so experience placement then
    // depends on y.value alone.
    var miscY = 220F
    if (isCertificate || isAchievement || isLanguage || isHobby || isSkill) {
        val miscInfoTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 15F
            color = activity.getColor(R.color.black)
            typeface = magicTypeFaceEBold
        }
        val miscInfoString = "OTHER INFORMATION"
        val miscInfoStaticLayout = StaticLayout.Builder.obtain(
            miscInfoString,
            0,
            miscInfoString.length,
            miscInfoTextPaint,
            210,
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(.5F, 1F)
            .setIncludePad(false)
            .build()

        canvas.withTranslation(x = 370F, y = miscY) {
            miscInfoStaticLayout.draw(this)
        }
        paint.color = activity.getColor(R.color.splashTextColor)
        // The underline offset is taken from piStaticLayout's height, the PERSONAL INFO heading,
        // rather than from this heading's layout. The bar runs 150 points, from x 370 to 520.
        canvas.drawRect(
            370F,
            piStaticLayout.height + miscY + 2.5F,
            520F,
            piStaticLayout.height + miscY + 4F,
            paint
        )
        // The first subsection title begins 20 points below the bottom of this heading.
        miscY += miscInfoStaticLayout.height + 20
        // Each list layout is kept in a nullable var declared outside its if block. Later
        // subsections use it to find the last list actually drawn and start 8 points below it.
        var certificateLayout: StaticLayout? = null
        if (isCertificate) {
            val certificateTitlePaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 13F
                color = activity.getColor(R.color.black)
                typeface = magicTypeFaceRegular
            }

            val certificateString = "Certificates:"
            val certificateStaticLayout = StaticLayout.Builder.obtain(
                certificateString,
                0,
                certificateString.length,
                certificateTitlePaint,
                210,
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 1F)
                .setIncludePad(false)
                .build()

            canvas.withTranslation(x = 370F, y = miscY) {
                certificateStaticLayout.draw(this)
            }

            val certificateTextPaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 12F
                color = activity.getColor(R.color.grey)
                typeface = magicTypeFaceLight
            }
            var finalString = ""
            // Blank entries are skipped and a separator goes only between appended entries, so "A",
            // "B" becomes "A, B" in list order.
            cv.certificates.forEach { certificate ->
                if (certificate.text.trim().length > 0) {
                    if (finalString.isNotEmpty()) finalString += ", "
                    finalString += certificate.text
                }
            }
            certificateLayout = StaticLayout.Builder.obtain(
                finalString,
                0,
                finalString.length,
                certificateTextPaint,
                210,
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 1F)
                .setIncludePad(false)
                .build()

            canvas.save()
            // The joined list starts 2 points below the "Certificates:" title. All lists in this
            // column wrap at 210 points, so from x 370 they end at x 580.
            miscY += certificateStaticLayout.height + 2F
            canvas.translate(370F, miscY)
            certificateLayout.draw(canvas)
            canvas.restore()

        }
        var achievementLayout: StaticLayout? = null
        if (isAchievement) {
            val achievementTitlePaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 13F
                color = activity.getColor(R.color.black)
                typeface = magicTypeFaceRegular
            }

            val achievementString = "Achievements:"
            val achievementStaticLayout = StaticLayout.Builder.obtain(
                achievementString,
                0,
                achievementString.length,
                achievementTitlePaint,
                210,
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 1F)
                .setIncludePad(false)
                .build()

            canvas.save()
            // miscY still marks the top of the certificate list, so that list's height plus 8 is
            // added first. Without certificates, the achievements title takes the spot just below
            // the heading.
            if (certificateLayout != null) {
                miscY += certificateLayout.height + 8F
            }
            canvas.withTranslation(x = 370F, y = miscY) {
                achievementStaticLayout.draw(this)
            }

            val achievementTextPaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 12F
                color = activity.getColor(R.color.grey)
                typeface = magicTypeFaceLight
            }
            var finalString = ""
            cv.achievements.forEach { achievement ->
                if (achievement.text.trim().length > 0) {
                    if (finalString.isNotEmpty()) finalString += ", "
                    finalString += achievement.text
                }
            }
            achievementLayout = StaticLayout.Builder.obtain(
                finalString,
                0,
                finalString.length,
                achievementTextPaint,
                210,
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 1F)
                .setIncludePad(false)
                .build()

            canvas.save()
            miscY += achievementStaticLayout.height + 2F
            canvas.translate(370F, miscY)
            achievementLayout.draw(canvas)
            canvas.restore()


        }

        var languageLayout: StaticLayout? = null
        if (isLanguage) {
            val languageTitlePaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 13F
                color = activity.getColor(R.color.black)
                typeface = magicTypeFaceEBold
            }

            val languageString = "Languages:"
            val languageStaticLayout = StaticLayout.Builder.obtain(
                languageString,
                0,
                languageString.length,
                languageTitlePaint,
                210,
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 1F)
                .setIncludePad(false)
                .build()

            canvas.save()
            // The else-if picks the nearest earlier list that was drawn, achievements before
            // certificates, so only one previous height is added. For example, with only
            // certificates and languages, achievementLayout is null, so the certificate list's
            // height plus 8 is used.
            if (achievementLayout != null) {
                miscY += achievementLayout.height + 8F
            } else if (certificateLayout != null) {
                miscY += certificateLayout.height + 8F
            }
            canvas.withTranslation(x = 370F, y = miscY) {
                languageStaticLayout.draw(this)
            }

            val languageTextPaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 12F
                color = activity.getColor(R.color.grey)
                typeface = magicTypeFaceLight
            }
            var finalString = ""
            // Here too a separator goes only between appended entries. Blank entries contribute
            // nothing.
            cv.languages.forEach { language ->
                if (language.text.trim().length > 0) {
                    if (finalString.isNotEmpty()) finalString += ", "
                    finalString += language.text
                }
            }
            languageLayout = StaticLayout.Builder.obtain(
                finalString,
                0,
                finalString.length,
                languageTextPaint,
                210,
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 1F)
                .setIncludePad(false)
                .build()

            canvas.save()
            miscY += languageStaticLayout.height + 2F
            canvas.translate(370F, miscY)
            languageLayout.draw(canvas)
            canvas.restore()

        }
        var hobbyLayout: StaticLayout? = null
        if (isHobby) {
            val hobbyTitlePaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 13F
                color = activity.getColor(R.color.black)
                typeface = magicTypeFaceRegular
            }
            val hobbyString = "Hobbies:"
            val hobbyStaticLayout = StaticLayout.Builder.obtain(
                hobbyString,
                0,
                hobbyString.length,
                hobbyTitlePaint,
                210,
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 1F)
                .setIncludePad(false)
                .build()

            canvas.save()
            // This is the same nearest-earlier chain, one level longer: languages, then
            // achievements, then certificates.
            if (languageLayout != null) {
                miscY += languageLayout.height + 8F
            } else if (achievementLayout != null) {
                miscY += achievementLayout.height + 8F
            } else if (certificateLayout != null) {
                miscY += certificateLayout.height + 8F
            }
            canvas.withTranslation(x = 370F, y = miscY) {
                hobbyStaticLayout.draw(this)
            }

            val hobbyTextPaint = TextPaint().apply {
                isAntiAlias = true
                // Hobby and skill lists use 13-point text, one point larger than the certificate,
                // achievement and language lists.
                textSize = 13F
                color = activity.getColor(R.color.grey)
                typeface = magicTypeFaceLight
            }
            var finalString = ""
            cv.hobbies.forEach { hobby ->
                if (hobby.text.trim().length > 0) {
                    if (finalString.isNotEmpty()) finalString += ", "
                    finalString += hobby.text
                }
            }
            hobbyLayout = StaticLayout.Builder.obtain(
                finalString,
                0,
                finalString.length,
                hobbyTextPaint,
                210,
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 1F)
                .setIncludePad(false)
                .build()

            canvas.save()
            miscY += hobbyStaticLayout.height + 2F
            canvas.translate(370F, miscY)
            hobbyLayout.draw(canvas)
            canvas.restore()
        }
        if (isSkill) {
            val skillTitlePaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 13F
                color = activity.getColor(R.color.black)
                typeface = magicTypeFaceEBold
            }
            val skillString = "Skills:"
            val skillStaticLayout = StaticLayout.Builder.obtain(
                skillString,
                0,
                skillString.length,
                skillTitlePaint,
                210,
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 1F)
                .setIncludePad(false)
                .build()

            canvas.save()
            // Skills check all four earlier lists, nearest first, and add only the first one that
            // was drawn.
            if (hobbyLayout != null) {
                miscY += hobbyLayout.height + 8F
            } else if (languageLayout != null) {
                miscY += languageLayout.height + 8F
            } else if (achievementLayout != null) {
                miscY += achievementLayout.height + 8F
            } else if (certificateLayout != null) {
                miscY += certificateLayout.height + 8F
            }
            canvas.withTranslation(x = 370F, y = miscY) {
                skillStaticLayout.draw(this)
            }

            val skillTextPaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 13F
                color = activity.getColor(R.color.grey)
                typeface = magicTypeFaceLight
            }
            var finalString = ""
            cv.skills.forEach { skill ->
                if (skill.text.trim().length > 0) {
                    if (finalString.isNotEmpty()) finalString += ", "
                    finalString += skill.text
                }
            }
            val skillLayout = StaticLayout.Builder.obtain(
                finalString,
                0,
                finalString.length,
                skillTextPaint,
                210,
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 1F)
                .setIncludePad(false)
                .build()
            canvas.save()
            miscY += skillStaticLayout.height + 2F
            canvas.translate(370F, miscY)
            skillLayout.draw(canvas)
            canvas.restore()
            // When skills are drawn, miscY ends at the bottom of the skill list.
            miscY += skillLayout.height
        } else {
            // Without skills, miscY still marks the top of the last list drawn. The Elvis chain
            // finds that list (hobbies, then languages, achievements, certificates) and adds its
            // height, so miscY becomes the right column's bottom.
            miscY += (hobbyLayout ?: languageLayout ?: achievementLayout ?: certificateLayout)?.height ?: 0
        }
    }


    //////////////////Draw Professional Experience ./././.
    var experienceY = (if (y.value > miscY) y.value else miscY) + 20F
    val professionalExperienceTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 15F
        color = activity.getColor(R.color.black)
        typeface = magicTypeFaceEBold
    }
    val professionalExperienceString = "PROFESSIONAL EXPERIENCE"
    // A 560-point width starting at x 20 spans the page to x 580.
    val professionalExperienceStaticLayout = StaticLayout.Builder.obtain(
        professionalExperienceString,
        0,
        professionalExperienceString.length,
        professionalExperienceTextPaint,
        560,
    ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(.5F, 1F)
        .setIncludePad(false)
        .build()

    // Experience starts 20 points below the lower of the two columns: y.value for the left, which
    // is the bottom of the academic list, and miscY for the right. For example, if the left ends
    // at 610 and the right at 540, the heading goes at 630.
    canvas.withTranslation(x = 20F, y = experienceY) {
        professionalExperienceStaticLayout.draw(this)
    }

    //draw dark line below professional experience title
    paint.color = activity.getColor(R.color.splashTextColor)
    canvas.drawRect(
        20F,
        professionalExperienceStaticLayout.height + experienceY + 2.5F,
        220F,
        professionalExperienceStaticLayout.height + experienceY + 4F,
        paint
    )
    // As with the academic heading, entries start 30 points below the heading's top.
    experienceY += 30

    // Only PROFESSIONAL draws entries. FRESHER and LABOR leave just the heading and its underline
    // on the page.
    when (cv.experienceType) {
        ExperienceType.PROFESSIONAL -> {
            cv.professionalExperiences.forEach { professionalExperience ->

                val experienceTextPaint = TextPaint().apply {
                    isAntiAlias = true
                    textSize = 13.5F
                    color = activity.getColor(R.color.black)
                    typeface = magicTypeFaceRegular
                }
                // The job title wraps at 450 points, so from x 20 it ends at x 470, where the date
                // column starts.
                val experienceTextString = professionalExperience.jobTitle
                //job title
                val layout = StaticLayout.Builder.obtain(
                    experienceTextString,
                    0,
                    experienceTextString.length,
                    experienceTextPaint,
                    450,
                ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(.5F, 1F)
                    .setIncludePad(false)
                    .build()
                canvas.withTranslation(x = 20F, y = experienceY) {
                    layout.draw(this)
                }

                val dateTextPaint = TextPaint().apply {
                    isAntiAlias = true
                    textSize = 12F
                    color = activity.getColor(R.color.grey)
                    typeface = magicTypeFaceLight
                }

                // The joining date uses the same year-then-month rule as academic dates, and a
                // value without three slash parts is shown as stored.
                val startDateString = run {
                    val startDateWithDash =
                        professionalExperience.joiningDate.split("/")
                    if (!startDateWithDash.isNullOrEmpty() && startDateWithDash.size > 2) {
                        val startMonth = startDateWithDash[1].getMonthAbbreviation()
                        "${startDateWithDash[2]} $startMonth"
                    } else {
                        if (startDateWithDash.isNullOrEmpty()) {
                            ""
                        } else {
                            professionalExperience.joiningDate
                        }
                    }
                }

                // The leaving date is read only when jobStatus is OpenToWork, and every other
                // status shows "Present". A leaving date without three slash parts is shown as
                // stored.
                val endDateString = run {
                    val endDate = if (professionalExperience.jobStatus == JobStatus.OpenToWork) {
                        val endDateWithDash =
                            professionalExperience.leavingDate.split("/")
                        if (!endDateWithDash.isNullOrEmpty() && endDateWithDash.size > 2) {
                            val endMonth = endDateWithDash[1].getMonthAbbreviation()

                            "${endDateWithDash[2]} $endMonth"
                        } else {
                            if (endDateWithDash.isNullOrEmpty()) {
                                "Present"
                            } else {
                                professionalExperience.leavingDate
                            }
                        }
                    } else {
                        "Present"
                    }
                    endDate
                }
                val dateString = "$startDateString - $endDateString"

                val dateStaticLayout = StaticLayout.Builder.obtain(
                    dateString,
                    0,
                    dateString.length,
                    dateTextPaint,
                    110,
                ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(.5F, 1F)
                    .setIncludePad(false)
                    .build()

                canvas.save()
                // The date sits 2 points below the title's top at x 470, in a 110-point layout
                // that ends at x 580.
                val dateY = experienceY + 2F
                canvas.translate(470F, dateY)
                dateStaticLayout.draw(canvas)
                canvas.restore()

                val cell3TextPaint = TextPaint().apply {
                    isAntiAlias = true
                    textSize = 12F
                    color = activity.getColor(R.color.grey)
                    typeface = magicTypeFaceNormalRegular
                }

                //work place name
                val workPlaceString =
                    run {
                        // A non-blank city adds a second line under the company name; a blank or
                        // whitespace-only city leaves the company name on its own.
                        if (professionalExperience.city.trim().isNotEmpty()) {
                            "${professionalExperience.companyName}\n${professionalExperience.city}"
                        } else {
                            professionalExperience.companyName
                        }
                    }


                val workPlaceStaticLayout = StaticLayout.Builder.obtain(
                    workPlaceString,
                    0,
                    workPlaceString.length,
                    cell3TextPaint,
                    560,
                ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(.5F, 1F)
                    .setIncludePad(false)
                    .build()
                canvas.save()
                // The - 2 cancels the + 2 in dateY, so the workplace starts exactly at the bottom
                // of the title. For example, experienceY 400 with a title 17 tall gives dateY 402
                // and workPlaceY 417.
                val workPlaceY = layout.height - 2F + dateY
                canvas.translate(20F, workPlaceY)
                workPlaceStaticLayout.draw(canvas)
                canvas.restore()
                // The next entry starts 2 points below the workplace text. Only the title and
                // workplace heights set the spacing, not the date's height.
                experienceY = workPlaceY + (workPlaceStaticLayout.height + 2F)

            }
        }
        ExperienceType.FRESHER -> {
        }
        ExperienceType.LABOR -> {
        }
    }


    // PdfDocument.writeTo throws while a page is still open, so the page is finished before any
    // writing. No drawing on this canvas may happen after this call.
    document.finishPage(page)
    // Files go under filesDir in the "Offline CV Maker" folder. mkdirs returns false when the
    // folder already exists, and that result is ignored.
    val storageDir =
        File(activity.filesDir.absolutePath, "Offline CV Maker")
    storageDir.mkdirs()
    // The file name comes from the first and last names, so two CVs with the same names map to the
    // same file. FileOutputStream truncates that file and replaces the earlier content.
    val fileName =
        "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}.pdf"
    val file = File(storageDir, fileName)
    try {
        // Writing runs on Dispatchers.IO, and use closes the stream even if writeTo throws.
        // notifyMainThread is then called on Main, and only after writeTo returns normally.
        withContext(Dispatchers.IO) {
            FileOutputStream(file).use { document.writeTo(it) }
            withContext(Dispatchers.Main) { notifyMainThread() }
        }
    } catch (e: Exception) {

        // Any exception from opening or writing the file lands here. The toast is shown on Main,
        // and then the stack trace is printed.
        withContext(Dispatchers.Main) {
            Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show()
        }
        e.printStackTrace()
    } finally {
        // This runs after the write in every case, including cancellation, so the document's
        // native resources are released.
        document.close()
    }


}
