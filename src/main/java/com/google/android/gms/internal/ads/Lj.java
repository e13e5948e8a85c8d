package com.google.android.gms.internal.ads;

import kotlin.jvm.functions.Function0;

/** The app's "app-open ad done" adapter: c() runs the wrapped step once the ad is over or refused. */
public final class Lj {
    public final Function0 onComplete;

    public Lj(Function0 onComplete) {
        this.onComplete = onComplete;
    }

    public final void c() {
        onComplete.invoke();
    }
}
