package app.billing;

import com.google.android.gms.internal.ads.eh;

/**
 * Callback that delivers one eh result to its caller.
 */
public interface BuilderCallback {
    void onResult(eh ehVar);
}
