// Stand-in for Google Mobile Ads (AdMob), not the real SDK: the SDK is not served here. No ad ever fills.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }

    /** Not real API: the stand-ins' one answer to every load, "no fill", posted on the main thread. */
    public static void postNoFill(final AdLoadCallback<?> loadCallback, final AdListener listener) {
        final LoadAdError error = new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", MobileAds.class.getPackage().getName(), null, null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadCallback != null) {
                loadCallback.onAdFailedToLoad(error);
            }
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
        });
    }
}
