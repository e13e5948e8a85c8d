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
import com.google.android.gms.internal.ads.y1_2
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience
import java.io.File
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix

// Names under which the professional writers (templates 1-22) call the finishing step, small
// drawing steps and the CV's fields; each hands on to the one that holds the work.

/** An academic record's result is its marks. */
val IxdeRix.result: String get() = marks
val Cv.educations: ArrayList<IxdeRix> get() = academicRecords

object PdfDocumentFactory {
    @JvmStatic fun create(unit: Unit) = PdfDocument()
    @JvmStatic fun create() = PdfDocument()
}

/** Starts page [number] of [width] x [height] on the document. */
object PdfPageFactory {
    @JvmStatic fun create(width: Int, height: Int, number: Int, document: PdfDocument): PdfDocument.Page =
        document.startPage(PdfDocument.PageInfo.Builder(width, height, number).create())
    @JvmStatic fun startPage(width: Int, height: Int, number: Int, document: PdfDocument) = create(width, height, number, document)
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

/** The photo file's bitmap; the canvas is saved for the caller to restore after drawing it. */
object BitmapLoader {
    @JvmStatic fun load(canvas: Canvas, file: File): Bitmap = BitmapAndLocaleUtils.loadBitmap(canvas, file)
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
}
