package app.extensions

import android.content.Context

/** The colour of a colour resource, for drawing on a PDF page. */
fun Context.toPdfColor(colorRes: Int): Int = getColor(colorRes)
