package app.colors

import android.content.Context

/** The colour of resource [colorRes]. */
fun Context.resolve(colorRes: Int): Int = getColor(colorRes)
