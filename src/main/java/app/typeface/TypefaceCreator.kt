package app.typeface

import android.graphics.Typeface

/** Typeface and file-name steps of the professional PDF writers. */
object TypefaceCreator {
    /** The decompiled form of Typeface.create(family, style); the first face and the labels are unused. */
    @JvmStatic fun combine(previous: Typeface, label: String, family: Typeface?, style: Int, label2: String): Typeface =
        Typeface.create(family, style)

    @JvmStatic fun createWeighted(previous: Typeface, label: String, family: Typeface?, style: Int, label2: String): Typeface =
        combine(previous, label, family, style, label2)

    @JvmStatic fun createStyled(previous: Typeface, label: String, family: Typeface?, style: Int, label2: String): Typeface =
        combine(previous, label, family, style, label2)

    @JvmStatic fun joinParts(first: String, second: String, third: String, fourth: String) = buildName(first, second, third, fourth)

    @JvmStatic fun concatAll(first: String, second: String, third: String, fourth: String) = buildName(first, second, third, fourth)

    @JvmStatic fun buildName(first: String, second: String, third: String, fourth: String) = first + second + third + fourth

    @JvmStatic fun buildFileName(first: String, second: String, third: String, fourth: String) = buildName(first, second, third, fourth)

    @JvmStatic fun createFileName(first: String, second: String, third: String, fourth: String) = buildName(first, second, third, fourth)

    /** Typeface.create(family, style); the first face is unused. */
    @JvmStatic fun create(previous: Typeface, family: Typeface?, style: Int): Typeface = Typeface.create(family, style)
}
