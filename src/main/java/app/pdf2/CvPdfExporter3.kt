/*
 * Draws one CV onto a single PDF page with fixed coordinates and saves it as a file in the app's
 * private storage. export works top to bottom. It draws a black header band holding the photo,
 * name, title and a block of personal details. A left column holds contact info, languages,
 * hobbies, skills and interests, and a right column starting at x 300 holds academic records,
 * professional experience, certificates and achievements. Each section moves a running y value
 * down by the height that UiUtils.drawTextBox returns plus a gap. The page is then finished and
 * written on the IO dispatcher, with a notification or a failure toast on Main.
 */
package app.pdf2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import app.resume.UiUtils
import app.fonts.FontLoader
import app.pdf2.ResumeTextUtils as BulletFormatter
import app.text.StringJoiner
import app.text.StringSplitter
import app.typeface.TypefaceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Holds the activity, used for resources, colours, fonts and the files directory, and the Cv whose
 * fields fill the page.
 */
class CvPdfExporter3(
    private val activity: Activity,
    private val cv: Cv
) {

    /**
     * Suspends only to write the file; all canvas drawing runs on the caller's dispatcher before
     * any switch, so call it from a coroutine.
     */
    suspend fun export() {
        val pdfDocument = PdfDocumentFactory.create()
        val paint = android.graphics.Paint()
        // Later code reads canvas.width and canvas.height, so the right strip and the rule lengths
        // follow whatever size this page has.
        val page: PdfDocument.Page = PdfPageFactory.create(700, 1000, 1, pdfDocument)
        val canvas: Canvas = page.canvas
        // oRegular holds the poppins_medium resource, oMedium the semibold one and oLight the
        // regular one; every typeface below derives from these, so swapping a resource here
        // restyles each paint built from it.
        val oRegular = FontLoader.load(activity, R.font.poppins_medium)
        val oMedium = FontLoader.load(activity, R.font.poppins_semibold)
        val oLight = FontLoader.load(activity, R.font.poppins_regular)
        val baseRegular = Typeface.create(oRegular, Typeface.NORMAL)
        val typefaceRegular = TypefaceCreator.create(baseRegular, oMedium, Typeface.BOLD)
        val baseMedium = Typeface.create(oMedium, Typeface.NORMAL)
        val typefaceMedium = TypefaceCreator.create(baseMedium, oLight, Typeface.NORMAL)
        val typefaceLight = Typeface.create(oLight, Typeface.BOLD)

        // Header band and right edge strip
        val sidebarWidth = 220
        paint.color = activity.getColor(R.color.black)
        // The header band spans the full width from y 0 to 220; sidebarWidth is used as its
        // height.
        canvas.drawRect(0f, 0f,  canvas.width.toFloat(), sidebarWidth.toFloat(), paint)
        // A 10-unit strip along the right edge, from y 700 (220 + 480) down to 30 above the bottom
        // edge.
        canvas.drawRect(canvas.width.toFloat() - 10, sidebarWidth.toFloat() + 480, canvas.width.toFloat(), canvas.height.toFloat() - 30, paint)

        //photo circle
        paint.color = activity.getColor(R.color.white)
        // White disc of radius 80; the black disc of radius 73 drawn next over it leaves a 7-unit
        // white ring around the photo.
        canvas.drawCircle(100f, 110f, 80f, paint)
        paint.color = activity.getColor(R.color.black)
        canvas.drawCircle(100f, 110f, 73f, paint)

        //Image
        val imageFile = File(cv.personalInfo.photoPath)
        // A missing file skips decoding entirely and goes straight to the default icon branch.
        val photoBitmap = if (imageFile.exists()) BitmapLoader.load(canvas, imageFile) else null
        if (photoBitmap != null) {
            val imageBitmap = BitmapMerger.merge(photoBitmap, photoBitmap)
            // The source covers the whole bitmap and the destination is a fixed 140x140 square
            // centred on the circle at (100, 110), so any image size is scaled to fit.
            val source = Rect(0, 0, imageBitmap.width, imageBitmap.height)
            val destination = Rect(30, 40, 170, 180)
            canvas.drawBitmap(imageBitmap, source, destination, null)
            canvas.restore()
        } else {
            // A file that exists but cannot be decoded gets the icon too; load's save is restored
            // first.
            if (imageFile.exists()) canvas.restore()
            val defaultDrawableId: Int
            val defaultPhoto: Bitmap
            // Male gets the man icon; Female and every other gender value get the woman icon.
            when (cv.personalInfo.gender) {
                Gender.Male -> {
                    defaultDrawableId = R.drawable.man_default_icon
                    defaultPhoto = BitmapFactory.decodeResource(activity.resources, defaultDrawableId)
                }

                Gender.Female -> {
                    defaultDrawableId = R.drawable.woman_default_icon
                    defaultPhoto = BitmapFactory.decodeResource(activity.resources, defaultDrawableId)
                }

                else -> {
                    defaultDrawableId = R.drawable.woman_default_icon
                    defaultPhoto = BitmapFactory.decodeResource(activity.resources, defaultDrawableId)
                }
            }

            // The save/restore pair brackets the default icon drawing; the icon is cropped to a
            // circle and drawn into the same 140x140 square as a real photo.
            canvas.save()
            val reportBitmap = UiUtils.cropToCircle(defaultPhoto)
            val source = Rect(0, 0, reportBitmap.width, reportBitmap.height)
            val destination = Rect(30, 40, 170, 180)
            canvas.drawBitmap(reportBitmap, source, destination, null)
            canvas.restore()
        }

        //Name
        val nameTextPaint = UiUtils.createTextPaint(25f, activity.getColor(R.color.white), typefaceRegular)
        // Joins first and last name with one space, then draws it in a 200-wide box at (200, 55);
        // the returned height places the title.
        val fullName = StringJoiner.join(cv.personalInfo.firstName, " ", cv.personalInfo.lastName)
        val nameHeight = UiUtils.drawTextBox(canvas, fullName, nameTextPaint, 200f, 55f, 200)

        //Title
        val titleTextPaint = UiUtils.createTextPaint(20f, activity.getColor(R.color.white), typefaceLight)
        // The title starts directly under the name, so a name that wraps to two lines pushes the
        // title down by that extra height.
        UiUtils.drawTextBox(canvas, cv.personalInfo.title, titleTextPaint, 201f, (55f + nameHeight), 200)

        //Spacer
        paint.color = activity.getColor(R.color.white)
        val spacerX = 410f
        val spacerWidth = 3f
        val spacerStart = 30f
        val spacerEnd = 190f
        // A 3-unit white vertical bar from y 30 to 190 separates name and title from the details
        // block.
        canvas.drawRect(spacerX, spacerStart, spacerX + spacerWidth, spacerEnd, paint)


        //Date of Birth Text
        val titleFontSizes = 12f
        val textFontSizes = 12f
        // Labels start at x 425 in a 100-wide box, and values at 535 (leftMargin + 110) in a
        // 160-wide box, ending at 695.
        val leftMargin = spacerX + 15f
        val labelWidth = 100
        val valueWidth = 160
        var topMargin = 30f
        val labelTextPaint = UiUtils.createTextPaint(titleFontSizes, activity.getColor(R.color.white), typefaceRegular)
        val valueTextPaint = UiUtils.createTextPaint(textFontSizes, activity.getColor(R.color.white), typefaceMedium)

        val dobLabelHeight = UiUtils.drawTextBox(canvas, "DATE OF BIRTH:", labelTextPaint, leftMargin, topMargin, labelWidth)
        val formattedDOB = DateFormatter.format(cv, "/", "-")
        // The taller of label and value plus 6 advances topMargin, so a label that wraps keeps its row.
        topMargin += maxOf(dobLabelHeight, UiUtils.drawTextBox(canvas, formattedDOB, valueTextPaint, leftMargin + 110, topMargin, valueWidth)) + 6f

        //Nationality
        UiUtils.drawTextBox(canvas, "NATIONALITY:", labelTextPaint, leftMargin, topMargin, labelWidth)
        // Only the value's height advances this row; the label's height is not compared here.
        topMargin += UiUtils.drawTextBox(canvas, cv.personalInfo.nationality, valueTextPaint, leftMargin + 110, topMargin, valueWidth).toFloat() + 6f

        //Gender
        UiUtils.drawTextBox(canvas, "GENDER:", labelTextPaint, leftMargin, topMargin, labelWidth)
        topMargin += UiUtils.drawTextBox(canvas, GenderLabel.label(cv), valueTextPaint, leftMargin + 110, topMargin, valueWidth).toFloat() + 6f

        //Marital Status
        val maritalLabelHeight = UiUtils.drawTextBox(canvas, "MARITAL STATUS:", labelTextPaint, leftMargin, topMargin, labelWidth)
        // Like the date of birth row, this takes the taller of label and value, so a wrapped
        // "MARITAL STATUS:" label keeps the next row clear.
        topMargin += maxOf(maritalLabelHeight, UiUtils.drawTextBox(canvas, cv.personalInfo.maritalStatus.name, valueTextPaint, leftMargin + 110, topMargin, valueWidth)).toFloat() + 6f

        //Address
        UiUtils.drawTextBox(canvas, "ADDRESS:", labelTextPaint, leftMargin, topMargin, labelWidth)
        // The address height is not added, because nothing else in the header block is placed
        // after it.
        UiUtils.drawTextBox(canvas, cv.personalInfo.address, valueTextPaint, leftMargin + 110, topMargin, valueWidth)

        //Contact Info Heading
        val leftAlignMargin = 25
        val headingFontSize = 17f
        val headingWidth = 215
        // Black, size-17 heading paint shared by every left-column section heading.
        val accentTextPaint = UiUtils.createTextPaint(headingFontSize, activity.getColor(R.color.black), baseRegular)
        val headingText = "CONTACT INFO"
        // The contact section starts at y 260, 40 below the header band's bottom edge at 220.
        val startY =  260f
        val contactTextHeight = UiUtils.drawTextBox(canvas, headingText, accentTextPaint, leftAlignMargin.toFloat(), startY, headingWidth)
        // The rule sits 7 below the heading text and runs from x 25 to 260 with a thickness of 1.
        val dividerY = startY + contactTextHeight + 7f
        val lineStartX = leftAlignMargin.toFloat()
        val lineEndX = 260f
        val dividerColor  = activity.getColor(R.color.divider)
        val dividerThickness  = 1f
        paint.color = dividerColor
        canvas.drawRect(lineStartX, dividerY, lineEndX, dividerY + dividerThickness, paint)

        //Phone & Email
        var currentY = dividerY + 17
        val phoneIconDrawable = R.drawable.ic_phone2 // phone drawable
        val emailIconDrawable = R.drawable.ic_mail2 // email drawable
        val iconSize = 18f
        val iconTextGap = 30
        val iconX = leftAlignMargin.toFloat()
        // Contact text starts at x 55 (icon x 25 plus a 30 gap), clear of the 18-unit icon.
        val textX = iconX + iconTextGap
        val textWidth = 180
        val iconBackgroundColor = activity.getColor(R.color.black)
        val iconColor = activity.getColor(R.color.white)
        val contactTextPaint = UiUtils.createTextPaint(12f, Color.BLACK, typefaceLight)

        //Phone
        var phoneIcon = UiUtils.drawableToBitmap(activity, phoneIconDrawable)
        // The icon is tinted white and drawn on a black 18x18 circle at the row's top-left.
        phoneIcon = UiUtils.tintBitmap(phoneIcon, iconColor)
        UiUtils.drawCircleBitmap(canvas, phoneIcon, iconBackgroundColor, iconX, currentY, iconSize, iconSize)
        val formattedPhone = PhoneFormatter.format(cv)
        val phoneTextHeight = UiUtils.drawTextBox(canvas, formattedPhone, contactTextPaint, textX, currentY, textWidth)
        // Each contact row advances by its text height plus 25; for example, a text height of 17
        // puts the next row 42 lower.
        currentY += phoneTextHeight + 25

        //Email
        var emailIcon = UiUtils.drawableToBitmap(activity, emailIconDrawable)
        emailIcon = UiUtils.tintBitmap(emailIcon, iconColor)
        UiUtils.drawCircleBitmap(canvas, emailIcon, iconBackgroundColor, iconX, currentY, iconSize, iconSize)
        val formattedEmail = cv.personalInfo.email
        currentY += UiUtils.drawTextBox(canvas, formattedEmail, contactTextPaint, textX, currentY, textWidth) + 25

        // The social row is drawn only when this combined check passes and the type is not None.
        if (BulletFormatter.measureTrimmedNameLength(cv) > 0 || !EqualityHelper.equals(cv, "")) {
            if (cv.personalInfo.socialMediaType != SocialMediaType.None) {
                // LinkedIn, Facebook, Twitter and Instagram each get their own icon; any other
                // type draws no icon, but its link text below is still drawn.
                when (cv.personalInfo.socialMediaType) {
                    SocialMediaType.LinkedIn -> {
                        var icon = UiUtils.drawableToBitmap(activity, R.drawable.ic_linkedin2)
                        icon = UiUtils.tintBitmap(icon, iconColor)
                        UiUtils.drawCircleBitmap(canvas, icon, iconBackgroundColor, iconX, currentY, iconSize, iconSize)
                    }
                    SocialMediaType.Facebook -> {
                        var icon = UiUtils.drawableToBitmap(activity, R.drawable.ic_facebook2)
                        icon = UiUtils.tintBitmap(icon, iconColor)
                        UiUtils.drawCircleBitmap(canvas, icon, iconBackgroundColor, iconX, currentY, iconSize, iconSize)
                    }
                    SocialMediaType.Twitter -> {
                        var icon = UiUtils.drawableToBitmap(activity, R.drawable.ic_twitter2)
                        icon = UiUtils.tintBitmap(icon, iconColor)
                        UiUtils.drawCircleBitmap(canvas, icon, iconBackgroundColor, iconX, currentY, iconSize, iconSize)
                    }
                    SocialMediaType.Instagram -> {
                        var icon = UiUtils.drawableToBitmap(activity, R.drawable.ic_instagram2)
                        icon = UiUtils.tintBitmap(icon, iconColor)
                        UiUtils.drawCircleBitmap(canvas, icon, iconBackgroundColor, iconX, currentY, iconSize, iconSize)
                    }
                    else -> null
                }
                val formattedSocialMediaLink = cv.personalInfo.socialMediaLink
                // The social row uses a gap of 12 instead of 25, because the section heading
                // follows it.
                currentY += UiUtils.drawTextBox(canvas, formattedSocialMediaLink, contactTextPaint, textX, currentY, textWidth) + 12
            }
        }

        //Languages
        if (cv.languages.isNotEmpty()) {
            //Languages Heading Title
            val headingWidth = 210
            // The heading is placed at the current running y, so this section sits below whatever
            // contact rows were drawn.
            val textHeight = UiUtils.drawTextBox(canvas, "LANGUAGE", accentTextPaint, leftAlignMargin.toFloat(), currentY, headingWidth)
            val dividerY = currentY + textHeight + 7f
            val lineStartX = leftAlignMargin.toFloat()
            val lineEndX = 260f
            // sets the divider color on the paint and returns the divider's bottom edge
            val dividerBottom = DivisionRuler.measure(activity, R.color.divider, paint, dividerY, 1f)
            canvas.drawRect(lineStartX, dividerY, lineEndX, dividerBottom, paint)

            //Language Values
            currentY = dividerY + 12
            val bulletGap = 8f
            for (skill in cv.languages) {
                val formattedText = BulletFormatter.concatStrings("•  ", skill.value)
                val bulletHeight = UiUtils.drawTextBox(canvas, formattedText, contactTextPaint, leftAlignMargin.toFloat(), currentY, 210)
                currentY += bulletHeight + bulletGap
            }

            // The extra 7 after the last bullet gives 15 in total between the last item and the
            // next heading.
            currentY += 7f
        }

        //Hobbies
        if (cv.hobbies.isNotEmpty()) {
            //Hobbies Heading Title
            val headingWidth = 210
            // Same layout as the languages section: heading, rule 7 below it, then bullets 12
            // below the rule.
            val textHeight = UiUtils.drawTextBox(canvas, "HOBBIES", accentTextPaint, leftAlignMargin.toFloat(), currentY, headingWidth)
            val dividerY = currentY + textHeight + 7f
            val lineStartX = leftAlignMargin.toFloat()
            val lineEndX = 260f
            val dividerBottom = DivisionRuler.measure(activity, R.color.divider, paint, dividerY, 1f)
            canvas.drawRect(lineStartX, dividerY, lineEndX, dividerBottom, paint)

            //Hobbies Values
            currentY = dividerY + 12
            val bulletGap = 8f
            for (skill in cv.hobbies) {
                val formattedText = BulletFormatter.concatStrings("•  ", skill.value)
                val bulletHeight = UiUtils.drawTextBox(canvas, formattedText, contactTextPaint, leftAlignMargin.toFloat(), currentY, 210)
                currentY += bulletHeight + bulletGap
            }

            // Adds the same trailing 7 so the next left-column heading is spaced like the others.
            currentY += 7f
        }

        //Skill
        if (cv.skills.isNotEmpty()) {
            //Skill Heading Title
            val headingWidth = 210
            // Skills repeat the heading, rule and bullet layout of the sections above it.
            val textHeight = UiUtils.drawTextBox(canvas, "SKILLS", accentTextPaint, leftAlignMargin.toFloat(), currentY, headingWidth)
            val dividerY = currentY + textHeight + 7f
            val lineStartX = leftAlignMargin.toFloat()
            val lineEndX = 260f
            val dividerBottom = DivisionRuler.measure(activity, R.color.divider, paint, dividerY, 1f)
            canvas.drawRect(lineStartX, dividerY, lineEndX, dividerBottom, paint)

            //Skill Values
            currentY = dividerY + 12
            val bulletGap = 8f
            for (skill in cv.skills) {
                val formattedText = BulletFormatter.concatStrings("•  ", skill.value)
                val bulletHeight = UiUtils.drawTextBox(canvas, formattedText, contactTextPaint, leftAlignMargin.toFloat(), currentY, 210)
                currentY += bulletHeight + bulletGap
            }

            currentY += 7f
        }

        //Interests
        if (cv.interests.isNotEmpty()) {
            //Interests Heading Title
            val headingWidth = 210
            // Interests are the last left-column section, so no trailing gap is added after the
            // loop.
            val textHeight = UiUtils.drawTextBox(canvas, "INTEREST", accentTextPaint, leftAlignMargin.toFloat(), currentY, headingWidth)
            val dividerY = currentY + textHeight + 7f
            val lineStartX = leftAlignMargin.toFloat()
            val lineEndX = 260f
            val dividerBottom = DivisionRuler.measure(activity, R.color.divider, paint, dividerY, 1f)
            canvas.drawRect(lineStartX, dividerY, lineEndX, dividerBottom, paint)

            //Interests Values
            currentY = dividerY + 12
            val bulletGap = 8f
            for (ints in cv.interests) {
                val formattedText = BulletFormatter.concatStrings("•  ", ints.value)
                val bulletHeight = UiUtils.drawTextBox(canvas, formattedText, contactTextPaint, leftAlignMargin.toFloat(), currentY, 210)
                currentY += bulletHeight + bulletGap
            }
        }


        //Academic Record
        //Underlined section heading paint
        val paintAcc = TextPaint()
        paintAcc.isAntiAlias = true
        paintAcc.textSize = 17f
        paintAcc.flags = paintAcc.flags or Paint.UNDERLINE_TEXT_FLAG
        paintAcc.setColor(activity.getColor(R.color.black))
        paintAcc.typeface = baseRegular
        // The right-column heading starts at y 260, level with the CONTACT INFO heading.
        val aTextHeight= UiUtils.drawTextBox(canvas, "ACADEMIC RECORD", paintAcc, 300f, 260f, 300);
        // Academic entries begin 4 below the heading's bottom edge.
        val yHeadingSpacer = aTextHeight + 4f + 260f

        //Academic Values
        var yAcademic = yHeadingSpacer.toFloat()
        val lineSpacing = 8f
        val instituteTextPaint = UiUtils.createTextPaint(13f, activity.getColor(R.color.divider), baseRegular)
        val degreeTextPaint = UiUtils.createTextPaint(12f, activity.getColor(R.color.divider), typefaceLight)
        val datetextPaint = UiUtils.createTextPaint(11f, activity.getColor(R.color.white_variant), typefaceMedium)
        // Each record draws the institute in a 360-wide box and the degree below it in a 245-wide
        // box. The date sits right-aligned beside the degree, and the marks go under the degree.
        for (record in cv.academicRecords) {
            //Institute Name
            val instituteWidth = 360
            val instituteHeight = UiUtils.drawTextBox(canvas, record.instituteName, instituteTextPaint, 300f, yAcademic, instituteWidth)
            yAcademic += instituteHeight

            //Degree Name
            val degreeWidth = 245
            // The degree box is narrower (300 to 545), so it does not run into the date box at 570
            // to 670.
            val degreeHeight = UiUtils.drawTextBox(canvas, record.degreeName, degreeTextPaint, 300f, yAcademic, degreeWidth)

            //Date of Attendance
            val dateWidth = 100

            val smonth =  StringSplitter.split(record.startDate, arrayOf("/"))
            // With three or more "/" parts, for example "15/03/2020", the abbreviation of part [1]
            // ("03") is joined by a space to part [2] ("2020"). Fewer parts fall back to the raw
            // string, and an empty split gives "".
            val sstart = if(smonth.isNotEmpty() && smonth.size > 2) UiUtils.getMonthAbbreviation(smonth[1]).formatWithSeparator(smonth[2], " ") else if(smonth.isNotEmpty()) record.startDate else ""

            var emonth =  StringSplitter.split(record.endDate, arrayOf("/"))
            // currentlyStudying wins over any end date; otherwise the date is parsed like the
            // start date, and an empty split also gives "Continue".
            val send = if(record.currentlyStudying) "Continue" else if(emonth.isNotEmpty() && emonth.size > 2) UiUtils.getMonthAbbreviation(emonth[1]).formatWithSeparator(emonth[2], " ") else if(emonth.isNotEmpty()) record.endDate else "Continue"

            val dt = StringJoiner.join(sstart, " - ", send);
            // Right-aligned in a 100-wide box at x 570, on the same y as the degree.
            UiUtils.drawTextBox(canvas, dt, datetextPaint, 300 + 270f, yAcademic, dateWidth, Layout.Alignment.ALIGN_OPPOSITE)
            // The row advances by the degree height only; a date that wraps taller than the degree
            // is not accounted for.
            yAcademic += degreeHeight

            //Marks
            val marksPaint = UiUtils.createTextPaint(11f, Color.BLACK, baseMedium)
            val marksWidth = 245
            val marksHeight = UiUtils.drawTextBox(canvas, record.marks, marksPaint, 300f, yAcademic, marksWidth)
            // Marks are followed by an 8-unit gap before the next record.
            yAcademic += marksHeight + lineSpacing
        }

        //Professional Experience
        val dividerLineThickness = 2f
        // The running y is reset from the academic column, so the left column's end position plays
        // no part in what follows.
        currentY = yAcademic + dividerLineThickness
        // A 1-unit rule starting at x 300; its right end is the value returned by
        // applyColorAndGetWidth less 25.
        canvas.drawRect(300f, currentY, ColorWidthHelper.applyColorAndGetWidth(activity, R.color.color_line, paint, canvas) - 25f, currentY + 1f, paint)
        currentY += 10f

        val professionalHeingTitle = "PROFESSIONAL EXPERIENCE"
        currentY += UiUtils.drawTextBox(canvas, professionalHeingTitle, paintAcc, 300f, currentY, 300) + 4f

        // Only PROFESSIONAL draws entries; FRESHER and LABOR leave the heading with nothing under
        // it.
        when (cv.experienceType) {
            ExperienceType.PROFESSIONAL -> {
                for (item in cv.experiences) {
                    // Every entry must be a ProfessionalExperience; any other type throws
                    // ClassCastException here, before the try block, so nothing is saved.
                    val experience = item as ProfessionalExperience
                    val tPaint = TextPaintFactory.create(13f, true)
                    val formattedText = ExperienceTextBuilder.build(activity, R.color.divider, tPaint, oMedium, experience)

                    val proWidth = 360
                    // A 360-wide layout with line spacing 0.9x + 0.5; its height decides where the
                    // company text goes.
                    val textBuilder = StaticLayout(formattedText, tPaint, proWidth, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
                    val proAlignRight = 270
                    val textSpacingWidth = 255

                    val proXCompany = 300f
                    // The returned value is used as the paint for the company and city layout
                    // below.
                    val textPaintCompany = TextLayoutFactory.create(canvas, proXCompany, currentY, textBuilder, canvas)
                    PaintStyler.style(textPaintCompany, true, 12f, activity, R.color.white_variant)
                    textPaintCompany.typeface = typefaceMedium

                    // Company and city go on two lines when the trimmed city is non-empty;
                    // otherwise only the company is shown.
                    val companyCityText = if(StringSplitter.trim(experience.city).toString().isNotEmpty())  StringJoiner.join(experience.companyName, "\n", experience.city) else experience.companyName;
                    val proCity = StaticLayout(companyCityText, textPaintCompany, textSpacingWidth, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)

                    canvas.save()
                    // The company block starts directly under the title layout.
                    val proYCompany = textBuilder.height + currentY
                    val textPaintAddress = ExperienceLayoutFactory.create(canvas, proXCompany, proYCompany, proCity, canvas)
                    PaintStyler.style(textPaintAddress, true, 12f, activity, R.color.white_variant)
                    textPaintAddress.typeface = typefaceMedium


                    val joiningDate =  StringSplitter.split(experience.joiningDate, arrayOf("/"))
                    // Same date parsing as the academic records, falling back to the raw string or
                    // "".
                    val joiningText = if(joiningDate.isNotEmpty() && joiningDate.size > 2) UiUtils.getMonthAbbreviation(joiningDate[1]).formatWithSeparator(joiningDate[2], " ") else if(joiningDate.isNotEmpty()) experience.joiningDate else ""

                    // Stays "Present" unless the job status is OpenToWork, in which case the
                    // leaving date is parsed, falling back to "Present" when the split is empty.
                    var leavingText = "Present"
                    if(experience.jobStatus == JobStatus.OpenToWork) {
                        var leavingDate =  StringSplitter.split(experience.leavingDate, arrayOf("/"))
                        leavingText = if(leavingDate.isNotEmpty() && leavingDate.size > 2) UiUtils.getMonthAbbreviation(leavingDate[1]).formatWithSeparator(leavingDate[2], " ") else if(leavingDate.isNotEmpty()) experience.leavingDate else "Present"
                    }

                    val dt = StringJoiner.join(joiningText, " - ", leavingText)
                    val dateTextWidth = 100
                    // A 100-wide layout with ALIGN_OPPOSITE, so the date range hugs the right edge
                    // of its box.
                    val dateTextLayout = StaticLayout(dt, textPaintAddress, dateTextWidth, Layout.Alignment.ALIGN_OPPOSITE, 1f, 0.5f, false)

                    canvas.save()
                    // Moves the origin to (570, proYCompany), so the date box spans 570 to 670,
                    // beside the 255-wide company text.
                    canvas.translate((proXCompany + proAlignRight), proYCompany)
                    dateTextLayout.draw(canvas)
                    canvas.restore()


                    // Each entry advances by the title height plus the company height plus 8; the
                    // date layout's height is not counted.
                    val itemHeight = proCity.height + 8
                    currentY += textBuilder.height +  itemHeight
                }
            }
            ExperienceType.FRESHER -> {
            }
            ExperienceType.LABOR -> {}
        }

        //Certification
        val textOtherGap = 6
        // Black, size-12 bullet paint shared by certificates and achievements.
        val textPaintTitleOther = UiUtils.createTextPaint(12f, Color.BLACK, typefaceLight);
        if(cv.certificates.isNotEmpty()) {
            // Rule 2 below the previous content, then the heading 10 below the rule.
            currentY += dividerLineThickness
            canvas.drawRect(300f, currentY, ColorWidthHelper.applyColorAndGetWidth(activity, R.color.color_line, paint, canvas) - 25f, currentY + 1f, paint)
            currentY += 10f

            val professionalHeingTitle = "OTHER CERTIFICATION"
            currentY += UiUtils.drawTextBox(canvas, professionalHeingTitle, paintAcc, 300f, currentY, 300) + 4f

            for (name in cv.certificates) {
                // Each certificate bullet uses a 360-wide box followed by a 6-unit gap.
                currentY += UiUtils.drawTextBox(canvas, BulletFormatter.concatStrings("•  ", name.value), textPaintTitleOther, 300f, currentY, 360) + textOtherGap
            }
        }

        //Achievement
        val otherSize = 4f
        if(cv.achievements.isNotEmpty()) {
            val otherSpacing = 10f
            // Achievements place the rule 4 below the previous content instead of 2, then the
            // heading 10 below it.
            currentY += otherSize
            canvas.drawRect(300f, currentY, ColorWidthHelper.applyColorAndGetWidth(activity, R.color.color_line, paint, canvas) - 25f, currentY + 1f, paint)
            currentY += otherSpacing

            val professionalHeingTitle = "ACHIEVEMENT"
            currentY += UiUtils.drawTextBox(canvas, professionalHeingTitle, paintAcc, 300f, currentY, 360) + 4f
            for (name in cv.achievements) {
                // Bullets are laid out like certificates, with 6 between them.
                currentY += UiUtils.drawTextBox(canvas, BulletFormatter.concatStrings("•  ", name.value), textPaintTitleOther, 300f, currentY, 360) + 6f
            }
        }


        // The page must be finished before writeTo; nothing is drawn after this point.
        pdfDocument.finishPage(page)
        // Output goes under the app's files directory; if this folder is absent, FileOutputStream
        // throws and the catch shows the toast.
        val exportDir = File(activity.filesDir.absolutePath, "Offline CV Maker")
        val newCvName = CvFileResolver.resolve(exportDir, cv)
        // The file name is built from the resolved CV name, a space, the last name and ".pdf".
        val fileName = TypefaceCreator.createFileName(newCvName, " ", cv.personalInfo.lastName, ".pdf")
        val fileToSave = File(exportDir, fileName)

        try {
            // The write runs on IO; use closes the stream even when writeTo throws.
            withContext(Dispatchers.IO) {
                FileOutputStream(fileToSave).use { pdfDocument.writeTo(it) }
                // Switches to Main only after a successful write, so the notification never
                // follows a failed save.
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            // Any exception from the write or the notification shows a short toast on Main and is
            // printed, and export then returns normally.
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Failed to save CV", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }
        // Closed after the try whether the save succeeded or failed, releasing the document's
        // resources; the document is not used after this.
        pdfDocument.close()
    }
}
