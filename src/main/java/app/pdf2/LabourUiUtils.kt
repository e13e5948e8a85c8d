/*
 * Wraps the drawing and bitmap helpers of app.resume.UiUtils in an object whose methods pass every
 * argument through unchanged, so all behaviour lives in UiUtils.
 */
package app.pdf2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import app.resume.UiUtils

/**
 * The drawing helpers of app.resume.UiUtils as an object, with the parameter names CvPdfExporter12
 * calls them by (it keeps the object in a value).
 */
object LabourUiUtils {
    fun createTextPaint(textSize: Float, color: Int, typeface: Typeface?): TextPaint =
        UiUtils.createTextPaint(textSize, color, typeface)

    /**
     * Returns the Int from UiUtils.drawTextBox, and uses left-aligned text when no alignment is
     * passed.
     */
    fun drawTextBox(canvas: Canvas, text: String, paint: TextPaint, startX: Float, startY: Float, pageWidth: Int,
                    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL): Int =
        UiUtils.drawTextBox(canvas, text, paint, startX, startY, pageWidth, alignment)

    /**
     * The arguments keep their order, so backgroundColor, size and padding land in UiUtils's
     * third, sixth and seventh parameters.
     */
    fun drawCircleBitmap(canvas: Canvas, bitmap: Bitmap, backgroundColor: Int, x: Float, y: Float, size: Float, padding: Float) =
        UiUtils.drawCircleBitmap(canvas, bitmap, backgroundColor, x, y, size, padding)

    fun drawableToBitmap(context: Context, id: Int): Bitmap = UiUtils.drawableToBitmap(context, id)

    fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap = UiUtils.tintBitmap(bitmap, color)

    fun compressBitmap(bitmap: Bitmap): Bitmap = UiUtils.compressBitmap(bitmap)

    fun getMonthAbbreviation(month: String): String = UiUtils.getMonthAbbreviation(month)
}
