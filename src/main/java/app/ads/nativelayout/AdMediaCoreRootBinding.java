/*
 * Abstract base passing null, the root view and 0 to T.n_2, then keeping the given root
 * LinearLayout in rootLayout for subclasses.
 */
package app.ads.nativelayout;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AdMediaCoreRootBinding extends T.n_2 {
    public final LinearLayout rootLayout;

    public AdMediaCoreRootBinding(View rootView, LinearLayout rootLayout) {
        super((Object) null, rootView, 0);
        this.rootLayout = rootLayout;
    }
}
