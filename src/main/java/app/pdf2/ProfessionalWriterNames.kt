package app.pdf2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.StaticLayout
import android.text.TextPaint
import androidx.datastore.preferences.protobuf.d0_2
import androidx.fragment.app.x_2
import androidx.lifecycle.q0_2
import app.resume.UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.splash.billing.SplashUtils
import app.util2.LayoutUtils
import com.google.android.gms.internal.ads.y1_2
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience
import java.io.File
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo

// Names under which the professional writers (templates 1-22) call the finishing step, small
// drawing steps and the CV's fields; each hands on to the one that holds the work.

/** An academic record's result is its marks. */
val IxdeRix.result: String get() = marks
val Cv.educations: ArrayList<IxdeRix> get() = academicRecords
val IxdeRix.isCurrentlyStudying: Boolean get() = currentlyStudying
val AdditionalField.fieldHeader: String get() = text
val PersonalInfo.socialMedia: String get() = socialMediaLink
/** The first name: the headers that read it draw the last name after it. */
val PersonalInfo.fullName: String get() = firstName
/** The model keeps no website, so it reads as empty. */
val PersonalInfo.websiteOrPortfolioLink: String get() = ""

/** The generic "could not save" toast. */
fun Context.showPdfError() = showPdfErrorToast()

// The canvas steps of ResumePdfWriter3, in the extension form it calls them.
/** Draws the layout at (x, y) after the caller's save and gives a fresh paint. */
fun Canvas.drawAndGetPaint(x: Float, y: Float, layout: StaticLayout, target: Canvas): TextPaint =
    LayoutDrawHelper.drawLayoutAt(this, x, y, layout, target)

/** Draws the layout at (x, y) in a save/restore of its own. */
fun Canvas.drawLayoutAt(x: Float, y: Float, layout: StaticLayout, target: Canvas) {
    CanvasLayoutHeight.drawLayoutHeight(this, x, y, layout, target)
}

fun Canvas.drawLayoutHeight(x: Float, y: Float, layout: StaticLayout, target: Canvas) =
    CanvasLayoutHeight.drawLayoutHeight(this, x, y, layout, target)

fun Canvas.drawBitmapAndCreatePaint(bitmap: Bitmap, source: android.graphics.Rect, target: android.graphics.Rect, paint: Paint?): TextPaint =
    BitmapDrawHelper.drawBitmapAndCreatePaint(this, bitmap, source, target, paint)

fun Canvas.saveAndTranslate(y: Float, offsetY: Float, x: Float) = CanvasTranslateHelper.saveAndTranslate(this, y, offsetY, x)

fun StaticLayout.drawLayoutAndCreatePaint(canvas: Canvas, antiAlias: Boolean, size: Float): TextPaint =
    TextLayoutHelper.drawLayoutAndCreatePaint(this, canvas, antiAlias, size)

object PdfDocumentFactory {
    @JvmStatic fun create(unit: Unit) = PdfDocument()
    @JvmStatic fun create() = PdfDocument()
}

/** Starts page [number] of [width] x [height] on the document. */
object PdfPageFactory {
    @JvmStatic fun create(width: Int, height: Int, number: Int, document: PdfDocument): PdfDocument.Page =
        document.startPage(PdfDocument.PageInfo.Builder(width, height, number).create())
    @JvmStatic fun startPage(width: Int, height: Int, number: Int, document: PdfDocument) = create(width, height, number, document)
    @JvmStatic fun createPage(width: Int, height: Int, number: Int, document: PdfDocument) = create(width, height, number, document)
}

object NameFormatter {
    @JvmStatic fun format(first: String, second: String, separator: String) = first + separator + second
}

object TypeNames {
    @JvmStatic fun typeName(cv: Cv): String = CvTypeNames.typeName(cv)
}

object BitmapMerger {
    /** The photo cropped to a circle; the first argument is the same bitmap, only checked. */
    @JvmStatic fun merge(checked: Bitmap, bitmap: Bitmap): Bitmap = UiUtils.cropToCircle(bitmap)
}

object PaintStyler {
    @JvmStatic fun style(paint: Paint, antiAlias: Boolean, size: Float, activity: Activity, colorRes: Int) =
        UiUtils.applyStyle(paint as TextPaint, antiAlias, size, activity, colorRes)
}

/** Sets the paint to the colour and gives the bottom of a rule [thickness] below [top]. */
object SectionRuleMeasurer {
    @JvmStatic fun measureRule(context: Context, colorRes: Int, paint: Paint, top: Float, thickness: Float): Float {
        paint.color = context.getColor(colorRes)
        return top + thickness
    }
}

/** Sets the paint to the colour and gives the page's right edge. */
object RightEdgeResolver {
    @JvmStatic fun resolve(activity: Activity, colorRes: Int, paint: Paint, canvas: Canvas): Float =
        ColorWidthHelper.applyColorAndGetWidth(activity, colorRes, paint, canvas).toFloat()
}

/** Draws the layout at (x, y) in a save/restore of its own and gives a fresh paint for the next text. */
object TextLayoutFactory {
    @JvmStatic fun drawLayout(canvas: Canvas, x: Float, y: Float, layout: StaticLayout, target: Canvas): TextPaint {
        canvas.save()
        return LayoutDrawHelper.drawLayoutAt(canvas, x, y, layout, target)
    }
    @JvmStatic fun drawAndCreatePaint(canvas: Canvas, x: Float, y: Float, layout: StaticLayout, target: Canvas) =
        drawLayout(canvas, x, y, layout, target)
    @JvmStatic fun create(canvas: Canvas, x: Float, y: Float, layout: StaticLayout, target: Canvas) =
        drawLayout(canvas, x, y, layout, target)
}

/** Draws the layout at (x, y) after the caller's save and gives a fresh paint. */
object CharSequenceRangeStyler {
    @JvmStatic fun styleLayout(canvas: Canvas, x: Float, y: Float, layout: StaticLayout, target: Canvas): TextPaint =
        LayoutDrawHelper.drawLayoutAt(canvas, x, y, layout, target)
}

/** Whether a list entry's text equals [text]. */
object StringUtils {
    @JvmStatic fun textEquals(field: AdditionalField, text: String) = y1_2.b(field, text)
}

/** A list entry's text as a list shows it. */
object DataParser {
    @JvmStatic fun setupDateTextView(field: AdditionalField): String = d0_2.b(field)
}

object TextLengthHelper {
    @JvmStatic fun length(text: String) = x_2.a(text)
}

/** Whether the CV's social media link equals [text]. */
object EqualityHelper {
    @JvmStatic fun matches(cv: Cv, text: String) = q0_2.c(cv, text)
    @JvmStatic fun equals(cv: Cv, text: String) = matches(cv, text)
}

/** Sets the paint to the colour and gives the height of the heading above a rule. */
object LayoutHeightMeasurer {
    @JvmStatic fun measure(context: Context, colorRes: Int, paint: Paint, layout: StaticLayout): Float {
        paint.color = context.getColor(colorRes)
        return layout.height.toFloat()
    }
}

object CanvasShift {
    @JvmStatic fun saveAndTranslate(canvas: Canvas, y: Float, offsetY: Float, x: Float) =
        CanvasTranslateHelper.saveAndTranslate(canvas, y, offsetY, x)
}

/** Draws the layout at (x, y) after the caller's save and gives a fresh paint. */
object ExperienceLayoutFactory {
    @JvmStatic fun create(canvas: Canvas, x: Float, y: Float, layout: StaticLayout, target: Canvas): TextPaint =
        LayoutDrawHelper.drawLayoutAt(canvas, x, y, layout, target)
}

/** Styles the paint for the job title and gives the title. */
object ExperienceTextBuilder {
    @JvmStatic fun build(activity: Activity, colorRes: Int, paint: TextPaint, typeface: Typeface?, experience: ProfessionalExperience): String =
        ExperienceTextHelper.styleAndGetExperienceText(activity, colorRes, paint, typeface, experience)
}

/** Sets the paint to the colour and gives the bottom of a rule [thickness] below [top]. */
object DivisionRuler {
    @JvmStatic fun measure(context: Context, colorRes: Int, paint: Paint, top: Float, thickness: Float) =
        SectionRuleMeasurer.measureRule(context, colorRes, paint, top, thickness)
}

/** The photo file's bitmap, or null if it does not decode; the canvas is saved for the caller to restore. */
object BitmapLoader {
    @JvmStatic fun load(canvas: Canvas, file: File): Bitmap? = BitmapAndLocaleUtils.loadBitmap(canvas, file)
}

/** Draws the layout at (x, y) in a save/restore of its own. */
object LayoutDrawUtils2 {
    @JvmStatic fun drawLayoutAt(canvas: Canvas, x: Float, y: Float, layout: StaticLayout, target: Canvas) {
        CanvasLayoutHeight.drawLayoutHeight(canvas, x, y, layout, target)
    }
}

object CanvasLayoutHelper {
    @JvmStatic fun saveAndTranslate(canvas: Canvas, y: Float, offsetY: Float, x: Float) =
        CanvasTranslateHelper.saveAndTranslate(canvas, y, offsetY, x)
}

object StringSplitterUtils {
    @JvmStatic fun getTrimmedLength(field: AdditionalField) = FieldTextUtils.getTrimmedLength(field)
}

/** The length of the CV's social media link without its outer blanks. */
object CvFieldLength {
    @JvmStatic fun of(cv: Cv) = SocialLinkInfo.length(cv)
    @JvmStatic fun get(cv: Cv) = of(cv)
}

/** Sets fake bold, size and the colour of resource [textColor] on the paint. */
fun TextPaint.applyStyle(isFakeBoldText: Boolean, textSize: Float, context: Context, textColor: Int) {
    this.isFakeBoldText = isFakeBoldText
    this.textSize = textSize
    color = context.getColor(textColor)
}

object CanvasOffset {
    @JvmStatic fun saveAndTranslate(canvas: Canvas, y: Float, offsetY: Float, x: Float) =
        CanvasTranslateHelper.saveAndTranslate(canvas, y, offsetY, x)
}

/** Sets the paint to the colour and gives the height of the heading above a rule. */
object SectionRuleHelper {
    @JvmStatic fun applyColorAndGetHeight(context: Context, colorRes: Int, paint: Paint, layout: StaticLayout) =
        LayoutHeightMeasurer.measure(context, colorRes, paint, layout)
}

object PaintSetup {
    @JvmStatic fun setupPaint(paint: TextPaint, antiAlias: Boolean, size: Float, context: Context, colorRes: Int) =
        UiUtils.applyStyle(paint, antiAlias, size, context, colorRes)
}

object AdditionalFieldLength {
    @JvmStatic fun getTrimmedLength(field: AdditionalField) = FieldTextUtils.getTrimmedLength(field)
}

object TranslateHelper {
    @JvmStatic fun translateAndSum(base: Float, offset: Float, extra: Float, canvas: Canvas, dx: Float) =
        SplashUtils.translateAndSum(base, offset, extra, canvas, dx)
}

object LayoutPaintHelper {
    @JvmStatic fun drawLayoutAndCreatePaint(layout: StaticLayout, canvas: Canvas, antiAlias: Boolean, size: Float): TextPaint =
        TextLayoutHelper.drawLayoutAndCreatePaint(layout, canvas, antiAlias, size)
}

object CanvasTranslator {
    @JvmStatic fun saveAndTranslate(canvas: Canvas, y: Float, offsetY: Float, x: Float) =
        CanvasTranslateHelper.saveAndTranslate(canvas, y, offsetY, x)
}

/** Draws the layout at (x, y) in a save/restore of its own. */
object LayoutPlacer {
    @JvmStatic fun drawLayoutAt(canvas: Canvas, x: Float, y: Float, layout: StaticLayout, target: Canvas) {
        CanvasLayoutHeight.drawLayoutHeight(canvas, x, y, layout, target)
    }
}

/** Draws a section label at (x, y) in a save/restore of its own and gives a fresh paint for the list under it. */
object SectionLabelDrawer {
    @JvmStatic fun drawLayoutAt(canvas: Canvas, x: Float, y: Float, layout: StaticLayout, target: Canvas) =
        TextLayoutFactory.drawLayout(canvas, x, y, layout, target)
}

object RuleMeasurer {
    @JvmStatic fun measureHeight(context: Context, colorRes: Int, paint: Paint, layout: StaticLayout) =
        LayoutHeightMeasurer.measure(context, colorRes, paint, layout)
}

/** Draws the layout after the caller's save and translate, restores and gives its height. */
object LayoutRenderer {
    @JvmStatic fun drawLayout(layout: StaticLayout, canvas: Canvas) = LayoutUtils.drawLayout(layout, canvas)
}

object PageStarter {
    @JvmStatic fun startPage(width: Int, height: Int, number: Int, document: PdfDocument) =
        PdfPageFactory.create(width, height, number, document)
}

object IconDrawer {
    @JvmStatic fun drawBitmapAndCreatePaint(canvas: Canvas, bitmap: Bitmap, source: android.graphics.Rect, target: android.graphics.Rect, paint: Paint?): TextPaint =
        BitmapDrawHelper.drawBitmapAndCreatePaint(canvas, bitmap, source, target, paint)
}

/** Draws a bullet dot of [radius] at (x, y) and gives a fresh paint for the text beside it. */
object BulletLayoutFactory {
    @JvmStatic fun create(canvas: Canvas, x: Float, y: Float, radius: Float, paint: Paint): TextPaint {
        canvas.drawCircle(x, y, radius, paint)
        return TextPaint()
    }
}

object PhotoLoader {
    @JvmStatic fun loadBitmap(canvas: Canvas, file: File): Bitmap? = BitmapAndLocaleUtils.loadBitmap(canvas, file)
}

object LayoutDrawer {
    @JvmStatic fun drawLayoutHeight(canvas: Canvas, x: Float, y: Float, layout: StaticLayout, target: Canvas) =
        CanvasLayoutHeight.drawLayoutHeight(canvas, x, y, layout, target)
}

fun GenderLabel.typeName(cv: Cv): String = of(cv)

/** The CV's hobbies, one by one. */
object AdditionalFieldFilter {
    @JvmStatic fun cvIterator(cv: Cv, message: String): Iterator<AdditionalField> = cv.hobbies.iterator()
}

object SkillIterators {
    @JvmStatic fun cvIterator(cv: Cv, message: String): Iterator<*> = CvIterators2.cvIterator(cv, message)
}

/**
 * ResumePdfWriter's save step in the compiled form it hands to withContext: writes the document
 * to the file, then raises the preview's flag on the main thread.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PdfWriteJob(document: PdfDocument, file: File, completion: Continuation<*>?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { document.savePdfToFile(file) }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

/** Sets the paint to the colour and gives the height of the heading above a rule. */
object ColorHeightHelper {
    @JvmStatic fun applyColorAndGetHeight(context: Context, colorRes: Int, paint: Paint, layout: StaticLayout) =
        LayoutHeightMeasurer.measure(context, colorRes, paint, layout)
}
