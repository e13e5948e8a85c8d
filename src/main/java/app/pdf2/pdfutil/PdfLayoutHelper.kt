package app.pdf2.pdfutil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import app.resume.UiUtils

/** UiUtils's drawing steps with the parameter names under which PdfExportTask calls them. */
object PdfLayoutHelper {
    fun createTextPaint(textSize: Float, color: Int, typeface: Typeface?): TextPaint =
        UiUtils.createTextPaint(textSize, color, typeface)

    /** Draws [text] wrapped at [oldMaxWidth] with its top left at ([x], [y]) and gives its height. */
    fun drawTextBox(canvas: Canvas, text: String, paint: TextPaint, x: Float, y: Float, oldMaxWidth: Int,
                    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL): Int =
        UiUtils.drawTextBox(canvas, text, paint, x, y, oldMaxWidth, alignment)

    fun drawCircleBitmap(canvas: Canvas, bitmap: Bitmap, color: Int, x: Float, y: Float, bitmapWidth: Float, bitmapHeight: Float) =
        UiUtils.drawCircleBitmap(canvas, bitmap, color, x, y, bitmapHeight, bitmapWidth)

    fun tintBitmap(source: Bitmap, color: Int): Bitmap = UiUtils.tintBitmap(source, color)

    fun drawableToBitmap(context: Context, id: Int): Bitmap = UiUtils.drawableToBitmap(context, id)

    fun compressBitmap(bitmap: Bitmap): Bitmap = UiUtils.compressBitmap(bitmap)

    fun cropToCircle(bitmap: Bitmap): Bitmap = UiUtils.cropToCircle(bitmap)

    fun getMonthAbbreviation(month: String): String = UiUtils.getMonthAbbreviation(month)
}
