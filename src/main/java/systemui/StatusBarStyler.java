package systemui;

import android.app.Activity;

/** The status-bar helper under this name. */
public class StatusBarStyler extends statusbar.StatusBarHelper {
    public static void applyColor(Activity activity, int color, boolean lightBars) {
        setSystemBarColor(activity, color, lightBars);
    }
}
