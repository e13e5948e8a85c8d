package l4;

import android.app.Activity;

/** The status-bar helper under its one-letter name. */
public class G_2 extends statusbar.StatusBarHelper {
    public static void k(Activity activity, int color, boolean lightBars) {
        setSystemBarColor(activity, color, lightBars);
    }
}
