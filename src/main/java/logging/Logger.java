package logging;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

/** The app's log line and its premium status, posted once the purchases are read. */
public class Logger {
    public static final MutableLiveData<Boolean> premiumStatus = new MutableLiveData<>();

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
