/*
 * Routes overlay events to a z_2 host and forwards zzbvk requests through a DB host. Each method
 * casts host to a different type, so which role works depends on the object passed to the
 * constructor. onOverlayEvent may first record the event's string and then maps the numeric event
 * code to a named host call.
 */
package app.ui.callback;

import android.os.Binder;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.CB;
import com.google.android.gms.internal.ads.DB;
import com.google.android.gms.internal.ads.RB;
import com.google.android.gms.internal.ads.eb;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.zQ;
import com.google.android.gms.internal.ads.zzbvk;
import com.google.common.util.concurrent.f_2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.di.component.y_2;

import u3.r_2;

import w3.z_2;

public final class OverlayEventListener implements CB {
    public final Object host;

    public OverlayEventListener(Object host) {
        this.host = host;
    }

    public void onOverlayEvent(zQ event) {
        z_2 host = (z_2) this.host;
        host.getClass();
        // A non-empty string goes into host.a only when the value looked up for ob.bb is false.
        // Because this runs before the code check, event 8157 can set it and then clear it at
        // once.
        String str = event.b;
        if (!TextUtils.isEmpty(str)) {
            eb flag = ob.bb;
            if (!((Boolean) r_2.d.c.a(flag)).booleanValue()) {
                host.a = str;
            }
        }
        int i = event.a;
        // Code 8157 resets a, b and e and returns before any named event is sent.
        if (i == 8157) {
            host.a = null;
            host.b = null;
            host.e = false;
            return;
        }
        switch (i) {
            case 8152:
                host.a(new HashMap(), "onLMDOverlayOpened");
                return;
            case 8153:
                host.a(new HashMap(), "onLMDOverlayClicked");
                return;
            case 8154:
                // 8154 breaks out without sending anything. Codes outside 8152–8155 and 8160–8162
                // pass through the inner switch and are dropped.
                break;
            case 8155:
                host.a(new HashMap(), "onLMDOverlayClose");
                break;
            default:
                switch (i) {
                    case 8160:
                    case 8161:
                    case 8162:
                        HashMap map = new HashMap();
                        // Example: code 8161 sends onLMDOverlayFailedToOpen with the map {error:
                        // "8161"}.
                        map.put("error", String.valueOf(i));
                        host.a(map, "onLMDOverlayFailedToOpen");
                        break;
                }
                return;
        }
    }

    @Override
    public f_2 b(zzbvk request) {
        // Passes the UID that Binder reports for the IPC transaction being handled on this thread.
        return ((RB) ((DB) this.host).c.g()).Z3(request, Binder.getCallingUid());
    }

    public OverlayEventListener(y_2 provider) {
        // Starts with an empty reference and hands a ResultCallback wrapping this instance to the
        // provider.
        this.host = new AtomicReference();
        provider.a(new ResultCallback(this));
    }
}
