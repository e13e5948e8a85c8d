/*
 * Renders a résumé onto a 700 by 1000 PdfDocument page and saves it as a file under the app's
 * files directory. export() creates the document and page. Before each drawer call it loads layout
 * numbers into the shared PdfStyledPageDrawer fields (cursorX, cursorY, gapAfter, columnOffset,
 * iconSize, lineHeight and others), because drawSectionBar, drawIconRow, drawBulletList,
 * drawTwoColumnRow, drawBadge and drawValueList read that shared cursor state. Drawing runs in a
 * fixed order: header shapes, photo, the left column of contact details and lists, then the right
 * column with name, personal rows, education, experience and the optional sections. The page is
 * written on the IO dispatcher, the outcome is reported on the main thread, and the finally block
 * closes the document whether or not drawing succeeded.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import app.fonts.FontLoader
import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.measurement.internal.R0_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the drawer, the activity used for resources, fonts and toasts, and the Cv whose data is
 * drawn; every layout value lives in the drawer's mutable fields rather than in this class.
 */
class ResumePdfExporter4(
    private val drawer: PdfStyledPageDrawer,
    private val activity: Activity,
    private val cv: Cv
) {
    /**
     * Must be called from a coroutine. The try/finally wraps everything after the document is
     * created, so a failure while loading fonts or drawing still reaches close().
     */
    suspend fun export() {
        drawer.pdfDocument = PdfDocument()
        try {
        drawer.paint = Paint()
        drawer.paint = Paint()
        // The !! makes a font that fails to load throw a NullPointerException. The finally block
        // then closes the document without anything being saved.
        drawer.robotoBold = FontLoader.load(activity, R.font.roboto_bold)!!
        drawer.robotoMedium = FontLoader.load(activity, R.font.roboto_medium)!!
        drawer.robotoCondensedLight = FontLoader.load(activity, R.font.roboto_light)!!

        // Typeface.create derives the bold and normal variants from the loaded families; the
        // drawer methods and the TextPaints below use these fields.
        drawer.robotoMediumBold = Typeface.create(drawer.robotoMedium, Typeface.BOLD)

        drawer.robotoMediumNormal = Typeface.create(drawer.robotoMedium, Typeface.NORMAL)
        drawer.robotoCondensedLightNormal = Typeface.create(drawer.robotoCondensedLight, Typeface.NORMAL)
        drawer.robotoBoldNormal = Typeface.create(drawer.robotoBold, Typeface.NORMAL)
        val widthChars = 700
        val heightCharas = 1000
        // PageInfo takes width and height in PostScript points, with 1 as the page number. The
        // same two numbers are used later to place the bottom strip and to size the right-column
        // rows.
        val pageInfo = PdfDocument.PageInfo.Builder(widthChars, heightCharas, 1).create()
        drawer.resumePage = drawer.pdfDocument.startPage(pageInfo)
        drawer.canvas = drawer.resumePage.canvas
        // paddingTop holds the full canvas height (1000) so that the left sidebar rectangle drawn
        // later runs from the top of the page to the bottom.
        drawer.paddingTop = drawer.canvas.height.toFloat()
        val drawerCv = drawer.cv
        // A section counts as filled only if one of its entries has non-blank text
        var hasCertificates = if (cv.certificates.isNotEmpty()) true else false
        // The else branch resets the flag for each blank entry, and the first non-blank entry
        // breaks out with true. An empty list keeps the initial false. For example, ["  ", "Java"]
        // gives false and then true.
        for (field in cv.certificates) {
            if (field.value != "" && field.value.trim().length != 0) {
                hasCertificates = true
                break
            } else {
                hasCertificates = false
            }
        }
        var hasAchievements = if (cv.achievements.isNotEmpty()) true else false
        for (field in cv.achievements) {
            if (field.value != "" && field.value.trim().length != 0) {
                hasAchievements = true
                break
            } else {
                hasAchievements = false
            }
        }
        var hasInterests = if (cv.interests.isNotEmpty()) true else false
        for (field in cv.interests) {
            if (field.value != "" && field.value.trim().length != 0) {
                hasInterests = true
                break
            } else {
                hasInterests = false
            }
        }

        // These assignments derive the header geometry. valueWidth = 117, labelWidth = 78,
        // paddingBottom = 78 + 40 = 118, badgePadding = 117 − 78 = 39, badgeHeight = 117 + 78 =
        // 195, dividerHeight = 118 + 78 = 196.
        val two = 2
        val columnOffset = 39f
        drawer.columnOffset = columnOffset
        val wihto = 40f
        drawer.gapAfter = wihto
        val ll = 234f / two
        drawer.valueWidth = ll
        val photoSize = 156f
        drawer.paddingBottom = photoSize / two + 40f
        drawer.labelWidth = photoSize / two
        // lineHeight and iconSize become the photo's height and width plus the current cursor.
        // With both cursors at 0 on entry, both are 156, which makes the photo rectangle (39, 40,
        // 195, 196). That square is centred on the circle drawn at (117, 118).
        drawer.lineHeight = photoSize + drawer.cursorY
        drawer.iconSize = photoSize + drawer.cursorX
        val ll2 = drawer.cursorY + 40f
        drawer.cursorY = ll2
        val two2 = drawer.cursorX + columnOffset
        drawer.cursorX = two2
        val le = drawer.valueWidth - drawer.labelWidth
        drawer.badgePadding = le
        drawer.badgeHeight = drawer.valueWidth + drawer.labelWidth
        drawer.dividerHeight = drawer.paddingBottom + drawer.labelWidth

        drawer.paint.color = drawer.activity.getColor(R.color.gray_light)
        // Draws a 10-point light grey strip across the bottom of the page, from y 990 to 1000.
        drawer.canvas.drawRect(0f, heightCharas - 10f, widthChars.toFloat(), heightCharas.toFloat(), drawer.paint)
        drawer.paint.color = drawer.titleBarColor
        // Draws the title bar across the full width, from the top down to paddingBottom (118).
        drawer.canvas.drawRect(0f, 0f, drawer.canvas.width + 0f, drawer.paddingBottom + 0f, drawer.paint)
        val path = Path()
        val radius = 50f
        // gapAfter and columnOffset are set here but reset before any drawer call reads them.
        // rightMargin feeds the sidebar's right edge on the next lines.
        drawer.gapAfter = radius
        drawer.columnOffset = radius
        val rightMarginfont = 50f
        drawer.rightMargin = rightMarginfont
        val height = drawer.paddingTop
        drawer.paint.style = Paint.Style.FILL
        drawer.paint.color = drawer.headingColor
        // FloatArray(8) is all zeros, so addRoundRect produces square corners.
        val radii = FloatArray(8)
        val inset = 15f
        // The right edge is 284 − 50 − 15 = 219, so the sidebar spans x 15 to 219 over the full
        // page height.
        val right = 284f - drawer.rightMargin - inset
        val rectF = RectF(inset + 0f, 0f, right, height)
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        drawer.canvas.drawPath(path, drawer.paint)
        val photo2 = File(drawerCv.personalInfo.photoPath)
        val circlePaint = Paint()
        circlePaint.color = drawer.secondaryColor
        circlePaint.style = Paint.Style.FILL
        // The backing circle has radius labelWidth + 8 = 86 and is centred at (117, 118). It
        // extends 8 points past the 156-point photo drawn over it.
        drawer.canvas.drawCircle(
            drawer.valueWidth,
            drawer.paddingBottom,
            drawer.labelWidth + 8f,
            circlePaint
        )
        // If the file is missing, or BitmapFactory cannot decode it and returns null, the else
        // branch draws a bundled gender image instead.
        val bnn = if (photo2.exists()) FileInputStream(photo2).use { BitmapFactory.decodeStream(it) } else null
        if (bnn != null) {
            drawer.canvas.save()
            val bitmap_ne = UiUtils.cropToCircle(bnn)
            val src = android.graphics.Rect(0, 0, bitmap_ne.width, bitmap_ne.height)
            val l2 = drawer.cursorX.toInt()
            val t = drawer.cursorY.toInt()
            val l2_2 = (drawer.cursorX + drawer.iconSize).toInt()
            val r = (drawer.cursorY + drawer.lineHeight).toInt()
            val r2 = android.graphics.Rect(l2, t, l2_2, r)
            drawer.canvas.drawBitmap(bitmap_ne, src, r2, null)
            drawer.canvas.restore()
        } else {
            // Any gender other than Male, including an unset one, falls back to the female
            // drawable.
            val newbitmap = when (drawerCv.personalInfo.gender) {
                Gender.Male -> BitmapFactory.decodeResource(
                    drawer.activity.resources, R.drawable.male
                )
                Gender.Female -> BitmapFactory.decodeResource(
                    drawer.activity.resources, R.drawable.female
                )
                else -> BitmapFactory.decodeResource(
                    drawer.activity.resources, R.drawable.female
                )
            }
            drawer.canvas.save()
            // cropToCircle receives the decoded resource with !!, so a resource that fails to
            // decode throws, and the finally block handles cleanup.
            val bitnew = UiUtils.cropToCircle(newbitmap!!)
            val srcnew = android.graphics.Rect(0, 0, bitnew.width, bitnew.height)
            val l2new = drawer.cursorX.toInt()
            val tint = drawer.cursorY.toInt()
            val l2_2int = (drawer.cursorX + drawer.iconSize).toInt()
            val rint = (drawer.cursorY + drawer.lineHeight).toInt()
            val r2new = android.graphics.Rect(l2new, tint, l2_2int, rint)
            drawer.canvas.drawBitmap(bitnew, srcnew, r2new, null)
            drawer.canvas.restore()
        }
        circlePaint.style = Paint.Style.FILL
        // Resets the cursor for the left column. cursorY = 50 + 196 = 246 and cursorX = 0 + 39 =
        // 39, so the CONTACT bar starts below the photo.
        drawer.cursorY = 50f
        drawer.cursorX = 0f
        drawer.cursorY += drawer.dividerHeight
        drawer.gapAfter = 50f
        drawer.columnOffset = 0f
        drawer.rightMargin = 0f
        drawer.cursorX += drawer.badgePadding

        // drawSectionBar reads iconSize as its width (195) and lineHeight as its height (27); the
        // same pair is restored before the later section bars.
        drawer.iconSize = drawer.badgeHeight
        drawer.lineHeight = 27f

        drawer.drawSectionBar("CONTACT")
        drawer.textWidth = 110
        var infonotempty = false
        drawer.lineSpacing = 5f
        drawer.gapAfter = 20f
        drawer.columnOffset = 0f
        drawer.cursorY += 20f
        drawer.cursorX += 0f
        // Switches iconSize and lineHeight to 25 for the icon rows. Each drawIconRow call then
        // advances cursorY on its own.
        drawer.iconSize = 25f
        drawer.lineHeight = 25f
        val formattedPhone = UiUtils.formatPhoneNumber(drawerCv.personalInfo.phone)
        drawer.drawIconRow(R.drawable.ic_phone, formattedPhone)
        drawer.drawIconRow(R.drawable.ic_envelope_light, drawerCv.personalInfo.email)
        // The social link is trimmed before the emptiness check, but the website link is compared
        // only against the empty string. Either one being non-empty turns the flag on.
        val isEmptyLinS = drawerCv.personalInfo.socialMediaLink.trim().isEmpty()
        val isEmptyWhysoTP = drawerCv.personalInfo.websiteOrPortfolioLink == ""
        if (!isEmptyLinS || !isEmptyWhysoTP) {
            infonotempty = true
        }
        // The row also needs a social media type other than None. Only socialMediaLink is passed
        // to drawIconRow, with an icon chosen by the type.
        val showLinks = infonotempty && drawerCv.personalInfo.socialMediaType != SocialMediaType.None
        if (showLinks) {
            when (drawerCv.personalInfo.socialMediaType) {
                SocialMediaType.Facebook -> drawer.drawIconRow(
                    R.drawable.ic_facebook_light,
                    drawerCv.personalInfo.socialMediaLink
                )
                SocialMediaType.Twitter -> drawer.drawIconRow(
                    R.drawable.ic_twitter_light,
                    drawerCv.personalInfo.socialMediaLink
                )
                SocialMediaType.Instagram -> drawer.drawIconRow(
                    R.drawable.ic_instagram_light,
                    drawerCv.personalInfo.socialMediaLink
                )
                SocialMediaType.LinkedIn -> drawer.drawIconRow(
                    R.drawable.ic_linked_in_light,
                    drawerCv.personalInfo.socialMediaLink
                )
                else -> {}
            }
        }
        drawer.gapAfter = 10f
        drawer.cursorY += 10f
        // cursorX returns to 39 and iconSize to 195 so that the LANGUAGES, HOBBIES and SKILLS bars
        // line up with the CONTACT bar.
        drawer.cursorX = drawer.badgePadding

        drawer.iconSize = drawer.badgeHeight
        drawer.lineHeight = 27f
        var hasLanguages = if (cv.languages.isNotEmpty()) true else false
        for (field in cv.languages) {
            if (field.value != "" && field.value.trim().length != 0) {
                hasLanguages = true
                break
            } else {
                hasLanguages = false
            }
        }
        // The header depends on the non-blank scan. drawBulletList on the next line receives the
        // whole list either way.
        if (hasLanguages) {
            drawer.drawSectionBar("LANGUAGES")
        }
        drawer.drawBulletList(cv.languages)
        drawer.gapAfter = 10f
        drawer.cursorY += 10f
        var hasHobbies = if (cv.hobbies.isNotEmpty()) true else false
        for (field in cv.hobbies) {
            if (field.value != "" && field.value.trim().length != 0) {
                hasHobbies = true
                break
            } else {
                hasHobbies = false
            }
        }
        if (hasHobbies) {
            drawer.drawSectionBar("HOBBIES")
        }
        drawer.drawBulletList(cv.hobbies)
        drawer.gapAfter = 10f
        drawer.cursorY += 10f
        var hasSkills = if (cv.skills.isNotEmpty()) true else false
        for (field in cv.skills) {
            if (field.value != "" && field.value.trim().length != 0) {
                hasSkills = true
                break
            } else {
                hasSkills = false
            }
        }
        if (hasSkills) {
            drawer.drawSectionBar("SKILLS")
        }
        drawer.drawBulletList(cv.skills)
        drawer.gapAfter = 10f
        drawer.cursorY += 10f

        // Unlike the three lists above, interests are drawn together with their header and only
        // when a non-blank entry exists.
        if (hasInterests) {
            drawer.drawSectionBar("INTEREST")
            drawer.drawBulletList(cv.interests)
        }

        drawer.lineHeight = 27f
        // This width is computed from the left-column cursorX before cursorX moves to 244.
        drawer.iconSize = widthChars - drawer.cursorX - 30f
        drawer.columnOffset = 10f
        drawer.cursorY = 30f
        drawer.cursorX = 244f
        // The first and last names are uppercased with Locale.ENGLISH, so the result does not
        // depend on the device locale.
        val fullNameStr =
            drawerCv.personalInfo.fullName.uppercase(Locale.ENGLISH) + " " + drawerCv.personalInfo.lastName.uppercase(
                Locale.ENGLISH
            )
        val namePaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 18f
            color = drawer.dividerColor
            typeface = drawer.robotoMediumBold
        }
        // A StaticLayout 400 points wide wraps a long name onto more lines. The height of the
        // layout then pushes the designation further down.
        val nameLayout = StaticLayout(
            fullNameStr,
            namePaint,
            400,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            1f,
            false
        )
        drawer.canvas.save()
        // The name is drawn at (244 + 10, 30) = (254, 30). save and restore undo the translate
        // before the next draw.
        drawer.canvas.translate(
            drawer.cursorX + drawer.columnOffset,
            drawer.cursorY
        )
        nameLayout.draw(drawer.canvas)
        drawer.canvas.restore()
        drawer.cursorY += nameLayout.height
        val designationStr = drawerCv.personalInfo.title.uppercase(Locale.ENGLISH)


        val textPaint_default = TextPaint().apply {
            isAntiAlias = true
            textSize = 18f
            color = drawer.dividerColor
            typeface = drawer.robotoCondensedLightNormal
        }
        val layout_default = StaticLayout(
            designationStr,
            textPaint_default,
            400,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            1f,
            false
        )
        drawer.canvas.save()
        drawer.canvas.translate(
            drawer.cursorX + drawer.columnOffset,
            drawer.cursorY
        )
        layout_default.draw(drawer.canvas)
        drawer.canvas.restore()
        // Sets cursorY to a fixed 117 (valueWidth) regardless of how tall the name and title were.
        // The next steps add 20, so the personal rows start at 137.
        drawer.cursorY = drawer.valueWidth

        drawer.lineHeight = 27f
        // iconSize becomes 700 − 244 − 30 = 426, the right-column row width used by
        // drawTwoColumnRow and drawBadge.
        drawer.iconSize = widthChars - drawer.cursorX - 30f
        drawer.gapAfter = 20f
        drawer.cursorY += drawer.gapAfter
        drawer.drawTwoColumnRow("Date of birth:", drawerCv.personalInfo.dateOfBirth)
        drawer.drawTwoColumnRow("NATIONALITY:", drawerCv.personalInfo.nationality)
        drawer.drawTwoColumnRow("GENDER:", drawerCv.personalInfo.gender.toString())
        drawer.drawTwoColumnRow("MARITAL STATUS:", drawerCv.personalInfo.maritalStatus.toString())
        drawer.drawTwoColumnRow("ADDRESS:", drawerCv.personalInfo.address)
        drawer.drawBadge("ACADEMIC RECORD")
        drawer.gapAfter = 5f
        drawer.cursorY += drawer.gapAfter
        val lineSpacing_default = 0.9f
        val includePad_default = 0.5f
        // For each record, the degree (200 wide) and the date range share a top edge. The degree
        // sits at cursorX and the dates at the fixed x of 455. The institute and marks are stacked
        // below the degree.
        for (record in drawerCv.academicRecords) {
            val degreePaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 12f
                color = drawer.subtitleColor
                typeface = drawer.robotoMedium
            }
            val degreeLayout = StaticLayout(
                record.degreeName,
                degreePaint,
                200,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacing_default,
                includePad_default,
                false
            )
            drawer.canvas.save()
            drawer.canvas.translate(
                drawer.cursorX,
                drawer.cursorY
            )
            degreeLayout.draw(drawer.canvas)
            drawer.canvas.restore()
            val datePaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 10f
                color = drawer.activity.getColor(R.color.gray_light)
                typeface = drawer.robotoCondensedLightNormal
            }
            // Dates are stored as day/month/year and shown as "year month"
            val startdate = record.startDate.split("/")
            // A date such as "12/05/2020" splits into three parts and becomes "2020 " followed by
            // UiUtils.getMonthAbbreviation("05"). split always returns at least one element, so a
            // value with fewer than three parts is shown unchanged.
            val start = if (startdate.isNotEmpty() && startdate.size > 2) {
                val month = UiUtils.getMonthAbbreviation(startdate[1])
                "${startdate[2]} $month"
            } else {
                if (startdate.isNotEmpty())
                    record.startDate
                else ""
            }
            // "Continue" replaces the end date when currentlyStudying is true; otherwise endDate
            // is formatted the same way as the start date.
            var end = "Continue"
            if (!record.currentlyStudying) {
                val enddte = record.endDate.split("/")
                end = if (enddte.isNotEmpty() && enddte.size > 2) {
                    val month = UiUtils.getMonthAbbreviation(enddte[1])
                    "${enddte[2]} $month"
                } else {
                    if (enddte.isNotEmpty())
                        record.endDate
                    else "Continue"
                }
            }
            val boldLabel = "$start - $end"
            val dateLayout = StaticLayout(
                boldLabel,
                datePaint,
                125,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )
            drawer.canvas.save()
            drawer.canvas.translate(
                455f,
                drawer.cursorY
            )
            dateLayout.draw(drawer.canvas)
            drawer.canvas.restore()
            // Only the degree's height advances the cursor, so a date range that wraps to more
            // lines than the degree can overlap the institute line.
            drawer.cursorY += degreeLayout.height
            val institutePaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 11f
                color = drawer.activity.getColor(R.color.gray_medium)
                typeface = drawer.robotoCondensedLightNormal
            }
            val instituteLayout = StaticLayout(
                record.instituteName,
                institutePaint,
                300,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            drawer.canvas.save()
            drawer.canvas.translate(
                drawer.cursorX,
                drawer.cursorY
            )
            instituteLayout.draw(drawer.canvas)
            drawer.canvas.restore()
            // columnOffset stays at 150 after the loop ends, and the later badge and list calls
            // find it set to that value.
            drawer.columnOffset = 150f
            drawer.cursorY += instituteLayout.height
            val marksPaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 11f
                color = drawer.activity.getColor(R.color.gray_medium)
                typeface = drawer.robotoCondensedLightNormal
            }
            val marksLayout = StaticLayout(
                record.marks,
                marksPaint,
                300,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            drawer.canvas.save()
            drawer.canvas.translate(
                drawer.cursorX,
                drawer.cursorY
            )
            marksLayout.draw(drawer.canvas)
            drawer.canvas.restore()
            drawer.gapAfter = 5f
            // Each record ends with a 5-point gap after the marks before the next degree.
            drawer.cursorY = drawer.cursorY + marksLayout.height + drawer.gapAfter
        }
        drawer.drawBadge("PROFESSIONAL EXPERIENCE")
        drawer.gapAfter = 5f
        drawer.cursorY += drawer.gapAfter
        for (experience in drawerCv.professionalExperiences) {
            val rolePaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 12f
                color = drawer.activity.getColor(R.color.gray_medium)
                typeface = drawer.robotoMediumBold
            }
            val roleLayout = StaticLayout(
                experience.jobRole,
                rolePaint,
                175,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            drawer.canvas.save()
            drawer.canvas.translate(
                drawer.cursorX,
                drawer.cursorY
            )
            roleLayout.draw(drawer.canvas)
            drawer.canvas.restore()
            // For experiences, the role line comes first on its own row. The company then shares
            // its top edge with the date range at x 455.
            drawer.cursorY += roleLayout.height
            val startdate = experience.joiningDate.split("/")
            val start = if (startdate.isNotEmpty() && startdate.size > 2) {
                val month = UiUtils.getMonthAbbreviation(startdate[1])
                "${startdate[2]} $month"
            } else {
                if (startdate.isNotEmpty())
                    experience.joiningDate
                else ""
            }
            // The end shows "Present" unless jobStatus is OpenToWork. Only in that case is
            // leavingDate formatted like the joining date.
            var end = "Present"
            if (experience.jobStatus == JobStatus.OpenToWork) {
                val enddte = experience.leavingDate.split("/")
                end = if (enddte.isNotEmpty() && enddte.size > 2) {
                    val month = UiUtils.getMonthAbbreviation(enddte[1])
                    "${enddte[2]} $month"
                } else {
                    if (enddte.isNotEmpty())
                        experience.leavingDate
                    else "Present"
                }
            }
            val boldLabel = "$start - $end"
            val companyPaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 11f
                color = drawer.subtitleColor
                typeface = drawer.robotoCondensedLightNormal
            }
            val companyLayout = StaticLayout(
                experience.companyName,
                companyPaint,
                200,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            drawer.canvas.save()
            drawer.canvas.translate(
                drawer.cursorX,
                drawer.cursorY
            )
            companyLayout.draw(drawer.canvas)
            drawer.canvas.restore()
            val experienceDatePaint = TextPaint().apply {
                isAntiAlias = true
                textSize = 10f
                color = drawer.activity.getColor(R.color.gray_light)
                typeface = drawer.robotoCondensedLightNormal
            }
            val experienceDateLayout = StaticLayout(
                boldLabel,
                experienceDatePaint,
                125,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            )
            drawer.canvas.save()
            drawer.canvas.translate(
                455f,
                drawer.cursorY
            )
            experienceDateLayout.draw(drawer.canvas)
            drawer.canvas.restore()

            // The cursor advances by the company layout's height plus 5, so a date range taller
            // than the company name can run into the next entry.
            drawer.cursorY = companyLayout.height + 5f + drawer.cursorY
        }
        // Certificates and achievements are drawn only when at least one entry has non-blank text,
        // as computed at the start.
        if (hasCertificates) {
            drawer.drawBadge("CERTIFICATE")
            drawer.drawValueList(cv.certificates)
        }
        if (hasAchievements) {
            drawer.drawBadge("ACHIEVEMENTS")
            drawer.drawValueList(cv.achievements)
        }
        // The page must be finished before writeTo; after this the canvas must not be drawn on.
        drawer.pdfDocument.finishPage(drawer.resumePage)
        // The file goes into an "Offline CV Maker" folder under filesDir. If that folder does not
        // exist, FileOutputStream throws and the catch below shows the failure toast.
        val pdfDirectory_4_tim = File(
            activity.filesDir.absolutePath,
            "Offline CV Maker"
        )
        // The file name joins the result of R0_2.b with a space, the last name and ".pdf". A file
        // with the same name is overwritten by FileOutputStream.
        val nameOftheFile = R0_2.b(pdfDirectory_4_tim, cv) + " " + cv.personalInfo.lastName + ".pdf"
        val file = File(pdfDirectory_4_tim, nameOftheFile)
        try {
            // Writing runs on Dispatchers.IO. notifyMainThread is reached only after writeTo
            // returns and the stream is closed by use, and it runs on the main thread.
            withContext(Dispatchers.IO) {
                // Save the document to a file
                FileOutputStream(file).use { drawer.pdfDocument.writeTo(it) }
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Failed to save the PDF", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }
        } finally {
            // close() throws while the page is still open, as it is after a drawing error.
            if (drawer.pdfDocument.pages.isEmpty() && drawer.resumePage != null) drawer.pdfDocument.finishPage(drawer.resumePage)
            // Close the document
            drawer.pdfDocument.close()
        }
    }
}
