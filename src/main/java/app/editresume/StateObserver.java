package app.editresume;

/** Hands each drafts list that the database gives to the drafts screen's callback. */
public final class StateObserver extends next.ObserverWrapper {
    public StateObserver(StateCallback callback) {
        super(callback);
    }
}
