package templatescreen;

import androidx.lifecycle.Observer;

/** Hands each value of the purchase flag to the template screen's callback. */
public final class LiveDataObserver implements Observer<Object> {
    public final LiveDataCallback callback;

    public LiveDataObserver(LiveDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
