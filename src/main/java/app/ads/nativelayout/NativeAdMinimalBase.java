/*
 * Abstract base that gives T.n_2 the root view, a null first argument and 0, and stores the root
 * LinearLayout.
 */
package app.ads.nativelayout;

import android.view.View;
import android.widget.LinearLayout;

public abstract class NativeAdMinimalBase extends T.n_2 {
    public final LinearLayout rootLayout;

    public NativeAdMinimalBase(View root, LinearLayout rootLayout) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
    }
}
