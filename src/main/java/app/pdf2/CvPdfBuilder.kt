/*
 * Draws a two-column résumé from a Cv onto one 700 by 1000 PdfDocument page and saves it as a file
 * in the app's private storage. build first paints the background rectangles and the profile
 * picture. It then moves a running vertical cursor y down the left column (contact, languages,
 * hobbies, skills, interests). Next it resets y for the right column (name, profession, personal
 * details, academic records, experience, certifications, achievements). Each text block is a
 * StaticLayout drawn into a translated canvas between save and restore, and its measured height
 * advances y, so the order of the blocks fixes every position. Once the page is finished, the
 * document is written on the IO dispatcher, success or failure is reported on the main dispatcher,
 * and the document is closed after the write attempt.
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
import app.extensions.toPdfColor
import app.fonts.FontLoader as FontUtils
import app.resume.UiUtils as PdfLayoutHelper
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The activity supplies colors, drawables, fonts, the files directory and the toast context. The
 * cv supplies every value printed on the page. build only reads both of them.
 */
class CvPdfBuilder(private val activity : Activity, private val cv : Cv,) {
     /**
      * This is a suspend function. All drawing runs on the caller's dispatcher; only the file
      * write is moved to Dispatchers.IO, and the success or failure report is moved to
      * Dispatchers.Main.
      */
     suspend fun build(){
        val pdfDocument = PdfDocument()
        val paint = Paint()
        // Page size is 700 by 1000 points with page number 1. Only this one page is started, so
        // every block below is drawn onto the same canvas.
        val pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas
        // The left column spans x 10 to 250. Text widths in that column are derived from this
        // value: 210 for section headings, 185 for contact lines and 200 for bullet items.
        val leftSectionWidth = 240f
        paint.color = activity.getColor(2131099817)
        // The full-page background is painted first, and every later rectangle covers part of it.
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        paint.color = activity.getColor(2131100445)
        // The left column runs from y 120 to 990, which leaves a 10-point border at the bottom of
        // the page.
        canvas.drawRect(10f, 120f, leftSectionWidth+10f, canvas.height.toFloat() - 10f, paint)

        // Right Section (Content Area)
        paint.color = activity.getColor(2131100599)
        // The right column starts at x 250, exactly where the left column ends, so the two
        // rectangles meet without a gap.
        canvas.drawRect(leftSectionWidth+10f, 120f, canvas.width - 10f, canvas.height.toFloat()-10f, paint)
        //profile pic frame
        paint.color = activity.getColor(2131100599)
        // This band is drawn after both columns, so it covers their tops between y 120 and 250. It
        // spans x 20 to 680 and uses the same color resource as the right column.
        canvas.drawRect(20f, 20f, canvas.width - 20f, 250f, paint)

        //profile pic

        val file = File(cv.personalInfo.imagePath)
        // The image is only decoded when the file exists. If decodeFile cannot read it and returns
        // null, the gender-based placeholder below is used instead.
        val profileBitmap = if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
        if (profileBitmap != null) {
            canvas.save()
            // The decoded image goes through toPdfBitmap, and the result is what gets drawn.
            val bitmapForPDF = PdfLayoutHelper.toPdfBitmap(profileBitmap)
            // The destination is a 190 by 190 square at (40, 40). The source rectangle covers the
            // whole bitmap, so the image is scaled to fill the square whatever its aspect ratio.
            val dst = Rect(40, 40, 230, 230)
            val src = Rect(0, 0, bitmapForPDF.width, bitmapForPDF.height)
            canvas.drawBitmap(bitmapForPDF, src, dst, null)

        } else {
            // The placeholder is chosen by gender. Female and every value other than Male load the
            // same resource.
            val bitmap = when(cv.personalInfo.gender){
                Gender.Male-> {
                    BitmapFactory.decodeResource(activity.resources, 2131231033)
                }
                Gender.Female  -> {
                    BitmapFactory.decodeResource(activity.resources, 2131231035)
                }
                else -> {
                    BitmapFactory.decodeResource(activity.resources, 2131231035)
                }
            }
            canvas.save()

            // Source rectangle: Defines which part of the bitmap to draw (entire image for scaling)
            val src = Rect(0, 0, bitmap.width, bitmap.height)
            // The placeholder uses the same 190 by 190 box as a real photo, so the text layout
            // does not depend on which image was drawn.
            val dst = Rect(40, 40, 230, 230)
            canvas.drawBitmap(bitmap, src, dst, null)
        }

        // Three font resources are loaded here, and the derived typefaces below select styles from
        // them. primBold requests BOLD on the regular face, which Android may embolden
        // synthetically if the face has no bold variant.
        val primMedium = FontUtils.loadFont(activity, 2131296261)
        val primRegular = FontUtils.loadFont(activity, 2131296263)
        val primLight = FontUtils.loadFont(activity, 2131296262)
        val primSemiBold = Typeface.create(primMedium, Typeface.NORMAL)
        val primBold = Typeface.create(primRegular, Typeface.BOLD)
        val primLightSemiBold = Typeface.create(primLight, Typeface.NORMAL)
        // textPaint and staticLayout are vars that each block reassigns. Every block builds a
        // fresh paint, so no style carries over between blocks.
        var textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 15f
            color = activity.getColor(2131100599)
            typeface = primSemiBold
        }
        // Arguments are text, paint, wrap width, alignment, line spacing multiplier 1, extra
        // spacing 0.5 and includePad false. The resulting height is what the cursor uses to place
        // the next block.
        var staticLayout = StaticLayout(
            "CONTACT INFO",
            textPaint,
            leftSectionWidth.toInt()-30,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0.5f, false
        )
        canvas.save()
        // StaticLayout draws at the canvas origin. The canvas is therefore translated to the
        // block's top-left corner and restored afterwards, so later absolute coordinates are not
        // shifted.
        canvas.translate(20f, 270f)
        staticLayout.draw(canvas)
        canvas.restore()

        //draw line
        paint.color = activity.getColor(2131100599)
        // This is a 1-point rule 2 points below the heading, running from x 20 to 250.
        canvas.drawRect(20f, 270f+staticLayout.height+2f, leftSectionWidth+10f, 270f+staticLayout.height+3f, paint)

        //draw contact info
        var y = 270f+staticLayout.height // Initial y-position

// Draw Phone
        var circleX = 30f
        var radius = 10f
        // The phone circle is centred at (30, y+25) with radius 10. For example, with a heading 20
        // points tall, y is 290 and the circle centre is at y 315.
        canvas.drawCircle(circleX, y+25, radius, Paint().apply { color = activity.getColor(2131100599) })

// Resize and Tint Drawable


        val tintedBitmap1 = PdfLayoutHelper.tintBitmap(PdfLayoutHelper.bitMapResourcePdf(activity, 2131231075), activity.toPdfColor(2131100445))
        // The 10 by 10 icon box spans x 25 to 35 and y+20 to y+30, which puts it in the middle of
        // the circle drawn above.
        val dst = Rect(25, (y + 20).toInt(), 35, (y + 30).toInt())
        val src = Rect(0, 0, tintedBitmap1.width, tintedBitmap1.height)
        canvas.drawBitmap(tintedBitmap1, src, dst, null)
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 13f
            color = activity.getColor(2131100599)
        }
        textPaint.typeface = primLightSemiBold
        // The phone string passes through addSpaceBeforeUpperCase before layout. The width of 185
        // is what remains of the left column to the right of the icon, starting at x 45.
        staticLayout = StaticLayout(
            PdfLayoutHelper.addSpaceBeforeUpperCase(cv.personalInfo.phone),
            textPaint,
            leftSectionWidth.toInt()-55,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0f, false
        )
        canvas.save()
        // The text top lines up with the top of the icon box at y+20.
        canvas.translate(45f, y + 20f)
        staticLayout.draw(canvas)
        canvas.restore()
        // The cursor moves down 35 plus the phone text height. For example, from y 290 with a
        // 16-point line, y becomes 341.
        y += 20f + 15f + staticLayout.height

// Draw Email
        circleX = 30f
        radius = 10f
        // From here on, rows put the circle centre at y+5 and the icon box at y to y+10, so the
        // row starts at the current cursor without the phone row's 20-point lead.
        canvas.drawCircle(circleX, y+5, radius, Paint().apply { color = activity.getColor(2131100599) })

// Resize and Tint Drawable
        val tintedBitmap2 = PdfLayoutHelper.tintBitmap(
            PdfLayoutHelper.bitMapResourcePdf(activity, 2131231071),
            activity.toPdfColor(2131100445)
        )
        val dst2 = Rect(25, y.toInt(), 35, (y + 10).toInt())
        val src2 = Rect(0, 0, tintedBitmap2.width, tintedBitmap2.height)
        canvas.drawBitmap(tintedBitmap2, src2, dst2, null)
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 13f
            color = activity.getColor(2131100599)
        }
        textPaint.typeface = primLightSemiBold
        staticLayout = StaticLayout(
            cv.personalInfo.email,
            textPaint,
            leftSectionWidth.toInt()-55,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0f, false
        )

        canvas.save()
        // The email text starts 2 points above the icon top, and a long address wraps within 185
        // points.
        canvas.translate(45f, y - 2f)
        staticLayout.draw(canvas)
        canvas.restore()
        // The cursor advances by the email text height plus a 15-point gap.
        y += 15f + staticLayout.height

        // Draw SocialMedia if exists
        val linkedInLink = cv.personalInfo.socialMediaLink
        // The social row is drawn only when the link has non-blank text and the type is not None.
        // Otherwise y is left unchanged and the languages section follows the email row directly.
        if ( (linkedInLink.trim().isNotEmpty() && linkedInLink != "") && cv.personalInfo.socialMediaType != SocialMediaType.None) {
            // Draw the circle
            canvas.drawCircle(30f, y + 5, 10f, Paint().apply { color = activity.getColor(2131100599) })

            // Load and draw the correct SocialMedia icon
            when (cv.personalInfo.socialMediaType) {
                // LinkedIn, Facebook, Twitter and Instagram each get their own drawable, tinted
                // with the same color. Any other type gets the circle and the link text but no
                // icon.
                SocialMediaType.LinkedIn -> {
                    // LinkedIn icon drawing
                    val tintedLinkedInBitmap = PdfLayoutHelper.tintBitmap(
                        PdfLayoutHelper.bitMapResourcePdf(activity, 2131231074),
                        activity.toPdfColor(2131100445)
                    )
                    canvas.drawBitmap(
                        tintedLinkedInBitmap,
                        Rect(0, 0, tintedLinkedInBitmap.width, tintedLinkedInBitmap.height),
                        Rect(25, y.toInt(), 35, (y + 10).toInt()),
                        null
                    )
                }
                SocialMediaType.Facebook -> {
                    // Facebook icon drawing
                    val tintedFacebookBitmap = PdfLayoutHelper.tintBitmap(
                        PdfLayoutHelper.bitMapResourcePdf(activity, 2131231072),
                        activity.toPdfColor(2131100445)
                    )
                    canvas.drawBitmap(
                        tintedFacebookBitmap,
                        Rect(0, 0, tintedFacebookBitmap.width, tintedFacebookBitmap.height),
                        Rect(25, y.toInt(), 35, (y + 10).toInt()),
                        null
                    )
                }
                SocialMediaType.Twitter -> {
                    // Twitter icon drawing
                    val tintedTwitterBitmap = PdfLayoutHelper.tintBitmap(
                        PdfLayoutHelper.bitMapResourcePdf(activity, 2131231076),
                        activity.toPdfColor(2131100445)
                    )
                    canvas.drawBitmap(
                        tintedTwitterBitmap,
                        Rect(0, 0, tintedTwitterBitmap.width, tintedTwitterBitmap.height),
                        Rect(25, y.toInt(), 35, (y + 10).toInt()),
                        null
                    )
                }
                SocialMediaType.Instagram -> {
                    // Instagram icon drawing
                    val tintedInstaBitmap = PdfLayoutHelper.tintBitmap(
                        PdfLayoutHelper.bitMapResourcePdf(activity, 2131231073),
                        activity.toPdfColor(2131100445)
                    )
                    canvas.drawBitmap(
                        tintedInstaBitmap,
                        Rect(0, 0, tintedInstaBitmap.width, tintedInstaBitmap.height),
                        Rect(25, y.toInt(), 35, (y + 10).toInt()),
                        null
                    )
                }
                else -> {
                    // Default case if SocialMedia type is none of the handled types
                }
            }

            // Draw the SocialMedia link
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 13f
                color = activity.getColor(2131100599)
            }
            textPaint.typeface = primLightSemiBold
            // The link is printed as stored, not trimmed, and wraps at 185 points.
            staticLayout = StaticLayout(
                cv.personalInfo.socialMediaLink,
                textPaint,
                leftSectionWidth.toInt()-55,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false
            )
            canvas.save()
            canvas.translate(45f, y - 2f)
            staticLayout.draw(canvas)
            canvas.restore()

            // Update Y after drawing the SocialMedia link
            y += 15f + staticLayout.height
        }
        // a section is shown only if at least one entry has non-blank text
        var showLanguageSection = cv.languages.isNotEmpty()
        // This loop leaves the flag true if any entry has non-blank text, and false otherwise,
        // including for an empty list. For example, with entries "", "  " and "French", the flag
        // is set false twice and then true, and the loop breaks.
        for (language in cv.languages) {
            if(language.text != "" && language.text.trim().isNotEmpty()){
                showLanguageSection = true
                break
            }
            // A blank entry resets the flag to false. Only a later non-blank entry can set it back
            // to true and stop the loop.
            showLanguageSection = false
        }
        if(showLanguageSection){
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 15f
                color = activity.getColor(2131100599)
                typeface = primSemiBold
            }
            // The section heading goes at x 20 and the current y, wrapping at 210 points.
            staticLayout = StaticLayout(
                "LANGUAGES",
                textPaint,
                leftSectionWidth.toInt()-30,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0.5f, false
            )
            canvas.save()
            canvas.translate(20f, y)
            staticLayout.draw(canvas)
            canvas.restore()

            // The cursor moves below the heading plus 2 points. Then a 1-point rule is drawn, and
            // a 15-point gap follows before the first item.
            y+=2f + staticLayout.height
            paint.color = activity.getColor(2131100599)
            canvas.drawRect(20f, y, leftSectionWidth+10f, y+1f, paint)
            y+=15f

            cv.languages.forEach {
                // return@forEach only skips this entry, like continue. Blank items therefore take
                // no vertical space.
                if(it.text == "" || it.text.trim().isEmpty()) return@forEach
                paint.color = activity.getColor(2131100599)
                // The bullet dot is centred at (23, y+4) with radius 3. The text top sits at y-4,
                // so the dot falls beside the first line of the item.
                canvas.drawCircle(23f, y + 4f, 3f, paint)
                val dotPaint = TextPaint()
                dotPaint.isAntiAlias = true
                dotPaint.textSize = 13f
                dotPaint.color= activity.getColor(2131100599)
                dotPaint.typeface = primLight

                // The trimmed text starts at x 30 and wraps at 200 points, which keeps it inside
                // the left column.
                staticLayout = StaticLayout(
                    it.text.trim(),
                    dotPaint,
                    leftSectionWidth.toInt()-40,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f, 0.5f, false
                )
                canvas.save()
                canvas.translate(30f, y - 4f)
                staticLayout.draw(canvas)
                canvas.restore()
                // Each item advances the cursor by its own height plus 8, so multi-line items push
                // the following items down.
                y+=staticLayout.height+8f
            }
        }
        // These 2 points are added even when the section is hidden. Each hidden section still
        // shifts the next one down by 2.
        y+=2f

        //draw hobbies

        var showHobbiesSection = cv.hobbies.isNotEmpty()
        // Hobbies use the same visibility rule as languages: the section shows only if at least
        // one entry has non-blank text.
        for (hobby in cv.hobbies) {
            if(hobby.text != "" && hobby.text.trim().isNotEmpty()){
                showHobbiesSection = true
                break
            }
            showHobbiesSection = false
        }
        if(showHobbiesSection){
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 15f
                color = activity.getColor(2131100599)
                typeface = primSemiBold
            }
            staticLayout = StaticLayout(
                "HOBBIES",
                textPaint,
                leftSectionWidth.toInt()-30,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0.5f, false
            )
            canvas.save()
            canvas.translate(20f, y)
            staticLayout.draw(canvas)
            canvas.restore()

            y+=2f + staticLayout.height
            paint.color = activity.getColor(2131100599)
            canvas.drawRect(20f, y, leftSectionWidth+10f, y+1f, paint)
            y+=15f

            cv.hobbies.forEach {
                // As with languages, blank hobbies are skipped and do not move the cursor.
                if(it.text == "" || it.text.trim().isEmpty()) return@forEach
                paint.color = activity.getColor(2131100599)
                canvas.drawCircle(23f, y + 4f, 3f, paint)
                val dotPaint = TextPaint()
                dotPaint.isAntiAlias = true
                dotPaint.textSize = 13f
                dotPaint.color= activity.getColor(2131100599)
                dotPaint.typeface = primLight

                staticLayout = StaticLayout(
                    it.text.trim(),
                    dotPaint,
                    leftSectionWidth.toInt()-40,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f, 0.5f, false
                )
                canvas.save()
                canvas.translate(30f, y - 4f)
                staticLayout.draw(canvas)
                canvas.restore()
                y += staticLayout.height + 8f
            }
        }
        y +=2f

        //draw skill
        var showSkillSection = cv.skills.isNotEmpty()
        // Skills apply the same any-non-blank rule before their heading is drawn.
        for (skill in cv.skills) {
            if(skill.text != "" && skill.text.trim().isNotEmpty()){
                showSkillSection = true
                break
            }
            showSkillSection = false
        }
        if(showSkillSection){
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 15f
                color = activity.getColor(2131100599)
                typeface = primSemiBold
            }
            staticLayout = StaticLayout(
                "SKILLS",
                textPaint,
                leftSectionWidth.toInt()-30,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0.5f, false
            )
            canvas.save()
            canvas.translate(20f, y)
            staticLayout.draw(canvas)
            canvas.restore()

            y+=2f + staticLayout.height
            paint.color = activity.getColor(2131100599)
            canvas.drawRect(20f, y, leftSectionWidth+10f, y+1f, paint)
            y+=15f

            cv.skills.forEach {
                if(it.text == "" || it.text.trim().isEmpty()) return@forEach
                paint.color = activity.getColor(2131100599)
                canvas.drawCircle(23f, y + 4f, 3f, paint)
                val dotPaint = TextPaint()
                dotPaint.isAntiAlias = true
                dotPaint.textSize = 13f
                dotPaint.color= activity.getColor(2131100599)
                dotPaint.typeface = primLight

                staticLayout = StaticLayout(
                    it.text.trim(),
                    dotPaint,
                    leftSectionWidth.toInt()-40,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f, 0.5f, false
                )
                canvas.save()
                canvas.translate(30f, y - 4f)
                staticLayout.draw(canvas)
                canvas.restore()
                y+=staticLayout.height+8f
            }
        }
        y +=2f

        //interest
        var showInterestSection = cv.interests.isNotEmpty()
        // Interests use the same visibility check and item layout as the other left-column
        // sections.
        for (interest in cv.interests) {
            if(interest.text != "" && interest.text.trim().isNotEmpty()){
                showInterestSection = true
                break
            }
            showInterestSection = false
        }
        if(showInterestSection){
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 15f
                color = activity.getColor(2131100599)
                typeface = primSemiBold
            }
            staticLayout = StaticLayout(
                "INTERESTS",
                textPaint,
                leftSectionWidth.toInt()-30,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0.5f, false
            )
            canvas.save()
            canvas.translate(20f, y)
            staticLayout.draw(canvas)
            canvas.restore()

            y+=2f + staticLayout.height
            paint.color = activity.getColor(2131100599)
            canvas.drawRect(20f, y, leftSectionWidth+10f, y+1f, paint)
            y+=15f

            cv.interests.forEach {
                if(it.text == "" || it.text.trim().isEmpty()) return@forEach
                paint.color = activity.getColor(2131100599)
                canvas.drawCircle(23f, y + 4f, 3f, paint)
                val dotPaint = TextPaint()
                dotPaint.isAntiAlias = true
                dotPaint.textSize = 13f
                dotPaint.color= activity.getColor(2131100599)
                dotPaint.typeface = primLight

                staticLayout = StaticLayout(
                    it.text.trim(),
                    dotPaint,
                    leftSectionWidth.toInt()-40,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f, 0.5f, false
                )
                canvas.save()
                canvas.translate(30f, y - 4f)
                staticLayout.draw(canvas)
                canvas.restore()
                // The height and 8 are added as integers before being added to y. The left
                // column's final y is never read, because y is reassigned for the right column
                // below.
                y+=staticLayout.height+8
            }
        }

        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 18f
            color = activity.getColor(2131099715)
            typeface = primBold
        }
        // The full name is uppercased with Locale.ENGLISH so the case mapping does not follow the
        // device locale. It wraps at 370 points from x 280, with a tighter line spacing multiplier
        // of 0.9.
        staticLayout = StaticLayout(
            "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}".uppercase(Locale.ENGLISH),
            textPaint,
            370,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f, 0.4f, false
        )
        canvas.save()
        canvas.translate(280f, 30f)
        staticLayout.draw(canvas)
        canvas.restore()
        // The right column's cursor restarts from the name's top at 30. The two columns are
        // therefore measured independently of each other.
        y = 30f + staticLayout.height

        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 18f
            color = activity.getColor(2131099715)
            typeface = primLight
        }
        // The profession uses multiplier 0.8 and no extra spacing, which makes wrapped lines sit
        // closer than in the name.
        staticLayout = StaticLayout(
            cv.personalInfo.profession.uppercase(Locale.ENGLISH),
            textPaint,
            370,
            Layout.Alignment.ALIGN_NORMAL,
            0.8f, 0f, false
        )
        canvas.save()
        canvas.translate(280f, y)
        staticLayout.draw(canvas)
        canvas.restore()
        paint.color = activity.getColor(2131100445)
        // This 1-point rule sits 5 points below the profession, runs from x 280 to 680, and uses
        // the left column's color resource.
        canvas.drawRect(280f, y + staticLayout.height + 5f, 680f, y + staticLayout.height + 6f, paint)
        y += staticLayout.height+6f
        // The cursor ends 14 points below the profession block: 6 to pass the rule, then 8 more as
        // a gap before the details rows.
        y+=8f
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 12f
            color = activity.getColor(2131099715)
            typeface = primBold
        }
        // Details rows put a fixed English label at x 280 with width 120, and the value at x 410
        // with width 240, so values end at x 650.
        staticLayout = StaticLayout(
            "DATE OF BIRTH:",
            textPaint,
            120,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0f, false
        )
        canvas.save()
        canvas.translate(280f, y)
        staticLayout.draw(canvas)
        canvas.restore()
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 12f
            color = activity.getColor(2131099715)
            typeface = primLightSemiBold
        }
        staticLayout = StaticLayout(
            cv.personalInfo.dateOfBirth.replace("/","-"),
            textPaint,
            240,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0f, false
        )
        canvas.save()
        canvas.translate(410f, y)
        staticLayout.draw(canvas)
        canvas.restore()
        // The row advance uses the value's height plus 5, because the value was the last layout
        // assigned.
        y = staticLayout.height.toFloat() +5f+y

        val nationality = cv.personalInfo.nationality
        // The nationality row is drawn only when the value has non-blank text. Otherwise it adds
        // no vertical space.
        if(nationality.trim().isNotEmpty()) {
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 12f
                color = activity.getColor(2131099715)
                typeface = primBold
            }
            staticLayout = StaticLayout(
                "NATIONALITY:",
                textPaint,
                120,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false
            )
            canvas.save()
            canvas.translate(280f, y)
            staticLayout.draw(canvas)
            canvas.restore()
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 12f
                color = activity.getColor(2131099715)
                typeface = primLightSemiBold
            }
            staticLayout = StaticLayout(
                nationality,
                textPaint,
                240,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false
            )
            canvas.save()
            canvas.translate(410f, y)
            staticLayout.draw(canvas)
            canvas.restore()
            y += staticLayout.height.toFloat() +5f
        }
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 12f
            color = activity.getColor(2131099715)
            typeface = primBold
        }
        staticLayout = StaticLayout(
            "GENDER:",
            textPaint,
            120,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0f, false
        )
        canvas.save()
        canvas.translate(280f, y)
        staticLayout.draw(canvas)
        canvas.restore()
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 12f
            color = activity.getColor(2131099715)
            typeface = primLightSemiBold
        }
        staticLayout = StaticLayout(
            cv.personalInfo.gender.toString(),
            textPaint,
            240,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0f, false
        )
        canvas.save()
        canvas.translate(410f, y)
        staticLayout.draw(canvas)
        canvas.restore()
        y = staticLayout.height.toFloat() +5f+y

        //marital state
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 12f
            color = activity.getColor(2131099715)
            typeface = primBold
        }
        staticLayout = StaticLayout(
            "MARITAL STATUS:",
            textPaint,
            120,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0f, false
        )
        canvas.save()
        canvas.translate(280f, y)
        staticLayout.draw(canvas)
        canvas.restore()
        // The label height is saved before staticLayout is reused for the value. The marital
        // status row advances by this label height plus 5.
        val maritalLabelHeight = staticLayout.height
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 12f
            color = activity.getColor(2131099715)
            typeface = primLightSemiBold
        }
        staticLayout = StaticLayout(
            cv.personalInfo.maritalStatus.toString(),
            textPaint,
            240,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0f, false
        )
        canvas.save()
        canvas.translate(410f, y)
        staticLayout.draw(canvas)
        canvas.restore()
        y = maritalLabelHeight.toFloat() +5f+y

        //address
        if(cv.personalInfo.address.trim().isNotEmpty()) {
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 12f
                color = activity.getColor(2131099715)
                typeface = primBold
            }
            staticLayout = StaticLayout(
                "ADDRESS:",
                textPaint,
                120,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false
            )
            canvas.save()
            canvas.translate(280f, y)
            staticLayout.draw(canvas)
            canvas.restore()
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 12f
                color = activity.getColor(2131099715)
                typeface = primLightSemiBold
            }
            staticLayout = StaticLayout(
                cv.personalInfo.address,
                textPaint,
                240,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false
            )
            canvas.save()
            canvas.translate(410f, y)
            staticLayout.draw(canvas)
            canvas.restore()
            y += staticLayout.height.toFloat()
        }
        //line
        paint.color = activity.getColor(2131100445)
        // lineWidth holds a vertical position: the rule sits 5 points below the last details row,
        // and the next heading starts 10 points below that.
        var lineWidth = y + 5f
        canvas.drawRect(280f, lineWidth, 680f, lineWidth+1f, paint)
        lineWidth = lineWidth+ 10f

        //academic record
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 15f
            color = activity.getColor(2131099817)
            typeface = primSemiBold
        }
        // Right-column headings wrap at 380 points and use the same color resource as the page
        // background.
        staticLayout = StaticLayout(
            "ACADEMIC RECORD",
            textPaint,
            380,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0.5f, false
        )
        canvas.save()
        canvas.translate(280f, lineWidth)
        staticLayout.draw(canvas)
        canvas.restore()

        //draw line
        paint.color = activity.getColor(2131099817)
        // The underline is 1 point tall and 2 points below the heading, running from x 280 to 415.
        canvas.drawRect(280f, lineWidth + staticLayout.height + 2f, 415f, lineWidth + staticLayout.height + 3f, paint)
        // Records start 25 points below the heading top. This is a fixed offset, not the heading's
        // measured height.
        y = lineWidth + 25f

        // Each record is stacked as institute, then degree with the date range to its right, then
        // marks. translateY tracks the top of the current piece.
        cv.academicRecords.forEach {
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 13f
                color = activity.getColor(2131099715)
                typeface = primRegular
            }
            staticLayout = StaticLayout(
                it.instituteName,
                textPaint,
                360,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f, 0.5f, false
            )
            canvas.save()
            var translateY = 3f+y
            val translateX = 280f
            canvas.translate(translateX, translateY)
            staticLayout.draw(canvas)
            canvas.restore()
            val textPainted = staticLayout.height
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 12f
                color = activity.getColor(2131099838)
                typeface = primLightSemiBold
            }
            staticLayout = StaticLayout(
                it.degreeName,
                textPaint,
                260,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f, 0.5f, false
            )
            canvas.save()
            // The degree starts 2 points below the institute name and wraps at 260 points, so it
            // ends by x 540 and stays clear of the date column.
            translateY = translateY+textPainted.toFloat() + 2f
            canvas.translate(translateX, translateY)
            staticLayout.draw(canvas)
            canvas.restore()
            val degreeHeight = staticLayout.height
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 12f
                color = activity.getColor(2131099838)
                typeface = primLightSemiBold
            }
            var startDate = ""
            // The "Continue" default remains when the record is marked as currently studying.
            var endDate = "Continue"
            // split always returns at least one element, so any value without at least two slashes
            // falls into the raw branch. For example, "15/03/2019" becomes "2019 " followed by
            // parseMonthName("03"), "2019" stays "2019", and an empty value stays empty.
            it.startDate.split("/").let { startingDate->
                if(startingDate.isNotEmpty() && startingDate.size>2){
                    startDate = "${startingDate[2]} ${PdfLayoutHelper.parseMonthName(startingDate[1])}"
                }else if (startingDate.isNotEmpty()){
                    startDate = it.startDate
                }
            }

            // The end date is parsed only when currentlyStudying is false, using the same split
            // rule as the start date.
            if(!it.currentlyStudying){
                it.endDate.split("/").let { endingDate->
                    if(endingDate.isNotEmpty() && endingDate.size>2){
                        endDate = "${endingDate[2]} ${PdfLayoutHelper.parseMonthName(endingDate[1])}"
                    }else if (endingDate.isNotEmpty()){
                        endDate = it.endDate
                    }
                }
            }

            staticLayout = StaticLayout(
                "$startDate - $endDate",
                textPaint,
                120,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0.5f, false
            )
            canvas.save()
            translateY += 2f
            // The date range sits at x 560 with width 120, ending at x 680. It is drawn 2 points
            // below the degree top.
            canvas.translate(560f, translateY)
            staticLayout.draw(canvas)
            canvas.restore()

            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 12f
                color = activity.getColor(2131099715)
                typeface = primRegular
            }
            staticLayout = StaticLayout(
                it.marks,
                textPaint,
                360,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f, 0.5f, false
            )
            canvas.save()
            // translateY already includes the 2 added for the date, so the marks start 3 points
            // below the bottom of the degree.
            translateY = translateY+degreeHeight+1f
            canvas.translate(translateX, translateY)
            staticLayout.draw(canvas)
            canvas.restore()
            // The next record starts 4 points below the marks. With no records at all, y stays 25
            // below the heading top.
            y = staticLayout.height.toFloat()+4f+translateY
        }
        y += 3f
        //professional experience
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize  = 15f
            color = activity.getColor(2131099817)
            typeface = primSemiBold
        }
        staticLayout = StaticLayout(
            "PROFESSIONAL EXPERIENCE",
            textPaint,
            380,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0.5f, false
        )
        canvas.save()
        canvas.translate(280f, y)
        staticLayout.draw(canvas)
        canvas.restore()

        //draw line
        paint.color = activity.getColor(2131099817)
        // The experience underline is 1 point tall and runs from x 280 to 480.
        canvas.drawRect(280f, y + staticLayout.height + 2f, 480f, y + staticLayout.height + 3f, paint)
        y+=25f
        // Entries are drawn only for PROFESSIONAL. Any other experience type leaves the heading
        // with nothing beneath it.
        when(cv.experienceType){
            ExperienceType.PROFESSIONAL->{
                cv.professionalExperiences.forEach {
                    textPaint = TextPaint().apply {
                        isAntiAlias = true
                        textSize  = 13f
                    }
                    textPaint.color = activity.getColor(2131099715)
                    textPaint.typeface = primRegular

                    staticLayout = StaticLayout(
                        it.jobTitle,
                        textPaint,
                        260,
                        Layout.Alignment.ALIGN_NORMAL,
                        0.9f, 0.5f, false
                    )
                    canvas.save()
                    var translateY = y+3f
                    canvas.translate(280f, translateY)
                    staticLayout.draw(canvas)
                    canvas.restore()
                    val lastY = staticLayout.height
                    val datePaint = TextPaint().apply {
                        isAntiAlias = true
                        textSize  = 12f
                        color = activity.getColor(2131099838)
                        typeface = primLightSemiBold
                    }
                    // The joining date is formatted with the same split rule as academic dates.
                    // The end part formats leavingDate only when jobStatus is OpenToWork; every
                    // other status prints "Present".
                    staticLayout = StaticLayout(
                        "${if(it.joiningDate.split("/").isNotEmpty() && it.joiningDate.split("/").size>2) "${it.joiningDate.split("/")[2]} ${PdfLayoutHelper.parseMonthName(it.joiningDate.split("/")[1])}" else if(it.joiningDate.split("/").isNotEmpty())  it.joiningDate else ""} - ${if(it.jobStatus == JobStatus.OpenToWork) {
                            if(it.leavingDate.split("/").isNotEmpty() && it.leavingDate.split("/").size>2) "${it.leavingDate.split("/")[2]} ${PdfLayoutHelper.parseMonthName(it.leavingDate.split("/")[1])}" else if(it.leavingDate.split("/").isNotEmpty()) it.leavingDate else "Present"
                        } else "Present"}",
                        datePaint,
                        120,
                        Layout.Alignment.ALIGN_NORMAL,
                        1f, 0.5f, false
                    )
                    canvas.save()
                    translateY += 2f
                    canvas.translate(560f, translateY)
                    staticLayout.draw(canvas)
                    canvas.restore()

                    val companyPaint = TextPaint().apply {
                        isAntiAlias = true
                        textSize  = 12f
                        color = activity.getColor(2131099838)
                        typeface = primLightSemiBold
                    }
                    // When the city has non-blank text, it appears on a second line under the
                    // company name.
                    staticLayout = StaticLayout(
                        if(it.city.trim().isNotEmpty()) it.companyName+"\n"+it.city else it.companyName,
                        companyPaint,
                        360,
                        Layout.Alignment.ALIGN_NORMAL,
                        0.9f, 0.5f, false
                    )
                    canvas.save()
                    // translateY already carries the 2 points added for the date, so the company
                    // block starts 2 points below the job title.
                    translateY += lastY
                    canvas.translate(280f, translateY)
                    staticLayout.draw(canvas)
                    canvas.restore()
                    // The next entry starts 2 points below the company block.
                    y = translateY + (staticLayout.height + 2f)

                }
            }
            else-> {

            }
        }
        y+=5f
        //certification
        var showCertificationSection = cv.certificates.isNotEmpty()
        // Certificates use the same any-non-blank rule before their section is drawn.
        for (certificate in cv.certificates) {
            if(certificate.text != "" && certificate.text.trim().isNotEmpty()){
                showCertificationSection = true
                break
            }
            showCertificationSection = false
        }
        if(showCertificationSection) {
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 15f
                color = activity.getColor(2131099817)
                typeface = primSemiBold
            }
            staticLayout = StaticLayout(
                "OTHER CERTIFICATIONS",
                textPaint,
                380,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0.5f, false
            )
            canvas.save()
            canvas.translate(280f, y)
            staticLayout.draw(canvas)
            canvas.restore()

            //draw line
            paint.color = activity.getColor(2131099817)
            // The underline runs from x 280 to 450. The cursor then moves past the heading plus a
            // 15-point gap.
            canvas.drawRect(280f, y + staticLayout.height + 2f, 450f, y + staticLayout.height + 3f, paint)
            y = staticLayout.height + 15f + y

            cv.certificates.forEach {
                if(it.text == "" || it.text.trim().isEmpty()) return@forEach
                paint.color = activity.getColor(2131099715)
                // Bullets sit at x 283 with text at x 290 and width 350. Items here are spaced by
                // 5 points instead of the left column's 8.
                canvas.drawCircle(283f, y + 4f, 3f, paint)
                val dotPaint = TextPaint()
                dotPaint.isAntiAlias = true
                dotPaint.textSize = 12f
                dotPaint.color= activity.getColor(2131099715)
                dotPaint.typeface = primLight
                staticLayout = StaticLayout(
                    it.text.trim(),
                    dotPaint,
                    350,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f, 0.5f, false
                )
                canvas.save()
                canvas.translate(290f, y - 4f)
                staticLayout.draw(canvas)
                canvas.restore()
                y+= staticLayout.height+5f
            }
        }

        // Achievement
        var showAchievementSection = cv.achievements.isNotEmpty()
        // Achievements follow the same visibility rule and layout as certifications.
        for (achievement in cv.achievements) {
            if(achievement.text != "" && achievement.text.trim().isNotEmpty()){
                showAchievementSection = true
                break
            }
            showAchievementSection = false
        }
        if(showAchievementSection){
            textPaint = TextPaint().apply {
                isAntiAlias = true
                textSize  = 15f
                color = activity.getColor(2131099817)
                typeface = primSemiBold
            }
            staticLayout = StaticLayout(
                "ACHIEVEMENTS",
                textPaint,
                380,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0.5f, false
            )
            canvas.save()
            canvas.translate(280f, y)
            staticLayout.draw(canvas)
            canvas.restore()

            //draw line
            paint.color = activity.getColor(2131099817)
            canvas.drawRect(280f, y + staticLayout.height + 2f, 450f, y + staticLayout.height + 3f, paint)
            y = staticLayout.height + 15f + y

            cv.achievements.forEach {
                if(it.text == "" || it.text.trim().isEmpty()) return@forEach
                paint.color = activity.getColor(2131099715)
                canvas.drawCircle(283f, y + 4f, 3f, paint)
                val dotPaint = TextPaint()
                dotPaint.isAntiAlias = true
                dotPaint.textSize = 12f
                dotPaint.color= activity.getColor(2131099715)
                dotPaint.typeface = primLight
                staticLayout = StaticLayout(
                    it.text.trim(),
                    dotPaint,
                    350,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f, 0.5f, false
                )
                canvas.save()
                canvas.translate(290f, y - 4f)
                staticLayout.draw(canvas)
                canvas.restore()
                y+= staticLayout.height+5f
            }
        }


        // The page must be finished before writeTo, because PdfDocument does not write while a
        // page is still open. No drawing may follow this call.
        pdfDocument.finishPage(page)
        val path = activity.filesDir.absolutePath
        // The folder lives under the app's private files directory. mkdirs creates it when it is
        // absent and leaves it as is otherwise.
        val dir = File(path, "Offline CV Maker")
        dir.mkdirs()
        // The file name is built from the first and last name. A later CV with the same names
        // replaces the earlier file, because FileOutputStream truncates an existing file.
        val fileName = "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}.pdf"
        val pdfFile = File(dir, fileName)
        try {
            // The blocking write runs on the IO dispatcher. use closes the stream even when
            // writeTo throws.
            withContext(Dispatchers.IO){
                FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
                // notifyMainThread is reached only after the write completes, and it runs on the
                // main dispatcher.
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e : Exception) {
            // Any exception from opening or writing the file produces a toast. The toast is shown
            // on the main dispatcher, and then the stack trace is printed.
            withContext(Dispatchers.Main){
                Toast.makeText(activity, "Something went wrong, Please try again later", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        } finally {
            // close runs whether the write succeeded or failed, releasing the document's
            // resources.
            pdfDocument.close()
        }
    }
}
