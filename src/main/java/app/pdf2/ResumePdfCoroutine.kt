/*
 * Renders a resume as one 600 by 1000 point PDF page and saves it to the app's internal storage.
 * Fonts, the document and the page canvas are stored on the painter object, and drawing then moves
 * down a shared cursor: the painter's currentX and currentY hold the next draw position, and most
 * blocks add the height of what they drew. The left sidebar (up to x 234) holds the photo, the
 * contact rows and the skills, hobbies and languages lists. The right column, starting at x 264,
 * holds academic records, desired role, certificates, achievements, the social link and interests.
 * Helpers such as drawSectionHeader and drawBulletList get only a title or a list, so the cursor
 * and box fields must be set before each call.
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
import app.resume.pdfutil.UiUtils
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/**
 * Declared suspend because saving switches dispatchers; all drawing runs on the caller's
 * dispatcher. Colors and drawables are read through v.activity, while the activity argument
 * supplies fonts, the files directory and the error callback.
 */
internal suspend fun resumePdfCoroutine(v: PdfPainter600, activity: Activity, resume: Cv) {
    val cv = resume
    val pdfs: PdfDocument = PdfDocument()
    // The document is kept on the painter so finishPage and close at the end act on this same
    // instance.
    v.pdfDocument = pdfs
    v.paint = Paint()
    v.paint = Paint()
    // Fonts are loaded by resource id, and the !! turns a failed load into a NullPointerException
    // before any page is opened.
    v.robotoBold = FontLoader.loadTypeface(activity, 2131296261)!!
    v.robotoMedium = FontLoader.loadTypeface(activity, 2131296263)!!
    v.robotoCondensedLight = FontLoader.loadTypeface(activity, 2131296262)!!

    // Derived faces: bold medium is used for the name, normal medium for the contact labels, and
    // condensed light for most body text.
    v.robotoMediumBold = Typeface.create(v.robotoMedium, Typeface.BOLD)
    v.robotoMediumNormal = Typeface.create(v.robotoMedium, Typeface.NORMAL)
    v.condensedLightTypeface = Typeface.create(v.robotoCondensedLight, Typeface.NORMAL)
    Typeface.create(v.robotoBold, Typeface.NORMAL)

    // One page, 600 wide and 1000 high, numbered 1; the whole resume is drawn onto it and no
    // further page is started.
    val pageInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
    val page: PdfDocument.Page = pdfs.startPage(pageInfo)
    v.resumePage = page
    v.canvas = page.getCanvas()

    // This is 1000 here, and the sidebar fill below runs down to this height.
    v.pageHeight = v.canvas.getHeight().toFloat()

    // Both box sizes are reassigned before the first helper call, so these values are not what
    // later sections draw with.
    v.boxHeight = v.boxHeight + v.currentY
    v.boxWidth = v.boxWidth + v.currentX

    v.marginTop = 0f
    v.marginLeft = 0f

    // With both margins at zero the cursor keeps its starting position, which becomes the top-left
    // corner of the sidebar fill.
    v.currentY = v.currentY + v.marginTop
    v.currentX = v.currentX + v.marginLeft

    // Sidebar
    v.paint.setColor(v.activity.getColor((2131099828)))
    // Sidebar fill from the cursor to x 234 and down to the page bottom; 234 is also the width
    // used to center the photo circle.
    v.canvas.drawRect(v.currentX, v.currentY, 234f, v.pageHeight, v.paint)


    // Profile Image
    run {
        // Basic proportion
        v.marginLeft = 39f

        // Circle geometry: center x 234 / 2 = 117, center y 156 / 2 + 30 = 108, radius 78.
        v.circleCenterX = 234f/ 2f
        v.circleCenterY = 156f/ 2f + 30f

        val radius = 156f /2f

        v.circleRadius = radius

        // Photo position
        v.boxHeight = 156f + v.currentY
        v.boxWidth = 156f + v.currentX

        // These cursor moves are overwritten: the name block sets currentY to 70, and the contact
        // block sets both coordinates again from the photo bounds.
        v.currentY = v.currentY + 30f
        v.currentX = v.currentX + 39f

        // Photo bounds from the circle: left 39, right 195, top 30, bottom 186; the contact rows,
        // the sidebar lists and the right column all position themselves from these four values.
        v.photoLeft = v.circleCenterX - radius
        v.photoRight = v.circleCenterX + radius
        v.photoBottom = v.circleCenterY + radius
        v.photoTop = v.circleCenterY - radius
        v.marginTop = 12f
        v.paint.setColor(v.activity.getColor((2131099715)))
        // Full-width band behind the photo, from y 30 - 20 = 10 to 30 - 10 + 186 = 206; the right
        // column later starts at the same y 206, so its text begins just below the band.
        v.canvas.drawRect(0f, v.photoTop - 20, v.canvas.getWidth().toFloat(), v.photoTop - 10 + v.photoBottom, v.paint)
    }

    // Name
    run {
        // The name starts at y 70, at x 230 with a 350 point wrap width, so a long name wraps onto
        // further lines and ends at x 580 at most.
        v.currentY = 70f
        val f = 28f
        val fontSize = f
        val paint: TextPaint  = TextPaintFactory.create(fontSize, true)
        paint.setColor(v.activity.getColor((2131100599)))
        paint.typeface = v.robotoMediumBold
        val name = v.cv.personalInfo.firstName
        val vName = name

        var mName: String? = null
        val upperCase = vName.uppercase(Locale.ENGLISH)
        // Both names are upper-cased with the English locale, so locale-specific case rules on the
        // device cannot change the letters.
        mName = upperCase + " " + v.cv.personalInfo.lastName.uppercase(Locale.ENGLISH)

        // A 0.9 spacing multiplier plus 0.4 extra keeps the lines of a wrapped name tight.
        val layout: StaticLayout= StaticLayout(mName, paint, 350, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.4f, false)
        v.canvas.save()
        v.canvas.translate(230f, v.currentY)
        layout.draw(v.canvas)
        // Restoring undoes the translate, so the absolute coordinates used by later blocks are
        // unaffected.
        v.canvas.restore()
        // This height is not read again, because the contact block recomputes currentY from
        // photoBottom.
        v.currentY += (layout.height.toFloat())
    }

    // Profile Image
    run {
        val imgFile = File(v.cv.personalInfo.photoPath)
        // Two 2-point rings frame the photo, at radius 78 + 3 = 81 and at 78, each in its own
        // color; the photo or avatar is drawn inside them afterwards.
        run {
            val pt = Paint()
            pt.setColor(v.activity.getColor((2131100599)))
            pt.setStyle(Paint.Style.STROKE)
            pt.setStrokeWidth(2f)
            v.canvas.drawCircle(v.circleCenterX, v.circleCenterY, v.circleRadius + 3f, pt)
        }
        run {
            val pt = Paint()
            pt.setColor(v.activity.getColor((2131099715)))
            pt.setStyle(Paint.Style.STROKE)
            pt.setStrokeWidth(2f)
            v.canvas.drawCircle(v.circleCenterX, v.circleCenterY, v.circleRadius, pt)
        }
        // A missing file gives null, and so does a file BitmapFactory cannot decode; in both cases
        // the gender avatar below is drawn instead. The use block closes the stream after
        // decoding.
        val img: Bitmap? = if(imgFile.exists()) FileInputStream(imgFile).use { BitmapFactory.decodeStream(it) } else null
        if(img != null){
            v.canvas.save()
            // The bitmap is cropped to a circle, then scaled into Rect(40, 31, 194, 185), a 154
            // point square centered on (117, 108) that sits one point inside the inner ring.
            val cropped = UiUtils.cropToCircle(img)

            val src = Rect(0, 0, cropped.getWidth(), cropped.getHeight())
            val dst = Rect(40, 31, 194, 185)
            v.canvas.drawBitmap(cropped, src, dst, null)
            v.canvas.restore()
        }
        else {
            var avatar: Bitmap
            val gender = v.cv.personalInfo.gender

            // Female and any value other than Male share the same avatar drawable; only Male picks
            // a different one.
            when (gender) {
                Gender.Female -> avatar = BitmapFactory.decodeResource(v.activity.getResources(), 2131231035)
                Gender.Male -> avatar = BitmapFactory.decodeResource(v.activity.getResources(), 2131231033)
                else -> {
                    avatar = BitmapFactory.decodeResource(v.activity.getResources(), 2131231035)
                }
            }

            v.canvas.save()
            val avatarCropped = UiUtils.cropToCircle(avatar)
            val photo = avatarCropped

            val src = Rect(0, 0, photo.width, photo.height)
            val dst = Rect(40, 31, 194, 185)
            v.canvas.drawBitmap(photo, src, dst, null)
            v.canvas.restore()
        }
    }

    // Contact
    run {
        v.marginTop = 35f
        v.marginLeft = 0f
        v.marginRight = 0f
        // Contact column: y = 186 + 35 = 221, x = 39, and width up to 195, matching the photo's
        // horizontal extent.
        v.currentY = v.photoBottom + 35f
        v.currentX = v.photoLeft + 0f
        v.boxWidth = v.photoRight - 0f

        // Heading
        run {
            v.boxHeight = 27f
            // drawSectionHeader receives only the title, so the x, y, width and the 27 point box
            // height must already be set on the painter.
            v.drawSectionHeader("CONTACT")
        }

        v.marginTop = 20f
        v.marginLeft = 0f

        // A 20 point gap below the header before the first row.
        v.currentY = v.currentY + 20f
        v.currentX = v.currentX + 0f
        v.boxWidth = 25f
        v.boxHeight = 25f
        // Labels use the medium face and values the condensed light face, both 11 points in black.
        val subheader: TextPaint =  UiUtils.createTextPaint(11.0f, Color.BLACK, v.robotoMediumNormal)
        val body: TextPaint =  UiUtils.createTextPaint(11.0f, Color.BLACK, v.condensedLightTypeface)

        // Phone
        v.currentX = 35f
        // Each row draws a tinted icon inside a circle filled with the photo band's color at the
        // cursor. The label goes 30 points to the right in a 150 wide box (x 65 to 215, inside the
        // 234 sidebar), and the value goes below it.
        var icon = UiUtils.drawableToBitmap(v.activity, (2131231029))
        icon = UiUtils.tintBitmap(icon, v.activity.getColor((2131100599)))
        UiUtils.drawCircleBitmap(v.canvas, icon,  v.activity.getColor((2131099715)), v.currentX, v.currentY, 15f, 15f)
        var h: Int
        // drawTextBox returns the height it used, and that height drives the vertical step; the 2
        // point pull-up brings the value closer to its label.
        h = UiUtils.drawTextBox(v.canvas, "PHONE", subheader, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
        v.currentY = v.currentY + h
        v.currentY = v.currentY - 2f
        //Showing phone; the row advances by the value's height
        run {
            val phoneText = v.cv.personalInfo.phone
            val phone = phoneText

            h = UiUtils.drawTextBox(v.canvas, phone, body, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
            v.currentY += h + 15
        }
        // From here on each label is lifted 3 points above its icon's y, so a row advances by
        // label height - 2 + value height + 15, counted from the previous row's icon position.
        icon = UiUtils.drawableToBitmap(v.activity, (2131230946))
        icon = UiUtils.tintBitmap(icon, v.activity.getColor((2131100599)))
        UiUtils.drawCircleBitmap(v.canvas, icon,  v.activity.getColor((2131099715)),v.currentX,v.currentY, 15f, 15f)
        v.currentY = v.currentY - 3f
        h = UiUtils.drawTextBox(v.canvas, "EMAIL", subheader, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)

        v.currentY = v.currentY + h
        v.currentY = v.currentY - 2f
        val emailText = v.cv.personalInfo.email
        val email = emailText
        run {
            h = UiUtils.drawTextBox(v.canvas, email, body, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
            v.currentY += h + 15
        }
        icon = UiUtils.drawableToBitmap(v.activity, (2131230941))
        icon = UiUtils.tintBitmap(icon, v.activity.getColor((2131100599)))
        UiUtils.drawCircleBitmap(v.canvas, icon,  v.activity.getColor((2131099715)),v.currentX,v.currentY, 15f, 15f)
        v.currentY = v.currentY - 3f
        h = UiUtils.drawTextBox(v.canvas,"DOB", subheader, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
        v.currentY = v.currentY + h
        v.currentY = v.currentY - 2f
        // Slashes in the stored date become dashes, so 12/03/1995 prints as 12-03-1995.
        val dobText = v.cv.personalInfo.dateOfBirth.replace("/", "-")

        run {
            h = UiUtils.drawTextBox(v.canvas, dobText, body, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
            v.currentY += h + 15
        }
        icon = UiUtils.drawableToBitmap(v.activity, (2131231016))
        icon = UiUtils.tintBitmap(icon, v.activity.getColor((2131100599)))
        UiUtils.drawCircleBitmap(v.canvas, icon,  v.activity.getColor((2131099715)),v.currentX,v.currentY, 15f, 15f)
        v.currentY = v.currentY - 3f
        h = UiUtils.drawTextBox(v.canvas,"ADDRESS", subheader, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
        v.currentY = v.currentY + h
        v.currentY = v.currentY - 2f
        val address = v.cv.personalInfo.address
        run {
            h = UiUtils.drawTextBox(v.canvas, address, body, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
            v.currentY += h + 15
        }
        icon = UiUtils.drawableToBitmap(v.activity, (2131230969))
        icon = UiUtils.tintBitmap(icon, v.activity.getColor((2131100599)))
        UiUtils.drawCircleBitmap(v.canvas, icon,  v.activity.getColor((2131099715)),v.currentX,v.currentY, 15f, 15f)
        v.currentY = v.currentY - 3f
        h = UiUtils.drawTextBox(v.canvas,"GENDER", subheader, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
        v.currentY = v.currentY + h
        v.currentY = v.currentY - 2f
        // The gender row's text comes from CvTypeNames.typeName applied to the whole CV, not from
        // personalInfo.gender.
        val gender = CvTypeNames.typeName(v.cv)
        run {
            h = UiUtils.drawTextBox(v.canvas, gender, body, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
            v.currentY += h + 15
        }

        icon = UiUtils.drawableToBitmap(v.activity, (2131231026))
        icon = UiUtils.tintBitmap(icon, v.activity.getColor((2131100599)))
        UiUtils.drawCircleBitmap(v.canvas, icon,  v.activity.getColor((2131099715)),v.currentX,v.currentY, 15f, 15f)
        v.currentY = v.currentY - 3f
        h = UiUtils.drawTextBox(v.canvas,"NATIONALITY", subheader, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
        v.currentY = v.currentY + h
        v.currentY = v.currentY - 2f
        val nationality = v.cv.personalInfo.nationality
        run {
            h = UiUtils.drawTextBox(v.canvas, nationality, body, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
            v.currentY += h + 15
        }

        icon = UiUtils.drawableToBitmap(v.activity, (2131231048))
        icon = UiUtils.tintBitmap(icon, v.activity.getColor((2131100599)))
        UiUtils.drawCircleBitmap(v.canvas, icon,  v.activity.getColor((2131099715)),v.currentX,v.currentY, 15f, 15f)
        v.currentY = v.currentY - 3f
        h = UiUtils.drawTextBox(v.canvas,"MARITAL STATUS", subheader, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
        v.currentY = v.currentY + h
        v.currentY = v.currentY - 2f
        // The enum constant's name is printed as declared, with no mapping to display text.
        val maritalStatus = v.cv.personalInfo.maritalStatus.name
        run {
            h = UiUtils.drawTextBox(v.canvas, maritalStatus, body, v.currentX + 30f, v.currentY, 150, Layout.Alignment.ALIGN_NORMAL)
            // The last row uses a 12 point trailing gap instead of 15, and a 10 point margin
            // follows before the skills section.
            v.currentY += h + 12
        }
        // End Contact

        v.marginTop = 10f
        v.currentY = v.currentY + v.marginTop

        // Skills
        run {
            // Sidebar lists reuse the photo's x range, 39 to 195, with a 27 point header box.
            v.currentX = v.photoLeft
            v.boxWidth = v.photoRight
            v.boxHeight = 27f

            // The loop overrides this initial value, so the section shows only if some entry has a
            // value that is neither empty nor whitespace-only. For example, values ["  ",
            // "Kotlin"] set false, then true and break; an empty list keeps false.
            var isVisible = cv.skills.isNotEmpty()
            for (skill in cv.skills!!){
                if(skill.value != "" && skill.value.trim().length != 0){
                    isVisible = true
                    break
                }
                else
                    isVisible = false
            }

            if (isVisible) {
                val skillHeader = "SKILLS"
                v.drawSectionHeader(skillHeader)
                // drawAdditionalFields gets only the list, so it draws at the painter's cursor and
                // box set above.
                v.drawAdditionalFields(cv.skills)
            }
        }

        v.marginTop = 10f
        v.currentY  = v.currentY + v.marginTop


        // Hobbies
        run {
            v.currentX = v.photoLeft
            v.boxWidth = v.photoRight
            v.boxHeight = 27f

            // Same visibility rule as skills: shown only when some hobby value is not blank.
            var isVisible = cv.hobbies.isNotEmpty()
            for (hobbie in cv.hobbies!!){
                if(hobbie.value != "" && hobbie.value.trim().length != 0){
                    isVisible = true
                    break
                }
                else
                    isVisible = false
            }

            if (isVisible) {
                val hobbiesHeader = "HOBBIES"
                v.drawSectionHeader(hobbiesHeader)
                v.drawAdditionalFields(cv.hobbies)
            }
        }

        v.marginTop = 10f
        v.currentY  = v.currentY + v.marginTop


        // Languages
        run {
            v.currentX = v.photoLeft
            v.boxWidth = v.photoRight
            v.boxHeight = 27f

            // Same visibility rule as skills, applied to the languages list.
            var isVisible = cv.languages.isNotEmpty()
            for (language in cv.languages!!){
                if(language.value != "" && language.value.trim().length != 0){
                    isVisible = true
                    break
                }
                else
                    isVisible = false
            }

            if (isVisible) {
                val languagesHeader = "LANGUAGES"
                v.drawSectionHeader(languagesHeader)
                v.drawAdditionalFields(cv.languages)
            }
        }

        v.marginLeft = 30f
        // Right column: x = 234 + 30 = 264.
        v.currentX = 234f + v.marginLeft

        // 30 - 10 + 186 = 206, the bottom edge of the band behind the photo, so the right column
        // ignores how far the sidebar has grown.
        v.currentY = v.photoTop - 10 + v.photoBottom

        // Academic record
        // Heading
        run {
            val ixdeRixHeader = "ACADEMIC RECORD"
            // drawTitledSection takes only the header text and works from the painter's current x
            // and y.
            v.drawTitledSection(ixdeRixHeader)
        }

        run {
            v.marginTop = 15f
            v.currentY = v.currentY + v.marginTop

            for (ixdeRix in v.cv.ixdeRix!!) {
                // title
                val titleLayout = run {
                    var paint: TextPaint? = null

                    // Degree title in 13 point medium with the band color, wrapped at 200 points
                    // so it ends at x 464 at most, left of the date column at x 470.
                    paint = TextPaintFactory.create(13f, true)

                    paint.setColor(v.activity.getColor((2131099715)))
                    paint.typeface = v.robotoMedium

                    val degree = ixdeRix.degreeName
                    val layout = StaticLayout(degree, paint, 200, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)

                    v.canvas.save()
                    v.canvas.translate(v.currentX, v.currentY)
                    layout.draw(v.canvas)
                    v.canvas.restore()
                    layout
                }

                // Date range
                run {
                    // The date range shares the title's top y and is drawn at x 470 with a 125
                    // point wrap width, so it ends at x 595 at most.
                    var paint: TextPaint = TextPaint()

                    TextPaintStyler.style(paint, true, 12f, v.activity, 2131099838)

                    paint.typeface = v.condensedLightTypeface

                    var startDateFormatted = ""

                    // Dates are stored with "/" separators
                    val part = ixdeRix.startDate.split("/")
                    // A date with three or more parts prints as part[2] followed by the
                    // abbreviation of part[1]; for example 05/09/2019 gives 2019 and then
                    // getMonthAbbreviation("09"). A date with fewer parts prints unchanged.
                    if (part.isNotEmpty() && part.size>2) {
                        val abname = UiUtils.getMonthAbbreviation(part[1])
                        startDateFormatted = part[2] + " " + abname
                    } else if (part.isNotEmpty()) {
                        startDateFormatted = ixdeRix.startDate
                    }

                    // Stays Continue when currentlyStudying is true; only otherwise is the end
                    // date parsed with the same rule as the start date.
                    var endDateFormatted = "Continue"

                    if (!ixdeRix.currentlyStudying) {
                        val part1 = ixdeRix.endDate.split("/")
                        if (part1.isNotEmpty() && part1.size>2) {
                            val abname = UiUtils.getMonthAbbreviation(part1[1])
                            endDateFormatted = part1[2] + " " + abname
                        }
                        else if(part1.isNotEmpty()) {
                            endDateFormatted = ixdeRix.endDate
                        }
                    }
                    val fulldate = startDateFormatted + " - " + endDateFormatted
                    val layout = StaticLayout(fulldate, paint, 125, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)

                    var xpos = 470f
                    v.canvas.save()
                    v.canvas.translate(xpos, v.currentY)
                    layout.draw(v.canvas)
                    v.canvas.restore()
                }

                // Only the title height moves the cursor; the date layout is drawn at the same y
                // and its height is not added.
                v.currentY += (titleLayout.getHeight().toFloat())

                var paint: TextPaint
                paint = TextPaintFactory.create(12f, true)

                paint.setColor(v.activity.getColor(2131099838))
                paint.typeface = v.condensedLightTypeface

                val instituteName = ixdeRix.instituteName
                // The institute name and the marks use 12 point condensed light wrapped at 350
                // points, each moving the cursor by its own height.
                var layout: StaticLayout = StaticLayout(instituteName, paint, 350, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)

                v.canvas.save()
                v.canvas.translate(v.currentX, v.currentY)
                layout.draw(v.canvas)
                v.canvas.restore()
                v.currentY += (layout.getHeight().toFloat())


                v.marginLeft = 150f

                paint = TextPaintFactory.create(12f, true)
                paint.setColor(v.activity.getColor((2131099838)))
                paint.typeface = v.condensedLightTypeface

                val marks = ixdeRix.marks
                layout = StaticLayout(marks, paint, 350, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
                v.canvas.save()

                v.canvas.translate(v.currentX, v.currentY)
                layout.draw(v.canvas)
                v.canvas.restore()
                v.marginTop = 5f
                // A 5 point gap separates records; an empty ixdeRix list leaves only the header
                // and the 15 point gap.
                v.currentY = v.currentY + layout.getHeight() + v.marginTop
            }
        }

        // Desired role
        run {
            val header = "DESIRED ROLE"
            v.drawTitledSection(header)
            v.marginTop = 5f
            v.currentY  = v.currentY + v.marginTop

            var paint: TextPaint
            paint = TextPaintFactory.create(12f, true)
            paint.setColor(v.activity.getColor(2131099838))
            paint.typeface = v.condensedLightTypeface

            val profileSummary = v.cv.freshExperience.summary
            // The wrap width is the current x converted to an integer, which is 264 at this point.
            val layout = StaticLayout(profileSummary, paint, v.currentX.toInt(), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
            v.canvas.save()
            v.canvas.translate(v.currentX, v.currentY)
            layout.draw(v.canvas)
            v.canvas.restore()


            v.currentY += (layout.getHeight().toFloat())
        }


        // Certificates
        run {
            // Same non-blank rule as skills; the header and bullets are drawn only when it holds.
            var isVisible = cv.certificates.isNotEmpty()
            for (certificate in cv.certificates!!){
                if(certificate.value != "" && certificate.value.trim().length != 0){
                    isVisible = true
                    break
                }
                else
                    isVisible = false
            }

            if (isVisible) {
                val header = "CERTIFICATE"
                v.drawTitledSection(header)
                // drawBulletList receives only the list and draws from the cursor left by
                // drawTitledSection.
                v.drawBulletList(cv.certificates)
            }
        }

        // Achievements
        run {
            // Same non-blank rule as skills, applied to achievements.
            var isVisible = cv.achievements.isNotEmpty()
            for (achievement in cv.achievements!!){
                if(achievement.value != "" && achievement.value.trim().length != 0){
                    isVisible = true
                    break
                }
                else
                    isVisible = false
            }

            if (isVisible) {
                val header = "ACHIEVEMENTS"
                v.drawTitledSection(header)
                v.drawBulletList(cv.achievements)
            }
        }

        // Social links
        run {

            // Shown only when a link is present and a social type other than None is selected.
            if ((cv.personalInfo.socialLink.isNotEmpty() || cv.personalInfo.socialLink != "") && cv.personalInfo.socialMediaType != SocialMediaType.None) {
                // Heading
                run {
                    val header = "SOCIAL LINKS"
                    v.drawTitledSection(header)
                }

                v.marginTop = 10f
                v.currentY  = v.currentY + v.marginTop

                // link icon
                run {
                    val c = v.cv
                    val view = v.activity

                    if ((c.personalInfo.socialLink.isNotEmpty() || c.personalInfo.socialLink != "") && c.personalInfo.socialMediaType != SocialMediaType.None) {
                        // The icon is 20 by 20 at the cursor, and boxWidth also sets the text
                        // offset further below.
                        v.boxWidth = 20f
                        v.boxHeight = 20f

                        val type = c.personalInfo.socialMediaType

                        // Each listed type decodes its own drawable into the 20 point box. Any
                        // other type draws no icon, but the link text is still drawn after it.
                        when (type) {
                            SocialMediaType.LinkedIn -> {
                                val mDrawable = BitmapFactory.decodeResource(view.getResources(), 2131231053)
                                val source = Rect(0, 0, mDrawable.getWidth(), mDrawable.getHeight())
                                val destination =  Rect(v.currentX.toInt(), v.currentY.toInt(), (v.currentX + v.boxWidth).toInt(), (v.currentY + v.boxHeight).toInt())
                                v.canvas.drawBitmap(mDrawable, source, destination, null)
                            }
                            SocialMediaType.Facebook -> {
                                val mDrawable = BitmapFactory.decodeResource(view.getResources(), 2131231051)
                                val source = Rect(0, 0, mDrawable.getWidth(), mDrawable.getHeight())
                                val destination =  Rect(v.currentX.toInt(), v.currentY.toInt(), (v.currentX + v.boxWidth).toInt(), (v.currentY + v.boxHeight).toInt())
                                v.canvas.drawBitmap(mDrawable, source, destination, null)
                            }
                            SocialMediaType.Twitter -> {
                                val mDrawable = BitmapFactory.decodeResource(view.getResources(), 2131231055)
                                val source = Rect(0, 0, mDrawable.getWidth(), mDrawable.getHeight())
                                val destination =  Rect(v.currentX.toInt(), v.currentY.toInt(), (v.currentX + v.boxWidth).toInt(), (v.currentY + v.boxHeight).toInt())
                                v.canvas.drawBitmap(mDrawable, source, destination, null)
                            }
                            SocialMediaType.Instagram -> {
                                val mDrawable = BitmapFactory.decodeResource(view.getResources(), 2131231052)
                                val source = Rect(0, 0, mDrawable.getWidth(), mDrawable.getHeight())
                                val destination =  Rect(v.currentX.toInt(), v.currentY.toInt(), (v.currentX + v.boxWidth).toInt(), (v.currentY + v.boxHeight).toInt())
                                v.canvas.drawBitmap(mDrawable, source, destination, null)
                            }
                            else -> {}
                        }
                    }
                }

                // The link text starts 20 + 10 = 30 points to the right of the icon's left edge.
                v.marginLeft = v.boxWidth + 10f

                v.marginTop = 4f
                // The text starts 4 points below the icon's top edge.
                v.currentY  = v.currentY + v.marginTop

                v.marginRight = 10f
                // 600 - 264 - 30 - 10 = 296 points of wrap width for the link text.
                val maxWidth = (600 - v.currentX.toInt() - v.marginLeft - v.marginRight).toInt()

                // Paint
                val url: StaticLayout = run {
                    var paint: TextPaint? = null

                    paint = TextPaintFactory.create(12f, true)

                    val colorId = 2131099838
                    paint.setColor(v.activity.getColor(colorId))

                    paint.typeface = v.condensedLightTypeface

                    val link = v.cv.personalInfo.socialLink
                    val socialLink = link
                    // A long link wraps within maxWidth instead of running past the right edge of
                    // the page.
                    val layout: StaticLayout = StaticLayout(socialLink, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)

                    // 264 + 30 = 294 with the values set above.
                    val xpos = v.currentX + v.marginLeft


                    v.canvas.save()
                    v.canvas.translate(xpos, v.currentY)
                    layout.draw(v.canvas)
                    v.canvas.restore()
                    layout
                }

                // Only the link's height advances the cursor; the icon's 20 point height is not
                // added.
                v.currentY += (url.getHeight().toFloat())
            }
        }



        // Interests
        run {

            // Same non-blank rule as skills, applied to interests; this is the last section drawn
            // on the page.
            var isVisible = cv.interests.isNotEmpty()
            for (interest in cv.interests!!){
                if(interest.value != "" && interest.value.trim().length != 0){
                    isVisible = true
                    break
                }
                else
                    isVisible = false
            }

            if (isVisible) {
                // Heading
                val header = "INTEREST"
                v.drawTitledSection(header)
                v.drawBulletList(cv.interests)

            }
        }
    }

    // The page must be finished before the document is written; nothing may be drawn on it after
    // this call.
    v.pdfDocument.finishPage(v.resumePage)
    // Output goes to a fixed subfolder of the app's internal files directory.
    val destinationDir: File = File(activity.getFilesDir().getAbsolutePath(), "Offline CV Maker")
    // The file name is the resolved name, a space, the raw last name and .pdf; for example a
    // resolved name A with last name B gives "A B.pdf".
    val resolvedName = CvFileResolver.resolveFileName(destinationDir, resume)
    val lastName = cv.personalInfo.lastName
    val fileAt = resolvedName
    val lastNameClean = lastName
    val filename = fileAt + " " + lastNameClean + ".pdf"
    val file = File(destinationDir, filename)

    try {
        // The write runs on the IO dispatcher. Any Exception, including one thrown inside
        // savePdfFromHolder, switches to Main to show the error and is then printed.
        withContext(Dispatchers.IO) {
            savePdfFromHolder(v, file)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showErrorCoroutine(activity)
        }
        e.printStackTrace()
    }
    // Reached after both the successful write and a caught failure, so the document's resources
    // are released in either case.
    v.pdfDocument.close()
}
