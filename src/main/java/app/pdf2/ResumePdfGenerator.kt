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
import app.fonts.FontLoader
import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws the fresher template 121 on one 700 by 1000 page through CvPdfRenderer's painters. A
 * sidebar (x 0 to 234) in the accent colour holds the photo, the contact rows and the skills,
 * hobbies and languages; the main column (from x 264) holds the name, the academic record, the
 * desired role, certificates, achievements, social links and interests. The file is written to
 * filesDir/Offline CV Maker/<first> <last>.pdf, then the preview's flag is raised.
 */
class ResumePdfGenerator(
    private val renderer: CvPdfRenderer,
    private val activity: Activity,
    private val cv: Cv
) {
    suspend fun generate() {
        renderer.document = PdfDocument()
        renderer.paint = Paint()
        val regular = FontLoader.load(activity, R.font.roboto_regular)
        val medium = FontLoader.load(activity, R.font.roboto_medium)
        renderer.regularTypeface = Typeface.create(regular, Typeface.NORMAL)
        renderer.boldTypeface = Typeface.create(FontLoader.load(activity, R.font.roboto_bold), Typeface.NORMAL)
        renderer.italicTypeface = Typeface.create(FontLoader.load(activity, R.font.roboto_italic), Typeface.NORMAL)
        renderer.mediumTypeface = Typeface.create(medium, Typeface.NORMAL)
        renderer.mediumBoldTypeface = Typeface.create(medium, Typeface.BOLD)
        renderer.condensedLightTypeface = Typeface.create(FontLoader.load(activity, R.font.roboto_condensed_light), Typeface.NORMAL)

        val pageInfo = PdfDocument.PageInfo.Builder(700, 1000, 1).create()
        renderer.page = renderer.document.startPage(pageInfo)
        renderer.canvas = renderer.page.canvas
        val canvas = renderer.getCanvas()

        // Sidebar, full height
        renderer.getPaint().style = Paint.Style.FILL
        renderer.getPaint().color = renderer.accentColor
        canvas.drawRect(0f, 0f, 234f, 1000f, renderer.getPaint())

        drawPhoto()

        // Sidebar sections: the bars span 9 to 225 and the text starts at 39.
        renderer.originX = 39f
        renderer.blockWidth = 195f
        renderer.lineHeight = 27f
        renderer.rightInset = 30f
        renderer.cursorY = 220f
        CvPdfRenderer.drawSectionHeader(renderer, "CONTACT")
        renderer.cursorY += 15f
        val info = cv.personalInfo
        drawContactRow(R.drawable.ic_phone, "PHONE", UiUtils.formatPhoneNumber(info.phone))
        drawContactRow(R.drawable.ic_email, "EMAIL", info.email)
        drawContactRow(R.drawable.ic_calendar, "DOB", info.dateOfBirth.replace("/", "-"))
        drawContactRow(R.drawable.ic_address, "ADDRESS", info.address)
        drawContactRow(R.drawable.ic_gender, "GENDER", info.gender.name)
        drawContactRow(R.drawable.ic_nationality, "NATIONALITY", info.nationality)
        drawContactRow(R.drawable.ic_marital, "MARITAL STATUS", info.maritalStatus.name)
        drawSidebarList("SKILLS", cv.skills)
        drawSidebarList("HOBBIES", cv.hobbies)
        drawSidebarList("LANGUAGES", cv.languages)

        // Main column
        renderer.originX = 264f
        renderer.cursorY = 40f
        drawName()
        CvPdfRenderer.drawDashedDivider(renderer)
        drawAcademicRecords()
        val desiredRole = cv.freshExperience.desiredRole
        if (desiredRole.isNotBlank()) {
            drawTitle("DESIRED ROLE")
            drawParagraph(desiredRole, bodyPaint(renderer.condensedLightTypeface))
        }
        drawMainList("CERTIFICATE", cv.certificates)
        drawMainList("ACHIEVEMENTS", cv.achievements)
        drawSocialLink()
        drawMainList("INTEREST", cv.interests)

        renderer.document.finishPage(renderer.page)
        val directory = File(activity.filesDir.absolutePath, "Offline CV Maker")
        directory.mkdirs()
        val file = File(directory, "${info.firstName} ${info.lastName}.pdf")
        try {
            withContext(Dispatchers.IO) {
                FileOutputStream(file).use { renderer.document.writeTo(it) }
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { activity.showPdfErrorToast() }
            e.printStackTrace()
        }
        renderer.document.close()
    }

    /** The stored photo, or the placeholder of the CV's gender, in a circle with a white ring. */
    private fun drawPhoto() {
        val file = File(cv.personalInfo.profileImage)
        val decoded = if (file.exists()) FileInputStream(file).use { BitmapFactory.decodeStream(it) } else null
        val source: Bitmap = if (decoded != null) {
            UiUtils.compressBitmap(decoded)
        } else {
            val id = if (cv.personalInfo.gender == Gender.Male) R.drawable.male_avatar else R.drawable.female_avatar
            BitmapFactory.decodeResource(activity.resources, id)
        }
        val photo = UiUtils.cropToCircle(source)
        val ring = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 3f
            color = Color.WHITE
        }
        renderer.getCanvas().drawCircle(117f, 110f, 84f, ring)
        renderer.getCanvas().drawBitmap(photo, Rect(0, 0, photo.width, photo.height), Rect(39, 32, 195, 188), null)
    }

    /** One contact row: a tinted icon in a circle, the label, and the value under it; blank values are left out. */
    private fun drawContactRow(iconId: Int, label: String, value: String) {
        if (value.isBlank()) return
        val icon = UiUtils.tintBitmap(UiUtils.drawableToBitmap(activity, iconId), Color.WHITE)
        UiUtils.drawCircleBitmap(renderer.getCanvas(), icon, renderer.secondaryColor, 35f, renderer.cursorY, 15f, 15f)
        val labelPaint = UiUtils.createTextPaint(11f, Color.WHITE, renderer.mediumBoldTypeface)
        val valuePaint = UiUtils.createTextPaint(11f, Color.WHITE, renderer.condensedLightTypeface)
        val labelHeight = UiUtils.drawTextBox(renderer.getCanvas(), label, labelPaint, 65f, renderer.cursorY - 3f, 150)
        val valueHeight = UiUtils.drawTextBox(renderer.getCanvas(), value, valuePaint, 65f, renderer.cursorY - 5f + labelHeight, 150)
        renderer.cursorY += labelHeight + valueHeight + 8f
    }

    /** A sidebar section: its bar and one white box per entry, drawn when some entry has text. */
    private fun drawSidebarList(title: String, fields: ArrayList<AdditionalField>) {
        if (fields.none { it.text.isNotBlank() }) return
        renderer.originX = 39f
        renderer.blockWidth = 195f
        renderer.lineHeight = 27f
        renderer.cursorY += 10f
        CvPdfRenderer.drawSectionHeader(renderer, title)
        CvPdfRenderer.drawBulletItems(renderer, ArrayList(fields.filter { it.text.isNotBlank() }))
    }

    /** The name in capitals, and the profession under it when there is one. */
    private fun drawName() {
        val info = cv.personalInfo
        val name = info.firstName.uppercase(Locale.ENGLISH) + " " + info.lastName.uppercase(Locale.ENGLISH)
        val namePaint = UiUtils.createTextPaint(26f, renderer.accentColor, renderer.boldTypeface)
        renderer.cursorY += UiUtils.drawTextBox(renderer.getCanvas(), name, namePaint, renderer.originX, renderer.cursorY, 406)
        if (info.profession.isNotBlank()) {
            val professionPaint = UiUtils.createTextPaint(14f, renderer.secondaryColor, renderer.italicTypeface)
            renderer.cursorY += UiUtils.drawTextBox(renderer.getCanvas(), info.profession, professionPaint, renderer.originX, renderer.cursorY + 4f, 406) + 4f
        }
    }

    /** A main-column title pill, 10 below what came before. */
    private fun drawTitle(title: String) {
        renderer.cursorY += 10f
        CvPdfRenderer.drawRoundedTitle(renderer, title)
        renderer.cursorY += 8f
    }

    private fun bodyPaint(typeface: Typeface?): TextPaint = UiUtils.createTextPaint(12f, renderer.bodyTextColor, typeface)

    /** Text wrapped to the main column's width. */
    private fun drawParagraph(text: String, paint: TextPaint) {
        renderer.cursorY += UiUtils.drawTextBox(renderer.getCanvas(), text, paint, renderer.originX, renderer.cursorY, 406)
    }

    /** Degree with its dates on the right, then the institute and the marks, for each record. */
    private fun drawAcademicRecords() {
        if (cv.academicRecords.isEmpty()) return
        drawTitle("ACADEMIC RECORD")
        val degreePaint = UiUtils.createTextPaint(13f, renderer.accentColor, renderer.mediumBoldTypeface)
        val datePaint = UiUtils.createTextPaint(12f, renderer.secondaryColor, renderer.italicTypeface)
        val detailPaint = bodyPaint(renderer.condensedLightTypeface)
        for (record in cv.academicRecords) {
            val end = if (record.currentlyStudying) "Continue" else formatDate(record.endDate)
            val dates = formatDate(record.startDate) + " - " + end
            UiUtils.drawTextBox(renderer.getCanvas(), dates, datePaint, 520f, renderer.cursorY, 150, Layout.Alignment.ALIGN_OPPOSITE)
            renderer.cursorY += UiUtils.drawTextBox(renderer.getCanvas(), record.degreeName, degreePaint, renderer.originX, renderer.cursorY, 250)
            renderer.cursorY += UiUtils.drawTextBox(renderer.getCanvas(), record.instituteName, detailPaint, renderer.originX, renderer.cursorY, 250)
            if (record.marks.isNotBlank()) {
                renderer.cursorY += UiUtils.drawTextBox(renderer.getCanvas(), record.marks, detailPaint, renderer.originX, renderer.cursorY, 250)
            }
            renderer.cursorY += 8f
        }
    }

    /** "15/06/2020" becomes "Jun 2020"; a date in another form is shown as entered. */
    private fun formatDate(date: String): String {
        val parts = date.split("/")
        return if (parts.size > 2) UiUtils.getMonthAbbreviation(parts[1]) + " " + parts[2] else date
    }

    /** A main-column section of bullets, drawn when some entry has text. */
    private fun drawMainList(title: String, fields: ArrayList<AdditionalField>) {
        if (fields.none { it.text.isNotBlank() }) return
        drawTitle(title)
        CvPdfRenderer.drawBulletBlock(renderer, ArrayList(fields.filter { it.text.isNotBlank() }))
    }

    /** The social link with the icon of its network, when there is a link of a known type. */
    private fun drawSocialLink() {
        val info = cv.personalInfo
        if (info.socialMediaLink.isBlank() || info.socialMediaType == SocialMediaType.None) return
        drawTitle("SOCIAL LINKS")
        val iconId = when (info.socialMediaType) {
            SocialMediaType.Facebook -> R.drawable.facebook
            SocialMediaType.Instagram -> R.drawable.instagram
            SocialMediaType.Twitter -> R.drawable.twitter
            else -> R.drawable.linkedin
        }
        val icon = BitmapFactory.decodeResource(activity.resources, iconId)
        val top = renderer.cursorY.toInt()
        renderer.getCanvas().drawBitmap(icon, Rect(0, 0, icon.width, icon.height), Rect(renderer.originX.toInt(), top, renderer.originX.toInt() + 20, top + 20), null)
        val height = UiUtils.drawTextBox(renderer.getCanvas(), info.socialMediaLink, bodyPaint(renderer.condensedLightTypeface), renderer.originX + 30f, renderer.cursorY + 2f, 376)
        renderer.cursorY += maxOf(20f, height.toFloat()) + 5f
    }
}
