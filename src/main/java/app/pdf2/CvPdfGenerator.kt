/*
 * Renders a CV onto a one-page PdfDocument and saves it as a file in the app's private storage.
 * Drawing goes top to bottom on the page's single Canvas: background boxes, the profile photo or a
 * gender placeholder, then name and tagline. A left column follows with contact rows and skill,
 * hobby and language lists, and a right column holds academic, experience, certificate,
 * achievement, interest and social-link sections. One float y carries the running vertical
 * position, and each block adds the height returned by UiUtils.drawTextBox plus fixed gaps, so
 * wrapped text pushes later blocks down. The page is finished before the document is written on
 * the IO dispatcher, and the document is closed at the end.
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
import android.widget.Toast
import androidx.appcompat.widget.t_2
import androidx.lifecycle.q0_2
import app.pdf2.ColorWidthHelper.applyColorAndGetWidth
import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.measurement.internal.R0_2
import dates.DateFormatter
import app.fonts.FontLoader
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the activity, used for resources, colours, fonts and toasts, and the Cv whose fields are
 * drawn; each generate call builds a fresh PdfDocument, so no drawing state is kept in the
 * instance between calls.
 */
class CvPdfGenerator(private val activity: Activity, private val cv: Cv) {
    /**
     * All drawing runs on the caller's dispatcher; the method suspends only while the file is
     * written and the result is reported. Exceptions from writing are caught here and reported
     * with a toast rather than passed to the caller.
     */
    suspend fun generate() {
        val pdfDocument = PdfDocument()
        // Shared by every plain rectangle and circle fill below; each fill uses whatever colour
        // was last set on it, so the order of colour assignments and draws matters.
        val paint = Paint()
        // A single page, 700 wide and 1000 high, numbered 1; all coordinates below are in its
        // units, with y growing downward. No second page is ever started, so anything whose y
        // passes 1000 lies off the page.
        val pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        // The canvas belongs to the open page and may only be drawn on until finishPage is called
        // near the end.
        var canM1 = page.canvas
        //  Draw boxes
        canM1.drawRect(
            0f,
            0f,
            applyColorAndGetWidth(
                activity,
                R.color.userSLightGrey,
                paint,
                canM1
            ),
            180f,
            paint
        )
        // The band above took applyColorAndGetWidth's result as its right edge and ran from y 0 to
        // 180. This dark rect spans x 20 to 300, from y 140 to the page bottom, and paints over
        // that band's lower 40 units as the left column's background.
        paint.color = activity.getColor(R.color.surfaceDark)
        canM1.drawRect(
            20f,
            140f,
            300f,
            canM1.height.toFloat(),
            paint
        )
        // Later rects paint over earlier ones. This light frame (50..270, 30..250) is followed by
        // a fill inset by 2 (52..268, 32..228) and a dark fill from 140 to 248, which leaves a
        // 2-unit frame border on every side.
        paint.color = activity.getColor(R.color.mainSLightGrey)
        canM1.drawRect(
            50f,
            30f,
            270f,
            250f,
            paint
        )
        paint.color = activity.getColor(R.color.userSLightGrey)
        canM1.drawRect(
            52f,
            32f,
            268f,
            228f,
            paint
        )
        // Starts at y 140, the same top as the dark column, so the lower half of the frame joins
        // the column.
        paint.color = activity.getColor(R.color.surfaceDark)
        canM1.drawRect(
            52f,
            140f,
            268f,
            248f,
            paint
        )
        //  Draw profile
        val profileFile =
            File(cv.personalInfo.profileImagePath)
        // loadBitmap is called only when the file exists, which is why the restore calls below
        // depend on profileFile.exists() rather than on a bitmap having been drawn.
        val pro = if (profileFile.exists()) BitmapAndLocaleUtils.loadBitmap(canM1, profileFile) else null
        if (pro != null) {
            // The compressed copy is scaled from its full bounds into the 210 by 210 square at
            // (55, 35), 3 units inside the frame's inner edge, so a non-square photo is stretched,
            // not cropped.
            val compressed = UiUtils.compressBitmap(pro)
            canM1.drawBitmap(
                compressed, Rect(
                    0, 0,
                    compressed.width,
                    compressed.height
                ), Rect(55, 35, 55 + 210, 35 + 210), null
            )
            // Pairs with loadBitmap's save, matching the else branch, so both paths leave the
            // canvas save count where it started.
            canM1.restore()
        } else {
            // A file that exists but cannot be decoded gets the placeholder too; loadBitmap's save
            // is restored first.
            if (profileFile.exists()) canM1.restore()
            val placeholderBitmap: Bitmap =
                when (cv.personalInfo.gender) {
                    Gender.Male -> {
                        BitmapFactory.decodeResource(
                            activity.resources,
                            R.drawable.img_male_placeholder
                        )
                    }

                    Gender.Female -> {
                        BitmapFactory.decodeResource(
                            activity.resources,
                            R.drawable.img_female_placeholder
                        )
                    }

                    else -> {
                        BitmapFactory.decodeResource(
                            activity.resources,
                            R.drawable.img_female_placeholder
                        )
                    }
                }
            // This save/restore pair balances on its own. The placeholder goes into the same
            // square a real photo would fill.
            canM1.save()
            canM1.drawBitmap(
                placeholderBitmap, Rect(0, 0, placeholderBitmap.width, placeholderBitmap.height),
                Rect(55, 35, 55 + 210, 35 + 210), null
            )
            canM1.restore()
        }
        // FONT TYPOFACES
        val mainFont = FontLoader.load(activity, R.font.nunito)
        val accentFont = FontLoader.load(activity, R.font.oswald_bold)
        val secondFont = FontLoader.load(activity, R.font.open_sans)
        val mainFontTypeface = Typeface.create(
            mainFont,
            Typeface.NORMAL
        )
        val accentFontBoldTypeface2 = Typeface.create(
            accentFont,
            Typeface.BOLD
        )
        // The names differ from the styles: accentFontBoldTypeface is the accent font's NORMAL
        // style, while accentFontBoldTypeface2 above is its BOLD style. mainFontTypeface2 is the
        // second font's regular style and mainFontBoldTypeface2 its bold one.
        val accentFontBoldTypeface = Typeface.create(
            accentFont,
            Typeface.NORMAL
        )
        val mainFontTypeface2 = Typeface.create(
            secondFont,
            Typeface.NORMAL
        )
        val mainFontBoldTypeface2 = Typeface.create(
            secondFont,
            Typeface.BOLD
        )
        // Draw title: Name and Surname
        val name =
            UiUtils.createTextPaint(
                30f,
                activity.getColor(R.color.mainSLightGrey),
                accentFontBoldTypeface2
            )
        // drawTextBox returns the drawn box's height, so adding 5 and the box's own top of 35
        // places the tagline 5 units under the name. For example, a 41-unit name box starting at
        // 35 puts the tagline at 81.
        var y =
            UiUtils.drawTextBox(
                canM1,
                cv.personalInfo.fullName + " " + cv.personalInfo.lastName,
                name,
                340f, 35f,
                320,
                Layout.Alignment.ALIGN_NORMAL
            ) + 5 + 35f

        //  Draw tagline
        val tagline =
            UiUtils.createTextPaint(
                30f,
                activity.getColor(R.color.mainSLightGrey),
                mainFontBoldTypeface2
            )
        // The returned height is discarded because the contact block and the right column start at
        // fixed y values, not below the tagline.
        UiUtils.drawTextBox(
            canM1,
            cv.personalInfo.tagline,
            tagline,
            340f,
            y,
            320,
            Layout.Alignment.ALIGN_NORMAL
        )

        //  Draw contact section
        y = 280f
        // y is reset to a fixed 280, just under the photo frame that ends at 250. The header pill
        // spans x 75 to 250 and is 30 units high, with 20f and a colour passed after its edges.
        UiUtils.drawRoundedRect(
            canM1,
            75f,
            y,
            250f,
            y + 30f,
            20f,
            activity.getColor(R.color.userSLightGrey)
        )
        val text =
            UiUtils.createTextPaint(
                15f,
                Color.WHITE,
                mainFontTypeface
            )
        // Moves the label 5.5 units into the 30-unit pill. It is centred in a 180-wide box
        // starting at x 75.
        y += 5.5f
        UiUtils.drawTextBox(
            canM1, "CONTACT", text,
            75f, y,
            180,
            Layout.Alignment.ALIGN_CENTER
        )
        val infoPaint =
            UiUtils.createTextPaint(
                11f,
                Color.WHITE,
                accentFontBoldTypeface
            )
        // boldPaint uses the second font's regular style despite its name. It draws the contact
        // values, and infoPaint draws the small labels above them.
        val boldPaint =
            UiUtils.createTextPaint(
                11f,
                Color.WHITE,
                mainFontTypeface2
            )
        // The first contact row sits 40 below the label top, at 325.5. Each row draws an icon
        // circle at x 75, a label at x 105 with the value under it, then advances by the value
        // height plus 10.
        y += 40
        // drawableToBitmap followed by tintBitmap turns each icon resource into a black bitmap.
        // drawCircleBitmap then receives it with a mainSLightGrey circle colour and the row's
        // position.
        var drawable = UiUtils.drawableToBitmap(activity, R.drawable.ic_call)
        drawable = UiUtils.tintBitmap(drawable, Color.BLACK)
        UiUtils.drawCircleBitmap(
            canM1, drawable, activity.getColor(
                R.color.mainSLightGrey
            ), 75f, y, 15f, 15f
        )
        // Only this first label is lifted 3 units. The later rows draw their labels at the icon's
        // y unchanged.
        y -= 3
        val phoneLabelHeight = UiUtils.drawTextBox(
            canM1,
            "PHONE",
            infoPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        )
        // The label height minus 2 gives the value's top. The dot at x 49 is drawn there, beside
        // the value, on the vertical line drawn later at x 48 to 50.
        y += phoneLabelHeight - 2
        // This is the colour of the dots and the vertical line. No other fill uses paint until
        // that line is drawn, so the colour holds for every dot.
        paint.color = activity.getColor(R.color.userSLightGrey)
        canM1.drawCircle(50f - 1, y, 2f, paint)
        // The value's height is added, plus a 10-point gap before the next row.
        y += UiUtils.drawTextBox(
            canM1,
            t_2.a(cv),
            boldPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) + 10
        // The email, date-of-birth, address, gender and nationality rows repeat the phone row's
        // steps, but fold the label height minus 2 directly into y.
        drawable = UiUtils.drawableToBitmap(activity, R.drawable.ic_email)
        drawable = UiUtils.tintBitmap(drawable, Color.BLACK)
        UiUtils.drawCircleBitmap(
            canM1, drawable, activity.getColor(
                R.color.mainSLightGrey
            ), 75f, y, 15f, 15f
        )
        y += UiUtils.drawTextBox(
            canM1,
            "EMAIL",
            infoPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        canM1.drawCircle(50f - 1, y, 2f, paint)
        y += UiUtils.drawTextBox(
            canM1,
            cv.personalInfo.email,
            boldPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) + 10
        drawable = UiUtils.drawableToBitmap(activity, R.drawable.ic_dob)
        drawable = UiUtils.tintBitmap(drawable, Color.BLACK)
        UiUtils.drawCircleBitmap(
            canM1, drawable, activity.getColor(
                R.color.mainSLightGrey
            ), 75f, y, 15f, 15f
        )
        y += UiUtils.drawTextBox(
            canM1,
            "DOB",
            infoPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        canM1.drawCircle(50f - 1, y, 2f, paint)
        // DateFormatter.format receives the whole Cv and two separator strings, and its result is
        // printed as returned.
        y += UiUtils.drawTextBox(
            canM1,
            DateFormatter.format(cv, "/", "-"),
            boldPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) + 10
        drawable = UiUtils.drawableToBitmap(activity, R.drawable.ic_location)
        drawable = UiUtils.tintBitmap(drawable, Color.BLACK)
        UiUtils.drawCircleBitmap(
            canM1, drawable, activity.getColor(
                R.color.mainSLightGrey
            ), 75f, y, 15f, 15f
        )
        y += UiUtils.drawTextBox(
            canM1,
            "ADDRESS",
            infoPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        canM1.drawCircle(50f - 1, y, 2f, paint)
        y += UiUtils.drawTextBox(
            canM1,
            cv.personalInfo.address,
            boldPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) + 10
        drawable = UiUtils.drawableToBitmap(activity, R.drawable.ic_gender)
        drawable = UiUtils.tintBitmap(drawable, Color.BLACK)
        UiUtils.drawCircleBitmap(
            canM1, drawable, activity.getColor(
                R.color.mainSLightGrey
            ), 75f, y, 15f, 15f
        )
        y += UiUtils.drawTextBox(
            canM1,
            "GENDER",
            infoPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        canM1.drawCircle(50f - 1, y, 2f, paint)
        // The gender row's value comes from CvTypeNames.typeName(cv), not from the gender field
        // read for the placeholder.
        y += UiUtils.drawTextBox(
            canM1,
            CvTypeNames.typeName(cv),
            boldPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) + 10
        drawable = UiUtils.drawableToBitmap(activity, R.drawable.ic_nationality)
        drawable = UiUtils.tintBitmap(drawable, Color.BLACK)
        UiUtils.drawCircleBitmap(
            canM1, drawable, activity.getColor(
                R.color.mainSLightGrey
            ), 75f, y, 15f, 15f
        )
        y += UiUtils.drawTextBox(
            canM1,
            "NATIONALITY",
            infoPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        canM1.drawCircle(50f - 1, y, 2f, paint)
        y += UiUtils.drawTextBox(
            canM1,
            cv.personalInfo.nationality,
            boldPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) + 10
        // The marital-status icon is drawn first so the vertical line below can end relative to
        // this row's y.
        drawable = UiUtils.drawableToBitmap(activity, R.drawable.ic_marital_status)
        drawable = UiUtils.tintBitmap(drawable, Color.BLACK)
        UiUtils.drawCircleBitmap(
            canM1, drawable, activity.getColor(
                R.color.mainSLightGrey
            ), 75f, y, 15f, 15f
        )
        paint.color = activity.getColor(R.color.userSLightGrey)
        canM1.drawRect(
            50f - 1 - 1,
            323f,
            50f - 1 + 1,
            y + 22,
            paint
        )
        y += UiUtils.drawTextBox(
            canM1,
            "MARITAL STATUS",
            infoPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) - 2
        canM1.drawCircle(50f - 1, y, 2f, paint)
        // The enum constant's name is printed as is. The gap of 20 instead of 10 spaces the first
        // left-column section, which is why skills adds no gap of its own while hobbies and
        // languages do.
        y += UiUtils.drawTextBox(
            canM1,
            cv.personalInfo.maritalStatus.name,
            boldPaint,
            75f + 30,
            y,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) + 20


        //  SKILLS SECTION
        if (cv.skills.isNotEmpty()) {     //section title
            // The section pill runs from x 70 to 250 at the current y. Its title is drawn 6 below
            // the pill's top, and the first item 41 below it (6 + 35).
            UiUtils.drawRoundedRect(
                canM1,
                70f,
                y,
                250f,
                y + 30f,
                20f,
                activity.getColor(R.color.userSLightGrey)
            )
            y += 6
            UiUtils.drawTextBox(
                canM1, "SKILLS", text,
                70f, y,
                180,
                Layout.Alignment.ALIGN_CENTER
            )
            y += 35
            val skillTextPaint =
                UiUtils.createTextPaint(
                    12f,
                    Color.WHITE,
                    accentFontBoldTypeface
                )

            // Each skill is a bullet line at x 70, 220 wide, so it ends at 290 inside the dark
            // column's edge at 300. y grows by the wrapped height plus 5, so long titles push
            // later sections down.
            cv.skills.forEach { it: AdditionalField ->
                y += UiUtils.drawTextBox(
                    canM1,
                    "•  ${(it.title)}",
                    skillTextPaint, 70f,
                    y,
                    220,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 5

            }
        }
        // Hobbies and languages repeat the skills layout after a 15-unit gap. An empty list skips
        // both the header and the gap.
        if (cv.hobbies.isNotEmpty()) {
            y += 15
            UiUtils.drawRoundedRect(
                canM1,
                70f,
                y,
                250f,
                y + 30f,
                20f,
                activity.getColor(R.color.userSLightGrey)
            )
            y += 6
            UiUtils.drawTextBox(
                canM1, "HOBBIES", text,
                70f, y,
                180,
                Layout.Alignment.ALIGN_CENTER
            )
            y += 35
            val skillTextPaint =
                UiUtils.createTextPaint(
                    12f,
                    Color.WHITE,
                    accentFontBoldTypeface
                )
            cv.hobbies.forEach {
                y += UiUtils.drawTextBox(
                    canM1,
                    "•  ${(it.title)}",
                    skillTextPaint, 70f,
                    y,
                    220,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 5
            }
        }

        if (cv.languages.isNotEmpty()) {
            y += 15
            UiUtils.drawRoundedRect(
                canM1,
                70f,
                y,
                250f,
                y + 30f,
                20f,
                activity.getColor(R.color.userSLightGrey)
            )
            y += 6
            UiUtils.drawTextBox(
                canM1, "LANGUAGE", text,
                70f, y,
                180,
                Layout.Alignment.ALIGN_CENTER
            )
            y += 35
            val skillTextPaint =
                UiUtils.createTextPaint(
                    12f,
                    Color.WHITE,
                    accentFontBoldTypeface
                )
            cv.languages.forEach { it: AdditionalField ->
                y += UiUtils.drawTextBox(
                    canM1,
                    "•  ${(it.title)}",
                    skillTextPaint, 70f,
                    y,
                    220,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 5
            }
        }
        // The right column starts at a fixed y of 220, independent of the left column's y. This
        // 32-high bar runs from x 330 to applyColorAndGetWidth's result and is filled with the
        // shared paint after that call.
        canM1.drawRect(
            330f,
            220f,
            applyColorAndGetWidth(
                activity,
                R.color.surfaceDark,
                paint,
                canM1
            ),
            220f + 32f,
            paint
        )
        val text2 =
            UiUtils.createTextPaint(
                17f,
                Color.WHITE,
                mainFontTypeface
            )
        UiUtils.drawTextBox(
            canM1,
            "ACADEMIC RECORD",
            text2,
            330f + 15f,
            220f + 5.5f,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        // Academic entries start 35 below the heading's text top, at 260.5.
        y = 220 + 5.5f
        y += 35
        val event =
            UiUtils.createTextPaint(
                13f,
                Color.BLACK,
                mainFontTypeface
            )
        val info =
            UiUtils.createTextPaint(
                10f,
                Color.BLACK,
                mainFontTypeface
            )
        val location =
            UiUtils.createTextPaint(
                11f,
                Color.BLACK,
                mainFontBoldTypeface2
            )
        val departName =
            UiUtils.createTextPaint(
                11f,
                Color.BLACK,
                accentFontBoldTypeface
            )

        // For each record, the degree name is drawn at x 330 (240 wide) and the date range
        // right-aligned in a 100-wide box at x 570 on the same line. The institute name and marks
        // follow below, each 340 wide. Only the left boxes' heights advance y; the date box's
        // height is not counted.
        cv.academicRecords.forEach {
            val institutionNameHeight =
                UiUtils.drawTextBox(
                    canM1,
                    it.degreeName,
                    event,
                    330f,
                    y,
                    240,
                    Layout.Alignment.ALIGN_NORMAL
                )
            var timeStamp = ""
            // Dates are split on '/'. With three or more parts, the second goes through
            // UiUtils.ryry and is followed by the third, so "05/09/2021" gives ryry("09") + "
            // 2021". With fewer parts the raw string is used, since split returns at least one
            // element.
            val recordStart = it.startDate.split("/")
            if (recordStart.isNotEmpty() && recordStart.size > 2) {
                timeStamp = "${UiUtils.ryry(recordStart[1])} ${(recordStart[2])}"
            } else if (recordStart.isNotEmpty())
                timeStamp = it.startDate
            timeStamp += " - "
            // A record still in progress shows "Continue" instead of an end date.
            if (it.currentlyStudying) {
                timeStamp += "Continue"
            } else {
                val recordEnd = it.endDate.split("/")
                if (recordEnd.isNotEmpty() && recordEnd.size > 2) {
                    timeStamp += "${UiUtils.ryry(recordEnd[1])} ${(recordEnd[2])}"
                } else if (recordEnd.isNotEmpty())
                    timeStamp += it.endDate
                else
                    timeStamp += "Continue"
            }
            UiUtils.drawTextBox(
                canM1,
                timeStamp,
                info,
                330f + 240,
                y,
                100,
                Layout.Alignment.ALIGN_OPPOSITE
            )
            y += institutionNameHeight
            val institutionDetailHeight =
                UiUtils.drawTextBox(
                    canM1,
                    it.instituteName,
                    location,
                    330f,
                    y,
                    340,
                    Layout.Alignment.ALIGN_NORMAL
                )
            y += institutionDetailHeight

            val departmentNameHeight =
                UiUtils.drawTextBox(
                    canM1,
                    it.marks,
                    departName,
                    330f,
                    y,
                    340,
                    Layout.Alignment.ALIGN_NORMAL
                )
            // Records are separated by 5 extra units. An empty academicRecords list leaves y at
            // 260.5, and the experience bar follows 10 below.
            y += departmentNameHeight + 5
        }
        y += 10f
        canM1.drawRect(
            330f, y,
            applyColorAndGetWidth(
                activity,
                R.color.surfaceDark,
                paint,
                canM1
            ),
            y + 32f,
            paint
        )
        val text6 =
            UiUtils.createTextPaint(
                15f,
                Color.WHITE,
                mainFontTypeface
            )

        // The heading text sits 7 below the bar's top, and y then moves 42 down to the
        // designation. Unlike the later sections, the heading box's height is not added here.
        UiUtils.drawTextBox(
            canM1,
            "EXPERIENCE",
            text6,
            330f + 15f,
            y + 7f,
            300,
            Layout.Alignment.ALIGN_NORMAL
        )
        y += 7f
        y += 35
        // Only the single winFrame entry is drawn, not a list of jobs.
        y += UiUtils.drawTextBox(
            canM1,
            cv.winFrame.designation,
            event,
            330f,
            y,
            340,
            Layout.Alignment.ALIGN_NORMAL
        ) + 4
        val workInfo =
            UiUtils.createTextPaint(
                11f,
                Color.BLACK,
                mainFontBoldTypeface2
            )
        // The location gets its own line only when it has text left after trimming; otherwise only
        // the company name is shown.
        val txx = if (cv.winFrame.companyLocation.trim().isNotEmpty()) {
            cv.winFrame.companyName + "\n" + cv.winFrame.companyLocation
        } else cv.winFrame.companyName
        // temp is added to y only after the date range is drawn, so the range shares the company
        // line's top at x 570.
        val temp =
            UiUtils.drawTextBox(canM1, txx, workInfo, 330f, y, 240, Layout.Alignment.ALIGN_NORMAL)
        val timeC = UiUtils.createTextPaint(
            10f,
            Color.BLACK,
            mainFontBoldTypeface2
        )
        val recordStart = cv.winFrame.startDate.split("/")
        var startDate = ""
        if (recordStart.isNotEmpty() && recordStart.size > 2) {
            startDate = "${UiUtils.ryry(recordStart[1])} ${(recordStart[2])}"
        } else if (recordStart.isNotEmpty())
            startDate = cv.winFrame.startDate
        // "Present" stays unless the job status is OpenToWork. In that case the end date is parsed
        // the same way as the start date.
        var endDate = "Present"
        if (cv.winFrame.jobStatus == JobStatus.OpenToWork) {
            val recordEnd = cv.winFrame.endDate.split("/")
            if (recordEnd.isNotEmpty() && recordEnd.size > 2) {
                endDate = "${UiUtils.ryry(recordEnd[1])} ${(recordEnd[2])}"
            } else if (recordEnd.isNotEmpty())
                endDate = cv.winFrame.endDate
        }
        UiUtils.drawTextBox(
            canM1,
            "$startDate - $endDate",
            timeC,
            330f + 240,
            y,
            100,
            Layout.Alignment.ALIGN_OPPOSITE
        )
        y += temp
        val text7 =
            UiUtils.createTextPaint(
                15f,
                Color.WHITE,
                mainFontTypeface
            )
        // text7 and info3 are shared by the certificate, achievement, interest and social-link
        // sections.
        val info3 =
            UiUtils.createTextPaint(
                12f, Color.BLACK,
                accentFontBoldTypeface
            )

        // Certificates add a 15-unit gap and a 32-high bar, with the heading drawn 7 below the
        // bar's top. y then moves by the heading height plus 18 before the first bullet.
        if (cv.certificates.isNotEmpty()) {
            y += 15f
            canM1.drawRect(330f, y, applyColorAndGetWidth(
                activity,
                R.color.surfaceDark,
                paint,
                canM1
            ), y + 32f, paint
            )
            y += 7f
            y += UiUtils.drawTextBox(
                canM1,
                "CERTIFICATE",
                text7,
                330f + 15f,
                y,
                300,
                Layout.Alignment.ALIGN_NORMAL
            ) + 18
            // Items use a StaticLayout 340 wide, with line-spacing multiplier 1, no extra spacing
            // and no font padding. StaticLayout draws from its own origin, so the canvas is
            // translated to (330, y), and restore undoes the translate for later page-coordinate
            // draws.
            cv.certificates.forEach {
                val sl =
                    StaticLayout(
                        ("• " + (it.title)), info3, 340, Layout.Alignment.ALIGN_NORMAL, 1f, 0f,
                        false
                    )
                canM1.save()
                canM1.translate(330f, y)
                sl.draw(canM1)
                // Advancing y before restore makes no difference, because y is a local and restore
                // touches only the canvas's saved state.
                y += sl.height + 5
                canM1.restore()
            }
        }
        // Achievements and interests repeat the certificate layout after a 10-unit gap.
        // Achievement bullets put two spaces after the dot, the others one.
        if (cv.achievements.isNotEmpty()) {
            y += 10f
            canM1.drawRect(
                330f, y,
                applyColorAndGetWidth(
                    activity,
                    R.color.surfaceDark,
                    paint,
                    canM1
                ),
                y + 32f,
                paint
            )
            y += 7f
            y += UiUtils.drawTextBox(
                canM1,
                "ACHIEVEMENT",
                text7,
                330f + 15f,
                y,
                300,
                Layout.Alignment.ALIGN_NORMAL
            ) + 18
            cv.achievements.forEach {
                val sl =
                    StaticLayout(
                        ("•  " + (it.title)),
                        info3,
                        340,
                        Layout.Alignment.ALIGN_NORMAL,
                        1f,
                        0f,
                        false
                    )
                canM1.save()
                canM1.translate(330f, y)
                sl.draw(canM1)
                canM1.restore()
                y += sl.height + 5
            }
        }
        if (cv.interests.isNotEmpty()) {
            y += 10f
            canM1.drawRect(
                330f,
                y,
                applyColorAndGetWidth(
                    activity,
                    R.color.surfaceDark,
                    paint,
                    canM1
                ),
                y + 32f,
                paint
            )
            y += 7f
            y += UiUtils.drawTextBox(
                canM1,
                "INTEREST",
                text7,
                330f + 15f,
                y,
                300,
                Layout.Alignment.ALIGN_NORMAL
            ) + 18
            cv.interests.forEach {
                val sl =
                    StaticLayout(
                        ("• " + (it.title)), info3, 340, Layout.Alignment.ALIGN_NORMAL, 1f, 0f,
                        false
                    )
                canM1.save()
                canM1.translate(330f, y)
                sl.draw(canM1)
                y += sl.height + 5
                canM1.restore()
            }
        }
        // The section appears only when the social media type is not None and either
        // SocialLinkUtils.linkLength(cv) is above 0 or q0_2.c(cv, "") returns false.
        if ((SocialLinkUtils.linkLength(cv) > 0 || !q0_2.c(cv, "")) &&
            cv.personalInfo.socialMediaType != SocialMediaType.None
        ) {
            y += 10f
            canM1.drawRect(
                330f, y,
                applyColorAndGetWidth(
                    activity,
                    R.color.surfaceDark,
                    paint,
                    canM1
                ),
                y + 32f,
                paint
            )
            y += 7f
            y += UiUtils.drawTextBox(
                canM1,
                "SOCIAL LINKS",
                text7,
                330f + 15f,
                y,
                340,
                Layout.Alignment.ALIGN_NORMAL
            ) + 18
            // Only socialMediaLink is printed, 300 wide. Its height is not added to y because
            // nothing is drawn after it.
            UiUtils.drawTextBox(
                canM1,
                "•  " + cv.personalInfo.socialMediaLink,
                info3,
                330f,
                y,
                300,
                Layout.Alignment.ALIGN_NORMAL
            )
        }
        // The page must be finished before the document is written, and the canvas must not be
        // drawn on after this.
        pdfDocument.finishPage(page)
        // Save the PDF document to storage
        val cvPrivateDirectory = File(activity.filesDir.absolutePath, "Offline CV Maker")

        // The last name follows the R0_2.b result and a space: the file the preview opens.
        val fileName = "${R0_2.b(cvPrivateDirectory, cv)} ${cv.personalInfo.lastName}.pdf"
        // Nothing here creates the "Offline CV Maker" directory. If it is missing,
        // FileOutputStream throws and the catch below shows the error toast.
        val outputFile = File(cvPrivateDirectory, fileName)
        try {
            // Writing runs on the IO dispatcher, and use closes the stream. notifyMainThread runs
            // on Main only after writeTo returns without an exception.
            withContext(Dispatchers.IO) {
                FileOutputStream(outputFile).use { pdfDocument.writeTo(it) }
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            // Any exception from opening the file, writing or notifying lands here. The toast is
            // shown on the main thread, and the stack trace is printed afterwards.
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, R.string.error_msg, Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }
        // Closes the document on both paths, after the write has either finished or failed.
        pdfDocument.close()

    }

}
