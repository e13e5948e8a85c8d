/*
 * Renders one CV onto a single 700 by 1000 PDF page and saves it under the app's files directory.
 * It first draws a coloured header with a round photo, the name and the title. It then draws a
 * 240-unit left sidebar of contact rows and bulleted lists, and a right column from x 280 with
 * academics, one job, certificates, achievements and a social link. One running y value,
 * topMargin, carries the layout: each drawTextBox result is added to it so the next block starts
 * below the last one, and the right column resets it before its first section. The page is
 * finished before the document is written on the IO dispatcher, and the document is closed last
 * whether or not the write failed.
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
import app.fonts.FontLoader
import app.resume.UiUtils as PdfLayoutHelper
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends only around the file write and the error toast; all drawing runs in the caller's
 * context, and activity supplies the colours, fonts, drawables and files directory.
 */
suspend fun CvPdfExporter8(
    activity: Activity,
    cv: Cv
){
    val pdfDocument = PdfDocument()
    val paint = Paint()
    // Only this one page is started, so every section below shares its 700 by 1000 canvas until
    // finishPage; no y position is compared with the page height.
    val pageInfo = pdfDocument.startPage(PdfDocument.PageInfo.Builder(700, 1000, 1).create())
    val page = pageInfo.canvas

// ---------- header ----------
    paint.color = activity.getColor(R.color.colorPrimary)
    // The header band covers x 0 to 240 and y 0 to 180, the same width as the sidebar strips drawn
    // later.
    page.drawRect(0f, 0f, 240f, 180f, paint)

    // A photo is used only when the stored path names an existing file; otherwise a drawable
    // chosen by gender takes its place.
    val picFile = File(cv.personalInfo.photoPath)
    if (picFile.exists()) {
        val bitmap = BitmapAndLocaleUtils.loadBitmap(page, picFile)
            ?: BitmapFactory.decodeResource(activity.resources, if (cv.personalInfo.gender == Gender.Male) R.drawable.character_male else R.drawable.character_female)
        // If loadBitmap yields null for a file that exists, the gender placeholder is used instead.
        val bitmap1 = PdfLayoutHelper.cropToCircle(bitmap!!)
        val rect = Rect(0, 0, bitmap1.width, bitmap1.height)
        // The cropped circle is scaled into the 155 by 155 square from x 150 to 305, so it
        // straddles the header band's right edge at 240.
        page.drawBitmap(bitmap1, rect, Rect(150, 15, 305, 170), null)
        page.restore()
    } else {
        // Male gets the male drawable; Female and any other value get the female one.
        var bitmap = when (cv.personalInfo.gender) {
            Gender.Male ->
                BitmapFactory.decodeResource(activity.resources, R.drawable.character_male)

            Gender.Female ->
                BitmapFactory.decodeResource(activity.resources, R.drawable.character_female)

            else ->
                BitmapFactory.decodeResource(activity.resources, R.drawable.character_female)

        }
        // save and restore bracket the bitmap draw, so the canvas state after it matches the state
        // before it.
        page.save()
        val bitmap2 = PdfLayoutHelper.cropToCircle(bitmap!!)
        val rect = Rect(0, 0, bitmap2.width, bitmap2.height)
        page.drawBitmap(bitmap2, rect, Rect(150, 15, 305, 170), null)
        page.restore()
    }
    // The three font resources are loaded once, and Typeface.create below derives the typefaces
    // shared by every text paint in the function; each style comes from the font and flag passed
    // in that call.
    val fontRegular = FontLoader.load(activity,R.font.rubik_regular)
    val fontMedium = FontLoader.load(activity,R.font.rubik_medium)
    val fontSemiBold = FontLoader.load(activity,R.font.rubik_light)

    val rubikRegularNormal = Typeface.create(fontRegular, Typeface.NORMAL)
    val rubikMediumBold = Typeface.create(fontMedium, Typeface.BOLD)

    val rubikMediumNormal = Typeface.create(fontMedium, Typeface.NORMAL)
    val rubikRegularBold = Typeface.create(fontSemiBold, Typeface.NORMAL)

    val rubikSemiBoldBold = Typeface.create(fontSemiBold, Typeface.BOLD)

    var textPaint = PdfLayoutHelper.createTextPaint(30F,activity.getColor(R.color.colorPrimary),rubikMediumBold)
    // nameBottom is the name box's height plus 40 (top at 35, then a 5-unit gap), used as the
    // title's y, so a name that wraps pushes the title down; a one-line box 36 high puts the title
    // at y 76.
    var nameBottom = PdfLayoutHelper.drawTextBox(
        page,
        cv.personalInfo.fullName + " " + cv.personalInfo.lastName,
        textPaint,
        330F,
        35F,
        320,
        Layout.Alignment.ALIGN_NORMAL
    ) + 5 + 35F

    textPaint = PdfLayoutHelper.createTextPaint(30F,activity.getColor(R.color.colorPrimary),rubikSemiBoldBold)
    // The title's height is not kept, because nothing else in the header is placed below it.
    PdfLayoutHelper.drawTextBox(
        page,
        cv.personalInfo.title,
        textPaint,
        330F,
        nameBottom,
        320,
        Layout.Alignment.ALIGN_NORMAL
    )

// ---------- left sidebar ----------
    paint.color = activity.getColor(R.color.background_variant)
    // Sidebar section header: a 30-unit strip across the sidebar at y 220 to 250, with a
    // primary-coloured bar from x 0 to 130 inset 3 units top and bottom; the title goes 6 units
    // down. Every sidebar section repeats this pattern.
    page.drawRect(0f, 220f, 240f, 220 + 30f, paint)

    paint.color = activity.getColor(R.color.colorPrimary)
    page.drawRect(0f, 220 + 3f, 130f, 220 + 27f, paint)

    // 220 + 6 = 226 is the y of the CONTACT title.
    var topMargin = 220 + 6f
    val leftMargin = 20f

    var sectionTitlePaint = PdfLayoutHelper.createTextPaint(15f,Color.BLACK,rubikRegularNormal)
    PdfLayoutHelper.drawTextBox(
        page,
        "CONTACT",
        sectionTitlePaint,
        leftMargin,
        topMargin,
        160,
        Layout.Alignment.ALIGN_NORMAL
    )
    // Contact rows start 35 below the title, at y 261.
    topMargin += 35
    var m = 11F
    var mediumTitle = PdfLayoutHelper.createTextPaint(m,Color.BLACK,rubikMediumNormal)
    var mediumContent = PdfLayoutHelper.createTextPaint(11F,Color.BLACK,rubikRegularBold)
    // Contact labels and values sit at x 50 (leftMargin plus indent) and wrap within 200 units.
    var maxWidth = 200
    var indent = 30

// Phone
    var bitmap = PdfLayoutHelper.drawableToBitmap(activity,R.drawable.ic_phone)
    var bmp = PdfLayoutHelper.tintBitmap(bitmap,Color.WHITE)
    // The white-tinted icon is drawn on a circle in the background colour at x 20 and the row's
    // current y.
    PdfLayoutHelper.drawCircleBitmap(
        page,
        bmp,
        activity.getColor(R.color.background),
        20F,
        topMargin,
        15F,
        15F
    )
    // The label is lifted 3 units above the icon's top. The shift is never undone, so each row
    // begins 3 units higher than the running gaps alone would place it.
    topMargin -= 3
    // Each row adds the label's height and then the value's height, so a value that wraps onto
    // several lines pushes every later row down.
    var height = PdfLayoutHelper.drawTextBox(
        page,
        "PHONE",
        mediumTitle,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    topMargin += height
    height = PdfLayoutHelper.drawTextBox(
        page,
        cv.personalInfo.phoneNumber,
        mediumContent,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The phone value's own height is kept in height, and then the 12-unit row gap is added.
    topMargin += height + 12
// Email
    bitmap = PdfLayoutHelper.drawableToBitmap(activity,R.drawable.ic_envelop)
    bmp = PdfLayoutHelper.tintBitmap(bitmap,Color.WHITE)
    PdfLayoutHelper.drawCircleBitmap(
        page,
        bmp,
        activity.getColor(R.color.background),
        20F,
        topMargin,
        15F,
        15F
    )
    topMargin -= 3
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        "EMAIL",
        mediumTitle,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        cv.personalInfo.email,
        mediumContent,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    topMargin += 12

// DOB
    bitmap = PdfLayoutHelper.drawableToBitmap(activity,R.drawable.ic_calendar)
    bmp = PdfLayoutHelper.tintBitmap(bitmap,Color.WHITE)
    PdfLayoutHelper.drawCircleBitmap(
        page,
        bmp,
        activity.getColor(R.color.background),
        20F,
        topMargin,
        15F,
        15F
    )
    topMargin -= 3
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        "DOB",
        mediumTitle,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    // Slashes become dashes, so 12/05/1990 prints as 12-05-1990; the date gets no other
    // reformatting.
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        cv.personalInfo.dateOfBirth.replace("/", "-"),
        mediumContent,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    topMargin += 12
// Address
    bitmap = PdfLayoutHelper.drawableToBitmap(activity,R.drawable.ic_location)
    bmp = PdfLayoutHelper.tintBitmap(bitmap,Color.WHITE)
    PdfLayoutHelper.drawCircleBitmap(
        page,
        bmp,
        activity.getColor(R.color.background),
        20F,
        topMargin,
        15F,
        15F
    )
    topMargin -= 3
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        "ADDRESS",
        mediumTitle,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        cv.personalInfo.address,
        mediumContent,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    topMargin += 12

// Gender
    bitmap = PdfLayoutHelper.drawableToBitmap(activity,R.drawable.ic_gender)
    bmp = PdfLayoutHelper.tintBitmap(bitmap,Color.WHITE)
    PdfLayoutHelper.drawCircleBitmap(
        page,
        bmp,
        activity.getColor(R.color.background),
        20F,
        topMargin,
        15F,
        15F
    )
    topMargin -= 3
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        "GENDER",
        mediumTitle,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The enum constant's name is printed as declared, with no change of case or wording.
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        cv.personalInfo.gender.name,
        mediumContent,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    topMargin += 12

// Nationality
    bitmap = PdfLayoutHelper.drawableToBitmap(activity,R.drawable.ic_nationality)
    bmp = PdfLayoutHelper.tintBitmap(bitmap,Color.WHITE)
    PdfLayoutHelper.drawCircleBitmap(
        page,
        bmp,
        activity.getColor(R.color.background),
        20F,
        topMargin,
        15F,
        15F
    )
    topMargin -= 3
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        "NATIONALITY",
        mediumTitle,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        cv.personalInfo.nationality,
        mediumContent,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    topMargin += 12

// Marital Status
    bitmap = PdfLayoutHelper.drawableToBitmap(activity,R.drawable.ic_marital_status)
    bmp = PdfLayoutHelper.tintBitmap(bitmap,Color.WHITE)
    PdfLayoutHelper.drawCircleBitmap(
        page,
        bmp,
        activity.getColor(R.color.background),
        20F,
        topMargin,
        15F,
        15F
    )
    topMargin -= 3
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        "MARITAL STATUS",
        mediumTitle,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    // As with gender, the enum name is printed verbatim.
    topMargin += PdfLayoutHelper.drawTextBox(
        page,
        cv.personalInfo.maritalStatus.name,
        mediumContent,
        leftMargin + indent,
        topMargin,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL
    )
    // A 10-unit gap, not the 12 used between rows, ends the contact block before the list
    // sections.
    topMargin += 10

    sectionTitlePaint = PdfLayoutHelper.createTextPaint(15f,Color.BLACK,rubikRegularNormal)
    mediumContent = PdfLayoutHelper.createTextPaint(12F,Color.BLACK,rubikMediumNormal)

    // A list section is drawn, header included, only when its list has items, so empty sections
    // leave no gap. Skills, hobbies, languages and interests stack in that order, each starting
    // where the previous one ended.
    if (cv.skills.isNotEmpty()) {
        paint.color = activity.getColor(R.color.background_variant)
        page.drawRect(0f, topMargin, 240f, topMargin + 30f, paint)

        paint.color = activity.getColor(R.color.colorPrimary)
        page.drawRect(0f, topMargin + 3f, 130f, topMargin + 27f, paint)

        topMargin += 6f
        PdfLayoutHelper.drawTextBox(
            page,
            "SKILLS",
            sectionTitlePaint,
            leftMargin,
            topMargin,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Items start 35 below the title, which is 41 below the strip's top.
        topMargin += 35f

        // Each item is a bullet at x 10, wrapped to 220 units and followed by a 5-unit gap; two
        // one-line items 15 high advance topMargin by 40.
        for (skill in cv.skills) {
            topMargin += PdfLayoutHelper.drawTextBox(
                page,
                "• " + skill.title,
                mediumContent,
                leftMargin - 10,
                topMargin,
                220,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5f
        }
    }

    if (cv.hobbies.isNotEmpty()) {
        paint.color = activity.getColor(R.color.background_variant)
        page.drawRect(0f, topMargin, 240f, topMargin + 30f, paint)

        paint.color = activity.getColor(R.color.colorPrimary)
        page.drawRect(0f, topMargin + 3f, 130f, topMargin + 27f, paint)

        topMargin += 6f
        PdfLayoutHelper.drawTextBox(
            page,
            "HOBBIES",
            sectionTitlePaint,
            leftMargin,
            topMargin,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        topMargin += 35f

        for (hobby in cv.hobbies) {
            topMargin += PdfLayoutHelper.drawTextBox(
                page,
                "• " + hobby.title,
                mediumContent,
                leftMargin - 10,
                topMargin,
                220,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5f
        }
    }

    if (cv.languages.isNotEmpty()) {
        paint.color = activity.getColor(R.color.background_variant)
        page.drawRect(0f, topMargin, 240f, topMargin + 30f, paint)

        paint.color = activity.getColor(R.color.colorPrimary)
        page.drawRect(0f, topMargin + 3f, 130f, topMargin + 27f, paint)

        topMargin += 6f
        PdfLayoutHelper.drawTextBox(
            page,
            "LANGUAGE",
            sectionTitlePaint,
            leftMargin,
            topMargin,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        topMargin += 35f

        for (ln in cv.languages) {
            topMargin += PdfLayoutHelper.drawTextBox(
                page,
                "• " + ln.title,
                mediumContent,
                leftMargin - 10,
                topMargin,
                220,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5f
        }
    }


    if (cv.interests.isNotEmpty()) {
        paint.color = activity.getColor(R.color.background_variant)
        page.drawRect(0f, topMargin, 240f, topMargin + 30f, paint)

        paint.color = activity.getColor(R.color.colorPrimary)
        page.drawRect(0f, topMargin + 3f, 130f, topMargin + 27f, paint)

        topMargin += 6f

        PdfLayoutHelper.drawTextBox(
            page,
            "INTEREST",
            sectionTitlePaint,
            leftMargin,
            topMargin,
            160,
            Layout.Alignment.ALIGN_NORMAL
        )
        topMargin += 35f

        for (interest in cv.interests) {
            // This is the same advance as the other lists, kept in height before it is added.
            height = PdfLayoutHelper.drawTextBox(
                page,
                "• " + interest.title,
                mediumContent,
                leftMargin - 10,
                topMargin,
                220,
                Layout.Alignment.ALIGN_NORMAL
            )
            topMargin += height + 5
        }
    }

// --------- education ----------
    sectionTitlePaint = PdfLayoutHelper.createTextPaint(17f,Color.WHITE,rubikRegularNormal)
    // The right column begins with a 17-point white title, indented 15 into its bar.
    var indent2 = 15
    paint.color = activity.getColor(R.color.colorPrimary)
    // The bar runs from x 280 to the page width minus 49 (651 here), with a 5-unit accent from 655
    // to 660; both are 32 high, and later right-column headers repeat these shapes at the current
    // y.
    page.drawRect(
        280f,
        220f,
        page.width - 49f,
        220f + 32,
        paint
    )

    paint.color = activity.getColor(R.color.colorPrimary)
    page.drawRect(
        page.width - 45f,
        220f,
        page.width - 40f,
        220f + 32,
        paint
    )

    height = PdfLayoutHelper.drawTextBox(
        page,
        "ACADEMIC RECORD",
        sectionTitlePaint,
        280f + indent2,
        225f + 0.5f,
        300,
        Layout.Alignment.ALIGN_NORMAL
    )
    // topMargin is reset from the sidebar's final value to just below this title plus 15, so the
    // right column does not depend on how far the sidebar ran.
    topMargin = (225f + 0.5f) + height + 15

    sectionTitlePaint = PdfLayoutHelper.createTextPaint(13f,Color.BLACK,rubikRegularNormal)
    val dateTextPaint = PdfLayoutHelper.createTextPaint(10F,Color.BLACK,rubikRegularNormal)
    val institutePaint = PdfLayoutHelper.createTextPaint(11F,Color.BLACK,rubikSemiBoldBold)
    var datePlaceHeight: Int
    // With no academics, only the header is drawn.
    for (edu in cv.academics) {
        height = PdfLayoutHelper.drawTextBox(
            page,
            edu.degreeName,
            sectionTitlePaint,
            280f,
            topMargin,
            250,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Dates are split on slashes. With three or more parts, the output is the third part, a
        // space, then getMonthAbbreviation of the second part, so 01/09/2018 gives 2018 followed
        // by the abbreviation for 09. split always returns at least one element, so any other
        // shape, including an empty string, prints exactly as entered.
        var startFormattedDate = ""
        val startParts = edu.startDate.split("/")
        if (startParts.isNotEmpty() && startParts.size > 2) {
            val month = PdfLayoutHelper.getMonthAbbreviation(startParts[1])
            startFormattedDate = startParts[2] + " " + month
        } else {
            if (startParts.isNotEmpty()) {
                startFormattedDate = edu.startDate
            }
        }
        // While currentlyStudying is set, the end date is ignored and Continue is shown.
        var endFormattedDate = "Continue"
        if (!edu.currentlyStudying) {
            val endParts = edu.endDate.split("/")
            if (endParts.isNotEmpty() && endParts.size > 2) {
                val month = PdfLayoutHelper.getMonthAbbreviation(endParts[1])
                endFormattedDate = endParts[2] + " " + month
            } else {
                if (endParts.isNotEmpty()) {
                    endFormattedDate = edu.endDate
                }
            }
        } else {
            endFormattedDate = "Continue"
        }
        val dateText = startFormattedDate + " - " + endFormattedDate
        // The range is right-aligned in a 100-unit box at x 550, so it ends at x 650 on the
        // degree's line; only the degree's height is added to topMargin, not this box's.
        PdfLayoutHelper.drawTextBox(
            page,
            dateText,
            dateTextPaint,
            280f + 270,
            topMargin,
            100,
            Layout.Alignment.ALIGN_OPPOSITE
        )
        // The institute goes 4 units below the degree.
        topMargin += height + 4
        datePlaceHeight = PdfLayoutHelper.drawTextBox(
            page,
            edu.instituteName,
            institutePaint,
            280f,
            topMargin,
            350,
            Layout.Alignment.ALIGN_NORMAL
        )
        topMargin += datePlaceHeight
        // Marks use mediumTitle, which is still the 11-point sidebar label paint here, and each
        // entry ends with a 5-unit gap.
        topMargin += PdfLayoutHelper.drawTextBox(
            page,
            edu.marks,
            mediumTitle,
            280f,
            topMargin,
            350,
            Layout.Alignment.ALIGN_NORMAL
        ) + 5
    }
    // 10 units separate the last academic entry from the experience header.
    topMargin += 10

// ----------- work experience ---------
    paint.color = activity.getColor(R.color.colorPrimary)
    page.drawRect(
        280f,
        topMargin,
        page.width - 49f,
        topMargin + 32,
        paint
    )

    paint.color = activity.getColor(R.color.colorPrimary)
    page.drawRect(
        page.width - 45f,
        topMargin,
        page.width - 40f,
        topMargin + 32,
        paint
    )

    sectionTitlePaint = PdfLayoutHelper.createTextPaint(15f,Color.WHITE,rubikRegularNormal)
    val sectionTitle = sectionTitlePaint

    // The title sits 7 units into the 32-unit bar, and the entry starts 35 below that, 42 below
    // the bar's top.
    topMargin += 7
    PdfLayoutHelper.drawTextBox(
        page,
        "EXPERIENCE",
        sectionTitle,
        280f + indent2,
        topMargin,
        300,
        Layout.Alignment.ALIGN_NORMAL
    )
    topMargin += 35
    // mediumTitle becomes a 13-point paint only after the academics have drawn their marks with
    // the 11-point one.
    mediumTitle = PdfLayoutHelper.createTextPaint(13F,Color.BLACK,rubikRegularNormal)
    val title1 = mediumTitle

    val title2 = PdfLayoutHelper.createTextPaint(11f,Color.BLACK,rubikSemiBoldBold)
    val content1 = title2
    // labourExperience is a single entry, so one job is drawn.
    val exp = cv.labourExperience
    height = PdfLayoutHelper.drawTextBox(
        page,
        exp.jobTitle,
        title1,
        280f,
        topMargin,
        370,
        Layout.Alignment.ALIGN_NORMAL
    )
    topMargin += height + 4
    // A location with non-whitespace text goes on a second line under the company name and grows
    // the box by a line; a blank location is left out.
    val orgLine: String = if(exp.location.trim().isNotEmpty()) exp.companyName + "\n" + exp.location else exp.companyName
    height = PdfLayoutHelper.drawTextBox(
        page,
        orgLine,
        content1,
        280f,
        topMargin,
        250,
        Layout.Alignment.ALIGN_NORMAL
    )

    val startTextPaint = PdfLayoutHelper.createTextPaint(10F,Color.BLACK,rubikSemiBoldBold)
    var exp1 = cv.labourExperience
    var startFormattedDate: String = ""
    // The start date is formatted the same way as the academic dates.
    val startParts = exp1.startDate.split("/")
    if (startParts.isNotEmpty() && startParts.size >2){
        val month = PdfLayoutHelper.getMonthAbbreviation(startParts[1])
        startFormattedDate = startParts[2] + " " + month}
    else{
        if (startParts.isNotEmpty()){
            startFormattedDate =exp1.startDate
        }
    }
    // The end date is formatted only when the status is OpenToWork; every other status shows
    // Present.
    var endFormattedDate = "Present"
    if(exp1.status == JobStatus.OpenToWork) {
        val endParts = exp1.endDate.split("/")
        if (endParts.isNotEmpty() && endParts.size > 2) {
            val month = PdfLayoutHelper.getMonthAbbreviation(endParts[1])
            endFormattedDate = endParts[2] + " " + month
        } else {
            if (endParts.isNotEmpty()) {
                endFormattedDate = exp1.endDate
            }
        }
    }
    val fullDate = startFormattedDate+" - "+endFormattedDate
    // The range is drawn on the organisation block's y, right-aligned to x 650.
    PdfLayoutHelper.drawTextBox(
        page,
        fullDate,
        startTextPaint,
        280f + 270,
        topMargin,
        100,
        Layout.Alignment.ALIGN_OPPOSITE
    )
    // The advance uses the organisation block's height, kept before the date was drawn, plus 5.
    topMargin += height + 5

// Certificates
    if (cv.certificates.isNotEmpty()) {
        // Each remaining section is drawn only when it has content, starts 10 below the previous
        // block and reuses the 15-point white sectionTitle paint; its bullets use the 12-point
        // mediumContent.
        topMargin += 10
        paint.color = activity.getColor(R.color.colorPrimary)
        page.drawRect(
            280f,
            topMargin,
            page.width - 49f,
            topMargin + 32,
            paint
        )

        paint.color = activity.getColor(R.color.colorPrimary)
        page.drawRect(
            page.width - 45f,
            topMargin,
            page.width - 40f,
            topMargin + 32,
            paint
        )

        height = PdfLayoutHelper.drawTextBox(
            page,
            "CERTIFICATE",
            sectionTitle,
            280f + indent2,
            topMargin + 7,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Certificate bullets start 18 below the measured title and wrap within 370 units from x
        // 280.
        topMargin = (topMargin + 7) + height + 18
        for (c in cv.certificates) {
            topMargin += PdfLayoutHelper.drawTextBox(
                page,
                "• " + c.title,
                mediumContent,
                280f,
                topMargin,
                370,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5
        }
    }
// Achievements
    if (cv.achievements.isNotEmpty()) {
        topMargin += 10
        paint.color = activity.getColor(R.color.colorPrimary)
        page.drawRect(
            280f,
            topMargin,
            page.width - 49f,
            topMargin + 32,
            paint
        )

        paint.color = activity.getColor(R.color.colorPrimary)
        page.drawRect(
            page.width - 45f,
            topMargin,
            page.width - 40f,
            topMargin + 32,
            paint
        )

        PdfLayoutHelper.drawTextBox(
            page,
            "ACHIEVEMENT",
            sectionTitle,
            280f + indent2,
            topMargin + 7,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Achievements start a fixed 35 below the bar's top plus 7 instead of measuring the title
        // as certificates do; with a title 17 high both give the same start, 7 + 17 + 18 = 7 + 35.
        topMargin = (topMargin + 7) + 35
        for (a in cv.achievements) {
            topMargin += PdfLayoutHelper.drawTextBox(
                page,
                "• " + a.title,
                mediumContent,
                280f,
                topMargin,
                370,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5
        }
    }
// Social links
    if ((cv.personalInfo.socialLink.trim().isNotEmpty() && cv.personalInfo.socialLink != "") && cv.personalInfo.socialMediaType != SocialMediaType.None) {
        // The section appears only when the link has non-whitespace text and the media type is not
        // None; only the link text is printed, not the type.
        topMargin += 10
        paint.color = activity.getColor(R.color.colorPrimary)
        page.drawRect(
            280f,
            topMargin,
            page.width - 49f,
            topMargin + 32,
            paint
        )

        paint.color = activity.getColor(R.color.colorPrimary)
        page.drawRect(
            page.width - 45f,
            topMargin,
            page.width - 40f,
            topMargin + 32,
            paint
        )

        PdfLayoutHelper.drawTextBox(
            page,
            "SOCIAL LINKS",
            sectionTitle,
            280f + indent2,
            topMargin + 7,
            370,
            Layout.Alignment.ALIGN_NORMAL
        )
        topMargin = (topMargin + 7) + 35
        // Its height is not added because nothing is drawn after it.
        PdfLayoutHelper.drawTextBox(
            page,
            "• " + cv.personalInfo.socialLink,
            mediumContent,
            280f,
            topMargin,
            370,
            Layout.Alignment.ALIGN_NORMAL
        )
    }

    // The page must be finished before the document is written, and no drawing may follow this
    // call.
    pdfDocument.finishPage(pageInfo)
    // The PDF goes into an Offline CV Maker folder under the app's private files directory; the
    // result of mkdirs is ignored, and it is false when the folder already exists.
    val dir = File(activity.filesDir.absolutePath, "Offline CV Maker")
    dir.mkdirs()
    val base = cv.personalInfo.fullName
    // The file name is the name and last name joined by a space, e.g. "Sam" and "Lee" give "Sam
    // Lee.pdf", the file the preview opens. Exporting again with the same pair overwrites it.
    val fileName = base + " " + cv.personalInfo.lastName + ".pdf"

    val pdfFile = File(dir,fileName)

    try {

            // The write runs on the IO dispatcher, so the calling thread does not wait on file
            // output.
            withContext(Dispatchers.IO) {
                savePdfStreamC(pdfDocument, pdfFile)
            }



    } catch (e: Exception) {
        // A failed write is reported with a toast on the main dispatcher, which UI calls need, and
        // its stack trace is printed. The exception is not rethrown, so the caller returns
        // normally.
        withContext(Dispatchers.Main) {
            activity.showPdfErrorToast()
        }
        e.printStackTrace()
    }

    // Closing runs after both the success path and the caught-failure path and releases the
    // document; it has to come after the write.
    pdfDocument.close()
}
