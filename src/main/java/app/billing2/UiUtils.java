/*
 * Small static helpers: one sets up a TextPaint, the other writes one boolean into a named
 * SharedPreferences file.
 */
package app.billing2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextPaint;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

public abstract class UiUtils {

    public static void configureTextPaint(TextPaint paint, boolean isAntiAlias, float textSize, Activity activity, int textColor) {
        paint.setAntiAlias(isAntiAlias);
        paint.setTextSize(textSize);
        // textColor is passed to Activity.getColor, so it must be a color resource id, not an ARGB
        // value.
        paint.setColor(activity.getColor(textColor));
    }

    public static void saveBooleanPreference(StartActivity activity, String preferencesName, int mode, String key, boolean value) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(preferencesName, mode).edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply();
    }
}
