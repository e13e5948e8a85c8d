/*
 * Lays out a CV as a single 700×1000 PDF page and saves it to the app's private files directory. A
 * coloured left sidebar holds the name, job title, a photo or a gender-based placeholder, the
 * contact rows with round icons, and optional skills and interests. The right column holds
 * academic records, one experience entry, and optional certificate, achievement, social link,
 * hobby and language sections. Each column stacks its blocks with a running y cursor that grows by
 * the heights drawTextBox returns. One shared Paint is recoloured before every rectangle. Once the
 * page is finished, saving runs on the IO dispatcher, a failure shows a toast on Main, and the
 * document is then closed.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import androidx.core.content.res.ResourcesCompat
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import app.dates.DateFormatter
import app.pdf2.LabourUiUtils as UiUtils
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends only to switch dispatchers for the save and the error toast; all drawing runs on the
 * caller's dispatcher. The activity supplies colours, fonts, drawables, filesDir and the toast.
 */
suspend fun CvPdfExporter12(activty: Activity, cv: Cv) {

    // Owns the page and its canvas until close() at the end; every drawing call below targets this
    // one document.
    val pdfDocument = PdfDocument()
    val paint = Paint()
    // PdfDocument page sizes are in PostScript points (1/72 inch), so every coordinate below is in
    // points on a 700-wide, 1000-high page.
    val pageWidth = 700
    val pageHeight = 1000

    // Only this one page is ever started, so all content of both columns must fit within its
    // 1000-point height.
    var pageNumber = 1
    var pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
    var page = pdfDocument.startPage(pageInfo)
    var canvas = page.canvas


    // 1. Draw left sidebar background
    val sidebarWidth = 280f
    paint.color = activty.getColor(R.color.secondaryColor)
    // Spans x 20..300 and y 20..980, which leaves a 20-point margin on the left, top and bottom of
    // the page.
    canvas.drawRect(20f, 20f, sidebarWidth + 20, canvas.height.toFloat() - 20, paint)

    // 1. Load Garet fonts
    val garetRegular = ResourcesCompat.getFont(activty, R.font.garet)
    // ResourcesCompat.getFont returns a nullable Typeface; Typeface.create accepts a null family
    // and falls back to the default family.
    val garetBold = ResourcesCompat.getFont(activty, R.font.garetbold)
    val garetLight = ResourcesCompat.getFont(activty, R.font.garetlight)


// 2. Use these typefaces for each style
    val regularTypeface = Typeface.create(garetRegular, Typeface.NORMAL)
    // The bold face is also requested with the BOLD style and is used for the name.
    val boldTypeface = Typeface.create(garetBold, Typeface.BOLD)

    // Uses the bold face with NORMAL style and no extra style flag; it serves as the label and
    // list-item weight.
    val semiboldTypeface = Typeface.create(
        garetBold,           // use the garetBold variable
        Typeface.NORMAL
    )
    val lightTypeface = Typeface.create(garetLight, Typeface.NORMAL)
    // Requests BOLD style on the light face; it is used for the job title, institute and company
    // lines and the experience dates.
    val lightBoldTypeface = Typeface.create(garetLight, Typeface.BOLD)

    // Draw the CV detail
    var cursorY = 45f
    // 2. Full Name (header, bold)
    val uiUtils = UiUtils

    // White 26-point bold text, so the name stands out on the sidebar colour.
    val paint1 = uiUtils.createTextPaint(
        textSize = 26f,
        color = activty.getColor(R.color.white),
        typeface = boldTypeface
    )

    // The first and last names are joined with one space and wrapped within 230 points from x=45.
    // The returned height moves the cursor, so a long name that wraps to two lines pushes
    // everything below it down.
    val nameHeight = uiUtils.drawTextBox(
        canvas = canvas,
        text = cv.personalInfo.fullName + " " + cv.personalInfo.lastName,
        paint = paint1,
        startX = 45f, // Left margin
        startY = cursorY,
        pageWidth = 230,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    // A 5-point gap separates the name from the job title. Example: a 32-point name height gives
    // cursorY = 45 + 32 + 5 = 82.
    cursorY += nameHeight + 5
    // Uses the same size and width as the name but the light-bold face. Its height is added
    // together with a 20-point gap below.
    val job_title_Height = uiUtils.drawTextBox(
        canvas = canvas,
        text = cv.personalInfo.jobTitle,
        paint = uiUtils.createTextPaint(
            textSize = 26f,
            color = activty.getColor(R.color.white),
            typeface = lightBoldTypeface
        ),
        startX = 45f,
        startY = cursorY,
        pageWidth = 230,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    val gapHeght = 20
    cursorY += gapHeght + job_title_Height



    // 3. Top "image" rectangle (for face)
    paint.color = activty.getColor(R.color.white_gray)
    // Captures the cursor so the photo frame sits just below the job title, however many lines the
    // title took.
    val imageRectTop = cursorY
    // A 200×200 frame from x 60 to 260, centred in the sidebar.
    canvas.drawRect(60f, imageRectTop, 260f, imageRectTop + 200, paint)

    // 4. Bottom "image" rectangle
    val imageRectBottom = imageRectTop + 160
    // This band spans the full sidebar width from top+40 to top+160 in the same colour as the
    // frame, so together they form a cross shape. Example: top=150 gives a frame from 150 to 350
    // and a band from 190 to 310.
    canvas.drawRect(20f, imageRectTop + 40, sidebarWidth + 20, imageRectBottom, paint)





    // The stored image path is read straight from disk; an empty or missing path goes to the
    // placeholder branch below.
    val imageFile = File(cv.personalInfo.imagePath)

  // BitmapFactory.decodeStream returns null for data it cannot decode, so a file that is present
  // but unreadable also falls back to the placeholder. use() closes the stream in both cases.
  val photoBitmap = if (imageFile.exists()) FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) } else null
  if (photoBitmap != null) {

      canvas.save()


      // The source rect below is built from the result's own width and height, so whatever size
      // compressBitmap returns is scaled into the same frame.
      val resizedBitmap = uiUtils.compressBitmap(photoBitmap)

      // The destination is x 70..250 and top+10..top+190, a 180×180 square inset 10 points inside
      // the frame. drawBitmap stretches the source to fill it without keeping the aspect ratio.
      canvas.drawBitmap(
          resizedBitmap,
          Rect(0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight()),
          Rect(70, imageRectTop.toInt()+10, (260f-10).toInt(), imageRectTop.toInt()+190),
          null
      )
        canvas.restore()


  }else{

      // Male gets the male drawable; Female and every other gender value get the female drawable.
      val bm = when(cv.personalInfo.gender){

          Gender.Female  -> BitmapFactory.decodeResource(activty.resources, R.drawable.female)
          Gender.Male  -> BitmapFactory.decodeResource(activty.resources, R.drawable.male)
          else  ->  BitmapFactory.decodeResource(activty.resources, R.drawable.female)

      }


      canvas.save()
      // Uses the same 180×180 destination as the photo, so both cases fill an identical area.
      canvas.drawBitmap(
          bm,
          Rect(0, 0, bm.getWidth(), bm.getHeight()),
          Rect(70, imageRectTop.toInt()+10, (260f-10).toInt(), imageRectTop.toInt()+190),
          null
      )
      canvas.restore()

  }




    // Steps past the full 200-point frame plus a 10-point gap. The band ends higher, at top+160,
    // so the frame is the lower edge.
    cursorY = imageRectTop + 200 + 10


//5. CONTACT label

    val cnPositionRect = RectF(50f, cursorY, 270f, cursorY + 32f)
    // The contact header bar spans x 50..270 and is 32 points high, starting at the cursor.
    paint.color = activty.getColor(R.color.primaryColorLight)
    canvas.drawRect(cnPositionRect, paint)

    // These offsets place the label 5 points below the bar top with no horizontal shift.
    val cn_l_py = 5
    val cn_l_px = 0

    val conLabelPaint = uiUtils.createTextPaint(
        textSize = 17f, // adjust size as needed
        color = Color.WHITE,
        typeface = regularTypeface,

    )
    // Centred within 220 points from x=50, which centres it on the 50..270 bar. The height is
    // ignored because the bar's fixed 32 points sets the spacing.
    uiUtils.drawTextBox(
        canvas = canvas,
        text = "CONTACT",
        paint = conLabelPaint,
        startX = cnPositionRect.left + cn_l_px, // Left margin
        startY = cnPositionRect.top + cn_l_py,
        pageWidth = 220,
        alignment = Layout.Alignment.ALIGN_CENTER
    )




    // Both values are 15 and are passed as the circle size and padding of every contact icon after
    // the first two, which use the literal 15f.
    val imageSize = 15f
    val iconSize = 15f
    val startX = 60f
    val iconColor = activty.getColor(R.color.primaryColorLight)

    // Labels use the 11-point semibold paint and values use the 11-point light paint (textpaint2);
    // the same label paint is later reused for the academic marks.
    val textPaint = uiUtils.createTextPaint(
        textSize = 11f, // adjust size as needed
        color = Color.BLACK,
        typeface = semiboldTypeface,

        )
    val textpaint2 = uiUtils.createTextPaint(
        textSize = 11f, // adjust size as needed
        color = Color.BLACK,
        typeface = lightTypeface,

        )
    // The first row starts 50 points below the bar top (5 + 45), which is 18 points below the
    // bar's bottom edge.
    var currentY = cnPositionRect.top + cn_l_py + 45f


    // Icon & PHONE
// --- Right side: Contact Icon and Title ---

    // 5.1 Phone (icon at left, text at right)
    val iconPhone = uiUtils.drawableToBitmap(activty, R.drawable.ic_call)
    // The icon is tinted white so it shows against the coloured circle behind it.
    val bitmap = uiUtils.tintBitmap(iconPhone, Color.WHITE)
    // The circle is drawn at the row's y before the cursor is nudged up. The row's text therefore
    // starts 3 points above the icon's y.
    uiUtils.drawCircleBitmap(
        canvas = canvas,

        bitmap = bitmap,
        backgroundColor = activty.getColor(R.color.primaryColorLight),
        x = startX,
        y = currentY,
        size = 15f,
        padding = 15f
    )

    // Lifts the text 3 points relative to the icon. text_Y_Separator holds the same 3 for the
    // later rows.
    currentY -=3
    val text_Y_Separator = 3
    // The text column starts at x=90, 30 points right of the icon's x.
    val phone_len_horizontal_adjustment = 30
    // The label's height minus 2 tightens the gap between the label and its value.
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = "PHONE", paint = textPaint,
        startX = startX+phone_len_horizontal_adjustment, startY =  currentY,
        pageWidth = 190 , alignment = Layout.Alignment.ALIGN_NORMAL) -2

    // The phone text comes from t_2.a(cv). The +10 separates rows. Example: label and value
    // heights of 13 each move the row by -3 + 11 + 23 = 31 points.
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = androidx.appcompat.widget.t_2.a(cv), paint = textpaint2,
        startX = startX+phone_len_horizontal_adjustment, startY =  currentY,
        pageWidth = 190 , alignment = Layout.Alignment.ALIGN_NORMAL) +10

    //5.2  email
// 5.2.1 Email icon and texts
    val iconEmail = uiUtils.drawableToBitmap(activty, R.drawable.ic_email)
    val bitmap1 = uiUtils.tintBitmap(iconEmail, Color.WHITE)
    // Same row pattern as the phone row: circle at the current y, then a 3-point lift, the label,
    // and the value.
    uiUtils.drawCircleBitmap(bitmap =  bitmap1,
        canvas = canvas,
        backgroundColor = iconColor,
        x = startX,
        y =  currentY,
        size = 15f,
        padding = 15f
    )
    currentY-=text_Y_Separator

    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = "EMAIL", paint = textPaint,
        startX = startX+phone_len_horizontal_adjustment, startY =  currentY,
        pageWidth = 190 , alignment = Layout.Alignment.ALIGN_NORMAL) -2

    // A long email wraps within 190 points, and the larger returned height pushes the following
    // rows down.
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = cv.personalInfo.email, paint = textpaint2,
        startX = startX+phone_len_horizontal_adjustment, startY =  currentY,
        pageWidth = 190 , alignment = Layout.Alignment.ALIGN_NORMAL) +10


    // --- Date of Birth (DOB) ---
    val iconDob = uiUtils.drawableToBitmap(activty, R.drawable.ic_calendar)
    val bitmapDob = uiUtils.tintBitmap(iconDob, Color.WHITE)
    // imageSize-0 and iconSize-0 both evaluate to 15, the same values the first two rows pass as
    // literals.
    uiUtils.drawCircleBitmap(
        canvas = canvas,
        bitmap = bitmapDob,
        backgroundColor = iconColor,
        x = startX,
        y = currentY,
        size = imageSize-0,
        padding = iconSize-0
    )
    currentY -= text_Y_Separator
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = "DOB", paint = textPaint,
        startX = startX+phone_len_horizontal_adjustment, startY = currentY,
        pageWidth = 190, alignment = Layout.Alignment.ALIGN_NORMAL
    ) - 2

    // Shows whatever DateFormatter.formatDate returns for this cv with the two separator strings
    // given.
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text =  DateFormatter.formatDate(cv,"/","-"), paint = textpaint2,
        startX = startX+phone_len_horizontal_adjustment, startY = currentY,
        pageWidth = 190, alignment = Layout.Alignment.ALIGN_NORMAL
    )+10

    // --- Address ---
    val iconAddress = uiUtils.drawableToBitmap(activty, R.drawable.ic_address)
    val bitmapAddress = uiUtils.tintBitmap(iconAddress, Color.WHITE)
    uiUtils.drawCircleBitmap(
        canvas = canvas,
        bitmap = bitmapAddress,
        backgroundColor = iconColor,
        x = startX,
        y = currentY,
        size = imageSize-0,
        padding = iconSize-0
    )
    currentY -= text_Y_Separator
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = "ADDRESS", paint = textPaint,
        startX = startX+phone_len_horizontal_adjustment, startY = currentY,
        pageWidth = 190, alignment = Layout.Alignment.ALIGN_NORMAL
    ) - 2

    // An address can span several lines; its full wrapped height is added before the next icon is
    // placed.
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = cv.personalInfo.address, paint = textpaint2,
        startX = startX+phone_len_horizontal_adjustment, startY = currentY,
        pageWidth = 190, alignment = Layout.Alignment.ALIGN_NORMAL
    )+10

    // --- Gender ---
    val iconGender = uiUtils.drawableToBitmap(activty, R.drawable.ic_gender)
    val bitmapGender = uiUtils.tintBitmap(iconGender, Color.WHITE)
    uiUtils.drawCircleBitmap(
        canvas = canvas,
        bitmap = bitmapGender,
        backgroundColor = iconColor,
        x = startX,
        y = currentY,
        size = imageSize-0,
        padding = iconSize-0
    )

    currentY -= text_Y_Separator
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = "GENDER", paint = textPaint,
        startX = startX+phone_len_horizontal_adjustment, startY = currentY,
        pageWidth = 190, alignment = Layout.Alignment.ALIGN_NORMAL
    ) - 2

    // The gender row shows CvTypeNames.typeName(cv), not the Gender value used for the placeholder
    // image.
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text =   CvTypeNames.typeName(cv) , paint = textpaint2,
        startX = startX+phone_len_horizontal_adjustment, startY = currentY,
        pageWidth = 190, alignment = Layout.Alignment.ALIGN_NORMAL
    )+10

    // --- Nationality ---
    val iconNationality = uiUtils.drawableToBitmap(activty, R.drawable.ic_nation)
    val bitmapNationality = uiUtils.tintBitmap(iconNationality, Color.WHITE)
    uiUtils.drawCircleBitmap(
        canvas = canvas,
        bitmap = bitmapNationality,
        backgroundColor = iconColor,
        x = startX,
        y = currentY,
        size = imageSize -0,
        padding = iconSize -0
    )

    currentY -= text_Y_Separator
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = "NATIONALITY", paint = textPaint,
        startX = startX+phone_len_horizontal_adjustment, startY = currentY,
        pageWidth = 190, alignment = Layout.Alignment.ALIGN_NORMAL
    ) - 2

    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = cv.personalInfo.nationality, paint = textpaint2,
        startX = startX+phone_len_horizontal_adjustment, startY = currentY,
        pageWidth = 190, alignment = Layout.Alignment.ALIGN_NORMAL
    )+10

    // --- Marital Status ---
    val iconMaritalStatus = uiUtils.drawableToBitmap(activty, R.drawable.ic_marital)
    val bitmapMaritalStatus = uiUtils.tintBitmap(iconMaritalStatus, Color.WHITE)
    uiUtils.drawCircleBitmap(
        canvas = canvas,
        bitmap = bitmapMaritalStatus,
        backgroundColor = iconColor,
        x = startX,
        y = currentY,
        size = imageSize-0,
        padding = iconSize-0
    )

    currentY -= text_Y_Separator
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = "MARITAL STATUS", paint = textPaint,
        startX = startX+phone_len_horizontal_adjustment, startY = currentY,
        pageWidth = 190, alignment = Layout.Alignment.ALIGN_NORMAL
    ) - 2

    // Prints the enum constant's declared name verbatim. The +15 instead of +10 leaves extra room
    // before the sidebar sections.
    currentY += uiUtils.drawTextBox(
        canvas = canvas, text = cv.personalInfo.maritalStatus.name, paint = textpaint2,
        startX = startX+phone_len_horizontal_adjustment, startY = currentY,
        pageWidth = 190, alignment = Layout.Alignment.ALIGN_NORMAL
    )+15

    // Hands the contact column's end position to cursorY so the optional sections start below it.
    cursorY = currentY




//5.5 Skills
    if(cv.skills.isNotEmpty()){

        // The skills section is drawn only for a non-empty list. Its bar has the same geometry as
        // the contact bar, at the current cursor.
        val skPositionRect = RectF(50f, cursorY, 270f, cursorY + 32f)
        paint.color = activty.getColor(R.color.primaryColorLight)
        canvas.drawRect(skPositionRect, paint)

        // The label sits 6 points down here, against 5 for the contact label.
        val sk_l_py = 6
        val sk_l_px = 0
        // Reuses the contact label paint, so all sidebar headers share one size, colour and face.
        uiUtils.drawTextBox(
            canvas = canvas,
            text = "SKILLS",
            paint = conLabelPaint,
            startX = skPositionRect.left + sk_l_px, // Left margin
            startY = skPositionRect.top + sk_l_py,
            pageWidth = 220,
            alignment = Layout.Alignment.ALIGN_CENTER
        )


        // The first bullet starts 41 points below the bar top, which is 9 below the bar's bottom
        // edge.
        var coordinateY = skPositionRect.top+sk_l_py+ 35
        var textPager = uiUtils.createTextPaint(
            textSize = 12f, // adjust size as needed
            color = Color.BLACK,
            typeface = semiboldTypeface,

            )

        // Each skill is prefixed with a bullet and wrapped within 200 points from x=60. Example:
        // three one-line skills of height 14 advance the cursor by 3 × (14 + 5) = 57.
        for (skill in cv.skills) {
            val htf =  uiUtils.drawTextBox(
                canvas = canvas,
                text = "• ${skill.text}",
                paint = textPager,
                startX = 60f,
                startY = coordinateY,
                pageWidth = 200,
                alignment = Layout.Alignment.ALIGN_NORMAL
            )
            coordinateY+=5
            coordinateY+=htf
        }

        // Adds a 10-point gap after the list and copies the position back so the interests section
        // starts below the skills.
        coordinateY+=10
        cursorY = coordinateY

    }


//5.6 INTERESTS
    if(cv.interests.isNotEmpty()){

        // Starts at cursorY, which is below the skills when they were drawn and below the contact
        // rows otherwise.
        val skPositionRect = RectF(50f, cursorY, 270f, cursorY + 32f)
        paint.color = activty.getColor(R.color.primaryColorLight)
        canvas.drawRect(skPositionRect, paint)

        val sk_l_py = 6
        val sk_l_px = 0
        uiUtils.drawTextBox(
            canvas = canvas,
            text = "INTERESTS",
            paint = conLabelPaint,
            startX = skPositionRect.left + sk_l_px, // Left margin
            startY = skPositionRect.top + sk_l_py,
            pageWidth = 220,
            alignment = Layout.Alignment.ALIGN_CENTER
        )


        var coordinateY = skPositionRect.top+sk_l_py+ 35
        var textPager = uiUtils.createTextPaint(
            textSize = 12f, // adjust size as needed
            color = Color.BLACK,
            typeface = semiboldTypeface,

            )

        for (interest in cv.interests) {
            val htf =  uiUtils.drawTextBox(
                canvas = canvas,
                text = "• ${interest.text}",
                paint = textPager,
                startX = 60f,
                startY = coordinateY,
                pageWidth = 200,
                alignment = Layout.Alignment.ALIGN_NORMAL
            )
            // The position stays local. The right column below resets cursorY to 30, so nothing
            // reads the sidebar's end.
            coordinateY+=5
            coordinateY+=htf
        }

    }





    // Right main content (ACADEMIC RECORD)
     cursorY = 30f
    // 33 is used both as the right inset of every header bar and as the step from a header label
    // to the first body line.
    val rightMargin = 33
    val rectHeight = 32f
    paint.color = activty.getColor(R.color.secondaryColor)
    // The header bar spans x 330..667 (700 − 33) and is 32 points high.
    canvas.drawRect(330f, cursorY, canvas.width.toFloat()-rightMargin, cursorY+rectHeight, paint)

    // Draw right sidebar highlight
    paint.color = activty.getColor(R.color.primaryColorLight)
    val rightLeft = canvas.width.toFloat()-30
    // A 5-point accent strip at x 670..675, 3 points right of the bar.
    canvas.drawRect(rightLeft, cursorY, canvas.width.toFloat() - 25, cursorY+rectHeight, paint)

    // Add "ACADEMIC RECORD" text
    val paint2 = uiUtils.createTextPaint(
        textSize = 17f, // adjust size as needed
        color = Color.BLACK,
        typeface = regularTypeface,

        )
    // The +15 is folded into the returned height, so the first record starts at 30 + 5.5 +
    // labelHeight + 15.
    val label_val_hgth = uiUtils.drawTextBox(
        canvas = canvas,
        text = "ACADEMIC RECORD",
        paint = paint2,
        startX = 330f+10, // Left margin
        startY = cursorY+5.5f,
        pageWidth = 300,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )+15

    var aCoordinateY = cursorY+5.5f+label_val_hgth

// Define your fonts and paints
    val textPaint4 = uiUtils.createTextPaint(
        textSize = 13f, // adjust size as needed
        color = Color.BLACK,
        typeface = regularTypeface,

        )
    // 11-point light-bold paint, used for the institute name and the company line.
    val textPaint5 = uiUtils.createTextPaint(
        textSize = 11f, // adjust size as needed
        color = Color.BLACK,
        typeface = lightBoldTypeface,

        )

// When drawing each education item:
    for (ed in cv.academicRecords) {

       // Dates are split on "/". Only parts 1 and 2 are used: the month goes through
       // getMonthAbbreviation and the year is passed with it and a space to W0_2.a.
       val  startDate_ =  ed.startDate.split("/")
       val  endDate_ =  ed.endDate.split("/")

        // With fewer than three parts, the raw string is shown unchanged; for example, "2020"
        // prints as "2020".
        val start_date = if(startDate_.isNotEmpty() && startDate_.size>2)
             com.google.android.gms.measurement.internal.W0_2.a(startDate_[2],uiUtils.getMonthAbbreviation(startDate_[1])," ")
        else  if(startDate_.isNotEmpty()) ed.startDate else  ""

        // While currentlyStudying is true, the end shows "Continue" whatever endDate holds.
        val end_date = if(!ed.currentlyStudying ){
            if( endDate_.isNotEmpty() && endDate_.size>2)  com.google.android.gms.measurement.internal.W0_2.a(endDate_[2],uiUtils.getMonthAbbreviation(endDate_[1])," ")
            else  if(endDate_.isNotEmpty()) ed.endDate else  "Continue"
           }else "Continue"

        val dateRange = "$start_date - $end_date"

        // The degree height is measured here, but the cursor only moves after the date is drawn,
        // so the date sits on the degree's first line.
        val degreeHeight = uiUtils.drawTextBox(
            canvas = canvas,
            text = ed.degreeName,
            paint = textPaint4,
            startX = 330f,
            startY = aCoordinateY,
            pageWidth = 235,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )

        val yDatePaint =uiUtils.createTextPaint(
            textSize = 10f, // adjust size as needed
            color = Color.BLACK,
            typeface = regularTypeface,

            )
        // A 100-point box at x 575..675, right-aligned (ALIGN_OPPOSITE in left-to-right text) and
        // 3 points lower. Its height is not added to the cursor.
        uiUtils.drawTextBox(
            canvas = canvas,
            text = dateRange,
            paint = yDatePaint,
            startX = 330f + 245,
            startY = aCoordinateY+3,
            pageWidth = 100,
            alignment = Layout.Alignment.ALIGN_OPPOSITE
        )

        // Only the degree height advances the cursor, so the institute goes directly under the
        // degree.
        aCoordinateY+=degreeHeight
        aCoordinateY += uiUtils.drawTextBox(
            canvas = canvas,
            text = ed.instituteName,
            paint = textPaint5,
            startX = 330f,
            startY = aCoordinateY,
            pageWidth = 300,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )


        // Marks use the 11-point semibold contact label paint. The +5 separates one record from
        // the next.
        aCoordinateY +=uiUtils.drawTextBox(
            canvas = canvas,
            text = ed.marks,
            paint = textPaint,
            startX = 330f,
            startY = aCoordinateY,
            pageWidth = 300,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )+5
    }

    // Draw right sidebar box
    val rectHeight1 = 32f
    // Leaves a 10-point gap after the last record, or after the header when there are no records.
    aCoordinateY+=10
    paint.color = activty.getColor(R.color.secondaryColor)
    canvas.drawRect(330f, aCoordinateY, canvas.width.toFloat()-rightMargin, aCoordinateY+rectHeight1, paint)

    // Draw right sidebar highlight
    paint.color = activty.getColor(R.color.primaryColorLight)
    val rightLeft1 = canvas.width.toFloat()-30
    canvas.drawRect(rightLeft1, aCoordinateY, canvas.width.toFloat() - 25, aCoordinateY+rectHeight1, paint)


    // The label starts 7 points below the bar top, at 15 points instead of the 17 used for the
    // academic header.
    aCoordinateY+=7
    val paint1a = uiUtils.createTextPaint(
        textSize = 15f, // adjust size as needed
        color = Color.BLACK,
        typeface = regularTypeface,

    )
    uiUtils.drawTextBox(
        canvas = canvas,
        text = "EXPERIENCE",
        paint = paint1a,
        startX = 330f+10, // Left margin
        startY = aCoordinateY,
        pageWidth = 300,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )

    // 7 + 33 puts the body 40 points below the bar top, 8 below its 32-point bottom edge.
    aCoordinateY+=rightMargin

    // Drawn unconditionally from the single labourExperience entry, wrapping within 330..675.
    aCoordinateY+= uiUtils.drawTextBox(
        canvas = canvas,
        text = cv.labourExperience.jobTitle,
        paint = textPaint4,
        startX = 330f,
        startY = aCoordinateY,
        pageWidth = 345,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )


    // The location goes on a second line only if it is non-blank after trimming; otherwise just
    // the company name is shown.
    val cmTxt = if(  cv.labourExperience.location.trim().length>0  )
        "${cv.labourExperience.companyName}\n${cv.labourExperience.location}"   else  cv.labourExperience.companyName


    // The company block is 235 wide (330..565), which keeps it clear of the date box starting at
    // 575.
    val companyHeight =uiUtils.drawTextBox(
        canvas = canvas,
        text =  cmTxt,
        paint = textPaint5,
        startX = 330f,
        startY = aCoordinateY,
        pageWidth = 235,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )

    val expDatePaint = uiUtils.createTextPaint(
        textSize = 10f, // adjust size as needed
        color = Color.BLACK,
        typeface = lightBoldTypeface,

        )

        // Uses the same "/" parsing and three-part rule as the academic dates.
        val  startDate_1 =  cv.labourExperience.startDate.split("/")
        val  endDate_1 =  cv.labourExperience.endDate.split("/")

        val start_date_1 = if(startDate_1.isNotEmpty() && startDate_1.size>2)
            com.google.android.gms.measurement.internal.W0_2.a(startDate_1[2],uiUtils.getMonthAbbreviation(startDate_1[1])," ")
        else  if(startDate_1.isNotEmpty()) cv.labourExperience.startDate else  ""

        // The end date text is used only when jobStatus is OpenToWork; any other status shows
        // "Present".
        val end_date_1 = if(cv.labourExperience.jobStatus == JobStatus.OpenToWork  ){
            if( endDate_1.isNotEmpty() && endDate_1.size>2)  com.google.android.gms.measurement.internal.W0_2.a(endDate_1[2],uiUtils.getMonthAbbreviation(endDate_1[1])," ")
            else  if(endDate_1.isNotEmpty()) cv.labourExperience .endDate else  "Present"
        }else "Present"

        val dateRange_1 = "$start_date_1 - $end_date_1"


    // Drawn at the top of the company block, 3 points down, right-aligned in 575..675. Only
    // companyHeight advances the cursor.
    uiUtils.drawTextBox(
        canvas = canvas,
        text = dateRange_1,
        paint = expDatePaint,
        startX = 330f + 245,
        startY = aCoordinateY+3,
        pageWidth = 100,
        alignment = Layout.Alignment.ALIGN_OPPOSITE
    )

    aCoordinateY += companyHeight


    // The 15-point header paint and the 12-point semibold item paint are shared by all the list
    // sections that follow.
    val paint4 = uiUtils.createTextPaint(
        textSize = 15f, // adjust size as needed
        color = Color.BLACK,
        typeface = regularTypeface,

        )
    val paint5 = uiUtils.createTextPaint(
        textSize = 12f, // adjust size as needed
        color = Color.BLACK,
        typeface = semiboldTypeface,

        )

    // --- Display some Certificate ---
    // Define paints with consistent font usage
    if(cv.certificates.isNotEmpty()) {

        // --- Add space before next section ---
        aCoordinateY += 15

        // Certificate Header
        paint.color = activty.getColor(R.color.secondaryColor)
        // The same two-rectangle header as the academic section, at the current cursor, after a
        // 15-point gap.
        val cRightLeft = canvas.width.toFloat() - rightMargin
        canvas.drawRect(330f, aCoordinateY, cRightLeft, aCoordinateY + rectHeight, paint)

        paint.color = activty.getColor(R.color.primaryColorLight)
        val cRightRectLeft = canvas.width.toFloat() - 30
        canvas.drawRect(cRightRectLeft, aCoordinateY, canvas.width.toFloat() - 25, aCoordinateY + rectHeight, paint)

        aCoordinateY += 7
        uiUtils.drawTextBox(
            canvas = canvas,
            text = "CERTIFICATE",
            paint = paint4,
            startX = 330f + 10,
            startY = aCoordinateY,
            pageWidth = 300,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )
        aCoordinateY += rightMargin

        // Iterate and draw certificate items
        for (certificate in cv.certificates) {
            // Items are laid out directly with a 300-point-wide StaticLayout: line spacing
            // multiplier 1, extra spacing 0, no font padding.
            val staticLayout = StaticLayout(
                "•  ${certificate.text}",
                paint5,
                300,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            // StaticLayout draws at the canvas origin, so the canvas is translated to the item's
            // position. restore() then undoes it so the later rectangles use page coordinates
            // again.
            canvas.save()
            canvas.translate(330f, aCoordinateY)
            staticLayout.draw(canvas)
            canvas.restore()

            // Advances by the laid-out height plus 5, so multi-line items push the next item down.
            aCoordinateY += staticLayout.height + 5
        }
    }


    // Draw Achievement title
    if(cv.achievements.isNotEmpty()) {

        // A 10-point gap before the header here, against 15 before the certificate header.
        aCoordinateY += 10
        paint.color = activty.getColor(R.color.secondaryColor)
        val aRecl = canvas.width.toFloat() - rightMargin
        canvas.drawRect(330f, aCoordinateY, aRecl, aCoordinateY + rectHeight, paint)

        paint.color = activty.getColor(R.color.primaryColorLight)
        val aRecll = canvas.width.toFloat() - 30
        canvas.drawRect(aRecll, aCoordinateY, canvas.width.toFloat() - 25, aCoordinateY + rectHeight, paint)

        aCoordinateY += 7
        uiUtils.drawTextBox(
            canvas = canvas,
            text = "ACHIEVEMENT",
            paint = paint4,
            startX = 330f + 10,
            startY = aCoordinateY,
            pageWidth = 300,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )
        aCoordinateY += rightMargin

        // Draw achievements
        for (achievement in cv.achievements) {
            // Same layout and paint as the certificate items, for identical wrapping.
            val achlLayout = StaticLayout(
                "•  ${achievement.text}",
                paint5,
                300,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )

            // Translate and restore as with the certificates; without restore(), every later
            // drawing would be shifted.
            canvas.save()
            canvas.translate(330f, aCoordinateY)
            achlLayout.draw(canvas)
            canvas.restore()

            aCoordinateY += achlLayout.height + 5
        }


    }


    // MARK: — Social Links
    if((CvSocialLinks.count(cv) > 0 || !androidx.lifecycle.q0_2.c(cv, "")) && cv.personalInfo.socialMediaType != SocialMediaType.None ){
        // This section is drawn when CvSocialLinks.count(cv) > 0 or q0_2.c(cv, "") is false, and
        // only if socialMediaType is not None.
        aCoordinateY = aCoordinateY+10f
        paint.color = activty.getColor(R.color.secondaryColor)
        val aRecl4 = canvas.width.toFloat() - rightMargin
        canvas.drawRect(330f, aCoordinateY, aRecl4, aCoordinateY + rectHeight, paint)

        paint.color = activty.getColor(R.color.primaryColorLight)
        val aRecll4 = canvas.width.toFloat() - 30
        canvas.drawRect(aRecll4, aCoordinateY, canvas.width.toFloat() - 25, aCoordinateY + rectHeight, paint)

        aCoordinateY += 7
        uiUtils.drawTextBox(
            canvas = canvas,
            text = "SOCIAL LINKS",
            paint = paint4,
            startX = 330f + 10,
            startY = aCoordinateY,
            pageWidth = 370,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )
        aCoordinateY += rightMargin

        // Written as an assignment of height + 5 + the old position, which is the same as +=.
        // socialLinks is shown through its string form after a bullet.
        aCoordinateY = uiUtils.drawTextBox(
            canvas = canvas,
            text = "•  ${cv.personalInfo.socialLinks}",
            paint = paint5,
            startX = 330f,
            startY = aCoordinateY ,
            pageWidth = 345,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )+5 +aCoordinateY
    }


    // MARK: — Hobbies
    if(cv.hobbies.isNotEmpty()) {
        // The hobbies section follows the achievement layout: a 10-point gap, a header bar, then
        // 300-wide bullet layouts.
        aCoordinateY = aCoordinateY+10f
        paint.color = activty.getColor(R.color.secondaryColor)
        val aRecl3 = canvas.width.toFloat() - rightMargin
        canvas.drawRect(330f, aCoordinateY, aRecl3, aCoordinateY + rectHeight, paint)

        paint.color = activty.getColor(R.color.primaryColorLight)
        val aRecll3 = canvas.width.toFloat() - 30
        canvas.drawRect(aRecll3, aCoordinateY, canvas.width.toFloat() - 25, aCoordinateY + rectHeight, paint)

        aCoordinateY += 7
        uiUtils.drawTextBox(
            canvas = canvas,
            text = "HOBBIES",
            paint = paint4,
            startX = 330f + 10,
            startY = aCoordinateY,
            pageWidth = 370,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )
        aCoordinateY += rightMargin

        for (hobby in cv.hobbies) {
            // Same bullet and paint as the certificates; the height plus 5 moves to the next
            // hobby.
            val hobLayout = StaticLayout(
                "•  ${hobby.text}",
                paint5,
                300,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )

            canvas.save()
            canvas.translate(330f, aCoordinateY)
            hobLayout.draw(canvas)
            canvas.restore()

            aCoordinateY += hobLayout.height + 5
        }

    }


    // MARK: — Languages
    if(cv.languageList.isNotEmpty()) {

        // The language section comes last, so its end is the lowest point drawn in the right
        // column.
        aCoordinateY = aCoordinateY + 10f
        paint.color = activty.getColor(R.color.secondaryColor)
        val aRecl6 = canvas.width.toFloat() - rightMargin
        canvas.drawRect(330f, aCoordinateY, aRecl6, aCoordinateY + rectHeight, paint)

        paint.color = activty.getColor(R.color.primaryColorLight)
        val aRecll6 = canvas.width.toFloat() - 30
        canvas.drawRect(aRecll6, aCoordinateY, canvas.width.toFloat() - 25, aCoordinateY + rectHeight, paint)

        aCoordinateY += 7
        // The label box is 160 wide, narrower than the other headers' 300 or 370.
        uiUtils.drawTextBox(
            canvas = canvas,
            text = "LANGUAGE",
            paint = paint4,
            startX = 330f + 10,
            startY = aCoordinateY,
            pageWidth = 160,
            alignment = Layout.Alignment.ALIGN_NORMAL
        )
        aCoordinateY += rightMargin

        for (language in cv.languageList) {
            // Each language's text is drawn as a bullet item in the same way as the hobbies.
            val hobLLayout = StaticLayout(
                "•  ${language.text}",
                paint5,
                300,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )

            canvas.save()
            canvas.translate(330f, aCoordinateY)
            hobLLayout.draw(canvas)
            canvas.restore()

            aCoordinateY += hobLLayout.height + 5
        }
    }
    // Must come before saving; the canvas is no longer drawn on after this.
    pdfDocument.finishPage(page)

    // 7. Save PDF
    val appDirectory =
        File(activty.filesDir.absolutePath, "Offline CV Maker")
    // The file goes into a fixed subfolder of the app-private files directory, and its name ends
    // in " <lastName>.pdf".
    val file = File(appDirectory, com.google.android.gms.measurement.internal.R0_2.b(appDirectory,cv) + " "+cv.personalInfo.lastName+".pdf")
    try {

        // Writing is file I/O, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) {

            pdfDocument.savePdfDocumentJobG(file)

        }

    } catch (e: Exception) {

        // The toast touches the UI, so it is shown on the Main dispatcher.
        withContext(Dispatchers.Main) {

            activty.showPdfErrorToast()

        }

        e.printStackTrace()
    }
    // Runs after both success and a caught failure, releasing the document's resources; it must
    // not be used afterwards.
    pdfDocument.close()
}
