/*
 * Binds a native-ad layout rooted in a LinearLayout with a MediaView but no RatingBar. The private
 * constructor takes the array from T.n_2.k(view, 8, VIEW_INDEXES), passes slot 0 to
 * AdMediaBaseRootBinding as rootLayout and casts slots 1 to 7, the MediaView being slot 6.
 * dirtyFlags ends construction at 1; h() zeroes it and i() tests it.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class MediaImageAdBinding extends AdMediaBaseRootBinding {
    public long dirtyFlags = -1L;
    /**
     * Seven keys for slots 1 to 7; the size 8 passed below is one more, leaving slot 0 for the
     * root.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(2131362428, 1);
        VIEW_INDEXES.put(2131362086, 2);
        VIEW_INDEXES.put(2131362030, 3);
        VIEW_INDEXES.put(2131362035, 4);
        VIEW_INDEXES.put(2131362032, 5);
        VIEW_INDEXES.put(2131362036, 6);
        VIEW_INDEXES.put(2131362033, 7);
    }

    public MediaImageAdBinding(View view) {
        this(view, T.n_2.k(view, 8, VIEW_INDEXES));
    }

    // Views are looked up once and then checked against their expected types.
    private MediaImageAdBinding(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0]);
        // A slot of another widget type throws ClassCastException here, before the root tag or
        // flags change.
        ImageView imageView = (ImageView) bindings[3];
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[7];
        TextView textView3 = (TextView) bindings[4];
        MediaView mediaView = (MediaView) bindings[6];
        CardView cardView = (CardView) bindings[2];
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
