/*
 * Runs one of two jobs chosen by x. Code 0 reports a dex load failure to an AdListener held in y,
 * passing the ad from z and an AdError with code -1. Any other value passes z to T on the object
 * reached through y.B.d.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.sL;

public final class f_2 implements Runnable {

    public final int x;

    public final Object y;
    public final Object z;

    /**
     * Argument order differs from field order: target is stored in y, taskType in x and payload in
     * z.
     */
    public f_2(Object target, int taskType, Object payload) {
        this.x = taskType;
        this.y = target;
        this.z = payload;
    }

    @Override
    public void run() {
        switch (this.x) {
            case 0:
                AdError adError = new AdError(-1,
                        "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
                ((AdListener) this.y).onError((Ad) this.z, adError);
                break;
            default:
                ((sL) this.y).B.d.T((zze) this.z);
                break;
        }
    }
}
