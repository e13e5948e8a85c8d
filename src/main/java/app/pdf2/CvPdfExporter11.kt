/*
 * Draws a CV onto one 600 by 1000 PDF page and saves it as a file under the app's internal files
 * directory. export first fills a coloured right-hand sidebar with the photo or a gender icon, the
 * contact rows and an optional Other Information block. It then fills a left main column with
 * name, job title, academic records, professional experience and personal details. Each column
 * moves a running yCoord down as blocks are drawn, so every block's position depends on the
 * heights of the blocks above it in the same column. The page is finished before writing, and once
 * the write is attempted the document is closed whether or not it succeeds.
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
import android.widget.Toast
import app.resume.UiUtils
import androidx.datastore.preferences.protobuf.d0_2
import androidx.datastore.preferences.protobuf.g_2
import androidx.datastore.preferences.protobuf.v_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.K_2
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType
import com.google.android.gms.internal.ads.y1_2
import com.google.android.gms.measurement.internal.R0_2
import com.google.android.gms.measurement.internal.W0_2
import app.fonts.FontLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.StringJoiner
import java.io.File
import java.io.FileOutputStream

/**
 * Holds the Activity that supplies colours, drawables, fonts, the files directory and the failure
 * toast, and the Cv whose fields fill the page.
 */
class CvPdfExporter11(
    private val activity: Activity,
    private val cv: Cv
) {


    /**
     * Must be called from a coroutine. Drawing runs on whatever dispatcher the caller uses. Only
     * the file write moves to Dispatchers.IO, and the success callback and failure toast switch to
     * Dispatchers.Main.
     */
    suspend fun export() {

        val pdf = PdfDocument()
        val paint = Paint()
        // The page is 600 wide and 1000 tall, page number 1, and every coordinate below is in its
        // units. This method starts no other page, so anything laid out below y 1000 falls outside
        // it.
        val page = PageStarter.startPage(600,1000,1,pdf)

        val canvas = page.canvas
        // This paint is reused for the heading boxes and is passed to RuleMeasurer for the heading
        // rules. Its colour is reassigned before each of those uses.
        paint.color = activity.getColor(R.color.secondaryColor)

        // The sidebar band runs the full page height from x 400 to the right edge at 600. The
        // heading boxes drawn on it start at x 390, 10 left of the band.
        canvas.drawRect(400f, 0f,600f,canvas.height.toFloat(),paint)

        // The photo square spans x 440..560 and y 50..170. bitmapWidth and bitmapHeight are its
        // right and bottom edges (440 + 120 and 50 + 120), not sizes. Its centre is (500, 110),
        // which is where the background circle is drawn.
        val logoX = 440
        val logoY = 50
        val logoWidth = 120
        val logoHeight = 120
        // Radius 62 is 2 more than half the 120 square, so the grey circle reaches 2 past the
        // square's inscribed circle around the image area.
        val radius = 62
        val bitmapWidth = logoX + logoWidth
        val bitmapHeight = logoY + logoHeight

        // photoPath is used exactly as stored. When no file exists there, the gender icon is drawn
        // in the same square instead.
        val photoFile = File(cv.personalInfo.photoPath)

        val circlePaint = Paint()
        circlePaint.color = activity.getColor(R.color.grey3)

        // draw background
        canvas.drawCircle(500f,110f,radius.toFloat(),circlePaint)

        // loadBitmap is only called for an existing file. The restore in the success branch, and
        // the conditional restore in the fallback branch, therefore run only when loadBitmap has
        // run.
        val photoBitmap = if(photoFile.exists()) PhotoLoader.loadBitmap(canvas,photoFile) else null
        if(photoBitmap != null){
            val key = UiUtils.pendingCount
            // The decoded photo is passed as both arguments of BitmapMerger.merge. Its whole
            // result is then scaled into the 120 by 120 square.
            val cropped = BitmapMerger.merge(photoBitmap,photoBitmap)
            val src = Rect(0, 0, cropped.width, cropped.height)
            val dest = Rect(logoX, logoY,
                bitmapWidth, bitmapHeight)
            canvas.drawBitmap(cropped, src, dest, null)

            canvas.restore()
        }else{
            // A file that exists but cannot be decoded gets the icon below; loadBitmap's save is
            // restored first.
            if(photoFile.exists()) canvas.restore()

            //keep space for image on page
            val bitmap = when (cv.personalInfo.gender){
                // Only Gender.Male picks the male icon. Female and every other gender value use
                // the female icon.
                Gender.Male ->{
                    BitmapFactory.decodeResource(activity.resources,R.drawable.male_icon)
                }
                Gender.Female ->{
                    BitmapFactory.decodeResource(activity.resources,R.drawable.female_icon)
                }
                else ->{
                    BitmapFactory.decodeResource(activity.resources,R.drawable.female_icon)
                }
            }


            // This save pairs with the restore after the icon is drawn.
            canvas.save()

            //draw circular body
            val key = UiUtils.pendingCount
            // cropToCircle makes the icon circular before it is scaled into the same 440..560 by
            // 50..170 square a photo would use.
            val cropped = UiUtils.cropToCircle(bitmap) // circular
            val src = Rect(0, 0, cropped.width, cropped.height)
            val dst = Rect(logoX, logoY, bitmapWidth, bitmapHeight)
            canvas.drawBitmap(
                cropped, src, dst, null
            )
            canvas.restore()
        }

        // sidebar --> contacts and other information
        val bold1 = FontLoader.load(activity,R.font.poppins_semibold)
        val normal1 = FontLoader.load(activity,R.font.poppins_regular)

        // Four faces come from the two loaded fonts. boldTypeface (semibold, BOLD style) is used
        // for the name. boldTitleFont (semibold, NORMAL) is used for section titles and some
        // labels. normalTypeface (regular, NORMAL) is used for contact and date text. normalFont
        // (regular, BOLD) is used only for the job title. Other labels and bodies use bold1 and
        // normal1 directly.
        val boldTypeface = Typeface.create(bold1, Typeface.BOLD)
        val boldTitleFont = Typeface.create(bold1,Typeface.NORMAL)

        val normalTypeface = Typeface.create(normal1, Typeface.NORMAL)
        val normalFont = Typeface.create(normal1,Typeface.BOLD)


//draw heading box
        paint.color = activity.getColor(R.color.quaternaryColor)
        // The Contacts box spans x 390..500 and y 260..295, so it is 35 tall. The title is drawn
        // at (415, 269), 25 in from the box's left edge and 9 below its top.
        canvas.drawRect(390f,260f,500f,295f,paint)

        //heading
        var paint1 = g_2.a(15f, true)
        paint1.color = activity.getColor(R.color.grey3)
        paint1.typeface = boldTitleFont
        val tLayout = StaticLayout("Contacts", paint1,
            140, Layout.Alignment.ALIGN_NORMAL,1f,0.5f,false)
        canvas.save()
        canvas.translate(415f, 270f -1)
        tLayout.draw(canvas)
        canvas.restore()

        val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.phone_icon_1)
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        // The phone icon is a 15 by 15 square at x 410..425, y 315..330. yCoord starts at 315, the
        // icon's top, and the phone text is placed at (435, yCoord), 10 right of the icon.
        val des = Rect(410, (300f +15).toInt(), 425, (300f +30).toInt())
        // IconDrawer draws the icon and returns a paint. PaintSetup then configures that paint at
        // size 11 in grey3 for the phone text.
        var paint2 = IconDrawer.drawBitmapAndCreatePaint(canvas,bitmap, src, des,null)
        PaintSetup.setupPaint(paint2,true,11f, activity,R.color.grey3)

        paint2.typeface = normalTypeface
        var yCoord = 315f

        val phone = UiUtils.formatPhoneNumber(cv.personalInfo.phone)
        // Contact text wraps at width 155, so from x 435 it ends at 590, 10 inside the page edge.
        // A long number or address wraps onto extra lines instead of running off the page.
        val layout = StaticLayout(phone, paint2, 155,
            Layout.Alignment.ALIGN_NORMAL,1f,0f,false)

        // Moves yCoord down by what drawLayoutHeight returns plus a 10 gap. The email icon's top
        // and the email text are placed at this new yCoord.
        yCoord +=LayoutDrawer.drawLayoutHeight(canvas,435f,yCoord,layout,canvas)+10f

        val bm2 = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_email_icon)
        val src2 = Rect(0, 0, bm2.width, bm2.height)
        val des2 = Rect(410,
            (yCoord).toInt(), 425, (yCoord+15f).toInt())
        var paint3 = IconDrawer.drawBitmapAndCreatePaint(canvas,bm2, src2, des2,null)
        PaintSetup.setupPaint(paint3,true,11f, activity,R.color.grey3)
        paint3.typeface = normalTypeface

        val email =  cv.personalInfo.email
        val layout2 = StaticLayout(email, paint3, 155,
            Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
        // After the email is drawn, yCoord still points at the top of the email row. It moves past
        // the email's height only inside the social block below.
        LayoutPlacer.drawLayoutAt(canvas,435f,yCoord,layout2,canvas)

        // The social row is drawn only when the type is not SocialMediaType.None and at least one
        // of the two checks on the cv passes. Otherwise the code goes straight to the 80 gap.
        if((CvFieldLength.get(cv) > 0 || !q0_2.c(cv, ""))&& cv.personalInfo.socialMediaType!=SocialMediaType.None){

            // Moves below the email text by its full height plus 7, so a wrapped email pushes the
            // social row further down.
            yCoord +=layout2.height+7f
            // Each of the four listed networks draws its own 15 by 15 icon at x 410..425, aligned
            // with the phone and email icons. Any other type draws no icon, but the link text
            // below is still drawn.
            when(cv.personalInfo.socialMediaType){
                SocialMediaType.LinkedIn ->{
                    val bLn = BitmapFactory.decodeResource(activity.resources, R.drawable.ln_icon)
                    val srcLn = Rect(0, 0, bLn.width, bLn.height)
                    val destLn = Rect(410, (yCoord).toInt(), 425, (15f +yCoord).toInt())
                    canvas.drawBitmap(bLn, srcLn, destLn, null)

                }
                SocialMediaType.Facebook ->{
                    val bFb = BitmapFactory.decodeResource(activity.resources, R.drawable.fb_icon)
                    val srcFb = Rect(0, 0, bFb.width, bFb.height)
                    val destFb = Rect(410, (yCoord).toInt(), 425, (15f +yCoord).toInt())
                    canvas.drawBitmap(bFb, srcFb, destFb, null)
                }
                SocialMediaType.Twitter ->{
                    val bTwt = BitmapFactory.decodeResource(activity.resources, R.drawable.t_icon)
                    val srcTwt = Rect(0, 0, bTwt.width, bTwt.height)
                    val destTwt = Rect(410,
                        (yCoord).toInt(), 425, (15f +yCoord).toInt())
                    canvas.drawBitmap(bTwt, srcTwt, destTwt, null)
                }
                SocialMediaType.Instagram ->{
                    val bInsta = BitmapFactory.decodeResource(activity.resources, R.drawable.instagram_icon)
                    val srcInsta = Rect(0, 0, bInsta.width, bInsta.height)
                    val destInsta = Rect(410, (yCoord).toInt(), 425, (15f+yCoord).toInt())
                    canvas.drawBitmap(bInsta, srcInsta, destInsta, null)
                }
                else ->{}
            }
            var paint4 = g_2.a(11f, true)
            paint4.color = activity.getColor(R.color.grey3)
            paint4.typeface = normalTypeface
            // The link is drawn as stored, wrapped to the same 155 width as the other contact
            // rows.
            val lnLayout = StaticLayout(cv.personalInfo.socialMediaLink, paint4, 155,
                Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
            LayoutPlacer.drawLayoutAt(canvas,435f,yCoord,lnLayout,canvas)

        }
        // The 80 gap is added whether or not a social row was drawn. The Other Information box
        // therefore sits 80 below the top of the last contact row drawn, either email or social.
        yCoord+=80

        //draw rect for other info
        var hasCertificates = cv.certificates.isNotEmpty()
        for(certificate in cv.certificates){
            if(!y1_2.b(certificate,"") && AdditionalFieldLength.getTrimmedLength(certificate)!=0){
                hasCertificates = true
                break
            }
            hasCertificates = false
        }

        var hasAchievements = cv.achievements.isNotEmpty()
        for(achievement in cv.achievements){
            if(!y1_2.b(achievement,"") && AdditionalFieldLength.getTrimmedLength(achievement)!=0){
                hasAchievements =true
                break
            }
            hasAchievements = false
        }

        var hasLanguages= cv.languages.isNotEmpty()
        for(language in cv.languages){
            if(!y1_2.b(language,"") && AdditionalFieldLength.getTrimmedLength(language)!=0){
                hasLanguages=true
                break
            }
            hasLanguages=false
        }

        var hasHobbies = cv.hobbies.isNotEmpty()
        for (hoby in cv.hobbies){
            if(!y1_2.b(hoby,"") && AdditionalFieldLength.getTrimmedLength(hoby)!=0){
                hasHobbies =true
                break
            }
            hasHobbies=false
        }

        var hasSkills = cv.skills.isNotEmpty()
        for (skill in cv.skills){
            if(!y1_2.b(skill,"") && AdditionalFieldLength.getTrimmedLength(skill)!=0){
                hasSkills =true
                break
            }
            hasSkills = false
        }
        // The box, the title and any sub-sections are drawn only if at least one of the five lists
        // has a qualifying entry. Otherwise the sidebar ends after the contacts.
        if(hasCertificates || hasAchievements || hasLanguages || hasHobbies || hasSkills){

            paint.color= activity.getColor(R.color.quaternaryColor)
            // The box spans x 390..570 and is 35 tall from the current yCoord. The title inside it
            // is drawn at (415, yCoord + 9).
            canvas.drawRect(390f,yCoord,570f, yCoord +35f, paint)

            val sectionHeadingPaint = g_2.a(15f, true)
            sectionHeadingPaint.color = activity.getColor(R.color.grey3)
            sectionHeadingPaint.typeface = boldTitleFont
            val sLayout = StaticLayout("Other Information",sectionHeadingPaint,
                170,Layout.Alignment.ALIGN_NORMAL,1f,0.5f,false)
            canvas.save()
            canvas.translate(415f, yCoord + 9 )
            sLayout.draw(canvas)
            canvas.restore()

            // The first sub-section label starts 30 below the title's bottom edge.
            yCoord = yCoord+sLayout.height+30f
            // Each sub-section keeps its body layout in a nullable variable that stays null when
            // the section is skipped. Later sections use these variables to find the height of the
            // last body actually drawn.
            var certificateLayout:StaticLayout? = null

            if(hasCertificates){
                val sectionHeadingPaint3 = g_2.a(13f, true)
                sectionHeadingPaint3.color = activity.getColor(R.color.grey3)
                sectionHeadingPaint3.typeface = bold1
                val sLayout3 = StaticLayout("Certificates:",sectionHeadingPaint3,
                    170,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)

                // K_2.a receives the Certificates label layout with position (410, yCoord). The
                // paint it returns is set up at size 12 in grey3 for the list text.
                val certificatePaint = K_2.a(canvas,410f,yCoord,sLayout3,canvas)
                PaintSetup.setupPaint(certificatePaint, true, 12f, activity, R.color.grey3)
                certificatePaint.typeface = normal1
                var count = 0
                var concat =""
                // Builds one comma-separated string. An entry's d0_2.b text is appended when
                // either of the two checks passes. ", " is appended after every index except the
                // last, whether or not that entry's text was appended. With two qualifying
                // entries, the result is the first, ", ", then the second.
                for (certificate in cv.certificates) {
                    if(!y1_2.b(certificate,"") || AdditionalFieldLength.getTrimmedLength(certificate)>0){
                        concat += d0_2.b(certificate)
                    }
                    if(count!=cv.certificates.lastIndex){
                        concat += ", "
                    }
                    count++
                }
                // The body wraps at 180 from x 410, so it reaches x 590.
                certificateLayout = StaticLayout(concat, certificatePaint, 180,
                    Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
                canvas.save()
                // translateAndSum receives the label height, a 3 gap, yCoord, the canvas and x
                // 410. These are the same values the skills section passes inline to
                // canvas.translate. Its return value becomes yCoord, and the restore after the
                // draw undoes the move.
                yCoord = TranslateHelper.translateAndSum(sLayout3.height.toFloat(), 3f, yCoord, canvas, 410f)
                certificateLayout.draw(canvas)
                canvas.restore()

            }
            var achievementLayout:StaticLayout? = null
            if(hasAchievements){

                val sectionHeadingPaint4 = g_2.a(13f, true)
                sectionHeadingPaint4.color = activity.getColor(R.color.grey3)
                sectionHeadingPaint4.typeface = bold1
                val sLayout4 = StaticLayout("Achievements:",sectionHeadingPaint4,
                    180,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
                canvas.save()
                // When certificates were drawn, adds their body height plus a 10 gap so the
                // Achievements label starts below them. When certificates were skipped, yCoord is
                // used unchanged.
                certificateLayout?.let{
                    yCoord +=it.height+10f
                }
                // SectionLabelDrawer receives the label layout at (410, yCoord). The paint it
                // returns is configured below for the achievements text.
                val acvPaint = SectionLabelDrawer.drawLayoutAt(canvas,410f,yCoord,sLayout4,canvas)
                PaintSetup.setupPaint(acvPaint, true, 12f, activity, R.color.grey3)
                acvPaint.typeface = normal1


                var count = 0
                var concat =""
                for (achievement in cv.achievements){
                    if(!y1_2.b(achievement,"") || AdditionalFieldLength.getTrimmedLength(achievement)>0){
                        concat += d0_2.b(achievement)
                    }
                    if(count!=cv.achievements.lastIndex){
                        concat += ", "
                    }
                    count++
                }
                achievementLayout = StaticLayout(concat, acvPaint, 180,
                    Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
                canvas.save()
                yCoord = TranslateHelper.translateAndSum(sLayout4.height.toFloat(), 3f, yCoord, canvas, 410f)
                achievementLayout.draw(canvas)
                canvas.restore()
            }

            var languageLayout:StaticLayout? = null
            if(hasLanguages){
                val sectionHeadingPaint5 = g_2.a(13f, true)
                sectionHeadingPaint5.color = activity.getColor(R.color.grey3)
                sectionHeadingPaint5.typeface = boldTitleFont
                val sLayout5 = StaticLayout("Languages:",sectionHeadingPaint5,
                    180,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
                canvas.save()
                // Uses the nearest body drawn above: achievements if present, otherwise
                // certificates. let returns Unit when its layout exists, so the elvis falls
                // through only when that layout is null. With neither body drawn, the label goes
                // at the current yCoord.
                achievementLayout?.let{
                    yCoord= yCoord+it.height +10f
                }?:certificateLayout?.let{
                    yCoord= yCoord+ it.height +10f
                }


                val paint5 = SectionLabelDrawer.drawLayoutAt(canvas,410f,yCoord,sLayout5,canvas)
                PaintSetup.setupPaint(paint5, true, 12f, activity, R.color.grey3)
                paint5.typeface = normal1

                var count = 0
                var concat =""
                // Unlike certificates and achievements, ", " is appended here only right after an
                // entry whose text was appended, and never after the entry at the last index.
                // Three qualifying entries give the first, second and third separated by ", ".
                for (language in cv.languages){
                    if(!y1_2.b(language,"") || AdditionalFieldLength.getTrimmedLength(language)>0){
                        concat += d0_2.b(language)
                        if(count!=cv.languages.lastIndex){
                            concat += ", "
                        }
                    }
                    count++
                }
                languageLayout = StaticLayout(concat, paint5, 180,
                    Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
                canvas.save()
                yCoord = TranslateHelper.translateAndSum(sLayout5.height.toFloat(), 3f, yCoord, canvas, 410f)
                languageLayout.draw(canvas)
                canvas.restore()
            }

            var hobbyLayout:StaticLayout? = null
            if(hasHobbies){
                val sectionHeadingPaint6 = g_2.a(13f, true)
                sectionHeadingPaint6.color = activity.getColor(R.color.grey3)
                sectionHeadingPaint6.typeface = bold1
                val sLayout6 = StaticLayout("Hobbies:",sectionHeadingPaint6,
                    180,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
                canvas.save()
                // Looks back through languages, then achievements, then certificates for the last
                // body drawn, and adds its height plus 10. The run block holds the fallback chain,
                // which is tried only when languageLayout is null.
                languageLayout?.let{
                    yCoord= yCoord+it.height +10f

                }?:run{
                    achievementLayout?.let{
                        yCoord= yCoord+it.height +10f
                    }?:certificateLayout?.let{
                        yCoord= yCoord+ it.height +10f
                    }
                }


                val paint6 = SectionLabelDrawer.drawLayoutAt(canvas,410f,yCoord,sLayout6,canvas)
                PaintSetup.setupPaint(paint6, true, 12f, activity, R.color.grey3)
                paint6.typeface = normal1

                var count = 0
                var concat =""
                for (hobby in cv.hobbies){
                    if(!y1_2.b(hobby,"") || AdditionalFieldLength.getTrimmedLength(hobby)>0){
                        concat += d0_2.b(hobby)
                        if(count!=cv.hobbies.lastIndex){
                            concat += ", "
                        }
                    }
                    count++
                }
                hobbyLayout = StaticLayout(concat, paint6, 180,
                    Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
                canvas.save()
                yCoord = TranslateHelper.translateAndSum(sLayout6.height.toFloat(), 3f, yCoord, canvas, 410f)
                hobbyLayout.draw(canvas)
                canvas.restore()

            }

            if(hasSkills){
                val sectionHeadingPaint7 = g_2.a(13f, true)
                sectionHeadingPaint7.color = activity.getColor(R.color.grey3)
                sectionHeadingPaint7.typeface = boldTitleFont
                val sLayout7 = StaticLayout("Skills:",sectionHeadingPaint7,
                    180,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
                canvas.save()

                // Uses the same search extended one level: hobbies, languages, achievements, then
                // certificates. For example, with only certificates and skills present, the Skills
                // label moves down by the certificate body's height plus 10.
                hobbyLayout?.let{
                    yCoord= yCoord+it.height +10f

                }?:run{

                    languageLayout?.let{
                        yCoord= yCoord+it.height +10f
                    }?:achievementLayout?.let{
                        yCoord= yCoord+it.height +10f
                    }?:certificateLayout?.let{
                        yCoord= yCoord+ it.height +10f
                    }
                }


                val paint7 = SectionLabelDrawer.drawLayoutAt(canvas,410f,yCoord,sLayout7,canvas)
                PaintSetup.setupPaint(paint7, true, 12f, activity, R.color.grey3)
                paint7.typeface = normal1


                var count = 0
                var concat =""
                for (achievement in cv.skills){
                    if(!y1_2.b(achievement,"") || AdditionalFieldLength.getTrimmedLength(achievement)>0){
                        concat += d0_2.b(achievement)
                        if(count!=cv.skills.lastIndex){
                            concat += ", "
                        }
                    }
                    count++
                }
                val l7 = StaticLayout(concat, paint7, 180,
                    Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
                canvas.save()
                // Skills is the last sidebar block, so yCoord is not updated here. The translation
                // is the same label height + 3 + yCoord move the other sections make through
                // translateAndSum.
                canvas.translate(410F, sLayout7.height + 3f + yCoord)
                l7.draw(canvas)
                canvas.restore()
            }

        }

        // main column --> name and job title
        var paint5 = g_2.a(22f, true)
        paint5.color = activity.getColor(R.color.black1)
        paint5.typeface = boldTypeface
        // The name is first name, a space and last name. It wraps at 360 from x 20, so it ends at
        // 380, left of the sidebar at 400. Line spacing is 0.9 with 1 extra.
        val fName = StringJoiner.join(cv.personalInfo.firstName, " ", cv.personalInfo.lastName)
        val nameLayout = StaticLayout(fName,paint5,
            360,Layout.Alignment.ALIGN_NORMAL,0.9f,1f,false)
        // K_2.a receives the name layout at (20, 20). The paint it returns is set up at size 18 in
        // black1 and used for the job title.
        val paint6 = K_2.a(canvas,20f,20f,
            nameLayout,canvas)
        PaintSetup.setupPaint(paint6,true,18f, activity,R.color.black1)
        paint6.typeface = normalFont

        val jLayout = StaticLayout(cv.personalInfo.jobTitle,
            paint6,360,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
        canvas.save()
        // translateAndSum receives the name height, a 2 gap, y 20 and x 20, and its result becomes
        // yCoord. The main column therefore restarts from its own top, regardless of where the
        // sidebar ended.
        yCoord = TranslateHelper.translateAndSum(nameLayout.height.toFloat(),2f,20f,canvas,20f)
        // Adds what drawLayout returns for the job title plus a 30 gap, giving the top of the
        // Academic Record heading.
        yCoord = LayoutRenderer.drawLayout(jLayout,canvas)+30f+yCoord

        //draw section heading and rect
        val sectionHeadingPaint2 = g_2.a(15f, true)
        sectionHeadingPaint2.color = activity.getColor(R.color.black1)
        sectionHeadingPaint2.typeface = boldTitleFont
        val sLayout2 = StaticLayout("Academic Record",sectionHeadingPaint2,
            360,Layout.Alignment.ALIGN_NORMAL,1f,0.5f,false)
        LayoutPlacer.drawLayoutAt(canvas,20f,yCoord,sLayout2,canvas)

        // Draws the rule under the heading, spanning x 20..245, with its bottom at heading height
        // + yCoord + 4.5. Its top adds 3.5 to what RuleMeasurer.measureHeight returns for this
        // paint and layout. The other two main headings use the same offsets.
        canvas.drawRect(20f, RuleMeasurer.measureHeight(activity,R.color.black1,paint,sLayout2) + yCoord + 3.5f,
            245f, sLayout2.height + yCoord + 4.5f, paint)
        // The first record starts 15 below the heading's bottom.
        yCoord = sLayout2.height +15f +yCoord
        for (record in cv.academicRecords){
            // Each record gets a fresh Paint, which is passed to v_2.a and
            // BulletLayoutFactory.create with x 20. The outer paint used for rules is not handed
            // to them. The returned paint becomes the degree text paint.
            var paint = Paint()
            val bLayout =BulletLayoutFactory.create(canvas,20f,
                v_2.a(activity,R.color.quaternaryColor,paint,yCoord,8f),3f,paint)

            PaintSetup.setupPaint(bLayout, true, 13.5f,  activity,R.color.black1)
            bLayout.typeface = bold1

            // Degree name and marks are joined with a newline, so the marks start on a line of
            // their own. The block is placed at x 30 with a 350 wrap width.
            val degreeMarks = StringJoiner.join(record.degreeName, "\n",record.marks)
            val degreeLayout = StaticLayout(degreeMarks,bLayout,
                350,Layout.Alignment.ALIGN_NORMAL,0.9f,0.5f,false)
            val insPaint = K_2.a(canvas,30f,yCoord,
                degreeLayout,canvas)
            PaintSetup.setupPaint(insPaint, true, 12f, activity,R.color.secondaryColor)
            insPaint.typeface = normalTypeface

            val insLayout = StaticLayout(record.instituteName,insPaint
                , 220,Layout.Alignment.ALIGN_NORMAL,0.9f,0.5F,false)
            canvas.save()
            // The institute text goes 1 below the degree block at x 30, wrapped to 220. insYpos,
            // the value returned, also anchors the date column.
            val insYpos = TranslateHelper.translateAndSum(degreeLayout.height.toFloat(),1f,yCoord,canvas,30f)

            val sDatePaint = LayoutPaintHelper.drawLayoutAndCreatePaint(insLayout,canvas,true,12f)
            sDatePaint.color = activity.getColor(R.color.secondaryColor)
            sDatePaint.typeface = normalTypeface

            //start date
            val stDate = record.startDate.split("/")

            // The date is split on '/' and needs more than two parts. For "05/03/2020" the parts
            // are "05", "03" and "2020". "03" goes to getMonthAbbreviation, and "2020" goes to
            // W0_2.a with the abbreviation and a space. The first part is not used. A string with
            // fewer than three parts, such as "2020", is shown unchanged.
            val formattedSD = if(stDate.isNotEmpty() && stDate.size>2){
                val stM = UiUtils.getMonthAbbreviation(stDate[1])
                W0_2.a(stDate[2], stM, " ")
            }else if(stDate.isNotEmpty()){
                "${record.startDate}"
            }else{
                ""
            }

            //end date
            val eDate = if(!record.currentlyStudying){
                // While currentlyStudying is true, endDate is not read and the range ends with
                // "Continue". Otherwise endDate is parsed with the same rule as the start date.
                val lD = record.endDate.split("/")
                if(lD.isNotEmpty() && lD.size>2){
                    val lM = UiUtils.getMonthAbbreviation(lD[1])
                    W0_2.a(lD[2], lM, " ")
                }else if(lD.isNotEmpty()){
                    "${record.endDate}"
                }else{
                    "Continue"
                }
            }else{
                "Continue"
            }


            // The range is start, " - ", end. Wrapped to 110 at x 270, it stays within x 270..380,
            // beside the institute and left of the sidebar.
            val ymdLayout = StaticLayout(StringJoiner.join(formattedSD, " - ", eDate),sDatePaint,110,
                Layout.Alignment.ALIGN_NORMAL,1f,0.5f,false)

            // The date column sits at x 270, 2 below insYpos. Its returned value, acdYpos, is
            // combined with the institute height below.
            val acdYpos = CanvasTranslator.saveAndTranslate(canvas,insYpos,2f,270f)
            ymdLayout.draw(canvas)
            canvas.restore()

            // The next record starts at acdYpos plus the institute block's height plus 2.
            yCoord = insLayout.height +2f + acdYpos
        }

        // main column --> professional experience
        yCoord += 30f
        // The Professional Experience heading and its rule are drawn 30 below the last academic
        // record, even when there were no records.
        val sectionHeadingPaint = g_2.a(15f, true)
        sectionHeadingPaint.color = activity.getColor(R.color.black1)
        sectionHeadingPaint.typeface = boldTitleFont
        val sLayout = StaticLayout("Professional Experience",sectionHeadingPaint,
            360,Layout.Alignment.ALIGN_NORMAL,1f,0.5f,false)
        LayoutPlacer.drawLayoutAt(canvas,20f,yCoord,sLayout,canvas)
        canvas.drawRect(20f, RuleMeasurer.measureHeight(activity,R.color.black1,paint,sLayout) + yCoord + 3.5f,
            245f, sLayout.height + yCoord + 4.5f, paint)
        yCoord = sLayout.height +15f +yCoord

        // draw professional experiences
        when(cv.experienceType){
            // Only PROFESSIONAL draws entries. FRESHER and LABOR draw nothing under the heading,
            // so yCoord stays just below it.
            ExperienceType.PROFESSIONAL ->{
                for (experience in cv.professionalExperiences){
                    var paint = Paint()
                    // As with records, each experience gets its own Paint. The returned paint is
                    // set up at 13.5 in black1 for the job role, which wraps at 220 from x 30.
                    val bold = BulletLayoutFactory.create(canvas,20f,
                        v_2.a(activity,R.color.quaternaryColor,paint,yCoord,8f),3f,paint)
                    PaintSetup.setupPaint(bold, true, 13.5f,  activity, R.color.black1)
                    bold.typeface = bold1

                    val jobDetailLayout = StaticLayout(experience.jobRole,bold,
                        220,Layout.Alignment.ALIGN_NORMAL,0.9f,0.5f,false)
                    val jobPaint = K_2.a(
                        canvas,30f,yCoord,jobDetailLayout,canvas)
                    PaintSetup.setupPaint(jobPaint, true, 12f, activity,R.color.secondaryColor)

                    jobPaint.typeface = normal1

                    //for joining date
                    val jDate = experience.joiningDate.split("/")
                    val formattedJD = if(jDate.isNotEmpty() && jDate.size>2){
                        val jM = UiUtils.getMonthAbbreviation(jDate[1])
                        W0_2.a(jDate[2], jM, " ")
                    }else if(jDate.isNotEmpty()){
                        "${experience.joiningDate}"
                    }else{
                        ""
                    }

                    //for leaving date
                    val lDate = if(experience.jobStatus== JobStatus.OpenToWork){
                        // The leaving date is parsed only when jobStatus is JobStatus.OpenToWork;
                        // any other status ends the range with "Present". Parsing follows the
                        // joining-date rule: three or more '/' parts give month and year, while
                        // fewer show the text unchanged.
                        val lD = experience.leavingDate.split("/")
                        if(lD.isNotEmpty() && lD.size>2){
                            val lM = UiUtils.getMonthAbbreviation(lD[1])
                            W0_2.a(lD[2], lM, " ")
                        }else if(lD.isNotEmpty()){
                            "${experience.leavingDate}"
                        }else{
                            "Present"
                        }
                    }else{
                        "Present"
                    }

                    val ymdLayout = StaticLayout(StringJoiner.join(formattedJD, " - ", lDate),jobPaint,110,
                        Layout.Alignment.ALIGN_NORMAL,1f,0.5f,false)

                    // The date range goes at x 270, 2 below the entry's top, on the same row as
                    // the job role. expYpos is the y returned for it.
                    val expYpos = CanvasTranslator.saveAndTranslate(canvas,yCoord,2f,270f)

                    val companyPaint = LayoutPaintHelper.drawLayoutAndCreatePaint(ymdLayout,canvas,true,12f)
                    companyPaint.color = activity.getColor(R.color.secondaryColor)
                    companyPaint.typeface = normalTypeface

                    // The city is added on its own line only when it is not blank after trimming.
                    // Otherwise the company name stands alone.
                    val companyNameCity = if(experience.city.trim().isNotEmpty()){
                        StringJoiner.join(experience.companyName,"\n",experience.city)
                    }else{
                        experience.companyName
                    }

                    val cnameL = StaticLayout(companyNameCity,companyPaint,
                        330,Layout.Alignment.ALIGN_NORMAL,1f,0.5f,false)

                    canvas.save()
                    // The company block sits directly under the job role at x 30, at expYpos plus
                    // the job role height. The next entry then starts 3 below the company block.
                    yCoord= expYpos+jobDetailLayout.height
                    canvas.translate(30f,yCoord)
                    cnameL.draw(canvas)
                    canvas.restore()
                    yCoord += cnameL.height+3f
                }
            }
            ExperienceType.FRESHER ->{
            }
            ExperienceType.LABOR ->{
            }
        }

        // main column --> personal info
        yCoord += 30f
        // The Personal Info heading goes 30 below the experience entries. Its rule uses the same
        // offsets as the other main headings.
        val sectionHeadingPaint3 = g_2.a(15f, true)
        sectionHeadingPaint3.color = activity.getColor(R.color.black1)
        sectionHeadingPaint3.typeface = boldTitleFont
        val sLayout3 = StaticLayout("Personal Info",sectionHeadingPaint3,
            360,Layout.Alignment.ALIGN_NORMAL,1f,0.5f,false)
        LayoutPlacer.drawLayoutAt(canvas,20f,yCoord,sLayout3,canvas)

        canvas.drawRect(20f, RuleMeasurer.measureHeight(activity,R.color.black1,paint,sLayout3) + yCoord + 3.5f,
            245f, sLayout3.height + yCoord + 4.5f, paint)

        //print date
        val dateOfBirthPaint = g_2.a(13.5f, true)
        dateOfBirthPaint.color = activity.getColor(R.color.black1)
        dateOfBirthPaint.typeface = bold1
        // Labels are 130 wide at x 30, and values are drawn at x 180, giving a two-column list.
        // This first label starts 15 below the heading's bottom.
        val dateOfBirthLayout = StaticLayout("Date of Birth:",dateOfBirthPaint,
            130,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
        canvas.save()
        val dTAb = TranslateHelper.translateAndSum(sLayout3.height.toFloat(),15f,yCoord,canvas,30f)

        val datePaint = LayoutPaintHelper.drawLayoutAndCreatePaint(dateOfBirthLayout,canvas,true,12f)
        datePaint.color = activity.getColor(R.color.secondaryColor)
        datePaint.typeface = normal1

        // Only the slashes change, so "05/03/2020" becomes "05-03-2020" with the parts kept in
        // order.
        val formattedDate = cv.personalInfo.dateOfBirth.replace("/","-")
        val date = StaticLayout(formattedDate,datePaint,
            190,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)

        // The value goes at x 180, 1 below dTAb. yCoord becomes what drawLayout returns plus 5
        // plus this row position.
        val dTcoord = CanvasTranslator.saveAndTranslate(canvas,dTAb,1f,180f)
        yCoord = LayoutRenderer.drawLayout(date,canvas)+5f+dTcoord

        val nationality = cv.personalInfo.nationality
        // The nationality row is drawn only when x_2.a gives a positive value for the text.
        // Otherwise the gender row follows the date of birth directly.
        if(x_2.a(nationality) > 0){
            val nationalityPaint = g_2.a(13.5f, true)
            nationalityPaint.color = activity.getColor(R.color.black1)
            nationalityPaint.typeface = bold1
            val nationalityLayout = StaticLayout("Nationality:",nationalityPaint,
                130,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
            // Each label row starts 4 below yCoord at x 30. Its value is placed at x 180 relative
            // to that row.
            val nAb = CanvasTranslator.saveAndTranslate(canvas,yCoord,4f,30f)

            val nPaint = LayoutPaintHelper.drawLayoutAndCreatePaint(nationalityLayout,canvas,true,12f)
            nPaint.color = activity.getColor(R.color.secondaryColor)
            nPaint.typeface = normal1

            val countryLayout = StaticLayout(nationality,nPaint,
                190,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
            val nCoord = CanvasTranslator.saveAndTranslate(canvas,nAb,1f,180f)
            yCoord = nCoord + (LayoutRenderer.drawLayout(countryLayout,canvas)+5f)
        }

        //gender
        val genderPaint = g_2.a(13.5f, true)
        genderPaint.color = activity.getColor(R.color.black1)
        genderPaint.typeface = bold1
        val genderLayout = StaticLayout("Gender:",genderPaint,
            130,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
        val gAb = CanvasTranslator.saveAndTranslate(canvas,yCoord,4f,30f)

        val gPaint = LayoutPaintHelper.drawLayoutAndCreatePaint(genderLayout,canvas,true,12f)
        gPaint.color = activity.getColor(R.color.secondaryColor)
        gPaint.typeface = normal1

        // Gender and marital status are printed with toString() of their values, not with separate
        // display text.
        val genderValueLayout = StaticLayout(cv.personalInfo.gender.toString(),gPaint,
            190,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
        val gCodr = CanvasTranslator.saveAndTranslate(canvas,gAb,1f,180f)
        // The paint returned after the gender value is drawn is set to 13.5, black1 and bold1. It
        // is used for the Marital Status label.
        val genderHeight = LayoutPaintHelper.drawLayoutAndCreatePaint(genderValueLayout,canvas,true,13.5f)
        genderHeight.color = activity.getColor(R.color.black1)
        genderHeight.typeface = bold1

        val maritalPaint = StaticLayout("Marital Status:",genderHeight,
            160,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)

        canvas.save()
        // The Marital Status label goes 9 below the gender value's height from gCodr, at x 30. The
        // new yCoord also anchors the value at x 180.
        yCoord = TranslateHelper.translateAndSum(genderValueLayout.height.toFloat(),9f,gCodr,canvas,30f)
        val mPaint = LayoutPaintHelper.drawLayoutAndCreatePaint(maritalPaint,canvas,true,12f)
        mPaint.color = activity.getColor(R.color.secondaryColor)
        mPaint.typeface = normal1

        val mValueLayout = StaticLayout(cv.personalInfo.maritalStatus.toString(),mPaint,
            190,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
        val mCoord = CanvasTranslator.saveAndTranslate(canvas,yCoord,1f,180f)
        mValueLayout.draw(canvas)
        canvas.restore()

        //draw home address if not empty
        if(cv.personalInfo.address.trim().isNotEmpty()){
            // The address label and value both span 340 from x 30, so the address wraps beneath
            // its label instead of in the value column. The label starts 9 below the marital value
            // row.
            val addressPaint = g_2.a(13.5f, true)
            addressPaint.color = activity.getColor(R.color.black1)
            addressPaint.typeface = bold1
            val addressLayout = StaticLayout("Address:",addressPaint,
                340,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
            canvas.save()
            yCoord = TranslateHelper.translateAndSum( mValueLayout.height.toFloat(),9f,mCoord,canvas,30f)
            val aPaint = LayoutPaintHelper.drawLayoutAndCreatePaint(addressLayout,canvas,true,12f)
            aPaint.color = activity.getColor(R.color.secondaryColor)
            aPaint.typeface = normal1

            val addressValue = StaticLayout(cv.personalInfo.address,aPaint,
                340,Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
            canvas.save()
            // The address value starts 5 below the address label.
            canvas.translate(30f,addressLayout.height+5f+yCoord)
            addressValue.draw(canvas)
            canvas.restore()
        }

        // The page must be finished before writeTo. Nothing is drawn on this canvas after this
        // point.
        pdf.finishPage(page)

        // The output goes to a folder named "Offline CV Maker" in the app's internal files
        // directory. The file name is the R0_2.b result, a space, the last name and ".pdf".
        val parentFolder = File(activity.filesDir.absolutePath,"Offline CV Maker")
        val fileName = R0_2.b(parentFolder, cv)

        val fileNameWithExt = buildString {
            append(fileName)
            append(" ")
            append(cv.personalInfo.lastName)
            append(".pdf")
        }

        val file = File(parentFolder,fileNameWithExt)

        try {
            // The file is opened and written on the IO dispatcher, and use closes the stream even
            // if writeTo throws. notifyMainThread runs on the main thread only after writeTo
            // returns.
            withContext(Dispatchers.IO) {
                FileOutputStream(file).use { pdf.writeTo(it) }
                withContext(Dispatchers.Main) { notifyMainThread() }
            }
        }catch (e:Exception){
            // Any Exception from opening, writing or notifying shows a short toast on the main
            // thread and prints the stack trace. The method does not rethrow it.
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Failed to save the PDF", Toast.LENGTH_SHORT).show()
            }
            e.printStackTrace()
        }finally {
            // Runs after either outcome of the write and releases the document, so it cannot be
            // written again afterwards.
            pdf.close()
        }
    }
}
