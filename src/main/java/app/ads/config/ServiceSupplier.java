/*
 * Builds one of two objects each time g() is called, choosing by the type code fixed at
 * construction. Code 0 takes a Context and a VersionInfoParcel from its two suppliers and wraps
 * them in an AppInfoHolder. Any other code takes values from both suppliers, reads an integer flag
 * from AdSettings and passes all three to a new II. The suppliers must be of the concrete types
 * each branch casts to, or g() throws ClassCastException.
 */
package app.ads.config;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.Hm;
import com.google.android.gms.internal.ads.II;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.lI;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.nI;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.um;

import java.util.concurrent.ScheduledExecutorService;

import adconfig.AdSettings;

public final class ServiceSupplier implements i30 {
    public final i30 firstSupplier;
    public final n30 secondSupplier;
    public final int type;

    public ServiceSupplier(int type, i30 firstSupplier, n30 secondSupplier) {
        this.type = type;
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }

    @Override
    public final Object g() {
        // Only 0 selects the first branch; every other code, such as 1 or 7, takes the default
        // path.
        switch (type) {
            case 0:
                // The supplier fields are declared with interface types, so these casts tie code 0
                // to one pair of supplier classes.
                Context context = (Context) ((um) firstSupplier).g();
                VersionInfoParcel versionInfoParcel = (VersionInfoParcel) ((Hm) secondSupplier).g();
                return new AppInfoHolder(context, versionInfoParcel);
            default:
                lI lIVar = ((nI) firstSupplier).g();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ((h30) secondSupplier).g();
                fb fbVar = ob.Zb;
                // The flag is stored as an Integer and widened to long; if the lookup yields null,
                // unboxing throws NullPointerException.
                long value = ((Integer) AdSettings.instance.flags.get(fbVar)).intValue();
                return new II(lIVar, value, scheduledExecutorService);
        }
    }
}
