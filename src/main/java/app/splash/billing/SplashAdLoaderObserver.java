package app.splash.billing;

import app.functions.Callable1;
import kotlin.stdlib.obfuscated.FunctionAdapter;

import androidx.lifecycle.S_2;

public final class SplashAdLoaderObserver implements S_2, FunctionAdapter {

    public final SplashNativeAdsLoader loader;

    public SplashAdLoaderObserver(SplashNativeAdsLoader splashNativeAdsLoader) {
        this.loader = splashNativeAdsLoader;
    }

    @Override public final Callable1 getFunction() {
        return this.loader;
    }

    @Override public final void b(Object obj) {
        this.loader.invoke(obj);
    }

    @Override public final boolean equals(Object obj) {
        if (!(obj instanceof S_2) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.loader.equals(((FunctionAdapter) obj).getFunction());
    }

    @Override public final int hashCode() {
        return this.loader.hashCode();
    }

}
