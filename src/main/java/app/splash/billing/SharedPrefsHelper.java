package app.splash.billing;

import android.content.SharedPreferences;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;
import com.google.android.gms.internal.ads.s10;

public abstract class SharedPrefsHelper {

    public static void assertNullS10(s10 s) {
        if (s != null) {
            throw new ClassCastException();
        }
    }

    public static void savePreference(SplashActivity context, String prefsName, int mode, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, mode).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

}
