/*
 * Draws a CV onto one 700 by 1000 PDF page and writes it to a file under the app's files
 * directory. exportCvPdf paints in a fixed order: first the red header with the photo, name, role
 * and personal details, then the left column with contact rows and bullet lists, then the right
 * column with academic records, experience, certificates and achievements. A running currentHeight
 * holds the y of the next row. The heights returned by drawTextBox and StaticLayout are added to
 * it, so longer text pushes later rows down, and x, y and width are reassigned for each block.
 * After finishPage the document is written on the IO dispatcher, the outcome is reported on the
 * main dispatcher, and the document is then closed.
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
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.fonts.FontLoader
import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Has no fields. Every value the export uses is a local of exportCvPdf, so nothing carries over
 * from one call to the next.
 */
object CvPdfExporter6 {

        /**
         * Must run in a coroutine. Drawing runs on the caller's dispatcher, and only the file
         * write switches to IO.
         */
        suspend fun exportCvPdf(activity: Activity, cv: Cv) {
            val pdfDocument = PdfDocument()
            val paint = Paint()
            // The page is 700 wide and 1000 tall, with page number 1. Most coordinates below are
            // fixed numbers for this size; only a few shapes read canvas.width or canvas.height.
            val pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas
            val millerSemiBoldTypeface = FontLoader.load(activity, R.font.miller_semi_bold)
            val millerBoldTypeface = FontLoader.load(activity, R.font.miller_bold)
            val millerItalicTypeface = FontLoader.load(activity, R.font.miller_italic)

            // Typeface.create with BOLD asks for a bold style on a face loaded from a resource.
            // The names of these vals are used as they stand.
            val semiBoldArial = Typeface.create(millerSemiBoldTypeface, Typeface.NORMAL)
            val semiMillerBlack = Typeface.create(millerBoldTypeface, Typeface.BOLD)

            val mediumArial = Typeface.create(millerBoldTypeface, Typeface.NORMAL)
            val mediumMillerBlack = Typeface.create(millerItalicTypeface, Typeface.NORMAL)



            val georgiaBold2 = Typeface.create(millerItalicTypeface, Typeface.BOLD)





            // Starts at 0, so the name row lands at y 20.
            var currentHeight = 0f


            // Draw Top Header Background
            paint.color = activity.getColor(R.color.header_red_color)
            // The band spans the full page width (700) and reaches y 250. The shared paint is
            // recoloured before each shape because one Paint serves every rect, triangle and
            // circle.
            canvas.drawRect(0F, 0F, canvas.width.toFloat(), 250F, paint)
            // The left triangle hangs from the band down to (0,340) and meets the band again at x
            // 300. The next triangle continues from x 300 and drops to y 300 at the right edge.
            UiUtils.drawTriangle(canvas,0F,250F,0F,340F, 300F,250F, paint)
            UiUtils.drawTriangle(canvas,300F,250F, 700F,300F, 700F,250F, paint)


            // draw left container
            paint.color = activity.getColor(R.color.main_top_left_container)
            // Drawn after the header, so it paints over the band between y 145 and 250 for x 20 to
            // 300, and it runs down to the page bottom.
            canvas.drawRect(20F, 145F, 300F, canvas.height.toFloat(), paint)


            //draw Circle
            paint.color = activity.getColor(R.color.header_red_color)
            // Two discs share the centre (160,145). The red one has radius 107 and the white one
            // radius 99, which leaves an 8-point red ring that the photo sits inside.
            canvas.drawCircle(160F,145F,107F, paint)
            paint.color = activity.getColor(R.color.white)
            canvas.drawCircle(160F,145F,99F, paint)


            // Draw Profile Photo (Rounded)
            val profilePhotoFile = File(cv.personalInfo.photoPath)

            // A missing or undecodable photo file falls back to a gender avatar. Any gender other
            // than Male gets the woman avatar.
            val photoBitmap = if(profilePhotoFile.exists()) FileInputStream(profilePhotoFile).use { BitmapFactory.decodeStream(it) } else null
            if(photoBitmap != null){
                // Only drawBitmap runs between save and restore, so the canvas state is the same
                // afterwards.
                canvas.save()

                // The user photo goes through compressBitmap before cropToCircle; the default
                // avatar below is only cropped.
                val compressBitmap = UiUtils.compressBitmap(photoBitmap)
                val roundTopBitmap = UiUtils.cropToCircle(compressBitmap)

                val srcRect = Rect(0,0,roundTopBitmap.width,roundTopBitmap.height)
                // The 190-square target spans x 65 to 255 and y 50 to 240. That centres it on
                // (160,145) with radius 95, leaving a 4-point white gap inside the 99 disc. The
                // whole source bitmap is scaled into it.
                val dstRect = Rect(65,50, 65 + 190, 50 + 190)
                canvas.drawBitmap(roundTopBitmap,srcRect, dstRect, null)

                canvas.restore()
            }else{
                val defaultImageId = when (cv.personalInfo.gender) {
                    Gender.Male -> R.drawable.user
                    Gender.Female -> R.drawable.woman_avatar
                    else -> R.drawable.woman_avatar
                }
                val defaultImage = BitmapFactory.decodeResource(activity.resources,defaultImageId)
                canvas.save()

                val compressBitmap = UiUtils.cropToCircle(defaultImage)

                val srcRect = Rect(0,0,compressBitmap.width,compressBitmap.height)
                val dstRect = Rect(65,50, 65 + 190, 50 + 190)
                canvas.drawBitmap(compressBitmap,srcRect, dstRect, null)

                canvas.restore()
            }



            // NAME AND ROLE TITLE
            var x: Float = 340F
            // currentHeight is still 0 here, so y is 20. The name box starts at x 340 with width
            // 340 and wraps before x 680.
            var y = currentHeight + 20F
            var textPaint = UiUtils.createTextPaint(25F, activity.getColor(R.color.white),semiMillerBlack)
            var text = "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}"
            var width = 340
            var align = Layout.Alignment.ALIGN_NORMAL
            // drawTextBox returns the height of the wrapped text. Adding it to y places the role
            // directly under however many lines the name took.
            val nameLayoutHeight = UiUtils.drawTextBox(canvas, text, textPaint, x, y, width, align)
            currentHeight = y + nameLayoutHeight

            textPaint = UiUtils.createTextPaint(20F, activity.getColor(R.color.white),georgiaBold2)
            text = cv.personalInfo.profession
            val roleLayoutHeight = UiUtils.drawTextBox(canvas, text, textPaint, x, currentHeight, width, align)
            // A 5-point gap separates the role from the detail rows.
            currentHeight += roleLayoutHeight + 5



            // draw personal detail details
            var keyPaint = UiUtils.createTextPaint(12F, activity.getColor(R.color.white),semiMillerBlack)
            var valuePaint = UiUtils.createTextPaint(12F, activity.getColor(R.color.white),mediumMillerBlack)
            text = "DATE OF BIRTH:"
            width = 100
            val dobKeyHeight = UiUtils.drawTextBox(canvas, text, keyPaint, x, currentHeight, width, align)
            // Every slash becomes a hyphen, so "12/05/2020" is shown as "12-05-2020".
            text = cv.personalInfo.birthDate.replace("/", "-")
            // The key column is 100 wide and the value starts 110 to its right with width 230,
            // ending at 680. The taller of key and value moves the row down.
            val dobLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x + 110, currentHeight, width + 130, align)
            currentHeight += maxOf(dobKeyHeight, dobLayoutHeight) + 4

            text = "NATIONALITY:"
            UiUtils.drawTextBox(canvas, text, keyPaint, x, currentHeight, width, align)
            text = cv.personalInfo.nationality
            val nationalityLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x + 110, currentHeight, width + 130, align)
            // Only the value height advances this row; the key's height is not measured.
            currentHeight += nationalityLayoutHeight + 4


            text = "GENDER:"
            UiUtils.drawTextBox(canvas, text, keyPaint, x, currentHeight, width, align)
            text = GenderLabel.of(cv)
            val genderLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x + 110, currentHeight, width + 130, align)
            currentHeight += genderLayoutHeight + 4

            text = "MARITAL STATUS:"
            val martialStatusKeyHeight = UiUtils.drawTextBox(canvas, text, keyPaint, x, currentHeight, width, align)
            // The enum constant's name is printed as it is.
            text = cv.personalInfo.maritalStatus.name
            val martialStatusLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x + 110, currentHeight, width + 130, align)
            currentHeight += maxOf(martialStatusKeyHeight, martialStatusLayoutHeight) + 4

            text = "ADDRESS:"
            UiUtils.drawTextBox(canvas, text, keyPaint, x, currentHeight, width, align)
            text = cv.personalInfo.address
            // The address height is not added to currentHeight. The left column below starts again
            // at a fixed y of 300 and the right column at 280, so no later row is placed from it.
            UiUtils.drawTextBox(canvas, text, valuePaint, x + 110, currentHeight, width + 130, align)


            // Now Let's draw the details
            x = 50F
            // The left column starts at x 50, inside the grey container that begins at x 20.
            y = 300F
            var bitmap : Bitmap
            var color : Float

            // keyPaint becomes the 17-point red heading paint. It is reused for the CONTACT INFO,
            // LANGUAGE, HOBBIES, SKILLS and INTEREST headings.
            keyPaint = UiUtils.createTextPaint(17F, activity.getColor(R.color.header_red_color),semiBoldArial)
            text = "CONTACT INFO"
            width = 215
            val infoHeight = UiUtils.drawTextBox(canvas, text, keyPaint, x, y, width, align)
            // currentHeight is reset from the fixed y 300, so the header's running value is
            // dropped here.
            currentHeight = y + infoHeight + 7

            y = currentHeight
            paint.color = activity.getColor(R.color.white_2)
            // Draws a divider 1 point tall from x 50 to the container edge at 300.
            canvas.drawRect(x,y,300F, y + 1F, paint)


            // Phone
            currentHeight += 18
            y = currentHeight
            var iconWidth = 18
            bitmap = UiUtils.drawableToBitmap(activity, R.drawable.phone)
            bitmap = UiUtils.tintBitmap(bitmap, activity.getColor(R.color.white))
            // The white icon sits in a red circle at x 55. The text starts 30 points further right
            // at x 85 with width 180, so it wraps by x 265, inside the container's right edge at
            // 300.
            UiUtils.drawCircleBitmap(canvas,bitmap,activity.getColor(R.color.header_red_color),x + 5,y,iconWidth.toFloat(), iconWidth.toFloat())

           // valuePaint becomes 13-point black. It is reused for the email, the social handle and
           // every bullet in the left column.
           valuePaint = UiUtils.createTextPaint(13F, Color.BLACK,georgiaBold2)
            text = PhoneFormatter.format(cv)
            val inLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x + 5 + 30, currentHeight, 180, align)
            // Each contact row advances by its text height plus 27, which leaves room below the
            // icon circle.
            currentHeight += inLayoutHeight + 27



            y = currentHeight
            bitmap = UiUtils.drawableToBitmap(activity, R.drawable.gmail)
            bitmap = UiUtils.tintBitmap(bitmap, activity.getColor(R.color.white))
            UiUtils.drawCircleBitmap(canvas,bitmap,activity.getColor(R.color.header_red_color),x + 5,y,iconWidth.toFloat(), iconWidth.toFloat())
            text = cv.personalInfo.email
            val emailLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x + 5 + 30, currentHeight, 180, align)
            currentHeight += emailLayoutHeight + 27

            // Social media row only when there is something to show and a type is chosen
            if((SocialLinkInfo.length(cv) > 0 || !SocialLinkText.equalTo(cv, "")) && cv.personalInfo.socialMediaType != SocialMediaType.None){
                y = currentHeight
                // Any other type maps to null. Then no icon is drawn, but the handle text is still
                // drawn at the same x.
                val smIcon = when (cv.personalInfo.socialMediaType) {
                    SocialMediaType.Facebook -> {
                        R.drawable.facebook2
                    }
                    SocialMediaType.Instagram -> {
                        R.drawable.instagram
                    }
                    SocialMediaType.LinkedIn -> {
                        R.drawable.linkedin
                    }
                    SocialMediaType.Twitter -> {
                        R.drawable.twitter
                    }
                    else -> null
                }
                if (smIcon != null) {
                    bitmap = UiUtils.drawableToBitmap(activity, smIcon)
                    bitmap = UiUtils.tintBitmap(bitmap, activity.getColor(R.color.white))
                    UiUtils.drawCircleBitmap(canvas,bitmap,activity.getColor(R.color.header_red_color),x + 5,y,iconWidth.toFloat(), iconWidth.toFloat())
                }
                val smHandleHeight = UiUtils.drawTextBox(canvas, cv.personalInfo.socialMediaHandle, valuePaint, x + 5 + 30, currentHeight, 180, align)
                // The social row uses a 15-point gap after it instead of 27.
                currentHeight += smHandleHeight + 15
            }


            // Each list section follows the same steps and is skipped when its list is empty, so
            // no heading appears without bullets. The heading is followed by 7 points, a divider,
            // 15 points, then bullets at x 60 with width 210 (ending at 270), each followed by 8
            // points.
            if(cv.languages.isNotEmpty()){
                x = 55F
                text = "LANGUAGE"
                val languageLayoutHeight = UiUtils.drawTextBox(canvas, text, keyPaint, x, currentHeight, 210, align)
                currentHeight += languageLayoutHeight + 7

                paint.color = activity.getColor(R.color.white_2)
                canvas.drawRect(x,currentHeight,300F, currentHeight + 1F, paint)

                currentHeight += 15
                // With three one-line languages of height h, this loop moves currentHeight down by
                // 3h plus 24.
                for (value in cv.languages){
                    y = currentHeight
                    text = "\u2022  " + value.text
                    width = 210
                    val valueLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x + 5, y, width, align)
                    currentHeight += valueLayoutHeight + 8
                }
                // An extra 7 points separates this section from the next heading.
                currentHeight += 7
            }


            // Hobbies repeat the language layout with the same x, widths and gaps.
            if(cv.hobbies.isNotEmpty()){
                x = 55F
                text = "HOBBIES"
                val hobbiesLayoutHeight = UiUtils.drawTextBox(canvas, text, keyPaint, x, currentHeight, 210, Layout.Alignment.ALIGN_NORMAL)
                currentHeight += hobbiesLayoutHeight + 7

                paint.color = activity.getColor(R.color.white_2)
                canvas.drawRect(x,currentHeight,300F, currentHeight + 1F, paint)

                currentHeight += 15
                for (value in cv.hobbies){
                   y = currentHeight
                    text = "\u2022  " + value.text
                    width = 210
                    val valueLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x + 5, y, width, align)
                    currentHeight += valueLayoutHeight + 8
                }
                currentHeight += 7
            }



            // Skills repeat the language layout with the same x, widths and gaps.
            if(cv.skills.isNotEmpty()){
                x = 55F
                text = "SKILLS"
                val skillsLayoutHeight = UiUtils.drawTextBox(canvas, text, keyPaint, x, currentHeight, 210, Layout.Alignment.ALIGN_NORMAL)
                currentHeight += skillsLayoutHeight + 7

                paint.color = activity.getColor(R.color.white_2)
                canvas.drawRect(x,currentHeight,300F, currentHeight + 1F, paint)

                currentHeight += 15
                for (value in cv.skills){
                y = currentHeight
                    text = "\u2022  " + value.text
                    width = 210
                    val valueLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x + 5, y, width, align)
                    currentHeight += valueLayoutHeight + 8
                }
                currentHeight += 7
            }



            // Interests use the same heading, divider and bullet spacing as the lists above.
            if(cv.interests.isNotEmpty()){
                x = 55F
                text = "INTEREST"
                val intLayoutHeight = UiUtils.drawTextBox(canvas, text, keyPaint, x, currentHeight, 210, Layout.Alignment.ALIGN_NORMAL)
                currentHeight += intLayoutHeight + 7

                paint.color = activity.getColor(R.color.white_2)
                canvas.drawRect(x,currentHeight,300F, currentHeight + 1F, paint)

                currentHeight += 15
                for (value in cv.interests){
                    y = currentHeight
                    text = "\u2022  " + value.text
                    width = 210
                    val valueLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x + 5, y, width, align)
                    currentHeight += valueLayoutHeight + 8
                }
            }



            // Academic Record
            x = 325F
            // The right column starts at a fixed y of 280, whatever the left column reached.
            // currentHeight is overwritten below, so the left column's final value is not used
            // again.
            y = 280F
            // A red 15-point underlined heading paint. It is reused for the PROFESSIONAL
            // EXPERIENCE, OTHER CERTIFICATION and ACHIEVEMENT headings.
            var keyPaintForRecord = TextPaint().apply {
                isAntiAlias = true
                textSize = 15F
                flags = flags or Paint.UNDERLINE_TEXT_FLAG
                this.color = activity.getColor(R.color.header_red_color)
                typeface = semiBoldArial
            }
            text = "ACADEMIC RECORD"
            width = 300
            val arLayoutHeight = UiUtils.drawTextBox(canvas, text, keyPaintForRecord, x, y, width, Layout.Alignment.ALIGN_NORMAL)
            currentHeight = y + arLayoutHeight + 5

            var instituteNamePaint = UiUtils.createTextPaint(13F, activity.getColor(R.color.black),semiBoldArial)
            var degreeNamePaint = UiUtils.createTextPaint(11F, activity.getColor(R.color.black),georgiaBold2)
            var datePaint = UiUtils.createTextPaint(11F, activity.getColor(R.color.light_blue_2),mediumMillerBlack)
            // For each record, the institute spans the full width 345 (x 325 to 670). The degree
            // sits at width 245 beside a date box at x 570, 100 wide, so the two do not overlap.
            // Marks follow below, and then a 7-point gap.
            for (ar in cv.academicRecords){
                text = ar.instituteName
                y = currentHeight
                width = 345
                val instituteNameLayoutHeight = UiUtils.drawTextBox(canvas, text, instituteNamePaint, x, y, width, Layout.Alignment.ALIGN_NORMAL)
                currentHeight += instituteNameLayoutHeight

                y = currentHeight
                text = ar.degreeName
                val degreeNameLayoutHeight = UiUtils.drawTextBox(canvas, text, degreeNamePaint, x, y, width - 100, Layout.Alignment.ALIGN_NORMAL)


                var startText : String = ""
                var endText : String = "Continue"

                // A date with at least two slashes is rebuilt from its parts. For "12/05/2020",
                // split[1] = "05" goes to getMonthAbbreviation and split[2] = "2020" is joined
                // with it by MiscHelper.format. split never returns an empty list, so any other
                // date is shown as typed.
                val split = ar.startDate.split("/")
                split.takeIf { it.isNotEmpty() }.also {
                    if(split.size > 2){
                        val monthAbbreviation = UiUtils.getMonthAbbreviation(split[1])
                        startText = MiscHelper.format(split[2], monthAbbreviation, " ")
                    }else if (split.isNotEmpty()){
                        startText = ar.startDate
                    }
                }

                // While currentlyStudying is true, the end date is ignored and "Continue" is
                // shown.
                if(!ar.currentlyStudying){
                   val otherSplit = ar.endDate.split("/")
                    otherSplit.takeIf { it.isNotEmpty() }.also {
                        if(otherSplit.size > 2){
                            val monthAbbreviation = UiUtils.getMonthAbbreviation(otherSplit[1])
                            endText = MiscHelper.format(otherSplit[2], monthAbbreviation, " ")
                        }else if (otherSplit.isNotEmpty()){
                            endText = ar.endDate
                        }
                    }
                }

                text = "$startText - $endText"
                // ALIGN_OPPOSITE right-aligns the range inside x 570 to 670, on the same row as
                // the degree.
                UiUtils.drawTextBox(canvas, text, datePaint, x + 245, y, 100, Layout.Alignment.ALIGN_OPPOSITE)

                // The row advances by the degree height only; y is still the top of the degree
                // row. The date box height is not counted.
                currentHeight = y + degreeNameLayoutHeight

                val marksPaint = UiUtils.createTextPaint(11F, Color.BLACK,mediumArial)
                text = ar.marks
                // Marks are capped at width 235 so they stay clear of the date column.
                val marksLayoutHeight = UiUtils.drawTextBox(canvas, text, marksPaint, x, currentHeight, 235, Layout.Alignment.ALIGN_NORMAL)
                currentHeight += marksLayoutHeight + 7
            }
            currentHeight += 3


            //draw line
            x = 325F
            y = currentHeight
            // color holds an x coordinate. It is the page width minus 20, which is 680, so the
            // rule runs from 325 to 680 and is 1 point tall.
            color = canvas.width - 20F
            paint.color = activity.getColor(R.color.light_blue_color)
            canvas.drawRect(x,y,color, y + 1F, paint)


            // The heading starts 8 points below the rule.
            y = currentHeight + 8F

            text = "PROFESSIONAL EXPERIENCE"
            width = 300
            val txLayoutHeight = UiUtils.drawTextBox(canvas, text, keyPaintForRecord, x, y, width, Layout.Alignment.ALIGN_NORMAL)
            currentHeight = y + txLayoutHeight + 5

            when (cv.experienceType) {
                ExperienceType.PROFESSIONAL -> {
                    // Each entry draws a styled title block, then the company block with a date
                    // range beside it, then a 7-point gap.
                    for (pe in cv.professionalExperiences){
                        x = 325F
                        y = currentHeight
                        width = 345
                        // A new paint is made for each entry. It is passed to ExperienceTextHelper
                        // together with the colour and the bold face, and the same paint then lays
                        // out the returned text.
                        var professionalExperienceTextPaint = TextPaint().apply {
                            textSize = 13F
                            isAntiAlias = true
                        }
                        // The layout is 345 wide, uses 0.9 line spacing plus 0.5 points, and has
                        // no extra padding.
                        val feTextLayout = StaticLayout(ExperienceTextHelper.styleAndGetExperienceText(activity,R.color.black,
                            professionalExperienceTextPaint,millerBoldTypeface,pe), professionalExperienceTextPaint, width, Layout.Alignment.ALIGN_NORMAL, .9F, .5F, false)
                        canvas.save()
                        // StaticLayout draws at the canvas origin. Translating places it at (x,
                        // y), and restore undoes the translate so later absolute coordinates still
                        // hold.
                        canvas.translate(x, y)
                        feTextLayout.draw(canvas)
                        canvas.restore()

                        // The title's full layout height moves the cursor to the top of the
                        // company block.
                        currentHeight += feTextLayout.height
                        y = currentHeight

                        val companyPaint = TextPaint().apply {
                            textSize = 12F
                            isAntiAlias = true
                        }
                        companyPaint.color = activity.getColor(R.color.light_blue_2)
                        companyPaint.typeface = mediumMillerBlack
                        // The city goes on a second line only when it is not blank after trim. A
                        // city made only of spaces gives the company name alone.
                        val companyText = if (pe.city.trim().isNotEmpty()) "${pe.companyName}\n${pe.city}" else pe.companyName
                        // The width is 235, so company text ends before the date box at x 570.
                        val staticLayout = StaticLayout(companyText,companyPaint,235,Layout.Alignment.ALIGN_NORMAL,.9F,.5F,false)
                        canvas.save()
                        canvas.translate(x, y)
                        staticLayout.draw(canvas)
                        canvas.restore()

                        // The date paint copies the company paint's size, colour and face.
                        var b = TextPaint()
                        b.isAntiAlias = true
                        b.textSize = 12F
                        b.color = activity.getColor(R.color.light_blue_2)

                        b.typeface = mediumMillerBlack

                        var startText : String = ""
                        // startDateText() is parsed the same way as the academic dates: three or
                        // more parts are rebuilt, and anything else is shown unchanged.
                        val split = pe.startDateText().split("/")
                        split.takeIf { it.isNotEmpty() }.also {
                            if(split.size > 2){
                                val monthAbbreviation = UiUtils.getMonthAbbreviation(split[1])
                                startText = MiscHelper.format(split[2], monthAbbreviation, " ")
                            }else if (split.isNotEmpty()){
                                startText = pe.startDateText()
                            }
                        }


                        // Only when jobStatus is OpenToWork is leavingDate parsed and shown. Every
                        // other status keeps "Present".
                        var endText : String = "Present"
                        if(pe.jobStatus == JobStatus.OpenToWork){
                            val otherSplit = pe.leavingDate.split("/")
                            otherSplit.takeIf { it.isNotEmpty() }.also {
                                if(otherSplit.size > 2){
                                    val monthAbbreviation = UiUtils.getMonthAbbreviation(otherSplit[1])
                                    endText = MiscHelper.format(otherSplit[2], monthAbbreviation, " ")
                                }else if (otherSplit.isNotEmpty()){
                                    endText = pe.leavingDate
                                }
                            }
                        }


                        text = "$startText - $endText"
                        // A right-aligned box 100 wide at x 570. Its line spacing is 1 here, while
                        // the other layouts use 0.9.
                        val dateSLayout = StaticLayout(text,b,100, Layout.Alignment.ALIGN_OPPOSITE,1F,.5F,false)

                        canvas.save()
                        canvas.translate(x + 245, y)
                        dateSLayout.draw(canvas)
                        canvas.restore()


                        // The next entry starts 7 points below the company block. The date box
                        // height is not counted.
                        currentHeight = (y + staticLayout.height) + 7
                    }

                }
                ExperienceType.FRESHER -> {

                }
                ExperienceType.LABOR -> {

                }
            }

            // A 12-point black paint used for certificate and achievement bullets.
            valuePaint = UiUtils.createTextPaint(12F, Color.BLACK,georgiaBold2)

            if(cv.certificates.isNotEmpty()){
                // x is still 325 from the experience section. The rule sits 3 points below the
                // last row, and the heading starts 8 points below the rule.
                y = currentHeight + 3F
                color = canvas.width - 20F
                paint.color = activity.getColor(R.color.light_blue_color)
                canvas.drawRect(x,y,color, y + 1F, paint)

                y += 8F

                text = "OTHER CERTIFICATION"
                width = 300
                val txLayoutHeight = UiUtils.drawTextBox(canvas, text, keyPaintForRecord, x, y, width, Layout.Alignment.ALIGN_NORMAL)
                currentHeight = y + txLayoutHeight + 5

                for (value in cv.certificates){
                    y = currentHeight
                    text = "\u2022  " + value.text
                    width = 345
                    val valueLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x, y, width, Layout.Alignment.ALIGN_NORMAL)
                    // Bullets here use a 2-point gap instead of the left column's 8.
                    currentHeight += valueLayoutHeight + 2
                }
            }


            if(cv.achievements.isNotEmpty()){
            // An 8-point gap comes before the rule. Achievement bullets below are 360 wide,
            // reaching x 685.
            currentHeight += 8F
                y = currentHeight
                color = canvas.width - 20F
                paint.color = activity.getColor(R.color.light_blue_color)
                canvas.drawRect(x,y,color, y + 1F, paint)

                y += 8F

                text = "ACHIEVEMENT"
                width = 345
                val txLayoutHeight = UiUtils.drawTextBox(canvas, text, keyPaintForRecord, x, y, width, Layout.Alignment.ALIGN_NORMAL)
                currentHeight = y + txLayoutHeight + 7

                for (value in cv.achievements){
                    y = currentHeight
                    text = "\u2022  " + value.text
                    width = 360
                    val valueLayoutHeight = UiUtils.drawTextBox(canvas, text, valuePaint, x, y, width, Layout.Alignment.ALIGN_NORMAL)
                    currentHeight += valueLayoutHeight + 2
                }

            }





            // The page must be finished before writeTo, because PdfDocument rejects writing while
            // a page is still open.
            pdfDocument.finishPage(page)
            val folderName = "Offline CV Maker"
            // The output goes in an "Offline CV Maker" folder under the app's internal files
            // directory.
            val directory = File(activity.filesDir.absolutePath, folderName)

            var fileName =
                CvFileResolver.resolve(directory, cv)
            // The resolved base name gets a space, the last name and ".pdf". A base "R" with last
            // name "L" becomes "R L.pdf".
            fileName = "$fileName ${cv.personalInfo.lastName}.pdf"

            val file = File(directory, fileName)

            try {
                // The write runs on the IO dispatcher. notifyMainThread is called on Main from
                // inside that block, so it runs only after writeTo returns without throwing.
                withContext(Dispatchers.IO){
                    FileOutputStream(file).use { pdfDocument.writeTo(it) }
                    withContext(Dispatchers.Main) { notifyMainThread() }
                }
            }catch (ex: Exception){
                // Any exception from opening the stream, writing, or the success callback lands
                // here. The error toast runs on Main, and the stack trace is printed afterwards.
                withContext(Dispatchers.Main){
                    ShowErrorToastFourth(activity, null).invokeSuspend(Unit)
                }
                ex.printStackTrace()
            }
            // Runs after both the success path and the caught failure, releasing the document's
            // resources.
            pdfDocument.close()
        }


}
