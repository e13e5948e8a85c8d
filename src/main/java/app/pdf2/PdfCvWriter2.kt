/*
 * Renders one CV onto a single 700 by 1000 point PDF page and saves it under the app's files
 * directory. The page has two columns, each laid out with its own running y offset. The left
 * column (x 40 to 410) holds the name, academic records, experience and the optional certificate,
 * achievement, interest and social sections. The right panel (x 430 to 660) holds the photo ring,
 * contact rows and optional skills, hobbies and languages. Each text block adds the height
 * returned by PdfLayoutHelper.drawTextBox to y, so wrapped text pushes later content down. After
 * the page is finished, the document is written on the IO dispatcher, the result is reported on
 * the main dispatcher, and a finally block closes the document.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.widget.Toast
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import app.fonts.FontLoader
import pdfutils.PdfLayoutHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * The activity supplies colours, fonts, drawables, the files directory and the toast context; the
 * Cv is only read here.
 */
class PdfCvWriter2(private val activity: Activity, private val cv: Cv) {

    /**
     * Call this from a coroutine. Layout and drawing run on the caller's dispatcher, and only the
     * file write moves to Dispatchers.IO. A failure while saving is caught and shown as a toast
     * rather than thrown. An exception during drawing leaves the method after the outer finally
     * has closed the document.
     */
    suspend fun write() {

        // The document belongs to this call, and the finally at the end of the method closes it
        // once the page has started.
        val document = PdfDocument()
        // One Paint is shared by every rectangle and circle drawn directly on the canvas, so its
        // colour is set again before each shape. Text uses separate paints from createTextPaint.
        val paint = Paint()

        // ---------------- PAGE START ----------------

        val pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
        // This is the only page started, so nothing moves to a second page. Any content whose y
        // goes past 1000 lies below the page's height.
        val page = document.startPage(pageInfo)
        // This try covers both drawing and saving, and it ends in the finally at the bottom of the
        // method.
        try {
        val canvas = page.canvas

        // ================= TOP RIGHT CIRCLE =================

        paint.color = activity.getColor(R.color.primary)

        // The centre is at x 610 (700 minus 90), y 90, with radius 140. The circle therefore spans
        // x 470 to 750 and y -50 to 230, running 50 points past both the top and the right edge.
        // The profile ring drawn later at (520, 130) sits on top of it.
        canvas.drawCircle(
            canvas.width.toFloat() - 90,
            90f,
            140f,
            paint
        )
        // ---------------- BOTTOM BAR ----------------

        // bottom line
        paint.color = activity.getColor(R.color.primary)

        // This draws a 5 point strip across the full width, from y 995 to the bottom edge at 1000.
        canvas.drawRect(
            0f,
            canvas.height.toFloat() - 5,
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            paint
        )

        // ---------------- FONTS ----------------

        val regularFont = FontLoader.load(activity, R.font.roboto)
        // Each loaded font becomes the base family for the Typeface.create calls below, which only
        // choose a style of that family.
        val mediumFont = FontLoader.load(activity, R.font.roboto_medium)
        val boldFont = FontLoader.load(activity, R.font.roboto_bold)

        // headingFont is the regular face in normal style. It is used for section titles, degree
        // names and job titles.
        val headingFont = Typeface.create(regularFont, Typeface.NORMAL)

        // firstNameFont requests the BOLD style of the medium face and is used only for the first
        // name.
        val firstNameFont = Typeface.create(mediumFont, Typeface.BOLD)

        // regularMediumFont is the medium face in normal style. It is used for bullets, marks and
        // contact labels.
        val regularMediumFont = Typeface.create(mediumFont, Typeface.NORMAL)

        // bodyFont is the bold face in normal style. It is used for every contact value in the
        // right panel.
        val bodyFont = Typeface.create(boldFont, Typeface.NORMAL)

        // nameFont requests the BOLD style of the bold face. It is used for the last name,
        // institute names, the company block and the experience dates.
        val nameFont = Typeface.create(boldFont, Typeface.BOLD)

        // This is the running top edge of the left column. Adding each drawTextBox height to it
        // places the next block directly under the text just drawn.
        var y = 40f

        // ================= HEADER =================

        y += PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = cv.personalInfo.firstName,
            paint = PdfLayoutHelper.createTextPaint(30f, activity.getColor(R.color.headline), firstNameFont),
            x = 40f,
            y = y,
            width = 320,
            Layout.Alignment.ALIGN_NORMAL
        ) + 5

        // The last name starts 5 below the first name, and the trailing 30 is the gap before the
        // first section bar. For example, if each name box returned 35, y would go from 40 to 80
        // and then to 145, where the bar starts.
        y+= PdfLayoutHelper.drawTextBox(
            canvas = canvas,
            text = cv.personalInfo.lastName,
            paint = PdfLayoutHelper.createTextPaint(30f, activity.getColor(R.color.headline), nameFont),
            x = 40f,
            y = y,
            width = 320,
            Layout.Alignment.ALIGN_NORMAL
        )+30

        // ================= ACADEMIC RECORDS =================

        paint.color = activity.getColor(R.color.primary)
        // The section bar is 370 wide (x 40 to 410) and 32 tall. The same bar geometry is reused
        // for every left column section.
        canvas.drawRect(40f, y, 410f, y + 32f, paint)

        // TITLE
        y += 5.5f

        // The title's returned height is ignored. The fixed steps around it (5.5 before, 38 after)
        // put the first record 43.5 below the bar's top, which is 11.5 under its bottom edge.
        PdfLayoutHelper.drawTextBox(
            canvas,
            "ACADEMIC RECORD",
            PdfLayoutHelper.createTextPaint(17f, Color.WHITE, headingFont),
            55f,
            y,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )

        y += 38

        // Each record stacks its degree, institute and marks. An empty list still draws the bar
        // and title, just with no rows.
        for (record in cv.ixdeRix) {

            // Degree
            val degreeHeight = PdfLayoutHelper.drawTextBox(
                canvas,
                record.degreeName,
                PdfLayoutHelper.createTextPaint(13f, Color.BLACK, headingFont),
                40f,
                y,
                230,
                Layout.Alignment.ALIGN_NORMAL
            )

            // Dates, drawn beside the degree
            PdfLayoutHelper.drawTextBox(
                canvas = canvas,
                text = run {
                    // A date with at least three slash-separated parts prints as part 2, a space,
                    // then getMonthAbbreviation of part 1. So 'dd/mm/yyyy' prints 'yyyy' followed
                    // by the abbreviation returned for 'mm'. A date with fewer parts is printed
                    // exactly as stored. The end side reads 'Continue' whenever currentlyStudying
                    // is set, whatever endDate holds.
                    val startParts = record.startDate.split("/")
                    val endParts = record.endDate.split("/")

                    "${if (startParts.isNotEmpty() && startParts.size > 2) startParts[2]+" "+ PdfLayoutHelper.getMonthAbbreviation(startParts[1]) else if (startParts.isNotEmpty()) record.startDate else ""} - ${if (record.currentlyStudying) "Continue" else if (endParts.isNotEmpty()&& endParts.size > 2) endParts[2]+" "+ PdfLayoutHelper.getMonthAbbreviation(endParts[1]) else if (endParts.isNotEmpty()) record.endDate else "Continue"}"
                    },
                paint = PdfLayoutHelper.createTextPaint(10f, Color.BLACK, headingFont),
                x = 40f + 250,
                y = y + 3,
                width = 100,
                Layout.Alignment.ALIGN_OPPOSITE
            )

            // Only the degree's height moves y. The date box beside it (x 290 to 390, right
            // aligned, 3 points lower, to the right of the 230 wide degree box that ends at 270)
            // does not, so the institute line follows the degree text.
            y += degreeHeight

            // Institute
            y += PdfLayoutHelper.drawTextBox(
                canvas,
                record.instituteName,
                PdfLayoutHelper.createTextPaint(11f, Color.BLACK, nameFont),
                40f,
                y,
                300,
                Layout.Alignment.ALIGN_NORMAL
            )

            // Marks
            y += PdfLayoutHelper.drawTextBox(
                canvas,
                record.marks,
                PdfLayoutHelper.createTextPaint(11f, Color.BLACK, regularMediumFont),
                40f,
                y,
                300,
                Layout.Alignment.ALIGN_NORMAL
            )+5
        }

        // This 10 point gap comes after the last record's marks, which already added 5, so 15
        // separates the records from the experience bar.
        y+=10

        // ================= EXPERIENCE =================

        paint.color = activity.getColor(R.color.primary)
        canvas.drawRect(
            40f,
            y,
            410f,
            y + 32f,
            paint
        )

        // TITLE
        y += 7f

        // The stepping is the same as for the academic title, but with 7 before and 33 after, so
        // the job title starts 40 below the bar's top.
        PdfLayoutHelper.drawTextBox(
            canvas,
            "EXPERIENCE",
            PdfLayoutHelper.createTextPaint(15f, Color.WHITE, headingFont),
            55f,
            y,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )

        // Experience is a single labourExperience entry rather than a list, so exactly one job
        // title, company block and date are drawn.
        y += 33
        // JOB TITLE
        y += PdfLayoutHelper.drawTextBox(
            canvas,
            cv.labourExperience.jobTitle,
            PdfLayoutHelper.createTextPaint(13f, Color.BLACK, headingFont),
            40f,
            y,
            320,
            Layout.Alignment.ALIGN_NORMAL
        )

        // COMPANY
        val companyHeight = PdfLayoutHelper.drawTextBox(
            canvas,
            if (cv.labourExperience.location.trim().isNotEmpty())cv.labourExperience.companyName+"\n"+cv.labourExperience.location else cv.labourExperience.companyName,
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, nameFont),
            40f,
            y,
            250,
            Layout.Alignment.ALIGN_NORMAL
        )

        // DATE, drawn beside the company
        PdfLayoutHelper.drawTextBox(
            canvas,
            run {
                // The experience date uses the same three-part rule as the academic dates. The end
                // shows 'Present' for any status other than JobStatus.OpenToWork; only an
                // OpenToWork entry has its end formatted from endDate.
                val startParts = cv.labourExperience.startDate.split("/")
                val endParts = cv.labourExperience.endDate.split("/")

                "${if (startParts.isNotEmpty() && startParts.size > 2) startParts[2]+" "+ PdfLayoutHelper.getMonthAbbreviation(startParts[1]) else if (startParts.isNotEmpty()) cv.labourExperience.startDate else ""} - ${if (cv.labourExperience.status != JobStatus.OpenToWork) "Present" else if (endParts.isNotEmpty() && endParts.size > 2) endParts[2]+" "+ PdfLayoutHelper.getMonthAbbreviation(endParts[1]) else if (endParts.isNotEmpty()) cv.labourExperience.endDate else "Present"}"
            },
            PdfLayoutHelper.createTextPaint(
                10f,
                Color.BLACK,
                nameFont
            ),
            40f + 250,
            y+2f,
            100,
            Layout.Alignment.ALIGN_OPPOSITE
        )

        // Only companyHeight moves y. When the location is non-blank after trimming, the company
        // box holds two lines (company, then location) and y clears both. The date sits at x 290,
        // 2 points lower, inside a 100 wide right-aligned box.
        y += companyHeight

        //****CERTIFICATE*****/

        if (cv.certificates.isNotEmpty()){

            // The certificate bar starts 15 below the company block. The optional sections after
            // it open with 8 instead.
            y += 15f

            paint.color = activity.getColor(R.color.primary)
            canvas.drawRect(
                40f,
                y,
                410f,
                y + 32f,
                paint
            )

            // TITLE
            y += 7

            // The title keeps the fixed 7 and 33 stepping, so the first bullet starts 40 below the
            // bar's top.
            PdfLayoutHelper.drawTextBox(
                canvas,
                "CERTIFICATE",
                PdfLayoutHelper.createTextPaint(15f, Color.WHITE, headingFont),
                55f,
                y,
                300,
                Layout.Alignment.ALIGN_NORMAL
            )

            y += 33

            // ITEMS

            for(i in cv.certificates){
                // Each bullet adds its own height plus 5. Text wraps within 360 points, ending at
                // x 400, which is 10 short of the bar's right end.
                y += 5+(PdfLayoutHelper.drawTextBox(
                    canvas,
                    "• ${i.value}",
                    PdfLayoutHelper.createTextPaint(12f, Color.BLACK, regularMediumFont),
                    40f,
                    y,
                    360,
                    Layout.Alignment.ALIGN_NORMAL
                ))
            }
        }

        //*****ACHIEVEMENT*****//

        if (cv.achievements.isNotEmpty()){

            // If there are no certificates, this bar sits only 8 below the experience block
            // instead of 15.
            y += 8

            paint.color = activity.getColor(R.color.primary)
            canvas.drawRect(
                40f,
                y,
                410f,
                y + 32f,
                paint
            )

            // TITLE
            y += 7

            // The title offsets match the certificate section: 7 before and 33 after, both fixed.
            PdfLayoutHelper.drawTextBox(
                canvas,
                "ACHIEVEMENT",
                PdfLayoutHelper.createTextPaint(15f, Color.WHITE, headingFont),
                55f,
                y,
                300,
                Layout.Alignment.ALIGN_NORMAL
            )

            y += 33

            // ITEMS

            for(i in cv.achievements){
                // The bullet layout is the same as for certificates: the value is prefixed with a
                // bullet, and y moves by its height plus 5.
                y += 5+(PdfLayoutHelper.drawTextBox(
                    canvas,
                    "• ${i.value}",
                    PdfLayoutHelper.createTextPaint(12f, Color.BLACK, regularMediumFont),
                    40f,
                    y,
                    360,
                    Layout.Alignment.ALIGN_NORMAL
                ))
            }
        }

        //*****INTEREST*****//

        if (cv.interests.isNotEmpty()){

            // The interest section uses the same 8 point gap, 32 point bar and 7 and 33 stepping
            // as the achievement section above it.
            y += 8

            paint.color = activity.getColor(R.color.primary)
            canvas.drawRect(
                40f,
                y,
                410f,
                y + 32f,
                paint
            )

            // TITLE
            y += 7

            PdfLayoutHelper.drawTextBox(
                canvas,
                "INTEREST",
                PdfLayoutHelper.createTextPaint(15f, Color.WHITE, headingFont),
                55f,
                y,
                300,
                Layout.Alignment.ALIGN_NORMAL
            )

            y += 33

            // ITEMS

            for(i in cv.interests){
                // Each interest also adds its height plus 5, so the social section's 8 point gap
                // follows that trailing 5.
                y += 5+(PdfLayoutHelper.drawTextBox(
                    canvas,
                    "• ${i.value}",
                    PdfLayoutHelper.createTextPaint(12f, Color.BLACK, regularMediumFont),
                    40f,
                    y,
                    360,
                    Layout.Alignment.ALIGN_NORMAL
                ))
            }
        }

        //**SOCIAL MEDIA*/

        if ((cv.personalInfo.socialLink.isNotBlank() || cv.personalInfo.socialLink.isNotEmpty())&&!cv.personalInfo.socialMediaType.equals(SocialMediaType.None)){

            // This section is drawn only when socialLink is non-empty and socialMediaType is not
            // SocialMediaType.None, so a link whose type is None is left out. Only the link text
            // is printed, never its type.
            y += 8

            paint.color = activity.getColor(R.color.primary)
            canvas.drawRect(
                40f,
                y,
                410f,
                y + 32f,
                paint
            )

            // TITLE
            y += 7

            // Unlike the other titles, this one's height is added, plus 18. The link therefore
            // starts at the bar's top plus 7, plus the title height, plus 18. The link does not
            // move y, because y is reset for the right panel.
            y += PdfLayoutHelper.drawTextBox(
                canvas,
                "SOCIAL LINKS",
                PdfLayoutHelper.createTextPaint(15f, Color.WHITE, headingFont),
                55f,
                y,
                300,
                Layout.Alignment.ALIGN_NORMAL
            ) + 18

            // LINK

            PdfLayoutHelper.drawTextBox(
                canvas,
                "•  ${cv.personalInfo.socialLink}",
                PdfLayoutHelper.createTextPaint(12f, Color.BLACK, regularMediumFont),
                40f,
                y,
                360,
                Layout.Alignment.ALIGN_NORMAL
            )
        }

        // ================= RIGHT PANEL =================

        val panelX = 430f

        // PROFILE RING
        val centerXRing = 520f
        // The ring centre is chosen so the circle covers the panel's top: centre x 520 with radius
        // 100 spans x 420 to 620 and y 30 to 230.
        val centerYRing = 130f

        // The same radius is reused below for the inner disc, which is 5 smaller.
        val radiusRing = 100f

        // OUTER CIRCLE
        paint.color = activity.getColor(R.color.primaryLight)
        // The primaryLight disc is drawn first and then mostly covered, leaving only a 5 point
        // band visible at its edge.
        canvas.drawCircle(centerXRing, centerYRing, radiusRing, paint)

        // INNER FILL
        paint.color = activity.getColor(R.color.primary)
        // The inner primary disc has radius 95. The photo drawn next fills a 180 point square
        // around the same centre, so a crop that fills that square has radius 90 and leaves a
        // further 5 point band of primary around it.
        canvas.drawCircle(centerXRing, centerYRing, radiusRing - 5f, paint)

        // When no file exists at imagePath, or it does not decode, a gender-based drawable is
        // drawn instead.
        val file = File(cv.personalInfo.imagePath)

        // IMAGE
        val photoBitmap = if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
        // decodeFile returns null when the file is not a decodable image, and that case also falls
        // through to the gender drawable.
        if (photoBitmap != null) {
            // USER IMAGE
            canvas.save()

            // Whatever cropToCircle returns is scaled whole into the destination square below.
            val circularBitmap = PdfLayoutHelper.cropToCircle(photoBitmap)

            // The destination square runs from (430, 40) to (610, 220), 180 by 180, centred on the
            // ring at (520, 130).
            val dst = Rect(430, 40, 610, 220)

            canvas.drawBitmap(
                circularBitmap,
                Rect(0, 0, circularBitmap.width, circularBitmap.height),
                dst,
                null
            )

            canvas.restore()

        }else{
            // Any gender other than Male, including Female, gets female_profile.
            val bitmap = when (cv.personalInfo.gender) {
                Gender.Male -> BitmapFactory.decodeResource(activity.resources, R.drawable.male_profile)
                Gender.Female -> BitmapFactory.decodeResource(activity.resources, R.drawable.female_profile)
                else -> BitmapFactory.decodeResource(activity.resources, R.drawable.female_profile)
            }

            canvas.save()

            val circularBitmap = PdfLayoutHelper.cropToCircle(bitmap)

            // This uses the same square as the photo branch, so the placeholder lines up with the
            // ring exactly as a user photo would.
            val dst = Rect(430, 40, 610, 220)

            canvas.drawBitmap(
                circularBitmap,
                Rect(0, 0, circularBitmap.width, circularBitmap.height),
                dst,
                null
            )

            canvas.restore()
        }

        // The right panel has its own vertical flow. y is reset to 260, 30 below the ring's bottom
        // at 230, and the left column's final y is dropped.
        y = 260f

        // CONTACT HEADER

        PdfLayoutHelper.drawRoundedRect(
            canvas,
            panelX,
            y,
            panelX + 230f,
            y + 30f,
            0f,
            activity.getColor(R.color.primary)
        )

        // The header bar is 30 tall from x 430 to 660, leaving 40 points to the page's right edge.
        // The title sits 6 below the bar's top and is centred across its 230 width.
        y += 6f

        PdfLayoutHelper.drawTextBox(
            canvas,
            "CONTACT",
            PdfLayoutHelper.createTextPaint(15f, Color.WHITE, headingFont),
            panelX,
            y,
            230,
            Layout.Alignment.ALIGN_CENTER
        )

        // The first icon centre sits 40 below the header's top, 10 under its bottom edge.
        y += 40f

        // ------------------- PHONE -------------------
        val phoneDrawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.phone_icon)

        // Each icon is tinted white and drawn in a primary circle centred on panelX itself. The
        // circle therefore sits on the panel's left edge, and the labels start 30 to the right, at
        // x 460.
        PdfLayoutHelper.drawCircleBitmap(
            canvas = canvas,
            bitmap = PdfLayoutHelper.tintBitmap(phoneDrawable, Color.WHITE),
            circleColor = activity.getColor(R.color.primary),
            centerX =  panelX,
            centerY =  y,
            iconWidth = 15f,
            iconHeight = 15f
        )

        // Lifting y by 3 puts the label's top 3 above the icon centre, and y is never moved back
        // down. Icon centres end up label height plus value height plus 12 apart: with 13 point
        // boxes, for example, the next icon is 38 lower.
        y -= 3f

        val phoneLabelHeight = PdfLayoutHelper.drawTextBox(
            canvas,
            "PHONE",
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, regularMediumFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )

        // The value is drawn directly under the label at the same x, in bodyFont instead of the
        // medium face.
        y += phoneLabelHeight

        val phoneHeight = PdfLayoutHelper.drawTextBox(
            canvas,
            cv.personalInfo.phone,
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, bodyFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )

        // advances by the value height, so a wrapped phone pushes the email row down
        y += phoneHeight + 15

        // ------------------- EMAIL -------------------
        val emailDrawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.brick_black_email_icon)

        // The email icon centre is the y left by the phone row, so the spacing between icons
        // depends on the text heights in the row above.
        PdfLayoutHelper.drawCircleBitmap(
            canvas = canvas,
            bitmap = PdfLayoutHelper.tintBitmap(emailDrawable, Color.WHITE),
            circleColor = activity.getColor(R.color.primary),
            centerX =  panelX,
            centerY =  y,
            iconWidth = 15f,
            iconHeight = 15f
        )

        // This is the same 3 point lift as the phone row. Every following contact row repeats this
        // icon, lift, label, value pattern.
        y -= 3f

        y += PdfLayoutHelper.drawTextBox(
            canvas,
            "EMAIL",
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, regularMediumFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )

        // A long email wraps inside the 200 point box, and its extra lines push the DOB row down.
        y += PdfLayoutHelper.drawTextBox(
            canvas,
            cv.personalInfo.email,
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, bodyFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL

        ) + 15

        // ------------------- DOB -------------------
        val dobDrawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.ic_dates)

        // The DOB icon uses the ic_dates drawable, tinted white like the other contact icons.
        PdfLayoutHelper.drawCircleBitmap(
            canvas = canvas,
            bitmap = PdfLayoutHelper.tintBitmap(dobDrawable, Color.WHITE),
            circleColor = activity.getColor(R.color.primary),
            centerX =  panelX,
            centerY =  y,
            iconWidth = 15f,
            iconHeight = 15f
        )

        y -= 3f

        y += PdfLayoutHelper.drawTextBox(
            canvas,
            "DOB",
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, regularMediumFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )

        // Slashes in the stored date are shown as hyphens, so 'dd/mm/yyyy' prints 'dd-mm-yyyy'.
        y += PdfLayoutHelper.drawTextBox(
            canvas,
            cv.personalInfo.dateOfBirth.replace("/", "-"),
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, bodyFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )+15

        // ------------------- ADDRESS -------------------
        val addressDrawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.addressss)

        PdfLayoutHelper.drawCircleBitmap(
            canvas = canvas,
            bitmap = PdfLayoutHelper.tintBitmap(addressDrawable, Color.WHITE),
            circleColor = activity.getColor(R.color.primary),
            centerX =  panelX,
            centerY =  y,
            iconWidth = 15f,
            iconHeight = 15f
        )

        y -= 3f

        y += PdfLayoutHelper.drawTextBox(
            canvas,
            "ADDRESS",
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, regularMediumFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )

        // The address wraps within 200 points, and its full height moves y before the 15 point row
        // gap.
        y += PdfLayoutHelper.drawTextBox(
            canvas,
            cv.personalInfo.address,
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, bodyFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )+15

        // ------------------- GENDER -------------------
        val drawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.gender_icon)

        PdfLayoutHelper.drawCircleBitmap(
            canvas = canvas,
            bitmap = PdfLayoutHelper.tintBitmap(drawable, Color.WHITE),
            circleColor = activity.getColor(R.color.primary),
            centerX =  panelX,
            centerY =  y,
            iconWidth = 15f,
            iconHeight = 15f
        )

        y -= 3f

        y += PdfLayoutHelper.drawTextBox(
            canvas,
            "GENDER",
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, regularMediumFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )

        // The gender value prints the enum constant's declared name, for example Male.
        y += PdfLayoutHelper.drawTextBox(
            canvas,
            cv.personalInfo.gender.name,
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, bodyFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )+15

        // ------------------- NATIONALITY -------------------

        val nationDrawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.nation_icon)

        PdfLayoutHelper.drawCircleBitmap(
            canvas = canvas,
            bitmap = PdfLayoutHelper.tintBitmap(nationDrawable, Color.WHITE),
            circleColor = activity.getColor(R.color.primary),
            centerX =  panelX,
            centerY =  y,
            iconWidth = 15f,
            iconHeight = 15f
        )

        y -= 3f

        y += PdfLayoutHelper.drawTextBox(
            canvas,
            "NATIONALITY",
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, regularMediumFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )

        // Nationality is printed exactly as stored.
        y += PdfLayoutHelper.drawTextBox(
            canvas,
            cv.personalInfo.nationality,
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, bodyFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )+15

        // ------------------- MARITAL -------------------

        val martialDrawable = PdfLayoutHelper.drawableToBitmap(activity, R.drawable.martial_icon)

        PdfLayoutHelper.drawCircleBitmap(
            canvas = canvas,
            bitmap = PdfLayoutHelper.tintBitmap(martialDrawable, Color.WHITE),
            circleColor = activity.getColor(R.color.primary),
            centerX =  panelX,
            centerY =  y,
            iconWidth = 15f,
            iconHeight = 15f
        )

        y -= 3f
        y += PdfLayoutHelper.drawTextBox(
            canvas,
            "MARITAL STATUS",
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, regularMediumFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )

        // The marital value ends without the usual +15, because the skills block adds its own 15
        // before its bar. With no skills, the hobbies bar opens only 10 below this value.
        y += PdfLayoutHelper.drawTextBox(
            canvas,
            cv.personalInfo.maritalStatus.name,
            PdfLayoutHelper.createTextPaint(11f, Color.BLACK, bodyFont),
            panelX + 30,
            y,
            200,
            Layout.Alignment.ALIGN_NORMAL
        )

        // ---------------- SKILLS ----------------

        if (cv.skills.isNotEmpty()) {

            y += 15f

            PdfLayoutHelper.drawRoundedRect(
                canvas,
                panelX,
                y,
                panelX + 230f,
                y + 30f,
                0f,
                activity.getColor(R.color.primary)
            )

            // The header geometry matches CONTACT. Items begin 35 after the title offset, which is
            // 41 below the bar's top.
            y += 6f

            PdfLayoutHelper.drawTextBox(
                canvas,
                "SKILLS",
                PdfLayoutHelper.createTextPaint(15f, Color.WHITE, headingFont),
                panelX,
                y,
                230,
                Layout.Alignment.ALIGN_CENTER
            )

            y += 35


            // ITEMS
            for (skill in cv.skills) {
                // Skill bullets use the full 230 point panel width from x 430, with 5 between
                // items.
                y += PdfLayoutHelper.drawTextBox(
                    canvas,
                    "• ${skill.value}",
                    PdfLayoutHelper.createTextPaint(
                        12f,
                        Color.BLACK,
                        regularMediumFont
                    ),
                    panelX,
                    y,
                    230,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 5
            }
        }

        // ---------------- HOBBIES ----------------

        if (cv.hobbies.isNotEmpty()) {

            // Hobbies open with a 10 point gap, after the last skill's trailing 5, or directly
            // after the marital value when there are no skills.
            y += 10f

            PdfLayoutHelper.drawRoundedRect(
                canvas,
                panelX,
                y,
                panelX + 230f,
                y + 30f,
                0f,
                activity.getColor(R.color.primary)
            )

            y += 6f

            PdfLayoutHelper.drawTextBox(
                canvas,
                "HOBBIES",
                PdfLayoutHelper.createTextPaint(15f, Color.WHITE, headingFont),
                panelX,
                y,
                230,
                Layout.Alignment.ALIGN_CENTER
            )

            y += 35

            // ITEMS
            for (hobby in cv.hobbies) {
                // Hobby bullets follow the skill layout: 230 wide, height plus 5 each.
                y += PdfLayoutHelper.drawTextBox(
                    canvas,
                    "• ${hobby.value}",
                    PdfLayoutHelper.createTextPaint(
                        12f,
                        Color.BLACK,
                        regularMediumFont
                    ),
                    panelX,
                    y,
                    230,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 5
            }

        }

        // ---------------- LANGUAGE ----------------

        if (cv.languages.isNotEmpty()) {
            // The language section opens 10 below whichever of skills, hobbies or the marital
            // value was drawn last.
            y += 10f

            PdfLayoutHelper.drawRoundedRect(
                canvas,
                panelX,
                y,
                panelX + 230f,
                y + 30f,
                0f,
                activity.getColor(R.color.primary)
            )

            y += 6f

            PdfLayoutHelper.drawTextBox(
                canvas,
                "LANGUAGE",
                PdfLayoutHelper.createTextPaint(15f, Color.WHITE, headingFont),
                panelX,
                y,
                230,
                Layout.Alignment.ALIGN_CENTER
            )

            y += 35


            // ITEMS
            for (lang in cv.languages) {
                // Language bullets use the same layout. Nothing follows them, so their final y is
                // not used.
                y += PdfLayoutHelper.drawTextBox(
                    canvas,
                    "• ${lang.value}",
                    PdfLayoutHelper.createTextPaint(
                        12f,
                        Color.BLACK,
                        regularMediumFont
                    ),
                    panelX,
                    y,
                    230,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 5
            }
        }

        // ---------------- PAGE END ----------------

        document.finishPage(page)

        // ---------------- SAVE FILE ----------------

        val dir = File(activity.filesDir.absolutePath, "Offline CV Maker")
        // mkdirs creates the folder inside the app's internal files directory when needed. Its
        // result is not checked, so a failure only shows up as an exception from FileOutputStream
        // below.
        dir.mkdirs()
        // The file name is the first and last name joined by a space. Saving another CV with the
        // same names replaces the earlier PDF, because FileOutputStream truncates an existing
        // file.
        val fileNameInitial = cv.personalInfo.firstName+" ${cv.personalInfo.lastName}.pdf"

        val pdfFile = File(dir, fileNameInitial)

        try {
            withContext(Dispatchers.IO){
                // writeTo streams the finished page into the file, and use closes the stream even
                // if writing throws.
                FileOutputStream(pdfFile).use { document.writeTo(it) }
                // notifyMainThread runs on the main dispatcher only after the write has returned
                // without throwing.
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {

            // This catches exceptions from opening or writing the file, or from notifyMainThread.
            // The toast has to be shown on the main dispatcher, and the exception is not rethrown,
            // so write() returns normally.
            withContext(Dispatchers.Main){
                Toast.makeText(activity, "Failed to save PDF", Toast.LENGTH_SHORT).show()
            }

            e.printStackTrace()
        }

        } finally {
            // This runs however the drawing and the write above end, releasing the document in
            // every case. A page left open by a drawing error is finished first, as close()
            // refuses an open page.
            if (document.pages.isEmpty()) document.finishPage(page)
            // withContext suspends until the save block finishes, so the close happens only after
            // writeTo has completed or failed.
            document.close()
        }
    }
}
