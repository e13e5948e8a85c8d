/*
 * Renders a CV as one 700 by 1000 PDF page with Android's PdfDocument and writes it into the app's
 * private files directory. The left column holds a header band with the name, profession and
 * personal details, followed by academic records, professional experience, certifications and
 * achievements. The right column sits on a solid background and holds the photo, contact details,
 * languages, hobbies, skills and interests. Each column keeps its own running y cursor, advanced
 * by the height that UiUtils.drawTextBox returns for each box it draws. Later shapes paint over
 * earlier ones, so backgrounds are laid down before the text that must sit on them, and the
 * document is written on the IO dispatcher only after the page is finished.
 */
package app.pdf2

import android.app.Activity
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
import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import app.fonts.FontLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Holds the activity, used for resources, colors, fonts, the files directory and toasts, and the
 * CV whose data fills the page; each export call builds and saves a fresh document.
 */
class CvPdfExport(
    private val activity: Activity,
    private val cv: Cv
) {

    /**
     * Draws every section onto one page in a fixed order and then saves it, suspending only while
     * writing the file and while switching to the main thread for the result callback or the
     * failure toast.
     */
    suspend fun export(scope: CoroutineScope){
        val pdfDocument = PdfDocument()
        val paint = Paint()
        // Page size is 700 wide by 1000 high with page number 1; all coordinates below are in
        // these units, and only this one page is started, so every section shares this canvas.
        val pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas

        // Typefaces
        val helvetica = FontLoader.getFont(activity, R.font.helvetica_neue_medium)
        val boldHelvetica = FontLoader.getFont(activity, R.font.helvetica_neue_bold)
        val lightHelvetica = FontLoader.getFont(activity, R.font.helvetica_neue_light)
        // Typeface.create derives a style variant of a loaded face: the BOLD requests on the bold
        // and light faces may add synthetic emboldening, while the NORMAL ones keep each face as
        // loaded.
        val helveticaRegular = Typeface.create(helvetica, Typeface.NORMAL)
        val helveticaBoldBold = Typeface.create(boldHelvetica, Typeface.BOLD)
        val helveticaBold = Typeface.create(boldHelvetica, Typeface.NORMAL)
        val helveticaBoldLight = Typeface.create(lightHelvetica, Typeface.NORMAL)
        val helveticaLightBold = Typeface.create(lightHelvetica, Typeface.BOLD)

        // Left Section
        val name = UiUtils.createTextPaint(27f, activity.getColor(R.color.TextPrimary), helveticaBoldBold)
        // Width of the header text boxes; 25 plus 360 ends them at x 385, left of the right column
        // background that starts at x 440.
        val leftWidth = 360f
        val fullName = "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}"
        // The name is drawn with its top at y 20, so its returned height plus 20 is the bottom of
        // the name box and becomes the profession's top; a name box 33 high puts the profession at
        // 53.
        val professionY = UiUtils.drawTextBox(canvas, fullName, name, 25f, 20f, leftWidth.toInt(), Layout.Alignment.ALIGN_NORMAL) + 20f

        // Profession
        val profession = UiUtils.createTextPaint(22f, activity.getColor(R.color.TextPrimary), helveticaLightBold)
        val professionText = cv.personalInfo.profession
        // Continues the cursor below the profession with a 15 unit gap; a profession starting at
        // 53 and 26 high puts the personal details at 94.
        var nextY = professionY + (UiUtils.drawTextBox(canvas, professionText, profession, 25f, professionY, leftWidth.toInt(), Layout.Alignment.ALIGN_NORMAL) + 15)

        // Personal information fields
        val label = UiUtils.createTextPaint(12f, Color.WHITE, helveticaBoldBold)
        val personDetails1 = UiUtils.createTextPaint(12f, Color.WHITE, helveticaBoldLight)


        // Draws a label with its value beside it and returns the value's height
        fun drawLabelAndValue(canvas: Canvas, text: String, value: String, y: Float): Int {
            val left = 25f
            // The label box is 120 wide, and the value starts 110 right of the label's left edge
            // in a 280 wide box that ends at x 415.
            val w1 = 120
            val w2 = 280
            UiUtils.drawTextBox(canvas, text, label, left, y, w1, Layout.Alignment.ALIGN_NORMAL)
            // Row spacing is based on the value's height only; the label's height is not returned.
            return UiUtils.drawTextBox(canvas, value, personDetails1, left + 110, y, w2, Layout.Alignment.ALIGN_NORMAL)
        }



        // Slashes in the birth date become dashes, while gender and marital status print their
        // enum constant names exactly as declared.
        val birthday = cv.personalInfo.dateOfBirth.replace("/", "-")
        val nationality = cv.personalInfo.nationality
        val gender = cv.personalInfo.gender.name
        val martial = cv.personalInfo.maritalStatus.name
        val address = cv.personalInfo.address

        // Measure the personal info rows to size the header background
        val birthdayY = nextY
        // This first pass draws each row mainly to learn its height: each next row starts at the
        // previous row's top plus its value height plus 7. The band drawn next covers this pass,
        // which is why the rows are drawn again afterwards.
        val nationalityY = birthdayY + (drawLabelAndValue(canvas, "DATE OF BIRTH:", birthday, birthdayY) + 7)
        val genderY = nationalityY + (drawLabelAndValue(canvas, "NATIONALITY:", nationality, nationalityY) + 7)
        val martialY = genderY + (drawLabelAndValue(canvas, "GENDER:", gender, genderY) + 7)
        val addressY = martialY + (drawLabelAndValue(canvas, "MARITAL STATUS:", martial, martialY) + 7)
        val addressHeight = drawLabelAndValue(canvas, "ADDRESS:", address, addressY)

        // Header background, then the header text again on top of it
        paint.color = activity.getColor(R.color.SurfaceBorder)
        // Full-width band from the page top to 10 below the address value. It paints over the
        // name, profession and rows already drawn, so it must come after the measuring pass and
        // before the redraws.
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), addressY + (addressHeight + 10), paint)

        // Redraws the header text at the positions measured above so it sits on top of the band.
        UiUtils.drawTextBox(canvas, fullName, name, 25f, 20f, leftWidth.toInt(), Layout.Alignment.ALIGN_NORMAL)
        UiUtils.drawTextBox(canvas, professionText, profession, 25f, professionY, leftWidth.toInt(), Layout.Alignment.ALIGN_NORMAL)

        // Personal Info
        drawLabelAndValue(canvas, "DATE OF BIRTH:", birthday, birthdayY)
        drawLabelAndValue(canvas, "NATIONALITY:", nationality, nationalityY)
        drawLabelAndValue(canvas, "GENDER:", gender, genderY)
        drawLabelAndValue(canvas, "MARITAL STATUS:", martial, martialY)
        drawLabelAndValue(canvas, "ADDRESS:", address, addressY)


        // Academic record
        nextY = addressY + (addressHeight + 20)
        // Shared paint for every left-column section title, underlined through UNDERLINE_TEXT_FLAG
        // and colored like the header band.
        val sectionTitle = TextPaint().apply {
            isAntiAlias = true
            textSize = 17f
            flags = flags or Paint.UNDERLINE_TEXT_FLAG
            color = activity.getColor(R.color.SurfaceBorder)
            typeface = helveticaRegular
        }

        val sectionTitleHeight = UiUtils.drawTextBox(canvas, "ACADEMIC RECORD", sectionTitle, 25f, nextY.toFloat(), 300, Layout.Alignment.ALIGN_NORMAL)
        // Moves the cursor below the title plus a 6 unit gap; each += of a drawTextBox result in
        // this function stacks boxes from top to bottom.
        nextY += sectionTitleHeight+6

        val labelPaint = UiUtils.createTextPaint(13f, Color.BLACK, helveticaRegular)
        val descPaint = UiUtils.createTextPaint(12f, activity.getColor(R.color.gray), helveticaLightBold)
        val valuePaint = UiUtils.createTextPaint(12f, Color.BLACK, helveticaBoldLight)

        // Each record stacks the institute name, then a row with the degree on the left and the
        // date range on the right, then the marks, leaving 5 units after the marks.
        cv.academicRecords.forEach { ixdeRix: IxdeRix ->
            val instituteH = UiUtils.drawTextBox(
                canvas,
                ixdeRix.instituteName,
                labelPaint,25f,
                nextY.toFloat(),
                360,
                Layout.Alignment.ALIGN_NORMAL
            )
            nextY+=instituteH

            // The degree height is kept but not yet added, so the date range below is drawn at the
            // same top as the degree.
            val degreeHeight = UiUtils.drawTextBox(
                canvas,
                ixdeRix.degreeName,
                descPaint,25f,
                nextY.toFloat(),
                260,
                Layout.Alignment.ALIGN_NORMAL
            )

            // Start Date
            var startDate = ""
            // split always yields at least one element, so strings with three or more slash parts
            // are rearranged and anything else is shown as typed. For "05/03/2021", the second
            // part goes through UiUtils.getMonthAbbreviation and is placed after the third, giving
            // "2021 " plus that result.
            val startParts = ixdeRix.startDate.split("/")
            if (startParts.isNotEmpty() && startParts.size > 2) {
                val month = UiUtils.getMonthAbbreviation(startParts[1])
                startDate = "${startParts[2]} $month"
            } else if (startParts.isNotEmpty()) {
                startDate = ixdeRix.startDate
            }

            // End Date
            var endDate = "Continue"
            // While currentlyStudying is true, the stored end date is ignored and the range ends
            // with "Continue".
            if (!ixdeRix.currentlyStudying) {
                val endParts = ixdeRix.endDate.split("/")
                if (endParts.isNotEmpty() && endParts.size > 2) {
                    val month = UiUtils.getMonthAbbreviation(endParts[1])
                    endDate = "${endParts[2]} $month"
                } else if (endParts.isNotEmpty()) {
                    endDate = ixdeRix.endDate
                }
            }

            val availableWidth = 360
            val endDateW = 100
            // The date box is 100 wide and shares the 360 wide column's right edge: 25 + 360 - 100
            // = 285, so it spans 285 to 385, and ALIGN_OPPOSITE pushes the text against x 385. The
            // 260 wide degree box ends at 285, so the two sit side by side.
            val endDateX = 25f + availableWidth - endDateW
            UiUtils.drawTextBox(
                canvas,
                "$startDate - $endDate",
                valuePaint,
                endDateX,
                nextY.toFloat(),
                endDateW,
                Layout.Alignment.ALIGN_OPPOSITE
            )
            // The row height is taken from the degree box alone.
            nextY += degreeHeight

            // A new 11 point paint is created for each record's marks.
            val marksH = UiUtils.drawTextBox(
                canvas,
                ixdeRix.marks,
                UiUtils.createTextPaint(11f,Color.BLACK,helveticaBold),
                25f,
                nextY.toFloat(),
                260,
                Layout.Alignment.ALIGN_NORMAL
            )
            nextY+=marksH+5
        }
        // The divider's top sits 5 below the last record; it is a 1 unit bar from x 25 to 400,
        // drawn with the shared paint after its color is reset.
        val lineY = nextY+5


        paint.color = activity.getColor(R.color.SurfaceBorder)
        canvas.drawRect(25f, lineY.toFloat(), 400f, lineY + 1f, paint)

        // Professional experience
        nextY = lineY + 10
        val pExH = UiUtils.drawTextBox(
            canvas,
            "PROFESSIONAL EXPERIENCE",
            sectionTitle,
            25f,
            nextY.toFloat(),
            300,
            Layout.Alignment.ALIGN_NORMAL
        )

        nextY += pExH+6
        val growYText=UiUtils.createTextPaint(12f,Color.BLACK,helveticaLightBold)

        // Only the PROFESSIONAL branch draws entries; the LABOR and FRESHER branches are empty, so
        // for them only the heading appears and the cursor stays below it.
        when(cv.experienceType){
            ExperienceType.LABOR ->{

            }
            ExperienceType.FRESHER ->{

            }
            ExperienceType.PROFESSIONAL ->{
                // Each entry puts the job title across 360 units, then a block with the company
                // name and description on the left and the date range at x 315 at the same top,
                // then moves the cursor below the company block.
                cv.professionalExperiences.forEach {

                    val growYh = TextPaint().apply {
                        isAntiAlias = true
                        textSize = 13f
                    }
                    growYh.color = activity.getColor(R.color.black)
                    growYh.typeface = boldHelvetica

                    // StaticLayout with spacing multiplier 0.9 and extra 0.5 sets lines a little
                    // tighter than normal; the canvas is translated to the box's top-left and
                    // restored, so later drawing keeps page coordinates.
                    val growYTitle = StaticLayout(it.jobTitle, growYh, 360, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
                    canvas.save()
                    canvas.translate(25f, nextY)
                    growYTitle.draw(canvas)
                    canvas.restore()
                    val workY = nextY + growYTitle.height

                    val growYS = TextPaint().apply {
                        isAntiAlias = true
                        textSize = 12f
                    }
                    growYS.color=activity.getColor(R.color.gray)
                    growYS.typeface = helveticaBoldLight
                    // A description that is blank once trailing whitespace is trimmed is left out,
                    // so no empty line follows the company name; otherwise it starts on a new line
                    // inside the same 280 wide layout.
                    val growYTextString = if(it.description.trimEnd().isNotEmpty()){
                        it.companyName + "\n${it.description}"
                    }
                    else{
                        it.companyName
                    }
                    val growYWork = StaticLayout(
                        growYTextString,
                        growYS, 280, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
                    )
                    canvas.save()
                    canvas.translate(25f, workY)
                    growYWork.draw(canvas)
                    canvas.restore()

                    val growY2 = TextPaint()
                    growY2.isAntiAlias = true
                    growY2.textSize = 12f
                    growY2.color = activity.getColor(R.color.gray)
                    growY2.typeface = helveticaBoldLight

                    var start = ""
                    val startParts = it.startDate.split("/")
                    if (startParts.isNotEmpty() && startParts.size > 2) {
                        val month = UiUtils.getMonthAbbreviation(startParts[1])
                        start = "${startParts[2]} $month"
                    } else if (startParts.isNotEmpty()) {
                        start = it.startDate
                    }

                    var end = "Present"
                    // Only the OpenToWork status shows the stored end date, formatted like the
                    // start date; any other status ends the range with "Present".
                    if (it.jobStatus == JobStatus.OpenToWork) {
                        val endParts = it.endDate.split("/")
                        if (endParts.isNotEmpty() && endParts.size > 2) {
                            val month = UiUtils.getMonthAbbreviation(endParts[1])
                            end = "${endParts[2]} $month"
                        } else if (endParts.isNotEmpty()) {
                            end = it.endDate
                        }
                    }

                    val dates = StaticLayout("$start - $end", growY2, 120, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.5f, false)
                    canvas.save()
                    // The dates box starts at x 315, 10 past the company block's right edge at
                    // 305, and its 120 width reaches 435, just left of the right column at 440.
                    canvas.translate(25f + 290, workY)
                    dates.draw(canvas)
                    canvas.restore()

                    // The next entry starts 5 below the company block; the cursor follows that
                    // block only, not the dates layout.
                    nextY = workY + (growYWork.height + 5)
                }
            }
        }

        // Additional Field - Certification
        if(cv.certifications.isNotEmpty()){
            // Divider line
            nextY += 5

            paint.color = activity.getColor(R.color.SurfaceBorder)
            // Each optional left section follows the same pattern: a gap, a 1 unit divider from 25
            // to 400, 10 more units, the underlined heading with 8 after it, then one bullet line
            // per item with 2 units between lines.
            canvas.drawRect(25f, nextY.toFloat(), 400f, nextY+1f, paint)
            val otherCer = "OTHER CERTIFICATION"

            nextY += 10
            nextY += UiUtils.drawTextBox(canvas,otherCer , sectionTitle, 25f, nextY.toFloat(), 300, Layout.Alignment.ALIGN_NORMAL)+8

            cv.certifications.forEach {

                val t = "\u2022  ${it.name}"
                nextY += UiUtils.drawTextBox(canvas, t, growYText,  25f, nextY.toFloat(),  360,  Layout.Alignment.ALIGN_NORMAL)+2
            }

        }

        // The whole section, divider and heading included, is skipped when there are no
        // achievements.
        if(cv.achievements.isNotEmpty()){

            nextY += 8
            paint.color = activity.getColor(R.color.SurfaceBorder)
            canvas.drawRect(25f, nextY.toFloat(), 400f, nextY+1f, paint)

            nextY += 10
            nextY += UiUtils.drawTextBox(canvas, "ACHIEVEMENT", sectionTitle,  25f,  nextY.toFloat(),  360,  Layout.Alignment.ALIGN_NORMAL)+8

            cv.achievements.forEach {
                val t = "\u2022  ${it.name}"
                nextY += UiUtils.drawTextBox(canvas, t, growYText,  25f, nextY.toFloat(),  360,  Layout.Alignment.ALIGN_NORMAL)+2
            }

        }

        // Right column background
        paint.color = activity.getColor(R.color.TextPrimary)
        // The right column background spans x 440 to the page edge over the full height. It is
        // painted after the left column, which stays left of 440, and before every right-column
        // item so those appear on top of it.
        canvas.drawRect(440f, 0f, canvas.width.toFloat(),canvas.height.toFloat() , paint)


        // Right Section
        fun rightTextHeading(text: String, y: Float): Int {
            val heading = UiUtils.createTextPaint(17f, activity.getColor(R.color.SurfaceBorder), helveticaRegular)
            // Each right-column heading starts at x 465 in a 215 wide box reaching x 680; the
            // returned height includes a 7 unit gap, and the divider below sits at that point.
            return UiUtils.drawTextBox(canvas, text, heading, 465f, y, 215, Layout.Alignment.ALIGN_NORMAL) + 7
        }


        UiUtils.drawRoundedRect(canvas, 475f, -200f, (canvas.width - 35).toFloat(), 300f, 220f, activity.getColor(R.color.SurfaceBorder))
        paint.color = activity.getColor(R.color.SurfaceBase)
        // The circle is centered at (570, 205) with radius 77, so it spans 493 to 647 across and
        // 128 to 282 down. The photo rectangle, 500 to 640 by 135 to 275, shares that center and
        // leaves a 7 unit SurfaceBase ring around the picture.
        canvas.drawCircle(570f, 205f, 77f, paint)

        // Profile Image
        val file = File(cv.personalInfo.imagePath)
        // If the file exists but cannot be decoded, bitmap is null and the placeholder below is
        // drawn instead.
        val bitmap = if (file.exists()) FileInputStream(file).use { BitmapFactory.decodeStream(it) } else null
        // The stored image is passed through UiUtils.compressBitmap and UiUtils.cropToCircle, then
        // scaled from its full bounds into the 140 by 140 rectangle.
        if (bitmap != null) {
            canvas.save()
            val resized = UiUtils.compressBitmap(bitmap)
            val circular = UiUtils.cropToCircle(resized)
            canvas.drawBitmap(circular, Rect(0, 0, circular.width, circular.height), Rect(500, 135, 640, 275), null)
            canvas.restore()
        } else {
            // Without a decoded photo, a bundled drawable is chosen by gender: Male gets its own
            // image, and every other value shares one image.
            val placeholder = when (cv.personalInfo.gender) {
                Gender.Male -> BitmapFactory.decodeResource(activity.resources, R.drawable.boy)
                Gender.Female -> BitmapFactory.decodeResource(activity.resources, R.drawable.user)
                else -> BitmapFactory.decodeResource(activity.resources, R.drawable.user)
            }
            canvas.save()
            val cropped = UiUtils.cropToCircle(placeholder!!)
            canvas.drawBitmap(cropped, Rect(0, 0, cropped.width, cropped.height), Rect(500, 135, 640, 275), null)
            canvas.restore()
        }



        // Contact Info
        var currentRightY = 350f + rightTextHeading("CONTACT INFO", 350f)
        // The contact heading starts at y 350, below the circle's bottom at 282; the divider sits
        // at the heading's returned bottom, and the first row starts 15 below it.
        paint.color = activity.getColor(R.color.SurfaceBorder)
        canvas.drawRect(465f, currentRightY.toFloat(), canvas.width.toFloat(), currentRightY+1f, paint)
        currentRightY+=15
        // Each contact row passes an icon through UiUtils.tintBitmap with SurfaceBase and draws it
        // with UiUtils.drawCircleBitmap at x 465. The text goes at x 495 in a 185 wide box ending
        // at 680, and rows are spaced by the text height plus 20.
        UiUtils.drawCircleBitmap(canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(activity, R.drawable.ic_phone_icon), activity.getColor(R.color.SurfaceBase)), activity.getColor(R.color.SurfaceBorder), 465f, currentRightY.toFloat(),  18f, 18f)
        val contactPaint = UiUtils.createTextPaint(12f, Color.BLACK, helveticaLightBold)
        currentRightY+=UiUtils.drawTextBox(canvas,cv.personalInfo.phone, contactPaint,465f+30, currentRightY.toFloat(),  185,  Layout.Alignment.ALIGN_NORMAL)+20

        UiUtils.drawCircleBitmap(canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(activity, R.drawable.ic_email_icon), activity.getColor(R.color.SurfaceBase)), activity.getColor(R.color.SurfaceBorder), 465f, currentRightY.toFloat(),  18f, 18f)
        currentRightY+=UiUtils.drawTextBox(canvas,cv.personalInfo.email, contactPaint,465f+30, currentRightY.toFloat(),  185,  Layout.Alignment.ALIGN_NORMAL)+20
        // The link row is drawn only when the link is non-empty and a social type other than None
        // is chosen.
        if (cv.personalInfo.socialLink.length>0 || cv.personalInfo.socialLink!=""){
            // Social Media
            if (cv.personalInfo.socialMediaType != SocialMediaType.None) {
                // Social types without a case here still draw the link text, only without an icon;
                // the row advances by the text height plus 15.
                when (cv.personalInfo.socialMediaType) {
                    SocialMediaType.LinkedIn -> {
                        UiUtils.drawCircleBitmap(canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(activity, R.drawable.linkedin_f), activity.getColor(R.color.SurfaceBase)), activity.getColor(R.color.SurfaceBorder), 465f,currentRightY.toFloat(),  18f, 18f)
                    }
                    SocialMediaType.Facebook -> {
                        UiUtils.drawCircleBitmap(canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(activity, R.drawable.ic_facbook_icon), activity.getColor(R.color.SurfaceBase)), activity.getColor(R.color.SurfaceBorder), 465f,currentRightY.toFloat(), 18f, 18f)
                    }
                    SocialMediaType.Twitter -> {
                        UiUtils.drawCircleBitmap(canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(activity, R.drawable.x_twitter_f), activity.getColor(R.color.SurfaceBase)), activity.getColor(R.color.SurfaceBorder), 465f, currentRightY.toFloat(), 18f, 18f)
                    }
                    SocialMediaType.Instagram -> {
                        UiUtils.drawCircleBitmap(canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(activity, R.drawable.ic_instagram_icon), activity.getColor(R.color.SurfaceBase)), activity.getColor(R.color.SurfaceBorder), 465f, currentRightY.toFloat(), 18f, 18f)
                    }

                    else -> {}
                }
                currentRightY+=UiUtils.drawTextBox(canvas,cv.personalInfo.socialLink, contactPaint,465f+30, currentRightY.toFloat(),  185,  Layout.Alignment.ALIGN_NORMAL)+15
            }

        }

        // The language, hobby, skill and interest sections share one layout: a heading, a divider,
        // 10 units, then bullets at x 465 in 215 wide boxes spaced by height plus 7. The language,
        // hobby and skill sections add 8 after their last item.
        if(cv.languages.isNotEmpty()){
            // Language (only drawn if available)
            if (cv.languages.isNotEmpty()) {
                currentRightY += rightTextHeading("LANGUAGE", currentRightY)
                paint.color = activity.getColor(R.color.SurfaceBorder)
                canvas.drawRect(465f, currentRightY.toFloat(), canvas.width.toFloat(), currentRightY+1f, paint)
                currentRightY+=10
                cv.languages.forEach {

                    val t = "\u2022  ${it.name}"
                    currentRightY+=UiUtils.drawTextBox(canvas, t, contactPaint, 465f, currentRightY.toFloat(), 215, Layout.Alignment.ALIGN_NORMAL)+7
                }
            }

            currentRightY+=8

        }

        if(cv.hobbies.isNotEmpty()){
            // Hobbies (only drawn if available)
            if (cv.hobbies.isNotEmpty()) {
                currentRightY += rightTextHeading("HOBBIES", currentRightY)
                paint.color = activity.getColor(R.color.SurfaceBorder)
                canvas.drawRect(465f, currentRightY.toFloat(), canvas.width.toFloat(), currentRightY+1f, paint)
                currentRightY+=10
                cv.hobbies.forEach {
                    val t = "\u2022  ${it.name}"
                    currentRightY+=UiUtils.drawTextBox(canvas, t, contactPaint, 465f, currentRightY.toFloat(), 215, Layout.Alignment.ALIGN_NORMAL)+7
                }
            }


            currentRightY+=8

        }

        if(cv.skills.isNotEmpty()){
            // Skills
            currentRightY += rightTextHeading("SKILLS", currentRightY)
            paint.color = activity.getColor(R.color.SurfaceBorder)
            canvas.drawRect(465f, currentRightY.toFloat(), canvas.width.toFloat(), currentRightY+1f, paint)
            currentRightY+=10
            cv.skills.forEach {
                val t = "\u2022  ${it.name}"
                currentRightY+=UiUtils.drawTextBox(canvas, t, contactPaint, 465f, currentRightY.toFloat(), 215, Layout.Alignment.ALIGN_NORMAL)+7

            }
            currentRightY+=8
        }

        if(cv.interests.isNotEmpty()){
            // Interests
            currentRightY += rightTextHeading("INTEREST", currentRightY)
            paint.color = activity.getColor(R.color.SurfaceBorder)
            canvas.drawRect(465f, currentRightY.toFloat(), canvas.width.toFloat(), currentRightY+1f, paint)
            currentRightY+=10
            cv.interests.forEach {
                val t = "\u2022  ${it.name}"
                currentRightY+=UiUtils.drawTextBox(canvas, t, contactPaint, 465f, currentRightY.toFloat(), 215, Layout.Alignment.ALIGN_NORMAL)+7
            }
        }

        // The page must be finished before writeTo, and nothing more can be drawn on this canvas
        // afterwards.
        pdfDocument.finishPage(page)

        // Output goes into a subdirectory of the app's private files directory, which is created
        // on first use.
        val cvDirPath = File(activity.filesDir.absolutePath, "Offline CV Maker")
        if (!cvDirPath.exists()) {
            cvDirPath.mkdirs()
        }
        // The file name comes from the first and last name, so exporting a CV with the same name
        // replaces the earlier file, because FileOutputStream truncates an existing file.
        val pdfFile = File(cvDirPath,"${cv.personalInfo.firstName} ${cv.personalInfo.lastName}.pdf")
        try {
            // Writing runs on the IO dispatcher; notifyMainThread is called on the main thread
            // only after writeTo returns without throwing.
            withContext(Dispatchers.IO) {
                FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            // Any exception from the write or from the callback switch lands here; the toast is
            // shown on the main thread before the stack trace is printed.
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Failed to create PDF", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }
        // Runs after both the success and the failure path of the write, closing the document.
        pdfDocument.close()



    }
}
