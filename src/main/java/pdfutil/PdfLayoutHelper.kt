/*
 * Each function forwards its arguments, in its own order, to the UiUtils function of the same name
 * and returns that result, so the drawing itself lives in UiUtils and this object only fixes the
 * parameter names.
 */
package pdfutil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import app.resume.UiUtils

/**
 * The drawing helpers of app.resume.UiUtils with the parameter names PdfResumeWriter calls them by
 * (ResumePdfExporter3 uses them under pdflayout.PdfLayoutHelper).
 */
object PdfLayoutHelper {
    fun createTextPaint(sizeSp: Float, color: Int, typeface: Typeface?): TextPaint =
        UiUtils.createTextPaint(sizeSp, color, typeface)

    /**
     * Java callers must pass alignment, as the default applies only to Kotlin calls; the Int is
     * whatever UiUtils.drawTextBox returns.
     */
    fun drawTextBox(canvas: Canvas, text: String, textPaint: TextPaint, left: Float, top: Float, maxWidth: Int,
                    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL): Int =
        UiUtils.drawTextBox(canvas, text, textPaint, left, top, maxWidth, alignment)

    /**
     * Passes height then width as declared; pdfutils declares width first but swaps them, so both
     * objects hand UiUtils the height first.
     */
    fun drawCircleBitmap(canvas: Canvas, bitmap: Bitmap, color: Int, left: Float, top: Float, height: Float, width: Float) =
        UiUtils.drawCircleBitmap(canvas, bitmap, color, left, top, height, width)

    fun drawRoundedRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Float, color: Int) =
        UiUtils.drawRoundedRect(canvas, left, top, right, bottom, cornerRadius, color)

    fun drawableToBitmap(context: Context, id: Int): Bitmap = UiUtils.drawableToBitmap(context, id)

    fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap = UiUtils.tintBitmap(bitmap, color)

    fun cropToCircle(bitmap: Bitmap): Bitmap = UiUtils.cropToCircle(bitmap)

    fun compressBitmap(bitmap: Bitmap): Bitmap = UiUtils.compressBitmap(bitmap)

    fun getMonthAbbreviation(month: String): String = UiUtils.getMonthAbbreviation(month)

    fun drawTriangle(canvas: Canvas, x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, paint: Paint) =
        UiUtils.drawTriangle(canvas, x1, y1, x2, y2, x3, y3, paint)
}
