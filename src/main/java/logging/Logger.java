package logging;

import android.util.Log;

/** Debug log under the caller's tag. */
public final class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
