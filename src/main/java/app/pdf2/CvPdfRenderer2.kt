/*
 * Renders a CV model into one 600 by 1000 PDF page and writes it to app-internal storage. render()
 * paints everything onto a single canvas in a fixed order: decorative blue bars, then the photo or
 * a placeholder, then the column at x 390, then the column at x 30. Each column keeps a running y
 * value. Every block adds the height of what it drew, plus a fixed gap, to that value, so blocks
 * must stay in top-to-bottom order. Only after the page is finished is the document written on the
 * IO dispatcher. Success or a failure toast is reported on the main dispatcher, and a finally
 * block closes the document.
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
import androidx.appcompat.widget.t_2
import androidx.datastore.preferences.protobuf.d0_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import app.resume.UiUtils
import app.fonts.FontLoader
import app.resume.UiUtils as PdfLayoutHelper
import app.resume.experience.FormUtils
import iteration.DebugLog
import app.splash.billing.SplashUtils
import app.util2.LayoutUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.y1_2
import com.google.android.gms.measurement.internal.R0_2
import com.google.android.gms.measurement.internal.W0_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Draws the whole CV onto one 600 x 1000 PDF page and saves it under the app's internal files
 * directory. The right column starts at x = 390 and holds the photo, name, job title, contacts and
 * "Other Information". The left column starts at x = 30 and holds the academic, experience and
 * personal sections.
 */
class CvPdfRenderer2(
    private val activity: Activity,
    private val cv: Cv
){

    /**
     * Drawing runs on whatever dispatcher the caller uses. Only the file write and the follow-up
     * notifications switch dispatchers, so callers may start this from the main thread. Every y
     * position below is derived from earlier layout heights, so moving or removing one block
     * shifts every block after it in the same column.
     */
    suspend fun render() {

        // The document holds native resources and must end with close(). The try/finally below
        // guarantees that, including when drawing throws.
        val document = PdfDocument()
        // This paint is shared by every plain rectangle on the page: the blue bars, the bullets
        // and the section underlines. Its colour is set to blue before most standalone rectangles.
        // It is also passed to the header helpers, so code that reuses it must set its colour
        // first.
        val paint = Paint()

        // The page is started before the try, so the finally block always has a page to finish or
        // close against. Page number 1 is the only page; there is no overflow onto a second page,
        // and content past y 1000 is clipped.
        val page = document.startPage(PdfDocument.PageInfo.Builder(600, 1000, 1).create())
        try {

        val canvas = page.getCanvas()

        // Vertical blue strip from x 382 to 398 and y 50 to 150. It is drawn before the photo,
        // whose box starts at x 390 and covers y 30 to 200. Only the slice from 382 to 390 stays
        // visible, so the strip must keep being painted first.
        paint.setColor(activity.getColor(R.color.blue))
        canvas.drawRect(382f, 50f, 398f, 150f, paint)

        paint.setColor(activity.getColor(R.color.blue))
        // Horizontal bar from x 460 to 580 and y 193 to 207. The photo painted next covers its
        // part above y 200 and left of x 570, leaving a thin band peeking out below and to the
        // right of the photo's corner.
        canvas.drawRect(460f, 193f, 580f, 207f, paint)

        val imageFile = File(cv.personalInfo.photoPath)
        // A photoPath that points to no existing file skips decoding entirely and falls through to
        // the placeholder branch.
        val bmpPhoto = if (imageFile.exists()) BitmapAndLocaleUtils.loadBitmap(canvas, imageFile) else null
        if (bmpPhoto != null) {
            // A file that exists but cannot be decoded gets the placeholder below instead.
            val photo = PdfLayoutHelper.compressBitmap(bmpPhoto)

            // The source bitmap is stretched to the fixed 180 by 170 box at (390, 30) to (570,
            // 200), whatever its shape. For example, a 360 by 360 photo is halved horizontally and
            // squeezed to 170/360 vertically.
            canvas.drawBitmap(photo,
                Rect(0, 0, photo.getWidth(), photo.getHeight()),
                Rect(390, 30, 570, 200), null)
        } else {
            // Male gets the male icon. Female and every other gender value get the female icon, so
            // the placeholder box is never left empty.
            val avatar = when (cv.personalInfo.gender) {
                Gender.Male -> BitmapFactory.decodeResource(activity.resources, R.drawable.ic_male)
                Gender.Female -> BitmapFactory.decodeResource(activity.resources, R.drawable.ic_female)
                else -> BitmapFactory.decodeResource(activity.resources, R.drawable.ic_female)
            }
            canvas.save()
            canvas.drawBitmap(avatar, Rect(0, 0, avatar.width, avatar.height),
                Rect(390, 30, 570, 200), null)
        }

        // Three blue blocks along the bottom 10 pixels: x 320 to 340, 350 to 370 and 380 to 600.
        // This leaves 10-pixel gaps at 340 to 350 and 370 to 380.
        paint.setColor(activity.getColor(R.color.blue))
        canvas.drawRect(380f, 990f, 600f, 1000f, paint)

        paint.setColor(activity.getColor(R.color.blue))
        canvas.drawRect(350f, 990f, 370f, 1000f, paint)

        paint.setColor(activity.getColor(R.color.blue))
        canvas.drawRect(320f, 990f, 340f, 1000f, paint)

        // Both fonts are loaded once and reused for every text paint below. Typeface.create
        // derives the plain and bold variants from them.
        val mediumFont = FontLoader.load(activity, R.font.font_medium)
        val regularFont = FontLoader.load(activity, R.font.font_regular)
        val mediumNormal = Typeface.create(mediumFont, Typeface.NORMAL)
        val regularNormal = Typeface.create(regularFont, Typeface.NORMAL)
        val regularBold = Typeface.create(regularFont, Typeface.BOLD)

        val textPaint = TextPaint()
        textPaint.setAntiAlias(true)
        textPaint.setTextSize(22f)
        textPaint.setColor(activity.getColor(R.color.black))
        textPaint.setTypeface(mediumFont)

        // First and last name are joined with one space and wrapped at 190 pixels. From x 390 that
        // ends at 580, the page's right margin for this column. The 0.9 line spacing tightens a
        // name that wraps onto two lines.
        val fullName = cv.personalInfo.firstName + " " + cv.personalInfo.lastName
        val staticLayout = StaticLayout(fullName, textPaint, 190,
            Layout.Alignment.ALIGN_NORMAL, 0.9f, 1f, false)

        canvas.save()
        // The name block starts at y 230, 30 pixels below the bottom edge of the photo box at 200.
        canvas.translate(390f, 230f)
        staticLayout.draw(canvas)
        canvas.restore()
        val textPaint2 = TextPaint()
        // The job title uses a bold 18-size paint, set up through applyStyle and then given the
        // bold regular typeface.
        UiUtils.applyStyle(textPaint2, true, 18f, activity, R.color.black)
        textPaint2.setTypeface(regularBold)

        val staticLayout2 = StaticLayout(cv.personalInfo.profession, textPaint2, 190,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)

        canvas.save()

        // The job title starts right under the name. For example, a name layout 52 high puts the
        // job title top at 282.
        val summaryTop = staticLayout.height + 230f
        // The value returned from drawing the job title at (390, summaryTop) is the paint that is
        // then styled for the "Contacts" heading.
        val contactsPaint = LayoutDrawHelper.drawLayoutAt(canvas, 390f, summaryTop, staticLayout2, canvas)
        UiUtils.applyStyle(contactsPaint, true, 18f, activity, R.color.black)
        contactsPaint.setTypeface(mediumFont)
        val staticLayout3 = StaticLayout("Contacts", contactsPaint, 150,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)

        canvas.save()

        // The "Contacts" heading sits 15 below the bottom of the job title.
        val contactsTop = SplashUtils.translateAndSum(staticLayout2.height.toFloat(), 15f, summaryTop, canvas, 390f)
        // The heading is drawn inside the first argument. Kotlin evaluates arguments left to right
        // before the call, so the heading is painted before the underline bar. The bar runs from x
        // 390 to 450, and its bottom is contactsTop plus the heading height plus 3.5.
        canvas.drawRect(390f,
            LayoutDrawUtils.drawLayoutAndTint(staticLayout3, canvas, activity, R.color.black, paint) + contactsTop + 2f,
            450f, staticLayout3.height + contactsTop + 3.5f, paint)

        val contactsBottom = contactsTop + staticLayout3.height
        val iconSize = 20f
        val phoneIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_phone_icon)
        // The phone icon sits 20 pixels below the heading. Example: contactsTop 320 and a heading
        // 25 high give contactsBottom 345, so the icon box spans y 365 to 385.
        val phoneTop = contactsBottom + iconSize

        val phonePaint = BitmapDrawHelper.drawBitmapAndCreatePaint(canvas, phoneIcon,
            Rect(0, 0, phoneIcon.width, phoneIcon.height),
            Rect(390, phoneTop.toInt(), 410, (contactsBottom + 40).toInt()), null)
        UiUtils.applyStyle(phonePaint, true, 12f, activity, R.color.black)
        phonePaint.setTypeface(regularNormal)
        // The phone row's text comes from t_2.a applied to the whole CV, not from a single field.
        val phoneText = t_2.a(cv)
        // Phone text is drawn at x 420, right of the 20-pixel icon, and wrapped at 160, ending at
        // 580. The mail row starts 15 below the value returned for that phone layout, measured
        // from phoneTop.
        val mailTop = CanvasLayoutHeight.drawLayoutHeight(canvas, 420f, phoneTop,
            StaticLayout(phoneText, phonePaint, 160, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
            canvas) + 15f + phoneTop

        val mailIcon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_mail_icon)
        val mailPaint = BitmapDrawHelper.drawBitmapAndCreatePaint(canvas, mailIcon,
            Rect(0, 0, mailIcon.width, mailIcon.height),
            Rect(390, mailTop.toInt(), 410, (mailTop + iconSize).toInt()), null)
        UiUtils.applyStyle(mailPaint, true, 12f, activity, R.color.black)
        mailPaint.setTypeface(regularNormal)

        val email = cv.personalInfo.email
        // rightColumnY becomes the running y for everything below the email in this column. The
        // social row and "Other Information" both read and advance it.
        var rightColumnY = CanvasLayoutHeight.drawLayoutHeight(canvas, 420f, mailTop,
            StaticLayout(email, mailPaint, 160, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
            canvas) + 15f + mailTop

        // The social row appears only when the type is not None and at least one of the two CV
        // checks (CvFieldLength.of above zero, or q0_2.c false) holds. If neither holds,
        // rightColumnY stays directly below the email.
        if ((CvFieldLength.of(cv) > 0 || !q0_2.c(cv, "")) &&
            cv.personalInfo.socialMediaType != SocialMediaType.None) {
            // LinkedIn, Facebook, Twitter and Instagram each get a 20 by 20 icon at x 390. Any
            // other type draws no icon, but the handle text below is still drawn at x 420.
            when (cv.personalInfo.socialMediaType) {
                SocialMediaType.LinkedIn -> {
                    val icon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_linkedin_icon)
                    canvas.drawBitmap(icon,
                        Rect(0, 0, icon.width, icon.height),
                        Rect(390, rightColumnY.toInt(), 410, (iconSize + rightColumnY).toInt()), null)
                }
                SocialMediaType.Facebook -> {
                    val icon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_facebook_icon)
                    canvas.drawBitmap(icon,
                        Rect(0, 0, icon.width, icon.height),
                        Rect(390, rightColumnY.toInt(), 410, (iconSize + rightColumnY).toInt()), null)
                }
                SocialMediaType.Twitter -> {
                    val icon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_twitter_icon)
                    canvas.drawBitmap(icon,
                        Rect(0, 0, icon.width, icon.height),
                        Rect(390, rightColumnY.toInt(), 410, (iconSize + rightColumnY).toInt()), null)
                }
                SocialMediaType.Instagram -> {
                    val icon = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_instagram_icon)
                    canvas.drawBitmap(icon,
                        Rect(0, 0, icon.width, icon.height),
                        Rect(390, rightColumnY.toInt(), 410, (iconSize + rightColumnY).toInt()), null)
                } else -> {}
            }
            val handlePaint = TextPaint()
            handlePaint.setAntiAlias(true)
            handlePaint.setTextSize(12f)
            handlePaint.setColor(activity.getColor(R.color.black))
            handlePaint.setTypeface(regularNormal)
            val handle = cv.personalInfo.socialMediaHandle
            // The handle wraps at 160 pixels like the phone and email. rightColumnY grows by the
            // returned value plus a 15-pixel gap.
            rightColumnY += CanvasLayoutHeight.drawLayoutHeight(canvas, 420f, rightColumnY,
                StaticLayout(handle, handlePaint, 160, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                canvas) + 15f
        }

        // A section is shown only when at least one of its entries has text
        var hasCertificates = cv.certificates.isNotEmpty()
        // The flag starts as isNotEmpty(), but for a non-empty list the loop decides it. Each
        // entry that fails the checks sets it to false, and the first entry that passes sets it to
        // true and stops. For example, a blank entry followed by a filled one ends true; an empty
        // list stays false.
        for (field in cv.certificates) {
            if (!y1_2.b(field, "") && StringSplitterUtils.getTrimmedLength(field) != 0) {
                hasCertificates = true
                break
            }
            hasCertificates = false
        }
        var hasAchievements = cv.achievements.isNotEmpty()
        for (field in cv.achievements) {
            if (!y1_2.b(field, "") && StringSplitterUtils.getTrimmedLength(field) != 0) {
                hasAchievements = true
                break
            }
            hasAchievements = false
        }
        var hasLanguages = cv.languages.isNotEmpty()
        for (field in cv.languages) {
            if (!y1_2.b(field, "") && StringSplitterUtils.getTrimmedLength(field) != 0) {
                hasLanguages = true
                break
            }
            hasLanguages = false
        }
        var hasHobbies = cv.hobbies.isNotEmpty()
        for (field in cv.hobbies) {
            if (!y1_2.b(field, "") && StringSplitterUtils.getTrimmedLength(field) != 0) {
                hasHobbies = true
                break
            }
            hasHobbies = false
        }
        var hasSkills = cv.skills.isNotEmpty()
        for (field in cv.skills) {
            if (!y1_2.b(field, "") && StringSplitterUtils.getTrimmedLength(field) != 0) {
                hasSkills = true
                break
            }
            hasSkills = false
        }
        // The whole "Other Information" block, heading and underline included, is skipped when all
        // five lists are empty or blank. In that case nothing further is drawn in this column.
        if (hasCertificates || hasAchievements || hasLanguages || hasHobbies || hasSkills) {
            val otherPaint = TextPaint()
            otherPaint.setAntiAlias(true)
            otherPaint.setTextSize(18f)
            otherPaint.setColor(activity.getColor(R.color.black))
            otherPaint.setTypeface(mediumNormal)
            // The heading wraps at 180 pixels. The 0.5 extra line spacing slightly enlarges its
            // height, which sets both the underline position and the start of the first
            // subsection.
            val otherLayout = StaticLayout("Other Information", otherPaint, 180,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)

            LayoutDrawUtils2.drawLayoutAt(canvas, 390f, rightColumnY, otherLayout, canvas)
            // The underline spans x 390 to 535. Its bottom edge is the heading height plus 3.5
            // below rightColumnY, so a taller heading pushes it down.
            canvas.drawRect(390f,
                LayoutHeightMeasurer.measure(activity, R.color.black, paint, otherLayout) + rightColumnY + 2f,
                535f, otherLayout.height + rightColumnY + 3.5f, paint)
            // otherY is the running y inside this block. It starts 15 below the heading, and each
            // shown subsection moves it down.
            var otherY = otherLayout.height + 15f + rightColumnY
            if (hasCertificates) {
                val titlePaint = TextPaint()
                titlePaint.setAntiAlias(true)
                titlePaint.setTextSize(14f)
                titlePaint.setColor(activity.getColor(R.color.blue))
                titlePaint.setTypeface(mediumFont)
                // Each subsection title is 14-size blue text, with its list starting 2 pixels
                // below it.
                val listY = CanvasLayoutHeight.drawLayoutHeight(canvas, 390f, otherY,
                    StaticLayout("Certificates:", titlePaint, 180, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                    canvas) + 2f + otherY
                val listPaint = TextPaint()
                listPaint.setAntiAlias(true)
                listPaint.setTextSize(13f)
                listPaint.setColor(activity.getColor(R.color.black))
                listPaint.setTypeface(regularFont)
                // Only entries that pass the same checks as the visibility flag are joined, each
                // run through d0_2.b first. Given entries A, blank and B, the text holds the two
                // kept entries with a single ", " between them.
                var certificatesText = ""
                // For certificates and achievements, blank entries are skipped and a ", " goes only
                // between appended entries.
                cv.certificates.forEach { field ->
                    if (!y1_2.b(field, "") && StringSplitterUtils.getTrimmedLength(field) > 0) {
                        if (certificatesText.isNotEmpty()) certificatesText = LayoutUtils.concat(certificatesText, ", ")
                        certificatesText = LayoutUtils.concat(certificatesText, d0_2.b(field))
                    }
                }
                // The next subsection starts 4 pixels below this list. Because otherY is
                // reassigned, skipping a subsection moves the later ones up rather than leaving a
                // gap.
                otherY = CanvasLayoutHeight.drawLayoutHeight(canvas, 390f, listY,
                    StaticLayout(certificatesText, listPaint, 180, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                    canvas) + 4f + listY
            }
            // Achievements follow the same title, list and gap pattern, starting at the otherY
            // left by certificates, or by the heading if certificates were skipped.
            if (hasAchievements) {
                val titlePaint = TextPaint()
                titlePaint.setAntiAlias(true)
                titlePaint.setTextSize(14f)
                titlePaint.setColor(activity.getColor(R.color.blue))
                titlePaint.setTypeface(mediumFont)
                val listY = CanvasLayoutHeight.drawLayoutHeight(canvas, 390f, otherY,
                    StaticLayout("Achievements:", titlePaint, 180, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                    canvas) + 2f + otherY
                val listPaint = TextPaint()
                listPaint.setAntiAlias(true)
                listPaint.setTextSize(13f)
                listPaint.setColor(activity.getColor(R.color.black))
                listPaint.setTypeface(regularFont)
                var achievementsText = ""
                cv.achievements.forEach { field ->
                    if (!y1_2.b(field, "") && StringSplitterUtils.getTrimmedLength(field) > 0) {
                        if (achievementsText.isNotEmpty()) achievementsText = LayoutUtils.concat(achievementsText, ", ")
                        achievementsText = LayoutUtils.concat(achievementsText, d0_2.b(field))
                    }
                }
                otherY = CanvasLayoutHeight.drawLayoutHeight(canvas, 390f, listY,
                    StaticLayout(achievementsText, listPaint, 180, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                    canvas) + 4f + listY
            }
            // The Languages title uses the NORMAL-style medium typeface, while Certificates and
            // Achievements set the loaded medium font directly.
            if (hasLanguages) {
                val titlePaint = TextPaint()
                titlePaint.setAntiAlias(true)
                titlePaint.setTextSize(14f)
                titlePaint.setColor(activity.getColor(R.color.blue))
                titlePaint.setTypeface(mediumNormal)
                val listY = CanvasLayoutHeight.drawLayoutHeight(canvas, 390f, otherY,
                    StaticLayout("Languages:", titlePaint, 180, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                    canvas) + 2f + otherY
                val listPaint = TextPaint()
                listPaint.setAntiAlias(true)
                listPaint.setTextSize(13f)
                listPaint.setColor(activity.getColor(R.color.black))
                listPaint.setTypeface(regularFont)
                var languagesText = ""
                // For languages, hobbies and skills too, the ", " goes only between appended entries.
                cv.languages.forEach { field ->
                    if (!y1_2.b(field, "") && StringSplitterUtils.getTrimmedLength(field) > 0) {
                        if (languagesText.isNotEmpty()) languagesText = LayoutUtils.concat(languagesText, ", ")
                        languagesText = LayoutUtils.concat(languagesText, d0_2.b(field))
                    }
                }
                // Languages advance otherY by the same 4-pixel gap, so Hobbies and Skills start
                // below them.
                otherY = CanvasLayoutHeight.drawLayoutHeight(canvas, 390f, listY,
                    StaticLayout(languagesText, listPaint, 180, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                    canvas) + 4f + listY
            }
            // Hobbies repeat the pattern with the loaded medium font for the title and a 13-size
            // list.
            if (hasHobbies) {
                val titlePaint = TextPaint()
                titlePaint.setAntiAlias(true)
                titlePaint.setTextSize(14f)
                titlePaint.setColor(activity.getColor(R.color.blue))
                titlePaint.setTypeface(mediumFont)
                val listY = CanvasLayoutHeight.drawLayoutHeight(canvas, 390f, otherY,
                    StaticLayout("Hobbies:", titlePaint, 180, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                    canvas) + 2f + otherY
                val listPaint = TextPaint()
                listPaint.setAntiAlias(true)
                listPaint.setTextSize(13f)
                listPaint.setColor(activity.getColor(R.color.black))
                listPaint.setTypeface(regularFont)
                var hobbiesText = ""
                cv.hobbies.forEach { field ->
                    if (!y1_2.b(field, "") && StringSplitterUtils.getTrimmedLength(field) > 0) {
                        if (hobbiesText.isNotEmpty()) hobbiesText = LayoutUtils.concat(hobbiesText, ", ")
                        hobbiesText = LayoutUtils.concat(hobbiesText, d0_2.b(field))
                    }
                }
                otherY = CanvasLayoutHeight.drawLayoutHeight(canvas, 390f, listY,
                    StaticLayout(hobbiesText, listPaint, 180, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                    canvas) + 4f + listY
            }
            // Skills is always the last subsection, so it draws its list without updating otherY.
            if (hasSkills) {
                val titlePaint = TextPaint()
                titlePaint.setAntiAlias(true)
                titlePaint.setTextSize(14f)
                titlePaint.setColor(activity.getColor(R.color.blue))
                titlePaint.setTypeface(mediumNormal)
                val listY = CanvasLayoutHeight.drawLayoutHeight(canvas, 390f, otherY,
                    StaticLayout("Skills:", titlePaint, 180, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                    canvas) + 2f + otherY
                val listPaint = TextPaint()
                listPaint.setAntiAlias(true)
                listPaint.setTextSize(14f)
                listPaint.setColor(activity.getColor(R.color.black))
                listPaint.setTypeface(regularFont)
                var skillsText = ""
                cv.skills.forEach { field ->
                    if (!y1_2.b(field, "") && StringSplitterUtils.getTrimmedLength(field) > 0) {
                        if (skillsText.isNotEmpty()) skillsText = LayoutUtils.concat(skillsText, ", ")
                        skillsText = LayoutUtils.concat(skillsText, d0_2.b(field))
                    }
                }
                // The skills list uses size 14, where the other lists use 13. It is drawn at (390,
                // listY) with an explicit save, translate and restore.
                val skillsLayout = StaticLayout(skillsText, listPaint,
                    180, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                canvas.save()
                canvas.translate(390f, listY)
                skillsLayout.draw(canvas)
                canvas.restore()
                skillsLayout.height
            }
        }
        // The column at x 30 starts independently of the right column, at a fixed y of 50. Its
        // height never depends on what was drawn at x 390.
        val academicPaint = TextPaint()
        academicPaint.setAntiAlias(true)
        academicPaint.setTextSize(18f)
        academicPaint.setColor(activity.getColor(R.color.black))
        academicPaint.setTypeface(mediumNormal)
        val academicHeader = StaticLayout("Academic Record", academicPaint,
            370, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)
        // The "Academic Record" header sits at (30, 50), with its underline running from x 30 to
        // 170.
        LayoutDrawUtils2.drawLayoutAt(canvas, 30f, 50f, academicHeader, canvas)
        canvas.drawRect(30f, LayoutHeightMeasurer.measure(activity, R.color.black, paint, academicHeader) + 50f + 2f,
            170f, academicHeader.height + 50f + 3.5f, paint)
        // The first record starts 20 pixels below the header. mainY then moves down one record at
        // a time.
        var mainY = academicHeader.height + 20f + 50f
        // The records are whatever FormUtils.cvIterator yields for this CV. With none, the loop is
        // skipped and the experience header follows 10 pixels below the academic header area.
        val records = FormUtils.cvIterator(cv, "iterator(...)")
        while (records.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than an
            // IxdeRix.
            val record = records.next() as IxdeRix
            val degreePaint = TextPaint()
            degreePaint.setAntiAlias(true)
            degreePaint.setTextSize(13.5f)
            degreePaint.setColor(activity.getColor(R.color.blue))
            degreePaint.setTypeface(mediumFont)
            // Degree name and marks are forced onto separate lines by the newline and share one
            // blue 13.5-size layout 370 wide.
            val degreeMarks = record.degreeName + "\n" + record.marks
            val degreeLayout = StaticLayout(degreeMarks, degreePaint, 370, Layout.Alignment.ALIGN_NORMAL,
                0.9f, 0.5f, false)

            canvas.save()
            canvas.translate(30f, mainY)
            degreeLayout.draw(canvas)
            canvas.restore()
            val institutePaint = TextPaint()
            UiUtils.applyStyle(institutePaint, true, 12f, activity, R.color.black)
            institutePaint.setTypeface(regularNormal)
            val instituteName = record.instituteName
            // The institute name wraps at 210 pixels. That keeps it, from x 30, clear of the date
            // range drawn at x 260.
            val instituteLayout = StaticLayout(instituteName, institutePaint, 210,
                Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)

            canvas.save()
            // instituteTop is the value returned for the degree layout's height, a 1-pixel gap,
            // mainY and x 30. Both the date range and the next record's position are computed from
            // it.
            val instituteTop = SplashUtils.translateAndSum(degreeLayout.height.toFloat(), 1f, mainY, canvas, 30f)
            val datePaint = TextLayoutHelper.drawLayoutAndCreatePaint(instituteLayout, canvas, true, 12f)
            datePaint.setColor(activity.getColor(R.color.black))
            datePaint.setTypeface(regularNormal)

            // Dates are stored as day/month/year and shown as month and year
            val startParts = record.startDate.split("/")
            // Example: "15/03/2020" splits into three parts. "03" goes to getMonthAbbreviation,
            // and "2020", that month and a space go to W0_2.a, so the day is dropped. A value with
            // fewer than three parts, such as "2020", is shown unchanged.
            val startText = if (startParts.isNotEmpty() && startParts.size > 2) {
                val month = PdfLayoutHelper.getMonthAbbreviation(startParts[1])
                W0_2.a(startParts[2], month, " ")
            } else if (startParts.isNotEmpty()) {
                record.startDate
            } else {
                ""
            }
            // A record marked as currently studying shows "Continue" and never reads endDate.
            // Otherwise endDate is formatted the same way as startDate.
            var endText = "Continue"
            if (!record.currentlyStudying) {
                val endParts = record.endDate.split("/")
                endText = if (endParts.isNotEmpty() && endParts.size > 2) {
                    val month = PdfLayoutHelper.getMonthAbbreviation(endParts[1])
                    W0_2.a(endParts[2], month, " ")
                } else if (endParts.isNotEmpty()) {
                    record.endDate
                } else {
                    "Continue"
                }
            }
            val dateRange = startText + " - " + endText
            // The range wraps at 110 pixels, so from x 260 it ends at 370.
            val rangeLayout = StaticLayout(dateRange, datePaint, 110,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)

            // The range is drawn in a side column at x 260, placed from instituteTop with a
            // 2-pixel offset.
            val rangeTop = CanvasLayoutHelper.saveAndTranslate(canvas, instituteTop, 2f, 260f)
            rangeLayout.draw(canvas)
            canvas.restore()
            // The next record starts below the institute name plus 2. The range layout's own
            // height is not part of this sum.
            mainY = rangeTop + (instituteLayout.height + 2f)
        }
        // The experience header starts 10 pixels below the last academic record, or below the
        // academic header if there were no records.
        val experienceTop = mainY + 10f
        val experiencePaint = TextPaint()
        experiencePaint.setAntiAlias(true)
        experiencePaint.setTextSize(18f)
        experiencePaint.setColor(activity.getColor(R.color.black))
        experiencePaint.setTypeface(mediumNormal)
        val experienceHeader = StaticLayout("Professional Experience", experiencePaint, 370,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)
        LayoutDrawUtils2.drawLayoutAt(canvas, 30f, experienceTop, experienceHeader, canvas)
        // The underline under "Professional Experience" runs from x 30 to 225.
        canvas.drawRect(30f,
            LayoutHeightMeasurer.measure(activity, R.color.black, paint, experienceHeader) + experienceTop + 2f,
            225f, experienceHeader.height + experienceTop + 3.5f, paint)
        // experienceY is the running y for entries and later feeds the Personal Info position.
        var experienceY = experienceHeader.height + 20f + experienceTop
        // Only PROFESSIONAL draws entries. FRESHER and LABOR keep the header but leave experienceY
        // at its first value.
        when (cv.experienceType) {
            ExperienceType.PROFESSIONAL -> {
                val experiences = DebugLog.cvIterator(cv, "iterator(...)")
                while (experiences.hasNext()) {
                    val experience = experiences.next() as ProfessionalExperience
                    paint.setColor(activity.getColor(R.color.blue))
                    // A small blue bullet, 5 by 3 pixels at x 20 to 25, sits just left of each
                    // entry title, 7.5 to 10.5 below the entry's top.
                    canvas.drawRect(20f, experienceY + 7.5f, 25f, experienceY + 10.5f, paint)
                    val titlePaint = TextPaint()
                    titlePaint.setAntiAlias(true)
                    titlePaint.setTextSize(13.5f)
                    // The helper styles the title paint blue with the medium font and returns the
                    // title text for this experience. Paint styling and text selection happen in
                    // that one call.
                    val titleText = ExperienceTextHelper.styleAndGetExperienceText(activity, R.color.blue, titlePaint, mediumFont, experience)
                    val titleLayout = StaticLayout(titleText, titlePaint, 210,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)

                    canvas.save()
                    canvas.translate(30f, experienceY)
                    titleLayout.draw(canvas)
                    canvas.restore()
                    val datePaint = TextPaint()
                    UiUtils.applyStyle(datePaint, true, 12f, activity, R.color.black)
                    datePaint.setTypeface(regularFont)

                    // Joining dates use the same day/month/year rule as academic dates: three or
                    // more parts become year and month, anything else is shown as stored.
                    val joiningParts = experience.joiningDate.split("/")
                    val joiningText = if (joiningParts.isNotEmpty() && joiningParts.size > 2) {
                        val month = PdfLayoutHelper.getMonthAbbreviation(joiningParts[1])
                        W0_2.a(joiningParts[2], month, " ")
                    } else if (joiningParts.isNotEmpty()) {
                        experience.joiningDate
                    } else {
                        ""
                    }
                    var leavingText = "Present"
                    // Only the OpenToWork status reads leavingDate. Every other status keeps the
                    // "Present" label.
                    if (experience.jobStatus == JobStatus.OpenToWork) {
                        val leavingParts = experience.leavingDate.split("/")
                        leavingText = if (leavingParts.isNotEmpty() && leavingParts.size > 2) {
                            val month = PdfLayoutHelper.getMonthAbbreviation(leavingParts[1])
                            W0_2.a(leavingParts[2], month, " ")
                        } else if (leavingParts.isNotEmpty()) {
                            experience.leavingDate
                        } else {
                            "Present"
                        }
                    }

                    val dateRange2 = joiningText + " - " + leavingText
                    val dateLayout = StaticLayout(dateRange2, datePaint, 110,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)

                    // The date range sits at x 260, next to the title. The helper's returned
                    // value, dateTop, anchors the company block.
                    val dateTop = CanvasLayoutHelper.saveAndTranslate(canvas, experienceY, 2f, 260f)
                    val companyPaint = TextLayoutHelper.drawLayoutAndCreatePaint(dateLayout, canvas, true, 12f)
                    companyPaint.setColor(activity.getColor(R.color.black))
                    companyPaint.setTypeface(regularNormal)

                    // A city that is blank after trimming is left out, so the company block
                    // shrinks to one line instead of keeping an empty second line.
                    val companyText = if (experience.city.trim().length > 0) {
                        experience.companyName + "\n" + experience.city
                    } else {
                        experience.companyName
                    }
                    val companyLayout = StaticLayout(companyText, companyPaint, 370,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)

                    canvas.save()
                    // The company block starts the title height minus 1 below dateTop, so it hugs
                    // the bottom of the title.
                    val companyTop = titleLayout.height - 1f + dateTop
                    canvas.translate(30f, companyTop)
                    // The next entry starts 3 pixels below the value returned for the company
                    // layout, measured from companyTop.
                    experienceY = LayoutUtils.drawLayout(companyLayout, canvas) + 3f + companyTop
                }
            }
            ExperienceType.FRESHER, ExperienceType.LABOR -> {}
        }
        // Personal Info starts 15 pixels below the last experience entry, or below the experience
        // header when no entries were drawn.
        val personalTop = experienceY + 15f
        val personalPaint = TextPaint()
        personalPaint.setAntiAlias(true)
        personalPaint.setTextSize(18f)
        personalPaint.setColor(activity.getColor(R.color.black))
        personalPaint.setTypeface(mediumNormal)
        val personalHeader = StaticLayout("Personal Info", personalPaint, 370,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)
        LayoutDrawUtils2.drawLayoutAt(canvas, 30f, personalTop, personalHeader, canvas)
        canvas.drawRect(30f,
            2f + (LayoutHeightMeasurer.measure(activity, R.color.black, paint, experienceHeader) + personalTop),
            135f, experienceHeader.height + personalTop + 3.5f, paint)
        val birthLabelPaint = TextPaint()
        birthLabelPaint.setAntiAlias(true)
        birthLabelPaint.setTextSize(14f)
        birthLabelPaint.setColor(activity.getColor(R.color.blue))
        birthLabelPaint.setTypeface(mediumFont)
        // Labels wrap at 100 pixels from x 30, and values are drawn at x 150. This forms a
        // two-column label/value grid.
        val birthLabelLayout = StaticLayout("Date Of Birth:", birthLabelPaint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        canvas.save()

        // The first row, Date of Birth, sits 20 pixels below the Personal Info header, computed
        // from that header's height.
        val birthTop = SplashUtils.translateAndSum(personalHeader.height.toFloat(), 20f, personalTop, canvas, 30f)
        val birthPaint = TextLayoutHelper.drawLayoutAndCreatePaint(birthLabelLayout, canvas, true, 13f)
        birthPaint.setColor(activity.getColor(R.color.black))
        birthPaint.setTypeface(regularFont)
        // Slashes become dashes, so "15/03/1990" prints as "15-03-1990". Unlike the other dates,
        // the day is kept.
        val dateOfBirth = cv.personalInfo.dateOfBirth.replace("/", "-")
        // personalY becomes the running y for the remaining personal rows, 5 pixels below the
        // birth date value.
        var personalY = CanvasLayoutHeight.drawLayoutHeight(canvas, 150f, birthTop,
            StaticLayout(dateOfBirth, birthPaint, 220, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
            canvas) + 5f + birthTop

        val nationality = cv.personalInfo.nationality
        // The nationality row is drawn, and personalY advanced, only when x_2.a returns more than
        // zero for it. Otherwise Gender takes the same y.
        if (x_2.a(nationality) > 0) {
            val nationalityLabelPaint = TextPaint()
            nationalityLabelPaint.setAntiAlias(true)
            nationalityLabelPaint.setTextSize(14f)
            nationalityLabelPaint.setColor(activity.getColor(R.color.blue))
            nationalityLabelPaint.setTypeface(mediumFont)
            val nationalityLabelLayout = StaticLayout("Nationality:", nationalityLabelPaint, 100,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
            canvas.save()
            canvas.translate(30f, personalY)
            nationalityLabelLayout.draw(canvas)
            canvas.restore()
            val nationalityPaint = TextPaint()
            UiUtils.applyStyle(nationalityPaint, true, 13f, activity, R.color.black)
            nationalityPaint.setTypeface(regularFont)
            // personalY grows by the value height returned for the nationality layout plus a
            // 5-pixel gap.
            personalY += CanvasLayoutHeight.drawLayoutHeight(canvas, 150f, personalY,
                StaticLayout(nationality, nationalityPaint, 220,
                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                canvas) + 5f
        }
        val genderLabelPaint = TextPaint()
        genderLabelPaint.setAntiAlias(true)
        genderLabelPaint.setTextSize(14f)
        genderLabelPaint.setColor(activity.getColor(R.color.blue))
        genderLabelPaint.setTypeface(mediumFont)
        val genderLabelLayout = StaticLayout("Gender:", genderLabelPaint, 100,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)

        canvas.save()
        canvas.translate(30f, personalY)
        genderLabelLayout.draw(canvas)
        canvas.restore()
        val genderPaint = TextPaint()
        UiUtils.applyStyle(genderPaint, true, 13f, activity, R.color.black)
        genderPaint.setTypeface(regularFont)
        // The gender text is the value's toString(), printed without any mapping to display
        // labels.
        val genderText = cv.personalInfo.gender.toString()
        val genderLayout = StaticLayout(genderText, genderPaint, 220,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)

        canvas.save()
        // The gender value sits beside its label at (150, personalY). Only the value's height
        // decides where Marital Status starts.
        canvas.translate(150f, personalY)
        genderLayout.draw(canvas)
        canvas.restore()
        val maritalLabelPaint = TextPaint()
        UiUtils.applyStyle(maritalLabelPaint, true, 14f, activity, R.color.blue)
        maritalLabelPaint.setTypeface(mediumFont)
        val maritalLabelLayout = StaticLayout("Marital Status:", maritalLabelPaint, 100,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)

        canvas.save()
        // Marital Status starts 5 pixels below the gender value, from the gender layout height and
        // personalY.
        val maritalTop = SplashUtils.translateAndSum(genderLayout.height.toFloat(), 5f, personalY, canvas, 30f)

        val maritalPaint = TextLayoutHelper.drawLayoutAndCreatePaint(maritalLabelLayout, canvas, true, 13f)
        maritalPaint.setColor(activity.getColor(R.color.black))
        maritalPaint.setTypeface(regularFont)
        val maritalStatus = cv.personalInfo.maritalStatus.toString()
        val maritalLayout = StaticLayout(maritalStatus, maritalPaint, 220,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)

        // addressTop is 5 pixels below the marital status value and is used only when an address
        // exists.
        val addressTop = CanvasLayoutHeight.drawLayoutHeight(canvas, 150f, maritalTop, maritalLayout, canvas) + 5f + maritalTop

        // An address that is blank after trimming, such as "   ", skips both the label and the
        // text.
        if (cv.personalInfo.address.trim().length > 0) {
            val addressLabelPaint = TextPaint()
            addressLabelPaint.setAntiAlias(true)
            addressLabelPaint.setTextSize(14f)
            addressLabelPaint.setColor(activity.getColor(R.color.blue))
            addressLabelPaint.setTypeface(mediumFont)
            val addressLabelLayout = StaticLayout("Address:", addressLabelPaint, 340, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)

            canvas.save()
            canvas.translate(30f, addressTop)
            addressLabelLayout.draw(canvas)
            canvas.restore()
            val addressPaint = TextPaint()
            UiUtils.applyStyle(addressPaint, true, 13f, activity, R.color.black)
            addressPaint.setTypeface(regularFont)
            val address = cv.personalInfo.address
            // The address wraps at 340 pixels, wider than the other personal values, because it is
            // drawn under its label rather than beside it.
            val addressLayout = StaticLayout(address, addressPaint, 340, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)

            canvas.save()
            // The address text starts 3 pixels below the "Address:" label, at x 30 rather than in
            // the value column.
            canvas.translate(30f, addressLabelLayout.height + 3f + addressTop)
            addressLayout.draw(canvas)
            canvas.restore()
        }
        // The page must be finished before writeTo below, since PdfDocument refuses to write while
        // a page is open.
        document.finishPage(page)

        // The target folder sits inside the app's internal files directory, under a fixed
        // subfolder name.
        val folder = File(activity.getFilesDir().getAbsolutePath(), "Offline CV Maker")
        // The file name joins R0_2.b's result for this folder and CV, a space, the last name and
        // ".pdf". A second render with the same values writes to the same path and replaces the
        // file.
        val fileName = R0_2.b(folder, cv) + " " + cv.personalInfo.lastName + ".pdf"
        val pdfFile = File(folder, fileName)
        try {
            withContext(Dispatchers.IO) {
                // use closes the output stream even if writeTo throws, so the exception reaches
                // the catch below with the stream released.
                FileOutputStream(pdfFile).use { document.writeTo(it) }
                // notifyMainThread runs only after a successful write. An exception thrown inside
                // it is also caught below and shown as the failure toast.
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than showing a
            // failure toast. The finally block still closes the document.
            if (exception is CancellationException) throw exception
            // Any other exception is reported on the main dispatcher because a Toast must be shown
            // from the main thread. The stack trace is printed afterwards.
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Failed to create PDF", Toast.LENGTH_SHORT).show()
            }
            exception.printStackTrace()
        }
        } finally {
        // The document is closed after the success path, the caught failure, or any earlier exception;
        // a page left open by a drawing error is finished first, as close() refuses an open page.
        if (document.pages.isEmpty()) document.finishPage(page)
        document.close()
        }
    }

}
