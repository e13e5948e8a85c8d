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
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import formatting.DateFormatter
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Labour template 209: a 700 by 1000 page with a full-width accent header holding the name, the
 * profession and the round photo. Below it the left column (x 30 to 440) holds the academic record,
 * the labour entry, certificates, achievements, interests and the social link; the tinted sidebar
 * on the right (x 470 to 700) holds the contact rows, skills, hobbies and languages. Drawing runs
 * on the caller's dispatcher and only the file write moves to Dispatchers.IO.
 */
class CvPdfExporter(
    private val activity: Activity,
    private val cv: Cv
) {
    private val accent = activity.getColor(R.color.pdf_accent)
    private val accentSecond = activity.getColor(R.color.pdf_accent_second)
    private val bodyColor = activity.getColor(R.color.pdf_body_text)
    private val onAccent = activity.getColor(R.color.pdf_heading_text)

    private val boldTypeface = Typeface.create(ResourcesCompat.getFont(activity, R.font.roboto_bold), Typeface.NORMAL)
    private val regularTypeface = Typeface.create(ResourcesCompat.getFont(activity, R.font.roboto_regular), Typeface.NORMAL)
    private val lightTypeface = Typeface.create(ResourcesCompat.getFont(activity, R.font.roboto_light), Typeface.NORMAL)

    suspend fun export() {
        val pdfDocument = PdfDocument()
        val paint = Paint()
        val pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas

        // The sidebar tint runs the full height; the header band drawn next covers its top 160.
        paint.color = activity.getColor(R.color.background_variant)
        canvas.drawRect(470f, 0f, 700f, 1000f, paint)
        paint.color = accent
        canvas.drawRect(0f, 0f, 700f, 160f, paint)
        // A 4-point rule in the second accent closes the header band.
        paint.color = accentSecond
        canvas.drawRect(0f, 160f, 700f, 164f, paint)

        // ---------- header: name, profession and photo
        val namePaint = UiUtils.createTextPaint(28f, onAccent, boldTypeface)
        val nameHeight = UiUtils.drawTextBox(canvas, cv.personalInfo.firstName + " " + cv.personalInfo.lastName,
            namePaint, 30f, 40f, 420, Layout.Alignment.ALIGN_NORMAL)
        val professionPaint = UiUtils.createTextPaint(18f, onAccent, lightTypeface)
        // The profession sits 6 below the name, so a two-line name pushes it down.
        UiUtils.drawTextBox(canvas, cv.personalInfo.profession, professionPaint, 30f, 40f + nameHeight + 6,
            420, Layout.Alignment.ALIGN_NORMAL)
        drawPhoto(canvas, paint)

        // ---------- left column
        var y = 190f
        y = heading(canvas, paint, "ACADEMIC RECORD", y)
        val titlePaint = UiUtils.createTextPaint(13f, bodyColor, boldTypeface)
        val textPaint = UiUtils.createTextPaint(11f, bodyColor, regularTypeface)
        val datePaint = UiUtils.createTextPaint(10f, accentSecond, regularTypeface)
        for (record in cv.academicRecords) {
            // The date range takes the right 110 of the column, level with the degree.
            val end = if (record.currentlyStudying) "Continue" else formatDate(record.endDate, "Continue")
            UiUtils.drawTextBox(canvas, formatDate(record.startDate, "") + " - " + end, datePaint, 330f, y, 110,
                Layout.Alignment.ALIGN_OPPOSITE)
            y += UiUtils.drawTextBox(canvas, record.degreeName, titlePaint, 30f, y, 290, Layout.Alignment.ALIGN_NORMAL)
            y += UiUtils.drawTextBox(canvas, record.instituteName, textPaint, 30f, y, 290, Layout.Alignment.ALIGN_NORMAL)
            if (record.marks.trim().isNotEmpty()) {
                y += UiUtils.drawTextBox(canvas, record.marks, textPaint, 30f, y, 290, Layout.Alignment.ALIGN_NORMAL)
            }
            y += 8
        }

        // The single labour entry is always drawn, as the other labour templates draw it.
        y = heading(canvas, paint, "EXPERIENCE", y + 4)
        val labour = cv.labourExperience
        // The end date is shown only for someone open to work; otherwise the job is ongoing.
        val labourEnd = if (labour.jobStatus == JobStatus.OpenToWork) formatDate(labour.leavingDate, "Present") else "Present"
        UiUtils.drawTextBox(canvas, formatDate(labour.joiningDate, "") + " - " + labourEnd, datePaint, 330f, y, 110,
            Layout.Alignment.ALIGN_OPPOSITE)
        y += UiUtils.drawTextBox(canvas, labour.jobRole, titlePaint, 30f, y, 290, Layout.Alignment.ALIGN_NORMAL)
        // City and country follow the company on one line, each only when it is filled in.
        val place = listOf(labour.companyName, labour.city, labour.country).filter { it.trim().isNotEmpty() }
        y += UiUtils.drawTextBox(canvas, place.joinToString(", "), textPaint, 30f, y, 290, Layout.Alignment.ALIGN_NORMAL)
        y += 8

        y = bulletSection(canvas, paint, "CERTIFICATE", cv.certificates, y)
        y = bulletSection(canvas, paint, "ACHIEVEMENT", cv.achievements, y)
        y = bulletSection(canvas, paint, "INTEREST", cv.interests, y)
        if (cv.personalInfo.socialMediaLink.trim().isNotEmpty() && cv.personalInfo.socialMediaType != SocialMediaType.None) {
            y = heading(canvas, paint, "SOCIAL LINKS", y + 4)
            val icon = when (cv.personalInfo.socialMediaType) {
                SocialMediaType.LinkedIn -> R.drawable.linkedin
                SocialMediaType.Facebook -> R.drawable.facebook
                SocialMediaType.Twitter -> R.drawable.twitter
                else -> R.drawable.instagram
            }
            drawIcon(canvas, icon, 34f, y)
            UiUtils.drawTextBox(canvas, cv.personalInfo.socialMediaLink, textPaint, 60f, y + 1, 380, Layout.Alignment.ALIGN_NORMAL)
        }

        // ---------- sidebar
        var sideY = 190f
        sideY = sideHeading(canvas, paint, "CONTACT", sideY)
        sideY = contactRow(canvas, R.drawable.ic_phone, "PHONE", PhoneFormatter.format(cv), sideY)
        sideY = contactRow(canvas, R.drawable.email, "EMAIL", cv.personalInfo.email, sideY)
        sideY = contactRow(canvas, R.drawable.ic_dob, "DOB", DateFormatter.format(cv, "/", "-"), sideY)
        sideY = contactRow(canvas, R.drawable.address, "ADDRESS", cv.personalInfo.address, sideY)
        sideY = contactRow(canvas, R.drawable.ic_gender, "GENDER", GenderLabel.of(cv), sideY)
        sideY = contactRow(canvas, R.drawable.ic_nationality, "NATIONALITY", cv.personalInfo.nationality, sideY)
        sideY = contactRow(canvas, R.drawable.ic_marital_status, "MARITAL STATUS", cv.personalInfo.maritalStatus.name, sideY)
        sideY = sideList(canvas, paint, "SKILLS", cv.skills, sideY)
        sideY = sideList(canvas, paint, "HOBBIES", cv.hobbies, sideY)
        sideList(canvas, paint, "LANGUAGE", cv.languages, sideY)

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
                Toast.makeText(activity, "Failed to save PDF", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        } finally {
            // Runs after a write, a handled failure or a cancellation, so the document is released in all.
            pdfDocument.close()
        }
    }

    /** The photo, or the avatar for the gender, cropped round inside a 4-point white ring. */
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
        paint.color = Color.WHITE
        // The ring is centred on the 120 by 120 photo box at (540, 20).
        canvas.drawCircle(600f, 80f, 64f, paint)
        canvas.drawBitmap(round, Rect(0, 0, round.width, round.height), Rect(540, 20, 660, 140), null)
    }

    /** "03" of "12/03/2020" as its month abbreviation before the year; other text as entered. */
    private fun formatDate(date: String, empty: String): String {
        val parts = date.split("/")
        return if (parts.size > 2) UiUtils.getMonthAbbreviation(parts[1]) + " " + parts[2]
        else if (date.trim().isNotEmpty()) date else empty
    }

    /** A left-column heading over a 2-point rule; returns the y where its content starts. */
    private fun heading(canvas: Canvas, paint: Paint, title: String, top: Float): Float {
        val height = UiUtils.drawTextBox(canvas, title, UiUtils.createTextPaint(15f, accent, boldTypeface), 30f, top,
            410, Layout.Alignment.ALIGN_NORMAL)
        paint.color = accentSecond
        canvas.drawRect(30f, top + height + 2, 440f, top + height + 4, paint)
        return top + height + 12
    }

    /** A left-column section of bullets, drawn only when an entry holds text. */
    private fun bulletSection(canvas: Canvas, paint: Paint, title: String, fields: List<AdditionalField>, top: Float): Float {
        val filled = fields.filter { it.text.trim().isNotEmpty() }
        if (filled.isEmpty()) return top
        var y = heading(canvas, paint, title, top + 4)
        val paintText = UiUtils.createTextPaint(11f, bodyColor, regularTypeface)
        for (field in filled) {
            y += UiUtils.drawTextBox(canvas, "• " + field.text, paintText, 30f, y, 410, Layout.Alignment.ALIGN_NORMAL) + 4
        }
        return y + 4
    }

    /** A sidebar heading on an accent bar 22 high; returns the y where its content starts. */
    private fun sideHeading(canvas: Canvas, paint: Paint, title: String, top: Float): Float {
        paint.color = accent
        canvas.drawRect(470f, top, 700f, top + 22, paint)
        UiUtils.drawTextBox(canvas, title, UiUtils.createTextPaint(13f, onAccent, boldTypeface), 490f, top + 4, 190,
            Layout.Alignment.ALIGN_NORMAL)
        return top + 32
    }

    /** A label and its value beside a round icon; an empty value leaves the row out. */
    private fun contactRow(canvas: Canvas, icon: Int, label: String, value: String, top: Float): Float {
        if (value.trim().isEmpty()) return top
        drawIcon(canvas, icon, 490f, top)
        var y = top + UiUtils.drawTextBox(canvas, label, UiUtils.createTextPaint(9f, accentSecond, boldTypeface), 516f,
            top, 164, Layout.Alignment.ALIGN_NORMAL)
        y += UiUtils.drawTextBox(canvas, value, UiUtils.createTextPaint(11f, bodyColor, regularTypeface), 516f, y, 164,
            Layout.Alignment.ALIGN_NORMAL)
        return y + 8
    }

    /** A sidebar list under its heading, drawn only when an entry holds text. */
    private fun sideList(canvas: Canvas, paint: Paint, title: String, fields: List<AdditionalField>, top: Float): Float {
        val filled = fields.filter { it.text.trim().isNotEmpty() }
        if (filled.isEmpty()) return top
        var y = sideHeading(canvas, paint, title, top + 4)
        val paintText = UiUtils.createTextPaint(11f, bodyColor, regularTypeface)
        for (field in filled) {
            y += UiUtils.drawTextBox(canvas, "• " + field.text, paintText, 490f, y, 190, Layout.Alignment.ALIGN_NORMAL) + 4
        }
        return y + 4
    }

    /** A 14 by 14 white icon on an accent circle. */
    private fun drawIcon(canvas: Canvas, icon: Int, left: Float, top: Float) {
        val bitmap = UiUtils.tintBitmap(UiUtils.drawableToBitmap(activity, icon), Color.WHITE)
        UiUtils.drawCircleBitmap(canvas, bitmap, accent, left, top, 14f, 14f)
    }
}
