/*
 * Each function passes its arguments straight to the UiUtils function of the same or listed name
 * and returns that result unchanged. None of them adds state, checks or conversions.
 */
package app.pdfutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import app.resume.UiUtils

// The drawing helpers of app.resume.UiUtils as top-level functions, under the names CvPdfExporter2
// calls (drawIcon is drawCircleBitmap, getBitmapFromVector is drawableToBitmap).

fun compressBitmap(bitmap: Bitmap): Bitmap = UiUtils.compressBitmap(bitmap)

fun cropToCircle(bitmap: Bitmap): Bitmap = UiUtils.cropToCircle(bitmap)

fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap = UiUtils.tintBitmap(bitmap, color)

fun getBitmapFromVector(context: Context, id: Int): Bitmap = UiUtils.drawableToBitmap(context, id)

fun getMonthAbbreviation(month: String): String = UiUtils.getMonthAbbreviation(month)

/**
 * Returns UiUtils's pair as given; UiUtils decides which member is the width and which is the
 * height.
 */
fun measureTextSize(text: String, textPaint: TextPaint): Pair<Float, Float> = UiUtils.measureTextSize(text, textPaint)

fun createTextPaint(textSize: Float, color: Int, typeface: Typeface?): TextPaint =
    UiUtils.createTextPaint(textSize, color, typeface)

/**
 * Callers that omit alignment get ALIGN_NORMAL. The returned Int is drawTextBox's own result.
 */
fun drawTextBox(canvas: Canvas, text: String, textPaint: TextPaint, left: Float, top: Float, maxWidth: Int,
                alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL): Int =
    UiUtils.drawTextBox(canvas, text, textPaint, left, top, maxWidth, alignment)

/**
 * Takes height before width, the same order UiUtils.drawCircleBitmap receives them in, so swapping
 * the two at a call site swaps the drawn size.
 */
fun drawIcon(canvas: Canvas, bitmap: Bitmap, color: Int, left: Float, top: Float, height: Float, width: Float) =
    UiUtils.drawCircleBitmap(canvas, bitmap, color, left, top, height, width)

fun drawRoundedRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Float, color: Int) =
    UiUtils.drawRoundedRect(canvas, left, top, right, bottom, cornerRadius, color)
