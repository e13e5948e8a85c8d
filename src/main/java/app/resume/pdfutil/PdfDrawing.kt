/*
 * Each function passes its arguments, in the same order, to one static method of
 * app.resume.UiUtils and returns that method's result. An extension's receiver goes in as the
 * first argument. No state is kept here.
 */
package app.resume.pdfutil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import app.resume.UiUtils

// The drawing helpers of app.resume.UiUtils as top-level and extension functions, in the forms
// CvPdfGenerator3 calls.

fun Bitmap.compressBitmap(): Bitmap = UiUtils.compressBitmap(this)

/**
 * Forwards to cropToCircle, which has a different name from this function.
 */
fun Bitmap.toCircleBitmap(): Bitmap = UiUtils.cropToCircle(this)

fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap = UiUtils.tintBitmap(bitmap, color)

fun drawableToBitmap(context: Context, id: Int): Bitmap = UiUtils.drawableToBitmap(context, id)

fun getMonthAbbreviation(month: String): String = UiUtils.getMonthAbbreviation(month)

fun createTextPaint(textSize: Float, color: Int, typeface: Typeface?): TextPaint =
    UiUtils.createTextPaint(textSize, color, typeface)

/**
 * alignment defaults to ALIGN_NORMAL, so callers may leave it out. The Int is
 * UiUtils.drawTextBox's result, passed through unchanged.
 */
fun drawTextBox(canvas: Canvas, text: String, textPaint: TextPaint, left: Float, top: Float, maxWidth: Int,
                alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL): Int =
    UiUtils.drawTextBox(canvas, text, textPaint, left, top, maxWidth, alignment)

/**
 * height comes before width, matching UiUtils.drawCircleBitmap's order. Swapping them at a call
 * site still compiles.
 */
fun Canvas.drawCircleBitmap(bitmap: Bitmap, color: Int, left: Float, top: Float, height: Float, width: Float) =
    UiUtils.drawCircleBitmap(this, bitmap, color, left, top, height, width)

fun Canvas.drawRoundedRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Float, color: Int) =
    UiUtils.drawRoundedRect(this, left, top, right, bottom, cornerRadius, color)

fun Canvas.drawTriangle(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, paint: Paint) =
    UiUtils.drawTriangle(this, x1, y1, x2, y2, x3, y3, paint)
