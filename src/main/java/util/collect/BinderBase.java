/*
 * Keeps the IBinder passed in and returns that same reference from asBinder to satisfy IInterface.
 */
package util.collect;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderBase implements IInterface {

    public final IBinder binder;

    public BinderBase(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
