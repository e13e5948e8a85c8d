/*
 * Adapts a Function1 to a LiveData Observer; every value, null included, goes to handler and its
 * return value is dropped.
 */
package next;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each LiveData value to a function. */
public class ObserverWrapper implements Observer<Object> {
    public final Function1 handler;

    public ObserverWrapper(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        handler.invoke(value);
    }
}
