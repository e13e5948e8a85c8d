/*
 * Renders a one-page resume from a Cv onto an Android PdfDocument and writes it to a file in the
 * app's private files directory. The header is drawn first: background bands, photo or avatar,
 * name, profession and contact rows. The left column then restarts at y=210 with personal details
 * and the optional "other information" lists. The right column also starts at y=210 and holds
 * academic records and, for professional CVs, work experience. Every step draws on one shared
 * canvas and one reused Paint. A running y value, nextGridValue, is passed from block to block,
 * and drawing is scoped with save/translate/restore pairs, most of them inside helper calls. After
 * the page is finished the document is written on the IO dispatcher, and then it is closed.
 */
package app.pdf2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log

import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType

import androidx.datastore.preferences.protobuf.TextPaintFactory

import app.resume.UiUtils
import app.resume.experience.FormUtils
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import app.splash.billing.SplashUtils
import app.util2.LayoutUtils
import app.fonts.FontLoader
import iteration.DebugLog
import strings.StringJoiner
import unnamed.TypefaceCreator
import app.resume.UiUtils as PdfLayoutHelper

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stateless singleton: every value used while drawing is local to createTemplate, so separate
 * calls share no drawing state.
 */
object PdfTemplateCreator {

    /**
     * Must be called from a coroutine because the file write switches to Dispatchers.IO and the
     * error toast switches to Dispatchers.Main. The activity supplies resources, colours, fonts,
     * filesDir and the toast host. Only exceptions from the write are caught; anything thrown
     * while drawing reaches the caller before the document is closed.
     */
    suspend fun createTemplate(context: Activity, cv: Cv) {
        val finalPdf: PdfDocument = PdfDocumentFactory.create(Unit)
        val paint = Paint()
        // The 600 and 1000 passed here fit the coordinates used below: most text blocks end at
        // x=580 (170+410, 195+385, 250+330, 450+130).
        val pageInfo: PdfDocument.Page = PdfPageFactory.startPage(600, 1000, 1, finalPdf)
        // All drawing below targets this canvas, and it must not be touched after finishPage near
        // the end.
        val page = pageInfo.canvas
        // side panel over the full height, then the header band
        page.drawRect(
            0f,
            0f,
            ColorWidthHelper.applyColorAndGetWidth(context, R.color.professional_theme_color, paint, page).toFloat(),
            page.height.toFloat(),
            paint
        )
        // The lighter band spans the top 180pt and covers the photo and the name/job title area.
        page.drawRect(0f, 0f, ColorWidthHelper.applyColorAndGetWidth(context, R.color.professional_theme_light_color, paint, page).toFloat(), 180f, paint)
        // Declared without a value so that each branch below assigns it exactly once, as Kotlin's
        // definite-assignment check requires.
        val bitmap: Bitmap
        val photoFile = File(cv.personalInfo.photoPath)
        // A photo file on disk that decodes wins. Otherwise an avatar is chosen by gender, and any
        // gender other than Male uses the female avatar.
        val myBitmap = if (photoFile.exists()) BitmapAndLocaleUtils.loadBitmap(page, photoFile) else null
        // The decoded photo is scaled from its full bounds into the fixed 120x140 box at
        // (20,20)-(140,160), the same box the avatars use, so the aspect ratio is not preserved.
        if (myBitmap != null) {
            bitmap = PdfLayoutHelper.compressBitmap(myBitmap)
            page.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(20, 20, 140, 160), null)
        } else {
            // A file that exists but cannot be decoded gets the avatar too; loadBitmap's save is
            // restored first.
            if (photoFile.exists()) page.restore()
            // Choosing by gender, Male gets the male drawable while Female and every other value
            // get the female one.
            when (cv.personalInfo.gender) {
                Gender.Male -> {
                    bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.avatar_male)
                    page.save()
                    page.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(20, 20, 140, 160), null)
                }

                Gender.Female -> {
                    bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.avatar_female)
                    page.save()
                    page.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(20, 20, 140, 160), null)
                }

                else -> {
                    bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.avatar_female)
                    page.save()
                    page.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(20, 20, 140, 160), null)
                }
            }
        }
        // Both faces come from bundled font resources. The semibold one is used for headings and
        // labels, the regular one for values.
        val typefaceNameBold = FontLoader.loadFont(context, R.font.montserrat_semibold)
        val typefaceName = FontLoader.loadFont(context, R.font.montserrat_regular)
        // Typeface.create with NORMAL keeps the loaded family and adds no synthetic style, so the
        // "Bold" faces are semibold only through the font file itself.
        val typefaceTextBold = Typeface.create(typefaceNameBold, Typeface.NORMAL)
        val typefaceText = Typeface.create(typefaceName, Typeface.NORMAL)
        val textPaint = TextPaintFactory.createTextPaint(26f, true)
        // The name paint is black, although it is drawn over the light header band.
        textPaint.color = context.getColor(R.color.black)
        textPaint.typeface = typefaceTextBold
        // A fixed English locale keeps the uppercase mapping the same on every device; for
        // example, a Turkish system locale would otherwise map "i" to a dotted capital.
        val name = StringJoiner.join(
            cv.personalInfo.firstName,
            " ",
            cv.personalInfo.lastName
        ).uppercase(Locale.ENGLISH)
        // At 410 wide from x=170, the name wraps before x=580. A spacing multiplier of 0.9
        // tightens the lines when a long name wraps.
        var staticLayout = StaticLayout(name, textPaint, 410, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1f, false)

        // Draws the name at (170,20) and hands back a paint, which is restyled below for the
        // profession line.
        val summaryPaint = TextLayoutFactory.drawAndCreatePaint(page, 170f, 20f, staticLayout, page)

        UiUtils.applyStyle(summaryPaint, true, 18f, context, R.color.black)
        summaryPaint.typeface = typefaceText
        val summaryLayout = StaticLayout(cv.personalInfo.profession, summaryPaint, 410, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        // This save is paired with the restore after the profession is drawn, so the translate to
        // (170, y) does not shift later drawing.
        page.save()

        // the job title goes right below the name
        var nextGridValue = staticLayout.height + 20f
        // The name starts at y=20, so adding its height plus 20 puts the job title directly under
        // it.
        page.translate(170f, nextGridValue)
        summaryLayout.draw(page)
        page.restore()

        // Worked numbers: a 60pt name gives y=80, a 22pt profession moves it to 102, and the 15pt
        // gap at the next step makes it 117. The phone icon then fills (170,117)-(182,129).
        nextGridValue += summaryLayout.height
        val bitmap1 = BitmapFactory.decodeResource(context.resources, R.drawable.phone_icon)
        nextGridValue += 15f
        // Draws the 12x12 phone icon and returns a fresh paint, which is styled for the phone text
        // to the icon's right.
        var canvasPaint = BitmapDrawHelper.drawBitmapAndCreatePaint(
            page,
            bitmap1,
            Rect(0, 0, bitmap1.width, bitmap1.height),
            Rect(170, nextGridValue.toInt(), 182, (nextGridValue + 12).toInt()),
            null
        )
        UiUtils.applyStyle(canvasPaint, true, 12f, context, R.color.black)
        canvasPaint.typeface = typefaceText
        val phone = PhoneFormatter.format(cv)
        // The phone text starts at x=195, just right of the icon at 170..182, and is 385 wide, so
        // it ends at the same x=580 as the name.
        staticLayout = StaticLayout(phone, canvasPaint, 385, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        // The helper's return value is used as the phone block's height. With a 14pt line, y goes
        // from 117 to 117+14+5=136, where the email row begins.
        nextGridValue = CanvasLayoutHeight.drawLayoutHeight(page, 195f, nextGridValue, staticLayout, page) + 5f + nextGridValue

        val bitmap2 = BitmapFactory.decodeResource(context.resources, R.drawable.email_icon)
        // The email icon keeps the 12pt width but is only 9pt tall, unlike the other icons.
        canvasPaint = BitmapDrawHelper.drawBitmapAndCreatePaint(
            page,
            bitmap2,
            Rect(0, 0, bitmap2.width, bitmap2.height),
            Rect(170, nextGridValue.toInt(), 182, (9f + nextGridValue).toInt()),
            null
        )
        UiUtils.applyStyle(canvasPaint, true, 12f, context, R.color.black)
        canvasPaint.typeface = typefaceText
        staticLayout = StaticLayout(cv.personalInfo.email, canvasPaint, 385, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        // This helper's save pairs with the restore after the email text is drawn. The email
        // height is added to y only inside the social branch below; otherwise the header cursor
        // stops here.
        CanvasShift.saveAndTranslate(page, nextGridValue, 2f, 195f)
        staticLayout.draw(page)
        page.restore()
        val socialMediaLink = cv.personalInfo.socialMediaLink.trim()
        var canvasTextPaint: TextPaint
        // A social row appears only when the type is not None and at least one of two checks
        // holds: the trimmed link has text, or the EqualityHelper check on the cv comes back
        // false.
        if ((socialMediaLink.isNotEmpty() || !EqualityHelper.matches(cv, "")) && cv.personalInfo.socialMediaType != SocialMediaType.None) {
            // The social row sits 2pt below the bottom of the email text.
            nextGridValue += staticLayout.height + 2
            // Only the four listed types get an icon. Any other non-None type still gets the link
            // text, with an empty gap where the icon would be.
            when (cv.personalInfo.socialMediaType) {
                SocialMediaType.Facebook -> {
                    //loading icon
                    val facebookIconSource = BitmapFactory.decodeResource(context.resources, R.drawable.facebook_icon)
                    val destinationFacebookIcon = Rect(170, nextGridValue.toInt(), 182, (12 + nextGridValue).toInt())
                    page.drawBitmap(facebookIconSource, Rect(0, 0, facebookIconSource.width, facebookIconSource.height), destinationFacebookIcon, null)
                }

                SocialMediaType.LinkedIn -> {
                    val linkedInIconSource = BitmapFactory.decodeResource(context.resources, R.drawable.linkedin_icon)
                    val destinationLinkedInIcon = Rect(170, nextGridValue.toInt(), 182, (12 + nextGridValue).toInt())
                    page.drawBitmap(linkedInIconSource, Rect(0, 0, linkedInIconSource.width, linkedInIconSource.height), destinationLinkedInIcon, null)
                }

                SocialMediaType.Twitter -> {
                    val twitterIconSource = BitmapFactory.decodeResource(context.resources, R.drawable.twitter_icon)
                    val destinationTwitterIcon = Rect(170, nextGridValue.toInt(), 182, (12 + nextGridValue).toInt())
                    page.drawBitmap(twitterIconSource, Rect(0, 0, twitterIconSource.width, twitterIconSource.height), destinationTwitterIcon, null)
                }

                SocialMediaType.Instagram -> {
                    val instaIconSource = BitmapFactory.decodeResource(context.resources, R.drawable.instagram_icon)
                    val destinationInstaIcon = Rect(170, nextGridValue.toInt(), 182, (12 + nextGridValue).toInt())

                    page.drawBitmap(instaIconSource, Rect(0, 0, instaIconSource.width, instaIconSource.height), destinationInstaIcon, null)
                }

                else -> {

                }
            }

            canvasTextPaint = TextPaintFactory.createTextPaint(12f, true)
            canvasTextPaint.color = context.getColor(R.color.black)
            canvasTextPaint.typeface = typefaceText
            // The link text is laid out untrimmed, even though the trimmed copy decided whether
            // the row is shown.
            staticLayout = StaticLayout(cv.personalInfo.socialMediaLink, canvasTextPaint, 385, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
            CanvasLayoutHeight.drawLayoutHeight(page, 195f, nextGridValue, staticLayout, page)
        }
        // This paint draws the white section heading on the dark side panel.
        canvasTextPaint = TextPaintFactory.createTextPaint(15f, true)
        canvasTextPaint.color = context.getColor(R.color.white)
        canvasTextPaint.typeface = typefaceTextBold
        val personalInfoLayout = StaticLayout("PERSONAL INFO", canvasTextPaint, 200, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)
        // The left column starts at a fixed y=210, just under the 180pt header band, no matter how
        // tall the header text grew.
        nextGridValue = 210f
        // With a 20pt heading, y becomes 210+20+3=233, which is the top of the rule under the
        // heading.
        nextGridValue = CanvasLayoutHeight.drawLayoutHeight(page, 20f, nextGridValue, personalInfoLayout, page) + 3f + nextGridValue
        // The rule runs from x=20 to 130. Its bottom edge comes from measureRule, which receives
        // the colour, the shared paint, the rule's top y and 2.
        page.drawRect(20f, nextGridValue, 130f, SectionRuleMeasurer.measureRule(context, R.color.personal_info_color, paint, nextGridValue, 2f), paint)

        //BirthInformation
        canvasTextPaint = TextPaintFactory.createTextPaint(13f, true)
        canvasTextPaint.color = context.getColor(R.color.white)
        canvasTextPaint.typeface = typefaceNameBold
        // Each personal row puts a white label at x=20 (100 wide) beside a black value at x=120
        // (120 wide), so a value can wrap onto several lines inside the panel.
        staticLayout = StaticLayout("Date of Birth:", canvasTextPaint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        page.save()
        // The first row begins one heading height below the rule's top, not 2pt below it.
        nextGridValue += personalInfoLayout.height
        // Draws the label at (20, y) and returns the paint that is then restyled black for the
        // value.
        canvasTextPaint = LayoutDrawHelper.drawLayoutAt(page, 20f, nextGridValue, staticLayout, page)
        UiUtils.applyStyle(canvasTextPaint, true, 13f, context, R.color.black)
        canvasTextPaint.typeface = typefaceName
        // Slashes become dashes, so "12/05/1990" prints as "12-05-1990"; any other separator is
        // left as it is.
        val dob = cv.personalInfo.dateOfBirth.replace("/", "-")
        staticLayout = StaticLayout(dob, canvasTextPaint, 120, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        // Each row advances by the value's height plus 6, so a value that wraps pushes the rows
        // below it further down.
        nextGridValue = CanvasLayoutHeight.drawLayoutHeight(page, 120f, nextGridValue, staticLayout, page) + 6f + nextGridValue

        //Nationality
        val nationality = cv.personalInfo.nationality
        // The nationality row is skipped entirely when TextLengthHelper reports zero length, and y
        // then stays on the gender row.
        if (TextLengthHelper.length(nationality) > 0) {
            canvasTextPaint = TextPaintFactory.createTextPaint(13f, true)
            canvasTextPaint.color = context.getColor(R.color.white)
            canvasTextPaint.typeface = typefaceNameBold
            canvasTextPaint = TextLayoutFactory.drawAndCreatePaint(
                page,
                20f,
                nextGridValue,
                StaticLayout("Nationality:", canvasTextPaint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
                page
            )

            UiUtils.applyStyle(canvasTextPaint, true, 13f, context, R.color.black)
            canvasTextPaint.typeface = typefaceName
            staticLayout = StaticLayout(nationality, canvasTextPaint, 120, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
            nextGridValue += CanvasLayoutHeight.drawLayoutHeight(page, 120f, nextGridValue, staticLayout, page) + 6f
        }
        //Gender
        canvasTextPaint = TextPaintFactory.createTextPaint(13f, true)
        canvasTextPaint.color = context.getColor(R.color.white)
        canvasTextPaint.typeface = typefaceNameBold
        canvasTextPaint = TextLayoutFactory.drawAndCreatePaint(
            page,
            20f,
            nextGridValue,
            StaticLayout("Gender:", canvasTextPaint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false),
            page
        )
        UiUtils.applyStyle(canvasTextPaint, true, 13f, context, R.color.black)
        canvasTextPaint.typeface = typefaceName
        // The enum constant's name is printed, for example "Male", not a localised label.
        val genderLayout = StaticLayout(cv.personalInfo.gender.toString(), canvasTextPaint, 120, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        // This returned paint is reused for the "Marital Status:" label after being restyled white
        // and semibold.
        val rightPosition = TextLayoutFactory.drawAndCreatePaint(page, 120f, nextGridValue, genderLayout, page)
        UiUtils.applyStyle(rightPosition, true, 13f, context, R.color.white)
        rightPosition.typeface = typefaceNameBold
        val maritalLayout = StaticLayout("Marital Status:", rightPosition, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        page.save()
        // The row advances by the gender value's height plus 6, and translateAndSum's result
        // becomes the new y. The marital label is then drawn at the canvas position it leaves.
        nextGridValue = SplashUtils.translateAndSum(genderLayout.height.toFloat(), 6f, nextGridValue, page, 20f)
        canvasTextPaint = TextLayoutHelper.drawLayoutAndCreatePaint(maritalLayout, page, true, 13f)
        canvasTextPaint.color = context.getColor(R.color.black)
        canvasTextPaint.typeface = typefaceName
        staticLayout = StaticLayout(cv.personalInfo.maritalStatus.toString(), canvasTextPaint, 120, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        // Y is not advanced past the marital value here. The next block adds the marital label's
        // height plus 6 instead.
        CanvasLayoutHeight.drawLayoutHeight(page, 120f, nextGridValue, staticLayout, page)

        //Address
        var addressLayout: Layout? = null
        if (cv.personalInfo.address.trim().isNotEmpty()) {
            canvasTextPaint = TextPaintFactory.createTextPaint(13f, true)
            canvasTextPaint.color = context.getColor(R.color.white)
            canvasTextPaint.typeface = typefaceNameBold
            val addressLabel = StaticLayout("Address:", canvasTextPaint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
            page.save()
            val addressLabelY = SplashUtils.translateAndSum(maritalLayout.height.toFloat(), 6f, nextGridValue, page, 20f)
            canvasTextPaint = TextLayoutHelper.drawLayoutAndCreatePaint(addressLabel, page, true, 13f)
            canvasTextPaint.color = context.getColor(R.color.black)
            canvasTextPaint.typeface = typefaceName
            // The address wraps at 200 wide under its label, starting at x=20, instead of sitting
            // in the value column at x=120.
            addressLayout = StaticLayout(cv.personalInfo.address, canvasTextPaint, 200, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
            page.save()
            // After this step y is the top of the address text, not its bottom. Its height is
            // added when the next section is placed.
            nextGridValue = SplashUtils.translateAndSum(addressLabel.height.toFloat(), 5f, addressLabelY, page, 20f)
            addressLayout.draw(page)
            page.restore()
        }

        // a section is shown only when at least one of its entries has text
        var showCertificate = cv.certificates.isNotEmpty()
        for (certificate in cv.certificates) {
            showCertificate = (!StringUtils.textEquals(certificate, "") && FieldTextUtils.getTrimmedLength(certificate) != 0)
            if (showCertificate) break
        }
        var showAchievements = cv.achievements.isNotEmpty()
        for (achievement in cv.achievements) {
            showAchievements = (!StringUtils.textEquals(achievement, "") && FieldTextUtils.getTrimmedLength(achievement) != 0)
            if (showAchievements) break
        }
        var showLanguage = cv.languages.isNotEmpty()
        for (language in cv.languages) {
            showLanguage = (!StringUtils.textEquals(language, "") && FieldTextUtils.getTrimmedLength(language) != 0)
            if (showLanguage) break
        }
        var showHobbies = cv.hobbies.isNotEmpty()
        for (hobby in cv.hobbies) {
            showHobbies = (!StringUtils.textEquals(hobby, "") && FieldTextUtils.getTrimmedLength(hobby) != 0)
            if (showHobbies) break
        }
        var showtSkills = cv.skills.isNotEmpty()
        for (skill in cv.skills) {
            // Skills are tested on the raw length of skill.text, so a whitespace-only skill counts
            // as text here. The other lists use the trimmed length.
            showtSkills = (!StringUtils.textEquals(skill, "") && skill.text.length != 0)
            if (showtSkills) break
        }
        // The heading and rule are drawn only when at least one list has an entry with text.
        // Otherwise the left column ends with the personal rows.
        if (showCertificate || showAchievements || showLanguage || showHobbies || showtSkills) {
            canvasTextPaint = TextPaintFactory.createTextPaint(15f, true)
            canvasTextPaint.color = context.getColor(R.color.white)
            canvasTextPaint.typeface = typefaceTextBold
            val otherInfoLayout = StaticLayout("OTHER INFORMATION", canvasTextPaint, 200, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)
            page.save()
            // The gap is measured from the top of the last personal block. For a 32pt address, y
            // moves down 32+30=62; without an address, it moves the marital label's height plus
            // 30.
            val nextHeight = (addressLayout?.height ?: maritalLayout.height) + 30f
            nextGridValue += nextHeight
            page.translate(20f, nextGridValue)
            otherInfoLayout.draw(page)
            page.restore()
            // Y moves one heading height plus 3 to reach the rule's top, then one more heading
            // height below the rule. The rule here is wider (20..160) than the personal info rule.
            nextGridValue = otherInfoLayout.height + 3f + nextGridValue
            page.drawRect(20f, nextGridValue, 160f, SectionRuleMeasurer.measureRule(context, R.color.personal_info_color, paint, nextGridValue, 2f), paint) //rule
            nextGridValue += otherInfoLayout.height
            var certificatesLayout: Layout? = null
            if (showCertificate) {
                canvasTextPaint = TextPaintFactory.createTextPaint(13f, true)
                canvasTextPaint.color = context.getColor(R.color.white)
                canvasTextPaint.typeface = typefaceTextBold
                staticLayout = StaticLayout("CERTIFICATES:", canvasTextPaint, 160, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                val listPaint = TextLayoutFactory.drawAndCreatePaint(page, 20f, nextGridValue, staticLayout, page)
                UiUtils.applyStyle(listPaint, true, 13f, context, R.color.black)
                listPaint.typeface = typefaceName
                var certificatesList = ""
                // Entries are joined in list order with ", " between them and no separator after
                // the last entry shown.
                for (certificate in cv.certificates) {
                    // An entry is kept if either check passes, so the only entries left out are
                    // those that equal "" and also have zero trimmed length. Kept entries are
                    // joined with ", ", for example "A, B".
                    if (!StringUtils.textEquals(certificate, "") || FieldTextUtils.getTrimmedLength(certificate) > 0) {
                        if (certificatesList.isNotEmpty()) certificatesList = LayoutUtils.concat(certificatesList, ", ")
                        certificatesList = LayoutUtils.concat(certificatesList, DataParser.setupDateTextView(certificate))
                    }
                }
                certificatesLayout = StaticLayout(certificatesList, listPaint, 200, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                page.save()
                // Y becomes the top of the certificate text, 2pt below the label's top plus its
                // height. The next heading adds the list's own height from there.
                nextGridValue = SplashUtils.translateAndSum(staticLayout.height.toFloat(), 2f, nextGridValue, page, 20f)
                certificatesLayout.draw(page)
                page.restore()
            }
            var achievementsLayout: Layout? = null
            if (showAchievements) {
                canvasTextPaint = TextPaintFactory.createTextPaint(13f, true)
                canvasTextPaint.color = context.getColor(R.color.white)
                canvasTextPaint.typeface = typefaceTextBold
                staticLayout = StaticLayout("ACHIEVEMENTS:", canvasTextPaint, 160, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                page.save()
                // Y still points at the previous list's top, so the gap before the next heading is
                // that list's height plus 8. With no earlier list, it is just 8.
                val nextAchievements = if (certificatesLayout != null) {
                    certificatesLayout.height + 8f
                } else {
                    8f
                }
                val achievementsY = nextGridValue + nextAchievements
                // The label is drawn at the computed y, and the returned paint is restyled for the
                // achievement text.
                val listPaint = LayoutDrawHelper.drawLayoutAt(page, 20f, achievementsY, staticLayout, page)
                UiUtils.applyStyle(listPaint, true, 13f, context, R.color.black)
                listPaint.typeface = typefaceName
                var achievementList = ""
                for (achievement in cv.achievements) {
                    if (!StringUtils.textEquals(achievement, "") || FieldTextUtils.getTrimmedLength(achievement) > 0) {
                        if (achievementList.isNotEmpty()) achievementList = LayoutUtils.concat(achievementList, ", ")
                        achievementList = LayoutUtils.concat(achievementList, DataParser.setupDateTextView(achievement))

                    }
                }
                achievementsLayout = StaticLayout(achievementList, listPaint, 200, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                page.save()
                nextGridValue = SplashUtils.translateAndSum(staticLayout.height.toFloat(), 2f, achievementsY, page, 20f)
                achievementsLayout.draw(page)
                page.restore()
            }
            var languagesLayout: Layout? = null
            if (showLanguage) {
                canvasTextPaint = TextPaintFactory.createTextPaint(13f, true)
                canvasTextPaint.color = context.getColor(R.color.white)
                canvasTextPaint.typeface = typefaceTextBold
                staticLayout = StaticLayout("LANGUAGES:", canvasTextPaint, 160, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                page.save()
                // The gap comes from whichever list was drawn most recently in the fixed order
                // certificates, achievements, languages, hobbies. Lists that were skipped are
                // passed over.
                val nextLanguage = if (achievementsLayout != null) {
                    achievementsLayout.height + 8f
                } else if (certificatesLayout != null) {
                    certificatesLayout.height + 8f
                } else {
                    8f
                }
                val languagesY = nextGridValue + nextLanguage
                val listPaint = LayoutDrawHelper.drawLayoutAt(page, 20f, languagesY, staticLayout, page)
                UiUtils.applyStyle(listPaint, true, 13f, context, R.color.black)
                listPaint.typeface = typefaceName
                var languageList = ""
                for (language in cv.languages) {
                    // Skips the same entries as the certificate and achievement filters, written
                    // as a continue with the negated condition.
                    if (StringUtils.textEquals(language, "") && FieldTextUtils.getTrimmedLength(language) <= 0) continue
                    if (languageList.isNotEmpty()) languageList = LayoutUtils.concat(languageList, ", ")
                    languageList = LayoutUtils.concat(languageList, DataParser.setupDateTextView(language))
                }
                languagesLayout = StaticLayout(languageList, listPaint, 200, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                page.save()
                // Y again becomes the top of the list text, ready for the gap chain in the next
                // section.
                nextGridValue = SplashUtils.translateAndSum(staticLayout.height.toFloat(), 2f, languagesY, page, 20f)
                languagesLayout.draw(page)
                page.restore()
            }
            var hobbiesLayout: Layout? = null
            if (showHobbies) {
                canvasTextPaint = TextPaintFactory.createTextPaint(13f, true)
                canvasTextPaint.color = context.getColor(R.color.white)
                canvasTextPaint.typeface = typefaceTextBold
                staticLayout = StaticLayout("HOBBIES", canvasTextPaint, 160, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                page.save()
                val nextHobbies = if (languagesLayout != null) {
                    languagesLayout.height + 8f
                } else if (achievementsLayout != null) {
                    achievementsLayout.height + 8f
                } else if (certificatesLayout != null) {
                    certificatesLayout.height + 8f
                } else {
                    8f
                }
                val hobbiesY = nextGridValue + nextHobbies
                val listPaint = LayoutDrawHelper.drawLayoutAt(page, 20f, hobbiesY, staticLayout, page)
                UiUtils.applyStyle(listPaint, true, 13f, context, R.color.black)
                listPaint.typeface = typefaceName
                var hobbiesList = ""
                for (hobby in cv.hobbies) {
                    if (StringUtils.textEquals(hobby, "") && FieldTextUtils.getTrimmedLength(hobby) <= 0) continue
                    if (hobbiesList.isNotEmpty()) hobbiesList = LayoutUtils.concat(hobbiesList, ", ")
                    hobbiesList = LayoutUtils.concat(hobbiesList, DataParser.setupDateTextView(hobby))
                }
                hobbiesLayout = StaticLayout(hobbiesList, listPaint, 200, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                page.save()
                nextGridValue = SplashUtils.translateAndSum(staticLayout.height.toFloat(), 2f, hobbiesY, page, 20f)
                hobbiesLayout.draw(page)
                page.restore()
            }
            if (showtSkills) {
                canvasTextPaint = TextPaintFactory.createTextPaint(13f, true)
                canvasTextPaint.color = context.getColor(R.color.white)
                canvasTextPaint.typeface = typefaceTextBold
                staticLayout = StaticLayout("SKILLS:", canvasTextPaint, 160, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                page.save()
                // Skills check every earlier list in reverse drawing order, so the gap always
                // follows the last list actually drawn.
                val nextSkills = if (hobbiesLayout != null) {
                    hobbiesLayout.height + 8f
                } else if (languagesLayout != null) {
                    languagesLayout.height + 8f
                } else if (achievementsLayout != null) {
                    achievementsLayout.height + 8f
                } else if (certificatesLayout != null) {
                    certificatesLayout.height + 8f
                } else {
                    8f
                }
                val skillsY = nextGridValue + nextSkills
                val listPaint = LayoutDrawHelper.drawLayoutAt(page, 20f, skillsY, staticLayout, page)
                UiUtils.applyStyle(listPaint, true, 13f, context, R.color.black)
                listPaint.typeface = typefaceName
                var skillList = ""
                for (skill in cv.skills) {
                    // The join for skills requires both checks to pass, which is stricter than the
                    // other lists. Entries that are blank after trimming are left out of the text.
                    if (!StringUtils.textEquals(skill, "") && FieldTextUtils.getTrimmedLength(skill) > 0) {
                        if (skillList.isNotEmpty()) skillList = LayoutUtils.concat(skillList, ", ")
                        skillList = LayoutUtils.concat(skillList, DataParser.setupDateTextView(skill))
                    }
                }
                val skillsLayout = StaticLayout(skillList, listPaint, 200, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                page.save()
                // The skills text is translated directly, and y is not updated, because the right
                // column below resets y to 210.
                page.translate(20f, staticLayout.height + 2f + skillsY)
                skillsLayout.draw(page)
                page.restore()
            }
        }

        //ACADEMIC RECORD
        val backEndRecord = TextPaintFactory.createTextPaint(15f, true)
        backEndRecord.color = context.getColor(R.color.white)
        backEndRecord.typeface = typefaceTextBold
        staticLayout = StaticLayout("ACADEMIC RECORD", backEndRecord, 300, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)
        // The right column starts at x=250 and the same y=210 as the left column, so the two
        // columns run independently.
        nextGridValue = 210f
        CanvasLayoutHeight.drawLayoutHeight(page, 250f, 210f, staticLayout, page)
        // The rule spans x=250..385. Its top is the measured value plus 212 and its bottom is the
        // heading height plus 214.
        val ruler = LayoutHeightMeasurer.measure(context, R.color.personal_info_color, paint, staticLayout)
        page.drawRect(250f, ruler + 210f + 2f, 385f, staticLayout.height + 210f + 4f, paint) //rule
        // One block is drawn per record the iterator yields. The first block is placed from y=210,
        // because this column's cursor has just been reset.
        val cvIterator = FormUtils.cvIterator(cv, "iterator(...)") as Iterator<IxdeRix>
        while (cvIterator.hasNext()) {
            val ixdeRix = cvIterator.next()
            canvasTextPaint = TextPaintFactory.createTextPaint(13f, true)
            canvasTextPaint.color = context.getColor(R.color.white)
            canvasTextPaint.typeface = typefaceNameBold
            // Degree name and marks go on separate lines of one white, semibold block.
            val text = StringJoiner.join(
                ixdeRix.degreeName,
                "\n",
                ixdeRix.marks
            )
            // At 330 wide from x=250, the degree block reaches x=580. Its spacing multiplier of
            // 0.9 tightens wrapped degree names.
            val degreeLayout = StaticLayout(text, canvasTextPaint, 330, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
            // The helper's return value is the record's top (recordY); the degree is drawn there
            // at x=250.
            val recordY = CanvasTranslateHelper.saveAndTranslate(page, nextGridValue + 10f, 25f, 250f)
            val institutePaint = TextLayoutHelper.drawLayoutAndCreatePaint(degreeLayout, page, true, 12f)
            institutePaint.color = context.getColor(R.color.black)
            institutePaint.typeface = typefaceText
            val instituteLayout = StaticLayout(
                ixdeRix.instituteName,
                institutePaint,
                190,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
            )
            page.save()
            // The institute sits one degree height plus 1 below recordY and is limited to 190
            // wide, which keeps it left of the date column at x=450.
            val dateY = SplashUtils.translateAndSum(degreeLayout.height.toFloat(), 1f, recordY, page, 250f)
            val datePaint = TextLayoutHelper.drawLayoutAndCreatePaint(instituteLayout, page, true, 12f)
            datePaint.color = context.getColor(R.color.black)
            datePaint.typeface = typefaceText
            val splitDate = ixdeRix.startDate.split("/")
            // A "dd/MM/yyyy" style value such as "15/03/2020" splits into three parts. The third
            // part and the month abbreviation of the second part are joined with a space. A value
            // with fewer than three parts, such as "2020", is shown unchanged.
            val date = if (splitDate.isNotEmpty() && splitDate.size > 2) {
                val monthIntoBenchmarks = PdfLayoutHelper.getMonthAbbreviation(splitDate[1])
                NameFormatter.format(splitDate[2], monthIntoBenchmarks, " ")
            } else if (splitDate.isNotEmpty()) {
                ixdeRix.startDate
            } else {
                ""
            }
            // Records marked as currently studying always end with "Continue", and their end date
            // is ignored.
            val yDate = if (!ixdeRix.currentlyStudying) {
                val splitEndDate = ixdeRix.endDate.split("/")
                if (splitEndDate.isNotEmpty() && splitEndDate.size > 2) {
                    val monthIntoBenchmarks = PdfLayoutHelper.getMonthAbbreviation(splitEndDate[1])
                    NameFormatter.format(splitEndDate[2], monthIntoBenchmarks, " ")
                } else if (splitEndDate.isNotEmpty()) {
                    ixdeRix.endDate
                } else {
                    "Continue"
                }
            } else {
                "Continue"
            }
            // The date range reads "start - end", for example "<start> - Continue".
            val nextPage = StringJoiner.join(date, " - ", yDate)
            staticLayout = StaticLayout(nextPage, datePaint, 130, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)
            // The date is drawn at x=450 (130 wide, ending at 580). The y this call returns
            // becomes the cursor, so the next record starts after this date position plus its own
            // offsets.
            nextGridValue = CanvasTranslateHelper.saveAndTranslate(page, dateY, 2f, 450f)
            staticLayout.draw(page)
            page.restore()
        }

        //PROFESSIONAL EXPERIENCE
        val paintBackUp = TextPaintFactory.createTextPaint(15f, true)
        paintBackUp.color = context.getColor(R.color.white)
        paintBackUp.typeface = typefaceTextBold
        staticLayout = StaticLayout(
            "PROFESSIONAL EXPERIENCE",
            paintBackUp,
            300,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )
        // The experience heading goes 10pt below the last record's date position, offset by the
        // helper's 40 and placed at x=250. When there are no records, it goes below the academic
        // heading.
        nextGridValue = CanvasTranslateHelper.saveAndTranslate(page, nextGridValue + 10f, 40f, 250f)
        // Y advances by drawLayout's return value plus 2, to the top of the rule beneath the
        // heading.
        nextGridValue = LayoutUtils.drawLayout(staticLayout, page) + 2f + nextGridValue
        Log.e("ResumeBuilderPro", "createTemplate: yCoordinate: $nextGridValue")
        // The shared paint is recoloured directly for this 2pt rule, which runs from x=250 to 430.
        paint.color = context.getColor(R.color.personal_info_color)
        //                   xCoordinate  y  rightCoordinate y+2 | rectLineHeight
        page.drawRect(250f, nextGridValue, 430f, nextGridValue + 2f, paint)
        // Only professional CVs list experience entries. Fresher and labour CVs show only the
        // heading and its rule.
        when (cv.experienceType) {
            ExperienceType.PROFESSIONAL -> {
                val experienceIterator = DebugLog.experienceIterator(cv)
                while (experienceIterator.hasNext()) {
                    val experience = experienceIterator.next()
                    val titlePaint = TextPaintFactory.createTextPaint(13f, true)
                    // The helper styles titlePaint (white, semibold face) and returns the text
                    // block for the entry's title.
                    val content = ExperienceTextHelper.styleAndGetExperienceText(context, R.color.white, titlePaint, typefaceNameBold, experience)
                    // The title is limited to 190 wide from x=250, ending at 440, so it stays
                    // clear of the date drawn at x=450.
                    val titleLayout = StaticLayout(content, titlePaint, 190, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false)
                    // The title's top (titleY) comes from this helper. The date row below starts
                    // from that value.
                    val titleY = CanvasTranslateHelper.saveAndTranslate(page, nextGridValue, 15f, 250f)
                    titleLayout.draw(page)
                    page.restore()
                    Log.e("ResumeBuilderPro", "createTemplate: yCoordinate: $titleY")
                    val datePaint = TextPaint()
                    UiUtils.applyStyle(datePaint, true, 12f, context, R.color.black)
                    datePaint.typeface = typefaceName
                    val splitDate = experience.joiningDate.split("/")
                    val nextPage = if (splitDate.isNotEmpty() && splitDate.size > 2) {
                        val monthIntoBenchmarks = PdfLayoutHelper.getMonthAbbreviation(splitDate[1])
                        NameFormatter.format(splitDate[2], monthIntoBenchmarks, " ")
                    } else if (splitDate.isNotEmpty()) {
                        experience.joiningDate
                    } else {
                        ""
                    }
                    // The end date stays "Present" unless the status is OpenToWork. Only then is
                    // leavingDate parsed, with the same three-part rule as the start date.
                    var leavingDate = "Present"
                    if (experience.jobStatus == JobStatus.OpenToWork) {
                        val splitLeavingDate = experience.leavingDate.split("/")
                        if (splitLeavingDate.isNotEmpty() && splitLeavingDate.size > 2) {
                            val monthIntoBenchmarks = PdfLayoutHelper.getMonthAbbreviation(splitLeavingDate[1])
                            leavingDate = NameFormatter.format(splitLeavingDate[2], monthIntoBenchmarks, " ")
                        } else if (splitLeavingDate.isNotEmpty()) {
                            leavingDate = experience.leavingDate
                        }
                    }
                    val concatenatedString = StringJoiner.join(nextPage, " - ", leavingDate)
                    val dateLayout = StaticLayout(concatenatedString, datePaint, 130, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)
                    val dateY = CanvasTranslateHelper.saveAndTranslate(page, titleY, 2f, 450f)
                    dateLayout.draw(page)
                    page.restore()
                    Log.e("ResumeBuilderPro", "createTemplate: yCoordinate: $dateY")
                    val companyPaint = TextPaint()
                    UiUtils.applyStyle(companyPaint, true, 12f, context, R.color.black)
                    companyPaint.typeface = typefaceText
                    // A non-blank city goes on a second line under the company name. Otherwise
                    // only the company name is shown.
                    val companyName = if (experience.city.trim().isNotEmpty()) {
                        (StringJoiner.join(experience.companyName, "\n", experience.city))
                    } else {
                        (experience.companyName)
                    }
                    val companyLayout = StaticLayout(companyName, companyPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, false)
                    page.save()
                    // The company block goes one title height plus 1 below the date's y, so a long
                    // title pushes it down.
                    val companyY = SplashUtils.translateAndSum(titleLayout.height.toFloat(), 1f, dateY, page, 250f)
                    companyLayout.draw(page)
                    page.restore()
                    Log.e("ResumeBuilderPro", "createTemplate: yCoordinate: $companyY")
                    // Each entry starts 20pt below the previous company block's top.
                    nextGridValue = companyY + 20f
                }
            }

            ExperienceType.FRESHER -> {
            }

            ExperienceType.LABOR -> {

            }
        }
        // The page must be finished before the document is written. After this call the canvas is
        // no longer drawn on.
        finalPdf.finishPage(pageInfo)
        // Output goes to a fixed subfolder of the app's private files directory.
        val directory = File(context.filesDir.absolutePath, "Offline CV Maker")
        val fileName = CvFileResolver.resolve(directory, cv)
        // The final name is the resolved base, a space, the last name and ".pdf".
        val fileName2 = TypefaceCreator.buildFileName(fileName, " ", cv.personalInfo.lastName, ".pdf")
        val myFile = File(directory, fileName2)
        // The write runs on the IO dispatcher. If it throws, a toast is shown on the main thread
        // and the stack trace is printed; the error is not passed on to the caller.
        try {
            withContext(Dispatchers.IO) {
                savePdfStreamB(finalPdf, myFile)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ToastDisplayTask3(context, null).invokeSuspend(Unit)
            }
            e.printStackTrace()
        }
        // This close runs after both a successful write and a caught failure, releasing the
        // document's resources.
        finalPdf.close()
    }

}
