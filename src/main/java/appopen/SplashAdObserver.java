package appopen;

import androidx.lifecycle.Observer;

import ads.appopen.SplashAdCallback;

/** Hands each premium status to the splash's ad callback. */
public final class SplashAdObserver implements Observer<Boolean> {
    public final SplashAdCallback callback;

    public SplashAdObserver(SplashAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Boolean premium) {
        callback.invoke(premium);
    }
}
