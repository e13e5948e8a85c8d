package unnamed;

import android.util.Log;

/** The interstitial log: log writes one line, append gathers text until flush writes it. */
public class AdLogger {
    private static final StringBuilder pending = new StringBuilder();

    public static void log(String message) {
        Log.d("AdGlow", message);
    }

    public static void append(String message) {
        pending.append(message);
    }

    public static void flush() {
        log(pending.toString());
        pending.setLength(0);
    }
}
