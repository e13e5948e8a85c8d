/*
 * Single-method callback that hands a NativeAd to onResult.
 */
package app.billing;

import com.google.android.gms.ads.nativead.NativeAd;

public interface BuilderCallback {
    void onResult(NativeAd ehVar);
}
