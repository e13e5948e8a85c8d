/*
 * Renders a one-page resume PDF from a Cv and saves it to app storage. It works by mutating layout
 * fields on the shared CvPageRenderer (cursorY, contentLeft, contentWidth, spacing, lineHeight and
 * the margins) and then calling its drawing helpers, which read those fields, so every block sets
 * them before it draws. The left sidebar gets a background strip, the circular photo, contact rows
 * and the skill, hobby and language lists. The right column gets the name band, academic records,
 * desired role and the optional certificate, achievement, social and interest sections. The
 * finished page is written on the IO dispatcher, a failure shows a toast on the main thread, and
 * the document is then closed.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.pdf2.PdfUiUtils as UiUtils
import app.resume.experience.FormUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.h00
import com.google.android.gms.internal.play_billing.U1_2
import com.google.android.gms.internal.play_billing.V1_2
import com.google.android.gms.measurement.internal.R0_2
import com.google.android.gms.measurement.internal.W0_2
import androidx.appcompat.widget.t_2
import androidx.datastore.preferences.protobuf.g_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import app.fonts.FontLoader
import dates.DateFormatter
import joining.StringJoiner
import splitting.StringSplitter
import bitmaps.BitmapMerger
import paints.TextPaintStyler
import unnamed.TypefaceCreator
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends only at the two withContext switches. The writer's pageWidth and pageHeight must
 * already be set, because the page is built from them. Each font load is forced with !!, so a null
 * result throws before any page exists.
 */
suspend fun resumePdfTask2(
    writer: CvPageRenderer, activity: Activity, cv: Cv
) {
    val document = PdfDocument()
    // Stored on the writer so that its helpers and savePdfFromHolderJobC work on this same
    // document.
    writer.pdfDocument = document
    writer.paint = Paint()
    writer.paint = Paint()
    writer.robotoBold = FontLoader.loadFont(activity,  2131296261)!!
    writer.robotoMedium = FontLoader.loadFont(activity, 2131296263)!!
    writer.robotoCondensedLight = FontLoader.loadFont(activity, 2131296262)!!
    // Derived faces are kept on the writer for the heading and label paints used later in this
    // function and inside the helpers.
    writer.robotoMediumBold = Typeface.create(writer.robotoMedium, Typeface.BOLD)
    writer.robotoMediumNormal = Typeface.create(writer.robotoMedium, Typeface.NORMAL)
    writer.robotoCondensedLightNormal = Typeface.create(writer.robotoCondensedLight, Typeface.NORMAL)
    Typeface.create(writer.robotoBold, Typeface.NORMAL)

    // Start the first page
    var pageInfo = PdfDocument.PageInfo.Builder(writer.pageWidth, writer.pageHeight, 1).create()
    // This is the only page started, so everything below must fit on it. finishPage further down
    // must run before the document is written.
    writer.resumePage = writer.pdfDocument.startPage(pageInfo)
    writer.canvas = writer.resumePage.canvas
    // The sidebar is 234 wide. tabWidth takes the canvas height so that the rectangle below runs
    // the full page height.
    writer.sectionWidth = 234f
    writer.tabWidth = writer.canvas.height.toFloat()
    val photoX = 0f
    val photoTopOffsetX = 0f
    // photoX and photoTopOffsetX are both 0, so cursorY and contentLeft keep their values here.
    // Only lineHeight and contentWidth are shifted by the current origin.
    writer.lineHeight += writer.cursorY
    writer.contentWidth += writer.contentLeft
    writer.spacing = 0f
    writer.textOffsetX = 0f
    writer.cursorY += photoTopOffsetX
    writer.contentLeft += photoX
    writer.paint.apply {
        color = activity.getColor(R.color.resume_color)
    }
    // Fills the left column from the current origin to x 234 and down to the bottom of the canvas,
    // using the resume colour set just above.
    writer.canvas.drawRect(
        writer.contentLeft, writer.cursorY, writer.sectionWidth, writer.tabWidth, writer.paint
    )
    val paint = Paint().apply {
        color = activity.getColor(R.color.resume_color)
    }

    val circleCenterX = 600F  // Center of the circle
    val circleCenterY = 600F  // Center of the circle
    val circleRadius = 130F // Radius of the circle

    // A filled circle of radius 130 centred at (600, 600), in the same colour. It is drawn early,
    // so anything drawn later paints over it.
    writer.canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, paint)


    writer.textOffsetX = 39f
    writer.spacing = 30f
    // Photo geometry, worked through: gap = 117 is the centre x, bulletIndent = 78 + 30 = 108 is
    // the centre y and iconOffset = 78 is the radius. That gives marginLeft 39, marginRight 195,
    // marginTop 30 and marginBottom 186, which later blocks use as sidebar bounds and as the right
    // column's top.
    writer.gap = writer.sectionWidth / 2
    writer.bulletIndent = 156f / 2 + writer.spacing
    writer.iconOffset = 156f / 2
    writer.lineHeight = 156f + writer.cursorY
    writer.contentWidth = 156f + writer.contentLeft
    writer.cursorY += writer.spacing
    writer.contentLeft += writer.textOffsetX
    writer.marginLeft = writer.gap - writer.iconOffset
    writer.marginRight = writer.gap + writer.iconOffset
    writer.marginBottom = writer.bulletIndent + writer.iconOffset
    writer.marginTop = writer.bulletIndent - writer.iconOffset

    val path = cv.personalInfo.photoPath
    val imageFile = File(path)

    val drawImageBorder = Paint().apply {
        color = activity.getColor(R.color.resume_color_light)
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    // Outline ring of radius 88 (78 + 10) with a 2-unit stroke around the centre (117, 108). It
    // sits just outside the 168-wide photo box.
    writer.canvas.drawCircle(
        writer.gap, writer.bulletIndent, writer.iconOffset + 10, drawImageBorder
    )

    val resumeFillColor = Paint().apply {
        color = activity.getColor(R.color.resume_color)
        style = Paint.Style.FILL
    }

    // Filled disc of radius 76 under the photo, so a transparent or small image still shows the
    // resume colour.
    writer.canvas.drawCircle(
        writer.gap, writer.bulletIndent, writer.iconOffset - 2, resumeFillColor
    )


    // Load and draw user image
    // Decode the image file into a bitmap for drawing on the canvas; a file that cannot be decoded
    // gets the placeholder, as a missing one does.
    val photo = if (imageFile.exists()) imageFile.inputStream().use { BitmapFactory.decodeStream(it) } else null
    // decodeStream returns null for data it cannot decode, so both a missing file and an
    // unreadable one reach the placeholder branch.
    if (photo != null) {
        // Save the canvas state before drawing the image
        writer.canvas.save()

        // The result goes into the same 168 box as the placeholder branch.
        val circularBitmap = BitmapMerger.merge(photo, photo)

        // Calculate the area for the source image
        val sourceRect = Rect(
            0, 0, circularBitmap.width, circularBitmap.height
        )

        // Calculate the area where the image will be displayed
        val destRect = Rect(33, 24, 201, 192)

        // Draw the image onto the canvas at the defined position and size
        writer.canvas.drawBitmap(circularBitmap, sourceRect, destRect, null)
        // Pairs with the save above. No transform was applied, so the canvas state is simply
        // balanced again.
        writer.canvas.restore()
    } else {
        // Only Male gets the boy image. Female and every other gender value use the girl image.
        val placeholderResId = when (cv.personalInfo.gender) {
            Gender.Male -> R.drawable.boy_resume_photo
            Gender.Female -> R.drawable.girl_photo
            else -> R.drawable.girl_photo
        }
        val userImage = BitmapFactory.decodeResource(activity.resources, placeholderResId)
        // Save the canvas state before drawing the image
        writer.canvas.save()

        // Calculate the area for the source image
        val circularBitmap = UiUtils.cropToCircle(userImage)
        // The source rect covers the whole bitmap and the destination is fixed at 168x168, so
        // drawBitmap scales the image into the box. A non-square bitmap is stretched to fit.
        val sourceRect = Rect(
            0, 0, circularBitmap.width, circularBitmap.height
        )

        // Calculate the area where the image will be displayed
        val destRect = Rect(33, 24, 201, 192)

        // Draw the image onto the canvas at the defined position and size
        writer.canvas.drawBitmap(circularBitmap, sourceRect, destRect, null)
        writer.canvas.restore()
    }

    // Places the CONTACT heading 35 below the photo block. cursorY = 186 + 35 = 221, and the text
    // spans x 39 to 195.
    writer.spacing = 35f
    writer.textOffsetX = 0f
    writer.rightPadding = 0f
    writer.cursorY = writer.marginBottom + writer.spacing
    writer.contentLeft = writer.marginLeft + writer.textOffsetX
    writer.contentWidth = writer.marginRight - writer.rightPadding
    writer.lineHeight = 27f
    writer.drawHeadingWithUnderline("CONTACT")
    writer.spacing = 20f
    writer.textOffsetX = 0f
    writer.cursorY += writer.spacing
    // Remembered so that the background strip and the second icon pass can start again from the
    // first contact row.
    val contactTop = writer.cursorY
    writer.contentLeft += writer.textOffsetX
    // contentWidth is not changed again before the background is drawn. The strip's right edge
    // therefore works out to 30 + 5 + 25 = 60, just covering the icons at x 35 to 50.
    writer.contentWidth = 25f
    writer.lineHeight = 25f
    // paint1 draws the bold-ish row labels and paint2 draws the lighter values, both 11 in size
    // and black.
    val paint1 = UiUtils.createTextPaint(11f, Color.BLACK, writer.robotoMediumNormal)
    val paint2 = UiUtils.createTextPaint(11f, Color.BLACK, writer.lightTypeface)
    // Icons go at x 35 and the text at x 65 (contentLeft + 30), each text box 150 wide.
    writer.contentLeft = 35f

    var iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.place_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    // drawTextBox returns the height of the laid-out text, and that height drives the vertical
    // step of each row.
    var heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = "PHONE",
        textPaint = paint1,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    // The value starts 2 units above where the label box ends, which tucks it tightly under the
    // label.
    val phoneLabelOffset = heading - 2f
    writer.cursorY += phoneLabelOffset
    UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = t_2.a(cv),
        textPaint = paint2,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    // The phone row advances by the label height, not the value height
    val phoneValueOffset = heading + 15f
    writer.cursorY += phoneValueOffset


    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_mail_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    // From this row on the label is drawn 3 above the icon top. The phone row has no such shift,
    // and the icon replay below repeats the same difference.
    writer.cursorY -= 3f  // Consistent spacing
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = "EMAIL",
        textPaint = paint1,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    val emailLabelOffset = heading - 2f
    writer.cursorY += emailLabelOffset
    // heading is now reassigned to the value's height. Unlike the phone row, a value that wraps
    // within 150 therefore pushes later rows down.
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = cv.personalInfo.email,
        textPaint = paint2,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,  // Ensure consistent width
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    // Example: if the value box returns 14, the cursor moves 29. A two-line value of height 28
    // would move it 43.
    val emailValueOffset = heading + 15f
    writer.cursorY += emailValueOffset  // Adjust cursor after drawing email


    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_date_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    writer.cursorY -= 3f  // Consistent spacing
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = "DOB",
        textPaint = paint1,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    val dobLabelOffset = heading - 2f
    writer.cursorY += dobLabelOffset
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = DateFormatter.format(cv, "/", "-"),
        textPaint = paint2,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,  // Ensure consistent width
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    val dobValueOffset = heading + 15f
    writer.cursorY += dobValueOffset  // Adjust cursor after drawing date of birth




    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_loc_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    writer.cursorY -= 3f  // Consistent spacing
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = "ADDRESS",
        textPaint = paint1,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    val addressLabelOffset = heading - 2f
    writer.cursorY += addressLabelOffset
    // The address is the field most likely to wrap, and its returned height feeds
    // addressValueOffset.
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = cv.personalInfo.address,
        textPaint = paint2,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,  // Ensure consistent width
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    val addressValueOffset = heading + 15f
    writer.cursorY += addressValueOffset  // Adjust cursor after drawing address

    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_gender_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    writer.cursorY -= 3f  // Consistent spacing
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = "GENDER",
        textPaint = paint1,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    val genderLabelOffset = heading - 2f
    writer.cursorY += genderLabelOffset
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = GenderLabel.format(cv),
        textPaint = paint2,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,  // Ensure consistent width
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    val genderValueOffset = heading + 15f
    writer.cursorY += genderValueOffset  // Adjust cursor after drawing gender










    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_nationality_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    writer.cursorY -= 3f  // Consistent spacing
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = "NATIONALITY",
        textPaint = paint1,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    val nationalityLabelOffset = heading - 2f
    writer.cursorY += nationalityLabelOffset
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = cv.personalInfo.nationality,
        textPaint = paint2,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,  // Ensure consistent width
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    val nationalityValueOffset = heading + 15f
    writer.cursorY += nationalityValueOffset


    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_martial_status_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    writer.cursorY -= 3f  // Consistent spacing
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = "MARITAL STATUS",
        textPaint = paint1,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    val maritalLabelOffset = heading - 2f
    writer.cursorY += maritalLabelOffset
    heading = UiUtils.drawTextBox(
        canvas = writer.canvas,
        text = U1_2.b(cv),
        textPaint = paint2,
        x = writer.contentLeft + 30,
        y = writer.cursorY,
        availableWidth = 150,  // Ensure consistent width
        alignment = Layout.Alignment.ALIGN_NORMAL
    )
    // The last row adds only 12, so the background strip ends a little tighter below the marital
    // status value.
    val maritalValueOffset = heading + 12f
    writer.cursorY += maritalValueOffset

    // Draw the rounded background behind the contact block, then redraw the icons on top of it
    writer.contentLeft = 30f
    // An 8-value array gives the x and y radius of each of the four corners, all 25. On a strip 35
    // wide this rounds the ends into a pill shape.
    val radius = FloatArray(8) { 25f }
    val roundedRectPath = Path().apply {
        // The rect spans x 25 to 60 and from 10 above contactTop down to the cursor after the last
        // row. The width terms are truncated to Int before they are added.
        addRoundRect(
            RectF(
                writer.contentLeft - 5,
                contactTop - 10f,
                (writer.contentLeft.toInt() + 5 + writer.contentWidth.toInt()).toFloat(),
                writer.cursorY
            ),
            radius,
            Path.Direction.CW
        )
    }
    // Filled with writer.paint's current colour and style. Because it covers the icons drawn in
    // the first pass, they are drawn again below.
    writer.canvas.drawPath(roundedRectPath, writer.paint)
    writer.contentLeft = 35f
    // Rewinds to the first row so the replay can step through the saved offsets.
    writer.cursorY = contactTop
    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.place_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    // Repeats the phone row's step exactly: label offset plus value offset, with no 3-unit shift.
    // Each icon therefore lands where it was first drawn.
    writer.cursorY = writer.cursorY + phoneLabelOffset + phoneValueOffset

    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_mail_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    // Each later row repeats its -3 and both offsets, so the replayed icon matches the first pass
    // for that row.
    writer.cursorY = writer.cursorY - 3f + emailLabelOffset + emailValueOffset

    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_date_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    writer.cursorY = writer.cursorY - 3f + dobLabelOffset + dobValueOffset

    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_loc_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    writer.cursorY = writer.cursorY - 3f + addressLabelOffset + addressValueOffset

    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_gender_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    writer.cursorY = writer.cursorY - 3f + genderLabelOffset + genderValueOffset

    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_nationality_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    writer.cursorY = writer.cursorY - 3f + nationalityLabelOffset + nationalityValueOffset

    iconBitmap = UiUtils.drawableToBitmap(activity, R.drawable.ic_martial_status_icon)
    iconBitmap = UiUtils.tintBitmap(iconBitmap, activity.getColor(R.color.dark))
    UiUtils.drawCircleBitmap(
        writer.canvas,
        iconBitmap,
        activity.getColor(R.color.resume_color_light),
        left = writer.contentLeft,
        top = writer.cursorY,
        width = 15f,
        height = 15f
    )
    // After the replay, cursorY equals its value after the marital row, which is the bottom of the
    // strip.
    writer.cursorY = writer.cursorY - 3f + maritalLabelOffset + maritalValueOffset


    // Sidebar lists start 10 below the contact block, spanning x 39 to 195 with a 27 line height
    // for the headings.
    writer.spacing = 10f
    writer.cursorY += writer.spacing
    writer.contentLeft = writer.marginLeft
    writer.contentWidth = writer.marginRight
    writer.lineHeight = 27f
    // A section is shown only if the list is non-empty and at least one entry passes both the
    // h00.c and the x_2.a checks on its value.
    val hasValidSkills = cv.skills.isNotEmpty() && cv.skills.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }

    if (hasValidSkills) {
        writer.drawHeadingWithUnderline("SKILLS")
        writer.drawAdditionalFields(cv.skills)
    }

    // The spacing step runs whether or not the previous section was drawn, so each skipped section
    // still adds 10 to cursorY.
    writer.spacing = 10f
    writer.cursorY += writer.spacing
    writer.contentLeft = writer.marginLeft
    writer.contentWidth = writer.marginRight
    writer.lineHeight = 27f
    val hasValidHobbies = cv.hobbies.isNotEmpty() && cv.hobbies.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }

    if (hasValidHobbies) {
        writer.drawHeadingWithUnderline("HOBBIES")
        writer.drawAdditionalFields(cv.hobbies)
    }

    writer.spacing = 10f
    writer.cursorY += writer.spacing
    writer.contentLeft = writer.marginLeft
    writer.contentWidth = writer.marginRight
    writer.lineHeight = 27f
    val hasValidLanguages = cv.languages.isNotEmpty() && cv.languages.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }

    if (hasValidLanguages) {
        writer.drawHeadingWithUnderline("LANGUAGES")
        writer.drawAdditionalFields(cv.languages)
    }






    // Switches to the right column: cursorY = marginTop = 30 and contentLeft = 234 + 30 = 264.
    writer.textOffsetX = 30f
    writer.cursorY = writer.marginTop
    writer.contentLeft = writer.sectionWidth + writer.textOffsetX
    // The title joins the upper-cased first name, a space, and the V1_2.a result.
    val newTitle = StringJoiner.join(
        cv.personalInfo.firstName.uppercase(Locale.ENGLISH),
        " ",
        V1_2.a(cv, Locale.ENGLISH, "toUpperCase(...)")
    )
    writer.spacing = 30f
    writer.textOffsetX = 30f

    // g_2.a returns the text paint that is then coloured and given the bold medium face.
    // StaticLayout needs a TextPaint here.
    val headingPaint = g_2.a(
        18f, true
    ).apply {
        color = activity.getColor(R.color.dark)
        typeface = writer.robotoMediumBold
    }

    // Wraps the name at 310 wide. A spacing multiplier of 0.8 pulls wrapped lines closer together.
    val headingLayout = StaticLayout(
        newTitle, headingPaint, 310, Layout.Alignment.ALIGN_NORMAL, 0.8f, 0f, false
    )

    writer.canvas.save()
    // The text is offset 30 right and 30 down inside the band, which places it at (294, 60).
    writer.canvas.translate(writer.contentLeft + writer.textOffsetX, writer.cursorY + writer.spacing)
    headingLayout.draw(writer.canvas)
    writer.canvas.restore()

    writer.lineHeight = headingLayout.height.toFloat() + writer.spacing + writer.spacing
    writer.paint.color = activity.getColor(R.color.resume_color_light)
    // The band runs from x 264 to the right edge of the canvas in the light resume colour.
    writer.canvas.drawRect(
        writer.contentLeft,
        writer.cursorY,
        writer.canvas.width.toFloat(),
        writer.cursorY + writer.lineHeight,
        writer.paint
    )


    // The band was painted over the title drawn above, so the same title is laid out again and
    // drawn on top with identical paint, width and position.
    val paint4 = g_2.a(
        18f, true
    ).apply {
        color = activity.getColor(R.color.dark)
        typeface = writer.robotoMediumBold
    }

    val posdd = StaticLayout(
        newTitle, paint4, 310, Layout.Alignment.ALIGN_NORMAL, 0.8f, 0f, false
    )

    writer.canvas.save()
    writer.canvas.translate(writer.contentLeft + writer.textOffsetX, writer.cursorY + writer.spacing)
    posdd.draw(writer.canvas)
    writer.canvas.restore()
    // Moves below the band so the academic section starts beneath it.
    writer.cursorY += writer.lineHeight

    writer.drawSubsectionTitle("ACADEMIC RECORD")
    writer.spacing = 15f
    writer.cursorY += writer.spacing

    // One block per record yielded by FormUtils.cvIterator. Paints and layouts are rebuilt for
    // each record.
    FormUtils.cvIterator(cv, "iterator(...)").forEach { record ->
        val gradePaint4 = g_2.a(
            13f, true
        ).apply {
            color = activity.getColor(R.color.gray)
            typeface = writer.robotoMedium
        }

        // The degree text is 200 wide from x 264, so it ends at 464, before the date column at
        // 470.
        val layout4 = StaticLayout(
            record.degreeName, gradePaint4, 200, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
        )

        writer.canvas.save()
        writer.canvas.translate(writer.contentLeft.toFloat(), writer.cursorY)
        layout4.draw(writer.canvas)
        writer.canvas.restore()

        val datePaint = TextPaint().apply {
            TextPaintStyler.style(this,  true, 12f, activity, R.color.date)
            typeface = writer.lightTypeface
        }

        // With at least three parts, the date text comes from W0_2.a using parts[2] and the month
        // abbreviation of parts[1]. With one or two parts the raw string is used as is, and with
        // none it is empty.
        val startDateParts = StringSplitter.split(record.startDate, "/")
        val startDate = if (startDateParts.isNotEmpty() && startDateParts.size > 2) {
            val monthAbbreviation = UiUtils.getMonthAbbreviation(startDateParts[1])
            W0_2.a(startDateParts[2], monthAbbreviation, " ")
        } else {
            if (startDateParts.isNotEmpty()) record.startDate else ""
        }

        // A record marked as currently studying always shows Continue, and so does an end date
        // that splits into nothing.
        val endDate = if (record.currentlyStudying) {
            "Continue"
        } else {
            val endDateParts = StringSplitter.split(record.endDate, "/")
            if (endDateParts.isNotEmpty() && endDateParts.size > 2) {
                val monthAbbreviation = UiUtils.getMonthAbbreviation(endDateParts[1])
                W0_2.a(endDateParts[2], monthAbbreviation, " ")
            } else {
                if (endDateParts.isNotEmpty()) record.endDate else "Continue"
            }
        }

        val dateText = StringJoiner.join(startDate, " - ", endDate)

        // The date box is 125 wide at x 470, so it ends at x 595.
        val dateLayout =
            StaticLayout(dateText, datePaint, 125, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)

        writer.canvas.save()
        writer.canvas.translate(470f, writer.cursorY)
        dateLayout.draw(writer.canvas)
        writer.canvas.restore()

        // Only the degree block's height moves the cursor. The date column is placed at an
        // absolute x and is not measured.
        writer.cursorY += layout4.height.toFloat()

        val instNamPain = g_2.a(
            12f, true
        ).apply {
            color = activity.getColor(R.color.date)
            typeface = writer.lightTypeface
        }

        val instNam = StaticLayout(
            record.instituteName, instNamPain, 350, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
        )

        writer.canvas.save()
        writer.canvas.translate(writer.contentLeft.toFloat(), writer.cursorY)
        instNam.draw(writer.canvas)
        writer.canvas.restore()
        // The institute line and the marks line each advance the cursor by their own laid-out
        // height.
        writer.cursorY += instNam.height.toFloat()

        writer.textOffsetX = 150f
        val gradePaint = g_2.a(
            12f, true
        ).apply {
            color = activity.getColor(R.color.date)
            typeface = writer.lightTypeface
        }

        val layout = StaticLayout(
            record.marks, gradePaint, 350, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false
        )

        writer.canvas.save()
        writer.canvas.translate(writer.contentLeft.toFloat(), writer.cursorY)
        layout.draw(writer.canvas)
        writer.canvas.restore()

        // A 5-unit gap separates records. spacing stays 5 after the loop ends.
        writer.spacing = 5f
        writer.cursorY += (layout.height.toFloat() + writer.spacing)
    }

    writer.drawSubsectionTitle("DESIRED ROLE")
    writer.spacing = 5f
    writer.cursorY += writer.spacing
    val generatedInfoPaint = g_2.a(
        12f, true
    ).apply {
        color = activity.getColor(R.color.date)
        typeface = writer.lightTypeface
    }

    // rightPadding is still 0, so the width is pageWidth - 264. For a page 595 wide that is 331.
    val layout = StaticLayout(
        cv.freshExperience.summary,
        generatedInfoPaint,
        (writer.pageWidth - writer.contentLeft.toInt() - writer.rightPadding).toInt(),
        Layout.Alignment.ALIGN_NORMAL,
        0.9f,
        0.5f,
        false
    )

    writer.canvas.save()
    writer.canvas.translate(writer.contentLeft.toFloat(), writer.cursorY)
    layout.draw(writer.canvas)
    writer.canvas.restore()
    writer.cursorY += layout.height.toFloat()

    // The same non-empty and any-entry rule as the sidebar lists decides whether this section is
    // drawn.
    val hasValidCertificates =
        cv.certificates.isNotEmpty() && cv.certificates.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }

    if (hasValidCertificates) {
        writer.drawSubsectionTitle("CERTIFICATE")
        writer.drawBulletList(cv.certificates)
    }

    val hasValidAchievements =
        cv.achievements.isNotEmpty() && cv.achievements.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }

    if (hasValidAchievements) {
        writer.drawSubsectionTitle("ACHIEVEMENTS")
        writer.drawBulletList(cv.achievements)
    }

    // Social links appear if the trimmed-name measure is positive or q0_2.c is false for this cv,
    // and only when a social media type other than None is selected.
    val shouldAddSocialLink = ResumeTextUtils.measureTrimmedNameLength(cv) > 0 || !q0_2.c(cv, "")

    if (shouldAddSocialLink && cv.personalInfo.socialMediaType != SocialMediaType.None) {
        writer.drawSubsectionTitle("SOCIAL LINKS")
        writer.drawSocialMediaRow()
    }

    val hasValidInterests =
        cv.interests.isNotEmpty() && cv.interests.any { !h00.c(it.value, "") && x_2.a(it.value) != 0 }

    if (hasValidInterests) {
        writer.drawSubsectionTitle("INTEREST")
        writer.drawBulletList(cv.interests)
    }
    // The page must be finished before the document is written, and nothing can be drawn on it
    // after this.
    writer.pdfDocument.finishPage(writer.resumePage)
    // The folder sits under the app's private files directory. The file name is built from
    // folderPath, a space, the last name and .pdf.
    val downloadDir = File(activity.filesDir.absolutePath, "Offline CV Maker")
    val folderPath = R0_2.b(downloadDir, cv)
    val fileName = TypefaceCreator.buildFileName(folderPath, " ", cv.personalInfo.lastName, ".pdf")
    val file = File(downloadDir, fileName)

    // The error is held instead of rethrown, so the toast and the close below still run after a
    // failed write. Only Exception subclasses are caught.
    var exception: Exception? = null

    try {
        // The write runs on the IO dispatcher to keep file work off the caller's thread.
        withContext(Dispatchers.IO) {
            writer.savePdfFromHolderJobC(file)
        }
    } catch (e: Exception) {
        exception = e
    }

    if (exception != null) {
        // The toast is shown on the main dispatcher because it touches the activity's UI.
        withContext(Dispatchers.Main) {
            activity.showPdfErrorToast()
        }
        exception.printStackTrace()  // Log the error for debugging
    }
    // Reached after both a successful write and a caught failure. It releases the document's
    // resources, so the document cannot be used after this.
    writer.pdfDocument.close()
}
