package app.logging;

import androidx.lifecycle.MutableLiveData;

/** The same logger; {@code state} is its premium status. */
public class Logger extends logging.Logger {
    public static final MutableLiveData<Boolean> state = premiumStatus;
}
