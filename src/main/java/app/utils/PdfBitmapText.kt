package app.utils

import android.graphics.Bitmap
import app.resume.UiUtils

// The drawing helpers of app.resume.UiUtils in the extension form the labour writers call.

fun Bitmap.getCircularBitmap(): Bitmap = UiUtils.cropToCircle(this)

fun String.getMonthAbbreviation(): String = UiUtils.getMonthAbbreviation(this)

fun formatPhoneNumber(number: String): String = UiUtils.formatPhoneNumber(number)
