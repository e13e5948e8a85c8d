/*
 * Adapts a host object to the e_2 interface. The action-bar methods and d() cast host to e0_2, so
 * they work only on an instance built with the Object constructor. Each of them calls B() before
 * reading the L_3 field and acts only when L_3 is non-null. The y_2 constructor instead leaves an
 * empty AtomicReference and registers a SubscriptionCallback with the provider.
 */
package app.ui.callback;

import android.content.Context;

import androidx.appcompat.app.e0_2;
import androidx.appcompat.app.e_2;

import com.google.android.gms.internal.ads.ou;

import j.j_2;

import java.util.concurrent.atomic.AtomicReference;

import app.di.component.y_2;

public final class ActionBarDelegate implements e_2 {
    public final Object host;

    public ActionBarDelegate() {
        this.host = new ou();
    }

    public ActionBarDelegate(y_2 provider) {
        this.host = new AtomicReference();
        provider.a(new SubscriptionCallback(this));
    }

    @Override
    public boolean a() {
        e0_2 host = (e0_2) this.host;
        host.B();
        androidx.appcompat.app.c_2 actionBar = host.L_3;
        // Returns false when L_3 is null; otherwise returns true only if bit 4 of d() is set.
        return actionBar != null && (actionBar.d() & 4) != 0;
    }

    @Override
    public void b(int resId) {
        e0_2 host = (e0_2) this.host;
        host.B();
        androidx.appcompat.app.c_2 actionBar = host.L_3;
        if (actionBar != null) {
            actionBar.o(resId);
        }
    }

    @Override
    public void c(j_2 drawable, int resId) {
        e0_2 host = (e0_2) this.host;
        host.B();
        androidx.appcompat.app.c_2 actionBar = host.L_3;
        if (actionBar != null) {
            // The drawable is set before the resource id, and both are skipped when L_3 is null.
            actionBar.p(drawable);
            actionBar.o(resId);
        }
    }

    @Override
    public Context d() {
        return ((e0_2) this.host).x();
    }

    public ActionBarDelegate(Object host) {
        this.host = host;
    }
}
