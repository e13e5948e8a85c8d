/*
 * Renders the constructor's cv onto a single 600 by 1000 PdfDocument page and saves it under the
 * app's files directory. export draws a left sidebar first: the photo or gender avatar, a name
 * band, contact lines, a personal details table, then languages and hobbies. It then draws a right
 * column starting at x = 265: academic records, desired role, interests and skills side by side,
 * certificates and achievements. Each block is measured as a StaticLayout, drawn after translating
 * the canvas, and its height is added to a running y so the next block starts below it. The
 * sidebar and the right column keep separate y values, and only the page finish and the
 * IO-dispatcher write come after all drawing.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Camera
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DateUtils
import java.io.File
import java.util.Locale

/**
 * Holds the two inputs export needs. The activity supplies fonts, colors, drawables, filesDir and
 * the context for the failure notice. The cv's fields supply every piece of text, the photo path
 * and the section lists. A new PdfDocument is built inside each export call, so the class itself
 * keeps no drawing state between calls.
 */
class CvPdfExporter10(private val activity: Activity, private val cv: Cv) {

    /**
     * Builds the whole page on the caller's dispatcher and suspends only for the file write and
     * the failure notice. The order of steps matters: every draw call must run before finishPage,
     * and the document must be closed after the write attempt.
     */
    suspend fun export(scope: CoroutineScope) {

        // A fresh document for each call. It is closed at the end after the save attempt, whether
        // or not that attempt threw an Exception.
        val document = PdfDocument()
        // Shared fill paint for the banner, bands, rules and bullets. Its color is reassigned just
        // before each use, so any new shape drawn with it must set the color first, or it inherits
        // whatever the previous block left behind.
        val myPaint = Paint()
        // Page size is 600 by 1000 PDF points, page number 1. Every x and y below is in this
        // space. No code path starts another page, so content laid out past y = 1000 falls outside
        // the page.
        val pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
        val page = document.startPage(pageInfo)

        val canvas = page.canvas

        // Two font resources are loaded. The granaite family is used for the name and section
        // headings, and the libre family for labels and values. Each family is then paired with a
        // style through Typeface.create.
        val granaiteFont = ResourcesCompat.getFont(activity, R.font.granaite_bold)
        // Load the font
        val libreFront = ResourcesCompat.getFont(activity, R.font.libre_regular)

        // Create a Typeface
        val granaiteBoldTypeFace = Typeface.create(granaiteFont, Typeface.BOLD)

        // The normal-style granaite face is shared by every section heading in both columns, from
        // PERSONAL INFO down to ACHIEVEMENTS.
        val headingTypeface = Typeface.create(granaiteFont, Typeface.NORMAL)

        val openSansBoldTypefaced = Typeface.create(libreFront, Typeface.BOLD)

        // openSansBoldTypefaced is used for labels and list entries, and openSansNormal for the
        // values beside or under them, despite both being built from the libre family.
        val openSansNormal = Typeface.create(libreFront, Typeface.NORMAL)
        // This paint and the layout built from it only measure the name. Each branch below builds
        // an identical paint and layout to draw the text, so a change to size, typeface or spacing
        // here has to be repeated in both branches to keep measurement and drawing in step.
        val textpaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 18f
            isFakeBoldText = true
        }

        // Four theme colors are read once. The banner color fills the sidebar, the main text color
        // is used for the name and thin rules, the personal info color for nearly all remaining
        // text and shapes, and white for the name band.
        val sideBannerColor = activity.getColor(R.color.banner_color)
        val resumeTextColor = activity.getColor(R.color.resume_main_text_color)
        val personalInformationTextColor = activity.getColor(R.color.personal_info_text_color)
        val nameBandColor = activity.getColor(R.color.white)

        textpaint.color = resumeTextColor
        textpaint.typeface = granaiteBoldTypeFace
        // First and last name are joined by a single space and upper-cased with English rules, so
        // the result does not change with the device locale (a Turkish locale, for example, would
        // map i to a dotted capital). An empty first or last name leaves a leading or trailing
        // space.
        val nameText = "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}".uppercase(Locale.ENGLISH)
        // The name is wrapped at 235 px and centered, with line spacing 0.9 plus 0.4 extra. Its
        // height decides which of the two name-band shapes is drawn below: more than 21 means the
        // multi-line band.
        val myTeamStaticLayout = StaticLayout(
            nameText,
            textpaint,
            235,
            Layout.Alignment.ALIGN_CENTER,
            .9f,
            .4f,
            false
        )


        myPaint.setColor(sideBannerColor)

        // The sidebar background runs from x 0 to 245 and from y 10 to the page bottom. It is
        // drawn before the photo, band and text so they all paint on top of it.
        canvas.drawRect(0f, 10f, 245f, canvas.height.toFloat(), myPaint)
        // The stored photo is used only when the path names an existing file that BitmapFactory
        // manages to decode. A missing file or an undecodable one both fall through to the gender
        // avatar branch.
        val photoFile = File(cv.personalInfo.photoPath)
        val decodedPhoto = if (photoFile.exists()) BitmapFactory.decodeFile(photoFile.absolutePath) else null
        if (decodedPhoto != null) {
            canvas.save()

            val srcRect = Rect(0, 0, decodedPhoto.width, decodedPhoto.height)

            // The destination is a fixed 235 by 265 box at (10, 10). srcRect covers the whole
            // bitmap, so any photo is stretched to this box regardless of its own aspect ratio.
            val dstRect = Rect(10, 10, 245, 275)

            canvas.drawBitmap(decodedPhoto, srcRect, dstRect, null)

            val camera = Camera()
            val matrix = Matrix()
            camera.save()
            camera.getMatrix(matrix)

            matrix.postTranslate(0f, 0f)
            canvas.concat(matrix)

            camera.restore()
        } else {
            // Male selects the male avatar. Female and every other gender value select the female
            // avatar, so an unset or third value still produces a picture in the same box.
            val profilePhoto = when (cv.personalInfo.gender) {
                Gender.Male -> {
                    BitmapFactory.decodeResource(activity.resources, R.drawable.male_avatar)
                }

                Gender.Female -> {
                    BitmapFactory.decodeResource(activity.resources, R.drawable.female_avatar)
                }

                else -> {
                    BitmapFactory.decodeResource(activity.resources, R.drawable.female_avatar)
                }
            }
            canvas.save()

            // Draw the bitmap on the canvas
            val srcRect = Rect(0, 0, profilePhoto.width, profilePhoto.height)

            // Same 235 by 265 destination box as the photo branch, so the name band and text below
            // line up identically whichever image is drawn.
            val dstRect = Rect(10, 10, 245, 275)

            canvas.drawBitmap(profilePhoto, srcRect, dstRect, null)

            // Scale and position the bitmap if needed
            val camera = Camera()
            val matrix = Matrix()
            camera.save()
            camera.getMatrix(matrix)

            matrix.postTranslate(0f, 0f)
            canvas.concat(matrix)

            // Restore canvas state
            camera.restore()
        }
        myPaint.setColor(resumeTextColor)
        // A 10 px strip in the main text color along the left edge, from the page top down to y
        // 230. It lies beside the image box, which starts at x 10.
        canvas.drawRect(0f, 0f, 10f, 230f, myPaint)
        // Top of the name text. It stays 230 when the name wraps and becomes 242 when it fits on
        // one line. The contact block below is positioned from this value plus the name height.
        var personalInfoStartPointY = 230f
        // Declared without a value so that each branch assigns it exactly once. The contact block
        // reads its height afterwards.
        val secondNameLayout: StaticLayout
        if (myTeamStaticLayout.height > 21) {
            // The name wraps onto several lines, so the band below the photo grows with it
            myPaint.setColor(nameBandColor)
            // Band height follows the measured name. Example: a layout 40 high gives a white band
            // from y 220 to 280, then a 2 px rule from 280 to 282. The name itself is drawn
            // starting at y 230, inside the band.
            canvas.drawRect(
                0f,
                220f,
                245f,
                myTeamStaticLayout.height + 220f + 20f,
                myPaint
            )
            myPaint.setColor(resumeTextColor)
            // The rule's top edge equals the band's bottom edge, so there is no gap between them
            // for any name height.
            canvas.drawRect(
                0f,
                myTeamStaticLayout.height + 220f + 20f,
                245f,
                myTeamStaticLayout.height + 220f + 22f,
                myPaint
            )

            val textpaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                textSize = 18f
                isFakeBoldText = true
            }
            textpaint.color = resumeTextColor
            textpaint.typeface = granaiteBoldTypeFace
            secondNameLayout = StaticLayout(
                "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}".uppercase(Locale.ENGLISH),
                textpaint,
                235,
                Layout.Alignment.ALIGN_CENTER,
                .9f,
                .4f,
                false
            )

            canvas.save()
            // The canvas is translated so the layout draws at x 0 with the 235 px width centered
            // inside the 245 px sidebar. restore undoes the translation before the next block.
            canvas.translate(0f, personalInfoStartPointY)
            secondNameLayout.draw(canvas)
            canvas.restore()
        } else {
            // Single-line case: a fixed white band from 230 to 275 with a 2 px rule from 275 to
            // 277. This band starts 10 lower than the multi-line band and ignores the measured
            // height.
            myPaint.setColor(nameBandColor)
            canvas.drawRect(0f, 230f, 245f, 275f, myPaint)
            myPaint.setColor(resumeTextColor)
            canvas.drawRect(0f, 275f, 245f, 277f, myPaint)

            val textpaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                textSize = 18f
                isFakeBoldText = true
            }
            textpaint.color = resumeTextColor
            textpaint.typeface = granaiteBoldTypeFace
            secondNameLayout = StaticLayout(
                "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}".uppercase(Locale.ENGLISH),
                textpaint,
                235,
                Layout.Alignment.ALIGN_CENTER,
                .9f,
                .4f,
                false
            )
            // Pushing the name down 12 moves it from 230 to 242, inside the fixed band. The
            // contact block inherits this offset through personalInfoStartPointY.
            personalInfoStartPointY += 12f

            canvas.save()
            canvas.translate(0f, personalInfoStartPointY)
            secondNameLayout.draw(canvas)
            canvas.restore()
        }

        val myTextPaint2 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 14f
            isFakeBoldText = true
        }
        myTextPaint2.setColor(personalInformationTextColor)
        myTextPaint2.setTypeface(openSansBoldTypefaced)
        // Labels are bold libre at 14 and values normal libre at 13, both wrapped at 225 px from x
        // 10. Text therefore ends by x 235, inside the 245 px sidebar.
        val mySecondLayout = StaticLayout(
            "Phone:",
            myTextPaint2,
            225,                                       // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                      // spacing multiplier
            0f,                                      // spacing add
            false                                       // include font padding
        )
        // The contact block starts 20 below the drawn name. Example: a one-line name at 242 with a
        // layout 20 high puts the Phone label at y 282.
        var emailAddressStartPointY = personalInfoStartPointY
        emailAddressStartPointY += secondNameLayout.height + 20f

        canvas.save()
        canvas.translate(10f, emailAddressStartPointY)
        mySecondLayout.draw(canvas)
        canvas.restore()

        // Each value sits 4 below its label. After each value the gap is 8 before the next label,
        // and the same pattern repeats for email and the social link.
        emailAddressStartPointY += mySecondLayout.height + 4f

        // Create a TextPaint instance with the necessary attributes
        val textPaint3 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 13f
            isFakeBoldText = true
            color = personalInformationTextColor
            typeface = openSansNormal
        }

        // The phone number is drawn exactly as stored. A long value wraps within 225 px, and the
        // next label moves down by the wrapped height.
        val myStaticLayout4 = StaticLayout(
            cv.personalInfo.phoneNumber,
            textPaint3,
            225,                                       // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                      // spacing multiplier
            0.5f,                                   // spacing add
            false                                       // include font padding
        )

        canvas.save()
        canvas.translate(10f, emailAddressStartPointY)
        myStaticLayout4.draw(canvas)
        canvas.restore()

        // Moving past the phone value: its full layout height plus 8, so a number that wraps onto
        // two lines pushes the email label down by a second line.
        emailAddressStartPointY += myStaticLayout4.height + 8f

        // Create a TextPaint instance with the necessary attributes
        val textPaint4 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 14f
            isFakeBoldText = true
            color = personalInformationTextColor
            typeface = openSansBoldTypefaced
        }

        val mySecondLayout4 = StaticLayout(
            "Email:",
            textPaint4,
            225,                                       // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                      // spacing multiplier
            0f,                                      // spacing add
            false                                       // include font padding
        )

        canvas.save()
        canvas.translate(10f, emailAddressStartPointY)
        mySecondLayout4.draw(canvas)
        canvas.restore()

        emailAddressStartPointY += mySecondLayout4.height + 4f

        // Create a TextPaint instance with the necessary attributes
        val textPaint5 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 13f
            isFakeBoldText = true
            color = personalInformationTextColor
            typeface = openSansNormal
        }

        // The email value is wrapped like any other text. An address with no break opportunities
        // is split by StaticLayout wherever it exceeds 225 px.
        val myStaticLayout5 = StaticLayout(
            cv.personalInfo.email,
            textPaint5,
            225,                                       // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                      // spacing multiplier
            0.5f,                                   // spacing add
            false                                       // include font padding
        )
        canvas.save()
        canvas.translate(10f, emailAddressStartPointY)
        myStaticLayout5.draw(canvas)
        canvas.restore()
        emailAddressStartPointY += myStaticLayout5.height + 8f

        // The social row is drawn only when the link is non-empty and the type is anything other
        // than SocialMediaType.None. The label is the enum constant's name followed by a colon, so
        // renaming a constant changes the printed label.
        if ((cv.personalInfo.socialMediaLink.length > 0 || cv.personalInfo.socialMediaLink != "") &&
            cv.personalInfo.socialMediaType != SocialMediaType.None
        ) {
            val myTextPaint4 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                textSize = 14f
                isFakeBoldText = true
            }
            myTextPaint4.setColor(personalInformationTextColor)
            myTextPaint4.setTypeface(openSansBoldTypefaced)
            val mySecondLayout = StaticLayout(
                "${cv.personalInfo.socialMediaType.name}:",
                myTextPaint4,
                225,                                       // the wrap width in pixels
                Layout.Alignment.ALIGN_NORMAL,             // alignment
                1.0f,                                      // spacing multiplier
                0f,                                      // spacing add
                false                                       // include font padding
            )

            canvas.save()
            canvas.translate(10f, emailAddressStartPointY)
            mySecondLayout.draw(canvas)
            canvas.restore()

            emailAddressStartPointY += mySecondLayout.height + 4f

            // Create a TextPaint instance with the necessary attributes
            val textPaint5 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                textSize = 13f
                isFakeBoldText = true
                color = personalInformationTextColor
                typeface = openSansNormal
            }

            val myStaticLayout5 = StaticLayout(
                cv.personalInfo.socialMediaLink,
                textPaint5,
                225,                                       // the wrap width in pixels
                Layout.Alignment.ALIGN_NORMAL,             // alignment
                1.0f,                                      // spacing multiplier
                0.5f,                                   // spacing add
                false                                       // include font padding
            )

            canvas.save()
            canvas.translate(10f, emailAddressStartPointY)
            myStaticLayout5.draw(canvas)
            canvas.restore()
            // The gap after the link is 20 rather than the 8 used after email. The personal info
            // heading therefore sits lower when a social row is shown than when it is not.
            emailAddressStartPointY += myStaticLayout5.height + 20f
        }

        val textPaint6 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 16f
            isFakeBoldText = true
            color = personalInformationTextColor
            typeface = headingTypeface
        }

        // A 20 by 20 icon at x 10 whose top is the current y. The heading text is offset 25 to the
        // right of it (x 35) and 2 lower, so icon and text share a row.
        val personalIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.user_info_icon)
        canvas.drawBitmap(
            personalIcon,
            Rect(0, 0, personalIcon.width, personalIcon.height),
            Rect(10, emailAddressStartPointY.toInt(), 30, (emailAddressStartPointY + 20f).toInt()),
            null
        )

        val mySecondLayout2 = StaticLayout(
            "PERSONAL INFO",
            textPaint6,
            205,                                       // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                      // spacing multiplier
            .5f,                                      // spacing add
            false                                       // include font padding
        )

        // The heading top is 2 below the icon top. The rule and the first table row are both
        // measured from this value, not from emailAddressStartPointY.
        var personalInformationLayoutY = emailAddressStartPointY + 2f
        canvas.save()
        canvas.translate(35f, personalInformationLayoutY)
        mySecondLayout2.draw(canvas)
        canvas.restore()

        myPaint.setColor(personalInformationTextColor)
        // A 1 px rule from x 10 to 235, starting 8.5 below the heading's bottom edge.
        canvas.drawRect(
            10f,
            mySecondLayout2.height + personalInformationLayoutY + 8.5f,
            235f,
            mySecondLayout2.height + personalInformationLayoutY + 9.5f,
            myPaint
        )

        val myTextPaint10 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 14f
            isFakeBoldText = true
        }
        myTextPaint10.setColor(personalInformationTextColor)
        myTextPaint10.setTypeface(openSansBoldTypefaced)
        // The table uses two columns: labels wrap at 100 px from x 10 and values at 115 px from x
        // 120. A label too long for 100 px wraps onto extra lines instead of running into the
        // value column.
        val dobLayout = StaticLayout(
            "DATE OF BIRTH:",
            myTextPaint10,
            100,                                        // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                     // spacing multiplier
            0f,                                      // spacing add
            false                                       // include font padding
        )

        canvas.save()
        // The first row starts 20 below the heading's bottom, which is 10.5 below the rule's lower
        // edge.
        personalInformationLayoutY += mySecondLayout2.height + 20f
        canvas.translate(10f, personalInformationLayoutY)
        dobLayout.draw(canvas)
        canvas.restore()

        var textPaint11 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 13f
            isFakeBoldText = true
            color = personalInformationTextColor
            typeface = openSansNormal
        }

        // dateOfBirth is shown exactly as stored, without the month-name conversion applied to
        // academic dates further down.
        val myDobStaticLayout = StaticLayout(
            cv.personalInfo.dateOfBirth,
            textPaint11,
            115,                                       // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                      // spacing multiplier
            0.5f,                                   // spacing add
            false                                       // include font padding
        )

        canvas.save()
        canvas.translate(120f, personalInformationLayoutY)
        myDobStaticLayout.draw(canvas)
        canvas.restore()
        // The row advance uses whichever side is taller. Example: a one-line label 17 high beside
        // a value wrapped to 34 moves y by 34 + 8 = 42.
        personalInformationLayoutY += maxOf(dobLayout.height, myDobStaticLayout.height) + 8f

        // The nationality row is skipped when the value is empty or only whitespace. In that case
        // y does not move, and the gender row takes its place.
        if (cv.personalInfo.nationality.trim().length > 0) {

            var textPaint11 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                textSize = 14f
                isFakeBoldText = true
            }
            textPaint11.setColor(personalInformationTextColor)
            textPaint11.setTypeface(openSansBoldTypefaced)
            val myTeamStaticLayout = StaticLayout(
                "NATIONALITY:",
                textPaint11,
                100,                                        // the wrap width in pixels
                Layout.Alignment.ALIGN_NORMAL,             // alignment
                1.0f,                                     // spacing multiplier
                0f,                                      // spacing add
                false                                       // include font padding
            )
            canvas.save()
            canvas.translate(10f, personalInformationLayoutY)
            myTeamStaticLayout.draw(canvas)
            canvas.restore()
            // Reassigning the inner paint switches it from the bold label style to the normal
            // value style for the nationality text. The outer textPaint11 is unaffected here.
            textPaint11 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                textSize = 13f
                isFakeBoldText = true
                color = personalInformationTextColor
                typeface = openSansNormal
            }

            val myDobStaticLayout = StaticLayout(
                cv.personalInfo.nationality,
                textPaint11,
                115,                                       // the wrap width in pixels
                Layout.Alignment.ALIGN_NORMAL,             // alignment
                1.0f,                                      // spacing multiplier
                0.5f,                                   // spacing add
                false                                       // include font padding
            )

            canvas.save()
            canvas.translate(120f, personalInformationLayoutY)
            myDobStaticLayout.draw(canvas)
            canvas.restore()
            personalInformationLayoutY += maxOf(myTeamStaticLayout.height, myDobStaticLayout.height) + 8f
        }
        val textPaint12 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 14f
            isFakeBoldText = true
        }
        textPaint12.setColor(personalInformationTextColor)
        textPaint12.setTypeface(openSansBoldTypefaced)
        val myGenderHeadingLayout = StaticLayout(
            "GENDER:",
            textPaint12,
            100,                                        // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                     // spacing multiplier
            0f,                                      // spacing add
            false                                       // include font padding
        )
        // This reassigns the outer textPaint11 declared for the date of birth, turning it into the
        // value style used for the gender text.
        textPaint11 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 13f
            isFakeBoldText = true
            color = personalInformationTextColor
            typeface = openSansNormal
        }

        canvas.save()
        canvas.translate(10f, personalInformationLayoutY)
        myGenderHeadingLayout.draw(canvas)
        canvas.restore()
        // The gender is printed as its enum constant name, unchanged. The same holds for the
        // marital status below.
        val myTeamStaticLayout5 = StaticLayout(
            cv.personalInfo.gender.name,
            textPaint11,
            115,                                       // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                      // spacing multiplier
            0.5f,                                   // spacing add
            false                                       // include font padding
        )
        canvas.save()
        canvas.translate(120f, personalInformationLayoutY)
        myTeamStaticLayout5.draw(canvas)
        canvas.restore()

        // Create a TextPaint instance with the necessary attributes
        val myTextPaint5 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 14f
            isFakeBoldText = true
        }
        myTextPaint5.setColor(personalInformationTextColor)
        myTextPaint5.setTypeface(openSansBoldTypefaced)
        val myTeamStaticLayout4 = StaticLayout(
            "MARITAL STATUS:",
            myTextPaint5,
            100,                                        // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                     // spacing multiplier
            0f,                                      // spacing add
            false                                       // include font padding
        )
        canvas.save()
        // The step to the marital status row uses only the gender value's height plus 8, unlike
        // the max-of-both steps used for the other rows.
        personalInformationLayoutY += myTeamStaticLayout5.height + 8f
        canvas.translate(10f, personalInformationLayoutY)
        myTeamStaticLayout4.draw(canvas)
        canvas.restore()
        val textPaint13 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 13f
            isFakeBoldText = true
            color = personalInformationTextColor
            typeface = openSansNormal
        }

        val maritalStatusLayout = StaticLayout(
            cv.personalInfo.maritalStatus.name,
            textPaint13,
            115,                                       // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                      // spacing multiplier
            0.5f,                                   // spacing add
            false                                       // include font padding
        )
        canvas.save()
        canvas.translate(120f, personalInformationLayoutY)
        maritalStatusLayout.draw(canvas)
        canvas.restore()

        // What follows starts 8 below the taller of the marital status label and value.
        personalInformationLayoutY += maxOf(myTeamStaticLayout4.height, maritalStatusLayout.height) + 8f

        // The address block is drawn only when the address has non-whitespace content. Otherwise y
        // stays just below the marital status row.
        if (cv.personalInfo.address.trim().length > 0) {
            // Create a TextPaint instance with the necessary attributes
            val textPaint6 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                textSize = 14f
                isFakeBoldText = true
            }
            textPaint6.setColor(personalInformationTextColor)
            textPaint6.setTypeface(openSansBoldTypefaced)
            val myTeamStaticLayout = StaticLayout(
                "ADDRESS:",
                textPaint6,
                225,                                        // the wrap width in pixels
                Layout.Alignment.ALIGN_NORMAL,             // alignment
                1.0f,                                     // spacing multiplier
                0f,                                      // spacing add
                false                                       // include font padding
            )
            canvas.save()
            canvas.translate(10f, personalInformationLayoutY)
            myTeamStaticLayout.draw(canvas)
            canvas.restore()

            // Create a TextPaint instance with the necessary attributes
            val textPaint7 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                textSize = 13f
                isFakeBoldText = true
                color = personalInformationTextColor
                typeface = openSansNormal
            }

            val myTeamStaticLayout222 = StaticLayout(
                cv.personalInfo.address,
                textPaint7,
                225,                                       // the wrap width in pixels
                Layout.Alignment.ALIGN_NORMAL,             // alignment
                1.0f,                                      // spacing multiplier
                0f,                                   // spacing add
                false
            )
            canvas.save()
            // The address value goes under its label, 6 below, at the full 225 px width rather
            // than in the 115 px value column. Long addresses therefore wrap less.
            personalInformationLayoutY += myTeamStaticLayout.height + 6f
            canvas.translate(10f, personalInformationLayoutY)
            myTeamStaticLayout222.draw(canvas)
            canvas.restore()
            // 20 below the address before the languages icon. When there is no address, languages
            // start only 8 below the marital row.
            personalInformationLayoutY += myTeamStaticLayout222.height + 20f
        }

        // The flag ends true only if some entry has a non-blank title and a non-zero rating. The
        // first such entry breaks out with true, every other entry resets the flag to false, and
        // an empty list starts and stays false. The same scan decides hobbies, interests, skills,
        // certificates and achievements.
        var languagesExists = cv.languages.isNotEmpty()
        for (language in cv.languages) {
            if (language.title.trim() != "" && language.languageRating.ratingNumber != 0) {
                languagesExists = true
                break
            }
            languagesExists = false
        }

        if (languagesExists) {
            // The icon top sits at the current sidebar y with no extra gap, unlike hobbies, which
            // add 20 first.
            val languageIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_languages)
            canvas.drawBitmap(
                languageIcon,
                Rect(0, 0, languageIcon.width, languageIcon.height),
                Rect(10, personalInformationLayoutY.toInt(), 30, (personalInformationLayoutY + 20f).toInt()),
                null
            )
            val languageHeadingPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                isFakeBoldText = true
                textSize = 16f
                color = personalInformationTextColor
            }
            languageHeadingPaint.typeface = headingTypeface

            // The heading wraps at 200 px from x 35, ending at 235 to match the rule's right edge.
            val myTeamStaticLayout2 = StaticLayout(
                "LANGUAGES:",
                languageHeadingPaint,
                200,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                .5f,
                false
            )

            val languageLayoutYPosition = personalInformationLayoutY + 2f
            canvas.save()
            canvas.translate(35f, languageLayoutYPosition)
            myTeamStaticLayout2.draw(canvas)
            canvas.restore()

            myPaint.setColor(personalInformationTextColor)
            canvas.drawRect(
                10f,
                myTeamStaticLayout2.height + languageLayoutYPosition + 8.5f,
                235f,
                myTeamStaticLayout2.height + languageLayoutYPosition + 9.5f,
                myPaint
            )

            // The first entry starts 25 below the heading's bottom, 15.5 below the rule's lower
            // edge. This overwrites the running sidebar y.
            personalInformationLayoutY = myTeamStaticLayout2.height + 25f + languageLayoutYPosition

            for (language in cv.languages) {
                // Within a shown section, an entry is drawn when its title is non-blank or its
                // rating is above zero. An entry that fails both tests is skipped without moving
                // y, and the rating itself is never printed.
                if (language.title.trim() != "" || language.languageRating.ratingNumber > 0) {

                    myPaint.setColor(personalInformationTextColor)
                    // Bullet of radius 3 centered at x 15, 3 below the entry's y. The text starts
                    // at x 25 and 4 above that y.
                    canvas.drawCircle(15f, personalInformationLayoutY + 3f, 3f, myPaint)

                    val textPaint11 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                        textSize = 14f
                        isFakeBoldText = true
                    }
                    textPaint11.setColor(personalInformationTextColor)
                    textPaint11.setTypeface(openSansBoldTypefaced)
                    val myStaticLayoutss = StaticLayout(
                        "${language.title}",
                        textPaint11,
                        200,                                        // the wrap width in pixels
                        Layout.Alignment.ALIGN_NORMAL,             // alignment
                        1.0f,                                     // spacing multiplier
                        .5f,                                      // spacing add
                        false                                       // include font padding
                    )

                    canvas.save()
                    canvas.translate(25f, personalInformationLayoutY - 4f)
                    myStaticLayoutss.draw(canvas)
                    canvas.restore()
                    // Each entry adds its wrapped height plus 7. Example: two one-line titles 20
                    // high move y by 27 each, 54 in total.
                    personalInformationLayoutY += myStaticLayoutss.height + 7f
                }
            }

        }
        // Same scan as for languages, applied to hobbies. A hobby counts only with a non-blank
        // title and a non-zero rating.
        var hobbiesExists = cv.hobbies.isNotEmpty()
        for (hobby in cv.hobbies) {
            if (hobby.title.trim() != "" && hobby.languageRating.ratingNumber != 0) {
                hobbiesExists = true
                break
            }
            hobbiesExists = false
        }
        if (hobbiesExists) {
            val heightWithPadding = 20f
            val hobbyIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_hobbies)
            // Hobbies start 20 below the sidebar y. Their running position lives in this local
            // variable and is not copied back, so nothing drawn later depends on where hobbies
            // end.
            var hobbiesLayoutYPosition = personalInformationLayoutY + heightWithPadding

            canvas.drawBitmap(
                hobbyIcon,
                Rect(0, 0, hobbyIcon.width, hobbyIcon.height),
                Rect(
                    10,
                    hobbiesLayoutYPosition.toInt(),
                    30,
                    (hobbiesLayoutYPosition + 20f).toInt()
                ),
                null
            )
            val hobbyHeadingPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                isFakeBoldText = true
                textSize = 16f
                color = personalInformationTextColor
            }
            hobbyHeadingPaint.typeface = headingTypeface

            val myTeamStaticLayout5 = StaticLayout(
                "HOBBIES:",
                hobbyHeadingPaint,
                200,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                .5f,
                false
            )

            val hobbiesYPosition = hobbiesLayoutYPosition + 2f
            canvas.save()
            canvas.translate(35f, hobbiesYPosition)
            myTeamStaticLayout5.draw(canvas)
            canvas.restore()

            myPaint.setColor(personalInformationTextColor)
            canvas.drawRect(
                10f,
                myTeamStaticLayout5.height + hobbiesYPosition + 8.5f,
                235f,
                myTeamStaticLayout5.height + hobbiesYPosition + 9.5f,
                myPaint
            )

            // The first hobby sits 25 below the heading's bottom, mirroring the languages layout
            // exactly, bullet and text offsets included.
            hobbiesLayoutYPosition = myTeamStaticLayout5.height + 25f + hobbiesYPosition
            for (language in cv.hobbies) {
                if (language.title.trim() != "" || language.languageRating.ratingNumber > 0) {

                    myPaint.setColor(personalInformationTextColor)
                    canvas.drawCircle(15f, hobbiesLayoutYPosition + 3f, 3f, myPaint)

                    val textPaint11 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                        textSize = 14f
                        isFakeBoldText = true
                    }
                    textPaint11.setColor(personalInformationTextColor)
                    textPaint11.setTypeface(openSansBoldTypefaced)
                    val myStaticLayoutss = StaticLayout(
                        "${language.title}",
                        textPaint11,
                        200,                                        // the wrap width in pixels
                        Layout.Alignment.ALIGN_NORMAL,             // alignment
                        1.0f,                                     // spacing multiplier
                        .5f,                                      // spacing add
                        false                                       // include font padding
                    )

                    canvas.save()
                    canvas.translate(25f, hobbiesLayoutYPosition - 4f)
                    myStaticLayoutss.draw(canvas)
                    canvas.restore()
                    // The height and the 7 are added as integers, then converted. The result is
                    // the same as the float additions used in the other lists.
                    hobbiesLayoutYPosition += (myStaticLayoutss.height + 7).toFloat()
                }
            }
        }

        // The right column starts here, independent of every sidebar position. It spans x 265
        // (myPaddingx) to 570 and starts at y 52 for the heading.
        var educationYStartingPoint = 52f
        val educationIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.icon_education)
        // The education icon is at a fixed position, x 265 to 285 and y 50 to 70, 2 above the
        // heading text.
        canvas.drawBitmap(
            educationIcon,
            Rect(0, 0, educationIcon.width, educationIcon.height),
            Rect(265, 50, 285, 70),
            null
        )
        // Create a TextPaint instance with the necessary attributes
        val myEduTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            isFakeBoldText = true
            textSize = 16f
            color = personalInformationTextColor
        }

        myEduTextPaint.typeface = headingTypeface
        // The heading wraps at 290 px from x 290. A single line fits well within the page.
        val educationHeadLayout = StaticLayout(
            "ACADEMIC RECORD:",
            myEduTextPaint,
            290,                                        // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                     // spacing multiplier
            0.5f,                                      // spacing add
            false                                       // include font padding
        )
        val myPaddingx = 265f
        canvas.save()
        canvas.translate(myPaddingx + 25f, 52f)
        educationHeadLayout.draw(canvas)
        canvas.restore()

        myPaint.setColor(personalInformationTextColor)
        // The right-column rule runs from 265 to 570. It starts 8.5 below the heading's bottom,
        // measured from the fixed 52.
        canvas.drawRect(
            myPaddingx,
            educationHeadLayout.height + educationYStartingPoint + 8.5f,
            570f,
            educationHeadLayout.height + educationYStartingPoint + 9.5f,
            myPaint
        )

        // The first record starts 20 below the heading's bottom.
        educationYStartingPoint += educationHeadLayout.height + 20f

        // Each ixdeRix entry is drawn in three parts: degree and marks on two forced lines, then
        // the institute at left and the date range at x 480 on the same row. The running y ends
        // below the institute.
        for (ixdeRix in cv.ixdeRix) {
            // Create a TextPaint instance with the necessary attributes
            var mySecondLayout42 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                textSize = 14f
                isFakeBoldText = true
                color = personalInformationTextColor
                typeface = granaiteFont
            }
            // The newline always splits degree from marks, so even empty marks add a second, blank
            // line. granaiteFont is used directly here, without the Typeface.create styling given
            // to the headings.
            val degreeHeadLayp = StaticLayout(
                "${ixdeRix.degree}\n${ixdeRix.marks}",
                mySecondLayout42,
                315,                                       // the wrap width in pixels
                Layout.Alignment.ALIGN_NORMAL,             // alignment
                .9f,                                      // spacing multiplier
                0.5f,                                   // spacing add
                false                                       // include font padding
            )

            canvas.save()
            canvas.translate(myPaddingx, educationYStartingPoint)
            degreeHeadLayp.draw(canvas)
            canvas.restore()

            mySecondLayout42 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                textSize = 12f
                isFakeBoldText = true
                color = personalInformationTextColor
                typeface = openSansNormal
            }
            // The institute wraps at 195 px from x 265, so it ends at x 460, before the date range
            // that starts at 480.
            val instituteHeadingLayout = StaticLayout(
                ixdeRix.instituteName,
                mySecondLayout42,
                195,                                       // the wrap width in pixels
                Layout.Alignment.ALIGN_NORMAL,             // alignment
                .9f,                                      // spacing multiplier
                0.5f,                                   // spacing add
                false                                       // include font padding
            )

            canvas.save()
            // The institute row starts 1 below the degree block.
            educationYStartingPoint += degreeHeadLayp.height + 1f
            canvas.translate(myPaddingx, educationYStartingPoint)
            instituteHeadingLayout.draw(canvas)
            canvas.restore()

            val myStaticLayoutss3 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                textSize = 12f
                isFakeBoldText = true
                color = personalInformationTextColor
                typeface = openSansNormal
            }

            // Dates are stored as day/month/year; shown as "<month name> <year>"
            val startDateParts = ixdeRix.startDate.split("/")
            // For a value of the form x/y/z, the text shown is DateUtils.getMonthName(y), a space,
            // then z, and any parts after the third are ignored. A value with one or two parts is
            // shown unchanged, and an empty string splits into one empty part, so it shows as
            // empty.
            val startDate = if (startDateParts.isNotEmpty() && startDateParts.size > 2) {
                "${DateUtils.getMonthName(startDateParts[1])} ${startDateParts[2]}"
            } else if (startDateParts.isNotEmpty()) {
                ixdeRix.startDate
            } else {
                ""
            }
            // When currentlyStudying is set, the end text is "Continue" without parsing endDate.
            // Otherwise the same three-part rule as the start date applies.
            val endDate = if (!ixdeRix.currentlyStudying) {
                val endDateParts = ixdeRix.endDate.split("/")
                if (endDateParts.isNotEmpty() && endDateParts.size > 2) {
                    "${DateUtils.getMonthName(endDateParts[1])} ${endDateParts[2]}"
                } else if (endDateParts.isNotEmpty()) {
                    ixdeRix.endDate
                } else {
                    "Continue"
                }
            } else {
                "Continue"
            }

            // The range is printed as start, " - ", end, wrapped at 110 px. A long month name can
            // push the range onto a second line.
            val myTeamStaticLayout4 = StaticLayout(
                "$startDate - $endDate",
                myStaticLayoutss3,
                110,                                       // the wrap width in pixels
                Layout.Alignment.ALIGN_NORMAL,             // alignment
                1.0f,                                      // spacing multiplier
                0.5f,                                   // spacing add
                false                                       // include font padding
            )

            // The date sits 2 lower than the institute row top, at x 265 + 215 = 480.
            val dateYPosition = educationYStartingPoint + 2f
            canvas.save()
            canvas.translate(myPaddingx + 215f, dateYPosition)
            myTeamStaticLayout4.draw(canvas)
            canvas.restore()
            // The next record starts at the date row top plus the institute's height plus 3. The
            // date layout's own height is not part of this step.
            educationYStartingPoint = instituteHeadingLayout.height + 3f + dateYPosition
        }

        // The work heading icon sits 20 below the last record, or 20 below the academic heading
        // area when there are no records.
        val wrokIconY = educationYStartingPoint + 20f
        val headingIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_work_log)
        canvas.drawBitmap(
            headingIcon,
            Rect(0, 0, headingIcon.width, headingIcon.height),
            Rect(265, wrokIconY.toInt(), 285, (wrokIconY + 20f).toInt()),
            null
        )

        val textPaint25 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            isFakeBoldText = true
            textSize = 16f
            color = personalInformationTextColor
        }
        textPaint25.typeface = headingTypeface
        val headingTextWork = StaticLayout(
            "DESIRED ROLE:",
            textPaint25,
            280,                                        // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                     // spacing multiplier
            0.5f,                                      // spacing add
            false                                       // include font padding
        )

        // educationYStartingPoint is reused as the y for this section. Its heading text sits 2
        // below the icon top.
        educationYStartingPoint = wrokIconY + 2f
        canvas.save()
        canvas.translate(myPaddingx + 25f, educationYStartingPoint)
        headingTextWork.draw(canvas)
        canvas.restore()

        myPaint.setColor(personalInformationTextColor)
        canvas.drawRect(
            myPaddingx,
            headingTextWork.height + educationYStartingPoint + 8.5f,
            570f,
            headingTextWork.height + educationYStartingPoint + 9.5f,
            myPaint
        )

        // Create a TextPaint instance with the necessary attributes
        val textpaintWork = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textSize = 14f
            isFakeBoldText = true
            color = personalInformationTextColor
            typeface = openSansBoldTypefaced
        }

        // The desired role is bold libre at 14, wrapped at 305 px from x 265, ending near x 570.
        val workResponseText = StaticLayout(
            cv.freshExperience.desiredRole,
            textpaintWork,
            305,                                       // the wrap width in pixels
            Layout.Alignment.ALIGN_NORMAL,             // alignment
            1.0f,                                      // spacing multiplier
            0.5f,                                   // spacing add
            false                                       // include font padding
        )

        canvas.save()
        educationYStartingPoint += headingTextWork.height + 20f
        canvas.translate(myPaddingx, educationYStartingPoint)
        workResponseText.draw(canvas)
        canvas.restore()
        // Interests and skills both start 25 below the desired role text. This value is later
        // reused as the running y of the skills column.
        var interestYPositionStart = workResponseText.height + 25f + educationYStartingPoint

        var interestsExists = cv.interests.isNotEmpty()
        for (interest in cv.interests) {
            if (interest.title.trim() != "" && interest.languageRating.ratingNumber != 0) {
                interestsExists = true
                break
            }
            interestsExists = false
        }

        // This tracks the bottom of the interests column. When there are no interests it equals
        // the start row, so the later comparison with the skills column still works.
        var interestAndSkillLayoutOurPoint: Float
        if (interestsExists) {

            val interestYPosition = interestYPositionStart
            val interestIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_interest)
            canvas.drawBitmap(
                interestIcon,
                Rect(0, 0, interestIcon.width, interestIcon.height),
                Rect(265, interestYPosition.toInt(), 285, (interestYPosition + 20f).toInt()),
                null
            )
            val interestHeadingPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                isFakeBoldText = true
                textSize = 16f
                color = personalInformationTextColor
            }
            interestHeadingPaint.typeface = headingTypeface

            // The narrow 122 px heading keeps the interests column to the left half of the right
            // column, leaving room for skills beside it.
            val interestTextLayout = StaticLayout(
                "INTEREST:",
                interestHeadingPaint,
                122,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                .5f,
                false
            )

            val yPosition = interestYPosition + 2f
            canvas.save()
            canvas.translate(25f + myPaddingx, yPosition)
            interestTextLayout.draw(canvas)
            canvas.restore()

            myPaint.setColor(personalInformationTextColor)
            // The interests rule spans only 265 to 412, the left half, so it does not run under
            // the skills heading.
            canvas.drawRect(
                myPaddingx,
                yPosition + interestTextLayout.height + 8.5f,
                412f,
                yPosition + interestTextLayout.height + 9.5f,
                myPaint
            )

            interestAndSkillLayoutOurPoint = interestTextLayout.height + 25f + yPosition

            for (language in cv.interests) {
                if (language.title.trim() != "" || language.languageRating.ratingNumber > 0) {

                    myPaint.setColor(personalInformationTextColor)
                    // Bullet centered at x 268. The text starts at x 275 and wraps at 137 px,
                    // ending at 412 to match the rule.
                    canvas.drawCircle(myPaddingx + 3f, interestAndSkillLayoutOurPoint + 3f, 3f, myPaint)

                    val textPaint11 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                        textSize = 14f
                        isFakeBoldText = true
                    }
                    textPaint11.setColor(personalInformationTextColor)
                    textPaint11.setTypeface(openSansBoldTypefaced)
                    val myStaticLayoutss = StaticLayout(
                        "${language.title}",
                        textPaint11,
                        137,                                        // the wrap width in pixels
                        Layout.Alignment.ALIGN_NORMAL,             // alignment
                        1.0f,                                     // spacing multiplier
                        .5f,                                      // spacing add
                        false                                       // include font padding
                    )

                    canvas.save()
                    canvas.translate(myPaddingx + 10f, interestAndSkillLayoutOurPoint - 4f)
                    myStaticLayoutss.draw(canvas)
                    canvas.restore()
                    interestAndSkillLayoutOurPoint += myStaticLayoutss.height + 7f
                }
            }

        } else {
            // Without interests the column has zero height, so its bottom equals its start.
            interestAndSkillLayoutOurPoint = interestYPositionStart
        }

        var skillExists = cv.skills.isNotEmpty()
        for (skill in cv.skills) {
            if (skill.title.trim() != "" && skill.languageRating.ratingNumber != 0) {
                skillExists = true
                break
            }
            skillExists = false
        }
        if (skillExists) {
            val headingIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_star)
            val srcRect = Rect(0, 0, headingIcon.width, headingIcon.height)
            // Skills sit beside the interests column when interests are shown
            val dstRect = if (interestsExists)
                // With interests, the icon is at x 435 on the row where interests began. Without
                // them, it is at x 265 on that same row, because interestAndSkillLayoutOurPoint
                // was set equal to interestYPositionStart.
                Rect(435, interestYPositionStart.toInt(), 455, (interestYPositionStart + 20f).toInt())
            else
                Rect(265, interestAndSkillLayoutOurPoint.toInt(), 285, (interestAndSkillLayoutOurPoint + 20f).toInt())
            canvas.drawBitmap(headingIcon, srcRect, dstRect, null)
            val skillHeadingPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                isFakeBoldText = true
                textSize = 16f
                color = personalInformationTextColor
            }
            skillHeadingPaint.typeface = headingTypeface

            val interestTextLayout = StaticLayout(
                "SKILLS:",
                skillHeadingPaint,
                120,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                .5f,
                false
            )

            canvas.save()
            // The heading top is 2 below the shared start row in both layouts. Only the x changes.
            val interestYPosition = interestYPositionStart + 2f
            // The x is 290 when skills take the left slot and 460 when they sit beside interests:
            // 265 + 25 + 170.
            canvas.translate(
                if (!interestsExists) myPaddingx + 25f else 25f + myPaddingx + 170f,
                interestYPosition
            )
            interestTextLayout.draw(canvas)
            canvas.restore()

            myPaint.setColor(personalInformationTextColor)
            val yPos0 = interestTextLayout.height + interestYPosition + 8.5f
            val yPos1 = interestTextLayout.height + interestYPosition + 9.5f
            // The rule spans 265 to 412 in the left slot, or 435 to 570 beside interests, so it
            // always matches the heading's column.
            if (!interestsExists)
                canvas.drawRect(myPaddingx, yPos0, 412f, yPos1, myPaint)
            else
                canvas.drawRect(myPaddingx + 170f, yPos0, 570f, yPos1, myPaint)

            // From here on, interestYPositionStart holds the running y of the skills column,
            // starting 25 below the skills heading.
            interestYPositionStart = interestTextLayout.height + 25f + interestYPosition

            for (language in cv.skills) {
                if (language.title.trim() != "" || language.languageRating.ratingNumber > 0) {
                    myPaint.setColor(personalInformationTextColor)

                    if (interestsExists) {
                        // Bullet at x 438 beside interests or x 268 alone. Text starts 7 to the
                        // right of it at 445 or 275 and wraps at 125 px.
                        canvas.drawCircle(myPaddingx + 170f + 3f, interestYPositionStart + 3f, 3f, myPaint)
                    } else {
                        canvas.drawCircle(
                            myPaddingx + 3f, interestYPositionStart + 3f,
                            3f,
                            myPaint
                        )
                    }

                    val textPaint11 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                        textSize = 14f
                        isFakeBoldText = true
                    }
                    textPaint11.setColor(personalInformationTextColor)
                    textPaint11.setTypeface(openSansBoldTypefaced)
                    val myStaticLayoutss = StaticLayout(
                        "${language.title}",
                        textPaint11,
                        125,
                        Layout.Alignment.ALIGN_NORMAL,             // alignment
                        1.0f,                                     // spacing multiplier
                        .5f,                                      // spacing add
                        false                                       // include font padding
                    )
                    canvas.save()
                    canvas.translate(
                        if (interestsExists)
                            myPaddingx + 170f + 10f
                        else 10f + myPaddingx,
                        interestYPositionStart - 4f
                    )
                    myStaticLayoutss.draw(canvas)
                    canvas.restore()

                    interestYPositionStart += myStaticLayoutss.height + 7f
                }
            }

        }
        // The lower of the two column bottoms decides where certificates begin. Example: interests
        // ending at 600 and skills at 650 give 650. Without skills, interestYPositionStart still
        // holds the start row, which is never below the interests bottom, so the interests bottom
        // is kept.
        if (interestYPositionStart > interestAndSkillLayoutOurPoint)
            interestAndSkillLayoutOurPoint = interestYPositionStart

        // The certificates section is decided by scanning cv.publications with the same
        // title-and-rating test used for the other lists.
        var acheievementAndPubExists = cv.publications.isNotEmpty()
        for (publication in cv.publications) {
            if (publication.title.trim() != "" && publication.languageRating.ratingNumber != 0) {
                acheievementAndPubExists = true
                break
            }
            acheievementAndPubExists = false
        }
        if (acheievementAndPubExists) {
            val heightWithPadding = 20f
            val headingIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_announcement)
            // Certificates start 20 below the lower column bottom, with the icon top at that y.
            val interestLayoutYPosition = interestAndSkillLayoutOurPoint + heightWithPadding

            canvas.drawBitmap(
                headingIcon,
                Rect(0, 0, headingIcon.width, headingIcon.height),
                Rect(
                    265,
                    interestLayoutYPosition.toInt(),
                    285,
                    (interestLayoutYPosition + 20f).toInt()
                ),
                null
            )
            val certificateHeadingPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                isFakeBoldText = true
                textSize = 16f
                color = personalInformationTextColor
            }
            certificateHeadingPaint.typeface = headingTypeface

            // The heading text is "CERTIFICATES:", while the entries come from cv.publications. It
            // wraps at 290 px from x 290.
            val interestTextLayout = StaticLayout(
                "CERTIFICATES:",
                certificateHeadingPaint,
                290,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                .5f,
                false
            )

            val interestYPosition = interestLayoutYPosition + 2f
            canvas.save()
            canvas.translate(myPaddingx + 25f, interestYPosition)
            interestTextLayout.draw(canvas)
            canvas.restore()

            myPaint.setColor(personalInformationTextColor)
            canvas.drawRect(
                265f,
                interestTextLayout.height + interestYPosition + 8.5f,
                570f,
                interestTextLayout.height + interestYPosition + 9.5f,
                myPaint
            )
            // This overwrites the shared right-column y, so achievements are placed below the last
            // certificate.
            interestAndSkillLayoutOurPoint = interestTextLayout.height + 25f + interestYPosition

            for (language in cv.publications) {
                if (language.title.trim() != "" || language.languageRating.ratingNumber > 0) {

                    myPaint.setColor(personalInformationTextColor)
                    canvas.drawCircle(myPaddingx + 3f, interestAndSkillLayoutOurPoint + 3f, 3f, myPaint)

                    val textPaint11 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                        textSize = 14f
                        isFakeBoldText = true
                    }
                    textPaint11.setColor(personalInformationTextColor)
                    textPaint11.setTypeface(openSansBoldTypefaced)
                    // Each entry title wraps at 295 px from x 275, ending at 570. Long titles grow
                    // the entry and push the next one down.
                    val myStaticLayoutss = StaticLayout(
                        "${language.title}",
                        textPaint11,
                        295,                                        // the wrap width in pixels
                        Layout.Alignment.ALIGN_NORMAL,             // alignment
                        1.0f,                                     // spacing multiplier
                        .5f,                                      // spacing add
                        false                                       // include font padding
                    )

                    canvas.save()
                    canvas.translate(10f + myPaddingx, interestAndSkillLayoutOurPoint - 4f)
                    myStaticLayoutss.draw(canvas)
                    canvas.restore()
                    interestAndSkillLayoutOurPoint += myStaticLayoutss.height + 7f
                }
            }

        }
        // Achievements use the same existence scan as the other lists. When the scan fails,
        // nothing more is drawn in the right column.
        var acheievementExists = cv.achievements.isNotEmpty()
        for (achievement in cv.achievements) {
            if (achievement.title.trim() != "" && achievement.languageRating.ratingNumber != 0) {
                acheievementExists = true
                break
            }
            acheievementExists = false
        }
        if (acheievementExists) {
            val heightWithPadding = 20f
            val headingIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_cheivements)
            // 20 below the certificates bottom, or below the interests and skills bottom when
            // certificates are absent, since that shared y is only overwritten inside the
            // certificates block.
            val interestLayoutYPosition = interestAndSkillLayoutOurPoint + heightWithPadding

            canvas.drawBitmap(
                headingIcon,
                Rect(0, 0, headingIcon.width, headingIcon.height),
                Rect(
                    265,
                    interestLayoutYPosition.toInt(),
                    285,
                    (interestLayoutYPosition + 20f).toInt()
                ),
                null
            )
            val achievementHeadingPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                isFakeBoldText = true
                textSize = 16f
                color = personalInformationTextColor
            }
            achievementHeadingPaint.typeface = headingTypeface

            val interestTextLayout = StaticLayout(
                "ACHIEVEMENTS:",
                achievementHeadingPaint,
                290,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                .5f,
                false
            )

            val interestYPosition = interestLayoutYPosition + 2f
            canvas.save()
            canvas.translate(25f + myPaddingx, interestYPosition)
            interestTextLayout.draw(canvas)
            canvas.restore()

            myPaint.setColor(personalInformationTextColor)
            canvas.drawRect(
                265f,
                interestTextLayout.height + interestYPosition + 8.5f,
                570f,
                interestTextLayout.height + interestYPosition + 9.5f,
                myPaint
            )
            // This running y is local because achievements are the last block on the page. Nothing
            // reads where they end.
            var achievementYPositionStart = interestTextLayout.height + 25f + interestYPosition

            for (language in cv.achievements) {
                if (language.title.trim() != "" || language.languageRating.ratingNumber > 0) {

                    myPaint.setColor(personalInformationTextColor)
                    // Same bullet and text offsets as certificates: bullet at x 268, text at x
                    // 275.
                    canvas.drawCircle(myPaddingx + 3f, achievementYPositionStart + 3f, 3f, myPaint)

                    val textPaint11 = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                        textSize = 14f
                        isFakeBoldText = true
                    }
                    textPaint11.setColor(personalInformationTextColor)
                    textPaint11.setTypeface(openSansBoldTypefaced)
                    val myStaticLayoutss = StaticLayout(
                        "${language.title}",
                        textPaint11,
                        295,                                        // the wrap width in pixels
                        Layout.Alignment.ALIGN_NORMAL,             // alignment
                        1.0f,                                     // spacing multiplier
                        .5f,                                      // spacing add
                        false                                       // include font padding
                    )

                    canvas.save()
                    canvas.translate(myPaddingx + 10f, achievementYPositionStart - 4f)
                    myStaticLayoutss.draw(canvas)
                    canvas.restore()
                    achievementYPositionStart += myStaticLayoutss.height + 7f
                }
            }

        }

        // finishPage must come before the document is written. Nothing is drawn on this page's
        // canvas after this point.
        document.finishPage(page)

        // The output folder sits inside the app's private files directory. mkdirs' result is not
        // checked, and an already existing folder is simply reused.
        val folder = File(activity.filesDir.absolutePath, "Offline CV Maker")
        folder.mkdirs()

        // The file name is first name, a space, last name and ".pdf". Two exports for the same
        // name target the same path.
        val outputFile = File(folder, "${cv.personalInfo.firstName} ${cv.personalInfo.lastName}.pdf")

        // Any Exception from the write is handled below and not rethrown, so export returns
        // normally either way, and the document is closed after this block in both cases.
        try {
            // The write runs on the IO dispatcher so file work stays off the thread that called
            // export. The drawing above has already run on that caller's thread.
            withContext(Dispatchers.IO) {
                document.savePdfToFile(outputFile)
            }

        } catch (e: Exception) {
            // On failure, notifyToastCoroutine is called with the activity on the Main dispatcher,
            // and the stack trace is then printed.
            withContext(Dispatchers.Main) {
                notifyToastCoroutine(activity)
            }

            e.printStackTrace()
        }

        // Close the document
        document.close()

    }

}
