/*
 * Renders a CV into a single 700 by 1000 PDF page and saves it under the app's files directory. A
 * header band holds the photo, name and job title. Below it, a left column at x 40 stacks personal
 * details, education, experience, certificates and achievements. A panel from x 440 lists contact
 * info, languages, hobbies, skills and interests. Each column tracks its own running y in
 * variableY, advanced by the height that each drawTextBox or StaticLayout reports, so wrapped text
 * pushes later blocks down. The page is finished before the document is written, and the outer
 * finally closes the document whether drawing and saving succeed or throw.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.date.DateFormatter
import app.fonts.FontLoader
import app.resume.UiUtils
import app.text.StringJoiner
import app.text.StringSplitter
import app.typeface.TypefaceCreator
import androidx.datastore.preferences.protobuf.TextPaintFactory
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must run inside a coroutine. All drawing happens on the caller's dispatcher; only the file write
 * moves to Dispatchers.IO. The activity supplies fonts, colours, drawables and the files
 * directory.
 */
suspend fun cvPdfWriter5(activity: Activity,cv: Cv){
    val pdfDocument = PdfDocumentFactory.create(Unit)

    val paint = Paint()
    val pageWidth = 700
    val pageHeight = 1000
    // Only this one page is ever created, so anything drawn below y 1000 is clipped off the page
    // rather than carried onto a second page.
    val pageNumber = 1

    val pageInfo = PdfPageFactory.create(pageWidth,pageHeight,pageNumber, pdfDocument)
    val page = pageInfo
    // The try covers everything after the page exists, so its finally can finish the page and
    // close the document on every exit.
    try {

    val canvas = page.canvas
    val montserrat = FontLoader.load(activity,R.font.montserrat)
    val montserratBold = FontLoader.load(activity,R.font.montserrat_bold)
    val montserratSemibold  = FontLoader.load(activity,R.font.montserrat_medium)

    // Five typefaces are derived here and shared by every later paint. Their names do not follow
    // the font they are built from: regularTypeface, for instance, is montserrat_medium with BOLD
    // style. Choose by the source font and style, not by the name.
    val normalTypeface = Typeface.create(montserrat, Typeface.NORMAL)

    val semiBoldTypeface = TypefaceCreator.combine(
        normalTypeface,
        "create(...)",
        montserratBold,
        Typeface.BOLD,
        "create(...)"
    )

    val boldNormalTypeface = Typeface.create(montserratBold, Typeface.NORMAL)

    val boldTypeface = TypefaceCreator.combine(
        boldNormalTypeface,
        "create(...)",
        montserratSemibold,
        Typeface.NORMAL,
        "create(...)"
    )

    val regularTypeface = Typeface.create(montserratSemibold, Typeface.BOLD)


    // Header band height, x of the right panel, and left-column margin. Nearly every coordinate
    // below is computed from these three values.
    val upperSection = 150
    val leftSection = 440
    val paddingFromLeftSection = 40

    paint.color = activity.getColor(R.color.pdf_2_header_color)
    // The band spans the full canvas width from y 0 to 150, behind the photo and name.
    canvas.drawRect(0f,0f,canvas.width.toFloat(), upperSection.toFloat(),paint)

    //load photo
    val file = File(cv.personalInfo.photoPath)
    // The photo is decoded only when its path points to an existing file; otherwise the gender
    // default is used.
    val cvPhoto = if (file.exists()) BitmapAndLocaleUtils.loadBitmap(canvas,file) else null
    if (cvPhoto != null) {
        val cvPhotoScaled = BitmapMerger.merge(cvPhoto,cvPhoto)
        // The whole source bitmap is scaled into a 120 by 120 box at (30, 20). That leaves 10 px
        // below it inside the 150 px band.
        canvas.drawBitmap(cvPhotoScaled, Rect(0,0,cvPhotoScaled.width,cvPhotoScaled.height),
            Rect(30,20,150,140),null)

        // Pairs with the canvas state saved while the photo was loaded, the same pairing the else
        // branch does for an undecodable file. Without it, the saved-state stack would stay one
        // level deep for the rest of the page.
        canvas.restore()

    }else {
        //if no photo
        // A file that exists but cannot be decoded gets the default too; loadBitmap's save is
        // restored first.
        if (file.exists()) canvas.restore()

        // Male maps to the male drawable; Female and every other gender value fall back to the
        // female drawable.
        var defaultImage = when(cv.personalInfo.gender){
            Gender.Male -> BitmapFactory.decodeResource(activity.resources, R.drawable.default_male)
            Gender.Female -> BitmapFactory.decodeResource(activity.resources, R.drawable.default_female)
            else -> BitmapFactory.decodeResource(activity.resources, R.drawable.default_female)
        }
        // Saved and restored around the circular default, so the photo slot leaves the canvas
        // state as it found it.
        canvas.save()
        defaultImage = UiUtils.cropToCircle(defaultImage)
        canvas.drawBitmap(defaultImage, Rect(0,0,defaultImage.width,defaultImage.height),
            Rect(30,20,150,140),null)
        canvas.restore()
    }

    val alignment = Layout.Alignment.ALIGN_NORMAL

    //draw name and job title
    val nameHeight = UiUtils.drawTextBox(canvas, StringJoiner.join(cv.personalInfo.firstName, " ", cv.personalInfo.lastName), UiUtils.createTextPaint(27f, activity.getColor(R.color.pdf_2_text_color_white),semiBoldTypeface), 180f, 40f, 480, alignment)
    UiUtils.drawTextBox(canvas, cv.personalInfo.jobTitle, UiUtils.createTextPaint(22f, activity.getColor(R.color.pdf_2_text_color_black),regularTypeface), 180f, 40f+nameHeight, 480, alignment)

    //Personal Info
    var variableY = upperSection+20
    // Labels sit at x 40 in a 110 px box. Values start at x 150 (40 + dataWidthRatio) in a 280 px
    // box, which ends at 430, just left of the panel at 440.
    val fontSize = 12f
    val detailsGap = 6
    val dataWidthRatio = 110
    val textBoxWidth = 280
    val labelWidth = 110
    val pixelGap = 10

    UiUtils.drawTextBox(canvas, "DATE OF BIRTH:", UiUtils.createTextPaint(fontSize, activity.getColor(R.color.pdf_2_text_color_black),semiBoldTypeface), paddingFromLeftSection.toFloat(), variableY.toFloat(),labelWidth, alignment)
    // Only the value box height advances y here. A label that wraps taller than its value would
    // overlap the next row; the marital status row alone guards against that.
    val height = UiUtils.drawTextBox(canvas, DateFormatter.format(cv,"/","-"), UiUtils.createTextPaint(fontSize, Color.BLACK,boldTypeface), (paddingFromLeftSection+dataWidthRatio).toFloat(), variableY.toFloat(),textBoxWidth, alignment)
    // Rows advance by the value box height plus a 6 px gap, so a wrapped value pushes the next row
    // down; the marital status row advances by its label where that wraps.
    variableY = detailsGap + height + variableY
    UiUtils.drawTextBox(canvas, "NATIONALITY:", UiUtils.createTextPaint(fontSize, activity.getColor(R.color.pdf_2_text_color_black),semiBoldTypeface), paddingFromLeftSection.toFloat(), variableY.toFloat(),labelWidth, alignment)
    val height2 = UiUtils.drawTextBox(canvas, cv.personalInfo.nationality, UiUtils.createTextPaint(fontSize, Color.BLACK,boldTypeface), (paddingFromLeftSection+dataWidthRatio).toFloat(), variableY.toFloat(),textBoxWidth, alignment)
    variableY  = detailsGap + height2 + variableY

    UiUtils.drawTextBox(canvas, "GENDER:", UiUtils.createTextPaint(fontSize, activity.getColor(R.color.pdf_2_text_color_black),semiBoldTypeface), paddingFromLeftSection.toFloat(), variableY.toFloat(),labelWidth, alignment)
    val height3 = UiUtils.drawTextBox(canvas, TypeNames.typeName(cv), UiUtils.createTextPaint(fontSize, Color.BLACK,boldTypeface), (paddingFromLeftSection+dataWidthRatio).toFloat(), variableY.toFloat(),textBoxWidth, alignment)
    variableY =  variableY + height3 + detailsGap

    val labelHeight4 = UiUtils.drawTextBox(canvas, "MARITAL STATUS:", UiUtils.createTextPaint(fontSize, activity.getColor(R.color.pdf_2_text_color_black),semiBoldTypeface), paddingFromLeftSection.toFloat(), variableY.toFloat(),labelWidth, alignment)
    val height4 = UiUtils.drawTextBox(canvas, cv.personalInfo.maritalStatus.name, UiUtils.createTextPaint(fontSize, Color.BLACK,boldTypeface), (paddingFromLeftSection+dataWidthRatio).toFloat(), variableY.toFloat(),textBoxWidth, alignment)
    variableY =  variableY + maxOf(height4, labelHeight4) + detailsGap

    UiUtils.drawTextBox(canvas, "ADDRESS:", UiUtils.createTextPaint(fontSize, activity.getColor(R.color.pdf_2_text_color_black),semiBoldTypeface), paddingFromLeftSection.toFloat(), variableY.toFloat(),labelWidth, alignment)
    val height5 = UiUtils.drawTextBox(canvas, cv.personalInfo.address, UiUtils.createTextPaint(fontSize, Color.BLACK,boldTypeface), (paddingFromLeftSection+dataWidthRatio).toFloat(), variableY.toFloat(),textBoxWidth, alignment)
    // The address row ends with the 10 px pixelGap instead of the 6 px detailsGap, adding space
    // before the first section heading.
    variableY =  variableY + height5 + pixelGap


    // One heading paint is shared by every left-column section title: 17 px, underlined, in the
    // accent colour.
    val textPaint = TextPaint()
    textPaint.isAntiAlias = true
    textPaint.textSize = 17f
    textPaint.flags = textPaint.flags or Paint.UNDERLINE_TEXT_FLAG
    textPaint.color = activity.getColor(R.color.pdf_2_color)
    textPaint.typeface = normalTypeface

    val height6 = UiUtils.drawTextBox(canvas, "ACADEMIC RECORD", textPaint, paddingFromLeftSection.toFloat(), variableY.toFloat(),300, alignment)
    // (10 * 0.7).toInt() truncates to 7, so each heading is followed by a 7 px gap. The same
    // expression recurs after the other headings.
    variableY = variableY + height6 + (pixelGap * 0.7).toInt()
    val ixdeRixTitle = UiUtils.createTextPaint(13f, Color.BLACK,normalTypeface)
    val ixdeRixValue = UiUtils.createTextPaint(12f, Color.BLACK,regularTypeface)
    val datePaint = UiUtils.createTextPaint(11f, activity.getColor(R.color.pdf_2_color),regularTypeface)
    // The duration column starts at 40 + 260 = 300. With its 100 px right-aligned box, it ends at
    // 400, flush with the right end of the 360 px section rules.
    val gap = 260
    // Each education entry draws institute, then degree with its duration on the same baseline,
    // then marks. An empty list draws only the heading and rule.
    for (record in cv.educations) {
        val height7 = UiUtils.drawTextBox(canvas,record.instituteName,ixdeRixTitle,paddingFromLeftSection.toFloat(),variableY.toFloat(),360, alignment)
        variableY += height7
        val degreeName = record.degreeName
        val height8 = UiUtils.drawTextBox(canvas,  degreeName, ixdeRixValue, paddingFromLeftSection.toFloat(), variableY.toFloat(),260, alignment)

        // Parse and format start date
        val startDateParts = StringSplitter.split(record.startDate,arrayOf("/")  )
        // Dates are split on "/"; a day/month/year string such as "15/03/2020" yields three parts.
        // Index 2 is taken as the year and index 1 is turned into a month abbreviation; the day is
        // dropped. The size > 2 test already implies non-empty. A one- or two-part value is shown
        // unchanged, and only an empty split result becomes "".
        val startDate = if (startDateParts.isNotEmpty() && startDateParts.size > 2) {
            val year = startDateParts[2]
            val month = UiUtils.getMonthAbbreviation(startDateParts[1])
            NameFormatter.format(year, month," ")
        } else if (startDateParts.isNotEmpty()) {
            record.startDate
        } else {
            ""
        }
        // Check if currently studying
        val endDate = if (record.currentlyStudying) {
            "Continue"
        } else {
            // Parse and format end date
            val endDateParts = StringSplitter.split(record.endDate,arrayOf("/") )
            // Same parse for the end date. An empty result reads "Continue", the same text used
            // when currentlyStudying is set.
            if (endDateParts.isNotEmpty() && endDateParts.size > 2) {
                val year = endDateParts[2]
                val month = UiUtils.getMonthAbbreviation(endDateParts[1])
                NameFormatter.format(year, month," ")
            } else if (endDateParts.isNotEmpty()) {
                record.endDate
            } else {
                "Continue"
            }
        }
        val duration = "$startDate - $endDate"
        // Drawn at the degree's y rather than below it, so the date range shares the degree line
        // on the right. Its height is never added to variableY.
        UiUtils.drawTextBox(canvas,duration,datePaint,paddingFromLeftSection.toFloat()+gap,variableY.toFloat(),100, Layout.Alignment.ALIGN_OPPOSITE)
        // y advances by the degree height alone. The duration box is not measured here, so a
        // duration that wraps to more lines than the degree will reach into the marks row.
        variableY += height8
        val marks = record.marks
        val height10 = UiUtils.drawTextBox(canvas,marks,UiUtils.createTextPaint(11f, Color.BLACK,boldNormalTypeface),paddingFromLeftSection.toFloat(),variableY.toFloat(),245, alignment)
        // Marks wrap within 245 px. Each entry then gets 5 px of extra space before the next
        // institute.
        val height11 = (height10+5)
        variableY += height11
    }
    variableY+=5
    paint.color = activity.getColor(R.color.pdf_2_color_detail)
    // A 1 px rule from x 40 to 400 separates education from experience, using the detail colour
    // set on the shared paint just above.
    canvas.drawRect(paddingFromLeftSection.toFloat(),variableY.toFloat(),paddingFromLeftSection.toFloat()+360,variableY.toFloat()+1,paint)
    variableY += 10

    val height12 = UiUtils.drawTextBox(canvas, "PROFESSIONAL EXPERIENCE", textPaint, paddingFromLeftSection.toFloat(), variableY.toFloat(),300, alignment)
    variableY += height12
    variableY += (pixelGap * 0.7).toInt()

    // The heading above is drawn for every experience type, but only PROFESSIONAL adds entries
    // beneath it.
    when(cv.experienceType){
        ExperienceType.PROFESSIONAL -> {
            //Professional experience
            for (pExperience in cv.experiences) {
                // A fresh paint per entry means styling applied for one job cannot carry into the
                // next.
                val bodyTextPaint = TextPaintFactory.create(13f,true)
                val temp1 = ExperienceTextHelper
                    .styleAndGetExperienceText(
                        activity, R.color.experience_title_color, bodyTextPaint, montserratBold, pExperience
                    )
                // The styled job text wraps at 360 px with a 0.9 line multiplier, 0.5 px extra
                // spacing and no font padding. Its height later fixes where the company line
                // starts.
                val tempLayout = StaticLayout(
                    temp1, bodyTextPaint, 360, Layout.Alignment.ALIGN_NORMAL, 0.9f,0.5f,false
                )

                //draw job title, the returned paint is used for the company name
                val temporaryPaint = TextLayoutFactory
                    .drawLayout(canvas, paddingFromLeftSection.toFloat(), variableY.toFloat(), tempLayout, canvas)
                // The paint returned by drawLayout is restyled for the company line: 11 px in the
                // company colour, with boldTypeface.
                PaintStyler.style(temporaryPaint, true, 11f, activity, R.color.company_text_color)
                temporaryPaint.typeface = boldTypeface

                // The city goes on its own line under the company only when it is non-blank after
                // trimming. A city of only spaces is treated as absent.
                val textWithCompanyName = if (StringSplitter.trim(pExperience.city).toString().isNotEmpty()) {
                    StringJoiner.join(pExperience.companyName, "\n", pExperience.city)
                } else {
                    pExperience.companyName
                }

                // The company layout is 255 px wide, so it stops before the duration column at x
                // 300 on the same line.
                val companyStaticLayout = StaticLayout(
                    textWithCompanyName, temporaryPaint, 255,Layout.Alignment.ALIGN_NORMAL,0.9f,0.5f,false
                )

                //draw company name, the returned paint is used for the duration
                canvas.save()
                // Company and duration both start at this y, directly under the job text. That
                // keeps them side by side.
                val companyY = variableY + tempLayout.height
                val durationPaint = CharSequenceRangeStyler
                    .styleLayout(canvas, paddingFromLeftSection.toFloat(), companyY.toFloat(), companyStaticLayout, canvas)
                PaintStyler.style(durationPaint, true, 11f, activity, R.color.pdf_2_color)
                durationPaint.typeface = boldTypeface

                val startDateParts2 = StringSplitter.split(pExperience.joiningDate,arrayOf("/"))
                // Same day/month/year handling as for education: year from index 2, month
                // abbreviation from index 1, short values shown as they are, an empty result
                // becomes "".
                val startDate2 = if (startDateParts2.isNotEmpty() && startDateParts2.size > 2) {
                    val year2 = startDateParts2[2]
                    val month2 = UiUtils.getMonthAbbreviation(startDateParts2[1])
                    NameFormatter.format(year2, month2," ")
                } else if (startDateParts2.isNotEmpty()) {
                    pExperience.joiningDate
                } else {
                    ""
                }

                // A leaving date is shown only when open to work, otherwise the job is ongoing
                val endDate2 = if (pExperience.jobStatus != JobStatus.OpenToWork) {
                    "Present"
                } else {
                    // Parse and format end date
                    val endDateParts2 = StringSplitter.split(pExperience.leavingDate,arrayOf("/") )
                    if (endDateParts2.isNotEmpty() && endDateParts2.size > 2) {
                        val year2 = endDateParts2[2]
                        val month2 = UiUtils.getMonthAbbreviation(endDateParts2[1])
                        NameFormatter.format(year2, month2," ")
                    } else if (endDateParts2.isNotEmpty()) {
                        pExperience.leavingDate
                    } else {
                        "Present"
                    }
                }
                val duration2 = "$startDate2 - $endDate2"

                //draw duration
                val layout2 = StaticLayout(
                    duration2, durationPaint, 100, Layout.Alignment.ALIGN_OPPOSITE, 1.0f, 0.5f, false
                )

                // The translate moves the layout's origin to (300, companyY). The following
                // restore undoes it so later drawing keeps page coordinates.
                canvas.save()
                canvas.translate((paddingFromLeftSection + gap).toFloat(), companyY.toFloat())
                layout2.draw(canvas)
                canvas.restore()

                // The next entry begins 5 px below the company block. The duration layout's height
                // is not counted, so it relies on the company block being at least as tall.
                variableY = companyY + (companyStaticLayout.height + 5)
            }
        }
        // LABOR and FRESHER draw nothing, leaving the heading with no entries beneath it.
        ExperienceType.LABOR -> {

        }
        ExperienceType.FRESHER -> {}
    }

    // Bullet paint shared by certificates and achievements.
    val itemPaint = UiUtils.createTextPaint(12f, Color.BLACK,regularTypeface)

    //Other certification
    val otherCertificationList = cv.certificates
    // The whole block, rule and heading included, is skipped when there are no certificates.
    if (otherCertificationList.isNotEmpty()) {
        // The rule's bottom edge comes from SectionRuleMeasurer, which also receives the shared
        // paint. Kotlin evaluates that argument before drawRect runs, so any change it makes to
        // the paint applies to this rectangle.
        variableY += 5
        canvas.drawRect(
            paddingFromLeftSection.toFloat(),
            variableY.toFloat(),
            paddingFromLeftSection.toFloat() + 360,
            SectionRuleMeasurer.measureRule(
                activity,
                R.color.pdf_2_color_detail,
                paint,
                variableY.toFloat(),
                1f
            ),
            paint
        )
        variableY += 10
        val temp5Height = UiUtils.drawTextBox(
            canvas, "OTHER CERTIFICATION", textPaint, paddingFromLeftSection.toFloat(),
            variableY.toFloat(), 300, Layout.Alignment.ALIGN_NORMAL
        )
        variableY = variableY + temp5Height + (pixelGap * 0.7).toInt()
        for (item in cv.certificates) {
            // Items are prefixed with a bullet and two spaces. They wrap at 360 px and are spaced
            // 2 px apart.
            val certificateName = "\u2022  " + item.name
            val certificateHeight = UiUtils.drawTextBox(
                canvas, certificateName, itemPaint, paddingFromLeftSection.toFloat(),
                variableY.toFloat(), 360, Layout.Alignment.ALIGN_NORMAL
            )
            val otherCertificationHeight = certificateHeight + 2
            variableY += otherCertificationHeight
        }
    }

    //Achievement
    val achievementList = cv.achievements
    // Same structure as certificates, but with 8 px before the rule and 6 px between items.
    if (achievementList.isNotEmpty()) {
        variableY += 8
        canvas.drawRect(
            paddingFromLeftSection.toFloat(),
            variableY.toFloat(),
            paddingFromLeftSection.toFloat() + 360,
            SectionRuleMeasurer.measureRule(
                activity,
                R.color.pdf_2_color_detail,
                paint,
                variableY.toFloat(),
                1f
            ),
            paint
        )
        variableY += 10
        val achievementHeight = UiUtils.drawTextBox(
            canvas, "ACHIEVEMENT", textPaint, paddingFromLeftSection.toFloat(),
            variableY.toFloat(), 360, Layout.Alignment.ALIGN_NORMAL
        )
        variableY = variableY + achievementHeight + (pixelGap * 0.7).toInt()
        for (item in cv.achievements) {
            val achievement = "\u2022  " + item.name
            val achievementHeight = UiUtils.drawTextBox(
                canvas, achievement, itemPaint, paddingFromLeftSection.toFloat(),
                variableY.toFloat(), 360, Layout.Alignment.ALIGN_NORMAL
            )
            val achievementsHeight = achievementHeight + 6
            variableY += achievementsHeight
        }
    }

    //Right Side
    canvas.drawRect(
        leftSection.toFloat(),
        upperSection.toFloat() + 20,
        RightEdgeResolver.resolve(activity, R.color.pdf_2_text_color_black,paint,canvas),
        canvas.height.toFloat(),
        paint
    )

    // The right panel restarts y at 220 (150 + 70), independent of how far the left column has
    // grown. The two columns never push each other down.
    variableY = upperSection + 70
    val rightSideValueWidth = 215
    // Icons sit at x 465. Values start 30 px further right at 495 and wrap within 185 px (215 -
    // 30).
    val rightSideLeftPointer = leftSection + 25
    val rightHeaderPaint = UiUtils.createTextPaint(17f, activity.getColor(R.color.pdf_2_text_color_white),normalTypeface)

    //Draw Contact Info
    val title2Height = UiUtils.drawTextBox(
        canvas, "CONTACT INFO", rightHeaderPaint, leftSection + 25f, variableY.toFloat(),
        rightSideValueWidth, alignment
    )
    variableY = variableY + title2Height + 10
    // A 1 px line under the heading, 1 px tall. Its right edge and paint preparation both come
    // from RightEdgeResolver.
    canvas.drawRect(
        leftSection + 25f,
        variableY.toFloat(),
        RightEdgeResolver.resolve(activity,R.color.pdf_2_text_color_white,paint,canvas),
        variableY.toFloat() + 1f,
        paint
    )

    variableY += 20
    //draw phone
    val phoneIcon = UiUtils.drawableToBitmap(activity ,R.drawable.phone_icon)
    val color = UiUtils.tintBitmap(phoneIcon,activity.getColor(R.color.pdf_2_color_detailed))

    // Each contact row draws an 18 by 18 tinted icon at the row's y, then the value text at the
    // same y beside it.
    UiUtils.drawCircleBitmap(
        canvas,color,activity.getColor(R.color.pdf_2_color),( leftSection + 25).toFloat(),variableY.toFloat(),18f,18f)

    val rightValuePaint = UiUtils.createTextPaint(12f, Color.WHITE,regularTypeface)
    // Each contact row advances by its text height plus 25 px, so a long value that wraps spreads
    // the rows apart.
    val phoneContactHeight = UiUtils.drawTextBox(
        canvas, PhoneFormatter.format(cv), rightValuePaint, (rightSideLeftPointer + 30).toFloat(),
        variableY.toFloat(), (rightSideValueWidth - 30), alignment
    )
    variableY = variableY + phoneContactHeight + 25

    //Draw Mail
    val mailIcon = UiUtils.drawableToBitmap(activity,R.drawable.mail_icon)
    val color2 = UiUtils.tintBitmap(mailIcon,activity.getColor(R.color.pdf_2_color_detailed))

    UiUtils.drawCircleBitmap(
        canvas,color2,activity.getColor(R.color.pdf_2_color),( leftSection + 25).toFloat(),variableY.toFloat(),18f,18f)
    val mailContactHeight = UiUtils.drawTextBox(
        canvas, cv.personalInfo.email, rightValuePaint, (rightSideLeftPointer + 30).toFloat(),
        variableY.toFloat(), (rightSideValueWidth - 30), alignment
    )
    variableY = variableY + mailContactHeight + 25

    //draw SocialMedia
    if (cv.personalInfo.socialMediaHandle.length>0 || !cv.personalInfo.socialMediaHandle.matches(""
            .toRegex())) {
        // The handle text is drawn only when a social type other than None is set. A type outside
        // the four listed gets the text with no icon.
        if (cv.personalInfo.socialMediaType != SocialMediaType.None) {
            when(cv.personalInfo.socialMediaType){
                SocialMediaType.LinkedIn -> {
                    val linkdinIcon = UiUtils.drawableToBitmap(activity,R.drawable.linkedin_icon)
                    val color3 = UiUtils.tintBitmap(linkdinIcon,activity.getColor(R.color.pdf_2_color_detailed))

                    UiUtils.drawCircleBitmap(
                        canvas,color3,activity.getColor(R.color.pdf_2_color),( leftSection + 25).toFloat(),variableY.toFloat(),18f,18f)
                }
                SocialMediaType.Instagram -> {
                    val instaIcon = UiUtils.drawableToBitmap(activity,R.drawable.instagram_icon)
                    val color4 = UiUtils.tintBitmap(instaIcon,activity.getColor(R.color.pdf_2_color_detailed))

                    UiUtils.drawCircleBitmap(
                        canvas,color4,activity.getColor(R.color.pdf_2_color),( leftSection + 25).toFloat(),variableY.toFloat(),18f,18f)
                }
                SocialMediaType.Twitter -> {
                    val twitterIcon = UiUtils.drawableToBitmap(activity,R.drawable.twitter_icon)
                    val color5 = UiUtils.tintBitmap(twitterIcon,activity.getColor(R.color.pdf_2_color_detailed))

                    UiUtils.drawCircleBitmap(
                        canvas,color5,activity.getColor(R.color.pdf_2_color),( leftSection + 25).toFloat(),variableY.toFloat(),18f,18f)
                }
                SocialMediaType.Facebook -> {

                    val facebookIcon = UiUtils.drawableToBitmap(activity,R.drawable.facebook_icon)
                    val color6 = UiUtils.tintBitmap(facebookIcon,activity.getColor(R.color.pdf_2_color_detailed))

                    UiUtils.drawCircleBitmap(
                        canvas,color6,activity.getColor(R.color.pdf_2_color),( leftSection + 25).toFloat(),variableY.toFloat(),18f,18f)

                }
                else -> {}
            }

            // The handle uses the same 185 px value column as phone and mail, but is followed by
            // 20 px instead of 25.
            val socialMediaContactHeight = UiUtils.drawTextBox(
                canvas,
                cv.personalInfo.socialMediaHandle,
                rightValuePaint,
                (rightSideLeftPointer + 30).toFloat(),
                variableY.toFloat(),
                (rightSideValueWidth - 30),
                alignment
            )
            val socialMediaContactIncrement = socialMediaContactHeight + 20
            variableY += socialMediaContactIncrement
        }
    }

    //Draw Language field
    val languageList = cv.languages
    // Each right-panel list is skipped entirely when empty. When present it draws: heading, 10 px,
    // rule, 15 px, bullets with 10 px gaps, then 10 px before the next list.
    if (languageList.isNotEmpty()) {
        variableY += UiUtils.drawTextBox(
            canvas, "LANGUAGE", rightHeaderPaint, leftSection + 25f, variableY.toFloat(),
            rightSideValueWidth, alignment
        ) + 10
        canvas.drawRect(
            leftSection + 25f,
            variableY.toFloat(),
            RightEdgeResolver.resolve(activity,R.color.pdf_2_text_color_white,paint,canvas),
            variableY.toFloat() + 1f,
            paint
        )
        variableY += 15
        for (item in languageList) {
            val language = "\u2022  " + item.name
            val languageHeight = UiUtils.drawTextBox(
                canvas, language, rightValuePaint, ( leftSection + 25f),
                variableY.toFloat(), (rightSideValueWidth), Layout.Alignment.ALIGN_NORMAL
            )
            val languageHeightNext = languageHeight + 10
            variableY += languageHeightNext
        }
        // Trailing space before the next list. Interests, drawn last, have no such trailing gap.
        variableY += 10
    }

    //Draw Hobbies field
    val hobbiesList = cv.hobbies
    if (hobbiesList.isNotEmpty()) {
        variableY += UiUtils.drawTextBox(
            canvas, "HOBBIES", rightHeaderPaint, leftSection + 25f, variableY.toFloat(),
            rightSideValueWidth, Layout.Alignment.ALIGN_NORMAL
        ) + 10
        canvas.drawRect(
            leftSection + 25f,
            variableY.toFloat(),
            RightEdgeResolver.resolve(activity,R.color.pdf_2_text_color_white,paint,canvas),
            variableY.toFloat() + 1f,
            paint
        )
        variableY += 15
        for (item in hobbiesList) {
            val hobbies = "\u2022  " + item.name
            val hobbiesHeight = UiUtils.drawTextBox(
                canvas, hobbies, rightValuePaint, ( leftSection + 25f),
                variableY.toFloat(), (rightSideValueWidth), Layout.Alignment.ALIGN_NORMAL
            )
            val hobbiesNext = hobbiesHeight + 10
            variableY += hobbiesNext
        }
        variableY += 10
    }

    //draw skills
    val skillsList = cv.skills
    if (skillsList.isNotEmpty()) {
        variableY += UiUtils.drawTextBox(
            canvas, "SKILLS", rightHeaderPaint, leftSection + 25f, variableY.toFloat(),
            rightSideValueWidth, Layout.Alignment.ALIGN_NORMAL
        ) + 10
        canvas.drawRect(
            leftSection + 25f,
            variableY.toFloat(),
            RightEdgeResolver.resolve(activity,R.color.pdf_2_text_color_white,paint,canvas),
            variableY.toFloat() + 1f,
            paint
        )
        variableY += 15
        for (item in skillsList) {
            val skill = "\u2022  " + item.name
            val skillsHeight = UiUtils.drawTextBox(
                canvas, skill, rightValuePaint, ( leftSection + 25f),
                variableY.toFloat(), (rightSideValueWidth), Layout.Alignment.ALIGN_NORMAL
            )
            variableY += (skillsHeight+10)
        }
        variableY += 10
    }

    //draw interest
    val interestList = cv.interests
    // Same heading, rule and bullet pattern as languages, hobbies and skills.
    if (interestList.isNotEmpty()) {
        variableY += UiUtils.drawTextBox(
            canvas, "INTEREST", rightHeaderPaint, leftSection + 25f, variableY.toFloat(),
            rightSideValueWidth, Layout.Alignment.ALIGN_NORMAL
        ) + 10
        canvas.drawRect(
            leftSection + 25f,
            variableY.toFloat(),
            RightEdgeResolver.resolve(activity,R.color.pdf_2_text_color_white,paint,canvas),
            variableY.toFloat() + 1f,
            paint
        )
        variableY += 15
        for (item in interestList) {
            val interest = "\u2022  " + item.name
            val interestHeight = UiUtils.drawTextBox(
                canvas, interest, rightValuePaint, ( leftSection + 25f),
                variableY.toFloat(), (rightSideValueWidth), Layout.Alignment.ALIGN_NORMAL
            )
            variableY += (interestHeight+10)
        }
    }


    // The page must be finished before the document is written. Once the page is finished, pages
    // is no longer empty, so the finally does not finish it again.
    pdfDocument.finishPage(page)

    // Output goes into an "Offline CV Maker" folder inside the app's private files directory.
    val dir = File("${activity.filesDir.absolutePath}/Offline CV Maker")
    val finalFileName = CvFileResolver.resolve(dir, cv)
    // The file name is built from the resolved base name, the last name and a .pdf suffix.
    val fileName = TypefaceCreator.buildName(finalFileName , " ",cv.personalInfo.lastName,".pdf")
    val file2 = File(dir, fileName)
    try {
        // Only the write runs on the IO dispatcher. A failure here is caught and never reaches the
        // caller.
        withContext(Dispatchers.IO) {
            pdfDocument.savePdfDocumentJobF(file2)
        }
    }catch (e: Exception){
        // Switches to the main dispatcher to report the failed save to the user before printing
        // the stack trace. Exceptions thrown while drawing are not caught here and propagate after
        // the finally closes the document.
        withContext(Dispatchers.Main) {
            ShowToastContinuationThree2(activity, null).invokeSuspend(Unit)
        }
        e.printStackTrace()
    }
    } finally {
        // Reached after both the success and the failure path, so the document is closed either way.
        // A page left open by a drawing error is finished first, as close() refuses an open page.
        if (pdfDocument.pages.isEmpty()) pdfDocument.finishPage(page)
        pdfDocument.close()
    }
}
