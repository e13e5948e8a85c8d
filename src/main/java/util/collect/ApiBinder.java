/*
 * Concrete BinderBase that only wraps the given IBinder, adding nothing.
 */
package util.collect;

import android.os.IBinder;

public final class ApiBinder extends BinderBase {
    public ApiBinder(IBinder iBinder) {
        super(iBinder);
    }
}
