/*
 * Renders a Cv onto a single 700 by 1000 PDF page and writes the result to a file under the app's
 * files directory. Everything is drawn in one pass on one canvas. A left band from x=0 to 260
 * holds the photo, name, job title, contact lines and bullet-list sections; a second column from
 * x=280/300 holds the personal detail rows at the top, then the academic, experience,
 * certification and achievement sections. The vertical position is kept in the mutable textOffset,
 * which each text box advances by the height drawTextBox returns plus a fixed gap; the left band
 * restarts it at 225 and the right sections at 220. Once the page is finished, the document is
 * written on Dispatchers.IO and any failure is reported on Dispatchers.Main. The finally block
 * closes the document whether drawing and writing succeed or throw.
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
import app.resume.UiUtils
import app.resume.experience.FormUtils
import app.text.TextStyleHelper as TextStyleUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.f0_2
import com.google.android.gms.measurement.internal.R0_2
import com.google.android.gms.measurement.internal.W0_2
import dates.DateFormatter
import F6.CoroutineRunner
import app.fonts.FontLoader
import strings.StringJoiner
import iteration.DebugLog
import app.text.StringSplitter
import kotlinx.coroutines.Dispatchers
import app.typeface.TypefaceCreator
import androidx.appcompat.view.menu.L_2
import androidx.appcompat.widget.t_2
import androidx.datastore.preferences.protobuf.g_2
import androidx.datastore.preferences.protobuf.v_2
import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.K_2
import java.io.File

/**
 * Must be called from a coroutine. Drawing runs on the caller's dispatcher, and the function
 * switches dispatchers itself only for the file write and the error toast. The activity supplies
 * fonts, colours, drawables and the files directory.
 */
internal suspend fun writeResumePdf(activity: Activity, cV: Cv) {
    // The document, paint and page are created outside the try so that the finally block can
    // always reach them to finish the page and close the document.
    val pdfDocument = PdfDocumentFactory.create()
    val paint = Paint()
    // This is the only page created, 700 wide and 1000 high, and every section below draws on it.
    // The layout has to fit within that height, because nothing here starts a second page.
    val pageInfo = PdfPageFactory.create(700, 1000, 1, pdfDocument)
    try {
    val canvas = pageInfo.canvas
    val regularFont = FontLoader.load(activity, R.font.robotoregular)
    val mediumFont = FontLoader.load(activity, R.font.robotomedium)
    val boldFont = FontLoader.load(activity, R.font.robotobold)
    // Style 0 is Typeface.NORMAL. regularTypeface and mediumTypeface are the plain faces used
    // directly by several paints and are also passed to createStyled to build the derived faces.
    val regularTypeface = Typeface.create(regularFont, 0)
    val openSansBold =
        TypefaceCreator.createStyled(regularTypeface, "create(...)", mediumFont, 1, "create(...)")
    val mediumTypeface = Typeface.create(mediumFont, 0)
    val poppinsBold =
        TypefaceCreator.createStyled(mediumTypeface, "create(...)", boldFont, 0, "create(...)")
    // Typeface.BOLD is applied to the bold font resource. This face is used for the job title, the
    // left-band content text, degree lines and the certificate and achievement bullets.
    val poppinsMedium = Typeface.create(boldFont, Typeface.BOLD)

    // Left column background
    paint.color = activity.getColor(R.color.black)
    // The band is filled first so that the photo, icons and white contact text all land on top of
    // it. Its right edge at 260 is where the left-band rules stop, and the detail labels start 20
    // units further right at x=280.
    canvas.drawRect(
        0f,
        0f,
        260f,
        canvas.height.toFloat(),
        paint
    )

    // Band behind the profile picture
    canvas.drawRect(
        0f,
        30f,
        ColorWidthHelper.applyColorAndGetWidth(
            activity,
            R.color.theme_color,
            paint,
            canvas
        ).toFloat(),
        190f,
        paint
    )
    // This square spans 40..220 by 20..200 and is drawn with the paint as applyColorAndGetWidth
    // left it. The picture is later drawn into 42..218 by 22..198, so a 2-unit border of this
    // square stays visible around the 176 by 176 image.
    canvas.drawRect(40f, 20f, 220f, 200f, paint)

    // The exists() check means loadBitmap is called only for a file that is present. A missing
    // path therefore goes straight to the gender placeholder.
    val pictureFile = File(cV.personalInfo.photoPath)
    val bitmapProfileImage = if (pictureFile.exists()) BitmapAndLocaleUtils.loadBitmap(canvas, pictureFile) else null
    if (bitmapProfileImage != null) {
        // The circular crop is scaled from its full source bounds into the same 176 by 176
        // destination as the placeholder, so both paths fill the frame identically.
        val circularBitmap =
            UiUtils.getCircularBitmap(
                bitmapProfileImage
            )
        canvas.drawBitmap(
            circularBitmap,
            Rect(0, 0, circularBitmap.width, circularBitmap.height),
            Rect(42, 22, 218, 198),
            null
        )
        // On the success path the restore happens after drawing, matching the restore that the
        // else branch performs when the file exists.
        canvas.restore()
    } else {
        // A file that exists but cannot be decoded gets the placeholder too; loadBitmap's save is
        // restored first.
        if (pictureFile.exists()) canvas.restore()
        // Gender.Male gets the male placeholder. Every other value, including any value beyond
        // Female, falls through to the female placeholder.
        val bitmap =
            when (cV.personalInfo.gender) {
                Gender.Male -> {
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.male_profile_placeholder
                    )
                }

                Gender.Female -> {
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.female_profile_placeholder
                    )
                }

                else -> {
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.female_profile_placeholder
                    )
                }
            }
        // The save and restore pair around the placeholder draw leaves the canvas save count where
        // this branch found it.
        canvas.save()
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, bitmap.height),
            Rect(42, 22, 218, 198),
            null
        )
        canvas.restore()
    }

    // Label paint and value paint differ only in typeface: labels use openSansBold, values use
    // poppinsBold, both 12 units and R.color.black.
    val textPaint =
        UiUtils.createTextPaint(
            12f,
            activity.getColor(R.color.black),
            openSansBold
        )

    val otherInfoTextPaint =
        UiUtils.createTextPaint(
            12f,
            activity.getColor(R.color.black),
            poppinsBold
        )
    // Detail rows start 45 units down the page, beside the photo. Each row puts a 100-wide label
    // at x=280 and a 270-wide value at x=400, so values end at x=670, 30 units inside the page
    // edge.
    var textOffset = 45f

    UiUtils.drawTextBox(
        canvas,
        "DATE OF BIRTH:",
        textPaint,
        280f,
        textOffset,
        100,
        Layout.Alignment.ALIGN_NORMAL
    )

    // The date text is what DateFormatter returns for the Cv with "/" and "-" passed in. It is
    // drawn exactly as returned.
    val date =
        DateFormatter.format(
            cV,
            "/",
            "-"
        )
    val dateOfBirth = date
    // Only the value box's height moves the row down, so a row's height is set by its value rather
    // than its label. For example, a value box 15 units tall starting at 45 puts the next row at
    // 45 + 15 + 6 = 66.
    textOffset +=
        UiUtils.drawTextBox(
            canvas,
            dateOfBirth,
            otherInfoTextPaint,
            280f + 120,
            textOffset,
            270,
            Layout.Alignment.ALIGN_NORMAL
        ) + 6

    UiUtils.drawTextBox(
        canvas,
        "NATIONALITY:",
        textPaint,
        280f,
        textOffset,
        100,
        Layout.Alignment.ALIGN_NORMAL
    )

    val nationality = cV.personalInfo.nationality
    textOffset +=
        UiUtils.drawTextBox(
            canvas,
            nationality,
            otherInfoTextPaint,
            280f + 120,
            textOffset,
            270,
            Layout.Alignment.ALIGN_NORMAL
        ) + 6

    UiUtils.drawTextBox(
        canvas,
        "GENDER:",
        textPaint,
        280f,
        textOffset,
        100,
        Layout.Alignment.ALIGN_NORMAL
    )

    val gender = GenderLabel.typeName(cV)
    textOffset +=
        UiUtils.drawTextBox(
            canvas,
            gender,
            otherInfoTextPaint,
            280f + 120,
            textOffset,
            270,
            Layout.Alignment.ALIGN_NORMAL
        ) + 6

    UiUtils.drawTextBox(
        canvas,
        "MARITAL STATUS:",
        textPaint,
        280f,
        textOffset,
        100,
        Layout.Alignment.ALIGN_NORMAL
    )

    // The marital status is drawn as the enum constant's name, exactly as declared.
    val martialStatus = cV.personalInfo.maritalStatus.name
    textOffset +=
        UiUtils.drawTextBox(
            canvas,
            martialStatus,
            otherInfoTextPaint,
            280f + 120,
            textOffset,
            270,
            Layout.Alignment.ALIGN_NORMAL
        ) + 6

    UiUtils.drawTextBox(
        canvas,
        "ADDRESS:",
        textPaint,
        280f,
        textOffset,
        100,
        Layout.Alignment.ALIGN_NORMAL
    )

    val address = cV.personalInfo.address
    // The address box's height is not added, because the next block sets textOffset to a fixed 225
    // for the left band.
    UiUtils.drawTextBox(
        canvas,
        address,
        otherInfoTextPaint,
        280f + 120,
        textOffset,
        270,
        Layout.Alignment.ALIGN_NORMAL
    )

    val nameAndSurnameTextPaint =
        UiUtils.createTextPaint(
            25f,
            activity.getColor(R.color.theme_color),
            openSansBold
        )

    // 225 puts the name 25 units below the bottom edge (200) of the photo frame.
    textOffset = 225f
    val firstName = cV.personalInfo.firstName
    val lastName = cV.personalInfo.lastName
    val userName =
        StringJoiner.join(
            firstName,
            " ",
            lastName
        )
    // The name box runs from x=25 across 210 units to 235, inside the 260-wide band. Its returned
    // height is kept in textMove so the job title can start directly beneath it.
    var textMove =
        UiUtils.drawTextBox(
            canvas,
            userName,
            nameAndSurnameTextPaint,
            25f,
            textOffset,
            210,
            Layout.Alignment.ALIGN_NORMAL
        )

    val jobTitleTextPaint =
        UiUtils.createTextPaint(
            20f,
            activity.getColor(R.color.neon_blue),
            poppinsMedium
        )

    val jobTitle = cV.personalInfo.jobTitle
    // The job title follows the name with no gap. The +15 after it separates the title from the
    // CONTACT INFO heading.
    textOffset += textMove
    textOffset +=
        UiUtils.drawTextBox(
            canvas,
            jobTitle,
            jobTitleTextPaint,
            25f,
            textOffset,
            210,
            Layout.Alignment.ALIGN_NORMAL
        ) + 15

    val subHeadTextPaint =
        UiUtils.createTextPaint(
            17f,
            activity.getColor(R.color.theme_color),
            regularTypeface
        )

    // The heading's height plus 7 gives the y of the thin rule drawn under it.
    textMove =
        UiUtils.drawTextBox(
            canvas,
            "CONTACT INFO",
            subHeadTextPaint,
            25f,
            textOffset,
            215,
            Layout.Alignment.ALIGN_NORMAL
        ) + 7

    var lineOffset = textOffset + textMove
    paint.color =
        activity.getColor(R.color.theme_color)
    // The rule is 1 unit tall and runs from x=25 to the band edge at 260.
    canvas.drawRect(25f, lineOffset, 260f, lineOffset + 1, paint)

    // The first contact line starts 15 units below the rule.
    textOffset = lineOffset + 15
    val phoneIconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.phone)

    // Each contact icon is tinted neon_blue, drawn 18 by 18 at x=25 on the theme colour, and
    // placed at the same y as its text. The text starts 30 units to the right, at x=55, in a
    // 180-wide box ending at 235.
    UiUtils.drawCircleBitmap(
        canvas,
        UiUtils.tintBitmap(
            phoneIconBitmap,
            activity.getColor(R.color.neon_blue)
        ),
        activity.getColor(R.color.theme_color),
        25f,
        textOffset,
        18f,
        18f
    )

    val contentTextPaint =
        UiUtils.createTextPaint(
            12f,
            Color.WHITE,
            poppinsMedium
        )

    // Whatever t_2.a returns for the Cv is drawn as the text beside the phone icon.
    val phoneNumber = t_2.a(cV)

    // Phone and email lines each add their text height plus 20. The social handle below adds only
    // 10.
    textOffset +=
        UiUtils.drawTextBox(
            canvas,
            phoneNumber,
            contentTextPaint,
            25f + 30,
            textOffset,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) + 20

    val mailIconBitmap =
        UiUtils.drawableToBitmap(
            activity,
            R.drawable.mail
        )

    UiUtils.drawCircleBitmap(
        canvas,
        UiUtils.tintBitmap(
            mailIconBitmap,
            activity.getColor(R.color.neon_blue)
        ),
        activity.getColor(R.color.theme_color),
        25f,
        textOffset,
        18f,
        18f
    )

    val email = cV.personalInfo.email
    textOffset +=
        UiUtils.drawTextBox(
            canvas,
            email,
            contentTextPaint,
            25f + 30,
            textOffset,
            180,
            Layout.Alignment.ALIGN_NORMAL
        ) + 20

    // The social line is considered only when measureTrimmedNameLength is positive or q0_2.c
    // returns false. Inside, SocialMediaType.None still skips it.
    if (ResumeTextUtils.measureTrimmedNameLength(cV) > 0 ||
        !q0_2.c(cV, "")
    ) {
        // Enum constants are single instances, so the identity test !== gives the same result as
        // !=.
        if (cV.personalInfo.socialMediaType !== SocialMediaType.None) {
            val socialMediaIcon =
                when (cV.personalInfo.socialMediaType) {
                    SocialMediaType.Facebook -> {
                        R.drawable.facebook
                    }

                    SocialMediaType.Instagram -> {
                        R.drawable.insta
                    }

                    SocialMediaType.Twitter -> {
                        R.drawable.twitter
                    }

                    SocialMediaType.LinkedIn -> {
                        R.drawable.linkedin
                    }

                    else -> {
                        null
                    }
                }

            // When no icon matched, the handle is still drawn at x=55 with an empty space where
            // the icon would be.
            if (socialMediaIcon != null) {
                UiUtils.drawCircleBitmap(
                    canvas,
                    UiUtils.tintBitmap(
                        UiUtils.drawableToBitmap(
                            activity,
                            socialMediaIcon
                        ),
                        activity.getColor(R.color.neon_blue)
                    ),
                    activity.getColor(R.color.theme_color),
                    25f,
                    textOffset,
                    18f,
                    18f
                )
            }

            val socialMediaHandle = cV.personalInfo.socialMediaHandle
            textMove =
                UiUtils.drawTextBox(
                    canvas,
                    socialMediaHandle,
                    contentTextPaint,
                    25f + 30,
                    textOffset,
                    180,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 10

            textOffset += textMove
        }
    }

    // Each left-band list section follows the same pattern: the heading plus 7, a rule whose
    // bottom edge comes from v_2.a with lineOffset and 1f passed in, entries starting 12 below the
    // rule, each entry advancing by its height plus 7, and an extra 7 after the list. The section
    // is drawn only when the matching Cv list is non-empty.
    if (cV.languages.isNotEmpty()) {
        textMove =
            UiUtils.drawTextBox(
                canvas,
                "LANGUAGE",
                subHeadTextPaint,
                25f,
                textOffset,
                210,
                Layout.Alignment.ALIGN_NORMAL
            ) + 7

        lineOffset = textOffset + textMove
        canvas.drawRect(
            25f,
            lineOffset,
            260f,
            v_2.a(
                activity,
                R.color.theme_color,
                paint,
                lineOffset,
                1f
            ),
            paint
        )

        // Every element is cast to AdditionalField, so an element of any other type ends the
        // drawing with a ClassCastException. The finally block then still closes the document.
        val cVIterator = CvIteratorHelper.iteratorOf(cV, "iterator(...)")
        textOffset = lineOffset + 12

        while (cVIterator.hasNext()) {
            val additionalField = cVIterator.next() as AdditionalField
            // Each entry is prefixed with a bullet and two spaces and wraps within 210 units
            // starting at x=25.
            textMove =
                UiUtils.drawTextBox(
                    canvas,
                    ResumeTextUtils.concatStrings("•  ", additionalField.value),
                    contentTextPaint,
                    25f,
                    textOffset,
                    210,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 7
            textOffset += textMove
        }

        // This extra gap sits between the last entry and the next section's heading.
        textOffset += 7
    }

    // This section uses the same heading, rule and bullet layout as the languages section, with
    // entries taken from the iterator that AdditionalFieldFilter returns.
    if (cV.hobbies.isNotEmpty()) {
        textMove =
            UiUtils.drawTextBox(
                canvas,
                "HOBBIES",
                subHeadTextPaint,
                25f,
                textOffset,
                210,
                Layout.Alignment.ALIGN_NORMAL
            ) + 7
        lineOffset = textOffset + textMove
        canvas.drawRect(
            25f,
            lineOffset,
            260f,
            v_2.a(
                activity,
                R.color.theme_color,
                paint,
                lineOffset,
                1f
            ),
            paint
        )
        val cVIterator = AdditionalFieldFilter.cvIterator(cV, "iterator(...)")
        textOffset = lineOffset + 12

        while (cVIterator.hasNext()) {
            val additionalField = cVIterator.next() as AdditionalField
            textMove =
                UiUtils.drawTextBox(
                    canvas,
                    ResumeTextUtils.concatStrings("•  ", additionalField.value),
                    contentTextPaint,
                    25f,
                    textOffset,
                    210,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 7
            textOffset += textMove
        }
        textOffset += 7
    }

    // This section has the same layout again, with entries from the iterator that SkillIterators
    // returns.
    if (cV.skills.isNotEmpty()) {
        textMove =
            UiUtils.drawTextBox(
                canvas,
                "SKILLS",
                subHeadTextPaint,
                25f,
                textOffset,
                210,
                Layout.Alignment.ALIGN_NORMAL
            ) + 7

        lineOffset = textOffset + textMove

        canvas.drawRect(
            25f,
            lineOffset,
            260f,
            v_2.a(
                activity,
                R.color.theme_color,
                paint,
                lineOffset,
                1f
            ),
            paint
        )

        val cvIterator = SkillIterators.cvIterator(cV, "iterator(...)")
        textOffset = lineOffset + 12

        while (cvIterator.hasNext()) {
            val additionalField = cvIterator.next() as AdditionalField

            textMove =
                UiUtils.drawTextBox(
                    canvas,
                    ResumeTextUtils.concatStrings("•  ", additionalField.value),
                    contentTextPaint,
                    25f,
                    textOffset,
                    210,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 7
            textOffset += textMove
        }
        textOffset += 7
    }

    // This is the last left-band section, and its entries come from f0_2.a. No extra gap is added
    // after it, because the right column then resets textOffset.
    if (cV.interests.isNotEmpty()) {
        textMove =
            UiUtils.drawTextBox(
                canvas,
                "INTEREST",
                subHeadTextPaint,
                25f,
                textOffset,
                210,
                Layout.Alignment.ALIGN_NORMAL
            ) + 7
        lineOffset = textOffset + textMove
        canvas.drawRect(
            25f,
            lineOffset,
            260f,
            v_2.a(
                activity,
                R.color.theme_color,
                paint,
                lineOffset,
                1f
            ),
            paint
        )
        val iterator = f0_2.a(cV, "iterator(...)")
        textOffset = lineOffset + 12
        while (iterator.hasNext()) {
            val interest = iterator.next() as AdditionalField
            textMove =
                UiUtils.drawTextBox(
                    canvas,
                    ResumeTextUtils.concatStrings("•  ", interest.value),
                    contentTextPaint,
                    25f,
                    textOffset,
                    210,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 7
            textOffset += textMove
        }
    }

    // The section-head paint OR's the underline flag into the existing flags, so anti-aliasing set
    // just before is kept. All right-column section headings share this paint.
    val sectionHeadPaint = TextPaint()
    sectionHeadPaint.apply {
        isAntiAlias = true
        textSize = 17f
        flags = flags or Paint.UNDERLINE_TEXT_FLAG
        color = activity.getColor(R.color.theme_color)
        typeface = regularTypeface
    }

    // The right-column sections start at a fixed 220, regardless of how far the detail rows or the
    // left band extended.
    textOffset = 220f
    textMove =
        UiUtils.drawTextBox(
            canvas,
            "ACADEMIC RECORD",
            sectionHeadPaint,
            300f,
            textOffset,
            300,
            Layout.Alignment.ALIGN_NORMAL
        ) + 8

    textOffset += textMove
    val instituteTextPaint =
        UiUtils.createTextPaint(
            13f,
            activity.getColor(R.color.black),
            regularTypeface
        )

    // Degree text uses a 12-unit paint in the bold-derived face. The date range uses 11-unit
    // grey_text in poppinsBold.
    val degreeAndCurrentDivisionTextPaint =
        UiUtils.createTextPaint(
            12f,
            activity.getColor(R.color.black),
            poppinsMedium
        )

    val instituteStartAndEndDateTextPaint =
        UiUtils.createTextPaint(
            11f,
            activity.getColor(R.color.grey_text),
            poppinsBold
        )

    // Each academic entry is cast to IxdeRix. Each one draws an institute line, then a degree and
    // date row, then marks, and advances textOffset by the institute, degree and marks heights
    // plus 8.
    val cvIterator = FormUtils.cvIterator(cV, "iterator(...)")
    while (cvIterator.hasNext()) {
        val ixdeRix = cvIterator.next() as IxdeRix
        val institute = ixdeRix.instituteName
        // The institute line spans 360 units from x=300 to 660. Its height is added at once so
        // that the degree starts beneath it.
        textMove =
            UiUtils.drawTextBox(
                canvas,
                institute,
                instituteTextPaint,
                300f,
                textOffset,
                360,
                Layout.Alignment.ALIGN_NORMAL
            )

        textOffset += textMove
        val degree = ixdeRix.degreeName

        // The degree height is held back rather than added, so the date range drawn next shares
        // the degree's top edge. It is added only after the date box is drawn.
        val degreeTextMove =
            UiUtils.drawTextBox(
                canvas,
                degree,
                degreeAndCurrentDivisionTextPaint,
                300f,
                textOffset,
                245,
                Layout.Alignment.ALIGN_NORMAL
            )

        // A date with three or more "/"-separated parts uses part 1 for the month and part 2 for
        // the year. For example, "05/03/2020" passes "03" to getMonthAbbreviation and "2020" with
        // the result to W0_2.a. One or two parts keep the raw startDate, and no parts give an
        // empty start.
        val instituteStartDate =
            StringSplitter.split(
                ixdeRix.startDate,
                arrayOf("/")
            )

        val startYear =
            if (instituteStartDate.isEmpty() ||
                instituteStartDate.size <= 2
            ) {
                if (instituteStartDate.isNotEmpty()) {
                    ixdeRix.startDate
                } else {
                    ""
                }
            } else {
                val monthName =
                    UiUtils.getMonthAbbreviation(
                        instituteStartDate[1]
                    )
                val year = instituteStartDate[2]
                W0_2.a(year, monthName, " ")
            }

        // currentlyStudying overrides any end date with "Continue". An end date that splits into
        // no parts also becomes "Continue", and one or two parts keep the raw endDate.
        val endYear =
            if (ixdeRix.currentlyStudying) {
                "Continue"
            } else {
                val instituteEndDate =
                    StringSplitter.split(
                        ixdeRix.endDate,
                        arrayOf("/")
                    )

                if (instituteEndDate.isEmpty() || instituteEndDate.size <= 2) {
                    if (instituteEndDate.isNotEmpty()) {
                        ixdeRix.endDate
                    } else {
                        "Continue"
                    }
                } else {
                    val monthName =
                        UiUtils.getMonthAbbreviation(
                            instituteEndDate[1]
                        )
                    val year = instituteEndDate[2]
                    W0_2.a(year, monthName, " ")
                }
            }

        // The start and end texts are passed to StringJoiner with " - " to form the single range
        // string shown beside the degree.
        val studyDurationText = StringJoiner.join(startYear, " - ", endYear)

        // The box covers x=570..670 with ALIGN_OPPOSITE, so the range is right-aligned and ends 30
        // units inside the page edge. The degree box ends at 545, leaving 25 units between them.
        UiUtils.drawTextBox(
            canvas,
            studyDurationText,
            instituteStartAndEndDateTextPaint,
            300f + 270,
            textOffset,
            100,
            Layout.Alignment.ALIGN_OPPOSITE
        )

        textOffset += degreeTextMove
        val marks = ixdeRix.marks
        // Marks get a fresh 11-unit black paint on each pass. The +8 separates this entry from the
        // next institute.
        textOffset +=
            UiUtils.drawTextBox(
                canvas,
                marks,
                UiUtils.createTextPaint(
                    11f,
                    Color.BLACK,
                    mediumTypeface
                ),
                300f,
                textOffset,
                245,
                Layout.Alignment.ALIGN_NORMAL
            ) + 8
    }

    // The divider sits 2 units below the last academic entry, or below the heading when there are
    // none.
    lineOffset = textOffset + 2

    var borderStartColor =
        ColorWidthHelper.applyColorAndGetWidth(
            activity,
            R.color.grey,
            paint,
            canvas
        )

    // The value returned by applyColorAndGetWidth, minus 25, is the divider's right end, and the
    // divider starts at x=300. A result of 700, for instance, would end it at 675.
    canvas.drawRect(
        300f,
        lineOffset,
        borderStartColor - 25f,
        lineOffset + 1,
        paint
    )

    textOffset = lineOffset + 10f
    textMove =
        UiUtils.drawTextBox(
            canvas,
            "PROFESSIONAL EXPERIENCE",
            sectionHeadPaint,
            300f,
            textOffset,
            300,
            Layout.Alignment.ALIGN_NORMAL
        ) + 8

    textOffset += textMove
    // FRESHER and LABOR leave only the PROFESSIONAL EXPERIENCE heading. Entries are drawn only for
    // PROFESSIONAL.
    when (cV.experienceType) {
        ExperienceType.FRESHER, ExperienceType.LABOR -> {
        }

        ExperienceType.PROFESSIONAL -> {
            val cvIterator = DebugLog.cvIterator(cV, "iterator(...)")
            while (cvIterator.hasNext()) {
                val professionalExperience = cvIterator.next() as ProfessionalExperience
                // A new title paint is made for every experience, since the helper below receives
                // it together with the medium font and the colour.
                val companyTextPaint =
                    g_2.a(13f, true)

                val experienceTitleAndGradeText =
                    ExperienceTextHelper.styleAndGetExperienceText(
                        activity,
                        R.color.black,
                        companyTextPaint,
                        mediumFont,
                        professionalExperience
                    )
                // The title layout is 360 wide, with a line spacing multiplier of 0.9, 0.5 extra
                // units per line and no font padding. Its height later positions the company block
                // and the date range.
                val staticLayout =
                    StaticLayout(
                        experienceTitleAndGradeText,
                        companyTextPaint,
                        360,
                        Layout.Alignment.ALIGN_NORMAL,
                        0.9f,
                        0.5f,
                        false
                    )

                // The paint returned here is restyled to 12-unit grey_text with poppinsBold before
                // it lays out the company block.
                val destinationTextPaint =
                    K_2.a(
                        canvas,
                        300f,
                        textOffset,
                        staticLayout,
                        canvas
                    )

                TextStyleUtils.applyTextStyle(
                    destinationTextPaint,
                    true,
                    12f,
                    activity,
                    R.color.grey_text
                )
                destinationTextPaint.typeface = poppinsBold
                // A city whose trimmed text is non-empty goes on its own line under the company
                // name. A blank city leaves the company name alone.
                val companyName =
                    if (StringSplitter.trim(professionalExperience.city)
                            .toString().length > 0
                    ) {
                        StringJoiner.join(
                            professionalExperience.companyName,
                            "\n",
                            professionalExperience.city
                        )
                    } else {
                        professionalExperience.companyName
                    }

                // The company block is 270 wide, so it runs from x=300 to 570, exactly where the
                // date box begins.
                val startEndDateTextPaint =
                    StaticLayout(
                        companyName,
                        destinationTextPaint,
                        270,
                        Layout.Alignment.ALIGN_NORMAL,
                        0.9f,
                        0.5f,
                        false
                    )

                canvas.save()
                // The company layout is placed at x=300 directly under the title, at textOffset
                // plus the title height. The paint returned is restyled for the date layout.
                val canvasTextPaint =
                    LayoutDrawHelper.drawLayoutAt(
                        canvas,
                        300f,
                        (textOffset + staticLayout.height),
                        startEndDateTextPaint,
                        canvas
                    )

                TextStyleUtils.applyTextStyle(
                    canvasTextPaint,
                    true,
                    12f,
                    activity,
                    R.color.grey_text
                )
                canvasTextPaint.typeface = poppinsBold
                val startDate =
                    StringSplitter.split(
                        professionalExperience.joiningDate,
                        arrayOf("/")
                    )

                // The joining date follows the same rules as academic dates: three or more parts
                // become the month abbreviation with the year, one or two parts stay raw, and no
                // parts give an empty string.
                val joiningDate =
                    if (startDate.isEmpty() || startDate.size <= 2) {
                        if (startDate.isNotEmpty()) {
                            professionalExperience.joiningDate
                        } else {
                            ""
                        }
                    } else {
                        val monthName =
                            UiUtils.getMonthAbbreviation(
                                startDate[1]
                            )
                        val year = startDate[2]
                        W0_2.a(year, monthName, " ")
                    }

                // The leaving date is parsed only when jobStatus is OpenToWork. Every other
                // status, and an OpenToWork date that splits into no parts, shows "Present".
                val leavingDate =
                    if (professionalExperience.jobStatus == JobStatus.OpenToWork) {
                        val endDate =
                            StringSplitter.split(
                                professionalExperience.leavingDate,
                                arrayOf("/")
                            )
                        if (endDate.isEmpty() || endDate.size <= 2) {
                            if (endDate.isNotEmpty()) {
                                professionalExperience.leavingDate
                            } else {
                                "Present"
                            }
                        } else {
                            val monthName =
                                UiUtils.getMonthAbbreviation(
                                    endDate[1]
                                )
                            val year = endDate[2]
                            W0_2.a(year, monthName, " ")
                        }
                    } else {
                        "Present"
                    }

                val joiningAndLeavingDate =
                    StringJoiner.join(joiningDate, " - ", leavingDate)
                // The range is laid out 100 wide and right-aligned, matching the academic date box
                // at x=570..670.
                val date =
                    StaticLayout(
                        joiningAndLeavingDate,
                        canvasTextPaint,
                        100,
                        Layout.Alignment.ALIGN_OPPOSITE,
                        1f,
                        0.5f,
                        false
                    )

                // A StaticLayout draws at the canvas origin, so the canvas is translated to x=570
                // at the company block's top. The save and restore pair keeps that translation
                // from shifting later drawing.
                canvas.save()
                canvas.translate(
                    (300f + 270),
                    (textOffset + staticLayout.height)
                )
                date.draw(canvas)
                canvas.restore()
                // The entry advances by the title height, the company block height and 8. The date
                // layout's own height is not counted, so a date range that wraps taller than the
                // company block extends into the next entry's space.
                val height = startEndDateTextPaint.height
                textOffset += staticLayout.height + height + 8
            }
        }
    }

    // One paint is shared by the certificate and achievement bullets: 12 units, black,
    // poppinsBold.
    val othersTextPaint =
        UiUtils.createTextPaint(
            12f,
            Color.BLACK,
            poppinsMedium
        )

    // The certificate section draws its divider 2 units below the current position using the same
    // width rule as the academic divider. It then moves down 12, draws the heading, and adds each
    // bullet's height plus 8.
    if (cV.certificates.isNotEmpty()) {
        borderStartColor =
            ColorWidthHelper.applyColorAndGetWidth(
                activity,
                R.color.grey,
                paint,
                canvas
            )
        canvas.drawRect(
            300f,
            textOffset + 2,
            borderStartColor - 25f,
            textOffset + 2 + 1,
            paint
        )

        textOffset += 2 + 10f
        textMove =
            UiUtils.drawTextBox(
                canvas,
                "OTHER CERTIFICATION",
                sectionHeadPaint,
                300f,
                textOffset,
                300,
                Layout.Alignment.ALIGN_NORMAL
            ) + 8

        textOffset += textMove
        val certificateIterator = L_2.b(cV, "iterator(...)")
        while (certificateIterator.hasNext()) {
            val additionalField = certificateIterator.next() as AdditionalField
            // Certificate bullets wrap within 360 units from x=300, the full width of the right
            // column.
            textMove =
                UiUtils.drawTextBox(
                    canvas,
                    ResumeTextUtils.concatStrings("•  ", additionalField.value),
                    othersTextPaint,
                    300f,
                    textOffset,
                    360,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 8
            textOffset += textMove
        }
    }

    // The achievement section repeats the divider and heading pattern. Its heading box is 360 wide
    // instead of 300, and each bullet adds its height plus 10.
    if (cV.achievements.isNotEmpty()) {
        lineOffset =
            textOffset + 2
        val dashLineColor =
            ColorWidthHelper.applyColorAndGetWidth(
                activity,
                R.color.grey,
                paint,
                canvas
            )
        canvas.drawRect(
            300f,
            lineOffset,
            dashLineColor - 25f,
            lineOffset + 1,
            paint
        )

        textOffset = lineOffset + 10f
        textMove =
            UiUtils.drawTextBox(
                canvas,
                "ACHIEVEMENT",
                sectionHeadPaint,
                300f,
                textOffset,
                360,
                Layout.Alignment.ALIGN_NORMAL
            ) + 8

        textOffset += textMove
        val cVIterator = CvIterators.cvIterator(cV, "iterator(...)")
        while (cVIterator.hasNext()) {
            val additionalField = cVIterator.next() as AdditionalField
            textMove =
                UiUtils.drawTextBox(
                    canvas,
                    ResumeTextUtils.concatStrings("•  ", additionalField.value),
                    othersTextPaint,
                    300f,
                    textOffset,
                    360,
                    Layout.Alignment.ALIGN_NORMAL
                ) + 10
            textOffset += textMove
        }
    }

    // The page must be finished before the document is written. After this call pages is no longer
    // empty, so the finally block does not finish it again.
    pdfDocument.finishPage(pageInfo)

    // Files go into an "Offline CV Maker" folder inside the app's private files directory.
    val resumeDirectory =
        File(
            activity.filesDir.absolutePath,
            "Offline CV Maker"
        )

    val prefix = R0_2.b(resumeDirectory, cV)
    // The file name is built from the prefix that R0_2.b returns, a space, the last name and
    // ".pdf".
    val fileName = TypefaceCreator.joinParts(prefix, " ", cV.personalInfo.lastName, ".pdf")
    val outputFile =
        File(
            resumeDirectory,
            fileName
        )

    // The write runs on Dispatchers.IO through PdfWriteJob. Any Exception it throws is caught
    // here, so the function returns normally after the toast and the caller receives no exception.
    try {
        CoroutineRunner.withContext(
            Dispatchers.IO,
            PdfWriteJob(pdfDocument, outputFile, null)
        )
    } catch (exception: Exception) {
        // Report the failure on the main thread
        CoroutineRunner.withContext(
            Dispatchers.Main,
            ShowErrorToast(activity, null)
        )
        // The stack trace is printed only after the toast call on the main dispatcher has
        // returned.
        exception.printStackTrace()
    }

    } finally {
        // The document is closed after a successful write, a caught failure, or any exception while
        // drawing. A page left open by a failed drawing step is finished first, since close
        // throws while a page is open.
        if (pdfDocument.pages.isEmpty()) pdfDocument.finishPage(pageInfo)
        pdfDocument.close()
    }
}
