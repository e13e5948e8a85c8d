package app.editresume;

import androidx.lifecycle.Observer;

/** Hands each drafts list that the database gives to the drafts screen's callback. */
public final class StateObserver implements Observer<Object> {
    public final StateCallback callback;

    public StateObserver(StateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
