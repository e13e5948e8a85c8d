/*
 * Sets the paint's color from the given color resource and its typeface, then returns the
 * experience's job role, ready for the caller to draw with that paint.
 */
package app.pdf2;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;

public abstract class ExperienceTextHelper {
    public static final String styleAndGetExperienceText(Activity activity, int colorRes, TextPaint paint, Typeface typeface, ProfessionalExperience exp) {
        paint.setColor(activity.getColor(colorRes));
        paint.setTypeface(typeface);
        return exp.getJobRole();
    }
}
