/*
 * Abstract base forwarding its three constructor arguments unchanged to T.n_2;
 * MaterialNativeAdCardBinding extends it.
 */
package app.ads.nativelayout;

import android.view.View;

public abstract class MaterialNativeAdBaseBinding extends T.n_2 {
    public MaterialNativeAdBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
