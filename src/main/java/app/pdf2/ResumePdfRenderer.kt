/*
 * Draws a single-page, 600 by 1000 résumé PDF from a Cv and writes it to app-private storage.
 * render first sets up the document, fonts and page on the shared CvPdfRenderer3. It then paints a
 * coloured left sidebar holding the profile photo or a gender avatar, contact details and the
 * skills, hobbies and language lists. A right column follows with the name, academic records and
 * desired role, plus the certificate, achievement, social link and interest sections when they
 * have content. Every block reads and advances the renderer's cursorY, currentX and padding
 * fields, so the order of the steps fixes the vertical layout; the page is finished before the
 * file is written on the IO dispatcher, and the document is closed afterwards.
 */
package app.pdf2

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.datastore.preferences.protobuf.d0_2
import androidx.datastore.preferences.protobuf.g_2
import androidx.lifecycle.q0_2
import app.bitmap.BitmapMerger
import app.fonts.FontLoader
import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.y1_2
import com.google.android.gms.measurement.internal.R0_2
import com.google.android.gms.measurement.internal.W0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

/**
 * Each render call creates a new PdfDocument and page on the shared renderer. It still reads
 * cursorY, currentX, contentWidth, contentHeight and leftGuidelinePadding as it finds them, so
 * their starting values shift the sidebar rectangle.
 */
class ResumePdfRenderer(
    private val renderer: CvPdfRenderer3,
    private val activity: Activity,
    private val cv: Cv
) {

    /**
     * Drawing runs on the caller's coroutine; only the file write switches to Dispatchers.IO and
     * the failure toast to Dispatchers.Main. A null font from FontLoader throws through the !!
     * before anything is drawn on a page.
     */
    suspend fun render() {

        // A fresh document is made on each call. It is closed at the end of render on both the
        // success path and the caught-failure path.
        renderer.pdfDocument = PdfDocument()
        renderer.paint = Paint()

        renderer.paint = Paint()


        // roboto_regular is stored in robotoMedium. The derived Typeface objects below are built
        // from these three, so the loads must come first.
        renderer.robotoBold = FontLoader.load(activity, R.font.roboto_bold)!!
        renderer.robotoMedium = FontLoader.load(activity, R.font.roboto_regular)!!
        renderer.robotoCondensedLight = FontLoader.load(activity, R.font.roboto_condensed_light)!!

        // Typeface.create with NORMAL or BOLD gives the style variants that the text paints pick
        // from.
        renderer.robotoMediumBold = Typeface.create(renderer.robotoMedium, Typeface.BOLD)
        renderer.robotoMediumNormal = Typeface.create(renderer.robotoMedium, Typeface.NORMAL)
        renderer.robotoCondensedLightNormal = Typeface.create(renderer.robotoCondensedLight, Typeface.NORMAL)
        renderer.robotoBoldNormal = Typeface.create(renderer.robotoBold, Typeface.NORMAL)

        // One page of 600 by 1000, numbered 1. The fixed x values below assume this width: the 234
        // sidebar edge, the 470 date column and the 600 in every width calculation.
        renderer.pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
        renderer.resumePage = renderer.pdfDocument.startPage(renderer.pageInfo)

        // All drawing goes to this page canvas until finishPage near the end of render.
        renderer.canvas = renderer.resumePage.canvas

        // Used as the bottom edge of the sidebar rectangle, so the sidebar reaches the foot of the
        // page.
        renderer.pageHeight = renderer.canvas.height.toFloat()

        // These add the current cursor position to whatever contentHeight and contentWidth already
        // held. The zeroed top padding means the sidebar starts exactly at cursorY, and at
        // currentX plus leftGuidelinePadding.
        renderer.contentHeight = renderer.cursorY + renderer.contentHeight
        renderer.contentWidth = renderer.currentX + renderer.contentWidth
        renderer.topGuidelinePadding = 0f
        renderer.rightGuidelinePadding = 0f

            // Sidebar
            renderer.cursorY += renderer.topGuidelinePadding

            renderer.currentX += renderer.leftGuidelinePadding

            // The sidebar spans from the cursor to x 234 and down to pageHeight. Nothing in this
            // method changes renderer.paint's colour again, so the dashed separators drawn later
            // with this paint come out in the sidebar colour.
            renderer.paint.color = activity.getColor(R.color.sidebarBgColor)
            renderer.canvas.drawRect(
                renderer.currentX,
                renderer.cursorY,
                234f,
                renderer.pageHeight,

                renderer.paint
            )

        // Photo frame settings: a 156 square with 30 of top padding. The circle geometry below is
        // derived from them.
        renderer.contentWidth = 156f
        renderer.contentHeight = 156f
        renderer.rightGuidelinePadding = 39f
        renderer.topGuidelinePadding = 30f


            // The photo circle is centred in the 234-wide sidebar: centerX is 117, centerY is 30 +
            // 156 / 2 = 108, and radius is 156 / 2 = 78.
            val centerX: Float = 234f / 2f

            val centerY: Float = renderer.topGuidelinePadding + renderer.contentHeight / 2f

        val radius: Float = (renderer.contentWidth / 2f)


        renderer.contentHeight = renderer.cursorY + renderer.contentHeight
        renderer.contentWidth = renderer.currentX + renderer.contentWidth
        renderer.cursorY += renderer.topGuidelinePadding
        renderer.currentX += renderer.leftGuidelinePadding

        // photoPath goes straight to File. A path with no file on disk falls through to the avatar
        // branch.
        val photoPath = cv.personalInfo.photoPath
        val imgFile = File(photoPath)
        val circlePaint: Paint = Paint()

        // The ring is drawn before the image, at radius 78 + 8 = 86 with a 1-wide stroke. The
        // 164-wide image drawn next has its sides 82 from the centre, which is 4 inside the ring.
        circlePaint.let {it.color = activity.getColor(R.color.genericBorderColor)
            it.style = Paint.Style.STROKE
            val borderWidth = 1f
            it.strokeWidth = borderWidth
            renderer.canvas.drawCircle(centerX, centerY, (radius+8f), it) }

        // use closes the stream after decoding. decodeStream yields null for data it cannot
        // decode, and that also sends control to the avatar branch.
        val photoBitmap = if (imgFile.exists()) FileInputStream(imgFile).use { BitmapFactory.decodeStream(it) } else null
        if (photoBitmap != null) {

            renderer.canvas.save()

            // BitmapMerger.merge receives the photo as both of its arguments. Its whole result is
            // scaled into the fixed destination box.
            val roundedBitmap = BitmapMerger.merge(photoBitmap, photoBitmap)

            val src = Rect(0, 0, roundedBitmap.width, roundedBitmap.height)
            // Left 35 to right 199 and top 26 to bottom 190 form a 164 square centred on (117,
            // 108), the circle centre. If centerX, centerY or radius move, these numbers have to
            // move with them.
            val dst = Rect(
               35  ,  // left
                26,  // top
                199, // right
                190  // bottom
            )

            renderer.canvas.drawBitmap(roundedBitmap,src,dst,null)
            renderer. canvas.restore()
        }else {

            // Male gets the male avatar; Female and any other value get the female avatar. A null
            // from decodeResource makes the !! below throw.
            val profileBitmap = when (cv.personalInfo.gender) {
                Gender.Female -> BitmapFactory.decodeResource(activity.resources, R.drawable.female_avatar)
                Gender.Male ->   BitmapFactory.decodeResource(activity.resources, R.drawable.male_avatar)
                else -> BitmapFactory.decodeResource(activity.resources, R.drawable.female_avatar)
            }
            renderer.canvas.save()

            // The processed avatar is drawn into the same 164 box as a photo, so both branches
            // leave the sidebar geometry identical.
            val processedBitmap = UiUtils.asProcessedBitmap(profileBitmap!!)

            val src = Rect(0, 0, processedBitmap.width, processedBitmap.height)
            val dst = Rect(
                35  ,  // left
                26,  // top
                199, // right
                190  // bottom
            )

            renderer.canvas.drawBitmap(processedBitmap,src,dst,null)
            renderer. canvas.restore()
        }


        // Compute circle boundaries
        val leftCircle: Float = centerX - radius
        // With the values above, left is 39, top 30, right 195 and bottom 186. topCircle is reused
        // later to start the right column level with the top of the photo circle.
        val topCircle: Float = centerY - radius
        val rightCircle: Float = centerX + radius
        val bottomCircle: Float = centerY + radius

        // Draw section title BELOW circle
        renderer.topGuidelinePadding = 25f
        renderer.rightGuidelinePadding = 0f
        renderer.bottomGuidelinePadding = 0f

        // The contact header starts 25 below the circle, at y 186 + 25 = 211, and at x 39 plus
        // leftGuidelinePadding. contentWidth receives 195, the circle's right edge.
        renderer.cursorY = bottomCircle + renderer.topGuidelinePadding
        renderer.currentX = leftCircle + renderer.leftGuidelinePadding
        renderer.contentWidth = (rightCircle - renderer.rightGuidelinePadding)
        renderer.contentHeight = 27f


            // Both helpers draw from the renderer's cursor fields set just above. Everything after
            // them picks up cursorY as these calls leave it.
            renderer.drawSectionHeader("Contact")
        renderer.drawContactDetails()

        // Each sidebar block resets currentX, contentWidth and contentHeight to the circle's x
        // range before drawing, so a helper that moved currentX does not shift the next block.
        // Only cursorY carries on, with 5 added as a gap.
        renderer.topGuidelinePadding = 5f
        renderer.cursorY += renderer.topGuidelinePadding

        renderer.currentX = leftCircle
        renderer.contentWidth = rightCircle
        renderer.contentHeight = 27f

        // A list counts only if at least one entry passes both the y1_2.b test against an empty
        // string and a non-zero getTrimmedLength(). If no entry does, the header and list are
        // skipped, but the 5 gap above has already been added.
        val hasSkills = cv.skills.isNotEmpty() &&
                cv.skills.any { !y1_2.b(it, "") && it.getTrimmedLength() != 0 }

        if (hasSkills) {
            renderer.drawSectionHeader("SKILLS")
            // The full list, including entries that failed the test, is handed to drawBulletList.
            renderer.drawBulletList(cv.skills)
        }

        renderer.topGuidelinePadding = 5f
        renderer.cursorY += renderer.topGuidelinePadding

        renderer.currentX = leftCircle
        renderer.contentWidth = rightCircle
        renderer.contentHeight = 27f

        // Hobbies, and languages below, use the same visibility test and the same 5 gap as skills.
        val hasHobbies = cv.hobbies.isNotEmpty() &&
                cv.hobbies.any { !y1_2.b(it, "") && it.getTrimmedLength() != 0 }

        if (hasHobbies) {
            renderer.drawSectionHeader("HOBBIES")
            renderer.drawBulletList(cv.hobbies)
        }

        renderer.topGuidelinePadding = 5f
        renderer.cursorY += renderer.topGuidelinePadding

        renderer.currentX = leftCircle
        renderer.contentWidth = rightCircle
        renderer.contentHeight = 27f

        val hasLanguages = cv.languages.isNotEmpty() &&
                cv.languages.any { !y1_2.b(it, "") && it.getTrimmedLength() != 0 }

        if (hasLanguages) {
            renderer.drawSectionHeader("LANGUAGES")
            renderer.drawBulletList(cv.languages)
        }


        // Widths in the right column are computed as 600 - currentX - rightGuidelinePadding. This
        // 30 is the margin until the academic loop changes it.
        renderer.rightGuidelinePadding = 30f

        // cursorY jumps back up to topCircle (30), so the right column starts level with the photo
        // circle however tall the sidebar grew.
        renderer. cursorY = topCircle ;  // Vertical Offset

        // The right column begins at the sidebar edge 234 plus leftGuidelinePadding. The text
        // blocks below translate to currentX, so they all start from this value.
        renderer.currentX = renderer.leftGuidelinePadding + 234f
        // drawNameHeader draws from the cursor fields set above. The heading below starts 10 below
        // wherever it leaves cursorY.
        renderer.drawNameHeader()

        renderer.topGuidelinePadding = 10f
        renderer.cursorY += renderer.topGuidelinePadding
        // StaticLayout takes a TextPaint for measuring and wrapping, which is why a TextPaint is
        // used here rather than a plain Paint.
        val paint = TextPaint();
        paint.isAntiAlias = true; // Smooth text
        paint.textSize = 15f;
        paint.color =
            activity.getColor(R.color.sidebarBgColor)

        paint.typeface = renderer.robotoBoldNormal

        var textString: String? = "ACADEMIC RECORD";
        val maxWidth = 300; // Wrap text within this width
        // The arguments after the 300 width are the alignment, a line spacing multiplier of 1, 0.5
        // of extra spacing and includePad false. The layout's height is what advances cursorY
        // afterwards.
        val staticLayout =
            StaticLayout(
                textString,
                paint,
                maxWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1F,
                0.5f,
                false
            );

        // StaticLayout.draw paints at the canvas origin, so the canvas is moved to the cursor
        // first and restored after, which leaves later absolute coordinates unaffected. Every text
        // block in render uses this save, translate, draw, restore sequence.
        renderer.canvas.save();

        renderer.canvas.translate(renderer.currentX, renderer.cursorY);

        // Draw the text
        staticLayout.draw(renderer.canvas);
        renderer.canvas.restore();

        renderer.cursorY += staticLayout.getHeight();

        renderer.topGuidelinePadding = 5f
        renderer.cursorY += renderer.topGuidelinePadding

        // Each record draws a degree line with its date range to the right, then the institute and
        // marks lines, advancing cursorY after each and adding 5 at the end. An empty list leaves
        // only the heading.
        cv.academicRecords.forEach {academicModel->


            run {


                // g_2.a is given the size 13 and true; only the colour and typeface are set here.
                val paint =
                    g_2.a(13f, true);

                paint.color = activity.getColor(R.color.titleColor)

                paint.typeface = renderer.robotoMedium


                // The degree wraps at 200, so it stays left of the date column at x 470 as long as
                // currentX is at most 270.
                val staticLayout = StaticLayout(
                    academicModel.degreeName,
                    paint,
                    200,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                renderer.canvas.translate(renderer.currentX, renderer.cursorY);
                staticLayout.draw(renderer.canvas)

                renderer.canvas.restore();

                val paintPeriod = TextPaint();
                paintPeriod.isAntiAlias = true; // Smooth text
                paintPeriod.textSize = 12f;
                paintPeriod.color =
                    activity.getColor(R.color.bodyTextColor)
                paintPeriod.typeface = renderer.robotoCondensedLightNormal

                // A date with at least three slash-separated fields passes field 2, and
                // UiUtils.getMonthAbbreviation of field 1, to W0_2.a with a space. For
                // "12/03/2020" those fields are "2020" and "03". A value with fewer fields, such
                // as "2020", is shown as stored.
                val startDate = academicModel.startDate.split("/")
                val startDateMonth = if (startDate.isNotEmpty() && startDate.size > 2) {
                    W0_2.a(startDate[2], UiUtils.getMonthAbbreviation(startDate[1]), " ")
                } else if (startDate.isNotEmpty()) {
                    "${academicModel.startDate}"
                } else {
                    ""
                }
                // A record marked as currently studying shows "Continue" as its end whatever
                // endDate holds. Otherwise endDate is formatted the same way as startDate.
                val endDate = if (academicModel.isCurrentlyStudying) {
                    "Continue"
                } else {
                    val endDateFormat =
                        academicModel.endDate.split("/")
                    if (endDateFormat.isNotEmpty() && endDateFormat.size > 2) {
                        W0_2.a(endDateFormat[2], UiUtils.getMonthAbbreviation(endDateFormat[1]), " ")
                    } else if (endDateFormat.isNotEmpty()) {
                        "${academicModel.endDate}"
                    } else {
                        "Continue"
                    }
                }
                val combineStartEndDate = startDateMonth + " - " + endDate
                val periodLayout = StaticLayout(
                   combineStartEndDate,
                    paintPeriod,
                    125,
                    Layout.Alignment.ALIGN_NORMAL,
                    1F,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                // The x position is fixed at 420 + 50 = 470 rather than derived from currentX.
                // With the 125 wrap width the range ends by x 595, and it shares the degree line's
                // top y.
                renderer.canvas.translate(420f + 50f, renderer.cursorY);
                periodLayout.draw(renderer.canvas)

                renderer.canvas.restore();



               // Only the degree layout's height moves the cursor, so the date column's height has
               // no effect on where the institute line starts.
               renderer.cursorY += staticLayout.height

                val paintCompanyName = TextPaint();
                paintCompanyName.isAntiAlias = true; // Smooth text
                paintCompanyName.textSize = 12f;
                paintCompanyName.color =
                    activity.getColor(R.color.bodyTextColor)
                paintCompanyName.typeface = renderer.robotoCondensedLightNormal

               // The institute name and marks wrap at 350. With currentX at 234, that reaches x
               // 584.
               val instituteName = StaticLayout(
                    academicModel.instituteName,
                   paintCompanyName,
                    350,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                renderer.canvas.translate(renderer.currentX, renderer.cursorY);
                instituteName.draw(renderer.canvas)

                renderer.canvas.restore();



                renderer.cursorY += instituteName.height + 0f

                // This is set inside the loop, so once any record exists rightGuidelinePadding is
                // 150 for the following sections until the social block changes it. With currentX
                // at 234 their width is 600 - 234 - 150 = 216, against 336 when there are no
                // records.
                renderer.rightGuidelinePadding = 150f
                val paintDescription = TextPaint();
                paintDescription.isAntiAlias = true; // Smooth text
                paintDescription.textSize = 12f;
                paintDescription.color =
                    activity.getColor(R.color.bodyTextColor)
                paintDescription.typeface = renderer.robotoCondensedLightNormal

                // marks is laid out as plain text. cursorY then advances by its height plus 5, the
                // gap before the next record or the separator.
                val codeDescription = StaticLayout(
                    academicModel.marks,
                    paintDescription,
                    350 ,
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                renderer.canvas.translate(renderer.currentX, renderer.cursorY);
                codeDescription.draw(renderer.canvas)

                renderer.canvas.restore();

                renderer.topGuidelinePadding = 5f
                renderer.cursorY += codeDescription.height;

                renderer.cursorY += renderer.topGuidelinePadding
            }
        }


        // Dashed separator line
        renderer.topGuidelinePadding=10f
        // This first separator is drawn unconditionally, 10 below the last record. Its
        // contentWidth of 600 runs from currentX to currentX + 600, and its end point is 2 lower
        // than its start.
        renderer.cursorY += renderer.topGuidelinePadding
        renderer.contentWidth = 600f
        renderer.contentHeight = 2f
        // The STROKE style and the DashPathEffect with 2 on and 2 off stay on renderer.paint from
        // here on.
        renderer.paint.style = Paint.Style.STROKE

        renderer.paint.pathEffect = DashPathEffect(floatArrayOf(2f, 2f), 0f)

        renderer.canvas.drawLine(
            renderer.currentX,
            renderer.cursorY,
            renderer.currentX + renderer.contentWidth,
            renderer.cursorY + renderer.contentHeight,
            renderer.paint
        )

        renderer. topGuidelinePadding=10f
        renderer.cursorY += renderer.topGuidelinePadding

        renderer.bottomGuidelinePadding=10f

        // The desired-role block has no visibility check, so its heading is drawn for every Cv
        // even when the description is empty.
        run {


            val paint =
                g_2.a(15f, true);

            paint.color = activity.getColor(R.color.sidebarBgColor)

            paint.typeface = renderer.robotoBoldNormal

            // The width is 600 - currentX - rightGuidelinePadding, truncated to Int. If currentX
            // plus the padding passes 600 the width goes below zero, and StaticLayout throws for a
            // negative width.
            val maxWidth =
                (600 - renderer.currentX.toInt() - renderer.rightGuidelinePadding).toInt()
            val staticLayout = StaticLayout(
                "DESIRED ROLE",
                paint,
                maxWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0.5f,
                false
            );

            renderer.canvas.save();


            renderer.canvas.translate(renderer.currentX, renderer.cursorY);
            staticLayout.draw(renderer.canvas)

            renderer.canvas.restore();




            renderer.cursorY += staticLayout.height

            renderer.topGuidelinePadding = 5f
            renderer.cursorY += renderer.topGuidelinePadding
            val paintDescription = TextPaint();
            paintDescription.isAntiAlias = true; // Smooth text
            paintDescription.textSize = 12f;
            paintDescription.color =
                activity.getColor(R.color.bodyTextColor)
            paintDescription.typeface = renderer.robotoCondensedLightNormal

            // freshExperience.description() supplies the body text, wrapped at the same width as
            // the heading.
            val codeDescription = StaticLayout(
                cv.freshExperience.description(),
                paintDescription,
                (600 - renderer.currentX.toInt() - renderer.rightGuidelinePadding).toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            );

            renderer.canvas.save();


            renderer.canvas.translate(renderer.currentX, renderer.cursorY);
            codeDescription.draw(renderer.canvas)

            renderer.canvas.restore();


            renderer.cursorY += codeDescription.height;
        }

        // Certificates, achievements and interests are each drawn only when at least one entry
        // passes the same test as the sidebar lists. Each then opens with a dashed separator 455
        // long, 10 below the cursor.
        val certificationExistOrNot = cv.certificates.isNotEmpty() &&
                cv.certificates.any{ !y1_2.b(it, "") && it.getTrimmedLength() != 0}


        if (certificationExistOrNot) {
            renderer.topGuidelinePadding=10f
            renderer.cursorY += renderer.topGuidelinePadding
            renderer.contentWidth = 455f
            renderer.contentHeight = 2f
            renderer.paint.style = Paint.Style.STROKE

            renderer.paint.pathEffect = DashPathEffect(floatArrayOf(2f, 2f), 0f)

            renderer.canvas.drawLine(
                renderer.currentX,
                renderer.cursorY,
                renderer.currentX + renderer.contentWidth,
                renderer.cursorY + renderer.contentHeight,
                renderer.paint
            )

            renderer. topGuidelinePadding=10f
            renderer.cursorY += renderer.topGuidelinePadding

            run {


                val paint = TextPaint();
                paint.isAntiAlias = true;
                paint.textSize = 15f;

                paint.color = activity.getColor(R.color.sidebarBgColor)

                paint.typeface = renderer.robotoBoldNormal

                val maxWidth =
                    (600 - renderer.currentX.toInt() - renderer.rightGuidelinePadding).toInt()
                val staticLayout = StaticLayout(
                    "CERTIFICATE",
                    paint,
                    maxWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                renderer.canvas.translate(renderer.currentX, renderer.cursorY);
                staticLayout.draw(renderer.canvas)

                renderer.canvas.restore();




                renderer.cursorY += staticLayout.height

                renderer.topGuidelinePadding = 5f
                renderer.cursorY += renderer.topGuidelinePadding
                val paintDescription = TextPaint();
                paintDescription.isAntiAlias = true; // Smooth text
                paintDescription.textSize = 12f;
                paintDescription.color =
                    activity.getColor(R.color.bodyTextColor)
                paintDescription.typeface = renderer.robotoCondensedLightNormal

                // Builds one string for a single StaticLayout. Each passing entry adds "● " plus
                // d0_2.b of the entry, and every index except the last adds a blank line even when
                // its entry was skipped. For ["A", "x", "B"] with the middle entry failing, the
                // text is "● " + d0_2.b("A"), then four newlines, then "● " + d0_2.b("B").
                var stringAppers = ""
                cv.certificates.forEachIndexed { index, certificate ->
                    if (!y1_2.b(certificate, "") && certificate.getTrimmedLength() > 0) {
                        stringAppers = stringAppers + "● " + d0_2.b(certificate)
                    }
                    if(index!=cv.certificates.lastIndex){
                        stringAppers = stringAppers + "\n\n"
                    }

                }

                val codeDescription = StaticLayout(
                    stringAppers,
                    paintDescription,
                    (600 - renderer.currentX.toInt() - renderer.rightGuidelinePadding).toInt(),
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                renderer.canvas.translate(renderer.currentX, renderer.cursorY);
                codeDescription.draw(renderer.canvas)

                renderer.canvas.restore();


                renderer.cursorY += codeDescription.height;
            }
        }


        val achievementSkillVisibility =
            cv.achievements.isNotEmpty() &&
                    cv.achievements.any{ !y1_2.b(it, "") && it.getTrimmedLength() != 0 }


        if (achievementSkillVisibility) {
            renderer.topGuidelinePadding=10f
            renderer.cursorY += renderer.topGuidelinePadding
            renderer.contentWidth = 455f
            renderer.contentHeight = 2f
            renderer.paint.style = Paint.Style.STROKE

            renderer.paint.pathEffect = DashPathEffect(floatArrayOf(2f, 2f), 0f)

            renderer.canvas.drawLine(
                renderer.currentX,
                renderer.cursorY,
                renderer.currentX + renderer.contentWidth,
                renderer.cursorY + renderer.contentHeight,
                renderer.paint
            )

            renderer. topGuidelinePadding=10f
            renderer.cursorY += renderer.topGuidelinePadding

            run {


                val paint = TextPaint();
                paint.isAntiAlias = true;
                paint.textSize = 15f;

                paint.color = activity.getColor(R.color.sidebarBgColor)

                paint.typeface = renderer.robotoBoldNormal

                val maxWidth =
                    (600 - renderer.currentX.toInt() - renderer.rightGuidelinePadding).toInt()
                val staticLayout = StaticLayout(
                    "ACHIEVEMENTS",
                    paint,
                    maxWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                renderer.canvas.translate(renderer.currentX, renderer.cursorY);
                staticLayout.draw(renderer.canvas)

                renderer.canvas.restore();

                renderer.cursorY += staticLayout.height

                renderer.topGuidelinePadding = 5f
                renderer.cursorY += renderer.topGuidelinePadding
                val paintDescription = TextPaint();
                paintDescription.isAntiAlias = true; // Smooth text
                paintDescription.textSize = 12f;
                paintDescription.color =
                    activity.getColor(R.color.bodyTextColor)
                paintDescription.typeface = renderer.robotoCondensedLightNormal

                var stringAppers = ""
                // Same string building as for certificates, with the same separator rule by index.
                cv.achievements.forEachIndexed { index, achievement ->
                    if (!y1_2.b(achievement, "") && achievement.getTrimmedLength() > 0) {
                        stringAppers = stringAppers + "● " + d0_2.b(achievement)
                    }
                    if(index!=cv.achievements.lastIndex){
                        stringAppers = stringAppers + "\n\n"
                    }

                }

                val codeDescription = StaticLayout(
                    stringAppers,
                    paintDescription,
                    (600 - renderer.currentX.toInt() - renderer.rightGuidelinePadding).toInt(),
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                renderer.canvas.translate(renderer.currentX, renderer.cursorY);
                codeDescription.draw(renderer.canvas)

                renderer.canvas.restore();


                renderer.cursorY += codeDescription.height;
            }
        }

        // The social block needs a non-zero socialLinkLength() and a socialMediaType other than
        // None. Only then are the separator, heading, icon and link drawn.
        val isSocialMediaVisible = cv.socialLinkLength() > 0

        if(isSocialMediaVisible &&
            (cv.socialLinkLength() > 0
                    || !q0_2.c(cv, ""))
            && cv.personalInfo.socialMediaType!=SocialMediaType.None){
            renderer.topGuidelinePadding=10f
            renderer.cursorY += renderer.topGuidelinePadding
            renderer.contentWidth = 455f
            renderer.contentHeight = 2f
            renderer.paint.style = Paint.Style.STROKE

            renderer.paint.pathEffect = DashPathEffect(floatArrayOf(2f, 2f), 0f)

            renderer.canvas.drawLine(
                renderer.currentX,
                renderer.cursorY,
                renderer.currentX + renderer.contentWidth,
                renderer.cursorY + renderer.contentHeight,
                renderer.paint
            )

            renderer. topGuidelinePadding=10f
            renderer.cursorY += renderer.topGuidelinePadding

            run {


                val paint = TextPaint();
                paint.isAntiAlias = true;
                paint.textSize = 15f;

                paint.color = activity.getColor(R.color.sidebarBgColor)

                paint.typeface = renderer.robotoBoldNormal

                val maxWidth =
                    (600 - renderer.currentX.toInt() - renderer.rightGuidelinePadding).toInt()
                val staticLayout = StaticLayout(
                    "SOCIAL LINKS",
                    paint,
                    maxWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                renderer.canvas.translate(renderer.currentX, renderer.cursorY);
                staticLayout.draw(renderer.canvas)

                renderer.canvas.restore();




                renderer.cursorY += staticLayout.height

                renderer.topGuidelinePadding = 10f

                renderer.cursorY += renderer.topGuidelinePadding

                // The icon goes into a 20 by 20 box at the cursor. The else branch draws no icon,
                // but the link text below is still offset as if one were there.
                renderer.contentWidth = 20f
                renderer.contentHeight = 20f

                when (cv.personalInfo.socialMediaType) {
                    SocialMediaType.LinkedIn -> {

                        // The src rectangle covers the whole decoded bitmap, so the icon is scaled
                        // into the 20 box whatever its pixel size.
                        val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_linkedin)
                        val bitmapWidth = bitmap.width
                        val bitmapHeight = bitmap.height

                        val src = Rect(0, 0, bitmapWidth, bitmapHeight)
                        val dst = Rect(
                            renderer.currentX.toInt(),  // left
                            renderer.cursorY.toInt(),  // top
                            (renderer.currentX + renderer.contentWidth).toInt(), // right
                            (renderer.cursorY + renderer.contentHeight).toInt()  // bottom
                        )
                        renderer.canvas.drawBitmap(bitmap, src, dst, null)

                    }
                    SocialMediaType.Facebook -> {

                        val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_fb)
                        val bitmapWidth = bitmap.width
                        val bitmapHeight = bitmap.height

                        val src = Rect(0, 0, bitmapWidth, bitmapHeight)
                        val dst = Rect(
                            renderer.currentX.toInt(),  // left
                            renderer.cursorY.toInt(),  // top
                            (renderer.currentX + renderer.contentWidth).toInt(), // right
                            (renderer.cursorY + renderer.contentHeight).toInt()  // bottom
                        )
                        renderer.canvas.drawBitmap(bitmap, src, dst, null)

                    }
                    SocialMediaType.Twitter -> {

                        val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_twitter)
                        val bitmapWidth = bitmap.width
                        val bitmapHeight = bitmap.height

                        val src = Rect(0, 0, bitmapWidth, bitmapHeight)
                        val dst = Rect(
                            renderer.currentX.toInt(),  // left
                            renderer.cursorY.toInt(),  // top
                            (renderer.currentX + renderer.contentWidth).toInt(), // right
                            (renderer.cursorY + renderer.contentHeight).toInt()  // bottom
                        )
                        renderer.canvas.drawBitmap(bitmap, src, dst, null)

                    }
                    SocialMediaType.Instagram -> {

                        val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_instragram)
                        val bitmapWidth = bitmap.width
                        val bitmapHeight = bitmap.height

                        val src = Rect(0, 0, bitmapWidth, bitmapHeight)
                        val dst = Rect(
                            renderer.currentX.toInt(),  // left
                            renderer.cursorY.toInt(),  // top
                            (renderer.currentX + renderer.contentWidth).toInt(), // right
                            (renderer.cursorY + renderer.contentHeight).toInt()  // bottom
                        )
                        renderer.canvas.drawBitmap(bitmap, src, dst, null)

                    }
                    else -> {}
                }



                // rightGuidelinePadding becomes 20 + 10 = 30. It serves both as the link's x
                // offset below and as the margin in its width, so the text spans from currentX +
                // 30 to 600. The interest section after this block inherits the same 30.
                renderer.rightGuidelinePadding = renderer.contentWidth + 10f
                renderer.topGuidelinePadding = 4f
                // Only 4 is added, so the link's first line sits beside the icon rather than below
                // it.
                renderer.cursorY += renderer.topGuidelinePadding
                renderer.bottomGuidelinePadding = 10f
                val paintDescription = g_2.a(12f, true);
                paintDescription.color =
                    activity.getColor(R.color.bodyTextColor)
                paintDescription.typeface = renderer.robotoCondensedLightNormal

                val codeDescription = StaticLayout(
                    cv.personalInfo.socialLink,
                    paintDescription,
                    (600 - renderer.currentX.toInt() - renderer.rightGuidelinePadding).toInt(),
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                // The link is shifted right by the icon's 30 so that it clears the icon.
                renderer.canvas.translate(renderer.rightGuidelinePadding + renderer.currentX, renderer.cursorY);
                codeDescription.draw(renderer.canvas)

                renderer.canvas.restore();

                // The cursor moves by the link's height plus 10, not by the icon's 20, so the next
                // section's position depends on the link text alone.
                renderer.cursorY += codeDescription.height + 10f;
            }

        }

        // If the social block ran, its margin of 30 sets the widths used here; otherwise the
        // interest widths use 150 or 30, depending on whether any academic record exists.
        val interestVisibility =
            cv.interests.isNotEmpty() &&
                    cv.interests.any{ !y1_2.b(it, "") && it.getTrimmedLength() != 0 }


        if (interestVisibility) {
            renderer.topGuidelinePadding=10f
            renderer.cursorY += renderer.topGuidelinePadding
            renderer.contentWidth = 455f
            renderer.contentHeight = 2f
            renderer.paint.style = Paint.Style.STROKE

            renderer.paint.pathEffect = DashPathEffect(floatArrayOf(2f, 2f), 0f)

            renderer.canvas.drawLine(
                renderer.currentX,
                renderer.cursorY,
                renderer.currentX + renderer.contentWidth,
                renderer.cursorY + renderer.contentHeight,
                renderer.paint
            )

            renderer. topGuidelinePadding=10f
            renderer.cursorY += renderer.topGuidelinePadding

            run {


                val paint = TextPaint();
                paint.isAntiAlias = true;
                paint.textSize = 15f;

                paint.color = activity.getColor(R.color.sidebarBgColor)

                paint.typeface = renderer.robotoBoldNormal

                val maxWidth =
                    (600 - renderer.currentX.toInt() - renderer.rightGuidelinePadding).toInt()
                val staticLayout = StaticLayout(
                    "INTEREST",
                    paint,
                    maxWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                renderer.canvas.translate(renderer.currentX, renderer.cursorY);
                staticLayout.draw(renderer.canvas)

                renderer.canvas.restore();



                renderer.cursorY += staticLayout.height

                renderer.topGuidelinePadding = 5f
                renderer.cursorY += renderer.topGuidelinePadding
                val paintDescription = TextPaint();
                paintDescription.isAntiAlias = true; // Smooth text
                paintDescription.textSize = 12f;
                paintDescription.color =
                    activity.getColor(R.color.bodyTextColor)
                paintDescription.typeface = renderer.robotoCondensedLightNormal

                var stringAppers = ""
                cv.interests.forEachIndexed { index, interest ->
                    if (!y1_2.b(interest, "") && interest.getTrimmedLength() > 0) {
                        stringAppers = stringAppers + "● " + d0_2.b(interest)
                    }
                    if(index!=cv.interests.lastIndex){
                        stringAppers = stringAppers + "\n\n"
                    }

                }

                val codeDescription = StaticLayout(
                    stringAppers,
                    paintDescription,
                    (600 - renderer.currentX.toInt() - renderer.rightGuidelinePadding).toInt(),
                    Layout.Alignment.ALIGN_NORMAL,
                    0.9f,
                    0.5f,
                    false
                );

                renderer.canvas.save();


                renderer.canvas.translate(renderer.currentX, renderer.cursorY);
                codeDescription.draw(renderer.canvas)

                renderer.canvas.restore();


                renderer.cursorY += codeDescription.height;
            }
        }





        // The page has to be finished before the document is written. Nothing may be drawn on the
        // canvas after this call.
        renderer.pdfDocument.finishPage(renderer.resumePage)
        // The PDF goes into a folder inside app-private storage, and the file name ends with the
        // person's last name.
        val dir = File(activity.filesDir.absolutePath, "Offline CV Maker")
        // The file name is whatever R0_2.b returns for the folder and the Cv, then a space, the
        // last name and ".pdf".
        val file = File(dir, "${R0_2.b(dir, cv)} ${cv.personalInfo.lastName}.pdf")

        try {
            // PdfWriteJob(renderer, file) is invoked on the IO dispatcher. Any Exception it throws
            // is caught, ShowToastCoroutine runs on the main dispatcher and the stack trace is
            // printed.
            withContext(Dispatchers.IO){ PdfWriteJob(renderer,file)()}
        } catch (e: Exception) {
            withContext(Dispatchers.Main){ ShowToastCoroutine(activity, null).invokeSuspend(Unit)}
            e.printStackTrace()
        }
        // The document is released here after either path. renderer.pdfDocument is not usable
        // again until the next render assigns a new one.
        renderer.pdfDocument.close()
    }


}
