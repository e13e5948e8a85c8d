/*
 * Returns the Boolean read from N4_2.c after calling get() on L4_2.y; a null value throws
 * NullPointerException at getClass().
 */
package app.util;

import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.N4_2;
import com.google.android.gms.measurement.internal.Z_2;

public final class BooleanFlagProvider implements Z_2 {
    @Override
    public Object a_4() {
        L4_2.y.get();
        Boolean bool = (Boolean)N4_2.c.a();
        bool.getClass();
        return bool;
    }
}
