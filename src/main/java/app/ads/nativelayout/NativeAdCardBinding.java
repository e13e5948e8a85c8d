/*
 * Binds a native-ad layout rooted in a LinearLayout with an image, four TextViews, a CardView and
 * an inner LinearLayout. The private constructor takes the array from T.n_2.k(view, 9,
 * VIEW_INDEXES), hands slot 0 to NativeAdRootBinding as rootLayout and casts slots 1 to 8.
 * dirtyFlags ends construction at 1; h() zeroes it and i() tests it.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdCardBinding extends NativeAdRootBinding {
    public long dirtyFlags = -1L;
    /**
     * Eight keys for slots 1 to 8 plus the unkeyed root in slot 0 give the size 9 passed below.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(2131362428, 1);
        VIEW_INDEXES.put(2131362276, 2);
        VIEW_INDEXES.put(2131362086, 3);
        VIEW_INDEXES.put(2131362030, 4);
        VIEW_INDEXES.put(2131362028, 5);
        VIEW_INDEXES.put(2131362035, 6);
        VIEW_INDEXES.put(2131362032, 7);
        VIEW_INDEXES.put(2131362033, 8);
    }

    public NativeAdCardBinding(View view) {
        this(view, T.n_2.k(view, 9, VIEW_INDEXES));
    }

    // Views are looked up once and then checked against their expected types.
    private NativeAdCardBinding(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0]);
        // A wrong widget type in any slot throws ClassCastException here, before the tag or flags
        // are touched.
        TextView textView = (TextView) bindings[5];
        ImageView imageView = (ImageView) bindings[4];
        TextView textView2 = (TextView) bindings[7];
        TextView textView3 = (TextView) bindings[8];
        TextView textView4 = (TextView) bindings[6];
        CardView cardView = (CardView) bindings[3];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        NativeAdView nativeAdView = (NativeAdView) bindings[1];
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
