package app.fonts

import android.content.Context
import android.graphics.Typeface

/** Loads a font resource (the top-level form some writers import). */
fun loadFont(context: Context, id: Int): Typeface? = FontLoader.load(context, id)
