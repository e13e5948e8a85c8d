/*
 * Writes one boolean into a named SharedPreferences file of the splash activity.
 */
package app.splash.billing;

import android.content.SharedPreferences;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;

public abstract class SharedPrefsHelper {

    public static void savePreference(SplashActivity context, String prefsName, int mode, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, mode).edit();
        editor.putBoolean(key, value);
        // apply updates memory at once and writes to disk in the background, returning no result.
        editor.apply();
    }

}
