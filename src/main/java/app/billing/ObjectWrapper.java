/*
 * Wraps one object and serves several interfaces, each casting value to its own type. f returns
 * the object unchanged, j hands it an nf as an Hj, and b treats it as a DB and starts or reuses
 * the future held in its state.
 */
package app.billing;

import com.bumptech.glide.load.data.g_2;
import com.google.android.gms.internal.ads.CB;
import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.DB;
import com.google.android.gms.internal.ads.Dj;
import com.google.android.gms.internal.ads.Hj;
import com.google.android.gms.internal.ads.Kj;
import com.google.android.gms.internal.ads.Yu;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.lB;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.uB;
import com.google.android.gms.internal.ads.zzbvk;

public final class ObjectWrapper implements Kj, g_2, CB {
    public final Object value;

    public ObjectWrapper(Object obj) {
        this.value = obj;
    }

    @Override
    public com.google.common.util.concurrent.f_2 b(zzbvk request) {
        lB state = ((DB) this.value).b;
        String str = request.E;
        Object lock = state.y;
        com.google.common.util.concurrent.f_2 future;
        // All reads and writes happen under the state's y lock. Any E other than 1 or 3 gets the
        // future built by Yu.d. The first call with E at 1 or 3 and z false does four things: it
        // sets E to 3 and z to true, stores request.E in D, calls C.n, and attaches a jw callback
        // to x on executor Dj.g. Later calls return that same x while z stays true.
        synchronized (lock) {
            int i = state.E;
            if (i != 1 && i != 3) {
                future = Yu.d(new uB(2));
            } else if (state.z) {
                future = state.x;
            } else {
                state.E = 3;
                state.z = true;
                state.D = str;
                state.C.n();
                Hj pending = state.x;
                jw callback = new jw(1, state);
                Cj executor = Dj.g;
                pending.x.a(callback, executor);
                future = state.x;
            }
        }
        return future;
    }

    @Override
    public void d() {
    }

    @Override
    public Object f() {
        return this.value;
    }

    @Override
    public void j(Object obj) {
        ((Hj) this.value).c((nf) obj);
    }
}
