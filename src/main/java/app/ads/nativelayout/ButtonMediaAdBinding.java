/*
 * Binds a native-ad layout rooted in a LinearLayout. The public constructor hands the Object array
 * from T.n_2.k(view, 12, VIEW_INDEXES) to the private one, which casts slot 0 to the root for
 * AdRootLinearBinding and slots 1 to 11 to their widget types. Construction ends with dirtyFlags
 * at 1, so i() reports pending work until h() sets it to 0.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ButtonMediaAdBinding extends AdRootLinearBinding {
    /**
     * The initializer runs right after super() returns, giving -1; the constructor body then
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Keys map to slots 1 to 11 of the bindings array; slot 0, the root, has no key, which is why
     * 12 is passed as the size.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(2131362275, 1);
        VIEW_INDEXES.put(2131362276, 2);
        VIEW_INDEXES.put(2131362030, 3);
        VIEW_INDEXES.put(2131362035, 4);
        VIEW_INDEXES.put(2131362029, 5);
        VIEW_INDEXES.put(2131362038, 6);
        VIEW_INDEXES.put(2131362032, 7);
        VIEW_INDEXES.put(2131362036, 8);
        VIEW_INDEXES.put(2131362037, 9);
        VIEW_INDEXES.put(2131362039, 10);
        VIEW_INDEXES.put(2131362033, 11);
    }

    public ButtonMediaAdBinding(View view) {
        this(view, T.n_2.k(view, 12, VIEW_INDEXES));
    }

    // Views are looked up once and then checked against their expected types.
    private ButtonMediaAdBinding(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0]);
        // A slot holding another widget type throws ClassCastException here, before the root tag,
        // m(view) or the flags are touched.
        TextView textView = (TextView) bindings[5];
        ImageView imageView = (ImageView) bindings[3];
        TextView textView2 = (TextView) bindings[7];
        Button button = (Button) bindings[11];
        TextView textView3 = (TextView) bindings[4];
        MediaView mediaView = (MediaView) bindings[8];
        TextView textView4 = (TextView) bindings[9];
        RatingBar ratingBar = (RatingBar) bindings[6];
        TextView textView5 = (TextView) bindings[10];
        NativeAdView nativeAdView = (NativeAdView) bindings[1];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        m(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
}
