/*
 * Wraps one object held in x and acts on it through whichever interface is called. As a view
 * parent api, it forwards configuration changes to AdView.access$001 with x cast to AdView.
 * Through j, it passes x as an Xp to qs.N. The Service constructor stores the service's
 * application context rather than the service itself.
 */
package com.facebook.ads;

import android.app.Service;
import android.content.Context;
import android.content.res.Configuration;

import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.internal.ads.Xp;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.qs;

import holders.ContextHolder;

import validation.Checks;

public final class a_2 implements AdViewParentApi, ContextHolder, kt {
    public final Object x;

    public a_2(Service service) {
        Checks.checkNotNull(service);
        Context applicationContext = service.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.x = applicationContext;
    }

    public a_2(Object obj) {
        this.x = obj;
    }

    @Override
    public void j(Object obj) {
        ((qs) obj).N((Xp) this.x);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.x, configuration);
    }
}
