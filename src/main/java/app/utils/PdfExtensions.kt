package app.utils

import android.graphics.Bitmap
import app.resume.UiUtils
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv

// The extension forms under which the professional PDF writers call UiUtils (see also
// PdfBitmapText.kt).

fun Bitmap.compressBitmap(): Bitmap = UiUtils.compressBitmap(this)

/** The CV's phone number, formatted. */
fun Cv.format(): String = UiUtils.formatPhoneNumber(personalInfo.phone)
