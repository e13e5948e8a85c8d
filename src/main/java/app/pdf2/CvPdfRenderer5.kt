/*
 * Draws a one-page résumé PDF from a Cv onto a 700 by 1000 point PdfDocument page and saves it
 * under the app's files directory. renderCvPdf paints from top to bottom: first a header band with
 * a circular photo, the name, the job title and a contact row. Below it come two columns that both
 * start at y = 240: academic record, experience and certifications on the left, and personal info,
 * languages, hobbies, skills and interests on the right. Each column keeps a running y value, and
 * every block is placed from the heights of the StaticLayouts drawn before it, so the blocks must
 * stay in this order. The finished page is written on the IO dispatcher, and the document is
 * closed whether or not the write succeeds.
 */
package app.pdf2

import android.app.Activity
import android.graphics.Bitmap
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
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import app.resume.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Must be called from a coroutine. Drawing runs on the caller's dispatcher. Only the file write
 * moves to Dispatchers.IO, and the success callback and the failure toast move to
 * Dispatchers.Main. Nothing is returned, so the result is seen only through notifyMainThread or
 * the toast.
 */
suspend fun renderCvPdf(activity: Activity, cv: Cv) {
    val pdfDocument = PdfDocument()
    // One Paint is shared by the header shapes and by every section underline and bullet. Its
    // color is reset before each use, so any new shape drawn with it must set its own color first.
    val myPaint = Paint()

    val pageWidth = 700
    // PdfDocument page sizes are in PostScript points (1/72 inch). Every x position below assumes
    // this width: content ends by x = 660, and the right column starts at 400.
    val pageHeight = 1000

    // The same variable holds the photo first and then each contact and social icon in turn.
    var bitmap: Bitmap
    val pageInfo =
        PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()

    val page = pdfDocument.startPage(pageInfo)
    val canvas = page.canvas

    myPaint.color = activity.getColor(R.color.dark_blue)
    val rectPath = Path()
    // The header is built in layers. First comes a dark blue rounded card (40..660 by 125..205),
    // then a light orange strip over it (70..630 by 150..205). Last comes a full-width dark band
    // (35..135), which covers the card's top ten points, so the two shapes join into one block.
    val roundedRect = RectF(
        40f, 125f, pageWidth.toFloat() - 40f, 205f
    )
    canvas.save()
    rectPath.moveTo(140f, 100f)
    rectPath.addRoundRect(roundedRect, 10f, 10f, Path.Direction.CW)
    canvas.drawPath(rectPath, myPaint)
    canvas.restore()
    canvas.save()
    myPaint.color = activity.getColor(R.color.light_orange)
    canvas.drawRect(70f, 150f, pageWidth.toFloat() - 70f, 205f, myPaint)
    canvas.restore()

    myPaint.color = activity.getColor(R.color.dark_blue)
    canvas.drawRect(
        0f, 35f, pageWidth.toFloat(), 135f, myPaint
    )

    val imgFile = File(cv.personalInfo.imagePath)

    val imageSize = 60
    // With a width of 700 the centre is 350. The photo square is 290..410 by 35..155, centred on
    // (350, 95), which is why both circles use 60f + 35 as their y.
    val imageXCenter = pageWidth / 2

    val mbPaint = Paint()
    mbPaint.color = activity.getColor(R.color.dark_blue)
    // The dark circle of radius 67 sits under a white circle of radius 65. Around the 60-radius
    // photo this leaves a 5-point white ring with a 2-point dark edge.
    canvas.drawCircle(
        imageXCenter.toFloat(),
        60f + 35,
        imageSize + 7f,
        mbPaint
    )

    val bPaint = Paint()
    bPaint.color = activity.getColor(R.color.white)
    canvas.drawCircle(
        imageXCenter.toFloat(),
        60f + 35,
        imageSize + 5f,
        bPaint
    )

    // A photo file that exists and decodes wins; otherwise a stock avatar is picked by gender.
    val myBitmap = if (imgFile.exists()) BitmapFactory.decodeFile(imgFile.absolutePath) else null
    if (myBitmap != null) {
        canvas.save()
        // The decoded photo goes through UiUtils.cropToCircle. Its full bounds are then scaled
        // into the 120 by 120 destination square, so the source size does not matter.
        bitmap = UiUtils.cropToCircle(myBitmap)

        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        canvas.drawBitmap(
            bitmap, rect, Rect(
                imageXCenter - imageSize,
                35,
                imageXCenter + imageSize,
                35 + imageSize * 2
            ), null
        )
        canvas.restore()
    } else {
        // Male gets its own stock drawable. Female and every other gender value share the female
        // drawable.
        bitmap = when (cv.personalInfo.gender) {
            Gender.Female -> {
                BitmapFactory.decodeResource(activity.resources, R.drawable.female)
            }
            Gender.Male -> {
                BitmapFactory.decodeResource(activity.resources, R.drawable.male)
            }
            else -> {
                BitmapFactory.decodeResource(activity.resources, R.drawable.female)
            }
        }

        canvas.save()
        bitmap = UiUtils.cropToCircle(bitmap)

        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        canvas.drawBitmap(
            bitmap, rect, Rect(
                imageXCenter - imageSize,
                35,
                imageXCenter + imageSize,
                35 + imageSize * 2
            ), null
        )
        canvas.restore()
    }


    // Three font resources are loaded, and each derived typeface comes from a different one than
    // its name suggests. regularDisneyTypeface is monts with NORMAL style and is used for section
    // headings. semiBoldMontsTypeface is comicNeue with BOLD style and is used for the name, the
    // job title and the field labels. italicMontsTypeface is bebasNeue with NORMAL style and is
    // used for body text.
    val monts = ResourcesCompat.getFont(activity, R.font.montserrat)
    val comicNeue = ResourcesCompat.getFont(activity, R.font.comic_neue)
    val bebasNeue = ResourcesCompat.getFont(activity, R.font.bebas_neue)
    val regularDisneyTypeface = Typeface.create(monts, Typeface.NORMAL)
    val semiBoldMontsTypeface = Typeface.create(comicNeue, Typeface.BOLD)
    val italicMontsTypeface = Typeface.create(bebasNeue, Typeface.NORMAL)

    // Each StaticLayout wraps its text at the given width. It applies the line-spacing multiplier
    // and extra points and does not add font padding. A layout always draws from its own origin,
    // so every draw is wrapped in save, translate and restore. After restore the next translate is
    // again measured from the page's top-left corner.
    var localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 18f
    localPaint.color = activity.getColor(R.color.white)
    localPaint.typeface = semiBoldMontsTypeface
    // The text is uppercased with Locale.ENGLISH so the casing does not change with the device
    // locale. The 230-point width starting at x = 30 ends at 260, which keeps the name left of the
    // photo's edge at 290.
    val nameText = "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}".uppercase(Locale.ENGLISH)
    var textLayout = StaticLayout(
        nameText, localPaint, 230, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.4f, false
    )

    canvas.save()
    canvas.translate(30f, 65f)
    textLayout.draw(canvas)
    canvas.restore()
    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 18f
    localPaint.color = activity.getColor(R.color.white)
    localPaint.typeface = semiBoldMontsTypeface
    // The job title uses the same style as the name. Placed at x = 440 with width 230, it runs to
    // 670, on the right of the photo's edge at 410.
    val jobTitleText = cv.personalInfo.jobTitle.uppercase(Locale.ENGLISH)
    textLayout = StaticLayout(
        jobTitleText, localPaint, 230, Layout.Alignment.ALIGN_NORMAL, 0.8f, 0f, false
    )
    canvas.save()
    canvas.translate(440f, 65f)
    textLayout.draw(canvas)
    canvas.restore()

    // The contact row has slots centred at x = 95, 255 and 445 on y = 180. Each slot is a
    // 10-radius dark circle with a 10 by 10 icon spanning 5 points each side of the centre. Its
    // text starts 20 points right of the centre at y = 172, so it lines up with the circle.
    val locationPaint = Paint()
    locationPaint.color = activity.getColor(R.color.dark_blue)
    canvas.drawCircle(95f, 180f, 10f, locationPaint)
    bitmap = UiUtils.drawableToBitmap(activity, R.drawable.location_white_ic)
    canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(90, 175, 100, 185), null)

    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 11f
    localPaint.color = activity.getColor(R.color.dark_blue)
    localPaint.typeface = italicMontsTypeface
    // The text starts at 115 and wraps at 130 points, so lines end at 245, which is the left edge
    // of the phone circle.
    val locationText = UiUtils.formatInfoText(cv.personalInfo.location)
    textLayout = StaticLayout(
        locationText, localPaint, 130, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
    )
    canvas.save()
    canvas.translate(115f, 172f)
    textLayout.draw(canvas)
    canvas.restore()

    val phonePaint = Paint()
    phonePaint.color = activity.getColor(R.color.dark_blue)
    canvas.drawCircle(255f, 180f, 10f, phonePaint)
    bitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_phone_white)
    canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(250, 175, 260, 185), null)

    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 11f
    localPaint.color = activity.getColor(R.color.dark_blue)
    localPaint.typeface = italicMontsTypeface
    // The text starts at 275 and wraps at 150 points, ending at 425, before the social circle's
    // left edge at 435.
    val phoneText = UiUtils.formatInfoText(cv.personalInfo.phoneNumber)
    textLayout = StaticLayout(
        phoneText, localPaint, 150, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
    )
    canvas.save()
    canvas.translate(275f, 172f)
    textLayout.draw(canvas)
    canvas.restore()

    // Both halves of the OR are true exactly when the username is not the empty string. The slot
    // is therefore drawn for any non-empty username whose type is not None. A type outside the
    // four listed below draws the circle and the username without an icon.
    if ((cv.personalInfo.socialMediaUsername.trim().isNotEmpty() || cv.personalInfo.socialMediaUsername != "") &&
        cv.personalInfo.socialMediaType != SocialMediaType.None
    ) {
        val socialPaint = Paint()
        socialPaint.color = activity.getColor(R.color.dark_blue)
        canvas.drawCircle(445f, 180f, 10f, socialPaint)
        when (cv.personalInfo.socialMediaType) {
            SocialMediaType.LinkedIn -> {
                bitmap = UiUtils.drawableToBitmap(activity, R.drawable.logo_linkedin)
                canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(440, 175, 450, 185), null)
            }
            SocialMediaType.Facebook -> {
                bitmap = UiUtils.drawableToBitmap(activity, R.drawable.facebook_white_100x100)
                canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(440, 175, 450, 185), null)
            }
            SocialMediaType.Twitter -> {
                bitmap = UiUtils.drawableToBitmap(activity, R.drawable.tw_)
                canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(440, 175, 450, 185), null)
            }
            SocialMediaType.Instagram -> {
                bitmap = UiUtils.drawableToBitmap(activity, R.drawable.ins_)
                canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(440, 175, 450, 185), null)
            }
            else -> {
            }
        }

        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 11f
        localPaint.color = activity.getColor(R.color.black)
        localPaint.typeface = italicMontsTypeface
        textLayout = StaticLayout(
            cv.personalInfo.socialMediaUsername, localPaint, 150, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        canvas.save()
        canvas.translate(460f, 172f)
        textLayout.draw(canvas)
        canvas.restore()
    }

    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 15f
    localPaint.color = activity.getColor(R.color.txt_blue)
    localPaint.typeface = regularDisneyTypeface
    // Left-column headings start at x = 40, and their widths (310 or 300) keep them within the
    // column, which ends near x = 350.
    textLayout = StaticLayout(
        "ACADEMIC RECORD", localPaint, 310, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
    )
    canvas.save()
    canvas.translate(40f, 240f)
    textLayout.draw(canvas)
    canvas.restore()

    myPaint.color = activity.getColor(R.color.orange)
    // The orange underline is placed from the measured heading height. For a heading 20 points
    // tall drawn at 240, it fills y 262..264 across x 40..180.
    val localBottomLineY1 = textLayout.height + 240f + 2f
    canvas.drawRect(
        40f, localBottomLineY1, 180f, textLayout.height + 240f + 4f, myPaint
    )

    // paddingY is the left column's cursor. The first entry starts at a fixed 265, not at a value
    // worked out from the heading height.
    var paddingY = 265f
    // An entry has three parts. The institute name is at the cursor plus 3. Degree and marks sit 1
    // point below the name's layout. The date range is 2 points lower still, at x = 235. With a
    // name 17 tall and a grade block 30 tall starting at a cursor of 265, these give titleY 268,
    // gradeY 286, durationY 288 and a next cursor of 318.
    for (element in cv.ixdeRix) {
        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 13f
        localPaint.color = activity.getColor(R.color.txt_blue)
        localPaint.typeface = comicNeue
        val titleLayout = StaticLayout(
            element.instituteName, localPaint, 310, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
        )
        canvas.save()
        val titleY = paddingY + 3f
        canvas.translate(40f, titleY)
        titleLayout.draw(canvas)
        canvas.restore()

        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 12f
        localPaint.color = activity.getColor(R.color.black)
        localPaint.typeface = italicMontsTypeface
        // Degree and marks sit on separate lines in a 185-point box (40..225), which leaves a gap
        // before the date column at 235.
        val gradeDuration = "${element.degreeName}\n${element.marks}"
        val gradeLayout = StaticLayout(
            gradeDuration, localPaint, 185, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
        )
        canvas.save()
        val gradeY = titleLayout.height + 1f + titleY
        canvas.translate(40f, gradeY)
        gradeLayout.draw(canvas)
        canvas.restore()

        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 12f
        localPaint.color = activity.getColor(R.color.black)
        localPaint.typeface = italicMontsTypeface
        // Dates with at least three slash-separated parts become a month abbreviation plus the
        // third part. "12/03/2020" becomes getMonthAbbreviation("03") followed by " 2020". Any
        // other string is shown unchanged.
        val startParts = element.startDate.split("/")
        val startText = if (startParts.isNotEmpty() && startParts.size > 2)
            "${UiUtils.getMonthAbbreviation(startParts[1])} ${startParts[2]}"
        else if (startParts.isNotEmpty())
            element.startDate
        else ""
        // While currentlyStudying is set, the end date is ignored and the range ends in
        // "Continue".
        val endText = if (!element.currentlyStudying) {
            val endParts = element.endDate.split("/")
            if (endParts.isNotEmpty() && endParts.size > 2)
                "${UiUtils.getMonthAbbreviation(endParts[1])} ${endParts[2]}"
            else if (endParts.isNotEmpty())
                element.endDate
            else "Continue"
        } else
            "Continue"
        val durationTxt = "$startText - $endText"
        val durationLayout = StaticLayout(
            durationTxt, localPaint, 115, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
        )
        canvas.save()
        val durationY = gradeY + 2f
        canvas.translate(235f, durationY)
        durationLayout.draw(canvas)
        canvas.restore()
        // The next entry starts below the grade block, measured from durationY. The date layout's
        // own height is not used, so the grade block decides the spacing.
        paddingY = durationY + gradeLayout.height
    }

    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 15f
    localPaint.color = activity.getColor(R.color.txt_blue)
    localPaint.typeface = regularDisneyTypeface
    textLayout = StaticLayout(
        "PROFESSIONAL EXPERIENCE", localPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
    )
    canvas.save()
    // The heading sits 20 points below the last academic entry, or below 265 when that list is
    // empty. Experience entries then start 25 points below the heading's top.
    val experienceHeadingY = paddingY + 20f
    canvas.translate(40f, experienceHeadingY)
    textLayout.draw(canvas)
    canvas.restore()
    myPaint.color = activity.getColor(R.color.orange)
    canvas.drawRect(
        40f,
        textLayout.height + experienceHeadingY + 2f,
        240f,
        textLayout.height + experienceHeadingY + 4f,
        myPaint
    )
    paddingY = experienceHeadingY + 25f

    // Entries are drawn only for ExperienceType.PROFESSIONAL. For any other type the heading and
    // underline still appear with nothing under them, and the cursor stays 25 points below the
    // heading.
    when (cv.experienceType) {
        ExperienceType.PROFESSIONAL -> {
            for (element in cv.professionalExperience) {
                localPaint = TextPaint()
                localPaint.isAntiAlias = true
                localPaint.textSize = 13f
                localPaint.color = activity.getColor(R.color.txt_blue)
                localPaint.typeface = comicNeue
                val jobLayout = StaticLayout(
                    element.jobProfile, localPaint, 185, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
                )
                canvas.save()
                val jobY = paddingY + 3f
                canvas.translate(40f, jobY)
                jobLayout.draw(canvas)
                canvas.restore()

                localPaint = TextPaint()
                localPaint.isAntiAlias = true
                localPaint.textSize = 12f
                localPaint.color = activity.getColor(R.color.black)
                localPaint.typeface = italicMontsTypeface
                val joiningParts = element.joiningDate.split("/")
                val startText = if (joiningParts.isNotEmpty() && joiningParts.size > 2)
                    "${UiUtils.getMonthAbbreviation(joiningParts[1])} ${joiningParts[2]}"
                else if (joiningParts.isNotEmpty())
                    element.joiningDate
                else ""
                // The leaving date is read only when jobStatus is OpenToWork and is formatted the
                // same way as the joining date. Any other status shows "Present".
                val endText = if (element.jobStatus == JobStatus.OpenToWork) {
                    val leavingParts = element.leavingDate.split("/")
                    if (leavingParts.isNotEmpty() && leavingParts.size > 2)
                        "${UiUtils.getMonthAbbreviation(leavingParts[1])} ${leavingParts[2]}"
                    else if (leavingParts.isNotEmpty())
                        element.leavingDate
                    else "Present"
                } else
                    "Present"
                val durationTxt = "$startText - $endText"
                val durationLayout = StaticLayout(
                    durationTxt, localPaint, 115, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
                )
                canvas.save()
                val durationY = jobY + 2f
                canvas.translate(235f, durationY)
                durationLayout.draw(canvas)
                canvas.restore()

                localPaint = TextPaint()
                localPaint.isAntiAlias = true
                localPaint.textSize = 12f
                localPaint.color = activity.getColor(R.color.black)
                localPaint.typeface = italicMontsTypeface
                // The description goes on its own line under the company only when it has
                // non-blank text. Otherwise the company name is drawn alone.
                val companyInfo = if (element.description.trim().isNotEmpty())
                    "${element.company}\n${element.description}"
                else
                    element.company
                val companyLayout = StaticLayout(
                    companyInfo, localPaint, 310, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
                )
                canvas.save()
                // The company block is placed from durationY, which is 2 points below jobY, plus
                // the job title's height plus 1. It therefore starts 3 points below the bottom of
                // the title.
                val companyY = jobLayout.height + 1f + durationY
                canvas.translate(40f, companyY)
                companyLayout.draw(canvas)
                canvas.restore()
                // Only the company block's height moves the cursor, so a job title that wraps to
                // more lines than this block does not push the next entry further down.
                paddingY = companyY + companyLayout.height
            }
        }

        else -> {
        }
    }

    // Show the section only when at least one certification has text
    var hasCertifications = !cv.certifications.isEmpty()
    // Each blank entry sets the flag to false, and the first entry with text sets it to true and
    // stops the loop. The result is true only if some entry has non-blank text. For example, ["",
    // "First aid"] gives false and then true. An empty list keeps the false set above.
    for (field in cv.certifications) {
        if (field.text != "" && field.text.trim().length != 0) {
            hasCertifications = true
            break
        }
        hasCertifications = false
    }
    if (hasCertifications) {
        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 15f
        localPaint.color = activity.getColor(R.color.txt_blue)
        localPaint.typeface = regularDisneyTypeface
        textLayout = StaticLayout(
            "OTHER CERTIFICATION", localPaint, 310, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
        )
        canvas.save()
        val certificationHeadingY = paddingY + 20f
        canvas.translate(40f, certificationHeadingY)
        textLayout.draw(canvas)
        canvas.restore()
        myPaint.color = activity.getColor(R.color.orange)
        canvas.drawRect(
            40f,
            textLayout.height + certificationHeadingY + 2f,
            200f,
            textLayout.height + certificationHeadingY + 4f,
            myPaint
        )
        // Items start 20 points below the heading's bottom. Each bullet is a 3-radius dot at x =
        // 43, 3 points below the item's y. Its text is drawn at x = 50, moved up 4 points so the
        // first line sits beside the dot. Each item then moves the cursor down by its height plus
        // 7.
        var certificationY = textLayout.height + 20f + certificationHeadingY
        for (field in cv.certifications) {
            // The same blank test used for the flag is reversed here, so only entries that counted
            // toward showing the section get a bullet.
            if (field.text == "" || field.text.trim().isEmpty()) {
                continue
            }
            myPaint.color = activity.getColor(R.color.txt_blue)
            canvas.drawCircle(43f, certificationY + 3f, 3f, myPaint)
            localPaint = TextPaint()
            localPaint.isAntiAlias = true
            localPaint.textSize = 14f
            localPaint.color = activity.getColor(R.color.txt_blue)
            localPaint.typeface = bebasNeue
            val itemLayout = StaticLayout(
                field.text, localPaint, 310, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
            )
            canvas.save()
            canvas.translate(50f, certificationY - 4f)
            itemLayout.draw(canvas)
            canvas.restore()
            certificationY += itemLayout.height + 7
        }
    }

    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 15f
    localPaint.color = activity.getColor(R.color.txt_blue)
    localPaint.typeface = regularDisneyTypeface
    textLayout = StaticLayout(
        "PERSONAL INFO", localPaint, 260, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
    )
    canvas.save()
    // The right column starts at x = 400 and at the same y of 240 as the left column, but it keeps
    // its own cursors, so the two columns never push each other down.
    canvas.translate(400f, 240f)
    textLayout.draw(canvas)
    canvas.restore()
    val personalInfoLineY = textLayout.height + 2f + 240f
    myPaint.color = activity.getColor(R.color.orange)
    // The underline spans x 400..520 and sits 2 points below the heading's measured height.
    canvas.drawRect(400f, personalInfoLineY, 520f, personalInfoLineY + 2f, myPaint)
    val dateOfBirthY = personalInfoLineY + 15f

    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 13f
    localPaint.color = activity.getColor(R.color.txt_blue)
    localPaint.typeface = semiBoldMontsTypeface
    // In each personal-info row the label wraps at 100 points from x = 400, and the value wraps at
    // 150 points from x = 510, ending at 660. Rows move down by the value's height plus 6, so a
    // value that wraps pushes the next row down and a wrapped label does not.
    textLayout = StaticLayout(
        "DATE OF BIRTH:", localPaint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
    )
    canvas.save()
    canvas.translate(400f, dateOfBirthY)
    textLayout.draw(canvas)
    canvas.restore()
    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 13f
    localPaint.color = activity.getColor(R.color.black)
    localPaint.typeface = italicMontsTypeface
    // Slashes become dashes for display, so "12/03/1990" prints as "12-03-1990". Other characters
    // are kept.
    val dateOfBirth = cv.personalInfo.dateOfBirth.replace("/", "-")
    textLayout = StaticLayout(
        dateOfBirth, localPaint, 150, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
    )
    canvas.save()
    canvas.translate(510f, dateOfBirthY)
    textLayout.draw(canvas)
    canvas.restore()
    var infoY = textLayout.height + 6f + dateOfBirthY

    val nationality = cv.personalInfo.nationality
    // A blank nationality skips the whole row, and infoY does not change, so Gender moves up into
    // its place.
    if (nationality.trim().isNotEmpty()) {
        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 13f
        localPaint.color = activity.getColor(R.color.txt_blue)
        localPaint.typeface = semiBoldMontsTypeface
        textLayout = StaticLayout(
            "NATIONALITY:", localPaint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        canvas.save()
        canvas.translate(400f, infoY)
        textLayout.draw(canvas)
        canvas.restore()
        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 13f
        localPaint.color = activity.getColor(R.color.black)
        localPaint.typeface = italicMontsTypeface
        textLayout = StaticLayout(
            nationality, localPaint, 150, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        canvas.save()
        canvas.translate(510f, infoY)
        textLayout.draw(canvas)
        canvas.restore()
        infoY += textLayout.height + 6f
    }

    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 13f
    localPaint.color = activity.getColor(R.color.txt_blue)
    localPaint.typeface = semiBoldMontsTypeface
    textLayout = StaticLayout(
        "GENDER:", localPaint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
    )
    canvas.save()
    canvas.translate(400f, infoY)
    textLayout.draw(canvas)
    canvas.restore()
    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 13f
    localPaint.color = activity.getColor(R.color.black)
    localPaint.typeface = italicMontsTypeface
    // The gender line prints the value's toString() as it is, with no further formatting.
    val genderText = cv.personalInfo.gender.toString()
    textLayout = StaticLayout(
        genderText, localPaint, 150, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
    )
    canvas.save()
    canvas.translate(510f, infoY)
    textLayout.draw(canvas)
    canvas.restore()
    val maritalStatusY = textLayout.height + 6f + infoY

    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 13f
    localPaint.color = activity.getColor(R.color.txt_blue)
    localPaint.typeface = semiBoldMontsTypeface
    val maritalStatusLabelLayout = StaticLayout(
        "MARITAL STATUS:", localPaint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
    )
    canvas.save()
    canvas.translate(400f, maritalStatusY)
    maritalStatusLabelLayout.draw(canvas)
    canvas.restore()
    localPaint = TextPaint()
    localPaint.isAntiAlias = true
    localPaint.textSize = 13f
    localPaint.color = activity.getColor(R.color.black)
    localPaint.typeface = italicMontsTypeface
    val maritalStatusText = cv.personalInfo.maritalStatus.toString()
    textLayout = StaticLayout(
        maritalStatusText, localPaint, 150, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
    )
    canvas.save()
    canvas.translate(510f, maritalStatusY)
    textLayout.draw(canvas)
    canvas.restore()
    // Unlike the other rows, the next y comes from the marital-status label's height, not the
    // value's.
    var addressY = maritalStatusLabelLayout.height + 6f + maritalStatusY

    if (cv.personalInfo.address.trim().isNotEmpty()) {
        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 13f
        localPaint.color = activity.getColor(R.color.txt_blue)
        localPaint.typeface = semiBoldMontsTypeface
        textLayout = StaticLayout(
            "ADDRESS:", localPaint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        canvas.save()
        canvas.translate(400f, addressY)
        textLayout.draw(canvas)
        canvas.restore()
        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 13f
        localPaint.color = activity.getColor(R.color.black)
        localPaint.typeface = italicMontsTypeface
        textLayout = StaticLayout(
            cv.personalInfo.address, localPaint, 150, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        canvas.save()
        canvas.translate(510f, addressY)
        textLayout.draw(canvas)
        canvas.restore()
        // The address moves the cursor by its value height without the 6-point gap. The 20 points
        // added before Languages provide the spacing.
        addressY += textLayout.height
    }

    // Languages starts 20 points below the personal info block. If the section is not shown,
    // languagesY keeps this value, so Hobbies starts at addressY + 30.
    var languagesY = addressY + 20f
    var hasLanguages = !cv.languages.isEmpty()
    for (field in cv.languages) {
        if (field.text != "" && field.text.trim().length != 0) {
            hasLanguages = true
            break
        }
        hasLanguages = false
    }
    // The heading is followed by an underline (400..490), and the first item starts 15 points
    // below that line. Items use the same bullet layout as certifications but are shifted to x =
    // 403 and 410, with a 250-point wrap ending at 660.
    if (hasLanguages) {
        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 15f
        localPaint.color = activity.getColor(R.color.txt_blue)
        localPaint.typeface = regularDisneyTypeface
        textLayout = StaticLayout(
            "LANGUAGES", localPaint, 260, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
        )
        canvas.save()
        canvas.translate(400f, languagesY)
        textLayout.draw(canvas)
        canvas.restore()
        val languagesLineY = textLayout.height + 2f + languagesY
        myPaint.color = activity.getColor(R.color.orange)
        canvas.drawRect(400f, languagesLineY, 490f, languagesLineY + 2f, myPaint)
        languagesY = languagesLineY + 15f
        for (field in cv.languages) {
            if (field.text == "" || field.text.trim().isEmpty()) {
                continue
            }
            myPaint.color = activity.getColor(R.color.txt_blue)
            canvas.drawCircle(403f, languagesY + 3f, 3f, myPaint)
            localPaint = TextPaint()
            localPaint.isAntiAlias = true
            localPaint.textSize = 14f
            localPaint.color = activity.getColor(R.color.txt_blue)
            localPaint.typeface = bebasNeue
            val itemLayout = StaticLayout(
                field.text, localPaint, 250, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
            )
            canvas.save()
            canvas.translate(410f, languagesY - 4f)
            itemLayout.draw(canvas)
            canvas.restore()
            languagesY += itemLayout.height + 7
        }
    }

    // Hobbies starts 10 points below wherever the languages cursor ended. It uses the same
    // blank-entry check and the same bullet layout.
    var hobbiesY = languagesY + 10f
    var hasHobbies = !cv.hobbies.isEmpty()
    for (field in cv.hobbies) {
        if (field.text != "" && field.text.trim().length != 0) {
            hasHobbies = true
            break
        }
        hasHobbies = false
    }
    if (hasHobbies) {
        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 15f
        localPaint.color = activity.getColor(R.color.txt_blue)
        localPaint.typeface = regularDisneyTypeface
        textLayout = StaticLayout(
            "HOBBIES", localPaint, 260, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
        )
        canvas.save()
        canvas.translate(400f, hobbiesY)
        textLayout.draw(canvas)
        canvas.restore()
        val hobbiesLineY = textLayout.height + 2f + hobbiesY
        myPaint.color = activity.getColor(R.color.orange)
        canvas.drawRect(400f, hobbiesLineY, 490f, hobbiesLineY + 2f, myPaint)
        hobbiesY = hobbiesLineY + 15f
        for (field in cv.hobbies) {
            if (field.text == "" || field.text.trim().isEmpty()) {
                continue
            }
            myPaint.color = activity.getColor(R.color.txt_blue)
            canvas.drawCircle(403f, hobbiesY + 3f, 3f, myPaint)
            localPaint = TextPaint()
            localPaint.isAntiAlias = true
            localPaint.textSize = 14f
            localPaint.color = activity.getColor(R.color.txt_blue)
            localPaint.typeface = bebasNeue
            val itemLayout = StaticLayout(
                field.text, localPaint, 250, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
            )
            canvas.save()
            canvas.translate(410f, hobbiesY - 4f)
            itemLayout.draw(canvas)
            canvas.restore()
            hobbiesY += itemLayout.height + 7
        }
    }

    // Skills follows the hobbies cursor with a 10-point gap and repeats the same detection and
    // layout.
    var skillsY = hobbiesY + 10f
    var hasSkills = !cv.skills.isEmpty()
    for (field in cv.skills) {
        if (field.text != "" && field.text.trim().length != 0) {
            hasSkills = true
            break
        }
        hasSkills = false
    }
    if (hasSkills) {
        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 15f
        localPaint.color = activity.getColor(R.color.txt_blue)
        localPaint.typeface = regularDisneyTypeface
        textLayout = StaticLayout(
            "SKILLS", localPaint, 260, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
        )
        canvas.save()
        canvas.translate(400f, skillsY)
        textLayout.draw(canvas)
        canvas.restore()
        val skillsLineY = textLayout.height + 2f + skillsY
        myPaint.color = activity.getColor(R.color.orange)
        canvas.drawRect(400f, skillsLineY, 490f, skillsLineY + 2f, myPaint)
        skillsY = skillsLineY + 15f
        for (field in cv.skills) {
            if (field.text == "" || field.text.trim().isEmpty()) {
                continue
            }
            myPaint.color = activity.getColor(R.color.txt_blue)
            canvas.drawCircle(403f, skillsY + 3f, 3f, myPaint)
            localPaint = TextPaint()
            localPaint.isAntiAlias = true
            localPaint.textSize = 14f
            localPaint.color = activity.getColor(R.color.txt_blue)
            localPaint.typeface = bebasNeue
            val itemLayout = StaticLayout(
                field.text, localPaint, 250, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
            )
            canvas.save()
            canvas.translate(410f, skillsY - 4f)
            itemLayout.draw(canvas)
            canvas.restore()
            skillsY += itemLayout.height + 7
        }
    }

    // interestsY can be a val because nothing is placed after this section. The items move a
    // separate interestItemY instead.
    val interestsY = skillsY + 10f
    var hasInterests = !cv.interests.isEmpty()
    for (field in cv.interests) {
        if (field.text != "" && field.text.trim().length != 0) {
            hasInterests = true
            break
        }
        hasInterests = false
    }
    if (hasInterests) {
        localPaint = TextPaint()
        localPaint.isAntiAlias = true
        localPaint.textSize = 15f
        localPaint.color = activity.getColor(R.color.txt_blue)
        localPaint.typeface = regularDisneyTypeface
        textLayout = StaticLayout(
            "INTEREST", localPaint, 260, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
        )
        canvas.save()
        canvas.translate(400f, interestsY)
        textLayout.draw(canvas)
        canvas.restore()
        val interestsLineY = textLayout.height + 2f + interestsY
        myPaint.color = activity.getColor(R.color.orange)
        canvas.drawRect(400f, interestsLineY, 490f, interestsLineY + 2f, myPaint)
        var interestItemY = interestsLineY + 15f
        for (field in cv.interests) {
            if (field.text == "" || field.text.trim().isEmpty()) {
                continue
            }
            myPaint.color = activity.getColor(R.color.txt_blue)
            canvas.drawCircle(403f, interestItemY + 3f, 3f, myPaint)
            localPaint = TextPaint()
            localPaint.isAntiAlias = true
            localPaint.textSize = 14f
            localPaint.color = activity.getColor(R.color.txt_blue)
            localPaint.typeface = bebasNeue
            val itemLayout = StaticLayout(
                field.text, localPaint, 250, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false
            )
            canvas.save()
            canvas.translate(410f, interestItemY - 4f)
            itemLayout.draw(canvas)
            canvas.restore()
            interestItemY += itemLayout.height + 7
        }
    }

    // The page must be finished before writeTo. Nothing may be drawn on its canvas after this
    // call.
    pdfDocument.finishPage(page)
    // mkdirs creates any missing parent directories. It returns false when the directory already
    // exists, and that result is not checked.
    val directory = File(activity.filesDir.absolutePath, "Offline CV Maker")
    directory.mkdirs()
    // The file name comes only from the first and last name, so saving a CV with the same names
    // replaces the earlier file, because FileOutputStream truncates an existing file.
    val fileName = "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}.pdf"
    val pdfFile = File(directory, fileName)
    try {
        withContext(Dispatchers.IO) {
            // use closes the stream whether writeTo returns or throws. Any exception then reaches
            // the catch below.
            FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
            // notifyMainThread runs on the main thread, and only after writeTo returned without
            // throwing.
            withContext(Dispatchers.Main) { notifyMainThread() }
        }
    } catch (e: Exception) {
        // A failure shows a short toast on the main thread and prints the stack trace. The
        // exception is not rethrown, so callers cannot tell failure from success.
        withContext(Dispatchers.Main) {
            Toast.makeText(activity, "Failed to save PDF", Toast.LENGTH_SHORT).show()
        }
        e.printStackTrace()
    } finally {
        // Runs after a successful write, a caught failure or cancellation, releasing the document's resources.
        pdfDocument.close()
    }
}
