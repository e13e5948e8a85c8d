/*
 * Builds a one-page résumé PDF with Android's PdfDocument, draws it onto the canvas held by a
 * CvPdfRenderer4, and writes it into the app's files directory. The code first loads fonts and
 * starts the page. It then draws the grey left sidebar with the photo, the contact rows and the
 * sidebar lists. After that it draws the right column: the name with its accent bar, a pale
 * background, academic records, desired role, certificates, achievements, social link and
 * interests. The pen state on pdfLayout (cursorY, columnX, sectionGap, lineSpacing, contentWidth,
 * rowHeight) is read and advanced by every block in turn, so moving or resizing one block shifts
 * everything drawn after it. The page must be finished before the document is written, and the
 * document is closed last.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import androidx.appcompat.widget.t_2
import androidx.datastore.preferences.protobuf.g_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import app.dates.DateFormatter
import app.fonts.FontLoader
import app.imaging.BitmapMerger
import app.resume.UiUtils
import app.text.TextStyleHelper
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.h00
import com.google.android.gms.internal.play_billing.U1_2
import com.google.android.gms.measurement.internal.R0_2
import com.google.android.gms.measurement.internal.W0_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws every element in a fixed order and returns once the file is written or the error toast is
 * shown. Fonts and the output folder come from the activity parameter, while colours and drawables
 * come from pdfLayout.activity. The sidebar and right-column list sections read resume, while
 * personal details, photo, academic records and desired role read pdfLayout.cv.
 */
suspend fun ResumePdfWriter2(pdfLayout: CvPdfRenderer4, activity: Activity, resume: Cv) {
    // The document, paint, page and canvas are stored on pdfLayout, so the same object carries
    // them into the drawHighlightedText and drawBulletList members called later.
    val pdfDocument = PdfDocument()
    pdfLayout.pdfDocument = pdfDocument
    pdfLayout.paint = Paint()

    // Define paints
    pdfLayout.paint = Paint()

    // Load Roboto fonts
    pdfLayout.robotoBold = FontLoader.load(activity, R.font.roboto_regular)!!
    // The !! operator throws a NullPointerException if a font fails to load, so the function stops
    // before any page is started or any file is written.
    pdfLayout.robotoMedium = FontLoader.load(activity, R.font.roboto_semibold)!!
    pdfLayout.robotoCondensedLight = FontLoader.load(activity, R.font.roboto_medium)!!

    // Derived font styles
    pdfLayout.robotoMediumBold = Typeface.create(
        pdfLayout.robotoMedium,
        Typeface.BOLD
    )
    // Typeface.create derives styled variants from the loaded faces. Later text paints pick these
    // fields rather than the raw faces.
    pdfLayout.robotoMediumNormal = Typeface.create(
        pdfLayout.robotoMedium,
        Typeface.NORMAL
    )
    pdfLayout.robotoCondensedLightNormal = Typeface.create(
        pdfLayout.robotoCondensedLight,
        Typeface.NORMAL
    )
    pdfLayout.robotoBoldNormal = Typeface.create(
        pdfLayout.robotoBold,
        Typeface.NORMAL
    )

    // Create a new page
    pdfLayout.pageInfo = PdfDocument.PageInfo.Builder(
        pdfLayout.pageWidth,
        pdfLayout.pageHeight,
        1
    ).create()
    // The canvas is valid only until finishPage further down, so all drawing must happen between
    // these two calls.
    pdfLayout.resumePage = pdfLayout.pdfDocument.startPage(pdfLayout.pageInfo)
    pdfLayout.canvas = pdfLayout.resumePage.canvas

    // 234 is the sidebar's right edge. The right column later starts relative to this value.
    pdfLayout.boxWidth = 234f;

    // rowHeight and contentWidth become sums that include whatever cursorY and columnX pdfLayout
    // held before this call. With a fresh renderer where both are 0, they stay unchanged.
    pdfLayout.originalCanvasHeight = pdfLayout.canvas.height.toFloat();
    pdfLayout.rowHeight = pdfLayout.rowHeight + pdfLayout.cursorY
    pdfLayout.contentWidth = pdfLayout.contentWidth + pdfLayout.columnX

    // With both gaps set to 0, cursorY and columnX keep their values, so the sidebar rectangle
    // starts at the renderer's existing pen position.
    pdfLayout.sectionGap = 0f
    pdfLayout.lineSpacing = 0f
    pdfLayout.cursorY = (pdfLayout.cursorY + pdfLayout.sectionGap).toFloat()
    pdfLayout.columnX = (pdfLayout.columnX + pdfLayout.lineSpacing).toFloat()

    // Left sidebar background
    pdfLayout.paint.color = pdfLayout.activity.getColor(R.color.color_grey)
    // Fills from (columnX, cursorY) to x = 234 over the full canvas height. With a zero pen
    // position, this covers x 0..234 from top to bottom.
    pdfLayout.canvas.drawRect(
        pdfLayout.columnX,
        pdfLayout.cursorY,
        pdfLayout.boxWidth,
        pdfLayout.originalCanvasHeight, pdfLayout.paint
    )

    // These offsets apply to the photo block below: 30 is the top gap above the photo, and 39 is
    // added to columnX.
    pdfLayout.lineSpacing = 39f
    pdfLayout.sectionGap = 30f

    // Geometry of the 156px profile photo circle
    pdfLayout.itemGap = (pdfLayout.boxWidth / 2)
    // A photo diameter of 156 gives radius 78. The circle centre is at x = 234 / 2 = 117 and y =
    // 78 + 30 = 108.
    val photoRadius = 156f / 2
    pdfLayout.photoCenterY = photoRadius + pdfLayout.sectionGap
    pdfLayout.photoRadius = photoRadius

    // rowHeight and contentWidth are rebased on the photo size plus the current pen position, and
    // the pen then moves by the gaps (30 down, 39 right).
    pdfLayout.rowHeight = 156f + pdfLayout.cursorY
    pdfLayout.contentWidth = 156f + pdfLayout.columnX
    pdfLayout.cursorY = (pdfLayout.cursorY + pdfLayout.sectionGap).toFloat()   // adjust vertical
    pdfLayout.columnX = (pdfLayout.columnX + pdfLayout.lineSpacing).toFloat()   // adjust horizontal

    // These values form the photo's bounding box: left 117 − 78 = 39, right 195, top 30, bottom
    // 186. marginLeft, marginRight and marginBottom later place the sidebar sections, and
    // marginTop places the right column.
    pdfLayout.marginLeft = pdfLayout.itemGap - photoRadius
    pdfLayout.marginRight = pdfLayout.itemGap + photoRadius
    pdfLayout.marginBottom = pdfLayout.photoCenterY + photoRadius
    pdfLayout.marginTop = pdfLayout.photoCenterY - photoRadius

    // The photo path comes from pdfLayout.cv, not from the resume parameter.
    val photoPath = pdfLayout.cv.personalInfo.photoPath
    val photoFile = File(photoPath)

    // This is a 2-pixel grey ring drawn outside the photo.
    val strokePaint = Paint().apply {
        color = pdfLayout.activity.getColor(R.color.grey)
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    // The ring's radius is 78 + 10 = 88 around (117, 108), so it spans y 20..196 and encloses the
    // photo square below.
    pdfLayout.canvas.drawCircle(
        pdfLayout.itemGap,
        pdfLayout.photoCenterY,
        (pdfLayout.photoRadius + 10),
        strokePaint
    )

    // decodeStream yields null for an unreadable file, so a missing file and an undecodable one
    // both fall through to the gender placeholder.
    val bitmap = if (photoFile.exists()) FileInputStream(photoFile).use { BitmapFactory.decodeStream(it) } else null
    if (bitmap != null) {
        pdfLayout.canvas.save()

        val mbitmap = BitmapMerger.merge(bitmap, bitmap)

        val srcWidth = mbitmap.width
        val srcHeight = mbitmap.height
        val srcRect = Rect(0, 0, srcWidth, srcHeight)

        // This 168 × 168 square is centred on (117, 108): (33 + 201) / 2 = 117 and (24 + 192) / 2
        // = 108. The source bitmap is scaled to fill it whatever its aspect ratio, staying inside
        // the 88-radius ring.
        val dstRect = Rect(33, 24, 201, 192)

        pdfLayout.canvas.drawBitmap(mbitmap, srcRect, dstRect, null)

        pdfLayout.canvas.restore()

    } else {

        // Any gender other than Male or Female also uses the female drawable. The !! below throws
        // if the resource cannot be decoded.
        val photo = when (pdfLayout.cv.personalInfo.gender) {
            Gender.Female -> BitmapFactory.decodeResource(
                pdfLayout.activity.resources,
                R.drawable.female
            )
            Gender.Male -> BitmapFactory.decodeResource(
                pdfLayout.activity.resources,
                R.drawable.male
            )
            else ->
                BitmapFactory.decodeResource(pdfLayout.activity.resources, R.drawable.female)
        }
        // The placeholder is cropped to a circle and drawn into the same fixed square as a user
        // photo, so both paths look the same size.
        pdfLayout.canvas.save()

        // Placeholder photo cropped to a circle
        val circularBitmap =
            UiUtils.cropToCircle(photo!!)

        val srcWidth = circularBitmap.width
        val srcHeight = circularBitmap.height
        val srcRect = Rect(0,0, srcWidth, srcHeight)

        val dstRect = Rect(33, 24, 201, 192)
        pdfLayout.canvas.drawBitmap(circularBitmap, srcRect, dstRect, null)

        pdfLayout.canvas.restore()
    }

    // Position of the contact section below the photo
    pdfLayout.sectionGap = 35f
    pdfLayout.lineSpacing = 0f
    pdfLayout.rightPadding = 0f
    // The contact header sits 35 below the photo box: cursorY = 186 + 35 = 221, columnX = 39,
    // contentWidth = 195, rowHeight = 27. drawHighlightedText is a member of pdfLayout, so these
    // fields are the state it runs with.
    pdfLayout.cursorY = ((pdfLayout.marginBottom) + pdfLayout.sectionGap)      // adjust vertical
    pdfLayout.columnX = ((pdfLayout.marginLeft) + pdfLayout.lineSpacing) // adjust horizontal
    pdfLayout.contentWidth = ((pdfLayout.marginRight) - pdfLayout.rightPadding)
    pdfLayout.rowHeight = 27f

    pdfLayout.drawHighlightedText("CONTACT")

    // The first contact row starts 20 below the header's resulting cursorY.
    pdfLayout.sectionGap = 20.0f
    pdfLayout.cursorY += pdfLayout.sectionGap
    pdfLayout.lineSpacing = 0f
    pdfLayout.columnX += pdfLayout.lineSpacing

    pdfLayout.contentWidth = 25f
    pdfLayout.rowHeight = 25f

    // Labels and values share size 11 and white colour and differ only in typeface.
    val headerPaint = UiUtils.createTextPaint(11f, Color.WHITE,  pdfLayout.robotoMediumNormal)
    val bodyPaint =
        UiUtils.createTextPaint(11f, Color.WHITE,  pdfLayout.robotoCondensedLightNormal)

    // All contact rows use x = 35 for the icon circle and x = 35 + 30 = 65 for the text, which
    // wraps at a width of 150.
    pdfLayout.columnX = 35f

    // PHONE LABEL

    val phoneIcon = UiUtils.drawableToBitmap(pdfLayout.activity, R.drawable.ic_contact_phone)
    val tintedPhoneIcon = UiUtils.tintBitmap(phoneIcon, pdfLayout.activity.getColor(R.color.color_grey))

    // The icon is tinted with the sidebar colour, so it reads as a cut-out on the grey circle
    // drawn behind it.
    UiUtils.drawCircleBitmap(
        pdfLayout.canvas,
        tintedPhoneIcon,
        pdfLayout.activity.getColor(R.color.grey),
        pdfLayout.columnX,
        pdfLayout.cursorY,
        15f,
        15f,
    )

    // drawTextBox returns the drawn height. The next step uses it to stack the value under the
    // label.
    val phoneLabelHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        "PHONE",
        headerPaint,
        (pdfLayout.columnX) + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    // Moving down by the label height minus 2 tucks the value slightly closer to its label. For
    // example, a 13-high label at 221 puts the value at 232.
    pdfLayout.cursorY = phoneLabelHeight - 2f + pdfLayout.cursorY

    // PHONE VALUE
    val fullNumber = t_2.a(pdfLayout.cv)
    val phoneValueHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        fullNumber,
        bodyPaint,
        (pdfLayout.columnX) + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )

    // advances by the value height, so a wrapped number pushes the EMAIL row down
    pdfLayout.cursorY += phoneValueHeight + 15

    // EMAIL LABEL

    val emailIcon = UiUtils.drawableToBitmap(pdfLayout.activity, R.drawable.ic_email)
    val tintedEmailIcon = UiUtils.tintBitmap(emailIcon, pdfLayout.activity.getColor(R.color.color_grey))

    UiUtils.drawCircleBitmap(
        pdfLayout.canvas,
        tintedEmailIcon,
        pdfLayout.activity.getColor(R.color.grey),
        pdfLayout.columnX,
        pdfLayout.cursorY,
        15f,
        15f,
    )

    // Every row after the first lifts its label by 3, so it lines up with the icon drawn at the
    // unshifted cursorY.
    pdfLayout.cursorY -= 3f
    val emailLabelHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        "EMAIL",
        headerPaint,
        (pdfLayout.columnX) + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The same label-to-value step as the phone row, pulled up by 2.
    pdfLayout.cursorY = emailLabelHeight - 2f + pdfLayout.cursorY

    val emailValueHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        pdfLayout.cv.personalInfo.email,
        bodyPaint,
        pdfLayout.columnX + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    // Like the phone row, each row advances by the value's own height plus 15, so multi-line
    // values push the next row down.
    pdfLayout.cursorY += emailValueHeight + 15

    // DOB LABEL

    val dobIcon = UiUtils.drawableToBitmap(pdfLayout.activity, R.drawable.ic_calendar)
    val tintedDobIcon = UiUtils.tintBitmap(dobIcon, pdfLayout.activity.getColor(R.color.color_grey))

    UiUtils.drawCircleBitmap(
        pdfLayout.canvas,
        tintedDobIcon,
        pdfLayout.activity.getColor(R.color.grey),
        pdfLayout.columnX,
        pdfLayout.cursorY,
        15f,
        15f,
    )

    pdfLayout.cursorY -= 3f
    val dobLabelHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        "DOB",
        headerPaint,
        (pdfLayout.columnX) + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    pdfLayout.cursorY = dobLabelHeight - 2f + pdfLayout.cursorY

    // The date string comes from DateFormatter using this CV and the two separator arguments. A
    // long result wraps within the 150 width, and the cursor follows its height.
    val dobValueHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        DateFormatter.formattedDateString(pdfLayout.cv, "/", "-"),
        bodyPaint,
        pdfLayout.columnX + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    pdfLayout.cursorY += dobValueHeight + 15

    // ADDRESS IS Here

    val addressIcon = UiUtils.drawableToBitmap(pdfLayout.activity, R.drawable.ic_address)
    val tintedAddressIcon = UiUtils.tintBitmap(addressIcon, pdfLayout.activity.getColor(R.color.color_grey))

    UiUtils.drawCircleBitmap(
        pdfLayout.canvas,
        tintedAddressIcon,
        pdfLayout.activity.getColor(R.color.grey),
        pdfLayout.columnX,
        pdfLayout.cursorY,
        15f,
        15f,
    )

    pdfLayout.cursorY -= 3f
    val addressLabelHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        "ADDRESS",
        headerPaint,
        (pdfLayout.columnX) + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    // An address is the field most likely to span several lines. Because the cursor adds
    // addressValueHeight, the gender row always starts below the last address line.
    pdfLayout.cursorY = addressLabelHeight - 2f + pdfLayout.cursorY

    val addressValueHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        pdfLayout.cv.personalInfo.address,
        bodyPaint,
        pdfLayout.columnX + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    pdfLayout.cursorY += addressValueHeight + 15

    // GENDER IS Here

    val genderIcon = UiUtils.drawableToBitmap(pdfLayout.activity, R.drawable.gender)
    val tintedGenderIcon = UiUtils.tintBitmap(genderIcon, pdfLayout.activity.getColor(R.color.color_grey))

    UiUtils.drawCircleBitmap(
        pdfLayout.canvas,
        tintedGenderIcon,
        pdfLayout.activity.getColor(R.color.grey),
        pdfLayout.columnX,
        pdfLayout.cursorY,
        15f,
        15f,
    )

    pdfLayout.cursorY -= 3f
    val genderLabelHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        "GENDER",
        headerPaint,
        (pdfLayout.columnX) + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    pdfLayout.cursorY = genderLabelHeight - 2f + pdfLayout.cursorY

    // GenderFormatter produces the displayed text from pdfLayout.cv, independently of the enum
    // check used for the placeholder photo.
    val genderValueHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        GenderFormatter.format(pdfLayout.cv),
        bodyPaint,
        pdfLayout.columnX + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    pdfLayout.cursorY += genderValueHeight + 15

    // NATIONALITY IS Here

    val nationalityIcon = UiUtils.drawableToBitmap(pdfLayout.activity, 2131231026)
    val tintedNationalityIcon = UiUtils.tintBitmap(nationalityIcon, pdfLayout.activity.getColor(R.color.color_grey))

    UiUtils.drawCircleBitmap(
        pdfLayout.canvas,
        tintedNationalityIcon,
        pdfLayout.activity.getColor(R.color.grey),
        pdfLayout.columnX,
        pdfLayout.cursorY,
        15f,
        15f,
    )

    pdfLayout.cursorY -= 3f
    val nationalityLabelHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        "NATIONALITY",
        headerPaint,
        pdfLayout.columnX + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    // Same label-to-value step as the other rows. A label wider than 150 would wrap and push the
    // value down.
    pdfLayout.cursorY = nationalityLabelHeight - 2f + pdfLayout.cursorY

    val nationalityValueHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        pdfLayout.cv.personalInfo.nationality,
        bodyPaint,
        pdfLayout.columnX + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    pdfLayout.cursorY += nationalityValueHeight + 15

    // MARTIAL STATUS IS Here

    val globeIcon = UiUtils.drawableToBitmap(pdfLayout.activity, R.drawable.ic_martiral)
    val tintedglobeIcon = UiUtils.tintBitmap(globeIcon, pdfLayout.activity.getColor(R.color.color_grey))

    UiUtils.drawCircleBitmap(
        pdfLayout.canvas,
        tintedglobeIcon,
        pdfLayout.activity.getColor(R.color.grey),
        pdfLayout.columnX,
        pdfLayout.cursorY,
        15f,
        15f,
    )

    pdfLayout.cursorY -= 3f
    val martiallabelHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        "MARITAL STATUS",
        headerPaint,
        pdfLayout.columnX + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    pdfLayout.cursorY = martiallabelHeight - 2f + pdfLayout.cursorY

    val martialvalueHeight = UiUtils.drawTextBox(
        pdfLayout.canvas,
        U1_2.b(pdfLayout.cv),
        bodyPaint,
        pdfLayout.columnX + 30f,
        pdfLayout.cursorY,
        150,
        Layout.Alignment.ALIGN_NORMAL
    )
    // The last contact row advances by 12 instead of 15, and a further 10 is added before the list
    // sections.
    pdfLayout.cursorY += martialvalueHeight + 12
    pdfLayout.sectionGap = 10.0f

    // here we Get the Body text position to draw each Skill
    pdfLayout.cursorY += pdfLayout.sectionGap
    // Every sidebar list section restores the photo column bounds (columnX 39, contentWidth 195)
    // and rowHeight 27, because the contact rows moved columnX to 35 and set the sizes to 25.
    pdfLayout.columnX = (pdfLayout.marginLeft)
    pdfLayout.contentWidth = (pdfLayout.marginRight)
    pdfLayout.rowHeight = 27f

    // a list section is drawn only when at least one entry has non-blank text
    val hasSkills = resume.skills.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }
    if (hasSkills) {
        pdfLayout.drawHighlightedText("SKILLS")
        pdfLayout.drawBulletList(resume.skills)
    }

    // here we Get the Body text position to draw each Hobbies
    pdfLayout.sectionGap = 10.0f
    pdfLayout.cursorY += pdfLayout.sectionGap
    pdfLayout.columnX = (pdfLayout.marginLeft)
    pdfLayout.contentWidth = (pdfLayout.marginRight)
    pdfLayout.rowHeight = 27f

    val hasHobbies =
        resume.hobbies.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }
    if (hasHobbies) {
        pdfLayout.drawHighlightedText("HOBBIES")
        pdfLayout.drawBulletList(resume.hobbies)
    }

    // here we Get the Body text position to draw each Language
    pdfLayout.sectionGap = 10.0f
    pdfLayout.cursorY += pdfLayout.sectionGap
    pdfLayout.columnX = (pdfLayout.marginLeft)
    pdfLayout.contentWidth = (pdfLayout.marginRight)
    pdfLayout.rowHeight = 27f

    val hasLanguages = resume.languages.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }
    if (hasLanguages) {
        pdfLayout.drawHighlightedText("LANGUAGES")
        pdfLayout.drawBulletList(resume.languages)
    }

    // Right-hand column starts next to the sidebar, level with the top of the photo
    pdfLayout.lineSpacing = 10f
    // The right column starts level with the photo box top (cursorY 30) and 10 to the right of the
    // sidebar (columnX 244).
    pdfLayout.cursorY = pdfLayout.marginTop
    pdfLayout.columnX = pdfLayout.boxWidth + pdfLayout.lineSpacing

    // Uppercasing with Locale.ENGLISH keeps the name's letters the same whatever the device locale
    // is.
    val fullName =
        pdfLayout.cv.personalInfo.firstName.uppercase(Locale.ENGLISH) + " " + pdfLayout.cv.personalInfo.surname.uppercase(
        Locale.ENGLISH
    )

    // Outer box Start

    pdfLayout.lineSpacing = 30f
    // Both offsets are 30, so the name is drawn at (244 + 30, 30 + 30) = (274, 60).
    pdfLayout.sectionGap = pdfLayout.lineSpacing
    val headingPaint = g_2.a(18f, true)
    headingPaint.color = pdfLayout.activity.getColor(R.color.pdf_body_text)
    headingPaint.typeface = pdfLayout.robotoMediumBold

    // actual alignment happens here with given max line width
    val layout = StaticLayout(
        fullName,
        headingPaint,
        310,
        Layout.Alignment.ALIGN_NORMAL,
        0.8f,   // line spacing multiplier
        0f,     // line spacing extra
        false
    )

    pdfLayout.canvas.save()
    pdfLayout.canvas.translate(pdfLayout.columnX + pdfLayout.lineSpacing, pdfLayout.cursorY + pdfLayout.sectionGap)
    layout.draw(pdfLayout.canvas)
    pdfLayout.canvas.restore()

    // this part print our name
    val paddingV = 5f  // vertical padding

    // measureText gives the single-line width of the whole name even when the layout wraps, so the
    // bar position below depends on the unwrapped width.
    val textWidth = headingPaint.measureText(fullName)

    // rowHeight is the name's layout height plus 30 above and 30 below. For a one-line layout 22
    // high, that is 82.
    pdfLayout.rowHeight = (layout.height.toFloat() + pdfLayout.sectionGap) + pdfLayout.sectionGap

    pdfLayout.paint.color = pdfLayout.activity.getColor(R.color.orange_yellow)

    // The bar is 5 high and starts halfway along the name plus 10. With textWidth 200 and layout
    // height 22, it spans x 354 onward and y 89..94. Its right edge runs past the canvas width and
    // is clipped there.
    pdfLayout.canvas.drawRect(
        pdfLayout.columnX + (textWidth / 2) + 10f,     // left
        (layout.height * 2f) + pdfLayout.cursorY + 15f,  // top
        pdfLayout.columnX + (textWidth / 2) + pdfLayout.canvas.width,  // right
        (2f * layout.height) + pdfLayout.cursorY + paddingV + 15f, // bottom + paddingV
        pdfLayout.paint
    )

    // Draw the name again over the bar
    val headingPaint2 = g_2.a(18f, true)
    headingPaint2.color = pdfLayout.activity.getColor(R.color.pdf_body_text)
    headingPaint2.typeface = pdfLayout.robotoMediumBold

    // actual alignment happens here with given max line width
    val layout2 = StaticLayout(
        fullName,
        headingPaint2,
        310,
        Layout.Alignment.ALIGN_NORMAL,
        0.8f,   // line spacing multiplier
        0f,     // line spacing extra
        false
    )

    // The second pass uses identical paint settings and the same translation, so it lands exactly
    // on the first rendering after the bar is drawn.
    pdfLayout.canvas.save()
    pdfLayout.canvas.translate(pdfLayout.columnX + pdfLayout.lineSpacing, pdfLayout.cursorY + pdfLayout.sectionGap)
    layout2.draw(pdfLayout.canvas)
    pdfLayout.canvas.restore()

    // The cursor moves past the name block: with the numbers above, 30 + 82 = 112.
    pdfLayout.cursorY += pdfLayout.rowHeight

    //Outer Box End

    // Background of the right-hand column

    pdfLayout.paint.color = pdfLayout.activity.getColor(R.color.color_pale_blue)
    // The pale background covers the rest of the right column. Anything drawn before it in that
    // area would be hidden, so it must come before the section content.
    pdfLayout.canvas.drawRect(
        pdfLayout.columnX,     // left
        pdfLayout.cursorY,  // top
        pdfLayout.canvas.width.toFloat(),  // right
        pdfLayout.canvas.height.toFloat(), // bottom
        pdfLayout.paint
    )


    // Accent bar at the bottom right

    pdfLayout.paint.color = pdfLayout.activity.getColor(R.color.color_grey)
    // This is a fixed 200 × 12 strip in the page's bottom-right corner. It does not depend on the
    // cursor.
    pdfLayout.canvas.drawRect(
        (pdfLayout.canvas.width - 200f),     // left
        (pdfLayout.canvas.height - 12f),  // top
        pdfLayout.canvas.width.toFloat(),  // right
        pdfLayout.canvas.height.toFloat(), // bottom
        pdfLayout.paint
    )


    // The academic section header is drawn at the cursor left just below the name block.
    pdfLayout.drawHighlightedTextBold("ACADEMIC RECORD")

    pdfLayout.sectionGap = 15.0f
    pdfLayout.cursorY += pdfLayout.sectionGap

    // Each record stacks three blocks at columnX: degree, institution and marks. Its date range is
    // drawn at the fixed x = 470 on the degree line.
    pdfLayout.cv.academicRecords.forEach {
        // Create paint for this specific item
        val degreePaint = g_2.a(13f, true).apply {
            // The degree text uses white over the pale background drawn above.
            color = pdfLayout.activity.getColor(R.color.white)
            typeface = pdfLayout.robotoMedium
        }

        // Create layout for degree name
        val degreeLayout = StaticLayout(
            it.degreeName,
            degreePaint,
            200,  // max width
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,   // line spacing multiplier
            0.5f,   // line spacing extra
            false
        )

        // Draw degree name at current cursor position
        pdfLayout.canvas.save()
        pdfLayout.canvas.translate(pdfLayout.columnX, pdfLayout.cursorY)
        degreeLayout.draw(pdfLayout.canvas)
        pdfLayout.canvas.restore()

        // Create paint for dates
        val datePaint = TextPaint().apply {
            TextStyleHelper.applyTextStyle(this, true, 12f, pdfLayout.activity, R.color.slate_grey)
            typeface = pdfLayout.robotoCondensedLightNormal
        }

        // Split on "/". With three or more parts, part 1 goes through getMonthAbbreviation and is
        // combined with part 2. For example, "05/03/2021" gives parts 1 = "03" and 2 = "2021".
        // Anything with fewer parts is printed as stored.
        val startDateBits = it.startDate.split("/")
        val startDate = if (startDateBits.isNotEmpty() && startDateBits.size > 2) {
            val strtdate = UiUtils.getMonthAbbreviation(startDateBits[1])
            W0_2.a(startDateBits[2], strtdate, " ")
        } else if (startDateBits.isNotEmpty()) {
            it.startDate
        } else {
            ""
        }

        // currentlyStudying overrides the stored end date with "Continue". Otherwise the end date
        // is parsed the same way as the start date.
        val endDate = if (it.currentlyStudying) {
            "Continue"
        } else {
            val endDateBits = it.endDate.split("/")
            if (endDateBits.isNotEmpty() && endDateBits.size > 2) {
                val enddate = UiUtils.getMonthAbbreviation(endDateBits[1])
                W0_2.a(endDateBits[2], enddate, " ")
            } else if (endDateBits.isNotEmpty()) {
                it.endDate
            } else {
                "Continue"
            }
        }

        // Create layout for dates
        val dateLayout = StaticLayout(
            "$startDate - $endDate",
            datePaint,
            125,  // max width
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,   // line spacing multiplier
            0.5f,   // line spacing extra
            false
        )

        // Draw dates aligned to the right
        pdfLayout.canvas.save()
        // The 125-wide date block starts at x = 470, so on a wider layout it occupies x 470..595
        // on the degree's first line.
        pdfLayout.canvas.translate(470f, pdfLayout.cursorY)
        dateLayout.draw(pdfLayout.canvas)
        pdfLayout.canvas.restore()

        // Update cursor position
        pdfLayout.cursorY += degreeLayout.height

        // Create paint for institution name
        val institutionPaint = g_2.a(12f, true).apply {
            color = pdfLayout.activity.getColor(R.color.slate_grey)
            typeface = pdfLayout.robotoCondensedLightNormal
        }

        // Create layout for institution name
        val institutionLayout = StaticLayout(
            it.instituteName,
            institutionPaint,
            350,  // max width
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,   // line spacing multiplier
            0.5f,   // line spacing extra
            false
        )

        // Draw institution name at current cursor position
        pdfLayout.canvas.save()
        pdfLayout.canvas.translate(pdfLayout.columnX, pdfLayout.cursorY)
        institutionLayout.draw(pdfLayout.canvas)
        pdfLayout.canvas.restore()

        // Update cursor position
        pdfLayout.cursorY += institutionLayout.height

        // lineSpacing is set to 150 here, but the marks below are still drawn at columnX. The
        // value stays in lineSpacing after the loop until it is reassigned for social links.
        val marksX = 150f
        pdfLayout.lineSpacing = (marksX)

        // Create paint for marks
        val marksPaint = g_2.a(12f, true).apply {
            color = pdfLayout.activity.getColor(R.color.slate_grey)
            typeface = pdfLayout.robotoCondensedLightNormal
        }

        // Create layout for marks
        val marksLayout = StaticLayout(
            it.marks,
            marksPaint,
            350,  // max width
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,   // line spacing multiplier
            0.5f,   // line spacing extra
            false
        )

        // Draw marks at current cursor position
        pdfLayout.canvas.save()
        pdfLayout.canvas.translate(pdfLayout.columnX, pdfLayout.cursorY)
        marksLayout.draw(pdfLayout.canvas)
        pdfLayout.canvas.restore()

        // Update cursor position with extra space between items
        pdfLayout.sectionGap = 3f
        pdfLayout.cursorY += (marksLayout.height + pdfLayout.sectionGap)
    }


    // The desired-role section is drawn unconditionally, even when the title is empty. In that
    // case only its header and gap take space.
    pdfLayout.drawHighlightedTextBold("DESIRED ROLE")

    pdfLayout.sectionGap = 5.0f
    pdfLayout.cursorY += pdfLayout.sectionGap

    // Create paint for desired role text
    val hobbiesPaint = g_2.a(12f, true).apply {
        color = pdfLayout.activity.getColor(R.color.slate_grey)
        typeface = pdfLayout.robotoCondensedLightNormal
    }

    // Create layout for desired role text with available width
    val hobbiesLayout = StaticLayout(
        pdfLayout.cv.desiredRole.title,
        hobbiesPaint,
        (pdfLayout.pageWidth - pdfLayout.columnX.toInt() - pdfLayout.rightPadding).toInt(),  // available width
        Layout.Alignment.ALIGN_NORMAL,
        0.9f,   // line spacing multiplier
        0.5f,   // line spacing extra
        false
    )

    // Draw desired role text at current cursor position
    pdfLayout.canvas.save()
    pdfLayout.canvas.translate(pdfLayout.columnX, pdfLayout.cursorY)
    hobbiesLayout.draw(pdfLayout.canvas)
    pdfLayout.canvas.restore()

    // Update cursor position
    pdfLayout.cursorY += hobbiesLayout.height

    // Certificates, achievements and interests use the same non-blank test as the sidebar lists.
    // Each section appears only when at least one entry has text.
    val hasCertificates = resume.certificates.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }
    if (hasCertificates) {
        pdfLayout.drawHighlightedTextBold("CERTIFICATE")
        pdfLayout.drawBulletListBold(resume.certificates)
    }

    val hasAchievements =
        resume.achievements.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }
    if (hasAchievements) {
        pdfLayout.drawHighlightedTextBold("ACHIEVEMENTS")
        pdfLayout.drawBulletListBold(resume.achievements)

    }


    // ---  Draw Social Links if Provider Print Provider Text---

    var hasSocialLinks = false
    // Two conditions must hold before the header is drawn: a link or provider value is present,
    // and the platform type is not None.
    val hasProvider =
        SocialLinkLength.of(resume) > 0 || !q0_2.c(resume, "")

    if (hasProvider) {
        if (resume.personalInfo.socialMediaType != SocialMediaType.None) {
            hasSocialLinks = true
        }
    }

    if (hasSocialLinks) {

        pdfLayout.drawHighlightedTextBold("SOCIAL LINKS")

        pdfLayout.sectionGap = 10f
        pdfLayout.cursorY += pdfLayout.sectionGap

        // The inner block recomputes the same check from pdfLayout.cv, shadowing the outer
        // variables. The icon is drawn only when this second check passes.
        var hasSocialLinks = false
        val cv = pdfLayout.cv
        val hasProvider =
            SocialLinkLength.of(cv) > 0 || !q0_2.c(cv, "")
        val context = pdfLayout.activity
        if (hasProvider) {
            if (cv.personalInfo.socialMediaType != SocialMediaType.None) {
                hasSocialLinks = true
            }
        }

        if (hasSocialLinks) {

            // The icon is placed as a 20 × 20 square at the current cursor position.
            pdfLayout.contentWidth = 20f // icon width
            pdfLayout.rowHeight = 20f // icon height

            // Only the four listed platforms have icons. Any other type yields null, so no icon is
            // drawn, but the link text still follows with the same offset.
            val socialMediaIconImage = when (cv.personalInfo.socialMediaType) {
                SocialMediaType.Twitter -> BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_twitter
                )

                SocialMediaType.Instagram -> BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_insta
                )

                SocialMediaType.LinkedIn -> BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_linkedin
                )

                SocialMediaType.Facebook -> BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_fb
                )

                else -> null
            }

            if (socialMediaIconImage != null) {
                // Draw the icon image
                pdfLayout.canvas.drawBitmap(
                    socialMediaIconImage,
                    Rect(
                        0,
                        0,
                        socialMediaIconImage.width,
                        socialMediaIconImage.height
                    ),
                    Rect(
                        pdfLayout.columnX.toInt(),
                        pdfLayout.cursorY.toInt(),
                        (pdfLayout.columnX + pdfLayout.contentWidth).toInt(),
                        (pdfLayout.cursorY + pdfLayout.rowHeight).toInt()
                    ),
                    null
                )
            }
        }

        // The text is offset by icon width plus 10, i.e. 30, so it starts at 244 + 30 = 274. The
        // available width also subtracts this offset and a rightPadding of 10.
        pdfLayout.lineSpacing =
            (pdfLayout.contentWidth + 10f)
        // The 4 gap lowers the text top slightly relative to the icon top. The cursor then
        // advances by the text height only, not the icon height.
        pdfLayout.sectionGap = 4f
        pdfLayout.cursorY += pdfLayout.sectionGap
        pdfLayout.rightPadding = 10f

        // Create paint for social link text
        val socialLinkPaint = g_2.a(12f, true).apply {
            color = context.getColor(R.color.slate_grey)
            typeface = pdfLayout.robotoCondensedLightNormal
        }

        // Create layout for social link text with available width
        val socialLinkLayout = StaticLayout(
            cv.personalInfo.getSocialLinkText,
            socialLinkPaint,
            (pdfLayout.pageWidth - pdfLayout.columnX.toInt() - pdfLayout.lineSpacing - pdfLayout.rightPadding).toInt(),  // available width
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,   // line spacing multiplier
            0.5f,   // line spacing extra
            false
        )

        // Draw social link text at current cursor position
        pdfLayout.canvas.save()
        pdfLayout.canvas.translate(
            (pdfLayout.columnX + pdfLayout.lineSpacing),
            pdfLayout.cursorY
        )
        socialLinkLayout.draw(pdfLayout.canvas)
        pdfLayout.canvas.restore()

        // Update cursor position
        pdfLayout.cursorY += socialLinkLayout.height

    }


    val hasInterests = resume.interests.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }
    if (hasInterests) {
        pdfLayout.drawHighlightedTextBold("INTEREST")
        pdfLayout.drawBulletListBold(resume.interests)

    }


    // The page must be finished before writeTo. After this call, the canvas is no longer drawn
    // into.
    pdfLayout.pdfDocument.finishPage(pdfLayout.resumePage)

    // Save PDF
    val folder =
        File(
            activity.filesDir.absolutePath,
            "Offline CV Maker"
        )
    // The file name joins R0_2.b's result, a space, the last name and ".pdf". An existing file
    // with the same name is overwritten, since FileOutputStream truncates by default.
    val resolveFile = R0_2.b(folder, resume)
    val pdfFile = File(
        folder,
        resolveFile + " " + resume.personalInfo.lastName + ".pdf"
    )

    // This code does not create the "Offline CV Maker" folder. If it does not exist,
    // FileOutputStream throws and the catch branch shows the toast instead of notifying.
    try {
        // The write runs on the IO dispatcher. notifyMainThread is switched to Main and runs only
        // after writeTo completes without throwing.
        withContext(Dispatchers.IO) {
            FileOutputStream(pdfFile).use { pdfLayout.pdfDocument.writeTo(it) }
            withContext(Dispatchers.Main) { notifyMainThread() }
        }
    } catch (e: Exception) {
        // Toasts must be shown on the main thread, so the error message is posted through
        // Dispatchers.Main before the stack trace is printed.
        withContext(Dispatchers.Main) {
            Toast.makeText(
                activity,
                "Error saving PDF!", Toast.LENGTH_SHORT
            ).show()
        }

        e.printStackTrace()
    }

    // close runs after both success and failure of the write, releasing the document's resources.
    // pdfLayout.pdfDocument must not be used after this.
    pdfLayout.pdfDocument.close()
}
