package app.log;

import android.util.Log;

/** A debug log line: the message followed by the value, under the tag. */
public class DebugLog {
    public static void log(int value, String message, String tag) {
        Log.d(tag, message + value);
    }
}
