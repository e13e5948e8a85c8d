/*
 * Dispatches on the task code x to one of several jobs, each casting the shared payload y to its
 * own type, so callers must pair each code with the matching object. Code 0 rebuilds a MediaView's
 * api, 1 passes y to f9.c, 2 rechecks a stored settings value, 3 sends an ads-available call, 4
 * reports a consent form error, and any other code runs a repeating cleanup loop on y.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.ads.internal.client.zzft;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.AO;
import com.google.android.gms.internal.ads.W6_2;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.f9;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.nn;

import app.consent.ConsentFormLoadedListener;

import errors.ErrorDetails;

import logging.AdLog;

import runtime.AdRuntime;

import settings.AdSettings;

public final class f_2 implements Runnable {

    /**
     * Selects the branch in run(); any code outside 0 to 4 falls through to the loop.
     */
    public final int x;

    public final Object y;

    public f_2(final int taskType, final Object extra) {
        this.x = taskType;
        this.y = extra;
    }

    @Override
    public void run() {
        switch (this.x) {
            case 0:
                // Order matters: old child views and the component api are dropped first, then a
                // new media api is created, attached and initialized with the stored constructor
                // params.
                MediaView mediaView = (MediaView) this.y;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                break;
            case 1:
                f9.c((f9) this.y);
                break;
            case 2:
                a();
                break;
            case 3:
                b();
                break;
            case 4:
                // Builds an error with code 3 and a fixed message, then hands it to the listener
                // as the load result.
                W6_2 formError = new ErrorDetails(3, "No valid response received yet.").toError();
                ((ConsentFormLoadedListener) this.y).onFormLoaded(formError);
                break;
            default:
                // runs the cleanup pass until it reports -1, waiting the returned nanoseconds between passes
                while (true) {
                    long waitNanos = ((okhttp3.j_2) this.y).a(System.nanoTime());
                    // A result of -1 ends the loop, while 0 starts the next pass at once without
                    // waiting.
                    if (waitNanos == -1L) {
                        return;
                    }
                    if (waitNanos > 0L) {
                        // Splits the wait for Object.wait(millis, nanos); for example, 2,500,000
                        // ns gives 2 ms and 500,000 ns.
                        long waitMillis = waitNanos / 1000000L;
                        long remainingNanos = waitNanos - 1000000L * waitMillis;
                        okhttp3.j_2 pool = (okhttp3.j_2) this.y;
                        // wait requires holding the pool's monitor, and a notify on the pool ends
                        // the wait early so the next pass runs sooner.
                        synchronized (pool) {
                            try {
                                pool.wait(waitMillis, (int) remainingNanos);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                }
        }

    }

    /**
     * Acts only when settings are enabled. It reads the stored value under the settings lock and
     * validates it against the request's context and version field. If validation fails, it
     * disables the settings and clears the value to the empty string.
     */
    private void a() {
        nn request = (nn) this.y;
        AdRuntime sdk = AdRuntime.instance;
        if (sdk.settingsHolder.getSettings().isEnabled()) {
            AdSettings settings = sdk.settingsHolder.getSettings();
            settings.ensureLoaded();
            String value;
            synchronized (settings.lock) {
                value = settings.storedValue;
            }
            Context context = request.x;
            VersionInfoParcel versionInfo = request.y;
            if (!sdk.validator.isValid(context, value, versionInfo.x)) {
                sdk.settingsHolder.getSettings().setEnabled(false);
                sdk.settingsHolder.getSettings().setStoredValue("");
            }
        }
    }

    /**
     * Runs under the ad's monitor and returns at once when flag l is false. Otherwise it writes e
     * into a parcel obtained from g and sends it with code 1, logging if the call throws
     * RemoteException.
     */
    private void b() {
        AO ad = (AO) this.y;
        synchronized (ad) {
            if (!ad.l.get()) {
                return;
            }
            try {
                // the binder call below may raise RemoteException without declaring it
                if (false) {
                    throw (RemoteException) null;
                }
                e8 listener = ad.g;
                zzft info = ad.e;
                Parcel parcel = listener.P();
                g8.c(parcel, info);
                listener.c0(parcel, 1);
            } catch (RemoteException e) {
                AdLog.log("Failed to call onAdsAvailable");
            }
        }
    }
}
