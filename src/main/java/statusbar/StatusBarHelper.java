/*
 * Sets an activity's status-bar color and icon appearance in one method; the other two names
 * forward to it with the same arguments.
 */
package statusbar;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/** Paints the status bar and picks dark icons for a light bar ({@code lightBars}). */
public class StatusBarHelper {
    public static void setSystemBarColor(Activity activity, int color, boolean lightBars) {
        activity.getWindow().setStatusBarColor(color);
        // The insets controller applies the light-status-bar appearance across API levels: true
        // gives dark icons, false light ones.
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(lightBars);
    }

    public static void setStatusBarColor(Activity activity, int color, boolean lightBars) {
        setSystemBarColor(activity, color, lightBars);
    }

    public static void setColor(Activity activity, int color, boolean lightBars) {
        setSystemBarColor(activity, color, lightBars);
    }
}
