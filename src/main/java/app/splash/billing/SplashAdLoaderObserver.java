/*
 * LiveData observer that forwards each changed value to a SplashNativeAdsLoader, which it also
 * exposes as its function delegate.
 */
package app.splash.billing;

import app.functions.Callable1;
import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class SplashAdLoaderObserver implements Observer, FunctionAdapter {

    public final SplashNativeAdsLoader loader;

    public SplashAdLoaderObserver(SplashNativeAdsLoader splashNativeAdsLoader) {
        this.loader = splashNativeAdsLoader;
    }

    @Override public final Callable1 getFunctionDelegate() {
        return this.loader;
    }

    @Override public final void onChanged(Object obj) {
        this.loader.invoke(obj);
    }

    /**
     * Equality and hash depend only on the wrapped loader, so any Observer that is also a
     * FunctionAdapter with an equal delegate counts as equal, whatever its class.
     */
    @Override public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.loader.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override public final int hashCode() {
        return this.loader.hashCode();
    }

}
