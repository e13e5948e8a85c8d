/*
 * Sends app-open ad messages to the Android log under one tag at debug, info or warn level; append
 * builds text in one shared buffer that flush logs as a single debug line.
 */
package unnamed;

import android.util.Log;

/** The app-open ad log, in the manner of AdLogger. */
public final class AppOpenLogger {
    private static final StringBuilder pending = new StringBuilder();

    public static void log(String message) {
        Log.d("AppOpenAd", message);
    }

    public static void info(String message) {
        Log.i("AppOpenAd", message);
    }

    public static void warn(String message) {
        Log.w("AppOpenAd", message);
    }

    public static void append(String message) {
        pending.append(message);
    }

    public static void flush() {
        log(pending.toString());
        // Clearing after logging makes each flush log only what was appended since the previous
        // one.
        pending.setLength(0);
    }
}
