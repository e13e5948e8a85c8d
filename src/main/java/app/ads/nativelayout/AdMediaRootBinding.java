/*
 * Abstract base passing null, the root view and 0 to T.n_2 and keeping the root LinearLayout;
 * MediaRatingAdBinding extends it.
 */
package app.ads.nativelayout;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AdMediaRootBinding extends T.n_2 {
    public final LinearLayout rootLayout;

    public AdMediaRootBinding(View rootView, LinearLayout rootLayout) {
        super((Object) null, rootView, 0);
        this.rootLayout = rootLayout;
    }
}
