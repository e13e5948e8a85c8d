package app.fonts

import android.content.Context
import android.graphics.Typeface

/** The font of resource [id], in the extension form ResumePdfWriter3 calls. */
fun Context.loadFont(id: Int): Typeface? = FontLoader.loadFont(this, id)
