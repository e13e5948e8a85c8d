/*
 * Abstract base forwarding its three constructor arguments unchanged to T.n_2;
 * MaterialNativeAdBinding extends it.
 */
package app.ads.nativelayout;

import android.view.View;

public abstract class NativeAdBaseBinding extends T.n_2 {
    public NativeAdBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
