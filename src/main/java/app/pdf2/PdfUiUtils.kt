/*
 * Another pass-through object over app.resume.UiUtils: every method forwards its arguments in the
 * same order and returns UiUtils's result. Its parameter names differ from those in LabourUiUtils,
 * which matters for calls that use named arguments.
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
 * The drawing helpers of app.resume.UiUtils as one object, for the writers that keep it in a value
 * (val ui = ...) or call it with named arguments.
 */
object PdfUiUtils {
    fun createTextPaint(textSize: Float, color: Int, typeface: Typeface?): TextPaint = UiUtils.createTextPaint(textSize, color, typeface)

    /**
     * drawable2Bitmap and drawableToBitmap make the same UiUtils call, so either name gives the
     * same result.
     */
    fun drawable2Bitmap(context: Context, id: Int): Bitmap = UiUtils.drawableToBitmap(context, id)

    fun drawableToBitmap(context: Context, id: Int): Bitmap = UiUtils.drawableToBitmap(context, id)

    fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap = UiUtils.tintBitmap(bitmap, color)

    /**
     * Here the last two parameters are named height and width, while LabourUiUtils names the same
     * positions size and padding; the values pass by position either way.
     */
    fun drawCircleBitmap(canvas: Canvas, bitmap: Bitmap, color: Int, left: Float, top: Float, height: Float, width: Float) =
        UiUtils.drawCircleBitmap(canvas, bitmap, color, left, top, height, width)

    fun drawTextBox(canvas: Canvas, text: String, textPaint: TextPaint, x: Float, y: Float, availableWidth: Int,
                    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL): Int =
        UiUtils.drawTextBox(canvas, text, textPaint, x, y, availableWidth, alignment)

    fun compressBitmap(bitmap: Bitmap): Bitmap = UiUtils.compressBitmap(bitmap)

    fun cropToCircle(bitmap: Bitmap): Bitmap = UiUtils.cropToCircle(bitmap)

    fun getMonthAbbreviation(month: String): String = UiUtils.getMonthAbbreviation(month)
}
