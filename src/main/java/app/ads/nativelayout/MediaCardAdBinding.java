/*
 * Binds a native-ad layout rooted in a LinearLayout that carries a MediaView and a RatingBar. The
 * public constructor passes the array from T.n_2.k(view, 10, VIEW_INDEXES) to the private one,
 * which gives slot 0 to AdButtonRootBinding as the root and casts slots 1 to 9. Construction ends
 * with dirtyFlags at 1; h() sets it to 0 and i() reports any nonzero value as pending.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class MediaCardAdBinding extends AdButtonRootBinding {
    public long dirtyFlags = -1L;
    /**
     * Keys map to slots 1 to 9, for example the MediaView in slot 2 and the RatingBar in slot 7;
     * the root in slot 0 has no key.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(2131362428, 1);
        VIEW_INDEXES.put(2131362036, 2);
        VIEW_INDEXES.put(2131362086, 3);
        VIEW_INDEXES.put(2131362030, 4);
        VIEW_INDEXES.put(2131362035, 5);
        VIEW_INDEXES.put(2131362032, 6);
        VIEW_INDEXES.put(2131362038, 7);
        VIEW_INDEXES.put(2131362039, 8);
        VIEW_INDEXES.put(2131362033, 9);
    }

    public MediaCardAdBinding(View view) {
        this(view, T.n_2.k(view, 10, VIEW_INDEXES));
    }

    // Views are looked up once and then checked against their expected types.
    private MediaCardAdBinding(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0]);
        // A mismatched widget type throws ClassCastException here, before the root tag is cleared.
        ImageView imageView = (ImageView) bindings[4];
        TextView textView = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[9];
        TextView textView3 = (TextView) bindings[5];
        MediaView mediaView = (MediaView) bindings[2];
        RatingBar ratingBar = (RatingBar) bindings[7];
        TextView textView4 = (TextView) bindings[8];
        CardView cardView = (CardView) bindings[3];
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
