package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.kt;

public final class AdsContextInitializer implements kt {

    public final Context context;

    public AdsContextInitializer(Context context) {
        this.context = context;
    }

    // Hands the stored context to the ads component it is called with.
    @Override public void j(Object obj) {
        ((ds) obj).s(context);
    }

}
