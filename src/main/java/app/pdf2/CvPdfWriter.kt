/*
 * Draws a one-page CV from a Cv object onto a PDF page and saves it as a file in the app's private
 * storage. A coloured left sidebar holds the photo, personal details and an optional "other
 * information" block. The right column holds the name, job title band, contacts, academic records
 * and professional experience. Each column keeps a running vertical cursor (Y, then several
 * per-section cursors) that every block reads for its top edge and then advances, so blocks must
 * be drawn in the order written. The finished document is written on the IO dispatcher, and the
 * user is notified on the main dispatcher.
 */
package app.pdf2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import androidx.appcompat.widget.t_2
import androidx.datastore.preferences.protobuf.d0_2
import androidx.datastore.preferences.protobuf.g_2
import androidx.datastore.preferences.protobuf.v_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.K_2
import app.resume.UiUtils
import app.splash.billing.SplashUtils
import app.util2.LayoutUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.y1_2
import com.google.android.gms.measurement.internal.R0_2
import com.google.android.gms.measurement.internal.W0_2
import app.fonts.FontLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdfhelper.PdfLayoutHelper
import strings.StringJoiner
import app.typeface.TypefaceCreator
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Needs both constructor values for the whole run: activity supplies colours, fonts, drawable
 * resources, the files directory and the toast context, and cv supplies every text, date and flag
 * that is drawn.
 */
class CvPdfWriter(
    private val activity: Activity,
    private val cv: Cv
) {
    /**
     * Drawing runs on the caller's dispatcher; only the file write switches to Dispatchers.IO. A
     * failure while writing is caught here and reported with a toast. A failure while drawing is
     * not caught: it passes to the caller after the finally block has finished the page and closed
     * the document.
     */
    suspend fun write() {
        // The document object is shared by the page creation, finishPage, writeTo and close calls
        // below, so it must stay open until the finally block runs.
        val myPdfDocument = PdfDocumentFactory.create(Unit)
        // H u g e   L e f t   P a g e
        val paint = Paint()
        // Created with 600, 1000 and 1. Its canvas is the only drawing target in this method, and
        // its width decides where the job title band ends.
        val myPageInfo1 = PdfPageFactory.create(600,1000, 1,myPdfDocument)
        // Set to true right after the normal finishPage call. The finally block reads it so that a
        // page already finished on the normal path is not finished a second time.
        var pageFinished = false
        try {
        val canvas = myPageInfo1.getCanvas()
        paint.setColor(activity.getColor(R.color.offline_cv_background))
        // The sidebar spans x 0 to 245 over the full canvas height. Every sidebar text block keeps
        // its x plus its layout width below 245; for example, a value at 23 + 107 = 130 with width
        // 110 ends at 240.
        canvas.drawRect(0.0f, 0.0f, 245.0f, canvas.height.toFloat(), paint)

        //Photo
        val imageFile = File(cv.personalInfo.photoPath)
        // If the file is missing or loadBitmap yields null, the default avatar is drawn instead.
        val photo = if (imageFile.exists()) BitmapAndLocaleUtils.loadBitmap(canvas, imageFile) else null
        if (photo != null) {
            // The loaded photo goes through PdfLayoutHelper.loadCvBitmap before drawing, and the
            // result is scaled into the destination rectangle whatever its own size.
            val bitmap: Bitmap = PdfLayoutHelper.loadCvBitmap(photo)
            // The destination rectangle runs from (45, 30) to (200, 185), a 155 by 155 square, so
            // a non-square bitmap is stretched to fit.
            canvas.drawBitmap(
                bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(45, 30, 200, 185), null
            )
        } else {
            // Default avatar for the selected gender
            val bitmap = when (cv.personalInfo.gender) {
                // Female and any gender not matched by the first two branches share the same
                // drawable id; only Male uses the other one. The fallback avatar goes into the
                // same 155 by 155 rectangle as the photo.
                Gender.Female -> BitmapFactory.decodeResource(activity.resources, 2131231035)
                Gender.Male -> BitmapFactory.decodeResource(activity.resources, 2131231033)
                else -> BitmapFactory.decodeResource(activity.resources, 2131231035)
            }
            canvas.save()
            canvas.drawBitmap(
                bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(45, 30, 200, 185), null
            )
        }

        // Although named poppinseBold, this is loaded from the regular Poppins font, and it
        // becomes the heading typeface optimizeHeadingP below.
        var poppinseBold = FontLoader.load(activity, R.font.poppins_regular)
        val poppinseSemibold = FontLoader.load(activity, R.font.poppins_medium)
        val poppinseLight = FontLoader.load(activity, R.font.poppins_light)

        val optimizeHeadingP = Typeface.create(poppinseBold, Typeface.NORMAL)
        // The semibold face used for labels and names comes from TypefaceCreator.createWeighted,
        // which receives the heading face, the medium font and the weight argument 1.
        val typefaceSemibold = TypefaceCreator.createWeighted(optimizeHeadingP, "create(...)", poppinseSemibold, 1, "create(...)")
        val typefaceLight = Typeface.create(poppinseLight, Typeface.NORMAL)

        var textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 15.0F
            color = activity.getColor(R.color.black)
            typeface = optimizeHeadingP
        }
        // The sidebar section heading is laid out 200 wide at size 15 with 0.5 extra line spacing,
        // which makes its height larger than a plain line at that size.
        val pi = "PERSONAL INFO"
        val myStaticLayout =
            StaticLayout(pi, textPaint, 200, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.5f, false)

        // Draw the StaticLayout on the canvas
        var Y = 220.0F
        // Left margin shared by every sidebar label and by the sidebar's x translation in
        // SplashUtils.translateAndSum and CanvasOffset.saveAndTranslate.
        val X = 23.0F
        // The heading is drawn with its top at (23, 220). The returned value, plus a 2-unit gap,
        // moves Y down to where the underline starts.
        val xaxis = CanvasLayoutHeight.drawLayoutHeight(canvas, X, Y,myStaticLayout,canvas)
        Y = xaxis + 2.0F + Y
        // The underline runs from x 23 to 140. Its bottom edge comes from v_2.a, which also
        // receives the paint, the light_tertiary colour id, Y and 2, so the same Paint object
        // carries that colour into later rectangle calls until it is changed.
        canvas.drawRect(X, Y, 140.0f, v_2.a(activity, R.color.light_tertiary, paint, Y, 2.0F), paint)

        //  DATE OF BIRTH
        val textSize = 13.0F
        // Vertical gap added after each label/value row in the sidebar, and the base gap between
        // the "other information" entries.
        val lineSpace = 6.0F
        var textPaint2 =
            g_2.a(textSize, true)
                .apply {
                    color = activity.getColor(R.color.black)
                    typeface = typefaceSemibold
                }
        val datedata = "DATE OF BIRTH:"
        // Labels are laid out 100 wide at x 23, and values 110 wide at x 130. The extra 7 units
        // keep the value column clear of the label column.
        var layout1 =
            StaticLayout(datedata, textPaint2, 100, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        canvas.save()
        // Y moves below the heading by the heading layout's own height, in addition to the
        // underline offset added earlier.
        Y += myStaticLayout.height
        // The paint returned after drawing the label is restyled (light face, tertiary colour,
        // same size) and then reused for the value, so the label and value share one paint object.
        val labelPaint1 = LayoutDrawHelper.drawLayoutAt(canvas, X, Y, layout1,canvas)
        UiUtils.applyTextStyle(labelPaint1, true, textSize, activity, R.color.tertiary)
        labelPaint1.setTypeface(typefaceLight)
        val dobtext =
            cv.personalInfo.dateOfBirth.replace("/", "-")
        var layout2 = StaticLayout(
            dobtext,
            labelPaint1,
            110,
            Layout.Alignment.ALIGN_NORMAL,
            1.0F,
            0.0F,
            false
        )
        // The value is drawn on the same row as its label, 107 units to the right. Y then advances
        // by the value's drawn height plus the 6-unit gap, so a value that wraps to two lines
        // pushes the next row down.
        Y += CanvasLayoutHeight.drawLayoutHeight(canvas,X + 107.0F,Y,layout2,canvas) + lineSpace

        // NATIONALITY
        var natinaltiy = cv.personalInfo.nationality
        // The whole nationality row, label and value, is drawn only when x_2.a of the nationality
        // is above zero. Otherwise Y is left unchanged and gender follows directly below date of
        // birth.
        if (x_2.a(natinaltiy) > 0) {
            val labelPaint2 =
                g_2.a(textSize, true)
                    .apply {
                        color = activity.getColor(R.color.black)
                        typeface = typefaceSemibold
                    }
            val pf = "NATIONALITY:"
            layout1 =
                StaticLayout(pf, labelPaint2, 100, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            val labelPaint22 = K_2.a(canvas, X, Y, layout1,canvas)
            UiUtils.applyTextStyle(labelPaint22, true, textSize, activity, R.color.tertiary)
            labelPaint22.setTypeface(typefaceLight)
            layout2 = StaticLayout(
                natinaltiy,
                labelPaint22,
                110,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )
            // Same advance rule as the date of birth row: value height plus 6.
            Y += CanvasLayoutHeight.drawLayoutHeight(canvas,X + 107.0F,Y,layout2,canvas) + lineSpace
        }
        // GENDER
        val labelPaint2_6 =
            g_2.a(textSize, true)
                .apply {
                    color = activity.getColor(R.color.black)
                    typeface = typefaceSemibold
                }
        layout1 =
            StaticLayout("GENDER:", labelPaint2_6, 100, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        // The gender label is drawn at the current Y, and the paint returned by K_2.a is restyled
        // for the value text.
        val layout1_3 = K_2.a(canvas, X, Y, layout1,canvas)
        UiUtils.applyTextStyle(layout1_3, true, textSize, activity, R.color.tertiary)
        layout1_3.setTypeface(typefaceLight)
        // The enum's toString() text is printed, so the label shows the constant's name as
        // declared in Gender.
        layout2 = StaticLayout(
            cv.personalInfo.gender.toString(),
            layout1_3,
            110,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        // The gender value is drawn at x 130, and the returned paint is switched to black semibold
        // because it is reused as the MARITAL STATUS label paint.
        val labelPaint3_3 = K_2.a(canvas, X + 107.0F, Y, layout2,canvas)
        UiUtils.applyTextStyle(labelPaint3_3, true, textSize, activity, R.color.black)
        labelPaint3_3.setTypeface(typefaceSemibold)

        // MARITAL STATUS
        val layout7 = StaticLayout(
            "MARITAL STATUS:",
            labelPaint3_3,
            100,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        canvas.save()
        // The cursor for the marital status row is derived from the gender value's height and the
        // 6-unit gap. This row is placed after the result of translateAndSum, not by adding to Y
        // directly.
        Y = SplashUtils.translateAndSum(layout2.getHeight().toFloat(), lineSpace, Y, canvas, X)
        // The marital status label is drawn here. The returned paint, at size 13, is recoloured
        // tertiary and set light for the value that follows.
        val labelPaint7 = TextLayoutHelper.drawLayoutAndCreatePaint(layout7, canvas, true, textSize)
        labelPaint7.setColor(activity.getColor(R.color.tertiary))
        labelPaint7.setTypeface(typefaceLight)
        // The value uses the enum's toString() text. Its returned height is ignored; the next
        // advance uses the label's height instead.
        CanvasLayoutHeight.drawLayoutHeight(
            canvas,
            X + 107.0F,
            Y,
            StaticLayout(
                cv.personalInfo.maritalStatus.toString(),
                labelPaint7,
                110,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            ),canvas
        )
        // Y moves down by the label layout's height plus 6, whatever the value's wrapped height
        // is.
        Y += layout7.getHeight().toFloat() + lineSpace

        // ADDRESS
        var addressLayout: Layout? = null
        // A blank or whitespace-only address skips the row entirely, and addressLayout stays null.
        if (cv.personalInfo.address.trim().length > 0) {
            val labelPaint8 =
                g_2.a(textSize, true)
                    .apply {
                        color = activity.getColor(R.color.black)
                        typeface = typefaceSemibold
                    }
            val pi1 = "ADDRESS:"
            val layout8 =
                StaticLayout(pi1, labelPaint8, 160, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
            val labelPaint41 = K_2.a(canvas, X, Y, layout8,canvas)
            UiUtils.applyTextStyle(labelPaint41, true, textSize, activity, R.color.tertiary)
            labelPaint41.setTypeface(typefaceLight)
            val layout9 = StaticLayout(
                cv.personalInfo.address,
                labelPaint41,
                200,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )
            canvas.save()
            // The address value sits below its label, offset by the label height and a 5-unit gap
            // (lineSpace - 1). Y then holds the value's top, not its bottom.
            Y = SplashUtils.translateAndSum(layout8.getHeight().toFloat(), lineSpace - 1.0f, Y, canvas, X)
            layout9.draw(canvas)
            canvas.restore()
            // Kept so the "other information" block can clear the address, whose wrapped height is
            // not yet part of Y.
            addressLayout = layout9
        }

        // A section is shown only when at least one of its entries is not blank
        var certificateFlag = !cv.certificates.isEmpty()
        // The flag starts false for an empty list. Each entry that fails the check resets it to
        // false, and the first entry that passes sets it true and stops the loop. For ["", "First
        // Aid"] the result is true; for ["", "  "] it is false.
        for (certificate in cv.certificates) {
            if (!y1_2.b(
                    certificate,
                    ""
                ) && FieldTextUtils.getTrimmedLength(certificate) != 0
            ) {
                certificateFlag = true
                break
            }
            // Reached only for an entry that failed the check. A later passing entry still turns
            // the flag back to true.
            certificateFlag = false
        }
        //achievements
        var achievmentsFlag = !cv.achievements.isEmpty()
        for (achievement in cv.achievements) {
            if (!y1_2.b(
                    achievement,
                    ""
                ) && FieldTextUtils.getTrimmedLength(achievement) != 0
            ) {
                achievmentsFlag = true
                break
            }
            achievmentsFlag = false
        }
        // languages
        var languageFlag = !cv.languages.isEmpty()
        for (language in cv.languages) {
            if (!y1_2.b(
                    language,
                    ""
                ) && FieldTextUtils.getTrimmedLength(language) != 0
            ) {
                languageFlag = true
                break
            }
            languageFlag = false
        }
        var hobbiesFlag = !cv.hobbies.isEmpty()
        for (hobby in cv.hobbies) {
            if (!y1_2.b(
                    hobby,
                    ""
                ) && FieldTextUtils.getTrimmedLength(hobby) != 0
            ) {
                hobbiesFlag = true
                break
            }
            hobbiesFlag = false
        }
        var skillsFlag = !cv.skills.isEmpty()
        for (skill in cv.skills) {
            if (!y1_2.b(
                    skill,
                    ""
                ) && FieldTextUtils.getTrimmedLength(skill) != 0
            ) {
                skillsFlag = true
                break
            }
            skillsFlag = false
        }

        // The whole block, including its heading, is skipped when no list has a passing entry. In
        // that case the sidebar ends after the personal details.
        if (certificateFlag || achievmentsFlag || languageFlag || skillsFlag || hobbiesFlag) {
            textPaint =
                g_2.a(15.0f, true)
                    .apply {
                        color = activity.getColor(R.color.black)
                        typeface = optimizeHeadingP
                    }
            val of1 = "OTHER INFORMATION"
            val layout11 =
                StaticLayout(of1, textPaint, 200, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.5f, false)
            canvas.save()
            // The gap clears the last personal row. Because Y still points at that row's top, the
            // row's own height is added: the address value when present, otherwise the marital
            // status label. For example, an 18-unit layout moves Y down by 48.
            Y = (addressLayout?.height ?: layout7.height) + 30.0f + Y
            //text
            canvas.translate(X, Y)
            layout11.draw(canvas)
            canvas.restore()
            val height6: Int = layout11.height
            // The rule under this heading runs from x 23 to 170. Its top uses the value
            // SectionRuleHelper.applyColorAndGetHeight returns, plus Y plus 2, and its bottom uses
            // the heading height plus Y plus 4.
            canvas.drawRect(
                X,
                SectionRuleHelper.applyColorAndGetHeight(activity, R.color.light_tertiary, paint, layout11) + Y + 2.0f,
                170.0f,
                height6 + Y + 4.0f,
                paint
            )
            // The first entry label starts 15 units below the heading.
            Y = height6 + 15.0f + Y

            // certificate
            val certificateLayout: Layout?
            if (certificateFlag) {
                textPaint = g_2.a(13.0f, true)
                    .apply {
                        color = activity.getColor(R.color.black)
                        typeface = typefaceSemibold
                    }
                val certificatesTitle = "CERTIFICATES:"
                val layout12 =
                    StaticLayout(
                        certificatesTitle,
                        textPaint,
                        160,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,
                        0.0f,
                        false
                    )
                // The certificates label is positioned from Y, the 6-unit gap and x 23. The
                // returned value is the base for the value text placed under the label.
                val certificatesY = CanvasOffset.saveAndTranslate(canvas, Y, lineSpace, X)
                val labelPaint72 = TextLayoutHelper.drawLayoutAndCreatePaint(layout12, canvas, true, 13.0f)
                labelPaint72.setColor(activity.getColor(R.color.tertiary))
                labelPaint72.setTypeface(typefaceLight)
                var certificatesText = ""
                // A separator goes before each accepted entry after the first, so an entry the
                // check skips leaves no ", " in the text.
                for (additionalField in cv.certificates) {
                    // An entry is added when either condition holds. Entries that pass are run
                    // through d0_2.b before joining.
                    if (!y1_2.b(additionalField, "") || FieldTextUtils.getTrimmedLength(
                            additionalField
                        ) > 0
                    ) {
                        if (certificatesText.isNotEmpty()) {
                            certificatesText = LayoutUtils.concat(certificatesText, ", ")
                        }
                        certificatesText = LayoutUtils.concat(
                            certificatesText,
                            d0_2.b(additionalField)
                        )
                    }
                }
                // The certificates are joined into one comma-separated layout, wrapped at 200
                // units.
                certificateLayout =
                    StaticLayout(
                        certificatesText,
                        labelPaint72,
                        200,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,
                        0.0f,
                        false
                    )
                canvas.save()
                // Y becomes the top of the certificates value. The next section adds this layout's
                // height to clear it.
                Y = SplashUtils.translateAndSum(layout12.getHeight().toFloat(), lineSpace - 1.0f, certificatesY, canvas, X)
                certificateLayout.draw(canvas)
                canvas.restore()
            } else {
                certificateLayout = null
            }

            // Achievements
            var achievementsLayout : Layout? = null
            if (achievmentsFlag) {
                textPaint = g_2.a(13.0f, true)
                    .apply {
                        color = activity.getColor(R.color.black)
                        typeface = typefaceSemibold
                    }
                val achievementsTitle = "ACHIEVEMENTS:"
                val labelPaint71 =
                    StaticLayout(achievementsTitle, textPaint, 160, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
                canvas.save()
                // Starts the achievements label below the certificates value when certificates are
                // shown. Otherwise it starts one gap below Y, which is then the first line after
                // the heading.
                val height7 =
                    Y + if (certificateFlag) {
                        // The !! is reached only when certificateFlag is true, and in that case
                        // the certificates branch has assigned the layout.
                        certificateLayout!!.height + lineSpace
                    } else {
                        lineSpace
                    }
                val labelPaint73 = LayoutDrawHelper.drawLayoutAt(canvas, X, height7, labelPaint71,canvas)
                UiUtils.applyTextStyle(labelPaint73, true, textSize, activity, R.color.tertiary)
                labelPaint73.setTypeface(typefaceLight)
                var achievements = ""
                for (additionalField in cv.achievements) {
                    if (!y1_2.b(additionalField, "") || FieldTextUtils.getTrimmedLength(
                            additionalField
                        ) > 0
                    ) {
                        if (achievements.isNotEmpty()) {
                            achievements = LayoutUtils.concat(achievements, ", ")
                        }
                        achievements =
                            LayoutUtils.concat(achievements, d0_2.b(additionalField))
                    }
                }
                achievementsLayout = StaticLayout(
                    achievements,
                    labelPaint73,
                    200,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.0f,
                    false
                )
                canvas.save()
                // Y again ends at the top of the value just drawn, so the next section must add
                // this value's height.
                Y = SplashUtils.translateAndSum(labelPaint71.getHeight().toFloat(), lineSpace - 1.0f, height7, canvas, X)
                achievementsLayout.draw(canvas)
                canvas.restore()
            }
            var languageLayout: Layout? = null
            // language
            if (languageFlag) {
                textPaint = g_2.a(13.0f, true)
                    .apply {
                        color = activity.getColor(R.color.black)
                        typeface = typefaceSemibold
                    }
                val languagesTitle = "LANGUAGES:"
                val labelPaint101 =
                    StaticLayout(languagesTitle, textPaint, 160, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
                canvas.save()
                // Picks the nearest earlier section that was drawn. For example, with certificates
                // and languages shown but no achievements, the label starts at Y +
                // certificateLayout.height + 6.
                val height11 =
                    Y + if (achievmentsFlag) {
                        achievementsLayout!!.height + lineSpace
                    } else if (certificateFlag) {
                        certificateLayout!!.height + lineSpace
                    } else {
                        lineSpace
                    }
                val labelPaint11 = LayoutDrawHelper.drawLayoutAt(canvas, X, height11, labelPaint101,canvas)
                UiUtils.applyTextStyle(labelPaint11, true, textSize, activity, R.color.tertiary)
                labelPaint11.setTypeface(typefaceLight)
                var languages = ""
                // Here the separator is added only together with an accepted entry, placed before
                // it when text is already present, so skipped entries leave no ", ".
                for (language1 in cv.languages) {
                    if (!y1_2.b(
                            language1,
                            ""
                        ) || FieldTextUtils.getTrimmedLength(language1) > 0
                    ) {
                        if (languages.isNotEmpty()) {
                            languages = LayoutUtils.concat(languages, ", ")
                        }
                        languages =
                            LayoutUtils.concat(languages, d0_2.b(language1))
                    }
                }
                languageLayout =
                    StaticLayout(
                        languages,
                        labelPaint11,
                        200,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,
                        0.0f,
                        false
                    )
                canvas.save()
                Y = SplashUtils.translateAndSum(labelPaint101.getHeight().toFloat(), lineSpace - 1.0f, height11, canvas, X)
                languageLayout.draw(canvas)
                canvas.restore()
            }

            // hobbies
            var layout1234: Layout? = null
            if (hobbiesFlag) {
                // The hobbies label uses size 14, one point larger than the other entry labels.
                // The value paint is still reset to size 13 by applyTextStyle.
                textPaint =
                    g_2.a(14.0f, true)
                        .apply {
                            color = activity.getColor(R.color.black)
                            typeface = typefaceSemibold
                        }
                val pi9 = "HOBBIES:"
                val layout14 =
                    StaticLayout(pi9, textPaint, 160, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
                canvas.save()
                // Same nearest-earlier-section rule, now checking languages, then achievements,
                // then certificates. Each !! is reached only when the matching flag is true, and
                // that flag's branch assigned the layout.
                val aaa = if (languageFlag) {
                    languageLayout!!.height + lineSpace
                } else if (achievmentsFlag) {
                    achievementsLayout!!.height + lineSpace
                } else if (certificateFlag) {
                    certificateLayout!!.height + lineSpace
                } else {
                    lineSpace
                }
                val height123456 = Y + aaa
                val labelPaint1233 = LayoutDrawHelper.drawLayoutAt(canvas, X, height123456, layout14,canvas)
                UiUtils.applyTextStyle(labelPaint1233, true, textSize, activity, R.color.tertiary)
                labelPaint1233.setTypeface(typefaceLight)
                var hobbies = ""
                for (hobby1 in cv.hobbies) {
                    if (!y1_2.b(hobby1, "") || FieldTextUtils.getTrimmedLength(
                            hobby1
                        ) > 0
                    ) {
                        if (hobbies.isNotEmpty()) {
                            hobbies = LayoutUtils.concat(hobbies, ", ")
                        }
                        hobbies = LayoutUtils.concat(hobbies, d0_2.b(hobby1))
                    }
                }
                layout1234 =
                    StaticLayout(
                        hobbies,
                        labelPaint1233,
                        200,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,
                        0.0f,
                        false
                    )
                canvas.save()
                // Y ends at the hobbies value's top, so skills can offset by the hobbies layout
                // height.
                Y = SplashUtils.translateAndSum(layout14.getHeight().toFloat(), lineSpace - 1.0f, height123456, canvas, X)
                layout1234.draw(canvas)
                canvas.restore()
            }

            // skills
            if (skillsFlag) {
                textPaint = g_2.a(13.0f, true)
                    .apply {
                        color = activity.getColor(R.color.black)
                        typeface = typefaceSemibold
                    }
                val pi101 = "SKILLS:"
                val layout17 =
                    StaticLayout(
                        pi101,
                        textPaint,
                        160,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,
                        0.0f,
                        false
                    )
                canvas.save()
                // Skills is the last sidebar section, so this chain checks all four earlier
                // sections in reverse drawing order.
                val aaaa = if (hobbiesFlag) {
                    layout1234!!.height + lineSpace
                } else if (languageFlag) {
                    languageLayout!!.height + lineSpace
                } else if (achievmentsFlag) {
                    achievementsLayout!!.height + lineSpace
                } else if (certificateFlag) {
                    certificateLayout!!.height + lineSpace
                } else {
                    lineSpace
                }
                val height12345678 = Y + aaaa
                val labelPaint12345 = LayoutDrawHelper.drawLayoutAt(canvas, X, height12345678, layout17,canvas)
                UiUtils.applyTextStyle(labelPaint12345, true, textSize, activity, R.color.tertiary)
                labelPaint12345.setTypeface(typefaceLight)
                var skills = ""
                for (skill1 in cv.skills) {
                    if (!y1_2.b(skill1, "") || FieldTextUtils.getTrimmedLength(
                            skill1
                        ) > 0
                    ) {
                        if (skills.isNotEmpty()) {
                            skills = LayoutUtils.concat(skills, ", ")
                        }
                        skills = LayoutUtils.concat(skills, d0_2.b(skill1))
                    }
                }
                var layout182 = StaticLayout(
                    skills,
                    labelPaint12345,
                    200,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.0f,
                    false
                )
                canvas.save()
                // Unlike the other sections, the value goes 5 units below its label through a
                // direct translate. Y is not updated, because nothing is drawn after it in the
                // sidebar.
                canvas.translate(X, layout17.height + 5.0f + height12345678)
                layout182.draw(canvas)
                canvas.restore()
            }
        }

        // Name
        textPaint =
            g_2.a(28.0f, true).apply {
                color = activity.getColor(R.color.black)
                typeface = typefaceSemibold
            }
        // The right column starts here. The full name is first name, a space and last name, so an
        // empty last name leaves a trailing space.
        val name = StringJoiner.join(
            cv.personalInfo.firstName,
            " ",
            cv.personalInfo.lastName
        )
        val locale101 = Locale.ENGLISH
        // Uppercasing with the English locale gives the same capitals on every device, whatever
        // the user's default locale is.
        val toUpperCaseLocale1 = BitmapAndLocaleUtils.toUpperCaseLocale(
            locale101,
            "ENGLISH",
            name,
            locale101,
            "toUpperCase(...)"
        )
        // The name is wrapped at 320 units starting at x 270, so it ends by x 590 on the page. The
        // 0.9 line multiplier tightens a name that wraps to two lines.
        val layout26 = StaticLayout(
            toUpperCaseLocale1,
            textPaint,
            320,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.4f,
            false
        )
        // The right-column cursor is reset from the name drawn at (270, 20). The returned value
        // plus 30 marks the top of the job title band.
        Y = CanvasLayoutHeight.drawLayoutHeight(canvas,270.0F,20.0F,layout26,canvas) + 30.0f
        // The job title is uppercased with the same fixed English locale as the name.
        val uppercase142 = cv.personalInfo.jobTitle.uppercase(Locale.ENGLISH)
        val semi =
            g_2.a(18.0f, true)
                .apply {
                    color = activity.getColor(R.color.orange)
                    typeface = typefaceSemibold
                }
        val layout70 = StaticLayout(
            uppercase142,
            semi,
            310,
            Layout.Alignment.ALIGN_NORMAL,
            0.8f,
            0.0f,
            false
        )
        val h9 = Y + 45.0f
        // When LayoutHeightMeasurer.measure returns more than 25 for the job title layout, the
        // band is 63 units tall; otherwise it is 45. With Y = 100, the band runs to 163 or to 145,
        // from x 270 to the canvas's right edge.
        if (LayoutHeightMeasurer.measure(activity, R.color.light_tertiary, paint, layout70) > 25) {
            canvas.drawRect(
                270.0f,
                Y,
                canvas.width.toFloat(),
                Y + 63.0f,
                paint
            )
        } else {
            canvas.drawRect(
                270.0f,
                Y,
                canvas.width.toFloat(),
                h9,
                paint
            )
        }

        // Contact Information
        val optimizeHeading =
            g_2.a(18.0f, true)
                .apply {
                    color = activity.getColor(R.color.orange)
                    typeface = typefaceSemibold
                }
        // A second layout of the same job title text and style is the one actually drawn over the
        // band. The first is used only for the measurement.
        val layout = StaticLayout(
            uppercase142,
            optimizeHeading,
            310,
            Layout.Alignment.ALIGN_NORMAL,
            0.8f,
            0.0f,
            false
        )
        // The title text is placed from Y, a 12-unit gap and x 280. The result, y11, later
        // positions the CONTACTS heading.
        val y11 = CanvasOffset.saveAndTranslate(canvas, Y, 12.0f, 280.0f)
        // The paint returned after drawing the title is set to black, size 15, with the heading
        // face, and then reused for the CONTACTS heading.
        var labelPaint11 = TextLayoutHelper.drawLayoutAndCreatePaint(layout, canvas, true, 15f)
        labelPaint11.setColor(activity.getColor(R.color.black))
        labelPaint11.setTypeface(optimizeHeadingP)

        val contactLayout = StaticLayout(
            "CONTACTS",
            labelPaint11,
            300,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.5f,
            false
        )
        canvas.save()
        // The CONTACTS heading goes 25 units below the job title's layout height, measured from
        // y11. Y now holds the heading's top.
        Y = SplashUtils.translateAndSum(layout.getHeight().toFloat(), 25.0f, y11, canvas, 280.0f)
        val br = LayoutDrawUtils.drawLayoutAndTint(contactLayout, canvas, activity, R.color.light_tertiary,paint)
        // The rule under CONTACTS runs from x 280 to 360. Its top is br + Y + 2 and its bottom is
        // the heading height + Y + 4, so when br equals the heading height the rule is 2 units
        // thick.
        canvas.drawRect(
            280.0f,
            br + Y + 2.0f,
            360.0f,
            contactLayout.height + Y + 4.0f,
            paint
        )
        var drawable = BitmapFactory.decodeResource(activity.resources, R.drawable.phone_logo)
        // The phone icon is a 20 by 20 square at x 270 to 290, 35 units below the heading top. The
        // returned paint is restyled for the phone text.
        labelPaint11 = BitmapDrawHelper.drawBitmapAndCreatePaint(
            canvas,
            drawable, Rect(0, 0, drawable.width, drawable.height),
            Rect((270).toInt(), (Y + 35).toInt(), (290).toInt(), (Y + 55).toInt()), null
        )
        UiUtils.applyTextStyle(labelPaint11, true, 13.0f, activity, R.color.tertiary)
        labelPaint11.setTypeface(typefaceLight)
        // The phone text comes from t_2.a(cv). It is wrapped at 280 units from x 300, so it ends
        // by 580.
        var phoneNumbers = t_2.a(cv)
        val layout24 = StaticLayout(
            phoneNumbers,
            labelPaint11,
            280,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        canvas.save()
        // The text starts 37 units below the heading top, 2 units below the icon's top edge, which
        // matches the icon to the first text line.
        Y += 37.0f
        canvas.translate(300.0f ,Y)
        layout24.draw(canvas)
        canvas.restore()

        // The email row starts 10 units below the phone text, so several wrapped phone lines push
        // the email down.
        Y += layout24.height + 10.0f
        // The email icon uses the same 20 by 20 slot at x 270 as the phone icon, with its top at
        // the new Y.
        val bitmap1 = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_email)
        val emailPaint = BitmapDrawHelper.drawBitmapAndCreatePaint(
            canvas,
            bitmap1,
            Rect(0, 0, bitmap1.width, bitmap1.height),
            Rect(270,Y.toInt(),290,(Y + 20).toInt()),
            null)
        UiUtils.applyTextStyle(emailPaint, true, 13.0f, activity, R.color.tertiary)
        emailPaint.setTypeface(typefaceLight)

        var emailContact = cv.personalInfo.email
        val layout27 = StaticLayout(
            emailContact,
            emailPaint,
            280,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        // lastContactY is the bottom reference used to place ACADEMIC RECORD. It holds the email
        // position unless a social row replaces it below.
        var lastContactY = CanvasOffset.saveAndTranslate(canvas, Y, 2.0f, 300.0f)
        layout27.draw(canvas)
        canvas.restore()
        // The social row needs a type other than None, and also either a non-blank link or a
        // q0_2.c check on the cv that fails against "".
        if ((cv.personalInfo.socialLink.trim().length > 0 || !q0_2.c(
                cv, ""
            )) && cv.personalInfo.socialMediaType != SocialMediaType.None
        ) {
            // The social row sits 10 units below the email text, measured from the email's
            // position plus the email layout height.
            val y10 = layout27.height + 10.0f + lastContactY
            // Only LinkedIn, Facebook, Twitter and Instagram get an icon. Any other type draws no
            // icon, but the link text below is still drawn.
            when (cv.personalInfo.socialMediaType) {
                SocialMediaType.LinkedIn -> {
                    val bitmap3 = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_linked_in)
                    canvas.drawBitmap(
                        bitmap3, Rect(0, 0, bitmap3.width, bitmap3.height),
                        Rect(270, y10.toInt(), 290, (20 + y10).toInt()), null
                    )
                }
                SocialMediaType.Facebook -> {
                    val bitmap4 = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_facebook)
                    canvas.drawBitmap(
                        bitmap4, Rect(0, 0, bitmap4.width, bitmap4.height),
                        Rect(270,y10.toInt(),290,(20 + y10).toInt()), null
                    )
                }
                SocialMediaType.Twitter -> {
                    val bitmap5 = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_twitter)
                    canvas.drawBitmap(
                        bitmap5, Rect(0,0,bitmap5.width,bitmap5.height),
                        Rect(270,y10.toInt(),290,(20 + y10).toInt()), null
                    )
                }
                SocialMediaType.Instagram -> {
                    val bitmap6 = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_instagram)
                    canvas.drawBitmap(
                        bitmap6, Rect(0,0,bitmap6.width,bitmap6.height),
                        Rect(270,y10.toInt(),290,(20 + y10).toInt()), null
                    )
                }
                else -> {}
            }
            val contactPaint =
                g_2.a(13.0f, true).apply {
                    color = activity.getColor(R.color.tertiary)
                    typeface = typefaceLight
                }
            val socialCopy = StaticLayout(
                cv.personalInfo.socialLink,
                contactPaint,
                280,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )
            // Updating lastContactY here moves the academic section below the social link. Without
            // a social row it stays at the email position.
            lastContactY = CanvasOffset.saveAndTranslate(canvas, y10, 2.0f, 300.0f)
            socialCopy.draw(canvas)
            canvas.restore()
        }

        // Academic Record
        labelPaint11 =
            g_2.a(15.0f, true).apply {
                color = activity.getColor(R.color.black)
                typeface = optimizeHeadingP
            }
        val pai = "ACADEMIC RECORD"
        val layout5 =
            StaticLayout(pai, labelPaint11, 300, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.5f, false)
        // The ACADEMIC RECORD heading starts 35 units below the last contact row, at x 280.
        var academicY = CanvasOffset.saveAndTranslate(canvas, lastContactY, 35.0f, 280.0f)
        var ruleHeight = LayoutDrawUtils.drawLayoutAndTint(layout5, canvas, activity, R.color.light_tertiary, paint)
        // The rule under this heading runs from x 280 to 415, using the same top and bottom
        // formula as the CONTACTS rule.
        canvas.drawRect(
            280.0f,
            ruleHeight + academicY + 2.0f,
            415.0f,
            layout5.height + academicY + 4.0f,
            paint
        )
        // An empty list draws only the heading. academicY then stays at the heading position, and
        // experience starts from there.
        for (record in cv.academicRecords) {
            val degreePaint =
                g_2.a(13.0f, true)
                    .apply {
                        color = activity.getColor(R.color.black)
                        typeface = poppinseSemibold
                    }
            // The degree and marks are joined with a newline, so they always take at least two
            // lines, even when marks is empty.
            val copy = StringJoiner.join(
                record.degreeName,
                "\n",
                record.marks
            )
            val layout53 =
                StaticLayout(copy, degreePaint, 310, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
            // Each record starts 9.5 plus 23 units below the current academic cursor, at x 270.
            // The degree block is wrapped at 310 units.
            val recordY = CanvasOffset.saveAndTranslate(canvas, academicY + 9.5f, 23.0f, 270.0f)
            val institutePaint = TextLayoutHelper.drawLayoutAndCreatePaint(layout53, canvas, true, 12.0f)
            institutePaint.setColor(activity.getColor(R.color.tertiary))
            institutePaint.setTypeface(typefaceLight)
            val layout54 = StaticLayout(
                record.instituteName,
                institutePaint,
                175,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            canvas.save()
            // The institute name goes directly below the degree block. It is wrapped at 175 units
            // so it does not run into the date column at x 455.
            val Y10 = recordY + layout53.height
            val recordDatePaint = LayoutDrawHelper.drawLayoutAt(canvas, 270.0f, Y10, layout54, canvas)
            UiUtils.applyTextStyle(recordDatePaint, true, 12.0f, activity, R.color.tertiary)
            recordDatePaint.setTypeface(typefaceLight)
            // The date is split on "/". With three or more parts, the third part and the
            // abbreviation for the second are combined by W0_2.a; for example, "05/03/2020" passes
            // "2020" and the result of monthAbbreviation("03"). A date without slashes, including
            // an empty one, has fewer parts and is shown as stored.
            val layout55 = record.startDate.split("/")
            val dateOfBirth = if (layout55.isNotEmpty() && layout55.size > 2) {
                W0_2.a(layout55[2], PdfLayoutHelper.monthAbbreviation(layout55[1]), " ")
            } else if (layout55.isNotEmpty()) {
                record.startDate
            } else {
                ""
            }
            // A record marked as currently studying always ends in "Continue", and its endDate is
            // ignored.
            val schoolDate2 = if (!record.isCurrentlyStudying) {
                val schoolDate4 = record.endDate.split("/")
                if (schoolDate4.isNotEmpty() && schoolDate4.size > 2) {
                    W0_2.a(schoolDate4[2], PdfLayoutHelper.monthAbbreviation(schoolDate4[1]), " ")
                } else if (schoolDate4.isNotEmpty()) {
                    record.endDate
                } else {
                    "Continue"
                }
            } else {
                "Continue"
            }
            // The date range is wrapped at 125 units from x 455, ending by 580, on the same row as
            // the institute name.
            val layout56 = StaticLayout(
                StringJoiner.join(
                    dateOfBirth,
                    " - ",
                    schoolDate2
                ),
                recordDatePaint,
                125,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.5f,
                false
            )
            // The cursor for the next record is derived from the institute row's top, not from the
            // date layout's height.
            academicY = CanvasOffset.saveAndTranslate(canvas, Y10, 2.0f, 455.0f)
            layout56.draw(canvas)
            canvas.restore()
            // Adds 8 units between records on top of the 9.5 + 23 offset used when the next record
            // starts.
            academicY += 8.0f
        }

        labelPaint11 =
            g_2.a(15.0f, true).apply {
                color = activity.getColor(R.color.black)
                typeface = optimizeHeadingP
            }
        val pi8 = "PROFESSIONAL EXPERIENCE"
        val layout43 =
            StaticLayout(pi8, labelPaint11, 300, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)
        // The PROFESSIONAL EXPERIENCE heading starts 35 units below the academic cursor. The rule
        // under it ends at x 480.
        var experienceY = CanvasOffset.saveAndTranslate(canvas, academicY, 35.0f, 280.0f)
        ruleHeight = LayoutDrawUtils.drawLayoutAndTint(layout43, canvas, activity, R.color.light_tertiary, paint)
        canvas.drawRect(
            280.0f,
            ruleHeight + experienceY + 2.0f,
            480.0f,
            layout43.height + experienceY + 4.0f,
            paint
        )
        // The heading and rule are drawn for every experience type, but entries are listed only
        // for PROFESSIONAL. Any other type leaves the section empty.
        if (cv.experienceType == ExperienceType.PROFESSIONAL) {
            for (experience in cv.experiences) {
                val titlePaint = g_2.a(13.0f, true)
                // The title paint is styled and the title text is produced in one call from the
                // entry, the black colour id and the medium font. The title is wrapped at 175
                // units so it clears the date column.
                val experienceTitle = ExperienceTextHelper.styleAndGetExperienceText(activity, R.color.black, titlePaint, poppinseSemibold, experience)
                val layout58 =
                    StaticLayout(experienceTitle, titlePaint, 175, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
                val titleY = CanvasOffset.saveAndTranslate(canvas, experienceY + 9.5f, 23.0f, 270.0f)
                val experienceDatePaint = TextLayoutHelper.drawLayoutAndCreatePaint(layout58, canvas, true, 12.0f)
                experienceDatePaint.setColor(activity.getColor(R.color.tertiary))
                experienceDatePaint.setTypeface(typefaceLight)
                // The joining date uses the same rule as the academic dates: three or more
                // slash-separated parts are reformatted, and anything else is shown as stored.
                val str7 = experience.joiningDate.split("/")
                val periodDate = if (str7.isNotEmpty() && str7.size > 2) {
                    val joiningDate =
                        PdfLayoutHelper.monthAbbreviation(str7[1])
                    val joiningYear = str7[2]
                    val space = " "
                    W0_2.a(joiningYear, joiningDate, space)
                } else if (str7.isNotEmpty()) {
                    experience.joiningDate
                } else {
                    ""
                }
                // The leaving date is formatted only when the status is JobStatus.OpenToWork.
                // Every other status shows "Present", whatever leavingDate holds.
                val periodDate2 = if (experience.jobStatus == JobStatus.OpenToWork) {
                    val leavingDate = experience.leavingDate.split("/")
                    if (leavingDate.isNotEmpty() && leavingDate.size > 2) {
                        val leavingDate1 = PdfLayoutHelper.monthAbbreviation(leavingDate[1])
                        val leavingYear = leavingDate[2]
                        val space = " "
                        W0_2.a(leavingYear, leavingDate1, space)
                    } else if (leavingDate.isNotEmpty()) {
                        experience.leavingDate
                    } else {
                        "Present"
                    }
                } else {
                    "Present"
                }
                val layout59 = StaticLayout(
                    StringJoiner.join(
                        periodDate,
                        " - ",
                        periodDate2
                    ),
                    experienceDatePaint,
                    125,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.5f,
                    false
                )
                // The date range is placed at x 455 on the title's row. dateY, the value returned,
                // is the base for the company line and the next entry.
                val dateY = CanvasOffset.saveAndTranslate(canvas, titleY, 2.0f, 455.0f)
                val companyPaint = TextLayoutHelper.drawLayoutAndCreatePaint(layout59, canvas, true, 12.0f)
                companyPaint.setColor(activity.getColor(R.color.tertiary))
                companyPaint.setTypeface(typefaceLight)
                // A non-blank city is placed on a second line under the company name. A blank city
                // leaves only the company.
                val text2 = if (experience.city.trim().length > 0) {
                    StringJoiner.join(
                        experience.companyName,
                        "\n",
                        experience.city
                    )
                } else {
                    experience.companyName
                }
                val layout60 = StaticLayout(
                    text2,
                    companyPaint,
                    310,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                )
                canvas.save()
                // The company block is placed one unit below the title height from dateY. The
                // value returned also becomes the start of the next entry, so entries stack
                // without a separate gap.
                experienceY = SplashUtils.translateAndSum(layout58.getHeight().toFloat(), 1.0f, dateY, canvas, 270f)
                layout60.draw(canvas)
                canvas.restore()
            }
        }

        // Finish Page
        myPdfDocument.finishPage(myPageInfo1)
        // This flag is set only after finishPage returns. If finishPage throws, the finally block
        // tries it again before closing.
        pageFinished = true

        // Files go to a fixed folder under the app's private files directory.
        var directory =
            File(activity.filesDir.absolutePath, "Offline CV Maker")
        // The name is built from R0_2.b(directory, cv), a space, the last name and ".pdf". Two CVs
        // that produce the same name write to the same file.
        var fileName = TypefaceCreator.buildFileName(
            R0_2.b(directory, cv),
            " ",
            cv.personalInfo.lastName,
            ".pdf"
        )
        val file = File(directory, fileName)
        try {
            // Opening and writing the stream runs on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) {
                // use closes the stream even when writeTo throws. Closing here does not close the
                // document, which is left to the finally block.
                FileOutputStream(file).use { myPdfDocument.writeTo(it) }
                // The notification is sent on the main dispatcher only after the stream has been
                // closed, so the file is complete when notifyMainThread runs.
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            // Any exception from opening or writing the file ends here. The toast must be shown on
            // the main dispatcher, and the exception is not rethrown, so write() returns normally.
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Failed to create PDF", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }
        } finally {
            // The document is closed after the write attempt whether it succeeded or failed, and
            // also when drawing fails, after its open page is finished.
            if (!pageFinished) myPdfDocument.finishPage(myPageInfo1)
            // Runs on every path once the page exists, so the document is never left open, whether
            // drawing or writing ended early.
            myPdfDocument.close()
        }
    }
}
