package app.ads.nativelayout;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Keeps the root LinearLayout passed by the subclass, fixed once constructed.
 */
public abstract class NativeAdCoreRootBinding extends T.n_2 {
    public final LinearLayout rootLayout;

    public NativeAdCoreRootBinding(View rootView, LinearLayout rootLayout) {
        super((Object) null, rootView, 0);
        this.rootLayout = rootLayout;
    }
}
