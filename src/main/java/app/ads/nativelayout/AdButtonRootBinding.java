/*
 * Abstract base passing null, the root view and 0 to T.n_2 and keeping the root LinearLayout;
 * MediaCardAdBinding extends it.
 */
package app.ads.nativelayout;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AdButtonRootBinding extends T.n_2 {
    public final LinearLayout rootLayout;

    public AdButtonRootBinding(View rootView, LinearLayout rootLayout) {
        super((Object) null, rootView, 0);
        this.rootLayout = rootLayout;
    }
}
