/*
 * Renders a CV onto one 600x1000-point PdfDocument page and writes it to a folder under the app's
 * files directory. A header with a circular photo, the name and the designation sits at the top.
 * Below y=180 there are two independent columns: the right column at x=310 holds personal info and
 * professional experience, and the left column at x=20 holds contacts, other information and the
 * academic record. Each column keeps its own running Y (ntSrc and expY on the right; mdk,
 * expHeightY and expHeightY2 on the left), and every block is a StaticLayout drawn after
 * translating the canvas, with the next Y taken from the measured layout height. Drawing runs on
 * the main dispatcher, only the write switches to IO, and the document is closed after the save
 * attempt whether it succeeded or threw an Exception.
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
import androidx.core.content.res.ResourcesCompat
import app.resume.UiUtils as PdfLayoutHelper
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

/**
 * Draws the resume on a single PDF page and saves it into the "Offline CV Maker" folder.
 */
suspend fun exportCvToPdf(activity: Activity, cv: Cv) = withContext(Dispatchers.Main) {
    // The document lives only inside this function: it is created here, its single page must be
    // finished before saving, and it is closed after the save attempt at the end.
    val pdfDocument = PdfDocument()
    // A shared Paint used only for the solid accent rules under section titles; its color is set
    // to primary1 again before each rule is drawn.
    val paint = Paint()

    // The page is 600 wide and 1000 tall in PDF points, with page number 1; every x and y used
    // below is in this coordinate space.
    val pageInfo = PdfDocument.PageInfo.Builder(600, 1000, 1).create()
    val page = pdfDocument.startPage(pageInfo)
    val canvas = page.canvas

    // photoPath is wrapped in a File, and exists() decides whether the user's photo is decoded or
    // a bundled drawable is used instead.
    val imgFile = File(cv.personalInfo.photoPath)
    // --- Header Section (Front Photo & Name) ---
    val bitmap = if (imgFile.exists()) BitmapFactory.decodeFile(imgFile.absolutePath) else null
    // decodeFile returns null when the file exists but cannot be decoded; the fallback image below
    // is drawn instead.
    if (bitmap != null) {
        canvas.save()
        // The cropToCircle result is scaled as a whole into the 120x120 square from (20,20) to
        // (140,140), whatever its own pixel size.
        val circularBitmap = PdfLayoutHelper.cropToCircle(bitmap)
        canvas.drawBitmap(
            circularBitmap,
            Rect(0, 0, circularBitmap.width, circularBitmap.height),
            Rect(20, 20, 140, 140),
            null
        )
        canvas.restore()
    } else {
        // Fallback logic for a missing or undecodable photo, gender-specific image
        val genderBitmap = when (cv.personalInfo.gender) {
            // Female and any value other than Male use the same drawable, so only Male selects a
            // different image.
            Gender.Female -> BitmapFactory.decodeResource(activity.resources, R.drawable.f)
            Gender.Male -> BitmapFactory.decodeResource(activity.resources, R.drawable.m)
            else -> BitmapFactory.decodeResource(activity.resources, R.drawable.f) // Default to gender 'F'
        }
        canvas.save()
        // The !! requires the drawable resource to decode; a null bitmap here throws instead of
        // leaving the photo area empty.
        val circularBitmap = PdfLayoutHelper.cropToCircle(genderBitmap!!)
        // Draw gender-specific image
        canvas.drawBitmap(
            circularBitmap,
            Rect(0, 0, circularBitmap.width, circularBitmap.height),
            Rect(20, 20, 140, 140),
            null
        )
        canvas.restore()
    }
    // --- Name & Designation ---
    val typefaceM = ResourcesCompat.getFont(activity, R.font.m)
    val typefaceL = ResourcesCompat.getFont(activity, R.font.l)

    // Typeface.create derives styled variants from the loaded fonts; the bold variant is used only
    // for the name line.
    val typefaceMBold = Typeface.create(typefaceM, Typeface.BOLD)
    val typefaceMNormal = Typeface.create(typefaceM, Typeface.NORMAL)
    val typefaceLNormal = Typeface.create(typefaceL, Typeface.NORMAL)
    val styleText = TextPaint().apply {
        isAntiAlias = true
        textSize = 28F
        color = activity.getColor(R.color.gray_800)
        typeface = typefaceMBold
        letterSpacing = 0.05f
    }
    // Locale.ENGLISH makes the uppercasing independent of the device locale, so letters such as i
    // always map to I.
    val nameTextSource =
        (cv.personalInfo.firstName + " " + cv.personalInfo.lastName).uppercase(Locale.ENGLISH)
    val rightLayoutWidth = 400 // Define a max width for right-aligned text to prevent horizontal overflow issues.
    // Lines wrap at 400 starting from x=170, so the name can reach x=570 on the 600-wide page; the
    // 0.9 spacing multiplier keeps a two-line name compact.
    val nameLayout = StaticLayout(
        nameTextSource,
        styleText,
        rightLayoutWidth,
        Layout.Alignment.ALIGN_NORMAL,
        0.9f,
        1f,
        false
    )
    canvas.save()
    // translate moves the origin so the layout draws from its own (0,0). The save/restore pair
    // around each draw keeps this shift from affecting later drawing, and the same pattern repeats
    // for every block below.
    canvas.translate(170f, 20f)
    nameLayout.draw(canvas)
    canvas.restore()

    val designationStyle = TextPaint().apply {
        isAntiAlias = true
        textSize = 20f
        color = activity.getColor(R.color.gray_800)
    }
    designationStyle.typeface = typefaceL
    val nameLayout2 = StaticLayout(
        cv.personalInfo.designation.uppercase(Locale.ENGLISH),
        designationStyle,
        rightLayoutWidth,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )
    canvas.save()
    // The designation starts 5 below the bottom of the name block, whose top is at 20. A name that
    // wraps therefore pushes it down: with a 60-high two-line name it lands at y=85.
    canvas.translate(172f, nameLayout.height + 5f + 20f)
    nameLayout2.draw(canvas)
    canvas.restore()

    // Right column: personal info
    val pLayoutWidth = 270
    // Section titles use size 15 with 0.5 extra line spacing, and that extra spacing is included
    // in the measured height used for the underline and for the next Y.
    val pptStyle = TextPaint().apply {
        isAntiAlias = true
        textSize = 15f
    }
    pptStyle.color = activity.getColor(R.color.gray_800)
    pptStyle.typeface = typefaceMNormal
    val tsst2 = StaticLayout(
        "PERSONAL INFO",
        pptStyle,
        pLayoutWidth,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )
    canvas.save()
    canvas.translate(310f, 180f)
    tsst2.draw(canvas)
    canvas.restore()
    // Draw a horizontal line below the "PERSONAL INFO" section
    paint.color = activity.getColor(R.color.primary1)
    // The accent rule is 1.5 high, starts 3 below the title's bottom and runs from x=310 to 420.
    canvas.drawRect(
        310f,
        tsst2.height + 180f + 3f,
        420f,
        tsst2.height + 180f + 4.5f,
        paint
    )

    // DATE OF BIRTH
    val pLayoutWidth2 = 100
    val psItle = TextPaint().apply {
        isAntiAlias = true
        textSize = 12f
    }
    psItle.color = activity.getColor(R.color.gray_800)
    psItle.typeface = typefaceM
    val subTitles = StaticLayout(
        "Date of Birth:",
        psItle,
        pLayoutWidth2,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )
    canvas.save()
    // ntSrc is the right column's running Y, starting 20 below the PERSONAL INFO title; a row's
    // label and value share the same top.
    var ntSrc = tsst2.height + 20f + 180f
    canvas.translate(310f, ntSrc)
    subTitles.draw(canvas)
    canvas.restore()
    val dobStyle = TextPaint().apply {
        isAntiAlias = true
        textSize = 12f
    }
    // Every value text in both columns uses this same numeric color resource id, while labels use
    // gray_800.
    dobStyle.color = activity.getColor(2131099838)
    dobStyle.typeface = typefaceL
    // Slashes become dashes, so 12/05/1990 is shown as 12-05-1990; a date without slashes passes
    // through unchanged.
    val yText = cv.personalInfo.dateOfBirth.replace("/", "-")
    val tet = StaticLayout(
        yText,
        dobStyle,
        150,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )
    canvas.save()
    canvas.translate(430f, ntSrc)
    tet.draw(canvas)
    canvas.restore()
    // Only the value's height (plus 5) advances the row, so a date that wraps pushes the next row
    // down.
    ntSrc += tet.height + 5f

    // NATIONALITY
    val nationality = cv.personalInfo.nationality
    // A blank or whitespace-only nationality skips both label and value and leaves ntSrc
    // unchanged, so Gender moves up into that slot.
    if (nationality.trim().length > 0) {
        val nationalityTitleStyle = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
        }
        nationalityTitleStyle.color = activity.getColor(R.color.gray_800)
        nationalityTitleStyle.typeface = typefaceM
        val subTitles2 = StaticLayout(
            "Nationality:",
            nationalityTitleStyle,
            pLayoutWidth2,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        canvas.save()
        canvas.translate(310f, ntSrc)
        subTitles2.draw(canvas)
        canvas.restore()
        val nationalityStyle = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
            color = activity.getColor(2131099838)
        }
        nationalityStyle.typeface = typefaceL
        // The value wraps at 150, so a long nationality can take several lines, and its full
        // height moves the next row down.
        val nationalityLayout = StaticLayout(
            nationality,
            nationalityStyle,
            150,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        canvas.save()
        canvas.translate(430f, ntSrc)
        nationalityLayout.draw(canvas)
        canvas.restore()
        ntSrc += nationalityLayout.height + 5f
    }

    // GENDER
    val genderTitleStyle = TextPaint().apply {
        isAntiAlias = true
        textSize = 12f
    }
    genderTitleStyle.color = activity.getColor(R.color.gray_800)
    genderTitleStyle.typeface = typefaceM
    val genderTitle = StaticLayout(
        "Gender:",
        genderTitleStyle,
        pLayoutWidth2,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )
    canvas.save()
    canvas.translate(310f, ntSrc)
    genderTitle.draw(canvas)
    canvas.restore()
    val genderStyle = TextPaint().apply {
        isAntiAlias = true
        textSize = 12f
        color = activity.getColor(2131099838)
    }
    genderStyle.typeface = typefaceL
    // Gender is always printed, unlike nationality, and the text shown is whatever the Gender
    // value's toString() returns.
    val genderLayout = StaticLayout(
        cv.personalInfo.gender.toString(),
        genderStyle,
        150,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )
    canvas.save()
    canvas.translate(430f, ntSrc)
    genderLayout.draw(canvas)
    canvas.restore()

    // MARITAL STATUS
    val maritalTitleStyle = TextPaint().apply {
        isAntiAlias = true
        textSize = 12f
        color = activity.getColor(R.color.gray_800)
    }
    maritalTitleStyle.typeface = typefaceM
    val maritalTitle = StaticLayout(
        "Marital Status:",
        maritalTitleStyle,
        pLayoutWidth2,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )
    canvas.save()
    // ntSrc moves past the gender row only here, just before marital status is drawn, which puts
    // marital status 5 below the gender value.
    ntSrc = genderLayout.height + 5f + ntSrc
    canvas.translate(310f, ntSrc)
    maritalTitle.draw(canvas)
    canvas.restore()
    val maritalStyle = TextPaint().apply {
        isAntiAlias = true
        textSize = 12f
    }
    maritalStyle.color = activity.getColor(2131099838)
    maritalStyle.typeface = typefaceL
    // The marital value is drawn at the current ntSrc, but ntSrc is not advanced past it yet; each
    // branch of the address check below adds its height.
    val maritalLayout = StaticLayout(
        cv.personalInfo.maritalStatus.toString(),
        maritalStyle,
        150,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )
    canvas.save()
    canvas.translate(430f, ntSrc)
    maritalLayout.draw(canvas)
    canvas.restore()

    // ADDRESS
    if (cv.personalInfo.address.trim().length > 0) {
        val addressTitleStyle = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
        }
        addressTitleStyle.color = activity.getColor(R.color.gray_800)
        addressTitleStyle.typeface = typefaceM
        val subTitles2 = StaticLayout(
            "Address:",
            addressTitleStyle,
            pLayoutWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        canvas.save()
        // The address label starts 5 below the marital value, measured from the unadvanced ntSrc.
        val addressTitleY = maritalLayout.height + 5f + ntSrc
        canvas.translate(310f, addressTitleY)
        subTitles2.draw(canvas)
        canvas.restore()
        val addressStyle = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
        }
        addressStyle.color = activity.getColor(2131099838)
        addressStyle.typeface = typefaceL
        val addr = StaticLayout(
            cv.personalInfo.address,
            addressStyle,
            pLayoutWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        canvas.save()
        val addressY = subTitles2.height + 2f + addressTitleY
        canvas.translate(310f, addressY)
        addr.draw(canvas)
        canvas.restore()
        // No gap is added after the address; the +20 before the experience title is the only
        // spacing.
        ntSrc = addressY + addr.height
    } else {
        // Without an address, ntSrc moves past the marital row, so both branches leave ntSrc at
        // the bottom of the personal info block.
        ntSrc += maritalLayout.height + 5f
    }

    //// PROFESSIONAL EXPERIENCE
    val expTtl = ntSrc + 20f
    val expTitleStyle = TextPaint().apply {
        isAntiAlias = true
        textSize = 15f
    }
    expTitleStyle.color = activity.getColor(R.color.gray_800)
    expTitleStyle.typeface = typefaceMNormal
    val expTitle = StaticLayout(
        "PROFESSIONAL EXPERIENCE",
        expTitleStyle,
        pLayoutWidth,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )
    canvas.save()
    canvas.translate(310f, expTtl)
    expTitle.draw(canvas)
    canvas.restore()
    paint.color = activity.getColor(R.color.primary1)
    // This rule runs from 310 to 510, longer than the PERSONAL INFO rule, to fit the longer title.
    canvas.drawRect(
        310f,
        expTitle.height + expTtl + 3f,
        510f,
        expTitle.height + expTtl + 4.5f,
        paint
    )
    // expY starts 15 below the header's top plus its height, and then tracks the top of each next
    // entry.
    var expY = expTitle.height + 15f + expTtl
    // Only PROFESSIONAL lists entries. FRESHER and LABOR still get the header and rule above, but
    // nothing under them.
    when (cv.experienceType) {
        ExperienceType.PROFESSIONAL -> {
            for (experience in cv.professionalExperiences) {
                val jobTitleStyle = TextPaint().apply {
                    isAntiAlias = true
                    textSize = 13.5f
                }
                jobTitleStyle.color = activity.getColor(R.color.gray_800)
                jobTitleStyle.typeface = typefaceM
                // The job title wraps at 140 (x 310 to 450), so it stays clear of the date drawn
                // at x=470.
                val jobTitleLayout = StaticLayout(
                    experience.jobTitle,
                    jobTitleStyle,
                    140,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0.5f,
                    false
                )
                canvas.save()
                canvas.translate(310f, expY)
                jobTitleLayout.draw(canvas)
                canvas.restore()
                val dateStyle = TextPaint().apply {
                    isAntiAlias = true
                    textSize = 12f
                    color = activity.getColor(2131099838)
                }
                dateStyle.typeface = typefaceL

                // Dates are stored as day/month/year; shown as "<month> <year>"
                val iksStart = experience.startDate.split("/")
                val startText = if (!iksStart.isEmpty() && iksStart.size > 2) {
                    PdfLayoutHelper.getMonthAbbreviation(iksStart[1]) + " " + iksStart[2]
                } else if (!iksStart.isEmpty()) experience.startDate
                else ""
                // The end text stays Present unless jobStatus is OpenToWork; only then is endDate
                // parsed with the same rule as the start date.
                var endd = "Present"
                if (experience.jobStatus == JobStatus.OpenToWork) {
                    val iksEnd = experience.endDate.split("/")
                    endd = if (!iksEnd.isEmpty() && iksEnd.size > 2) {
                        PdfLayoutHelper.getMonthAbbreviation(iksEnd[1]) + " " + iksEnd[2]
                    } else if (!iksEnd.isEmpty()) experience.endDate
                    else "Present"
                }
                // For example, a start of 15/03/2021 with the Present default gives the
                // abbreviated month, 2021, a dash and Present, wrapped within a width of 110.
                val mdtd = startText + " - " + endd
                val dateLayout = StaticLayout(
                    mdtd,
                    dateStyle,
                    110,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0.5f,
                    false
                )
                canvas.save()
                // The date is drawn 2 below the job title's top, and dateY is also the base from
                // which the description is placed.
                val dateY = expY + 2f
                canvas.translate(470f, dateY)
                dateLayout.draw(canvas)
                canvas.restore()
                val descriptionStyle = TextPaint().apply {
                    isAntiAlias = true
                    textSize = 12f
                }
                descriptionStyle.color = activity.getColor(2131099838)
                descriptionStyle.typeface = typefaceLNormal
                // The company name always comes first; a non-blank description follows on its own
                // line, and a blank one leaves only the company.
                val descriptionText = if (experience.description.trim().length > 0) {
                    experience.companyName + "\n" + experience.description
                } else experience.companyName
                val descriptionLayout = StaticLayout(
                    descriptionText,
                    descriptionStyle,
                    270,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0.5f,
                    false
                )
                canvas.save()
                // The description's top is dateY plus the title height minus 1, which is 1 below
                // the job title's bottom (+2 then -1).
                val descriptionY = jobTitleLayout.height - 1f + dateY
                canvas.translate(310f, descriptionY)
                descriptionLayout.draw(canvas)
                canvas.restore()
                // The next entry starts 5 below the description, so a long description or a
                // wrapped title pushes all later entries down.
                expY = descriptionLayout.height + 5f + descriptionY
            }
        }

        ExperienceType.FRESHER, ExperienceType.LABOR -> {
        }
    }

    // LEFT SIDE LAYOUT
    // CONTACTS
    val k = 20f
    val contactsStyle = TextPaint().apply {
        isAntiAlias = true
        textSize = 15f
    }
    contactsStyle.color = activity.getColor(R.color.gray_800)
    contactsStyle.typeface = typefaceMNormal
    val layout2 = StaticLayout(
        "CONTACTS",
        contactsStyle,
        pLayoutWidth,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )
    canvas.save()
    canvas.translate(k, 180f)
    layout2.draw(canvas)
    canvas.restore()
    paint.color = activity.getColor(R.color.primary1)
    // This rule reuses the PERSONAL INFO title's height. Both titles share the same style and the
    // same top of y=180, so the rules in the two columns line up.
    canvas.drawRect(
        k,
        tsst2.height + 180f + 3f,
        100f,
        tsst2.height + 180f + 4.5f,
        paint
    )
    // k0 is 5 below the CONTACTS title; the phone row starts 15 further down.
    val k0 = layout2.height + 5f + 180f

    // PHONE
    val drawable = BitmapFactory.decodeResource(activity.resources, R.drawable.baseline_phone_black_36)
    val phoneY = 15 + k0
    // The icon is scaled into a 12x12 box at x 20 to 32, and the text starts at k+23=43, beside
    // it.
    canvas.drawBitmap(
        drawable,
        Rect(0, 0, drawable.width, drawable.height),
        Rect(20, phoneY.toInt(), 32, (k0 + 27).toInt()),
        null
    )
    val ne = TextPaint().apply {
        isAntiAlias = true
        textSize = 11f
        color = activity.getColor(2131099838)
    }
    ne.typeface = typefaceLNormal
    // The stored phone number goes through formatPhoneNumber before layout, and the text wraps at
    // 247.
    val phcountry = PdfLayoutHelper.formatPhoneNumber(cv.personalInfo.phoneNumber)
    val phoneLayout = StaticLayout(
        phcountry,
        ne,
        247,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        false
    )
    canvas.save()
    canvas.translate(k + 23f, phoneY)
    phoneLayout.draw(canvas)
    canvas.restore()
    // mdk is the left column's running Y; the email row starts 10 below the phone text.
    var mdk = phoneLayout.height + 10f + phoneY

    // EMAIL
    val jg = BitmapFactory.decodeResource(activity.resources, R.drawable.v)
    canvas.drawBitmap(
        jg,
        Rect(0, 0, jg.width, jg.height),
        Rect(20, mdk.toInt(), 32, (mdk + 12f).toInt()),
        null
    )
    val nhg = TextPaint().apply {
        isAntiAlias = true
        textSize = 11f
        color = activity.getColor(2131099838)
    }
    nhg.typeface = typefaceLNormal
    // The email wraps at 247 like the phone number; its height is used later to place either the
    // link row or the next section.
    val st_ = StaticLayout(
        cv.personalInfo.email,
        nhg,
        247,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.0f,
        false
    )
    canvas.save()
    canvas.translate(k + 23f, mdk)
    st_.draw(canvas)
    canvas.restore()

    // SOCIAL MEDIA
    val upt: StaticLayout?
    if ((cv.personalInfo.socialMediaLink.length > 0 || cv.personalInfo.socialMediaLink != "") &&
        cv.personalInfo.socialMediaType != SocialMediaType.None
    ) {
        // The link row starts 7 below the email text, and mdk now points at the link row's top.
        mdk += st_.height + 7f
        // Each listed type draws its own 12x12 icon at the same spot as the email icon; any other
        // type reaching the else branch gets the link text with no icon.
        when (cv.personalInfo.socialMediaType) {
            SocialMediaType.LinkedIn -> {
                val bymap = BitmapFactory.decodeResource(activity.resources, R.drawable.baseline_link_black_36)
                canvas.drawBitmap(
                    bymap,
                    Rect(0, 0, bymap.width, bymap.height),
                    Rect(20, mdk.toInt(), 32, (mdk + 12f).toInt()),
                    null
                )
            }

            SocialMediaType.Facebook -> {
                val bymap = BitmapFactory.decodeResource(activity.resources, R.drawable.b)
                canvas.drawBitmap(
                    bymap,
                    Rect(0, 0, bymap.width, bymap.height),
                    Rect(20, mdk.toInt(), 32, (mdk + 12f).toInt()),
                    null
                )
            }

            SocialMediaType.Twitter -> {
                val bymap = BitmapFactory.decodeResource(activity.resources, R.drawable.twitter)
                canvas.drawBitmap(
                    bymap,
                    Rect(0, 0, bymap.width, bymap.height),
                    Rect(20, mdk.toInt(), 32, (mdk + 12f).toInt()),
                    null
                )
            }

            SocialMediaType.Instagram -> {
                val bymap = BitmapFactory.decodeResource(activity.resources, R.drawable.instagram)
                canvas.drawBitmap(
                    bymap,
                    Rect(0, 0, bymap.width, bymap.height),
                    Rect(20, mdk.toInt(), 32, (mdk + 12f).toInt()),
                    null
                )
            }

            else -> {
            }
        }
        val linkStyle = TextPaint().apply {
            isAntiAlias = true
            textSize = 11f
        }
        linkStyle.color = activity.getColor(2131099838)
        linkStyle.typeface = typefaceLNormal
        upt = StaticLayout(
            cv.personalInfo.socialMediaLink,
            linkStyle,
            247,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.0f,
            false
        )
        canvas.save()
        canvas.translate(k + 23f, mdk)
        upt.draw(canvas)
        canvas.restore()
    } else {
        upt = null
    }
    // expHeightY continues below whichever row was drawn last (the link if present, otherwise the
    // email) plus a 30 gap. For example, mdk 260 with a 14-high email gives 304.
    var expHeightY = mdk + ((upt?.height ?: st_.height) + 30f)

    // A section is shown only if at least one of its entries is not blank
    val isCSOneVisible = !cv.certificates.all {
        it.value == "" || it.value.trim().length == 0
    }
    val isAchi = !cv.achievements.all {
        it.value == "" || it.value.trim().length == 0
    }
    val isLang = !cv.languages.all {
        it.value == "" || it.value.trim().length == 0
    }
    val hobbv = !cv.hobbies.all {
        it.value == "" || it.value.trim().length == 0
    }
    val iscvSkills = !cv.skills.all {
        it.value == "" || it.value.trim().length == 0
    }

    // The whole OTHER INFORMATION block, header included, is skipped when all five checks are
    // false, and expHeightY then stays as it was.
    if (isCSOneVisible || isAchi || isLang || hobbv || iscvSkills) {
        val otherStyle = TextPaint().apply {
            isAntiAlias = true
            textSize = 15f
        }
        otherStyle.color = activity.getColor(R.color.gray_800)
        otherStyle.typeface = typefaceMNormal
        val otherTitle = StaticLayout(
            "OTHER INFORMATION",
            otherStyle,
            pLayoutWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )
        canvas.save()
        canvas.translate(k, expHeightY)
        otherTitle.draw(canvas)
        canvas.restore()
        paint.color = activity.getColor(R.color.primary1)
        // This rule is drawn 2.5 below the title instead of 3, and runs from x=20 to 165.
        canvas.drawRect(
            k,
            otherTitle.height + expHeightY + 2.5f,
            165f,
            otherTitle.height + expHeightY + 4f,
            paint
        )
        // Sub-sections start 15 below the header's top plus its height.
        expHeightY = otherTitle.height + 15f + expHeightY

        //CERTIFICATES
        var certficate_L: StaticLayout? = null
        if (isCSOneVisible) {
            val titleStyle = TextPaint().apply {
                isAntiAlias = true
                textSize = 13f
            }
            titleStyle.color = activity.getColor(R.color.gray_800)
            titleStyle.typeface = typefaceM
            val title = StaticLayout(
                "Certificates:",
                titleStyle,
                pLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            canvas.save()
            canvas.translate(k, expHeightY)
            title.draw(canvas)
            canvas.restore()
            val valueStyle = TextPaint().apply {
                isAntiAlias = true
                textSize = 12f
                color = activity.getColor(2131099838)
            }
            valueStyle.typeface = typefaceL

            // Join certificates with commas
            var cff = ""
            var i = 0
            for (n in cv.certificates) {
                if (n.value.trim().length > 0) {
                    if (cff.length > 0) {
                        cff += ", "
                    }
                    cff += n.value.trim()
                }
                i += 1
            }
            certficate_L = StaticLayout(
                cff,
                valueStyle,
                pLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            canvas.save()
            // Values start 3 below the sub-title, and expHeightY is left at the top of the value
            // text, not at its bottom.
            expHeightY = title.height + 3f + expHeightY
            canvas.translate(k, expHeightY)
            certficate_L.draw(canvas)
            canvas.restore()
        }

        ////// ACHIEVEMENTS
        var achieves: StaticLayout? = null
        if (isAchi) {
            val titleStyle = TextPaint().apply {
                isAntiAlias = true
                textSize = 13f
            }
            titleStyle.color = activity.getColor(R.color.gray_800)
            titleStyle.typeface = typefaceM
            val title = StaticLayout(
                "Achievements:",
                titleStyle,
                pLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            canvas.save()
            // Because expHeightY stops at the top of the last drawn values, each later sub-section
            // first adds that layout's height plus 7. The nullable layout variables record which
            // sections were actually drawn.
            if (certficate_L != null)
                expHeightY += certficate_L.height + 7f
            canvas.save()
            canvas.translate(k, expHeightY)
            title.draw(canvas)
            canvas.restore()
            val valueStyle = TextPaint().apply {
                isAntiAlias = true
                textSize = 12f
                color = activity.getColor(2131099838)
            }
            valueStyle.typeface = typefaceL

            // Join achievements with commas
            var cff = ""
            var i = 0
            for (n in cv.achievements) {
                if (n.value.trim().length > 0) {
                    if (cff.length > 0) {
                        cff += ", "
                    }
                    cff += n.value.trim()
                }
                i += 1
            }
            achieves = StaticLayout(
                cff,
                valueStyle,
                pLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            canvas.save()
            expHeightY = title.height + 3f + expHeightY
            canvas.translate(k, expHeightY)
            achieves.draw(canvas)
            canvas.restore()
        }

        ////// LANGUAGES
        var langauge: StaticLayout? = null
        if (isLang) {
            val titleStyle = TextPaint().apply {
                isAntiAlias = true
                textSize = 13f
            }
            titleStyle.color = activity.getColor(R.color.gray_800)
            titleStyle.typeface = typefaceMNormal
            val title = StaticLayout(
                "Languages:",
                titleStyle,
                pLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            canvas.save()
            // The else-if chain picks the nearest earlier section that was drawn. For example,
            // with certificates shown and achievements hidden, Languages starts 7 below the
            // certificate values.
            if (achieves != null)
                expHeightY += achieves.height + 7f
            else
                if (certficate_L != null)
                    expHeightY += certficate_L.height + 7f
            canvas.save()
            canvas.translate(k, expHeightY)
            title.draw(canvas)
            canvas.restore()
            val valueStyle = TextPaint().apply {
                isAntiAlias = true
                textSize = 12f
                color = activity.getColor(2131099838)
            }
            valueStyle.typeface = typefaceL

            // Join languages with commas, skipping blank entries
            var cff = ""
            var i = 0
            for (n in cv.languages) {
                if (n.value.trim().length <= 0) {
                    i += 1
                    continue
                }
                if (cff.length > 0) {
                    cff += ", "
                }
                cff += n.value.trim()
                i += 1
            }
            langauge = StaticLayout(
                cff,
                valueStyle,
                pLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            canvas.save()
            expHeightY = title.height + 3f + expHeightY
            canvas.translate(k, expHeightY)
            langauge.draw(canvas)
            canvas.restore()
        }

        //// HOBBIES
        var interests: StaticLayout? = null
        if (hobbv) {
            val titleStyle = TextPaint().apply {
                isAntiAlias = true
                textSize = 13f
            }
            titleStyle.color = activity.getColor(R.color.gray_800)
            titleStyle.typeface = typefaceM
            val title = StaticLayout(
                "Hobbies:",
                titleStyle,
                pLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            canvas.save()
            if (langauge != null)
                expHeightY += langauge.height + 7f
            else
                if (achieves != null)
                    expHeightY += achieves.height + 7f
                else
                    if (certficate_L != null)
                        expHeightY += certficate_L.height + 7f
            canvas.save()
            canvas.translate(k, expHeightY)
            title.draw(canvas)
            canvas.restore()
            val valueStyle = TextPaint().apply {
                isAntiAlias = true
                // Hobby and skill values use size 13, one step larger than certificate,
                // achievement and language values at 12.
                textSize = 13f
                color = activity.getColor(2131099838)
            }
            valueStyle.typeface = typefaceL

            // Join hobbies with commas, skipping blank entries
            var cff = ""
            var i = 0
            for (n in cv.hobbies) {
                if (n.value.trim().length <= 0) {
                    i += 1
                    continue
                }
                if (cff.length > 0) {
                    cff += ", "
                }
                cff += n.value.trim()
                i += 1
            }
            interests = StaticLayout(
                cff,
                valueStyle,
                pLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            canvas.save()
            expHeightY = title.height + 3f + expHeightY
            canvas.translate(k, expHeightY)
            interests.draw(canvas)
            canvas.restore()
        }

        /// SKILLS
        var skills: StaticLayout? = null
        if (iscvSkills) {
            val titleStyle = TextPaint().apply {
                isAntiAlias = true
                textSize = 13f
            }
            titleStyle.color = activity.getColor(R.color.gray_800)
            titleStyle.typeface = typefaceMNormal
            val title = StaticLayout(
                "Skills:",
                titleStyle,
                pLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            canvas.save()
            if (interests != null)
                expHeightY += interests.height + 7f
            else
                if (langauge != null)
                    expHeightY += langauge.height + 7f
                else
                    if (achieves != null)
                        expHeightY += achieves.height + 7f
                    else
                        if (certficate_L != null)
                            expHeightY += certficate_L.height + 7f
            canvas.save()
            canvas.translate(k, expHeightY)
            title.draw(canvas)
            canvas.restore()
            val valueStyle = TextPaint().apply {
                isAntiAlias = true
                textSize = 13f
                color = activity.getColor(2131099838)
            }
            valueStyle.typeface = typefaceL

            // Join skills with commas, skipping blank entries
            var cff = ""
            var i = 0
            for (n in cv.skills) {
                if (n.value.trim().length > 0) {
                    if (cff.length > 0) {
                        cff += ", "
                    }
                    cff += n.value.trim()
                }
                i += 1
            }
            skills = StaticLayout(
                cff,
                valueStyle,
                pLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            canvas.save()
            expHeightY = title.height + 3f + expHeightY
            canvas.translate(k, expHeightY)
            skills.draw(canvas)
            canvas.restore()
        }
        // Move below the last drawn section
        if (skills != null)
            expHeightY += skills.height + 7f
        else
            if (interests != null)
                expHeightY += interests.height + 7f
            else
                if (langauge != null)
                    expHeightY += langauge.height + 7f
                else
                    if (achieves != null)
                        expHeightY += achieves.height + 7f
                    else
                        if (certficate_L != null)
                            expHeightY += certficate_L.height + 7f
    }

    ///EDUCATION
    val kby = 20f
    // The academic record is always drawn, 10 below the left column's current Y, even when there
    // are no records.
    val k0by = expHeightY + 10f
    val academicStyle = TextPaint().apply {
        isAntiAlias = true
        textSize = 15f
    }
    academicStyle.color = activity.getColor(R.color.gray_800)
    academicStyle.typeface = typefaceMNormal
    val academicTitle = StaticLayout(
        "ACADEMIC RECORD",
        academicStyle,
        pLayoutWidth,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0.5f,
        false
    )
    canvas.save()
    canvas.translate(kby, k0by)
    academicTitle.draw(canvas)
    canvas.restore()
    paint.color = activity.getColor(R.color.primary1)
    canvas.drawRect(
        kby,
        academicTitle.height + k0by + 2.5f,
        155f,
        academicTitle.height + k0by + 4f,
        paint
    )

    // expHeightY2 tracks the top of each record, starting 10 below the title's top plus its
    // height.
    var expHeightY2 = academicTitle.height + 10f + k0by

    for (exp in cv.academicRecords) {
        val degreeStyle = TextPaint().apply {
            isAntiAlias = true
            textSize = 13f
        }
        degreeStyle.color = activity.getColor(R.color.gray_800)
        degreeStyle.typeface = typefaceM
        // Degree and marks share one layout on two lines, and the 0.9 multiplier tightens that
        // pair.
        val degreeLayout = StaticLayout(
            exp.degreeName + "\n" + exp.marks,
            degreeStyle,
            pLayoutWidth,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        canvas.save()
        canvas.translate(kby, expHeightY2)
        degreeLayout.draw(canvas)
        canvas.restore()
        val instituteStyle = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
            color = activity.getColor(2131099838)
        }
        instituteStyle.typeface = typefaceLNormal
        // The institute wraps at 140 (x 20 to 160), so it stays clear of the date drawn at x=180
        // beside it.
        val instituteLayout = StaticLayout(
            exp.instituteName,
            instituteStyle,
            140,
            Layout.Alignment.ALIGN_NORMAL,
            0.9f,
            0.5f,
            false
        )
        canvas.save()
        val instituteY = degreeLayout.height + 1f + expHeightY2
        canvas.translate(kby, instituteY)
        instituteLayout.draw(canvas)
        canvas.restore()
        val dateStyle = TextPaint().apply {
            isAntiAlias = true
            textSize = 12f
        }
        dateStyle.color = activity.getColor(2131099838)
        dateStyle.typeface = typefaceLNormal

        // Start dates use the same day/month/year parsing as experience dates, so 01/09/2018
        // becomes the month abbreviation followed by 2018.
        val iksStart = exp.startDate.split("/")
        val startText = if (!iksStart.isEmpty() && iksStart.size > 2) {
            PdfLayoutHelper.getMonthAbbreviation(iksStart[1]) + " " + iksStart[2]
        } else if (!iksStart.isEmpty()) exp.startDate
        else ""
        // Unlike experience, the end date is parsed whenever currentlyStudying is false; a record
        // still being studied prints Continue.
        val endd = if (!exp.currentlyStudying) {
            val iksEnd = exp.endDate.split("/")
            if (!iksEnd.isEmpty() && iksEnd.size > 2) {
                PdfLayoutHelper.getMonthAbbreviation(iksEnd[1]) + " " + iksEnd[2]
            } else if (!iksEnd.isEmpty()) exp.endDate
            else "Continue"
        } else "Continue"
        val mdtd = startText + " - " + endd
        val dateLayout = StaticLayout(
            mdtd,
            dateStyle,
            110,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.5f,
            false
        )
        canvas.save()
        val new_y = instituteY + 2f
        canvas.translate(180f, new_y)
        dateLayout.draw(canvas)
        canvas.restore()
        // The next record starts 2 below the institute text, measured from the date's top; the
        // date's own height is not added.
        expHeightY2 = new_y + (instituteLayout.height + 2f)
    }

    // The page must be finished before the document is saved; nothing may be drawn on this canvas
    // after this call.
    pdfDocument.finishPage(page)

    // Write File
    val dirPath = File(activity.filesDir.absolutePath, "Offline CV Maker")
    if (!dirPath.exists()) {
        dirPath.mkdirs()
    }
    // The file name is the first and last name joined by a space, so two CVs with the same names
    // map to the same path.
    val fileName = cv.personalInfo.firstName + " " + cv.personalInfo.lastName + ".pdf"

    val filePath = File(dirPath, fileName)

    try {
        // Only the write runs on the IO dispatcher; all rendering above ran on Main.
        withContext(Dispatchers.IO) {
            pdfDocument.savePdfToFile(filePath)
        }
    } catch (e: Exception) {
        // An Exception from saving shows the error toast on the main thread and prints the stack
        // trace. It is not rethrown, so the caller sees normal completion.
        withContext(Dispatchers.Main) {
            activity.showPdfErrorToast()
        }
        e.printStackTrace()
    }
    // close runs after the try/catch, on both the success path and the caught-failure path.
    pdfDocument.close()
}
