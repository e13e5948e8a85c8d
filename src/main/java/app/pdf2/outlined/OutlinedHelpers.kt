package app.pdf2.outlined

import android.content.Context
import android.graphics.Paint
import app.pdf2.CvFileResolver
import app.pdf2.MiscHelper
import app.pdf2.PhoneFormatter
import app.pdf2.SocialLinkText
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv
import java.io.File

// One-line helpers of the writers under the short names the writers import; each hands on to the
// helper of part 1 that does the work.

/** The formatted phone number of the CV. */
object t_2 {
    fun a(cv: Cv): String = PhoneFormatter.format(cv)
}

/** Whether the CV's social link equals the text. */
object q0_2 {
    fun c(cv: Cv, text: String): Boolean = SocialLinkText.equalTo(cv, text)
}

/** Makes the CV folder and gives the first part of the file name. */
object R0_2 {
    fun b(directory: File, cv: Cv): String = CvFileResolver.resolve(directory, cv)
}

/** Joins two texts with the separator between them. */
object W0_2 {
    fun a(first: String, second: String, separator: String): String = MiscHelper.format(first, second, separator)
}

/** Sets the paint to the colour resource and gives the bottom of a rule of the height from top. */
object v_2 {
    fun a(context: Context, colorRes: Int, paint: Paint, top: Float, height: Float): Float {
        paint.color = context.getColor(colorRes)
        return top + height
    }
}
