package app.pdf2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import formatting.DateFormatter
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Professional template 12: a 600 by 1000 page with a dark sidebar 200 wide on the left holding
 * the round photo, the contact info, the personal info, skills, languages and hobbies in light
 * text. The main column (x 225 to 580) opens with the name and profession over an accent rule,
 * then the professional experience, the academic record, certifications, achievements and
 * interests. Drawing runs on the caller's dispatcher and only the file write moves to
 * Dispatchers.IO.
 */
class CvPdfExporter7(
    private val activity: Activity,
    private val cv: Cv
) {
    private val accent = activity.getColor(R.color.pdf_accent)
    private val accentThird = activity.getColor(R.color.pdf_accent_third)
    private val bodyColor = activity.getColor(R.color.pdf_body_text)
    private val onAccent = activity.getColor(R.color.pdf_heading_text)

    private val boldTypeface = Typeface.create(ResourcesCompat.getFont(activity, R.font.roboto_bold), Typeface.NORMAL)
    private val mediumTypeface = Typeface.create(ResourcesCompat.getFont(activity, R.font.roboto_medium), Typeface.NORMAL)
    private val regularTypeface = Typeface.create(ResourcesCompat.getFont(activity, R.font.roboto_regular), Typeface.NORMAL)
    private val lightTypeface = Typeface.create(ResourcesCompat.getFont(activity, R.font.roboto_light), Typeface.NORMAL)

    suspend fun export() {
        val pdfDocument = PdfDocument()
        val paint = Paint()
        val pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        try {
        val canvas = page.canvas

        // The sidebar runs the full height of the page.
        paint.color = accent
        canvas.drawRect(0f, 0f, 200f, 1000f, paint)
        drawPhoto(canvas, paint)

        // ---------- sidebar
        var sideY = 190f
        sideY = sideHeading(canvas, paint, "CONTACT INFO", sideY)
        sideY = sideRow(canvas, R.drawable.ic_phone, PhoneFormatter.format(cv), sideY)
        sideY = sideRow(canvas, R.drawable.email, cv.personalInfo.email, sideY)
        sideY = sideRow(canvas, R.drawable.address, cv.personalInfo.address, sideY)
        if (cv.personalInfo.socialMediaType != SocialMediaType.None) {
            val icon = when (cv.personalInfo.socialMediaType) {
                SocialMediaType.LinkedIn -> R.drawable.linkedin
                SocialMediaType.Facebook -> R.drawable.facebook
                SocialMediaType.Twitter -> R.drawable.twitter
                else -> R.drawable.instagram
            }
            sideY = sideRow(canvas, icon, cv.personalInfo.socialMediaLink, sideY)
        }
        sideY = sideHeading(canvas, paint, "PERSONAL INFO", sideY + 6)
        sideY = sideRow(canvas, R.drawable.ic_dob, DateFormatter.format(cv, "/", "-"), sideY)
        sideY = sideRow(canvas, R.drawable.ic_gender, GenderLabel.of(cv), sideY)
        sideY = sideRow(canvas, R.drawable.ic_nationality, cv.personalInfo.nationality, sideY)
        sideY = sideRow(canvas, R.drawable.ic_marital_status, cv.personalInfo.maritalStatus.name, sideY)
        sideY = sideList(canvas, paint, "SKILLS", cv.skills, sideY)
        sideY = sideList(canvas, paint, "LANGUAGES", cv.languages, sideY)
        sideList(canvas, paint, "HOBBIES", cv.hobbies, sideY)

        // ---------- main column
        var y = 30f
        y += UiUtils.drawTextBox(canvas, cv.personalInfo.firstName + " " + cv.personalInfo.lastName,
            UiUtils.createTextPaint(30f, accent, boldTypeface), 225f, y, 355, Layout.Alignment.ALIGN_NORMAL)
        y += UiUtils.drawTextBox(canvas, cv.personalInfo.profession,
            UiUtils.createTextPaint(16f, accentThird, lightTypeface), 225f, y + 2, 355, Layout.Alignment.ALIGN_NORMAL)
        paint.color = accentThird
        canvas.drawRect(225f, y + 10, 580f, y + 12, paint)
        y += 30

        val titlePaint = UiUtils.createTextPaint(13f, bodyColor, boldTypeface)
        val textPaint = UiUtils.createTextPaint(11f, bodyColor, regularTypeface)
        val datePaint = UiUtils.createTextPaint(10f, accentThird, mediumTypeface)
        y = heading(canvas, paint, "PROFESSIONAL EXPERIENCE", y)
        // Only a professional CV lists its jobs; for the other kinds the heading stands alone, as
        // in the other professional templates.
        if (cv.experienceType == ExperienceType.PROFESSIONAL) {
            for (job in cv.professionalExperiences) {
                // The end date is shown only for someone open to work; otherwise the job is
                // ongoing.
                val end = if (job.jobStatus == JobStatus.OpenToWork) formatDate(job.leavingDate, "Present") else "Present"
                UiUtils.drawTextBox(canvas, formatDate(job.joiningDate, "") + " - " + end, datePaint, 470f, y, 110,
                    Layout.Alignment.ALIGN_OPPOSITE)
                y += UiUtils.drawTextBox(canvas, job.jobRole, titlePaint, 225f, y, 240, Layout.Alignment.ALIGN_NORMAL)
                val place = listOf(job.companyName, job.city, job.country).filter { it.trim().isNotEmpty() }
                y += UiUtils.drawTextBox(canvas, place.joinToString(", "), textPaint, 225f, y, 240, Layout.Alignment.ALIGN_NORMAL)
                y += 8
            }
        }

        y = heading(canvas, paint, "ACADEMIC RECORD", y + 4)
        for (record in cv.academicRecords) {
            val end = if (record.currentlyStudying) "Continue" else formatDate(record.endDate, "Continue")
            UiUtils.drawTextBox(canvas, formatDate(record.startDate, "") + " - " + end, datePaint, 470f, y, 110,
                Layout.Alignment.ALIGN_OPPOSITE)
            y += UiUtils.drawTextBox(canvas, record.degreeName, titlePaint, 225f, y, 240, Layout.Alignment.ALIGN_NORMAL)
            // The marks follow the institute on its line when they are filled in.
            val institute = if (record.marks.trim().isNotEmpty()) record.instituteName + " | " + record.marks else record.instituteName
            y += UiUtils.drawTextBox(canvas, institute, textPaint, 225f, y, 240, Layout.Alignment.ALIGN_NORMAL)
            y += 8
        }
        y = bulletSection(canvas, paint, "OTHER CERTIFICATIONS", cv.certificates, y)
        y = bulletSection(canvas, paint, "ACHIEVEMENTS", cv.achievements, y)
        bulletSection(canvas, paint, "INTERESTS", cv.interests, y)

        // The page must be finished before writeTo; nothing may be drawn on it afterwards.
        pdfDocument.finishPage(page)
        val cvDir = File(activity.filesDir.absolutePath, "Offline CV Maker")
        // "<first> <last>.pdf", the file the preview opens; an earlier export of the same name is
        // replaced.
        val file = File(cvDir, CvFileResolver.resolve(cvDir, cv) + " " + cv.personalInfo.lastName + ".pdf")
        try {
            withContext(Dispatchers.IO) {
                FileOutputStream(file).use { pdfDocument.writeTo(it) }
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Failed to create PDF", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }
        } finally {
            // Reached after a write, a failure or a cancellation, so the document is released in all;
            // a page left open by a failed drawing step is finished first, as close throws while a
            // page is open.
            if (pdfDocument.pages.isEmpty()) pdfDocument.finishPage(page)
            pdfDocument.close()
        }
    }

    /** The photo, or the avatar for the gender, cropped round on a light disc at the sidebar top. */
    private fun drawPhoto(canvas: Canvas, paint: Paint) {
        val photo = File(cv.personalInfo.profileImage)
        val decoded = if (photo.exists()) BitmapFactory.decodeFile(photo.absolutePath) else null
        val bitmap: Bitmap = if (decoded != null) {
            UiUtils.compressBitmap(decoded)
        } else if (cv.personalInfo.gender == Gender.Male) {
            BitmapFactory.decodeResource(activity.resources, R.drawable.male_avatar)
        } else {
            BitmapFactory.decodeResource(activity.resources, R.drawable.female_avatar)
        }
        val round = UiUtils.cropToCircle(bitmap)
        paint.color = accentThird
        // The disc is 4 wider than the 140 by 140 photo box at (30, 25) on every side.
        canvas.drawCircle(100f, 95f, 74f, paint)
        canvas.drawBitmap(round, Rect(0, 0, round.width, round.height), Rect(30, 25, 170, 165), null)
    }

    /** "03" of "12/03/2020" as its month abbreviation before the year; other text as entered. */
    private fun formatDate(date: String, empty: String): String {
        val parts = date.split("/")
        return if (parts.size > 2) UiUtils.getMonthAbbreviation(parts[1]) + " " + parts[2]
        else if (date.trim().isNotEmpty()) date else empty
    }

    /** A main-column heading with a short accent rule before it; returns where its content starts. */
    private fun heading(canvas: Canvas, paint: Paint, title: String, top: Float): Float {
        paint.color = accentThird
        canvas.drawRect(225f, top + 4, 231f, top + 16, paint)
        val height = UiUtils.drawTextBox(canvas, title, UiUtils.createTextPaint(14f, accent, boldTypeface), 238f, top,
            342, Layout.Alignment.ALIGN_NORMAL)
        return top + height + 8
    }

    /** A main-column section of bullets, drawn only when an entry holds text. */
    private fun bulletSection(canvas: Canvas, paint: Paint, title: String, fields: List<AdditionalField>, top: Float): Float {
        val filled = fields.filter { it.text.trim().isNotEmpty() }
        if (filled.isEmpty()) return top
        var y = heading(canvas, paint, title, top + 4)
        val paintText = UiUtils.createTextPaint(11f, bodyColor, regularTypeface)
        for (field in filled) {
            y += UiUtils.drawTextBox(canvas, "• " + field.text, paintText, 225f, y, 355, Layout.Alignment.ALIGN_NORMAL) + 4
        }
        return y + 4
    }

    /** A sidebar heading in light capitals over a thin rule; returns where its content starts. */
    private fun sideHeading(canvas: Canvas, paint: Paint, title: String, top: Float): Float {
        val height = UiUtils.drawTextBox(canvas, title, UiUtils.createTextPaint(13f, onAccent, boldTypeface), 20f, top,
            160, Layout.Alignment.ALIGN_NORMAL)
        paint.color = accentThird
        canvas.drawRect(20f, top + height + 2, 180f, top + height + 3, paint)
        return top + height + 10
    }

    /** A value beside its white icon; an empty value leaves the row out. */
    private fun sideRow(canvas: Canvas, icon: Int, value: String, top: Float): Float {
        if (value.trim().isEmpty()) return top
        val bitmap = UiUtils.tintBitmap(UiUtils.drawableToBitmap(activity, icon), Color.WHITE)
        UiUtils.drawCircleBitmap(canvas, bitmap, accentThird, 24f, top, 12f, 12f)
        val height = UiUtils.drawTextBox(canvas, value, UiUtils.createTextPaint(10f, onAccent, regularTypeface), 48f,
            top, 136, Layout.Alignment.ALIGN_NORMAL)
        return top + maxOf(height, 16) + 8
    }

    /** A sidebar list under its heading, drawn only when an entry holds text. */
    private fun sideList(canvas: Canvas, paint: Paint, title: String, fields: List<AdditionalField>, top: Float): Float {
        val filled = fields.filter { it.text.trim().isNotEmpty() }
        if (filled.isEmpty()) return top
        var y = sideHeading(canvas, paint, title, top + 6)
        val paintText = UiUtils.createTextPaint(10f, onAccent, regularTypeface)
        for (field in filled) {
            y += UiUtils.drawTextBox(canvas, "• " + field.text, paintText, 20f, y, 160, Layout.Alignment.ALIGN_NORMAL) + 4
        }
        return y + 4
    }
}
