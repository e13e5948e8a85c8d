/*
 * Adapts a PdfLoadCallback to a LiveData Observer. Each value delivered to onChanged goes straight
 * to the callback's g method, and equality and hash follow the wrapped callback, so two adapters
 * around one callback are interchangeable.
 */
package app.pdf;

import androidx.lifecycle.Observer;

public final class CallbackDelegate implements Observer, a7.h_2
{
    public final PdfLoadCallback delegate;

    public CallbackDelegate(PdfLoadCallback owner)
    {
        delegate = owner;
    }

    @Override
    public final Z6.l_2 a()
    {
        return delegate;
    }

    @Override
    public final void onChanged(Object value)
    {
        delegate.g(value);
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean localResult;
        // Equal only to an object that is both an Observer and an a7.h_2 and whose a() returns an
        // equal callback.
        if (other instanceof Observer && other instanceof a7.h_2)
            localResult = delegate.equals(((a7.h_2) other).a());
        else localResult = false;
        return localResult;
    }

    @Override
    public final int hashCode()
    {
        return delegate.hashCode();
    }
}
