/*
 * Lays out one CV as a single 700 by 1000 PDF page and writes it into app storage. render draws
 * the left column from top to bottom: name, designation, personal details, academic records,
 * experience, certifications and achievements. It then draws the right column: photo, contact,
 * languages, hobbies, skills and interests. One running vertical offset serves both columns and is
 * reset to 255 for the right one. Most text goes through drawTextBox, whose returned height is
 * added to the offset so the next block starts below it. After the page is finished, the document
 * is written on the IO dispatcher and closed.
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
import android.text.Layout.Alignment.ALIGN_NORMAL
import android.text.Layout.Alignment.ALIGN_OPPOSITE
import android.text.StaticLayout
import android.text.TextPaint
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import app.fonts.FontLoader
import com.ai.resumemaker.cvmaker.R
import app.resume.UiUtils.bitmapFromDrawableId
import app.resume.UiUtils.createTextPaint
import app.resume.UiUtils.cropToCircle
import app.resume.UiUtils.drawCircleBitmap
import app.resume.UiUtils.drawTextBox
import app.resume.UiUtils.getMonthAbbreviation
import app.resume.UiUtils.tintBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Holds the activity, used for colors, fonts, resources and the files directory, and the CV to
 * draw. Each call to render builds and closes its own PdfDocument, so calls share no drawing
 * state.
 */
class CvPdfRenderer11(private val activity: Activity, private val cv: Cv) {
    suspend fun render() {
        val pdfDocument = PdfDocument()
        val paint = Paint()
        // One page, 700 wide and 1000 high, with page number 1. All coordinates below are fixed
        // positions on this page, and nothing starts a second page.
        val pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas
        // Decorative strip along the left edge, 12 wide. It runs from 550 (half of 1000 plus 50)
        // down to 970, which is 30 above the bottom.
        paint.color = activity.getColor(R.color.background_color)
        canvas.drawRect(0f, canvas.height.toFloat() / 2 + 50,
                12f,
                canvas.height.toFloat() - 30, paint)
        // Three font files are loaded. The Typeface.create calls below pair them with style flags,
        // and each later paint picks one of these variants.
        val regularFont = FontLoader.getFont(activity, R.font.montserrat)
        val boldFont = FontLoader.getFont(activity, R.font.montserrat_bold)
        val italic = FontLoader.getFont(activity, R.font.montserrat_italic)
        val regularBold = Typeface.create(regularFont, Typeface.NORMAL)
        val boldRegular = Typeface.create(boldFont, Typeface.BOLD)
        val boldBold = Typeface.create(boldFont, Typeface.NORMAL)
        val boldItalic = Typeface.create(italic, Typeface.NORMAL)
        val millBold = Typeface.create(italic, Typeface.BOLD)
        // NAME
        val namePaint =
                createTextPaint(25f, activity.getColor(R.color.background_color), boldRegular)
        // offset is the left column's vertical cursor. The value drawTextBox returns is used as
        // the height of what it drew, here the 340-wide name box at (40, 30). So offset first
        // holds the name's height, not a page position.
        var offset: Float =
                drawTextBox(canvas,
                        "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}",
                        namePaint,
                        40f,
                        30f,
                        340,
                        ALIGN_NORMAL).toFloat()
        // DESIGNATION
        val designationPaint = createTextPaint(20f, activity.getColor(R.color.background_color), millBold)
        // The designation is drawn at 30 plus the name height, directly under the name.
        // designationOffset is the page y of its bottom edge: a name 30 high and a designation 24
        // high give 84.
        val designationOffset =
                30f + offset +
                drawTextBox(canvas, cv.personalInfo.designation, designationPaint, 40f, 30f + offset, 340, ALIGN_NORMAL)
        paint.color = activity.getColor(R.color.background_color)
        // Thin vertical bar from x 25 to 30 beside the name and designation, running from their
        // top at 30 down to their bottom. It can only be drawn once designationOffset is known.
        canvas.drawRect(25f, 30f, 30f, designationOffset, paint)
        // BIO DATA: labels share the row of their value; the value advances the offset, or the
        // label where it wraps
        val detailTitleBoldPaint = createTextPaint(12f, Color.BLACK, boldRegular)
        val detailContentPaint = createTextPaint(12f, Color.BLACK, boldItalic)
        // Details start 15 below the designation. Labels sit at x 40 in a 120-wide box and values
        // at x 150 in a 250-wide box. Each row adds 7 of spacing after its height.
        offset = designationOffset + 15f
        drawTextBox(canvas, "DATE OF BIRTH:", detailTitleBoldPaint, 40f, offset, 120, ALIGN_NORMAL)
        // Slashes in the stored date are shown as dashes, so 01/02/1990 prints as 01-02-1990.
        offset +=
                drawTextBox(canvas,
                        cv.personalInfo.dateOfBirth.replace("/", "-"),
                        detailContentPaint,
                        150f,
                        offset,
                        250,
                        ALIGN_NORMAL) +
                7
        drawTextBox(canvas, "NATIONALITY:", detailTitleBoldPaint, 40f, offset, 120, ALIGN_NORMAL)
        offset +=
                drawTextBox(canvas,
                        cv.personalInfo.nationality,
                        detailContentPaint,
                        150f,
                        offset,
                        250,
                        ALIGN_NORMAL) +
                7
        drawTextBox(canvas, "GENDER:", detailTitleBoldPaint, 40f, offset, 120, ALIGN_NORMAL)
        offset +=
                drawTextBox(canvas, cv.personalInfo.gender.name, detailContentPaint, 150f, offset, 250, ALIGN_NORMAL) +
                7
        // The marital label box is only 110 wide, and its height is compared with the value's. A
        // label that wraps to two lines therefore pushes the next row down even when the value
        // fits on one.
        val maritalLabelHeight = drawTextBox(canvas, "MARITAL STATUS:", detailTitleBoldPaint, 40f, offset, 110, ALIGN_NORMAL)
        offset +=
                maxOf(maritalLabelHeight, drawTextBox(canvas,
                        cv.personalInfo.maritalStatus.name,
                        detailContentPaint,
                        150f,
                        offset,
                        250,
                        ALIGN_NORMAL)) +
                7
        drawTextBox(canvas, "ADDRESS:", detailTitleBoldPaint, 40f, offset, 120, ALIGN_NORMAL)
        // The address row ends the block with 20 of spacing instead of 7, leaving room before the
        // first section heading.
        offset += drawTextBox(canvas, cv.personalInfo.address, detailContentPaint, 150f, offset, 250, ALIGN_NORMAL) + 20
        // ACADEMIC RECORD
        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.textSize = 17f
        textPaint.flags = textPaint.flags or Paint.UNDERLINE_TEXT_FLAG
        textPaint.color = activity.getColor(R.color.background_color)
        textPaint.typeface = regularBold
        offset += drawTextBox(canvas, "ACADEMIC RECORD", textPaint, 40f, offset, 300, ALIGN_NORMAL) + 6
        val obligatePaint = createTextPaint(13f, Color.BLACK, regularBold)
        val degreePaint = createTextPaint(12f, Color.BLACK, millBold)
        val orduPaint = createTextPaint(11f, activity.getColor(R.color.gray), boldItalic)
        // Each academic record is drawn in four parts. The institute spans 360, and the degree
        // sits below it in 260. The date range is right-aligned in a 100-wide box starting at x
        // 300 on the degree row, and the result goes below the degree. Only the institute, degree
        // and result heights move offset; the date box does not.
        for (ixdeRix in cv.academicRecords) {
            val ordoOffset = drawTextBox(canvas, ixdeRix.institute, obligatePaint, 40f, offset, 360, ALIGN_NORMAL)
            val degreeOffset = drawTextBox(canvas, ixdeRix.degree, degreePaint, 40f, ordoOffset + offset, 260, ALIGN_NORMAL)
            // A date with three or more slash-separated parts becomes the third part, a space,
            // then getMonthAbbreviation of the second part. For example, 15/06/2019 gives 2019
            // followed by the abbreviation returned for 06. Fewer parts leave the text as stored,
            // since split always yields at least one element.
            val dateParts = ixdeRix.startDate.split("/")
            var startDate = ""
            if (dateParts.isNotEmpty() && dateParts.size > 2) {
                startDate = dateParts[2] + " " + getMonthAbbreviation(dateParts[1])
            } else {
                if (dateParts.isNotEmpty()) {
                    startDate = ixdeRix.startDate
                }
            }
            // END DATE
            var endDate = "Continue"
            // An ongoing record shows Continue as its end. Otherwise the end date gets the same
            // parsing as the start date.
            if (!ixdeRix.isContinue) {
                val parts = ixdeRix.endDate.split("/")
                if (parts.isNotEmpty() && parts.size > 2) {
                    endDate = parts[2] + " " + getMonthAbbreviation(parts[1])
                } else {
                    if (parts.isNotEmpty()) {
                        endDate = ixdeRix.endDate
                    }
                }
            } else {
                endDate = "Continue"
            }
            val ixdeRixDate = "$startDate - $endDate"
            drawTextBox(canvas, ixdeRixDate, orduPaint, 300f, offset + ordoOffset, 100, ALIGN_OPPOSITE)
            offset += ordoOffset + degreeOffset
            // The result paint is rebuilt on each pass. Its text sits at x 40 in a 245-wide box,
            // narrower than the institute line.
            val resultPaint = createTextPaint(11f, Color.BLACK, boldBold)
            val resultsOffset = drawTextBox(canvas, ixdeRix.result, resultPaint, 40f, offset, 245, ALIGN_NORMAL)
            // Five of spacing separates records. An empty academicRecords list draws only the
            // heading.
            offset += resultsOffset + 5
        }
        offset += 5
        // A 1-high separator spans the left column from x 40 to 400. The same rule comes before
        // each later left-column section.
        paint.color = activity.getColor(R.color.separator)
        canvas.drawRect(40f, offset, 400f, offset + 1, paint)
        offset += 10
        offset +=
                drawTextBox(canvas,
                        "PROFESSIONAL EXPERIENCE",
                        textPaint,
                        40f,
                        offset,
                        300,
                        ALIGN_NORMAL) +
                6
        // Only PROFESSIONAL lists entries. FRESHER and LABOR leave the section empty, though its
        // heading is drawn in every case.
        when (cv.experienceType) {
            ExperienceType.PROFESSIONAL -> for (experience in cv.professionalExperiences) {
                val postText = TextPaint()
                postText.isAntiAlias = true
                postText.textSize = 13f
                postText.color = activity.getColor(R.color.black)
                postText.typeface = boldFont
                // The job title is laid out 360 wide, with a line spacing multiplier of 0.9 plus
                // 0.5 extra. StaticLayout draws at the canvas origin, so the canvas is translated
                // to (40, offset) and then restored. This keeps later drawing in page coordinates.
                val postLayout = StaticLayout(experience.jobTitle,
                        postText,
                        360,
                        ALIGN_NORMAL,
                        0.9f,
                        0.5f,
                        false)
                // Set the layout position
                canvas.save()
                canvas.translate(40f, offset)

                // offset can move before the draw because the translation has already fixed the
                // position.
                offset += postLayout.height
                postLayout.draw(canvas)
                canvas.restore()
                val postPaint = TextPaint()
                postPaint.isAntiAlias = true
                postPaint.textSize = 11f
                postPaint.color = activity.getColor(R.color.gray)
                postPaint.typeface = boldItalic
                // Company name and description share one layout, separated by a newline. A
                // description that is blank after trimming leaves only the company name.
                val description =
                        if (experience
                                        .description
                                        .trim()
                                        .length > 0
                        ) experience.companyName + "\n" + experience.description
                        else experience.companyName
                val resultsLayout = StaticLayout(description,
                        postPaint,
                        255,
                        ALIGN_NORMAL,
                        0.9f,
                        0.5f,
                        false)
                // Save the canvas state
                canvas.save()

                // Set the layout position
                canvas.translate(40f, offset)

                // Draw the layout
                offset += resultsLayout.height
                resultsLayout.draw(canvas)
                canvas.restore()
                //Date From To
                val startDate =
                        if (experience
                                        .startDate
                                        .split("/")
                                        .size > 2
                        ) {
                            val mn = experience
                                    .startDate
                                    .split("/")
                            mn[2] + " " + getMonthAbbreviation(mn[1])
                        } else {
                            if (experience
                                            .startDate
                                            .split("/")
                                            .size > 0
                            ) experience
                                    .startDate
                            else ""
                        }
                var endDate = "Present"
                // Only the OpenToWork status uses the stored end date, parsed as above. Every
                // other status shows Present.
                if (experience.jobStatus === JobStatus.OpenToWork) {
                    val toDate =
                            experience
                                    .endDate
                                    .split("/")
                    if (experience
                                    .endDate
                                    .split("/")
                                    .size > 0 &&
                            toDate.size > 2
                    ) {
                        endDate = toDate[2] + " " + getMonthAbbreviation(toDate[1])
                    } else {
                        if (experience
                                        .endDate
                                        .split("/")
                                        .size > 0
                        ) endDate =
                                experience.endDate
                    }
                } else {
                    endDate = "Present"
                }
                val date = "$startDate - $endDate"
                val dateLayout = StaticLayout(date,
                        postPaint,
                        100,
                        ALIGN_OPPOSITE,
                        1f,
                        0.5f,
                        false)
                canvas.save()
                // The date range is drawn right-aligned in a 100-wide box at x 300. It is level
                // with the top of the company block, found by subtracting that block's height back
                // from offset.
                canvas.translate(40f + 260, offset - resultsLayout.height)
                dateLayout.draw(canvas)
                canvas.restore()
                // offset already covers the company block, so only a date box taller than it adds
                // the difference. For example, a 40-high date next to a 26-high company block adds
                // 14, then 5 of spacing. A shorter date adds just 5.
                offset += maxOf(dateLayout.height - resultsLayout.height, 0) + 5
            }

            ExperienceType.FRESHER -> {}
            ExperienceType.LABOR -> {}
        }
        // Bullet paint shared by certifications and achievements. Each item is prefixed with a
        // bullet and two spaces.
        val bulletPaint = createTextPaint(12f, Color.BLACK, millBold)
        // The whole section, separator included, is skipped when the list is empty. Items are 2
        // apart.
        if (cv.certifications.isNotEmpty()) {
            offset += 5
            paint.color = activity.getColor(R.color.separator)
            canvas.drawRect(40f, offset, 400f, offset + 1, paint)
            offset += 10
            offset +=
                    drawTextBox(canvas,
                            "OTHER CERTIFICATION",
                            textPaint,
                            40f,
                            offset,
                            300,
                            ALIGN_NORMAL) +
                    8
            for (additionalField in cv.certifications) {
                offset +=
                        drawTextBox(canvas,
                                "•  " + additionalField.text,
                                bulletPaint,
                                40f,
                                offset,
                                360,
                                ALIGN_NORMAL) +
                        2
            }
        }
        // Achievements follow the same pattern, with 8 before the separator and 7 between items.
        if (cv.achievements.isNotEmpty()) {
            offset += 8
            paint.color = activity.getColor(R.color.separator)
            canvas.drawRect(40f, offset, 400f, offset + 1, paint)
            offset += 10
            offset +=
                    drawTextBox(canvas,
                            "ACHIEVEMENT",
                            textPaint,
                            40f,
                            offset,
                            360,
                            ALIGN_NORMAL) +
                    8
            for (additionalField in cv.achievements) {
                offset +=
                        drawTextBox(canvas,
                                "•  " + additionalField.text,
                                bulletPaint,
                                40f,
                                offset,
                                360,
                                ALIGN_NORMAL) +
                        7
            }
        }
        // Colored header block for the right column, from x 450 to the page's right edge at 700
        // and from y 30 to 220. The photo frame is drawn on top of it.
        paint.color = activity.getColor(R.color.background_color)
        canvas.drawRect(450f, 30f,
                canvas.width.toFloat(),
                220f, paint)
        // Photo frame: outer ring
        paint.color = activity.getColor(R.color.separatorDarkColor)
        // Two concentric circles at (460, 125): radius 80 in the dark color, then radius 75 in the
        // background color. Together they leave a ring 5 wide.
        canvas.drawCircle(460f, 125f, 80f, paint)
        paint.color = activity.getColor(R.color.background_color)
        canvas.drawCircle(460f, 125f, 75f, paint) // Draw inner solid circle
        // PHOTO
        val file = File(cv.personalInfo.imagePath)
        // Only an existing file is decoded. If it is missing or does not decode, a bundled
        // placeholder takes its place in the same rect.
        val photoBitmap = if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
        if (photoBitmap != null) {
            // Load the original bitmap
            canvas.save()

            // Crop original bitmap to a circle
            var circularBitmap = cropToCircle(photoBitmap)

            // Draw the cropped circular bitmap
            canvas.drawBitmap(circularBitmap,
                    Rect(0, 0, circularBitmap.width, circularBitmap.height),
                    Rect(390, 55, 530, 195),
                    null)

            canvas.restore()
        } else {
            var placeholderBitmap: Bitmap
            // Female uses ic_f and Male uses ic_m; any other gender also falls back to ic_f.
            placeholderBitmap =
                    when (cv.personalInfo.gender) {
                        Gender.Female -> BitmapFactory.decodeResource(activity.resources, R.drawable.ic_f)
                        Gender.Male -> BitmapFactory.decodeResource(activity.resources, R.drawable.ic_m)
                        else -> BitmapFactory.decodeResource(activity.resources, R.drawable.ic_f)
                    }
            canvas.save()
            var circularBitmap = cropToCircle(placeholderBitmap)
            // The placeholder uses the same 140 by 140 rect as a decoded photo, so both land in
            // the same frame.
            canvas.drawBitmap(circularBitmap,
                    Rect(0, 0, circularBitmap.width, circularBitmap.height),
                    Rect(390, 55, 530, 195),
                    null)
            canvas.restore()
        }
        // CONTACT INFO
        val rightSideHeadlinePaint = createTextPaint(17f, activity.getColor(R.color.background_color), regularBold)
        // The right column starts its own cursor at 255, below the 220-high header block, no
        // matter how far the left column went.
        offset = 255f
        offset += drawTextBox(canvas, "CONTACT INFO", rightSideHeadlinePaint, 450f, 255f, 215, ALIGN_NORMAL) + 7
        paint.color = activity.getColor(R.color.black)
        // Black 1-high rule from x 450 to 25 short of the right edge, which is 675 on this page.
        canvas.drawRect(450f, offset, canvas.width.toFloat() - 25, offset + 1, paint)
        offset += 20
        val phoneBackgroundColor = activity.getColor(R.color.background_color)
        // Each contact row draws an 18 by 18 tinted icon in a background-colored circle at x 450.
        // The text sits 30 to the right at x 480 in a 185-wide box, and its height plus 25 moves
        // offset.
        var phoneIcon = bitmapFromDrawableId(activity, R.drawable.ic_phone)
        phoneIcon = tintBitmap(phoneIcon, activity.getColor(R.color.separatorDarkColor)) // Tint the icon

        drawCircleBitmap(canvas, phoneIcon, phoneBackgroundColor, 450f, offset, 18f, 18f)
        val rightSideHeadlinePaint2 = createTextPaint(13f, Color.BLACK, millBold)
        offset += drawTextBox(canvas, cv.personalInfo.phoneNumber, rightSideHeadlinePaint2, 450f + 30, offset, 185, ALIGN_NORMAL) + 25
        val emailBackgroundColor = activity.getColor(R.color.background_color)
        var emailIcon = bitmapFromDrawableId(activity, R.drawable.ic_email)
        emailIcon = tintBitmap(emailIcon, activity.getColor(R.color.separatorDarkColor)) // Tint the icon
        drawCircleBitmap(canvas, emailIcon, emailBackgroundColor, 450f, offset, 18f, 18f)
        offset += drawTextBox(canvas, cv.personalInfo.email, rightSideHeadlinePaint2, 450f + 30, offset, 185, ALIGN_NORMAL) + 25
        val backgroundColor = activity.getColor(R.color.background_color)
        val iconSize = 18f
        // size is 1 only when a social type other than None is set and there is either an interest
        // or a non-empty social link. With type None nothing is drawn here, even if a link exists.
        // Interests alone, with a type set, also enable the row.
        val size = if ((cv.interests.size > 0 ||
                cv.personalInfo.socialMediaLink != "") &&
                cv.personalInfo.socialMediaType != SocialMediaType.None
        ) 1
            else 0
        if (size > 0) {
            // 0 marks that no icon was chosen. Types other than the four listed keep it, and only
            // the link text is then drawn.
            var iconDrawableId = 0
            when (cv.personalInfo.socialMediaType) {
                SocialMediaType.LinkedIn -> iconDrawableId = R.drawable.ic_linked_in
                SocialMediaType.Twitter -> iconDrawableId = R.drawable.ic_twitter
                SocialMediaType.Instagram -> iconDrawableId = R.drawable.ic_instagram
                SocialMediaType.Facebook -> iconDrawableId = R.drawable.ic_fb
                else -> {}
            }
            // Other types get no icon
            if (iconDrawableId != 0) {
                var originalBitmap = bitmapFromDrawableId(activity, iconDrawableId)
                originalBitmap = tintBitmap(originalBitmap, activity.getColor(R.color.separatorDarkColor))
                drawCircleBitmap(
                        canvas,
                        originalBitmap,
                        backgroundColor,
                        450f,
                        offset, iconSize, iconSize)
            }
            offset += drawTextBox(canvas, cv.personalInfo.socialMediaLink, rightSideHeadlinePaint2, 450f + 30, offset, 185, ALIGN_NORMAL) + 20
        }
        // Languages, hobbies, skills and interests are each drawn only when non-empty. Each has a
        // headline, a black rule, a 15 gap, then bullet items 10 apart. Interests, the last, add
        // no spacing after their list.
        if (cv.languages.isNotEmpty()) {
            offset += drawTextBox(canvas, "LANGUAGE", rightSideHeadlinePaint, 450f, offset, 215, ALIGN_NORMAL) + 7
            paint.color = activity.getColor(R.color.black)
            canvas.drawRect(450f, offset, canvas.width.toFloat() - 25, offset + 1, paint)
            offset += 15
            for (additionalField in cv.languages) {
                offset += drawTextBox(canvas, "•  " + additionalField.text, rightSideHeadlinePaint2, 450f, offset, 215, ALIGN_NORMAL) + 10
            }
            offset += 10 // Spacing after the list
        }
        // Render Hobbies if available
        if (cv.hobbies.isNotEmpty()) {
            offset += drawTextBox(canvas, "HOBBIES", rightSideHeadlinePaint, 450f, offset, 215, ALIGN_NORMAL) + 7
            paint.color = activity.getColor(R.color.black)
            canvas.drawRect(450f, offset, canvas.width.toFloat() - 25, offset + 1, paint)
            offset += 15 // Space between headline and content
            for (additionalField in cv.hobbies) {
                offset += drawTextBox(canvas, "•  " + additionalField.text, rightSideHeadlinePaint2, 450f, offset, 215, ALIGN_NORMAL) + 10
            }
            offset += 10 // Spacing after the list
        }
        // Render Skills if available
        if (cv.skills.isNotEmpty()) {
            offset += drawTextBox(canvas, "SKILLS", rightSideHeadlinePaint, 450f, offset, 215, ALIGN_NORMAL) + 7
            paint.color = activity.getColor(R.color.black)
            canvas.drawRect(450f, offset, canvas.width.toFloat() - 25, offset + 1, paint)
            offset += 15 // Space between headline and content
            for (additionalField in cv.skills) {
                offset += drawTextBox(canvas, "•  " + additionalField.text, rightSideHeadlinePaint2, 450f, offset, 215, ALIGN_NORMAL) + 10
            }
            offset += 10 // Spacing after the list
        }
        // Render Interests if available
        if (cv.interests.isNotEmpty()) {
            offset += drawTextBox(canvas, "INTEREST", rightSideHeadlinePaint, 450f, offset, 215, ALIGN_NORMAL) + 7
            paint.color = activity.getColor(R.color.black)
            canvas.drawRect(450f, offset, canvas.width.toFloat() - 25, offset + 1, paint)
            offset += 15 // Space between headline and content
            for (additionalField in cv.interests) {
                offset += drawTextBox(canvas,
                        "•  " + additionalField.text,
                        rightSideHeadlinePaint2,
                        450f,
                        offset,
                        215,
                        ALIGN_NORMAL) +
                        10
            }
        }
        // The page must be finished before the document is written; nothing can be drawn on it
        // afterwards.
        pdfDocument.finishPage(page)
        // Define the folder
        val resumeDir = File(activity.filesDir.absolutePath, "Offline CV Maker")
        resumeDir.mkdirs()

        // The file is named from first and last name, so two renders of CVs with the same name
        // target the same path.
        val pdfFileName = cv.personalInfo.firstName + " " + cv.personalInfo.lastName + ".pdf"

        // Create the actual file object
        val pdf = File(resumeDir, pdfFileName)
        try {
            // Only the write leaves the caller's dispatcher; the drawing above runs wherever
            // render was called. On any exception, the error toast is shown on the main thread,
            // since it touches the UI, and the stack trace is printed. The exception is not
            // rethrown.
            withContext(Dispatchers.IO) { pdfDocument.savePdfToFile(pdf) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                activity.showPdfErrorToast()
            }
            e.printStackTrace()
        } finally {
            // The document is closed only after the save attempt, whatever its outcome, because
            // writing needs it open.
            pdfDocument.close()
        }
    }
}
