package templatescreen;

/** Hands each value of the purchase flag to the template screen's callback. */
public final class LiveDataObserver extends next.ObserverWrapper {
    public LiveDataObserver(LiveDataCallback callback) {
        super(callback);
    }
}
