/*
 * Forwards each drawing call to the UiUtils function of the same name; besides renamed parameters,
 * only drawCircleBitmap changes anything, the order of its last two values.
 */
package pdfutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import app.resume.UiUtils

/** The drawing helpers of app.resume.UiUtils with the parameter names PdfCvWriter2 calls them by. */
object PdfLayoutHelper {
    fun createTextPaint(textSize: Float, color: Int, typeface: Typeface?): TextPaint =
        UiUtils.createTextPaint(textSize, color, typeface)

    /**
     * alignment defaults to ALIGN_NORMAL only for Kotlin callers; the Int comes straight from
     * UiUtils.drawTextBox.
     */
    fun drawTextBox(canvas: Canvas, text: String, paint: TextPaint, x: Float, y: Float, width: Int,
                    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL): Int =
        UiUtils.drawTextBox(canvas, text, paint, x, y, width, alignment)

    /**
     * UiUtils gets iconHeight before iconWidth, the reverse of this signature; for a 24 by 16 icon
     * a caller passes 24, 16 and UiUtils receives 16, 24.
     */
    fun drawCircleBitmap(canvas: Canvas, bitmap: Bitmap, circleColor: Int, centerX: Float, centerY: Float,
                         iconWidth: Float, iconHeight: Float) =
        UiUtils.drawCircleBitmap(canvas, bitmap, circleColor, centerX, centerY, iconHeight, iconWidth)

    fun drawRoundedRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Float, color: Int) =
        UiUtils.drawRoundedRect(canvas, left, top, right, bottom, cornerRadius, color)

    fun drawableToBitmap(context: Context, id: Int): Bitmap = UiUtils.drawableToBitmap(context, id)

    fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap = UiUtils.tintBitmap(bitmap, color)

    fun cropToCircle(bitmap: Bitmap): Bitmap = UiUtils.cropToCircle(bitmap)

    fun getMonthAbbreviation(month: String): String = UiUtils.getMonthAbbreviation(month)
}
